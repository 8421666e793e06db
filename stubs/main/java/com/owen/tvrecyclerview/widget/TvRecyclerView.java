/*
 * Both selection methods here only scroll to the position.
 */
package com.owen.tvrecyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/** Stand-in for the TV RecyclerView library. */
public class TvRecyclerView extends RecyclerView {
	public TvRecyclerView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setSelectedPosition(int position) {
		scrollToPosition(position);
	}

	public void setSelectionWithSmooth(int position) {
		smoothScrollToPosition(position);
	}
}
