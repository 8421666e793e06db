/*
 * Builds the video-list screen in code. The layout is vertical and holds a title text, a hidden
 * edit bar with select-all, select-none and delete buttons, and a vertical list. The button helper
 * adds each button to editBar, so editBar must be created before the helper is called.
 */
package androidx.base;

import android.content.Context;
import android.view.*;
import android.widget.*;

import androidx.recyclerview.widget.*;
import androidx.viewbinding.ViewBinding;

public final class k5 implements ViewBinding {
	public final LinearLayout root;
	public final TitleBar titleBar = new TitleBar();
	public final LinearLayout editBar;
	public final Button selectAll, selectNone, delete;
	public final RecyclerView list;

	public k5(Context c) {
		root = new LinearLayout(c);
		root.setOrientation(LinearLayout.VERTICAL);
		root.addView(titleBar.title = new TextView(c));
		root.addView(editBar = new LinearLayout(c));
		editBar.setVisibility(View.GONE);
		selectAll = button("全选");
		selectNone = button("全不选");
		delete = button("删除");
		root.addView(list = new RecyclerView(c));
		list.setLayoutManager(new LinearLayoutManager(c));
	}

	private Button button(String text) {
		Button button = new Button(root.getContext());
		button.setText(text);
		editBar.addView(button);
		return button;
	}

	public static k5 inflate(LayoutInflater inflater) {
		return new k5(inflater.getContext());
	}

	public View getRoot() {
		return root;
	}

	public static final class TitleBar {
		public TextView title;
	}
}
