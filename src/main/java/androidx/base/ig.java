/*
 * A row adapter for membership plans that shows each plan's name and price, with the row checked
 * when it is the item last passed to select. Taps only report the position to the listener, so the
 * screen decides when to call select.
 */
package androidx.base;

import android.view.ViewGroup;
import android.widget.CheckedTextView;

import com.github.tvbox.osc.bean.VipGoodsData;

import java.util.List;

public class ig extends RowAdapter<VipGoodsData> {
	public interface OnSelectListener {
		void onSelect(int position);
	}

	VipGoodsData selected;

	public ig(List<VipGoodsData> goods, OnSelectListener listener) {
		setData(goods);
		clickListener = (adapter, view, position) -> listener.onSelect(position);
	}

	public void select(int position) {
		selected = getItem(position);
		notifyDataSetChanged();
	}

	public void bind(CheckedTextView row, VipGoodsData item) {
		row.getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;
		row.setText(item.getGoodsDTO().name + " ¥" + item.getGoodsDTO().price);
		row.setChecked(item == selected);
	}
}
