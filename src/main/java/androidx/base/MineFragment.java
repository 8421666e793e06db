/*
 * Shows the personal menu as a plain list of three labels; tapping a row starts the activity at
 * the same index in SCREENS.
 */
package androidx.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.*;
import android.widget.*;

import androidx.fragment.app.Fragment;

import com.github.tvbox.osc.ui.activity.*;

public class MineFragment extends Fragment {
	/**
	 * The order must match the adapter's labels, because the clicked position indexes this array
	 * directly.
	 */
	public static final Class<?>[] SCREENS = {MovieFoldersActivity.class, ZiliaoActivity.class, PayActivity.class};

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		ListView rows = new ListView(inflater.getContext());
		rows.setAdapter(new ArrayAdapter<>(inflater.getContext(), android.R.layout.simple_list_item_1,
				new String[]{"本地视频", "个人资料", "开通会员"}));
		rows.setOnItemClickListener((parent, view, position, id) -> startActivity(new Intent(getContext(), SCREENS[position])));
		return rows;
	}
}
