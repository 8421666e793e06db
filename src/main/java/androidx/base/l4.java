package androidx.base;

import androidx.fragment.app.Fragment;

public class l4 extends Fragment {
}
