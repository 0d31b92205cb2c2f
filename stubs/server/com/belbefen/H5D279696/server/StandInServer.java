package com.belbefen.H5D279696.server;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the app's PHP server, for the tests and the start only: plain JDK HTTP on 127.0.0.1 and a
 * free port. One route per service method (POST /methodName, form fields), answering JSON in the shape
 * of the beans the app parses. All state lives in memory; reference data comes from standin-data.json.
 */
public class StandInServer {

    /** One service method: takes the form fields, answers the object that is sent back as JSON. */
    public interface Route {
        Object handle(Map<String, String> form) throws Exception;
    }

    private final Map<String, Route> routes = new ConcurrentHashMap<>();
    private final Gson gson = new Gson();
    private final JsonObject data;
    private final Store store = new Store();
    /** Uploaded files by URL path, as toUploadPicInfo keeps them; served back under GET of that path. */
    private final Map<String, byte[]> uploads = new ConcurrentHashMap<>();
    private HttpServer http;

    public StandInServer() {
        try (InputStream in = StandInServer.class.getResourceAsStream("standin-data.json")) {
            data = gson.fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), JsonObject.class);
        } catch (IOException e) {
            throw new IllegalStateException("standin-data.json unreadable", e);
        }
        AgreementRoutes.register(this);
        ReferenceRoutes.register(this);
        AccountRoutes.register(this);
        PersonalDataRoutes.register(this);
        BlindDateRoutes.register(this);
        NoticeTopicRoutes.register(this);
        WalletRoutes.register(this);
        BackToSeeAndApplyRoutes.register(this);
        PostRoutes.register(this);
        CommentRoutes.register(this);
        SchoolNetworkRoutes.register(this);
        FollowAndBlockRoutes.register(this);
        ProfileRoutes.register(this);
        FriendRoutes.register(this);
        ReportRoutes.register(this);
    }

    public void route(String method, Route route) {
        routes.put(method, route);
    }

    /** Reference data of standin-data.json; tests may change it. */
    public JsonObject data() {
        return data;
    }

    /** The accounts; tests may read them and set what only the real service's staff could (VIP, bans). */
    public Store store() {
        return store;
    }

    /** Starts on 127.0.0.1 and a free port; returns the base URL to put into Config.BASE_URL. */
    public String start() throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.createContext("/", this::serve);
        http.start();
        return baseUrl();
    }

    public Map<String, byte[]> uploads() {
        return uploads;
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        if (http != null) {
            http.stop(0);
            http = null;
        }
    }

    private void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        byte[] upload = uploads.get(path);
        if (upload != null) {
            exchange.getResponseHeaders().set("Content-Type", "image/" + path.substring(path.lastIndexOf('.') + 1));
            exchange.sendResponseHeaders(200, upload.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(upload);
            }
            return;
        }
        String method = path.substring(path.lastIndexOf('/') + 1);
        Route route = routes.get(method);
        int status = 200;
        String body;
        try {
            if (route == null) {
                status = 404;
                body = "{\"stateCode\":\"noMethod\"}";
            } else {
                String type = exchange.getRequestHeaders().getFirst("Content-Type");
                byte[] request = readAll(exchange.getRequestBody());
                Map<String, String> form = type != null && type.startsWith("multipart/form-data")
                        ? parseMultipart(request, type.substring(type.indexOf("boundary=") + 9)) : parseForm(request);
                body = gson.toJson(route.handle(form));
            }
        } catch (Exception e) {
            status = 500;
            body = "{\"stateCode\":\"serverErro\"}";
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** A JSON answer with just a state code. */
    static Map<String, Object> state(String stateCode) {
        Map<String, Object> answer = new java.util.LinkedHashMap<>();
        answer.put("stateCode", stateCode);
        return answer;
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    /** A multipart body: text fields as UTF-8; a file part's bytes as an ISO-8859-1 string, its name under "<field>.filename". */
    static Map<String, String> parseMultipart(byte[] body, String boundary) {
        Map<String, String> form = new HashMap<>();
        String text = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : text.split(java.util.regex.Pattern.quote("--" + boundary.replace("\"", "")), -1)) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0 || !part.endsWith("\r\n")) {
                continue;
            }
            String headers = part.substring(0, split);
            String value = part.substring(split + 4, part.length() - 2);
            java.util.regex.Matcher name = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(headers);
            java.util.regex.Matcher file = java.util.regex.Pattern.compile("filename=\"([^\"]*)\"").matcher(headers);
            if (!name.find()) {
                continue;
            }
            if (file.find()) {
                form.put(name.group(1) + ".filename", file.group(1));
                form.put(name.group(1), value);
            } else {
                form.put(name.group(1), new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
        return form;
    }

    static Map<String, String> parseForm(byte[] body) {
        Map<String, String> form = new HashMap<>();
        String text = new String(body, StandardCharsets.UTF_8);
        for (String pair : text.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            form.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return form;
    }
}
