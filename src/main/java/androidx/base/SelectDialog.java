/*
 * A dialog that shows a selectable list in a TvRecyclerView. setItemsAndSelect installs a fresh
 * adapter with the items and the highlighted position. onCreate can resize and restyle the window,
 * and it wires the close button to dismiss. The layout is set in the constructor, so
 * setItemsAndSelect can find the list before the dialog is shown. isFullWidth is read only in
 * onCreate, so it must be set before the dialog is created.
 */
package androidx.base;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import com.nsysm.app.R;
import com.owen.tvrecyclerview.widget.TvRecyclerView;

import java.util.List;

/** @noinspection unchecked*/
public class SelectDialog<T> extends BaseDialog {

    /**
     * When true, the dialog gets a centred 330dp-wide window, a fade animation and a rounded grey
     * background.
     */
    public boolean isFullWidth = false;

    public SelectDialog(@NonNull Context ctx) {
        super(ctx);
        setContentView(R.layout.dialog_select);
    }

    public void setItemsAndSelect(SelectDialogAdapter.SelectDialogInterface<T> listener, DiffUtil.ItemCallback<T> callback, List<T> items, int selected) {
        // Each call builds a new adapter, so the state of any earlier adapter is dropped; the
        // items are copied into the adapter's own list.
        SelectDialogAdapter adapter = new SelectDialogAdapter<T>(listener, callback);
        adapter.data.clear();
        adapter.data.addAll(items);
        adapter.select = selected;
        adapter.notifyDataSetChanged();

        TvRecyclerView recyclerView = findViewById(R.id.list);
        recyclerView.setAdapter(adapter);
        recyclerView.setSelectedPosition(selected);
        // The scroll is posted so it runs on a later pass of the message loop, after the list has
        // taken the new adapter.
        recyclerView.post(new Runnable() {
            @Override
            public void run() {
                recyclerView.smoothScrollToPosition(selected);
                recyclerView.setSelectionWithSmooth(selected);
            }
        });
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        if (isFullWidth) {
            WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
            // The current attributes are copied first, so only gravity and width change.
            layoutParams.copyFrom(getWindow().getAttributes());
            layoutParams.gravity = Gravity.CENTER;
            layoutParams.width = DensityUtil.dp2px(330.0F);
            getWindow().setAttributes(layoutParams);

            getWindow().setWindowAnimations(R.style.DialogFadeAnimation);
            findViewById(R.id.cl_root)
                    .setBackground(getContext().getResources().getDrawable(R.drawable.bg_large_round_gray));
        }

        findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

}
