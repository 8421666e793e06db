/*
 * Declares a plain Fragment subclass that serves as the common type of the home pager pages.
 */
package androidx.base;

import androidx.fragment.app.Fragment;

public class PageFragment extends Fragment {
}
