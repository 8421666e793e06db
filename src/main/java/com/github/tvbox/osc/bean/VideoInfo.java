/*
 * One video's file path, display name and parent folder name, with a checked flag for selection;
 * it prints as its name.
 */
package com.github.tvbox.osc.bean;

public class VideoInfo {
	public String path, name, bucket;
	public boolean checked;

	public VideoInfo(String path, String name, String bucket) {
		this.path = path;
		this.name = name;
		this.bucket = bucket;
	}

	public String getBucketDisplayName() {
		return bucket;
	}

	public void setChecked(boolean checked) {
		this.checked = checked;
	}

	public String toString() {
		return name;
	}
}
