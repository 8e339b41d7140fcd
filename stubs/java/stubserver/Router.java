// Stand-in back-end server for local runs and tests: the router, the request and the answer
// helpers shared by every handler.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import java.io.IOException;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Matches method and path to a handler. Paths under /api/ need a bearer token that the sign-in
 * part issued; the others (discovery, sign-in, mobile/config.json, attachment files) are open.
 * Each request runs with the store locked, so handlers need no locking of their own.
 */
final class Router implements HttpHandler {
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    interface Handler {
        Object handle(Req r) throws Exception;
    }

    /** An answer other than a 200 with JSON. */
    static final class Resp {
        final int status;
        final byte[] body;
        final String type;
        final Map<String, String> headers = new LinkedHashMap<>();

        Resp(int status, byte[] body, String type) {
            this.status = status;
            this.body = body;
            this.type = type;
        }

        static Resp redirect(String location) {
            Resp r = new Resp(302, new byte[0], null);
            r.headers.put("Location", location);
            return r;
        }
    }

    /** An error answer: 400, 401, 404... with a small JSON body. */
    static final class HttpError extends RuntimeException {
        final int status;

        HttpError(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    private static final class Route {
        final String method;
        final Pattern pattern;
        final Handler handler;

        Route(String method, String path, Handler handler) {
            this.method = method;
            this.pattern = Pattern.compile(path.replaceAll("\\{[^}]+}", "([^/]+)"));
            this.handler = handler;
        }
    }

    private final List<Route> routes = new ArrayList<>();
    final Store store;

    Router(Store store) {
        this.store = store;
        new AuthRoutes(store).register(this);
        new AdminRoutes(store).register(this);
        new TenantRoutes(store).register(this);
        new ContentRoutes(store).register(this);
    }

    /** Adds a route; {name} in the path matches one segment, read back with {@link Req#var}. */
    void on(String method, String path, Handler handler) {
        routes.add(new Route(method, path, handler));
    }

    @Override
    public void handle(HttpExchange ex) throws IOException {
        Req r = new Req(ex);
        Object result;
        try {
            result = dispatch(r);
        } catch (HttpError e) {
            JsonObject err = new JsonObject();
            err.addProperty("errorCode", String.valueOf(e.status));
            err.addProperty("errorMessage", e.getMessage());
            result = new Resp(e.status, GSON.toJson(err).getBytes(StandardCharsets.UTF_8), "application/json");
        } catch (Exception e) {
            e.printStackTrace();
            result = new Resp(500, String.valueOf(e).getBytes(StandardCharsets.UTF_8), "text/plain");
        }
        Resp resp = result instanceof Resp ? (Resp) result
                : result == null ? new Resp(204, null, null)
                : new Resp(200, GSON.toJson((JsonElement) result).getBytes(StandardCharsets.UTF_8), "application/json; charset=utf-8");
        if (Boolean.getBoolean("stubserver.log")) {
            System.out.println(r.method + " " + ex.getRequestURI() + " -> " + resp.status);
        }
        resp.headers.forEach((k, v) -> ex.getResponseHeaders().add(k, v));
        if (resp.type != null) {
            ex.getResponseHeaders().add("Content-Type", resp.type);
        }
        boolean empty = resp.body == null || resp.body.length == 0 || r.method.equals("HEAD");
        ex.sendResponseHeaders(resp.status, empty ? -1 : resp.body.length);
        if (!empty) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(resp.body);
            }
        }
        ex.close();
    }

    private Object dispatch(Req r) throws Exception {
        boolean pathKnown = false;
        for (Route route : routes) {
            Matcher m = route.pattern.matcher(r.path);
            if (!m.matches()) {
                continue;
            }
            pathKnown = true;
            if (!route.method.equals(r.method)) {
                continue;
            }
            r.vars = new String[m.groupCount()];
            for (int i = 0; i < r.vars.length; i++) {
                r.vars[i] = URLDecoder.decode(m.group(i + 1), StandardCharsets.UTF_8);
            }
            synchronized (store) {
                if (r.path.startsWith("/api/") && store.tokenSubject(r.bearer()) == null) {
                    throw new HttpError(401, "a valid bearer token is required");
                }
                return route.handler.handle(r);
            }
        }
        System.err.println("stubserver: unmatched " + r.method + " " + r.ex.getRequestURI() + " headers="
                + r.ex.getRequestHeaders().entrySet() + " body=" + new String(r.body(), StandardCharsets.UTF_8));
        throw new HttpError(pathKnown ? 405 : 404, "no such endpoint: " + r.method + " " + r.path);
    }

    /** One page of items in the {items,page,pageSize,pageCount,totalItemCount} envelope. */
    static JsonObject page(List<? extends JsonElement> all, Req r) {
        return page(all, r.qInt("page", 1), r.qInt("pageSize", 25), "items");
    }

    static JsonObject page(List<? extends JsonElement> all, int page, int pageSize, String itemsKey) {
        if (page < 1 || pageSize < 1) {
            throw new HttpError(400, "page and pageSize must be positive");
        }
        JsonArray items = new JsonArray();
        for (int i = (page - 1) * pageSize; i < Math.min(all.size(), page * pageSize); i++) {
            items.add(all.get(i));
        }
        JsonObject o = new JsonObject();
        o.add(itemsKey, items);
        o.addProperty("page", page);
        o.addProperty("pageSize", pageSize);
        o.addProperty("pageCount", (all.size() + pageSize - 1) / pageSize);
        o.addProperty("totalItemCount", all.size());
        return o;
    }

    /** The {item} envelope of the admin host, or {data} of the content and translation hosts. */
    static JsonObject wrap(String key, JsonElement value) {
        JsonObject o = new JsonObject();
        o.add(key, value);
        return o;
    }

    /** One request: path variables, query, headers and body. */
    static final class Req {
        final HttpExchange ex;
        final String method;
        final String path;
        final Map<String, List<String>> query = new LinkedHashMap<>();
        String[] vars;
        private byte[] body;

        Req(HttpExchange ex) {
            this.ex = ex;
            this.method = ex.getRequestMethod().toUpperCase();
            this.path = ex.getRequestURI().getRawPath().replaceAll("/+", "/");
            parseForm(ex.getRequestURI().getRawQuery(), query);
        }

        static void parseForm(String raw, Map<String, List<String>> into) {
            if (raw == null || raw.isEmpty()) {
                return;
            }
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
                String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
                into.computeIfAbsent(k, x -> new ArrayList<>()).add(v);
            }
        }

        String var(int i) {
            return vars[i];
        }

        int intVar(int i) {
            try {
                return Integer.parseInt(vars[i]);
            } catch (NumberFormatException e) {
                throw new HttpError(404, "no such id: " + vars[i]);
            }
        }

        String q(String name) {
            List<String> v = query.get(name);
            return v == null || v.isEmpty() ? null : v.get(0);
        }

        int qInt(String name, int dflt) {
            String v = q(name);
            try {
                return v == null || v.isEmpty() ? dflt : Integer.parseInt(v);
            } catch (NumberFormatException e) {
                throw new HttpError(400, name + " must be a number");
            }
        }

        /** A boolean query value, or null when absent. */
        Boolean qBool(String name) {
            String v = q(name);
            return v == null || v.isEmpty() ? null : Boolean.valueOf(v);
        }

        /** A list query value, sent repeated or comma separated. */
        List<String> qList(String name) {
            List<String> out = new ArrayList<>();
            for (String v : query.getOrDefault(name, List.of())) {
                for (String s : v.split(",")) {
                    if (!s.isEmpty()) {
                        out.add(s);
                    }
                }
            }
            return out;
        }

        String header(String name) {
            return ex.getRequestHeaders().getFirst(name);
        }

        String bearer() {
            String h = header("Authorization");
            return h != null && h.regionMatches(true, 0, "Bearer ", 0, 7) ? h.substring(7).trim() : null;
        }

        /** The scheme and authority this request came to, e.g. https://127.0.0.1:8443. */
        String base() {
            String host = header("Host");
            return "https://" + (host != null ? host : "127.0.0.1:" + ex.getLocalAddress().getPort());
        }

        byte[] body() {
            if (body == null) {
                try {
                    body = ex.getRequestBody().readAllBytes();
                } catch (IOException e) {
                    throw new HttpError(400, "unreadable body");
                }
            }
            return body;
        }

        String text() {
            return new String(body(), StandardCharsets.UTF_8);
        }

        /** The body as a JSON object; 400 when it is missing or not an object. */
        JsonObject json() {
            return asObject(text());
        }

        static JsonObject asObject(String text) {
            try {
                JsonElement e = JsonParser.parseString(text);
                if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString()) {
                    e = JsonParser.parseString(e.getAsString()); // a JSON text sent as a JSON string
                }
                if (e.isJsonObject()) {
                    return e.getAsJsonObject();
                }
            } catch (RuntimeException ignored) {
                // falls through to the 400
            }
            throw new HttpError(400, "a JSON object body is required");
        }

        /** The form fields of an application/x-www-form-urlencoded body. */
        Map<String, List<String>> form() {
            Map<String, List<String>> f = new LinkedHashMap<>();
            parseForm(text(), f);
            return f;
        }

        /** The parts of a multipart/form-data body: name, filename, type and bytes. */
        List<Part> parts() {
            String type = header("Content-Type");
            int b = type == null ? -1 : type.indexOf("boundary=");
            if (b < 0) {
                throw new HttpError(400, "a multipart body is required");
            }
            byte[] delim = ("--" + type.substring(b + 9).replace("\"", "").split(";")[0].trim()).getBytes(StandardCharsets.ISO_8859_1);
            byte[] all = body();
            List<Part> parts = new ArrayList<>();
            int pos = indexOf(all, delim, 0);
            while (pos >= 0) {
                int start = pos + delim.length;
                if (start + 1 < all.length && all[start] == '-' && all[start + 1] == '-') {
                    break;
                }
                int next = indexOf(all, delim, start);
                if (next < 0) {
                    break;
                }
                int headEnd = indexOf(all, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
                String head = new String(all, start, headEnd - start, StandardCharsets.UTF_8);
                Part p = new Part();
                for (String line : head.split("\r\n")) {
                    String lower = line.toLowerCase();
                    if (lower.startsWith("content-disposition:")) {
                        p.name = attr(line, "name");
                        p.filename = attr(line, "filename");
                    } else if (lower.startsWith("content-type:")) {
                        p.type = line.substring(13).trim();
                    }
                }
                int end = next - 2; // the CRLF before the delimiter
                p.data = java.util.Arrays.copyOfRange(all, headEnd + 4, Math.max(headEnd + 4, end));
                parts.add(p);
                pos = next;
            }
            return parts;
        }

        private static String attr(String line, String key) {
            Matcher m = Pattern.compile("[; ]" + key + "=\"([^\"]*)\"").matcher(line);
            return m.find() ? m.group(1) : null;
        }

        private static int indexOf(byte[] hay, byte[] needle, int from) {
            outer:
            for (int i = from; i <= hay.length - needle.length; i++) {
                for (int j = 0; j < needle.length; j++) {
                    if (hay[i + j] != needle[j]) {
                        continue outer;
                    }
                }
                return i;
            }
            return -1;
        }
    }

    /** One part of a multipart body. */
    static final class Part {
        String name;
        String filename;
        String type;
        byte[] data;
    }
}
