package com.github.tvbox.osc.util;

import android.os.Handler;
import android.os.Looper;

import com.blankj.utilcode.util.Utils;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.nsysm.app.R;

import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.function.Consumer;

/** The app's calls to its server: a GET, or a POST of form values given as name, value pairs. */
public final class HttpUtil {
    public static final Handler MAIN = new Handler(Looper.getMainLooper());

    /** Blocking: call it on a worker thread. A path without a scheme is taken from server_url. */
    public static JsonObject request(String path, String... form) throws IOException {
        String url = path.startsWith("http") ? path : Utils.getApp().getString(R.string.server_url) + path;
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        if (form.length > 0) {
            StringBuilder body = new StringBuilder();
            for (int i = 0; i < form.length; i += 2) {
                body.append(i > 0 ? "&" : "").append(URLEncoder.encode(form[i], "UTF-8"))
                        .append('=').append(URLEncoder.encode(form[i + 1], "UTF-8"));
            }
            connection.setDoOutput(true);
            connection.getOutputStream().write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        try (InputStreamReader in = new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(in).getAsJsonObject();
        }
    }

    /** Requests on a worker thread; done gets the answer, or null on failure, on the main thread. */
    public static void async(Consumer<JsonObject> done, String path, String... form) {
        new Thread(() -> {
            JsonObject answer = call(path, form);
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

    /** The text to show for an answer: its msg, or a network error. */
    public static String message(JsonObject answer) {
        return answer == null ? "网络错误" : answer.get("msg").getAsString();
    }
}
