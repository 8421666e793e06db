/*
 * A row adapter for a pick-one dialog. Tapping a row stores its position in select and redraws so
 * the check mark moves, then reports the item and position to the dialog interface. The same
 * interface supplies the text for each row.
 */
package androidx.base;

import android.widget.CheckedTextView;

import androidx.recyclerview.widget.DiffUtil;

public class SelectDialogAdapter<T> extends RowAdapter<T> {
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
