package androidx.base;

import android.view.*;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.*;

public class y2<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
	public List<T> oOoOo0o0OoO0Oo0o = new ArrayList<>();
	public oOoOoOo0O0O0oO0o clickListener;
	public OnItemLongClickListener longClickListener;

	public interface oOoOoOo0O0O0oO0o {
		void oOoOoOoOoOoOoO0o(y2 adapter, View view, int position);
	}

	public interface OnItemLongClickListener {
		boolean onItemLongClick(y2 adapter, View view, int position);
	}

	public T getItem(int position) {
		return oOoOo0o0OoO0Oo0o.get(position);
	}

	public void oOoOo0O0Oo0O0o0o(List<T> data) {
		oOoOo0o0OoO0Oo0o = new ArrayList<>(data);
		notifyDataSetChanged();
	}

	public void setOnItemClickListener(oOoOoOo0O0O0oO0o listener) {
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
		return oOoOo0o0OoO0Oo0o.size();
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
				clickListener.oOoOoOoOoOoOoO0o(this, v, holder.getAdapterPosition());
			}
		});
		holder.itemView.setOnLongClickListener(v -> longClickListener != null
				&& longClickListener.onItemLongClick(this, v, holder.getAdapterPosition()));
	}
}
