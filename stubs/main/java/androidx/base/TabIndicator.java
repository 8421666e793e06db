package androidx.base;

import android.view.View;

/** Stand-in for the tab strip library's indicator. */
public class TabIndicator {
	public boolean useChildPadding;

	public int getChildHeight(View child) {
		return child.getHeight() - (useChildPadding ? child.getPaddingTop() + child.getPaddingBottom() : 0);
	}
}
