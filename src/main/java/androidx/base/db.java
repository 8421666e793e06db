/*
 * Appends a VideoFolder to the caller-supplied folders list for each name and video list it
 * receives.
 */
package androidx.base;

import com.github.tvbox.osc.bean.*;

import java.util.*;
import java.util.function.BiConsumer;

public class db implements BiConsumer<String, List<VideoInfo>> {
	final ArrayList<VideoFolder> folders;

	public db(ArrayList<VideoFolder> folders) {
		this.folders = folders;
	}

	public void accept(String name, List<VideoInfo> videos) {
		folders.add(new VideoFolder(name, videos));
	}
}
