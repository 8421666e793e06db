package androidx.base;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.tabs.TabLayout;

/** Stand-in for the home page's tab strip library. */
public class TabStrip extends TabLayout {
	public TabStrip(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public int getCurrentItemIndex() {
		return getSelectedTabPosition();
	}
}
