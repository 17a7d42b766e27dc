// Stand-in for the servers the app calls (the water agency's open data and mobile APIs, the gauge
// vendor, the camera hosts, the weather and air-quality services). A small HTTP server on 127.0.0.1
// that answers each endpoint from the data files in stubs/server/data, computed from the request.
// The app reaches it when the system property draranix.server names it (see ApiList): a URL
// https://HOST/path then arrives here as /HOST/path.
package com.draranix.stub;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StubServer {

    public interface Route {
        /** Returns a String (JSON text), a byte[] or a Response. */
        Object handle(Request request) throws Exception;
    }

    public static class Request {
        public String method;
        public String host;
        public String path;
        public Matcher match;
        public Map<String, String> query = new LinkedHashMap<>();
        public Map<String, String> form = new LinkedHashMap<>();
        public Map<String, byte[]> files = new LinkedHashMap<>();
        public Map<String, String> headers = new LinkedHashMap<>();
        public String body = "";

        /** A query or form value, or "" when absent. */
        public String param(String name) {
            String value = form.containsKey(name) ? form.get(name) : query.get(name);
            return value == null ? "" : value;
        }

        public JsonElement json() {
            return JsonParser.parseString(body);
        }
    }

    public static class Response {
        public final int status;
        public final String type;
        public final byte[] body;

        public Response(int status, String type, byte[] body) {
            this.status = status;
            this.type = type;
            this.body = body;
        }

        public static Response text(int status, String text) {
            return new Response(status, "application/json; charset=utf-8", text.getBytes(StandardCharsets.UTF_8));
        }
    }

    private static final Gson GSON = new Gson();
    private final HttpServer server;
    private final List<Object[]> routes = new ArrayList<>();
    /** Hosts that refuse every request (answer 503), as a host that is down would. */
    public final Set<String> down = Collections.synchronizedSet(new HashSet<>());
    /** Every request seen, as "METHOD host/path", newest last. */
    public final List<String> log = Collections.synchronizedList(new ArrayList<>());
    public final File dataDir;

    private StubServer(int port, File dataDir) throws IOException {
        this.dataDir = dataDir;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::serve);
        server.start();
    }

    /** Starts the stand-in on the given port (0: any free one) with every endpoint registered. */
    public static StubServer start(int port) throws IOException {
        StubServer stub = new StubServer(port, new File(System.getProperty("stub.data", "stubs/server/data")));
        // Control for tests and the start command: a host that is down, and back up.
        stub.route("*", "_stub/down", r -> stub.down.add(r.param("host")));
        stub.route("*", "_stub/up", r -> stub.down.remove(r.param("host")));
        stub.route("*", "_stub/echo/.*", r -> {
            StringBuilder out = new StringBuilder(r.method + " " + r.host + r.path + "\n");
            r.form.forEach((k, v) -> out.append(k).append('=').append(v).append('\n'));
            r.files.forEach((k, v) -> out.append("file ").append(k).append('=').append(v.length).append(" bytes\n"));
            return out.append("body=").append(r.body).toString();
        });
        Routes.register(stub);
        return stub;
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    /** Registers a handler for a method ("GET", "POST" or "*") and a pattern over "host/path". */
    public void route(String method, String pattern, Route route) {
        routes.add(new Object[]{method, Pattern.compile(pattern), route});
    }

    /** Reads a data file (JSON) from the data folder. */
    public JsonElement data(String name) {
        try {
            return JsonParser.parseString(new String(Files.readAllBytes(new File(dataDir, name).toPath()), StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new IllegalStateException("stub data " + name, e);
        }
    }

    public static String json(Object value) {
        return GSON.toJson(value);
    }

    private void serve(HttpExchange exchange) throws IOException {
        Response response;
        try {
            Request request = read(exchange);
            log.add(request.method + " " + request.host + request.path);
            response = dispatch(request);
        } catch (Exception e) {
            response = Response.text(500, "{\"error\":\"" + e + "\"}");
        }
        exchange.getResponseHeaders().set("Content-Type", response.type);
        exchange.sendResponseHeaders(response.status, response.body.length == 0 ? -1 : response.body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(response.body);
        }
    }

    private Response dispatch(Request request) throws Exception {
        if (down.contains(request.host)) {
            return Response.text(503, "{\"error\":\"host down\"}");
        }
        String target = request.host + request.path;
        for (Object[] route : routes) {
            Matcher matcher = ((Pattern) route[1]).matcher(target);
            if ((route[0].equals("*") || route[0].equals(request.method)) && matcher.matches()) {
                request.match = matcher;
                Object result = ((Route) route[2]).handle(request);
                if (result instanceof Response) {
                    return (Response) result;
                }
                if (result instanceof byte[]) {
                    return new Response(200, "application/octet-stream", (byte[]) result);
                }
                return Response.text(200, String.valueOf(result));
            }
        }
        return Response.text(404, "{\"error\":\"no such endpoint: " + target + "\"}");
    }

    private static Request read(HttpExchange exchange) throws IOException {
        Request request = new Request();
        request.method = exchange.getRequestMethod();
        String raw = exchange.getRequestURI().getRawPath();
        int slash = raw.indexOf('/', 1);
        request.host = slash < 0 ? raw.substring(1) : raw.substring(1, slash);
        request.path = slash < 0 ? "/" : URLDecoder.decode(raw.substring(slash), "UTF-8");
        parsePairs(exchange.getRequestURI().getRawQuery(), request.query);
        exchange.getRequestHeaders().forEach((k, v) -> request.headers.put(k.toLowerCase(), v.get(0)));
        byte[] body = readAll(exchange.getRequestBody());
        String type = request.headers.getOrDefault("content-type", "");
        if (type.startsWith("multipart/form-data")) {
            parseMultipart(body, type.substring(type.indexOf("boundary=") + 9), request);
        } else {
            request.body = new String(body, StandardCharsets.UTF_8);
            if (type.startsWith("application/x-www-form-urlencoded")) {
                parsePairs(request.body, request.form);
            }
        }
        return request;
    }

    private static void parsePairs(String text, Map<String, String> into) throws IOException {
        if (text == null || text.isEmpty()) {
            return;
        }
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            into.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
    }

    private static void parseMultipart(byte[] body, String boundary, Request request) {
        String text = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : text.split("--" + Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) {
                continue;
            }
            String head = part.substring(0, split);
            String content = part.substring(split + 4, Math.max(split + 4, part.length() - 2));
            Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(head);
            if (!name.find()) {
                continue;
            }
            if (head.contains("filename=")) {
                request.files.put(name.group(1), content.getBytes(StandardCharsets.ISO_8859_1));
            } else {
                request.form.put(name.group(1), new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    public static void main(String[] args) throws IOException {
        StubServer stub = start(args.length > 0 ? Integer.parseInt(args[0]) : 8765);
        System.out.println("stub server at " + stub.url());
    }
}
