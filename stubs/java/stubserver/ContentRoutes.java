// Stand-in back-end server for local runs and tests: the content host (walnut: buckets, nodes,
// files, translation jobs), the translation host (zitan), the files of the update check and of
// alert attachments, the theme and CMS bundle zips of the profile, and the analytics collector.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.zip.GZIPInputStream;
import stubserver.Router.HttpError;
import stubserver.Router.Req;

/**
 * Buckets are answered with checksums computed from the stored nodes and files, so a change in
 * the store shows as a change to the app. When the Accept-Language of a bucket request names a
 * language the content lacks, a translation job makes that language (marked like translations
 * below) and its id comes back as jobId. Translation marks each element with the target language:
 * "[fr] text".
 */
final class ContentRoutes {
    private final Store store;

    ContentRoutes(Store store) {
        this.store = store;
    }

    void register(Router r) {
        r.on("GET", "/api/v1/content/buckets", this::buckets);
        r.on("GET", "/api/v1/content/buckets/roots", q -> data(roots(q.q("lang"))));
        r.on("GET", "/api/v1/content/buckets/{bucketId}/nodes", q -> data(nodes(bucket(q.var(0)), q.q("lang"))));
        r.on("GET", "/api/v1/content/buckets/{bucketId}/nodes/{nodeId}", q -> data(node(q.var(1), q.q("lang"), bucket(q.var(0)))));
        r.on("GET", "/api/v1/content/nodes/{nodeId}", q -> data(node(q.var(0), q.q("lang"), null)));
        r.on("GET", "/api/v1/content/buckets/{bucketId}/fileinfos", q -> data(fileInfos(q, bucket(q.var(0)))));
        r.on("GET", "/api/v1/content/buckets/{bucketId}/fileinfos/{fileId}", q -> data(fileInfo(q, file(q.var(1), bucket(q.var(0))))));
        r.on("GET", "/api/v1/content/fileinfos/{fileId}", q -> data(fileInfo(q, file(q.var(0), null))));
        r.on("GET", "/api/v1/content/buckets/{bucketId}/files/{fileId}", q -> bytes(file(q.var(1), bucket(q.var(0)))));
        r.on("GET", "/api/v1/content/files/{fileId}", q -> bytes(file(q.var(0), null)));
        r.on("GET", "/api/v1/content/jobs/{jobId}", q -> store.get("contentJobs", q.var(0)));
        r.on("POST", "/api/v1/translate", q -> translate(apiKey(q)));
        r.on("GET", "/api/v1/providers/{id}/attribution", q -> attribution(apiKey(q)));
        r.on("GET", "/mobile/config.json", q -> store.obj("mobileConfig"));
        // the collector's account id may be empty (the path then has none)
        r.on("POST", "/v1/accounts/(?:[^/]+/)?events", this::events);
        r.on("GET", "/bundles/{name}", q -> bundleZip(q.var(0)));
        r.on("GET", "/files/{id}", q -> {
            byte[] b = store.blobs.get(q.var(0));
            if (b == null) {
                throw new HttpError(404, "file " + q.var(0) + " not found");
            }
            return new Router.Resp(200, b, "application/octet-stream");
        });
    }

    /** The analytics collector keeps the events of a JSON array body, gzipped when the app says so. */
    private Object events(Req q) throws IOException {
        byte[] body = q.body();
        if ("gzip".equalsIgnoreCase(q.header("Content-Encoding"))) {
            body = new GZIPInputStream(new ByteArrayInputStream(body)).readAllBytes();
        }
        store.arr("analyticsEvents").addAll(JsonParser.parseString(new String(body, StandardCharsets.UTF_8)).getAsJsonArray());
        JsonObject ok = new JsonObject();
        ok.addProperty("success", true);
        return ok;
    }

    /**
     * A bundle of the seed ("bundles": id, version and files, path to text) as the zip that the
     * profile's bundle uri names (/bundles/{id}.zip), made at each request from the stored files.
     */
    private Router.Resp bundleZip(String name) throws java.io.IOException {
        JsonObject bundle = store.get("bundles", name.replaceFirst("\\.zip$", ""));
        java.io.ByteArrayOutputStream bytes = new java.io.ByteArrayOutputStream();
        try (java.util.zip.ZipOutputStream zip = new java.util.zip.ZipOutputStream(bytes)) {
            for (java.util.Map.Entry<String, JsonElement> f : bundle.getAsJsonObject("files").entrySet()) {
                zip.putNextEntry(new java.util.zip.ZipEntry(f.getKey()));
                zip.write(f.getValue().getAsString().getBytes(StandardCharsets.UTF_8));
                zip.closeEntry();
            }
        }
        return new Router.Resp(200, bytes.toByteArray(), "application/zip");
    }

    private static JsonObject data(JsonElement value) {
        return Router.wrap("data", value);
    }

    private JsonObject bucket(String id) {
        return store.get("contentBuckets", id);
    }

    /** The languages the stored nodes of a bucket are in. */
    private Set<String> languages(JsonObject bucket) {
        Set<String> langs = new LinkedHashSet<>();
        for (JsonObject n : store.list("contentNodes")) {
            if (Store.str(bucket, "id").equals(Store.str(n, "contentBucketId"))) {
                langs.add(Store.str(n, "languageId"));
            }
        }
        return langs;
    }

    /** The language asked for if the bucket has it, else English, else its first. */
    private String pick(JsonObject bucket, String lang) {
        Set<String> langs = languages(bucket);
        return lang != null && langs.contains(lang) ? lang : langs.contains("en") || langs.isEmpty() ? "en" : langs.iterator().next();
    }

    private List<JsonObject> nodesIn(JsonObject bucket, String lang) {
        String l = pick(bucket, lang);
        return store.list("contentNodes").stream().filter(n -> Store.str(bucket, "id").equals(Store.str(n, "contentBucketId"))
                && l.equals(Store.str(n, "languageId"))).map(this::withChecksum).collect(Collectors.toList());
    }

    private JsonArray nodes(JsonObject bucket, String lang) {
        JsonArray a = new JsonArray();
        nodesIn(bucket, lang).forEach(a::add);
        return a;
    }

    private JsonObject withChecksum(JsonObject node) {
        JsonObject n = node.deepCopy();
        n.remove("checksum");
        n.addProperty("checksum", sha(n.toString()));
        return n;
    }

    private JsonArray roots(String lang) {
        JsonArray a = new JsonArray();
        for (JsonObject b : store.list("contentBuckets")) {
            nodesIn(b, lang).stream().filter(n -> Store.str(b, "rootNodeId").equals(Store.str(n, "id"))).forEach(a::add);
        }
        return a;
    }

    /** A node by id, in the language asked for when there is such a version. */
    private JsonObject node(String id, String lang, JsonObject bucket) {
        JsonObject found = null;
        for (JsonObject n : store.list("contentNodes")) {
            if (id.equals(Store.str(n, "id")) && (bucket == null || Store.str(bucket, "id").equals(Store.str(n, "contentBucketId")))
                    && (found == null || Store.str(n, "languageId").equals(lang))) {
                found = n;
            }
        }
        if (found == null) {
            throw new HttpError(404, "content node " + id + " not found");
        }
        return withChecksum(found);
    }

    private Object buckets(Req q) {
        String accept = q.header("Accept-Language");
        String lang = accept == null || accept.isBlank() ? null : accept.split("[-_,;]")[0].trim().toLowerCase();
        String jobId = null;
        JsonArray out = new JsonArray();
        for (JsonObject b : store.list("contentBuckets")) {
            if (lang != null && !lang.equals("*") && !languages(b).isEmpty() && !languages(b).contains(lang)) {
                jobId = jobId != null ? jobId : newJob(lang);
                translateBucket(b, lang);
            }
            out.add(bucketView(q, b));
        }
        JsonObject res = data(out);
        res.addProperty("jobId", jobId);
        return res;
    }

    private String newJob(String lang) {
        JsonObject job = new JsonObject();
        job.addProperty("id", Store.newUid());
        job.addProperty("language", lang);
        job.addProperty("percentComplete", 100.0);
        store.arr("contentJobs").add(job);
        return Store.str(job, "id");
    }

    /** Adds a copy of each node of the bucket in lang, its text marked as translated. */
    private void translateBucket(JsonObject bucket, String lang) {
        String from = pick(bucket, "en");
        for (JsonObject n : store.list("contentNodes")) {
            if (Store.str(bucket, "id").equals(Store.str(n, "contentBucketId")) && from.equals(Store.str(n, "languageId"))) {
                JsonObject t = n.deepCopy();
                t.addProperty("languageId", lang);
                t.addProperty("translated", true);
                t.addProperty("humanTranslated", false);
                t.addProperty("translationAttribution", Store.str(store.obj("translation"), "provider"));
                if (t.has("title")) {
                    t.addProperty("title", mark(lang, Store.str(t, "title")));
                }
                for (JsonElement e : Store.array(t, "elements")) {
                    if (e.getAsJsonObject().has("content")) {
                        e.getAsJsonObject().addProperty("content", mark(lang, Store.str(e.getAsJsonObject(), "content")));
                    }
                }
                store.arr("contentNodes").add(t);
            }
        }
    }

    /** A bucket with its "pub" version table computed from the stored nodes and files. */
    private JsonObject bucketView(Req q, JsonObject b) {
        JsonObject v = b.deepCopy();
        JsonObject languageTable = new JsonObject();
        for (String lang : languages(b)) {
            JsonObject nodeChecksums = new JsonObject();
            StringBuilder all = new StringBuilder();
            for (JsonObject n : nodesIn(b, lang)) {
                nodeChecksums.addProperty(Store.str(n, "id"), Store.str(n, "checksum"));
                all.append(Store.str(n, "checksum"));
            }
            JsonObject info = new JsonObject();
            info.addProperty("checksum", sha(all.toString()));
            info.add("nodeChecksumTable", nodeChecksums);
            languageTable.add(lang, info);
        }
        JsonObject fileChecksums = new JsonObject();
        List<JsonObject> files = filesOf(b);
        files.forEach(f -> fileChecksums.addProperty(Store.str(f, "id"), sha(fileInfo(q, f).toString())));
        JsonObject pub = new JsonObject();
        pub.addProperty("totalFiles", files.size());
        pub.add("fileChecksumTable", fileChecksums);
        pub.add("languageTable", languageTable);
        JsonObject versions = new JsonObject();
        versions.add("pub", pub);
        v.add("versionTable", versions);
        return v;
    }

    private List<JsonObject> filesOf(JsonObject bucket) {
        return store.list("contentFiles").stream().filter(f -> Store.str(bucket, "id").equals(Store.str(f, "contentBucketId")))
                .collect(Collectors.toList());
    }

    private JsonObject file(String id, JsonObject bucket) {
        JsonObject f = store.get("contentFiles", id);
        if (bucket != null && !Store.str(bucket, "id").equals(Store.str(f, "contentBucketId"))) {
            throw new HttpError(404, "file " + id + " is not in bucket " + Store.str(bucket, "id"));
        }
        return f;
    }

    private static byte[] content(JsonObject f) {
        return f.has("base64") ? Base64.getDecoder().decode(Store.str(f, "base64"))
                : String.valueOf(Store.str(f, "text")).getBytes(StandardCharsets.UTF_8);
    }

    /** A file's info: the stored fields without its bytes, with size, checksum and download uri. */
    private JsonObject fileInfo(Req q, JsonObject f) {
        JsonObject i = f.deepCopy();
        i.remove("text");
        i.remove("base64");
        byte[] bytes = content(f);
        i.addProperty("fileSize", bytes.length);
        i.addProperty("checksum", sha(new String(bytes, StandardCharsets.ISO_8859_1)));
        i.addProperty("uri", q.base() + "/api/v1/content/files/" + Store.str(f, "id"));
        return i;
    }

    private JsonArray fileInfos(Req q, JsonObject bucket) {
        JsonArray a = new JsonArray();
        filesOf(bucket).forEach(f -> a.add(fileInfo(q, f)));
        return a;
    }

    private static Router.Resp bytes(JsonObject f) {
        String type = Store.str(f, "mimeType");
        return new Router.Resp(200, content(f), type == null ? "application/octet-stream" : type);
    }

    // ---- translation (zitan)

    /** The translation host also wants the api key that the service-access answer gave out. */
    private Req apiKey(Req q) {
        if (!String.valueOf(Store.str(store.obj("translation"), "apiKey")).equals(q.header("x-api-key"))) {
            throw new HttpError(401, "a valid x-api-key is required");
        }
        return q;
    }

    private Object translate(Req q) {
        JsonObject body = q.json();
        String to = Store.str(body, "to");
        JsonElement elements = body.get("elements");
        if (to == null || elements == null || !elements.isJsonObject()) {
            throw new HttpError(400, "to and elements are required");
        }
        String from = Store.str(body, "from") == null ? "en" : Store.str(body, "from");
        String provider = Store.str(body, "providerName") == null ? Store.str(store.obj("translation"), "provider") : Store.str(body, "providerName");
        JsonObject data = new JsonObject();
        int fresh = 0;
        int cached = 0;
        for (String key : elements.getAsJsonObject().keySet()) {
            String text = Store.str(elements.getAsJsonObject().getAsJsonObject(key), "text");
            String cacheKey = from + "|" + to + "|" + text;
            JsonObject hit = store.find("translations", "key", cacheKey);
            if (hit == null || Store.isTrue(body, "forceNew")) {
                hit = new JsonObject();
                hit.addProperty("key", cacheKey);
                hit.addProperty("internalId", Store.newUid());
                hit.addProperty("resultText", mark(to, text));
                store.arr("translations").add(hit);
                fresh++;
            } else {
                cached++;
            }
            JsonObject e = new JsonObject();
            e.add("internalId", hit.get("internalId"));
            e.addProperty("from", from);
            e.addProperty("to", to);
            e.addProperty("providerName", provider);
            e.add("resultText", hit.get("resultText"));
            e.addProperty("success", true);
            data.add(key, e);
        }
        JsonObject res = data(data);
        res.addProperty("numberOfTranslatedElements", fresh);
        res.addProperty("numberOfPreTranslatedElements", cached);
        res.addProperty("numberOfErrors", 0);
        res.addProperty("providerName", provider);
        res.addProperty("hasErrors", false);
        return res;
    }

    private Object attribution(Req q) {
        JsonObject p = store.find("translationProviders", "id", q.var(0));
        if (p == null) {
            throw new HttpError(404, "translation provider " + q.var(0) + " not found");
        }
        JsonObject res = data(p.get("attribution"));
        res.addProperty("hasErrors", false);
        return res;
    }

    static String mark(String lang, String text) {
        return text == null ? null : "[" + lang + "] " + text;
    }

    static String sha(String s) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest(s.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
