package com.github.tvbox.osc.stubs;

import com.google.gson.*;
import com.sun.net.httpserver.*;

import java.net.*;
import java.nio.file.*;
import java.util.*;

/** Stand-in for the app's server on 127.0.0.1:9978, from stubs/server.json; orders stay unpaid unless a test calls markPaid. */
public final class StubServer {
	public static JsonObject data;
	public static String nickname;
	public static String password;
	static final List<Boolean> orders = new ArrayList<>();

	public static synchronized void start() throws Exception {
		data = JsonParser.parseString(Files.readString(Path.of("stubs/server.json"))).getAsJsonObject();
		password = data.get("password").getAsString();
		HttpServer old = (HttpServer) System.getProperties().get("stub.server");
		if (old != null) {
			old.stop(0);
		}
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 9978), 0);
		server.createContext("/", StubServer::handle);
		server.start();
		System.getProperties().put("stub.server", server);
	}

	public static synchronized void markPaid(int order) {
		orders.set(order, true);
	}

	static synchronized void handle(HttpExchange exchange) throws java.io.IOException {
		Map<String, String> params = new HashMap<>();
		for (String pair : (exchange.getRequestURI().getRawQuery() + "&" + new String(exchange.getRequestBody().readAllBytes())).split("&")) {
			params.put(pair.split("=")[0], URLDecoder.decode(pair.substring(pair.indexOf('=') + 1), "UTF-8"));
		}
		String path = exchange.getRequestURI().getPath().substring(1);
		JsonElement found = data.get(path);
		Object answer = found == null ? "" : found.isJsonPrimitive() ? found.getAsString() : found;
		boolean oldMatches = password.equals(params.get("old"));
		if (path.equals("user/nickname")) {
			nickname = params.get("nickname");
			answer = reply(200, "修改成功");
		} else if (path.equals("user/password")) {
			password = oldMatches ? params.get("new") : password;
			answer = reply(oldMatches ? 200 : 400, oldMatches ? "修改成功" : "原密码错误");
		} else if (path.equals("order")) {
			if (!params.containsKey("id")) {
				orders.add(false);
				params.put("id", "" + (orders.size() - 1));
			}
			answer = reply(200, exchange.getRequestMethod().equals("GET") ? orders.get(Integer.parseInt(params.get("id")))
					: Map.of("id", params.get("id"), "url", "http://127.0.0.1:9978/pay?goods=" + params.get("goods")));
		} else if (path.equals("goods")) {
			answer = reply(200, found);
		} else if (params.containsKey("t")) {
			List<JsonElement> list = new ArrayList<>();
			found.getAsJsonObject().getAsJsonArray("vods").forEach(vod -> {
				if (vod.getAsJsonObject().get("t").getAsString().equals(params.get("t"))) {
					list.add(vod);
				}
			});
			int page = Integer.parseInt(params.get("pg")), from = Math.min(page * 2 - 2, list.size());
			answer = Map.of("page", page, "pagecount", Math.max(1, (list.size() + 1) / 2), "list", list.subList(from, Math.min(from + 2, list.size())));
		}
		byte[] body = (answer instanceof String ? (String) answer : new Gson().toJson(answer)).getBytes("UTF-8");
		exchange.sendResponseHeaders(body.length > 0 ? HttpURLConnection.HTTP_OK : HttpURLConnection.HTTP_NOT_FOUND, body.length);
		exchange.getResponseBody().write(body);
		exchange.close();
	}

	static Map<String, Object> reply(int code, Object msg) {
		return Map.of("code", code, "msg", msg);
	}
}
