package com.github.tvbox.osc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.base.k5;

import com.github.tvbox.osc.stubs.MediaStoreStub;
import com.github.tvbox.osc.ui.activity.*;

import org.junit.*;
import org.robolectric.*;

import java.io.File;
import java.time.Duration;

public class VideosTest extends TestBase {
	File dir = RuntimeEnvironment.getApplication().getFilesDir();

	@Before
	public void videos() throws Exception {
		for (String name : "a/1.mp4 a/2.mp4 b/3.mp4".split(" ")) {
			new File(dir, name).getParentFile().mkdirs();
			new File(dir, name).createNewFile();
		}
		MediaStoreStub.register(dir);
	}

	static View row(k5 binding, int position) {
		shadowOf(Looper.getMainLooper()).idle();
		return binding.oOoOoOo0oOo0o0oO.findViewHolderForAdapterPosition(position).itemView;
	}

	@Test
	public void foldersPlayAndDelete() {
		MovieFoldersActivity folders = Robolectric.buildActivity(MovieFoldersActivity.class).setup().get();
		assertEquals("[a (2), b (1)]", folders.folderAdapter.oOoOo0o0OoO0Oo0o.toString());
		row(folders.mBinding, 0).performClick();
		Intent open = shadowOf(folders).getNextStartedActivity();
		VideoListActivity list = Robolectric.buildActivity(VideoListActivity.class, open).setup().get();
		assertEquals("[1.mp4, 2.mp4]", list.adapter.oOoOo0o0OoO0Oo0o.toString());
		row(list.mBinding, 0).performClick();
		Intent play = shadowOf(list).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW + " video/*", play.getAction() + " " + play.getType());
		row(list.mBinding, 1).performLongClick();
		list.onBackPressed();
		assertFalse(list.adapter.getItem(1).checked || !list.adapter.oOoO0Oo0OoOoOoOo);
		list.mBinding.oOoO0o0oOo0oO0Oo.performClick();
		list.mBinding.OoOoOo0O0o0oO0o0.performClick();
		assertEquals(0, new File(dir, "a").list().length);
		assertFalse(list.adapter.oOoO0Oo0OoOoOoOo);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		assertEquals(0, list.adapter.getItemCount());
		list.onBackPressed();
		assertTrue(list.isFinishing());
	}
}
