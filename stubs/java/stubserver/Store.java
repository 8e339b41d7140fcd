// Stand-in back-end server for local runs and tests: the in-memory store, loaded from
// stubs/seed.json, with the tokens that the sign-in part issued.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * The seed document, kept as JSON and changed in place by what the app sends: each top-level
 * array is a collection. Callers hold the store's lock (see {@link Router}).
 */
public final class Store {
    final JsonObject data;
    /** Issued access and refresh tokens: token to {sub, sid, exp, kind}. */
    final Map<String, JsonObject> tokens = new HashMap<>();
    /** Authorization codes waiting for the token exchange. */
    final Map<String, JsonObject> codes = new HashMap<>();
    /** Uploaded attachment bytes by file id. */
    final Map<String, byte[]> blobs = new HashMap<>();
    private int nextId;

    private Store(JsonObject data) {
        this.data = data;
        this.nextId = data.has("nextId") ? data.get("nextId").getAsInt() : 100000;
    }

    static Store load(File seed) throws IOException {
        JsonObject data = JsonParser.parseString(Files.readString(seed.toPath(), StandardCharsets.UTF_8)).getAsJsonObject();
        return new Store(times(data).getAsJsonObject());
    }

    /** Replaces each "{now}" or "{now-30m}" (m, h or d) in the seed with that time, in ISO 8601. */
    private static JsonElement times(JsonElement e) {
        if (e.isJsonObject()) {
            e.getAsJsonObject().entrySet().forEach(en -> en.setValue(times(en.getValue())));
        } else if (e.isJsonArray()) {
            JsonArray a = e.getAsJsonArray();
            for (int i = 0; i < a.size(); i++) {
                a.set(i, times(a.get(i)));
            }
        } else if (e.isJsonPrimitive() && e.getAsString().matches("\\{now(-\\d+[mhd])?}")) {
            String s = e.getAsString();
            long n = s.length() > 5 ? Long.parseLong(s.substring(5, s.length() - 2)) : 0;
            long unit = s.endsWith("m}") ? 60 : s.endsWith("h}") ? 3600 : 86400;
            return new JsonPrimitive(java.time.Instant.now().minusSeconds(s.length() > 5 ? n * unit : 0)
                    .truncatedTo(java.time.temporal.ChronoUnit.MILLIS).toString());
        }
        return e;
    }

    /** The whole store as JSON, for tests that look at what the app sent. */
    public synchronized JsonObject snapshot() {
        return data.deepCopy();
    }

    /**
     * Changes the data in place, as the back end's own people do while the app runs (for tests).
     * The server answers no request while a caller holds the store's lock.
     */
    public synchronized void change(java.util.function.Consumer<JsonObject> change) {
        change.accept(data);
    }

    /** A collection (a top-level array), made empty when the seed has none. */
    JsonArray arr(String name) {
        if (!data.has(name) || !data.get(name).isJsonArray()) {
            data.add(name, new JsonArray());
        }
        return data.getAsJsonArray(name);
    }

    List<JsonObject> list(String name) {
        List<JsonObject> out = new ArrayList<>();
        arr(name).forEach(e -> out.add(e.getAsJsonObject()));
        return out;
    }

    /** A top-level object of the seed (e.g. "user"), made empty when missing. */
    JsonObject obj(String name) {
        if (!data.has(name) || !data.get(name).isJsonObject()) {
            data.add(name, new JsonObject());
        }
        return data.getAsJsonObject(name);
    }

    /** The item of a collection whose key equals id (compared as text), or null. */
    JsonObject find(String coll, String key, Object id) {
        for (JsonElement e : arr(coll)) {
            JsonElement v = e.getAsJsonObject().get(key);
            if (v != null && !v.isJsonNull() && v.getAsString().equals(String.valueOf(id))) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** Like {@link #find} with key "id", answering 404 when there is none. */
    JsonObject get(String coll, Object id) {
        JsonObject o = find(coll, "id", id);
        if (o == null) {
            throw new Router.HttpError(404, coll + " " + id + " not found");
        }
        return o;
    }

    int newId() {
        return nextId++;
    }

    static String newUid() {
        return UUID.randomUUID().toString();
    }

    /** The signed-in (seeded) user. */
    JsonObject user() {
        return obj("user");
    }

    /** The signed-in user's contact id, which alerts and groups name. */
    int userContactId() {
        return user().getAsJsonObject("contact").get("id").getAsInt();
    }

    /** Issues a token: an unsigned JWT whose claims are kept here; ttl in seconds. */
    String issue(String kind, String sid, long ttl, JsonObject extraClaims) {
        long now = System.currentTimeMillis() / 1000;
        JsonObject claims = extraClaims == null ? new JsonObject() : extraClaims.deepCopy();
        claims.addProperty("sub", user().get("id").getAsString());
        claims.addProperty("sid", sid);
        claims.addProperty("jti", newUid());
        claims.addProperty("iat", now);
        claims.addProperty("exp", now + ttl);
        claims.addProperty("token_use", kind);
        String token = jwt(claims);
        tokens.put(token, claims);
        return token;
    }

    static String jwt(JsonObject claims) {
        Base64.Encoder b64 = Base64.getUrlEncoder().withoutPadding();
        return b64.encodeToString("{\"alg\":\"none\",\"typ\":\"JWT\"}".getBytes(StandardCharsets.UTF_8)) + "."
                + b64.encodeToString(claims.toString().getBytes(StandardCharsets.UTF_8)) + ".";
    }

    /** The claims of a live token of the given kind, or null. */
    JsonObject claims(String token, String kind) {
        JsonObject c = token == null ? null : tokens.get(token);
        if (c == null || !c.get("token_use").getAsString().equals(kind)
                || c.get("exp").getAsLong() < System.currentTimeMillis() / 1000) {
            return null;
        }
        return c;
    }

    /** The subject of a live access token, or null. */
    String tokenSubject(String token) {
        JsonObject c = claims(token, "access");
        return c == null ? null : c.get("sub").getAsString();
    }

    /** Ends a sign-in session: every token issued under sid stops working. */
    void endSession(String sid) {
        tokens.values().removeIf(c -> c.get("sid").getAsString().equals(sid));
    }

    // Small JSON helpers shared by the handlers.

    static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    /** The value at a dotted path (a.b.c) of nested objects, or null. */
    static JsonElement at(JsonObject o, String path) {
        JsonElement e = o;
        for (String k : path.split("\\.")) {
            if (e == null || !e.isJsonObject()) {
                return null;
            }
            e = e.getAsJsonObject().get(k);
        }
        return e == null || e.isJsonNull() ? null : e;
    }

    static String atStr(JsonObject o, String path) {
        JsonElement e = at(o, path);
        return e == null ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static JsonArray array(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    static List<String> strings(JsonObject o, String key) {
        List<String> out = new ArrayList<>();
        array(o, key).forEach(e -> out.add(e.isJsonPrimitive() ? e.getAsString() : e.toString()));
        return out;
    }

    static boolean isTrue(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e != null && e.isJsonPrimitive() && e.getAsJsonPrimitive().isBoolean() && e.getAsBoolean();
    }

    /** The text in ISO 8601 (UTC, milliseconds) that the app's date adapters read. */
    static String now() {
        return java.time.Instant.now().truncatedTo(java.time.temporal.ChronoUnit.MILLIS).toString();
    }
}
