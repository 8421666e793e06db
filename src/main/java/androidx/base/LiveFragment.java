/*
 * Builds a live TV screen in code: a video view 400 pixels high, a full-screen button and a
 * channel list, stacked vertically. It fetches the same source document as the home screen, fills
 * the list with its lives entries, plays any channel that is tapped and starts the first one
 * automatically. The button puts the video view into full screen and asks the activity for
 * landscape orientation.
 */
package androidx.base;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.*;
import android.widget.*;

import androidx.fragment.app.Fragment;

import com.github.tvbox.osc.bean.SourceBean;
import com.github.tvbox.osc.player.LiveVideoView;
import com.github.tvbox.osc.util.HttpUtil;
import com.google.gson.Gson;

import java.util.List;

public class LiveFragment extends Fragment {
	public LiveVideoView videoView;
	public ListView channels;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		Context context = inflater.getContext();
		LinearLayout root = new LinearLayout(context);
		root.setOrientation(LinearLayout.VERTICAL);
		videoView = new LiveVideoView(context);
		root.addView(videoView, ViewGroup.LayoutParams.MATCH_PARENT, 400);
		Button fullScreen = new Button(context);
		fullScreen.setText("全屏");
		fullScreen.setOnClickListener(v -> {
			videoView.setFullScreen(true);
			getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		});
		root.addView(fullScreen);
		channels = new ListView(context);
		root.addView(channels);
		HttpUtil.async(answer -> {
			if (answer != null) {
				List<SourceBean.Site> lives = new Gson().fromJson(answer, SourceBean.class).lives;
				channels.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, lives));
				channels.setOnItemClickListener((parent, view, position, id) -> play(lives.get(position)));
				play(lives.get(0));
			}
		}, HomeFragment.sourceUrl(context));
		return root;
	}

	/**
	 * Replaces whatever is playing with the channel's url and starts playback.
	 */
	public void play(SourceBean.Site live) {
		videoView.setVideoPath(live.url);
		videoView.start();
	}
}
