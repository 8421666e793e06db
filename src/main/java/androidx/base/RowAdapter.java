/*
 * A generic RecyclerView adapter that shows each item in the platform's checkable single-line row,
 * with optional click and long-click callbacks. Subclasses change how a row looks by overriding
 * bind. The base version shows the String.valueOf text of the item and removes the check mark.
 */
package androidx.base;

import android.view.*;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.*;

public class RowAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
	public List<T> data = new ArrayList<>();
	public OnItemClickListener clickListener;
	public OnItemLongClickListener longClickListener;

	public interface OnItemClickListener {
		void onItemClick(RowAdapter adapter, View view, int position);
	}

	public interface OnItemLongClickListener {
		boolean onItemLongClick(RowAdapter adapter, View view, int position);
	}

	public T getItem(int position) {
		return data.get(position);
	}

	public void setData(List<T> data) {
		// Copies the given list, so later changes to the caller's list do not reach the adapter
		// unless setData is called again.
		this.data = new ArrayList<>(data);
		notifyDataSetChanged();
	}

	public void setOnItemClickListener(OnItemClickListener listener) {
		clickListener = listener;
	}

	public void setOnItemLongClickListener(OnItemLongClickListener listener) {
		longClickListener = listener;
	}

	public void bind(CheckedTextView row, T item) {
		row.setText(String.valueOf(item));
		row.setCheckMarkDrawable(null);
	}

	@Override
	public int getItemCount() {
		return data.size();
	}

	@NonNull
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		View row = LayoutInflater.from(parent.getContext())
				.inflate(android.R.layout.simple_list_item_multiple_choice, parent, false);
		return new RecyclerView.ViewHolder(row) {
		};
	}

	@Override
	public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
		bind((CheckedTextView) holder.itemView, getItem(position));
		holder.itemView.setOnClickListener(v -> {
			if (clickListener != null) {
				// Reads the holder's current position at click time instead of the bound position,
				// so the index stays correct after items move.
				clickListener.onItemClick(this, v, holder.getAdapterPosition());
			}
		});
		// A long click counts as handled only when a listener exists and returns true.
		holder.itemView.setOnLongClickListener(v -> longClickListener != null
				&& longClickListener.onItemLongClick(this, v, holder.getAdapterPosition()));
	}
}
