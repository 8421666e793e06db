/*
 * Named group of videos whose toString appends the count, so folder a with two videos prints "a
 * (2)".
 */
package com.github.tvbox.osc.bean;

import java.util.List;

public class VideoFolder {
	public String name;
	public List<VideoInfo> videos;

	public VideoFolder(String name, List<VideoInfo> videos) {
		this.name = name;
		this.videos = videos;
	}

	public String getName() {
		return name;
	}

	public String toString() {
		return name + " (" + videos.size() + ")";
	}
}
