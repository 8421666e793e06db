package androidx.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.github.tvbox.osc.ui.activity.MovieFoldersActivity;
import com.github.tvbox.osc.ui.activity.PayActivity;
import com.github.tvbox.osc.ui.activity.ZiliaoActivity;

public class lp extends Fragment {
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
