package androidx.base;

import androidx.fragment.app.Fragment;

public class lp extends Fragment {
}
