/*
 * JSON-over-HTTP helper: request fetches or posts and parses the reply as an object, call turns
 * any failure into null, async runs call on a new thread and delivers the result on the main
 * looper, and ok and message read the code and msg fields.
 */
package com.github.tvbox.osc.util;

import android.os.*;

import com.blankj.utilcode.util.Utils;
import com.google.gson.*;
import com.nsysm.app.R;

import java.io.*;
import java.net.*;
import java.util.function.Consumer;

public final class HttpUtil {
	public static final Handler MAIN = new Handler(Looper.getMainLooper());

	public static JsonObject request(String path, String... form) throws IOException {
		// Paths that don't start with http are appended to the server_url string resource.
		HttpURLConnection connection = (HttpURLConnection) new URL(path.startsWith("http") ? path
				: Utils.getApp().getString(R.string.server_url) + path).openConnection();
		if (form.length > 0) {
			String body = "";
			for (int i = 0; i < form.length; i += 2) {
				// form holds name,value pairs: ("a","1","b","x y") gives a=1&b=x+y, and only the
				// values are encoded.
				body += (i > 0 ? "&" : "") + form[i] + "=" + URLEncoder.encode(form[i + 1], "UTF-8");
			}
			connection.setDoOutput(true);
			connection.getOutputStream().write(body.getBytes("UTF-8"));
		}
		try (InputStreamReader in = new InputStreamReader(connection.getInputStream(), "UTF-8")) {
			return JsonParser.parseReader(in).getAsJsonObject();
		}
	}

	public static void async(Consumer<JsonObject> done, String path, String... form) {
		new Thread(() -> {
			JsonObject answer = call(path, form);
			// done runs on the main thread and receives null on any failure.
			MAIN.post(() -> done.accept(answer));
		}).start();
	}

	public static JsonObject call(String path, String... form) {
		try {
			return request(path, form);
		} catch (Exception e) {
			return null;
		}
	}

	public static boolean ok(JsonObject answer) {
		return answer != null && answer.get("code").getAsInt() == 200;
	}

	public static String message(JsonObject answer) {
		return answer == null ? "网络错误" : answer.get("msg").getAsString();
	}
}
