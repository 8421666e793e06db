package com.github.tvbox.osc.stubs;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the app's server on 127.0.0.1:9978, answering from stubs/server.json: init, the source
 * config, sites' categories and lists (filtered by t, paged by pg), the update file, the user's nickname
 * and password (kept in memory), goods and orders. Orders stay unpaid unless a test calls markPaid.
 */
public final class StubServer {
    public static final int PAGE_SIZE = 2;
    public static JsonObject data;
    public static String nickname;
    public static String password;
    public static final List<Boolean> orders = new ArrayList<>();
    private static HttpServer server;

    /** Starts the server once; every call resets its data. */
    public static synchronized void start() throws IOException {
        data = JsonParser.parseString(Files.readString(Path.of("stubs/server.json"))).getAsJsonObject();
        password = data.get("password").getAsString();
        nickname = null;
        if (server == null) {
            server = HttpServer.create(new InetSocketAddress("127.0.0.1", 9978), 0);
            server.createContext("/", StubServer::handle);
            server.start();
        }
    }

    public static synchronized void markPaid(int order) {
        orders.set(order, true);
    }

    private static synchronized void handle(HttpExchange exchange) throws IOException {
        Map<String, String> params = params(exchange.getRequestURI().getRawQuery());
        params.putAll(params(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)));
        String path = exchange.getRequestURI().getPath().substring(1);
        JsonElement found = data.get(path);
        String body;
        int status = 200;
        if (path.equals("user/nickname")) {
            nickname = params.get("nickname");
            body = answer(200, "修改成功");
        } else if (path.equals("user/password")) {
            boolean matches = password.equals(params.get("old"));
            if (matches) {
                password = params.get("new");
            }
            body = answer(matches ? 200 : 400, matches ? "修改成功" : "原密码错误");
        } else if (path.equals("goods")) {
            body = answer(200, found);
        } else if (path.equals("order") && exchange.getRequestMethod().equals("POST")) {
            orders.add(false);
            JsonObject order = new JsonObject();
            order.addProperty("id", String.valueOf(orders.size() - 1));
            order.addProperty("url", "http://127.0.0.1:9978/pay?goods=" + params.get("goods") + "&type=" + params.get("payType"));
            body = answer(200, order);
        } else if (path.equals("order")) {
            body = answer(200, orders.get(Integer.parseInt(params.get("id"))));
        } else if (found == null) {
            status = 404;
            body = "";
        } else if (found.isJsonPrimitive()) {
            body = found.getAsString();
        } else if (!found.getAsJsonObject().has("vods")) {
            body = found.toString();
        } else if (!params.containsKey("t")) {
            JsonObject categories = new JsonObject();
            categories.add("class", found.getAsJsonObject().get("class"));
            body = categories.toString();
        } else {
            body = page(found.getAsJsonObject().getAsJsonArray("vods"), params.get("t"), Integer.parseInt(params.get("pg")));
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(status, bytes.length > 0 ? bytes.length : -1);
        exchange.getResponseBody().write(bytes);
        exchange.close();
    }

    private static String page(JsonArray vods, String type, int page) {
        JsonArray matching = new JsonArray();
        for (JsonElement vod : vods) {
            if (vod.getAsJsonObject().get("t").getAsString().equals(type)) {
                matching.add(vod);
            }
        }
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * PAGE_SIZE; i < Math.min(matching.size(), page * PAGE_SIZE); i++) {
            list.add(matching.get(i));
        }
        JsonObject result = new JsonObject();
        result.addProperty("page", page);
        result.addProperty("pagecount", Math.max(1, (matching.size() + PAGE_SIZE - 1) / PAGE_SIZE));
        result.add("list", list);
        return result.toString();
    }

    private static String answer(int code, Object msg) {
        JsonObject answer = new JsonObject();
        answer.addProperty("code", code);
        answer.add("msg", new Gson().toJsonTree(msg));
        return answer.toString();
    }

    private static Map<String, String> params(String query) {
        Map<String, String> params = new HashMap<>();
        if (query != null && !query.isEmpty()) {
            for (String pair : query.split("&")) {
                String[] kv = pair.split("=", 2);
                params.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
            }
        }
        return params;
    }
}
