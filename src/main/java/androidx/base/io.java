package androidx.base;

import android.os.Bundle;
import android.view.*;
import android.widget.*;

import androidx.recyclerview.widget.*;

import com.github.tvbox.osc.bean.Vod;
import com.github.tvbox.osc.util.HttpUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.*;

public class io extends l4 {
	public String api;
	public Vod oOoOoOo0oO0oO0o0;
	public RecyclerView OoOoOo0O0Oo0o0oO;
	public y2<Vod> OoOo0oOoO0Oo0Oo0;
	public int oOoOo0o0OoO0Oo0o;
	public int oOoOoO0oOo0oO0O0;
	public boolean oOoOoO0Oo0oO0o0O;
	public boolean OoOoOo0o0OoO0oOo;
	public Stack<oOoO0o0oOo0oO0Oo> OoOo0OoO0OoO0oO0 = new Stack<>();
	public FrameLayout root;
	public View loading;

	public static class oOoO0o0oOo0oO0Oo {
		public final String oOoOoOoOoOoOoO0o;
		public final RecyclerView oOo0oOo0Oo0oO0Oo;
		public final y2<Vod> oOoOoOo0oOo0o0oO;
		public final int oOoOoOo0O0O0oO0o;
		public final int oOoO0o0oOo0oO0Oo;
		public final boolean OoOoOo0O0o0oO0o0;
		public final boolean oOoOo0O0Oo0o0OoO;

		public oOoO0o0oOo0oO0Oo(io page) {
			oOoOoOoOoOoOoO0o = page.oOoOoOo0oO0oO0o0.id;
			oOo0oOo0Oo0oO0Oo = page.OoOoOo0O0Oo0o0oO;
			oOoOoOo0oOo0o0oO = page.OoOo0oOoO0Oo0Oo0;
			oOoOoOo0O0O0oO0o = page.oOoOo0o0OoO0Oo0o;
			oOoO0o0oOo0oO0Oo = page.oOoOoO0oOo0oO0O0;
			OoOoOo0O0o0oO0o0 = page.oOoOoO0Oo0oO0o0O;
			oOoOo0O0Oo0o0OoO = page.OoOoOo0o0OoO0oOo;
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		root = new FrameLayout(inflater.getContext());
		loading = new ProgressBar(inflater.getContext());
		root.addView(loading, new FrameLayout.LayoutParams(-2, -2, Gravity.CENTER));
		showLevel(true);
		return root;
	}

	public void showLevel(boolean top) {
		OoOoOo0O0Oo0o0oO = new RecyclerView(root.getContext());
		OoOoOo0O0Oo0o0oO.setLayoutManager(new GridLayoutManager(root.getContext(), 3));
		OoOo0oOoO0Oo0Oo0 = new y2<>();
		OoOo0oOoO0Oo0Oo0.setOnItemClickListener((adapter, view, position) -> open((Vod) adapter.getItem(position)));
		OoOoOo0O0Oo0o0oO.setAdapter(OoOo0oOoO0Oo0Oo0);
		OoOoOo0O0Oo0o0oO.addOnScrollListener(new RecyclerView.OnScrollListener() {
			@Override
			public void onScrolled(RecyclerView list, int dx, int dy) {
				if (!list.canScrollVertically(1) && oOoOo0o0OoO0Oo0o < oOoOoO0oOo0oO0O0 && !oOoOoO0Oo0oO0o0O) {
					load(oOoOo0o0OoO0Oo0o + 1);
				}
			}
		});
		root.addView(OoOoOo0O0Oo0o0oO, 0);
		oOoOo0o0OoO0Oo0o = 0;
		oOoOoO0oOo0oO0O0 = 1;
		OoOoOo0o0OoO0oOo = top;
		load(1);
	}

	public void load(int page) {
		oOoOoO0Oo0oO0o0O = true;
		loading.setVisibility(View.VISIBLE);
		y2<Vod> adapter = OoOo0oOoO0Oo0Oo0;
		HttpUtil.async(answer -> {
			if (adapter != OoOo0oOoO0Oo0Oo0) {
				return;
			}
			oOoOoO0Oo0oO0o0O = false;
			oOo0oO0o0O0O0Oo0();
			if (answer != null) {
				oOoOo0o0OoO0Oo0o = answer.get("page").getAsInt();
				oOoOoO0oOo0oO0O0 = answer.get("pagecount").getAsInt();
				adapter.oOoOo0o0OoO0Oo0o.addAll(new Gson().fromJson(answer.get("list"), new TypeToken<List<Vod>>() {
				}.getType()));
				adapter.notifyDataSetChanged();
			}
		}, api + "?t=" + oOoOoOo0oO0oO0o0.id + "&pg=" + page);
	}

	public void open(Vod item) {
		if ("folder".equals(item.tag)) {
			OoOo0OoO0OoO0oO0.push(new oOoO0o0oOo0oO0Oo(this));
			OoOoOo0O0Oo0o0oO.setVisibility(View.GONE);
			oOoOoOo0oO0oO0o0.id = item.id;
			showLevel(false);
		}
	}

	public void oOo0oO0o0O0O0Oo0() {
		loading.setVisibility(View.GONE);
	}
}
