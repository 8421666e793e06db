/*
 * Shows one category of a video site as a three-column grid that loads further pages as the user
 * scrolls to the bottom. Each level builds a fresh list and adapter and places them beneath a
 * shared progress spinner in a frame layout. Tapping a folder item pushes the current level's
 * state onto the history stack, hides that level's list, points the category at the folder id and
 * builds a new level. Loads go through HttpUtil.async against api with t and pg query parameters,
 * and replies meant for a replaced adapter are dropped.
 */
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

public class CategoryFragment extends PageFragment {
	public String api;
	public Vod category;
	public RecyclerView list;
	public RowAdapter<Vod> adapter;
	public int currentPage;
	public int pageCount;
	public boolean isLoading;
	public boolean isTop;
	public Stack<State> history = new Stack<>();
	public FrameLayout root;
	public View loading;

	public static class State {
		public final String id;
		public final RecyclerView list;
		public final RowAdapter<Vod> adapter;
		public final int currentPage;
		public final int pageCount;
		public final boolean isLoading;
		public final boolean isTop;

		public State(CategoryFragment page) {
			id = page.category.id;
			list = page.list;
			adapter = page.adapter;
			currentPage = page.currentPage;
			pageCount = page.pageCount;
			isLoading = page.isLoading;
			isTop = page.isTop;
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		root = new FrameLayout(inflater.getContext());
		loading = new ProgressBar(inflater.getContext());
		root.addView(loading, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
		showLevel(true);
		return root;
	}

	public void showLevel(boolean top) {
		list = new RecyclerView(root.getContext());
		list.setLayoutManager(new GridLayoutManager(root.getContext(), 3));
		adapter = new RowAdapter<>();
		adapter.setOnItemClickListener((adapter, view, position) -> open((Vod) adapter.getItem(position)));
		list.setAdapter(adapter);
		list.addOnScrollListener(new RecyclerView.OnScrollListener() {
			@Override
			public void onScrolled(RecyclerView list, int dx, int dy) {
				// Loads the next page only when the list cannot scroll further down, pages remain
				// and no request is in flight. The isLoading check stops repeated scroll events
				// from sending duplicate requests.
				if (!list.canScrollVertically(1) && currentPage < pageCount && !isLoading) {
					load(currentPage + 1);
				}
			}
		});
		root.addView(list, 0);
		// The level starts at page 0 of 1 until the first reply sets both values from the server's
		// page and pagecount fields.
		currentPage = 0;
		pageCount = 1;
		isTop = top;
		load(1);
	}

	public void load(int page) {
		isLoading = true;
		loading.setVisibility(View.VISIBLE);
		RowAdapter<Vod> adapter = this.adapter;
		HttpUtil.async(answer -> {
			// A reply that arrives after showLevel has installed a new adapter belongs to an older
			// level. It is ignored, so it never appends into the new list or clears the new
			// level's loading flag.
			if (adapter != this.adapter) {
				return;
			}
			isLoading = false;
			hideLoading();
			if (answer != null) {
				currentPage = answer.get("page").getAsInt();
				pageCount = answer.get("pagecount").getAsInt();
				adapter.data.addAll(new Gson().fromJson(answer.get("list"), new TypeToken<List<Vod>>() {
				}.getType()));
				adapter.notifyDataSetChanged();
			}
		}, api + "?t=" + category.id + "&pg=" + page);
	}

	public void open(Vod item) {
		if ("folder".equals(item.tag)) {
			history.push(new State(this));
			list.setVisibility(View.GONE);
			category.id = item.id;
			showLevel(false);
		}
	}

	public void hideLoading() {
		loading.setVisibility(View.GONE);
	}
}
