package androidx.base;

import android.widget.CheckedTextView;

import androidx.recyclerview.widget.DiffUtil;

import java.util.List;

public class SelectDialogAdapter<T> extends y2<T> {
	public final List<T> data = oOoOo0o0OoO0Oo0o;
	public int select;
	public final SelectDialogInterface<T> dialogInterface;

	public interface SelectDialogInterface<T> {
		void click(T value, int pos);

		String getDisplay(T val);
	}

	public SelectDialogAdapter(SelectDialogInterface<T> dialogInterface, DiffUtil.ItemCallback<T> diffCallback) {
		this.dialogInterface = dialogInterface;
		setOnItemClickListener((adapter, view, position) -> {
			select = position;
			notifyDataSetChanged();
			dialogInterface.click(data.get(position), position);
		});
	}

	@Override
	public void bind(CheckedTextView row, T item) {
		row.setText(dialogInterface.getDisplay(item));
		row.setChecked(data.indexOf(item) == select);
	}
}
