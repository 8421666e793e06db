package androidx.base;

import android.content.Context;
import android.view.*;
import android.widget.*;

import androidx.recyclerview.widget.*;
import androidx.viewbinding.ViewBinding;

public final class k5 implements ViewBinding {
	public final LinearLayout root;
	public final TitleBar oOoOoOo0O0O0oO0o = new TitleBar();
	public final LinearLayout oOo0oOo0Oo0oO0Oo;
	public final Button oOoO0o0oOo0oO0Oo, oOoOo0O0Oo0o0OoO, OoOoOo0O0o0oO0o0;
	public final RecyclerView oOoOoOo0oOo0o0oO;

	public k5(Context c) {
		root = new LinearLayout(c);
		root.setOrientation(LinearLayout.VERTICAL);
		root.addView(oOoOoOo0O0O0oO0o.oOo0oO0o0O0O0Oo0 = new TextView(c));
		root.addView(oOo0oOo0Oo0oO0Oo = new LinearLayout(c));
		oOo0oOo0Oo0oO0Oo.setVisibility(View.GONE);
		oOoO0o0oOo0oO0Oo = button("全选");
		oOoOo0O0Oo0o0OoO = button("全不选");
		OoOoOo0O0o0oO0o0 = button("删除");
		root.addView(oOoOoOo0oOo0o0oO = new RecyclerView(c));
		oOoOoOo0oOo0o0oO.setLayoutManager(new LinearLayoutManager(c));
	}

	private Button button(String text) {
		Button button = new Button(root.getContext());
		button.setText(text);
		oOo0oOo0Oo0oO0Oo.addView(button);
		return button;
	}

	public static k5 inflate(LayoutInflater inflater) {
		return new k5(inflater.getContext());
	}

	public View getRoot() {
		return root;
	}

	public static final class TitleBar {
		public TextView oOo0oO0o0O0O0Oo0;
	}
}
