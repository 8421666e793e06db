package androidx.base;

import androidx.fragment.app.Fragment;

/** Base of the home's category pages. */
public class l4 extends Fragment {
}
