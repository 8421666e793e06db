package com.github.tvbox.osc.stubs;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.BindException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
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
    public static JsonObject data;
    public static String nickname;
    public static String password;
    public static final List<Boolean> orders = new ArrayList<>();
    private static HttpServer server;

    /** (Re)starts the server with fresh data; waits while another test run holds the port. */
    public static synchronized void start() throws Exception {
        data = JsonParser.parseString(Files.readString(Path.of("stubs/server.json"))).getAsJsonObject();
        password = data.get("password").getAsString();
        nickname = null;
        HttpServer old = (HttpServer) System.getProperties().get("stub.server");
        if (old != null) {
            old.stop(0);
        }
        for (long end = System.currentTimeMillis() + 300_000; server == null || server == old; ) {
            try {
                server = HttpServer.create(new InetSocketAddress("127.0.0.1", 9978), 0);
            } catch (BindException e) {
                if (System.currentTimeMillis() > end) {
                    throw e;
                }
                Thread.sleep(500);
            }
        }
        server.createContext("/", StubServer::handle);
        server.start();
        System.getProperties().put("stub.server", server);
    }

    public static synchronized void markPaid(int order) {
        orders.set(order, true);
    }

    private static synchronized void handle(HttpExchange exchange) throws IOException {
        Map<String, String> params = new HashMap<>();
        String query = exchange.getRequestURI().getRawQuery() + "&" + new String(exchange.getRequestBody().readAllBytes());
        for (String pair : query.split("&")) {
            String[] kv = pair.split("=", 2);
            params.put(kv[0], kv.length > 1 ? URLDecoder.decode(kv[1], "UTF-8") : "");
        }
        String path = exchange.getRequestURI().getPath().substring(1);
        JsonElement found = data.get(path);
        Object answer = found;
        if (path.equals("user/nickname")) {
            nickname = params.get("nickname");
            answer = reply(200, "修改成功");
        } else if (path.equals("user/password")) {
            boolean matches = password.equals(params.get("old"));
            password = matches ? params.get("new") : password;
            answer = reply(matches ? 200 : 400, matches ? "修改成功" : "原密码错误");
        } else if (path.equals("order") && params.containsKey("id")) {
            answer = reply(200, orders.get(Integer.parseInt(params.get("id"))));
        } else if (path.equals("order")) {
            orders.add(false);
            answer = reply(200, Map.of("id", String.valueOf(orders.size() - 1), "url", "http://127.0.0.1:9978/pay?goods=" + params.get("goods")));
        } else if (path.equals("goods")) {
            answer = reply(200, found);
        } else if (found == null || found.isJsonPrimitive()) {
            answer = found == null ? "" : found.getAsString();
        } else if (found.getAsJsonObject().has("vods")) {
            JsonObject site = found.getAsJsonObject();
            answer = params.containsKey("t") ? page(site.getAsJsonArray("vods"), params.get("t"), Integer.parseInt(params.get("pg")))
                    : Map.of("class", site.get("class"));
        }
        String body = answer instanceof String ? (String) answer : new Gson().toJson(answer);
        byte[] bytes = body.getBytes("UTF-8");
        exchange.sendResponseHeaders(body.isEmpty() ? 404 : 200, bytes.length);
        exchange.getResponseBody().write(bytes);
        exchange.close();
    }

    private static Map<String, Object> reply(int code, Object msg) {
        return Map.of("code", code, "msg", msg);
    }

    private static Map<String, Object> page(JsonArray vods, String type, int page) {
        List<JsonElement> matching = new ArrayList<>();
        vods.forEach(vod -> {
            if (vod.getAsJsonObject().get("t").getAsString().equals(type)) {
                matching.add(vod);
            }
        });
        int size = 2;
        return Map.of("page", page, "pagecount", Math.max(1, (matching.size() + size - 1) / size),
                "list", matching.subList(Math.min((page - 1) * size, matching.size()), Math.min(page * size, matching.size())));
    }
}
