package androidx.base;

import android.view.ViewGroup;
import android.widget.CheckedTextView;

import com.github.tvbox.osc.bean.VipGoodsData;

import java.util.List;

public class ig extends y2<VipGoodsData> {
	public interface oOoOoOoOoOoOoO0o {
		void oOoOoOoOoOoOoO0o(int position);
	}

	VipGoodsData selected;

	public ig(List<VipGoodsData> goods, oOoOoOoOoOoOoO0o listener) {
		oOoOo0O0Oo0O0o0o(goods);
		clickListener = (adapter, view, position) -> listener.oOoOoOoOoOoOoO0o(position);
	}

	public void oOoOoOoOoOoOoO0o(int position) {
		selected = getItem(position);
		notifyDataSetChanged();
	}

	public void bind(CheckedTextView row, VipGoodsData item) {
		row.getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;
		row.setText(item.getGoodsDTO().name + " ¥" + item.getGoodsDTO().price);
		row.setChecked(item == selected);
	}
}
