/*
 * Gson item read from vod_id and vod_name, or from the alternate type_id and type_name keys, plus
 * vod_tag; it prints its name.
 */
package com.github.tvbox.osc.bean;

import com.google.gson.annotations.SerializedName;

public class Vod {
	@SerializedName(value = "vod_id", alternate = "type_id")
	public String id;
	@SerializedName(value = "vod_name", alternate = "type_name")
	public String name;
	@SerializedName("vod_tag")
	public String tag;

	@Override
	public String toString() {
		return name;
	}
}
