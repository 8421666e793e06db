/*
 * A row adapter for video items in which each row follows the item's checked flag, with checkbox
 * drawables shown only in edit mode. setOnSelectCountListener reports the number of checked items
 * after every full data-set change notification.
 */
package androidx.base;

import android.widget.CheckedTextView;

import androidx.recyclerview.widget.RecyclerView;

import com.github.tvbox.osc.bean.VideoInfo;

import java.util.function.IntConsumer;

public class bh extends RowAdapter<VideoInfo> {
	public boolean editMode;

	public void bind(CheckedTextView row, VideoInfo item) {
		super.bind(row, item);
		if (editMode) {
			row.setCheckMarkDrawable(item.checked ? android.R.drawable.checkbox_on_background : android.R.drawable.checkbox_off_background);
		}
		row.setChecked(item.checked);
	}

	public void setOnSelectCountListener(IntConsumer listener) {
		registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
			public void onChanged() {
				listener.accept((int) data.stream().filter(v -> v.checked).count());
			}
		});
	}
}
