// Stand-in back-end server for local runs and tests: the handweave host (/api/v1/{tenantId}/...:
// facilities, saved searches, users) and the incidents host (/api/v1/events, metadata,
// userpermissions).
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;
import stubserver.Router.HttpError;
import stubserver.Router.Req;

/**
 * Handweave users are the seeded contacts seen through their external ids. A Search matches an
 * item when every clause holding an Ids filter matches and, if there are other clauses, at least
 * one of them does (the app sends one clause per searched field).
 */
final class TenantRoutes {
    private final Store store;

    TenantRoutes(Store store) {
        this.store = store;
    }

    void register(Router r) {
        r.on("GET", "/api/v1/{tenantId}/facilities", q -> list(q, store.list("facilities")));
        r.on("POST", "/api/v1/{tenantId}/facilities/bySearch", q -> bySearch(q, store.list("facilities")));
        r.on("GET", "/api/v1/{tenantId}/config/searches", q -> list(q, store.list("searches")));
        r.on("POST", "/api/v1/{tenantId}/config/searches/bySearch", q -> bySearch(q, store.list("searches")));
        r.on("GET", "/api/v1/{tenantId}/config/searches/{id}", q -> tenant(q) == null ? null : store.get("searches", q.var(1)));
        r.on("GET", "/api/v1/{tenantId}/users", q -> list(q, handweaveUsers(store)));
        r.on("POST", "/api/v1/{tenantId}/users/bySearch", q -> bySearch(q, handweaveUsers(store)));
        r.on("POST", "/api/v1/{tenantId}/users/bySearchId", q -> {
            tenant(q);
            String id = q.q("searchId");
            if (id == null) {
                throw new HttpError(400, "searchId is required");
            }
            return handweavePage(search(handweaveUsers(store), store.get("searches", id)), q);
        });
        r.on("GET", "/api/v1/events/active", this::events);
        r.on("GET", "/api/v1/events/{id}", q -> details(store.get("incidentEvents", q.var(0))));
        r.on("GET", "/api/v1/events/{id}/activities", this::activities);
        r.on("GET", "/api/v1/metadata", q -> store.obj("incidentMetadata"));
        r.on("GET", "/api/v1/userpermissions", q -> store.arr("userPermissions"));
    }

    /** 404 unless the path names the signed-in user's tenant. */
    private String tenant(Req q) {
        if (!q.var(0).equals(Store.str(store.user(), "tenantId"))) {
            throw new HttpError(404, "tenant " + q.var(0) + " not found");
        }
        return q.var(0);
    }

    private Object list(Req q, List<JsonObject> items) {
        tenant(q);
        List<String> ids = q.qList("ids");
        List<JsonObject> out = items.stream().filter(i -> ids.isEmpty() || ids.contains(Store.str(i, "id"))).collect(Collectors.toList());
        if (q.q("sortField") != null) {
            out = AdminRoutes.sort(out, ("desc".equalsIgnoreCase(q.q("sortOrder")) ? "-" : "") + q.q("sortField"));
        }
        return handweavePage(out, q);
    }

    private Object bySearch(Req q, List<JsonObject> items) {
        tenant(q);
        return handweavePage(search(items, q.json()), q);
    }

    /** Handweave pages carry no pageCount. */
    private static JsonObject handweavePage(List<JsonObject> items, Req q) {
        JsonObject page = Router.page(items, q);
        page.remove("pageCount");
        return page;
    }

    /** The seeded contacts as handweave users (id = the contact's external id). */
    static List<JsonObject> handweaveUsers(Store store) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : store.list("contacts")) {
            if (Store.str(c, "externalId") == null) {
                continue;
            }
            JsonObject u = new JsonObject();
            u.add("id", c.get("externalId"));
            u.add("firstName", c.get("firstName"));
            u.add("lastName", c.get("lastName"));
            JsonArray emails = new JsonArray();
            Store.array(c, "emails").forEach(e -> emails.add(point("Work", Store.str(e.getAsJsonObject(), "address"))));
            u.add("emails", emails);
            JsonArray phones = new JsonArray();
            Store.array(c, "phones").forEach(p -> phones.add(point(Store.str(p.getAsJsonObject(), "phoneType"), Store.str(p.getAsJsonObject(), "number"))));
            u.add("phoneNumbers", phones);
            u.add("attributes", c.has("attributes") ? c.get("attributes") : new JsonObject());
            String facility = Store.atStr(c, "attributes.facilityId");
            if (facility != null) {
                u.add("facility", store.get("facilities", facility));
            }
            out.add(u);
        }
        return out;
    }

    private static JsonObject point(String type, String value) {
        JsonObject p = new JsonObject();
        p.addProperty("type", type);
        p.addProperty("value", value);
        return p;
    }

    /** The items matching a Search, in its sort order. */
    static List<JsonObject> search(List<JsonObject> items, JsonObject search) {
        List<JsonObject> idClauses = new ArrayList<>();
        List<JsonObject> others = new ArrayList<>();
        for (JsonElement c : Store.array(search, "searches")) {
            boolean ids = Store.array(c.getAsJsonObject(), "oneOf").asList().stream()
                    .anyMatch(f -> "Ids".equals(Store.str(f.getAsJsonObject(), "filterType")));
            (ids ? idClauses : others).add(c.getAsJsonObject());
        }
        List<JsonObject> out = items.stream()
                .filter(i -> idClauses.stream().allMatch(c -> clause(i, c)))
                .filter(i -> others.isEmpty() || others.stream().anyMatch(c -> clause(i, c)))
                .collect(Collectors.toList());
        StringBuilder sort = new StringBuilder();
        for (JsonElement s : Store.array(search, "sort")) {
            sort.append(sort.length() > 0 ? "," : "").append("Desc".equals(Store.str(s.getAsJsonObject(), "sortOrder")) ? "-" : "")
                    .append(Store.str(s.getAsJsonObject(), "field"));
        }
        return AdminRoutes.sort(out, sort.toString());
    }

    private static boolean clause(JsonObject item, JsonObject c) {
        JsonArray oneOf = Store.array(c, "oneOf");
        return (oneOf.size() == 0 || oneOf.asList().stream().anyMatch(f -> filter(item, f.getAsJsonObject())))
                && Store.array(c, "notOneOf").asList().stream().noneMatch(f -> filter(item, f.getAsJsonObject()));
    }

    private static boolean filter(JsonObject item, JsonObject f) {
        String field = Store.str(f, "field");
        String v = field == null ? null : Store.atStr(item, field) != null ? Store.atStr(item, field) : Store.atStr(item, "attributes." + field);
        if (v == null) {
            return false;
        }
        List<String> values = Store.strings(f, "values");
        if (Store.str(f, "value") != null) {
            values.add(Store.str(f, "value"));
        }
        boolean wildcard = "Wildcard".equals(Store.str(f, "filterType"));
        return values.stream().anyMatch(x -> wildcard
                ? v.toLowerCase().matches(("\\Q" + x.toLowerCase() + "\\E").replace("*", "\\E.*\\Q").replace("?", "\\E.\\Q"))
                : x.equalsIgnoreCase(v));
    }

    // ---- incidents (boxwood)

    private Object events(Req q) {
        String search = q.q("search");
        String classification = q.q("classification");
        List<JsonObject> out = store.list("incidentEvents").stream()
                .filter(e -> !Store.isTrue(e, "isArchived"))
                .filter(e -> search == null || AdminRoutes.contains(Store.str(e, "name"), search))
                .filter(e -> classification == null || classification.equalsIgnoreCase(Store.atStr(e, "incidentCategory.classification.name")))
                .map(TenantRoutes::summary).collect(Collectors.toList());
        String by = q.q("sortBy") == null ? "dateCreated.timestamp" : q.q("sortBy");
        out = AdminRoutes.sort(out, ("ascending".equalsIgnoreCase(q.q("sortDirection")) ? "" : "-") + by);
        return Router.page(out, q.qInt("page", 1), q.qInt("pageSize", 25), "incidentEvents");
    }

    private static JsonObject summary(JsonObject e) {
        JsonObject s = new JsonObject();
        for (String k : new String[] {"id", "name", "incidentCategory", "incidentType", "reporter", "dateClosed", "isArchived", "customLocation", "facilities"}) {
            if (e.has(k)) {
                s.add(k, e.get(k));
            }
        }
        s.add("dateCreated", e.get("created"));
        return s;
    }

    private static JsonObject details(JsonObject e) {
        JsonObject d = e.deepCopy();
        d.remove("isArchived");
        d.remove("dateClosed");
        return d;
    }

    /** The alerts, polls and tasklists that name the event, plus the seeded ones (chats). */
    private Object activities(Req q) {
        JsonObject event = store.get("incidentEvents", q.var(0));
        String id = Store.str(event, "id");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject a : store.list("alerts")) {
            if (id.equals(Store.atStr(a, "message.incidentEvent.id"))) {
                out.add(activity(Store.str(a, "id"), "Poll".equals(Store.str(a, "alertType")) ? "Poll" : "Alert",
                        Store.atStr(a, "message.basic.subject"), Store.atStr(a, "sender.displayName"), Store.str(a, "timeSent")));
            }
        }
        for (JsonObject t : store.list("tasklists")) {
            if (id.equals(Store.atStr(t, "incidentEvent.id"))) {
                out.add(activity(Store.str(t, "id"), "Tasklist", Store.str(t, "title"), Store.str(t, "description"), Store.str(t, "createdOn")));
            }
        }
        for (JsonObject a : store.list("incidentEventActivities")) {
            if (id.equals(Store.str(a, "eventId"))) {
                JsonObject v = a.deepCopy();
                v.remove("eventId");
                out.add(v);
            }
        }
        String kind = q.q("kind");
        out = out.stream().filter(a -> kind == null || kind.equalsIgnoreCase(Store.str(a, "kind")))
                .sorted(Comparator.comparing((JsonObject a) -> String.valueOf(Store.str(a, "timestamp"))).reversed())
                .collect(Collectors.toList());
        return Router.page(out, q);
    }

    private static JsonObject activity(String relatedId, String kind, String title, String subtitle, String time) {
        JsonObject a = new JsonObject();
        a.addProperty("id", kind + "-" + relatedId);
        a.addProperty("kind", kind);
        a.addProperty("relatedId", relatedId);
        a.addProperty("title", title);
        a.addProperty("subtitle", subtitle);
        a.addProperty("timestamp", time);
        return a;
    }
}
