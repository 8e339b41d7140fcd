// Stand-in back-end server for local runs and tests: the admin host (/api/...): user, alerts and
// polls, contacts, groups, admins, assets, templates, incidents (v1), tasklists, devices, chat
// tokens, feedback and service access.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sendbird.android.PlatformApi;
import com.sendbird.android.SendBirdException;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;
import stubserver.Router.HttpError;
import stubserver.Router.Req;

/**
 * Alerts live in the "alerts" collection as the settings the app sent plus id, timeSent, sender,
 * completionStatus and the computed recipient counts; "_recipients" holds each recipient's state
 * (read, hidden, poll answer, channels reached) and is never answered as such.
 */
final class AdminRoutes {
    private final Store store;

    AdminRoutes(Store store) {
        this.store = store;
        for (JsonObject a : store.list("alerts")) {
            fillRecipients(a.getAsJsonObject("recipients"));
            if (!a.has("_recipients")) { // seeded alerts: reached everyone they name, nobody has read them
                JsonArray states = new JsonArray();
                for (int contactId : resolve(a.getAsJsonObject("recipients"))) {
                    states.add(newState(a, contactId));
                }
                a.add("_recipients", states);
            }
            for (JsonElement s : Store.array(a, "_recipients")) {
                if (!s.getAsJsonObject().has("channels")) {
                    s.getAsJsonObject().add("channels", channelsReached(a, store.get("contacts", s.getAsJsonObject().get("contactId").getAsInt())));
                }
            }
        }
    }

    void register(Router r) {
        // user
        r.on("GET", "/api/v2/user", q -> item(user(q)));
        r.on("GET", "/api/v2/user/unread/counts", q -> Router.wrap("unreadCounts", unreadCounts()));
        r.on("GET", "/api/v3/user/navigation", q -> item(navigation(q.q("client"))));
        r.on("GET", "/api/v2/tenant/settings/navigation", q -> Router.wrap("items", store.arr("tenantNavigation")));
        r.on("GET", "/api/v2/user/disclaimer", q -> item(disclaimer()));
        r.on("PUT", "/api/v2/user/disclaimer/accept", q -> decideDisclaimer(true));
        r.on("PUT", "/api/v2/user/disclaimer/decline", q -> decideDisclaimer(false));
        r.on("PUT", "/api/v2/user/device/location", this::putLocation);
        r.on("POST", "/api/v2/mobile/feedback", this::feedback);
        r.on("POST", "/api/v2/meta/services/access", this::serviceAccess);
        // alerts
        r.on("GET", "/api/v2/user/alerts/received", this::receivedList);
        r.on("PATCH", "/api/v2/user/alerts/received", this::updateReceived);
        r.on("GET", "/api/v2/user/alerts/received/{id}", q -> item(received(alert(q.intVar(0)), true)));
        r.on("GET", "/api/v2/user/alerts/received/{id}/results", q -> item(recipientView(alert(q.intVar(0)), mine(alert(q.intVar(0))))));
        r.on("POST", "/api/v2/user/alerts/received/{id}/results/response", this::answer);
        r.on("GET", "/api/v3/user/alerts/sent", this::sentList);
        r.on("GET", "/api/v2/alerts/{id}", q -> item(clean(sent(q.intVar(0)))));
        r.on("GET", "/api/v2/alerts/{id}/results", q -> item(summary(sent(q.intVar(0)))));
        r.on("GET", "/api/v2/alerts/{id}/results/recipients", this::recipients);
        r.on("GET", "/api/v2/alerts/{id}/results/poll/{optionId}", this::pollRecipients);
        r.on("POST", "/api/v2/alerts/preview", q -> item(preview(settings(q.json()))));
        r.on("POST", "/api/v2/alerts/defaults", q -> item(defaults(q.json())));
        r.on("POST", "/api/v2/alertsWithAttachments", this::send);
        // contacts, groups, admins, assets
        r.on("POST", "/api/v2/contacts/find", this::findContacts);
        r.on("GET", "/api/v2/contacts/{id}", q -> item(contactView(store.get("contacts", q.intVar(0)), true)));
        r.on("GET", "/api/v2.1/groups", this::groups);
        r.on("GET", "/api/v2.1/groups/{id}/contacts", this::groupContacts);
        r.on("GET", "/api/v2.1/groups/{id}/groups", q -> Router.page(summaries(store.list("groups").stream()
                .filter(g -> String.valueOf(group(q.intVar(0)).get("id")).equals(Store.str(g, "parentId"))).collect(Collectors.toList())), q));
        r.on("GET", "/api/v2/admins", this::admins);
        r.on("GET", "/api/v2/assets", this::assets);
        // templates, incidents
        r.on("GET", "/api/v3/alerts/templates", this::templates);
        r.on("GET", "/api/v3/alerts/templates/folders", q -> Router.wrap("items", folders(store.arr("templateFolders"))));
        r.on("GET", "/api/v3/alerts/templates/{id}", q -> item(store.get("templates", q.intVar(0))));
        r.on("GET", "/api/v2/incidents", this::incidents);
        r.on("GET", "/api/v2/incidents/{id}", q -> item(store.get("incidents", q.var(0))));
        // tasklists
        r.on("GET", "/api/v2.1/tasklists/templates", this::tasklistTemplates);
        r.on("POST", "/api/v2.1/tasklists/defaults", this::tasklistDefaults);
        r.on("POST", "/api/v2.1/tasklists", q -> activate(q.json()));
        r.on("POST", "/api/v2.1/tasklists/bulk", this::activateBulk);
        r.on("GET", "/api/v2.1/tasklists", this::tasklists);
        r.on("GET", "/api/v2.1/tasklists/{id}", q -> item(store.get("tasklists", q.var(0))));
        r.on("GET", "/api/v2/tasklists/tasks/{id}", q -> item(task(q.var(0))));
        r.on("POST", "/api/v2.1/tasklists/tasks/{id}/activities", this::addActivity);
        r.on("GET", "/api/v2.1/tasklists/incident/{eventId}/tasks", this::eventTasks);
        // devices, sign-in leftovers, chat
        r.on("POST", "/api/RegisterDevice", this::registerDevice);
        r.on("POST", "/api/TestNotification", this::testNotification);
        r.on("POST", "/api/Auth/Logout", this::logout);
        r.on("POST", "/api/v2/chat/sendbird/authenticate", q -> chatAuthenticate());
        r.on("DELETE", "/api/v2/chat/sendbird/channels/{url}", q -> chatChange("deleted", q.var(0), null));
        r.on("PUT", "/api/v2/chat/sendbird/channels/{url}/leave", q -> chatChange("removed", q.var(0), required(q.json(), "userIds")));
    }

    // ---- user

    /** The profile; a bundle uri given as a path (/bundles/theme.zip) is on this server. */
    private JsonObject user(Req q) {
        JsonObject u = store.user().deepCopy();
        for (String key : new String[] {"bundle", "bcp"}) {
            JsonElement uri = Store.at(u, key + ".android.uri");
            if (uri != null && uri.getAsString().startsWith("/")) {
                u.getAsJsonObject(key).getAsJsonObject("android").addProperty("uri", q.base() + uri.getAsString());
            }
        }
        u.add("contact", contactView(store.get("contacts", store.userContactId()), true));
        u.add("unreadCounts", unreadCounts());
        return u;
    }

    private JsonObject unreadCounts() {
        JsonObject c = new JsonObject();
        c.addProperty("alerts", receivedAlerts().stream().filter(a -> !Store.isTrue(mine(a), "isRead")
                && !Store.isTrue(mine(a), "hidden")).count());
        JsonElement chats = Store.at(store.user(), "unreadCounts.chats");
        c.addProperty("chats", chats == null ? 0 : chats.getAsInt());
        return c;
    }

    private JsonObject navigation(String client) {
        JsonElement menu = store.obj("navigation").get(client == null ? "mobile" : client);
        if (menu == null) {
            throw new HttpError(404, "no navigation for client " + client);
        }
        return menu.getAsJsonObject();
    }

    private JsonObject disclaimer() {
        String text = Store.str(store.data, "disclaimer");
        if (text == null) {
            throw new HttpError(404, "the tenant has no disclaimer");
        }
        JsonObject d = new JsonObject();
        d.addProperty("data", text);
        return d;
    }

    private Object decideDisclaimer(boolean accepted) {
        disclaimer();
        JsonObject set = store.user().has("featureSet") ? store.user().getAsJsonObject("featureSet") : new JsonObject();
        JsonObject d = new JsonObject();
        d.addProperty("isAccepted", accepted);
        set.add("disclaimer", d);
        store.user().add("featureSet", set);
        JsonObject log = new JsonObject();
        log.addProperty("accepted", accepted);
        log.addProperty("time", Store.now());
        store.arr("disclaimerDecisions").add(log);
        return null;
    }

    private Object putLocation(Req q) {
        JsonObject body = q.json();
        JsonArray coords = Store.array(Store.at(body, "location") == null ? null : body.getAsJsonObject("location"), "coordinates");
        if (coords.size() != 2) {
            throw new HttpError(400, "location.coordinates [lon, lat] is required");
        }
        body.addProperty("time", Store.now());
        store.arr("deviceLocations").add(body);
        store.user().add("lastLocation", body);
        return new com.google.gson.JsonPrimitive(true);
    }

    private Object feedback(Req q) {
        JsonObject body = q.json();
        required(body, "feedbackText");
        store.arr("feedback").add(body);
        JsonObject s = new JsonObject();
        s.addProperty("feedbackStatus", "OK");
        return s;
    }

    /** The translation service's address (this server) and a token for it carrying the tenant. */
    private Object serviceAccess(Req q) {
        JsonArray out = new JsonArray();
        for (JsonElement name : required(q.json(), "services").getAsJsonArray()) {
            if (!"TRANSLATE".equals(name.getAsString())) {
                throw new HttpError(400, "unknown service " + name);
            }
            JsonObject claims = new JsonObject();
            claims.addProperty("tenant", Store.str(store.user(), "tenantId"));
            JsonObject info = new JsonObject();
            info.addProperty("name", "TRANSLATE");
            info.addProperty("uri", q.base() + "/");
            info.addProperty("apiKey", Store.str(store.obj("translation"), "apiKey"));
            info.addProperty("token", store.issue("access", "translate", 3600, claims));
            out.add(info);
        }
        return Router.wrap("services", out);
    }

    // ---- alerts

    private JsonObject alert(int id) {
        return store.get("alerts", id);
    }

    /** An alert the signed-in user sent; 404 for others. */
    private JsonObject sent(int id) {
        JsonObject a = alert(id);
        if (Store.atStr(a, "sender.id") == null || !Store.atStr(a, "sender.id").equals(String.valueOf(store.userContactId()))) {
            throw new HttpError(404, "alert " + id + " was not sent by this user");
        }
        return a;
    }

    /** The signed-in user's recipient state on an alert; 404 when not a recipient. */
    private JsonObject mine(JsonObject alert) {
        JsonObject r = recipientState(alert, store.userContactId());
        if (r == null) {
            throw new HttpError(404, "alert " + Store.str(alert, "id") + " was not sent to this user");
        }
        return r;
    }

    private static JsonObject recipientState(JsonObject alert, int contactId) {
        for (JsonElement e : Store.array(alert, "_recipients")) {
            if (e.getAsJsonObject().get("contactId").getAsInt() == contactId) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private List<JsonObject> receivedAlerts() {
        return store.list("alerts").stream().filter(a -> recipientState(a, store.userContactId()) != null)
                .sorted(byTimeSent()).collect(Collectors.toList());
    }

    private static Comparator<JsonObject> byTimeSent() {
        return Comparator.comparing((JsonObject a) -> String.valueOf(Store.str(a, "timeSent"))).reversed();
    }

    /** The answer without the store's own bookkeeping ("_" keys). */
    private static JsonObject clean(JsonObject a) {
        JsonObject c = a.deepCopy();
        new ArrayList<>(c.keySet()).stream().filter(k -> k.startsWith("_")).forEach(c::remove);
        return c;
    }

    /** A received alert as the user sees it; opening one marks it read. */
    private JsonObject received(JsonObject alert, boolean open) {
        JsonObject me = mine(alert);
        if (open) {
            me.addProperty("isRead", true);
        }
        JsonObject c = clean(alert);
        c.addProperty("isRead", Store.isTrue(me, "isRead"));
        int minutes = alert.has("expiresInMinutes") ? alert.get("expiresInMinutes").getAsInt() : 24 * 60;
        c.addProperty("isExpired", Instant.parse(Store.str(alert, "timeSent")).plusSeconds(minutes * 60L).isBefore(Instant.now()));
        return c;
    }

    private Object receivedList(Req q) {
        Boolean hidden = q.qBool("hidden");
        String type = q.q("alertType");
        String subject = q.q("subject");
        List<JsonObject> out = receivedAlerts().stream()
                .filter(a -> hidden == null || hidden == Store.isTrue(mine(a), "hidden"))
                .filter(a -> type == null || type.equalsIgnoreCase(Store.str(a, "alertType")))
                .filter(a -> subject == null || contains(Store.atStr(a, "message.basic.subject"), subject))
                .map(a -> received(a, false)).collect(Collectors.toList());
        return Router.page(out, q);
    }

    private Object updateReceived(Req q) {
        for (JsonElement e : required(q.json(), "updates").getAsJsonArray()) {
            JsonObject u = e.getAsJsonObject();
            JsonObject me = mine(alert(required(u, "id").getAsInt()));
            if (u.has("hide")) {
                me.addProperty("hidden", u.get("hide").getAsBoolean());
            }
            if (u.has("isRead")) {
                me.addProperty("isRead", u.get("isRead").getAsBoolean());
            }
        }
        return null;
    }

    /** Records the user's poll answer. */
    private Object answer(Req q) {
        JsonObject alert = alert(q.intVar(0));
        JsonObject me = mine(alert);
        JsonObject body = q.json();
        int optionId = required(body, "optionId").getAsInt();
        JsonObject poll = Store.at(alert, "message.poll") == null ? null : Store.at(alert, "message.poll").getAsJsonObject();
        if (poll == null || option(poll, optionId) == null) {
            throw new HttpError(400, "alert " + Store.str(alert, "id") + " has no poll option " + optionId);
        }
        me.addProperty("optionId", optionId);
        me.addProperty("questionId", body.has("questionId") ? body.get("questionId").getAsInt() : poll.get("questionId").getAsInt());
        me.addProperty("responseTime", Store.now());
        me.addProperty("isRead", true);
        return null;
    }

    private static JsonObject option(JsonObject poll, int optionId) {
        for (JsonElement o : Store.array(poll, "options")) {
            if (o.getAsJsonObject().has("optionId") && o.getAsJsonObject().get("optionId").getAsInt() == optionId) {
                return o.getAsJsonObject();
            }
        }
        return null;
    }

    private Object sentList(Req q) {
        List<String> completion = q.qList("alertCompletion");
        String subject = q.q("subject");
        List<JsonObject> out = store.list("alerts").stream()
                .filter(a -> String.valueOf(store.userContactId()).equals(Store.atStr(a, "sender.id")))
                .filter(a -> !Boolean.TRUE.equals(q.qBool("hidden")))
                .filter(a -> completion.isEmpty() || completion.contains(Store.atStr(a, "completionStatus.alertCompletion")))
                .filter(a -> subject == null || contains(Store.atStr(a, "message.basic.subject"), subject))
                .sorted(byTimeSent()).map(AdminRoutes::clean).collect(Collectors.toList());
        return Router.page(out, q);
    }

    /** Totals and, for a poll, the count of answers per option. */
    private JsonObject summary(JsonObject alert) {
        JsonObject s = new JsonObject();
        JsonArray recipients = Store.array(alert, "_recipients");
        s.addProperty("totalRecipients", recipients.size());
        JsonElement poll = Store.at(alert, "message.poll");
        if (poll != null) {
            JsonArray results = new JsonArray();
            for (JsonElement o : Store.array(poll.getAsJsonObject(), "options")) {
                JsonObject opt = o.getAsJsonObject();
                JsonObject res = new JsonObject();
                res.add("optionId", opt.get("optionId"));
                res.add("description", opt.get("value"));
                res.add("selectionChoice", opt.get("selectionChoice"));
                int count = 0;
                for (JsonElement r : recipients) {
                    count += r.getAsJsonObject().has("optionId") && r.getAsJsonObject().get("optionId").equals(opt.get("optionId")) ? 1 : 0;
                }
                res.addProperty("count", count);
                results.add(res);
            }
            s.add("poll", Router.wrap("optionResults", results));
        }
        return s;
    }

    /** One recipient's results: who, the channels reached and the poll answer (the chosen option's selection choice). */
    private JsonObject recipientView(JsonObject alert, JsonObject state) {
        JsonObject contact = store.get("contacts", state.get("contactId").getAsInt());
        JsonObject r = new JsonObject();
        r.add("id", contact.get("id"));
        r.add("firstName", contact.get("firstName"));
        r.add("lastName", contact.get("lastName"));
        if (contact.has("asset")) {
            r.add("asset", contact.get("asset"));
        }
        r.add("channels", state.get("channels"));
        JsonElement poll = Store.at(alert, "message.poll");
        JsonObject chosen = poll == null || !state.has("optionId") ? null : option(poll.getAsJsonObject(), state.get("optionId").getAsInt());
        if (chosen != null) {
            r.add("response", Router.wrap("value", chosen.get("selectionChoice")));
        }
        return r;
    }

    private Object recipients(Req q) {
        JsonObject alert = sent(q.intVar(0));
        List<String> ids = q.qList("recipientIds");
        String option = q.q("pollOptionId");
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : Store.array(alert, "_recipients")) {
            JsonObject s = e.getAsJsonObject();
            if ((ids.isEmpty() || ids.contains(Store.str(s, "contactId"))) && (option == null || option.equals(Store.str(s, "optionId")))) {
                out.add(recipientView(alert, s));
            }
        }
        return Router.page(sort(out, q.q("sort")), q);
    }

    private Object pollRecipients(Req q) {
        JsonObject alert = sent(q.intVar(0));
        JsonElement poll = Store.at(alert, "message.poll");
        if (poll == null || option(poll.getAsJsonObject(), q.intVar(1)) == null) {
            throw new HttpError(404, "no poll option " + q.var(1));
        }
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : Store.array(alert, "_recipients")) {
            if (q.var(1).equals(Store.str(e.getAsJsonObject(), "optionId"))) {
                JsonObject r = recipientView(alert, e.getAsJsonObject());
                r.add("responseTime", e.getAsJsonObject().get("responseTime"));
                out.add(r);
            }
        }
        return Router.page(sort(out, q.q("sort")), q);
    }

    private static JsonObject settings(JsonObject body) {
        JsonElement s = body.get("settings");
        if (s == null || !s.isJsonObject()) {
            throw new HttpError(400, "settings are required");
        }
        return s.getAsJsonObject();
    }

    /** The alert as it would go out: sender, recipient counts and summaries filled in. */
    private JsonObject preview(JsonObject settings) {
        JsonObject a = settings.deepCopy();
        a.add("sender", sender());
        a.add("recipients", fillRecipients(a.has("recipients") && a.get("recipients").isJsonObject() ? a.getAsJsonObject("recipients") : new JsonObject()));
        return a;
    }

    /** Adds the count of people reached and the names of the groups and saved searches. */
    private JsonObject fillRecipients(JsonObject rs) {
        rs.addProperty("uniqueContactCount", resolve(rs).size());
        JsonArray groups = new JsonArray();
        for (JsonElement g : Store.array(rs, "groupIds")) {
            groups.add(groupSummary(group(g.getAsInt())));
        }
        rs.add("groups", groups);
        JsonArray searches = new JsonArray();
        for (JsonElement s : Store.array(rs, "searchIds")) {
            JsonObject search = store.get("searches", s.getAsString());
            JsonObject sum = new JsonObject();
            sum.add("id", search.get("id"));
            sum.add("name", search.get("name"));
            searches.add(sum);
        }
        rs.add("searches", searches);
        return rs;
    }

    /** Everyone an alert reaches: contacts, members of groups (and their subgroups) and of saved searches. */
    private Set<Integer> resolve(JsonObject rs) {
        Set<Integer> ids = new LinkedHashSet<>();
        for (JsonElement c : Store.array(rs, "contactIds")) {
            ids.add(store.get("contacts", c.getAsInt()).get("id").getAsInt());
        }
        List<JsonElement> groupIds = new ArrayList<>();
        Store.array(rs, "groupIds").forEach(groupIds::add);
        Store.array(rs, "mandatoryGroupIds").forEach(groupIds::add);
        for (JsonElement g : groupIds) {
            ids.addAll(members(group(g.getAsInt()), new LinkedHashSet<>()));
        }
        for (JsonElement s : Store.array(rs, "searchIds")) {
            JsonObject search = store.get("searches", s.getAsString());
            for (JsonObject u : TenantRoutes.search(TenantRoutes.handweaveUsers(store), search)) {
                JsonObject c = store.find("contacts", "externalId", Store.str(u, "id"));
                if (c != null) {
                    ids.add(c.get("id").getAsInt());
                }
            }
        }
        return ids;
    }

    private Set<Integer> members(JsonObject group, Set<Integer> into) {
        for (JsonElement c : Store.array(group, "contactIds")) {
            into.add(c.getAsInt());
        }
        for (JsonObject sub : store.list("groups")) {
            if (Store.str(group, "id").equals(Store.str(sub, "parentId"))) {
                members(sub, into);
            }
        }
        return into;
    }

    private JsonObject sender() {
        JsonObject c = store.get("contacts", store.userContactId());
        JsonObject s = new JsonObject();
        s.add("id", c.get("id"));
        s.add("externalId", c.get("externalId"));
        s.addProperty("displayName", Store.str(c, "firstName") + " " + Store.str(c, "lastName"));
        s.addProperty("email", Store.atStr(Store.array(c, "emails").get(0).getAsJsonObject(), "address"));
        if (c.has("asset")) {
            s.add("asset", c.get("asset"));
        }
        return s;
    }

    /**
     * The starting point of a new alert: the tenant defaults, then a template, a related alert
     * (forward, reply, reply all, or the responders of one poll option) or an incident.
     */
    private JsonObject defaults(JsonObject req) {
        String type = req.has("alertType") ? Store.str(req, "alertType") : "Default";
        JsonElement base = store.obj("alertDefaults").get(type);
        JsonObject d = base == null ? new JsonObject() : base.getAsJsonObject().deepCopy();
        if (req.has("templateId")) {
            JsonObject t = store.get("templates", req.get("templateId").getAsInt()).getAsJsonObject("alertSettings");
            t.keySet().forEach(k -> d.add(k, t.get(k).deepCopy()));
        }
        JsonObject message = d.has("message") ? d.getAsJsonObject("message") : new JsonObject();
        d.add("message", message);
        if (req.has("relatedAlertId")) {
            JsonObject related = alert(req.get("relatedAlertId").getAsInt());
            String relation = Store.str(req, "relatedType");
            JsonObject rs = new JsonObject();
            JsonArray contactIds = new JsonArray();
            // The app sends option 0 (and question -1) when the alert is not about one poll option.
            if (req.has("pollOptionId") && req.get("pollOptionId").getAsInt() > 0) {
                for (JsonElement e : Store.array(related, "_recipients")) {
                    if (req.get("pollOptionId").equals(e.getAsJsonObject().get("optionId"))) {
                        contactIds.add(e.getAsJsonObject().get("contactId"));
                    }
                }
            } else if ("Reply".equals(relation) || "ReplyAll".equals(relation)) {
                contactIds.add(Store.at(related, "sender.id"));
                if ("ReplyAll".equals(relation)) {
                    Store.array(related, "_recipients").forEach(e -> {
                        if (e.getAsJsonObject().get("contactId").getAsInt() != store.userContactId()) {
                            contactIds.add(e.getAsJsonObject().get("contactId"));
                        }
                    });
                }
            }
            JsonArray unique = new JsonArray();
            contactIds.forEach(c -> {
                if (!unique.contains(c)) {
                    unique.add(c);
                }
            });
            if ("Forward".equals(relation)) {
                d.add("message", related.getAsJsonObject("message").deepCopy());
                message = d.getAsJsonObject("message");
            } else {
                JsonObject basic = new JsonObject();
                basic.addProperty("subject", "RE: " + Store.atStr(related, "message.basic.subject"));
                message.add("basic", basic);
                rs.add("contactIds", unique);
            }
            d.add("recipients", rs);
            JsonObject rel = new JsonObject();
            rel.addProperty("alertRelationType", "Related".equals(relation) ? null : relation);
            JsonArray senders = new JsonArray();
            senders.add(contactView(store.get("contacts", Store.at(related, "sender.id").getAsInt()), true));
            rel.add("senderContacts", senders);
            JsonArray relatedList = new JsonArray();
            relatedList.add(rel);
            d.add("related", relatedList);
        }
        if (req.has("alertType")) {
            d.add("alertType", req.get("alertType"));
        }
        if (req.has("priority")) {
            message.add("priority", req.get("priority"));
        }
        if (req.has("incidentId")) {
            message.add("incidentId", req.get("incidentId"));
            message.add("incident", store.get("incidents", Store.str(req, "incidentId")));
        }
        if (req.has("incidentEvent")) {
            message.add("incidentEvent", req.get("incidentEvent"));
        }
        d.add("sender", sender());
        return d;
    }

    /** Sends an alert: multipart with the request JSON ("alert") and the attachments. */
    private Object send(Req q) {
        JsonObject req = null;
        List<JsonObject> files = new ArrayList<>();
        for (Router.Part p : q.parts()) {
            if ("alert".equals(p.name)) {
                req = Req.asObject(new String(p.data, java.nio.charset.StandardCharsets.UTF_8));
            } else if (p.filename != null) {
                String id = Store.newUid();
                store.blobs.put(id, p.data);
                JsonObject f = new JsonObject();
                f.addProperty("fileName", p.filename);
                f.addProperty("contentType", p.type);
                f.addProperty("length", p.data.length);
                f.addProperty("uri", q.base() + "/files/" + id);
                files.add(f);
            }
        }
        if (req == null) {
            throw new HttpError(400, "the alert part is required");
        }
        JsonObject alert = preview(settings(req));
        if (Store.atStr(alert, "message.basic.subject") == null) {
            throw new HttpError(400, "message.basic.subject is required");
        }
        Set<Integer> ids = resolve(alert.getAsJsonObject("recipients"));
        if (ids.isEmpty()) {
            throw new HttpError(400, "the alert has no recipients");
        }
        int id = store.newId();
        alert.addProperty("id", id);
        alert.addProperty("timeSent", Store.now());
        JsonObject status = new JsonObject();
        status.addProperty("alertCompletion", "Sent");
        alert.add("completionStatus", status);
        JsonArray fileArray = Store.array(alert.getAsJsonObject("message"), "files");
        files.forEach(fileArray::add);
        alert.getAsJsonObject("message").add("files", fileArray);
        JsonElement poll = Store.at(alert, "message.poll");
        if (poll != null) {
            JsonObject p = poll.getAsJsonObject();
            if (!p.has("questionId")) {
                p.addProperty("questionId", store.newId());
            }
            for (JsonElement o : Store.array(p, "options")) {
                if (!o.getAsJsonObject().has("optionId")) {
                    o.getAsJsonObject().addProperty("optionId", store.newId());
                }
            }
        }
        if (req.has("templateId")) {
            alert.add("templateId", req.get("templateId"));
        }
        JsonElement event = Store.at(alert, "message.incidentEvent");
        if (event != null && event.isJsonObject() && Store.str(event.getAsJsonObject(), "id") == null
                && Store.atStr(event.getAsJsonObject(), "incidentType.id") != null) {
            report(alert, event.getAsJsonObject());
        }
        JsonArray states = new JsonArray();
        for (int contactId : ids) {
            states.add(newState(alert, contactId));
        }
        alert.add("_recipients", states);
        store.arr("alerts").add(alert);
        JsonObject sent = new JsonObject();
        sent.addProperty("alertId", id);
        return Router.wrap("sentStatus", sent);
    }

    /**
     * A reported incident: an alert that names an incident type and no event starts an event of
     * that type, named by the alert's subject, with the sender as reporter; the alert then names it.
     */
    private void report(JsonObject alert, JsonObject ref) {
        JsonObject metadata = store.obj("incidentMetadata");
        JsonObject type = null;
        for (JsonElement t : Store.array(metadata, "types")) {
            if (Store.atStr(ref, "incidentType.id").equals(Store.str(t.getAsJsonObject(), "id"))) {
                type = t.getAsJsonObject();
            }
        }
        if (type == null) {
            throw new HttpError(400, "unknown incident type " + Store.atStr(ref, "incidentType.id"));
        }
        JsonObject e = new JsonObject();
        e.addProperty("id", "evt-" + store.newId());
        e.addProperty("name", Store.atStr(alert, "message.basic.subject"));
        for (JsonElement c : Store.array(metadata, "categories")) {
            if (Store.str(c.getAsJsonObject(), "id").equals(Store.str(type, "categoryId"))) {
                e.add("incidentCategory", c.deepCopy());
            }
        }
        e.add("incidentType", type.deepCopy());
        e.addProperty("reporter", Store.atStr(alert, "sender.displayName"));
        JsonObject created = new JsonObject();
        created.addProperty("timestamp", Store.now());
        created.addProperty("dateTimeUtc", Store.now());
        e.add("created", created);
        e.addProperty("isArchived", false);
        store.arr("incidentEvents").add(e);
        ref.add("id", e.get("id"));
        ref.add("name", e.get("name"));
    }

    private JsonObject newState(JsonObject alert, int contactId) {
        JsonObject s = new JsonObject();
        s.addProperty("contactId", contactId);
        s.addProperty("isRead", false);
        s.addProperty("hidden", false);
        s.add("channels", channelsReached(alert, store.get("contacts", contactId)));
        return s;
    }

    /** Where the alert reached a contact: e-mail addresses, cell numbers, and the app. */
    private static JsonObject channelsReached(JsonObject alert, JsonObject contact) {
        JsonObject ch = new JsonObject();
        JsonArray email = new JsonArray();
        JsonArray sms = new JsonArray();
        JsonArray mobile = new JsonArray();
        if (Store.isTrue(Store.at(alert, "channels.email") == null ? null : alert.getAsJsonObject("channels").getAsJsonObject("email"), "send")) {
            Store.array(contact, "emails").forEach(e -> email.add(e.getAsJsonObject().get("address")));
        }
        if (Store.at(alert, "channels.textMessage.send") != null && Store.at(alert, "channels.textMessage.send").getAsBoolean()) {
            Store.array(contact, "phones").forEach(p -> {
                if ("Cell".equals(Store.str(p.getAsJsonObject(), "phoneType"))) {
                    sms.add(p.getAsJsonObject().get("number"));
                }
            });
        }
        if (Store.at(alert, "channels.push.send") != null && Store.at(alert, "channels.push.send").getAsBoolean()
                || Store.at(alert, "channels.mobileBroadcast.send") != null && Store.at(alert, "channels.mobileBroadcast.send").getAsBoolean()) {
            mobile.add("app");
        }
        ch.add("email", email);
        ch.add("sms", sms);
        ch.add("mobile", mobile);
        return ch;
    }

    // ---- contacts, groups, admins, assets

    private Object findContacts(Req q) {
        JsonObject f = q.json();
        Set<String> wanted = new LinkedHashSet<>();
        boolean restricted = false;
        for (String key : new String[] {"contactIds", "forcedContactIds", "adminIds"}) {
            restricted |= Store.array(f, key).size() > 0;
            Store.strings(f, key).forEach(wanted::add);
        }
        restricted |= Store.array(f, "externalIds").size() > 0;
        for (String ext : Store.strings(f, "externalIds")) {
            JsonObject c = store.find("contacts", "externalId", ext);
            if (c != null) {
                wanted.add(Store.str(c, "id"));
            }
        }
        List<JsonElement> groupIds = new ArrayList<>();
        Store.array(f, "groupIds").forEach(groupIds::add);
        if (f.has("groupId") && !f.get("groupId").isJsonNull()) {
            groupIds.add(f.get("groupId"));
        }
        restricted |= !groupIds.isEmpty();
        for (JsonElement g : groupIds) {
            JsonObject group = group(g.getAsInt());
            (Store.isTrue(f, "includeNestedGroups") ? members(group, new LinkedHashSet<>()) : directMembers(group))
                    .forEach(id -> wanted.add(String.valueOf(id)));
        }
        boolean all = !restricted;
        String search = Store.str(f, "search");
        List<JsonObject> out = store.list("contacts").stream()
                .filter(c -> all || wanted.contains(Store.str(c, "id")))
                .filter(c -> !Store.isTrue(f, "chatEnabledOnly") || c.has("chatUser"))
                .filter(c -> search == null || contains(Store.str(c, "firstName") + " " + Store.str(c, "lastName"), search))
                .map(c -> contactView(c, !"false".equals(Store.str(f, "includeAsset"))))
                .collect(Collectors.toList());
        return Router.page(sort(out, Store.str(f, "sort")), intOr(f, "page", 1), intOr(f, "pageSize", 25), "items");
    }

    private static JsonObject contactView(JsonObject c, boolean withAsset) {
        JsonObject v = c.deepCopy();
        v.remove("isAdmin");
        v.remove("attributes");
        if (!withAsset) {
            v.remove("asset");
        }
        return v;
    }

    private Set<Integer> directMembers(JsonObject group) {
        Set<Integer> ids = new LinkedHashSet<>();
        Store.array(group, "contactIds").forEach(c -> ids.add(c.getAsInt()));
        return ids;
    }

    private JsonObject group(int id) {
        return store.get("groups", id);
    }

    private static JsonObject groupSummary(JsonObject group) {
        JsonObject s = new JsonObject();
        for (String k : new String[] {"id", "externalId", "name", "isLink"}) {
            if (group.has(k)) {
                s.add(k, group.get(k));
            }
        }
        return s;
    }

    private static List<JsonObject> summaries(List<JsonObject> groups) {
        return groups.stream().map(AdminRoutes::groupSummary).collect(Collectors.toList());
    }

    private Object groups(Req q) {
        List<String> ids = q.qList("groupIds");
        List<String> imported = q.qList("importedGroupIds");
        String search = q.q("search");
        List<JsonObject> out = store.list("groups").stream()
                .filter(g -> ids.isEmpty() || ids.contains(Store.str(g, "id")))
                .filter(g -> imported.isEmpty() || imported.contains(Store.str(g, "externalId")))
                .filter(g -> search != null || !ids.isEmpty() || !imported.isEmpty() || Store.str(g, "parentId") == null)
                .filter(g -> search == null || contains(Store.str(g, "name"), search))
                .collect(Collectors.toList());
        return Router.page(summaries(out), q);
    }

    private Object groupContacts(Req q) {
        Set<Integer> ids = directMembers(group(q.intVar(0)));
        List<JsonObject> out = store.list("contacts").stream().filter(c -> ids.contains(c.get("id").getAsInt()))
                .filter(c -> !Boolean.TRUE.equals(q.qBool("chatEnabledOnly")) || c.has("chatUser"))
                .map(c -> contactView(c, true)).collect(Collectors.toList());
        return Router.page(out, q);
    }

    /** Admins are the contacts marked isAdmin, answered as persons. */
    private Object admins(Req q) {
        List<String> ids = q.qList("ids");
        List<String> ext = q.qList("externalIds");
        String search = q.q("search");
        Set<Integer> inGroup = q.q("groupId") == null ? null : members(group(q.qInt("groupId", 0)), new LinkedHashSet<>());
        List<JsonObject> out = store.list("contacts").stream().filter(c -> Store.isTrue(c, "isAdmin"))
                .filter(c -> ids.isEmpty() || ids.contains(Store.str(c, "id")))
                .filter(c -> ext.isEmpty() || ext.contains(Store.str(c, "externalId")))
                .filter(c -> inGroup == null || inGroup.contains(c.get("id").getAsInt()))
                .filter(c -> search == null || contains(Store.str(c, "firstName") + " " + Store.str(c, "lastName"), search))
                .map(AdminRoutes::person).collect(Collectors.toList());
        String sort = q.q("sort") == null ? null : q.q("sort").replace("lastName", "name.familyName").replace("firstName", "name.givenName");
        return Router.page(sort(out, sort), q);
    }

    static JsonObject person(JsonObject c) {
        JsonObject p = new JsonObject();
        p.add("id", c.get("id"));
        p.add("credentialId", c.get("credentialId"));
        p.add("externalId", c.get("externalId"));
        if (Store.at(c, "chatUser.id") != null) {
            p.add("chatId", Store.at(c, "chatUser.id"));
        }
        JsonObject name = new JsonObject();
        name.add("givenName", c.get("firstName"));
        name.add("familyName", c.get("lastName"));
        p.add("name", name);
        return p;
    }

    private Object assets(Req q) {
        List<String> ids = q.qList("assetIds");
        String attrName = q.q("attributeName");
        String attrValue = q.q("attributeValue");
        List<JsonObject> out = store.list("assets").stream()
                .filter(a -> ids.isEmpty() || ids.contains(Store.str(a, "externalId")))
                .filter(a -> attrName == null && attrValue == null || Store.array(a, "attributes").asList().stream().anyMatch(at ->
                        (attrName == null || attrName.equals(Store.str(at.getAsJsonObject(), "name")))
                                && (attrValue == null || attrValue.equals(Store.str(at.getAsJsonObject(), "value")))))
                .collect(Collectors.toList());
        return Router.page(out, q);
    }

    // ---- templates, incidents

    private Object templates(Req q) {
        List<String> ids = q.qList("ids");
        List<String> names = q.qList("names");
        List<String> actions = q.qList("actions");
        Boolean pinned = q.qBool("isPinned");
        String type = q.q("alertType");
        List<JsonObject> out = store.list("templates").stream()
                .filter(t -> ids.isEmpty() || ids.contains(Store.str(t, "id")))
                .filter(t -> names.isEmpty() || names.contains(Store.str(t, "name")))
                .filter(t -> actions.isEmpty() || actions.contains(Store.str(t, "action")))
                .filter(t -> pinned == null || pinned == store.arr("pinnedTemplateIds").contains(t.get("id")))
                .filter(t -> type == null || type.equalsIgnoreCase(Store.atStr(t, "alertSettings.alertType")))
                .collect(Collectors.toList());
        return Router.page(out, q);
    }

    /** Folders as stored (names, templateIds, subfolders) with their templates filled in. */
    private JsonArray folders(JsonArray stored) {
        JsonArray out = new JsonArray();
        for (JsonElement e : stored) {
            JsonObject f = e.getAsJsonObject();
            JsonObject o = new JsonObject();
            o.add("name", f.get("name"));
            o.add("folders", folders(Store.array(f, "folders")));
            JsonArray templates = new JsonArray();
            Store.array(f, "templateIds").forEach(id -> templates.add(store.get("templates", id.getAsInt())));
            o.add("templates", templates);
            out.add(o);
        }
        return out;
    }

    /** type and priority come as enum constant names (GENERIC, NONEMERGENCY...). */
    private Object incidents(Req q) {
        String type = q.q("type");
        String priority = q.q("priority");
        List<JsonObject> out = store.list("incidents").stream()
                .filter(i -> type == null || norm(type).equals(norm(Store.str(i, "type"))))
                .filter(i -> priority == null || norm(priority).equals(norm(Store.str(i, "priority"))))
                .collect(Collectors.toList());
        return Router.page(out, q);
    }

    private static String norm(String s) {
        return s == null ? "" : s.replaceAll("[^A-Za-z]", "").toUpperCase();
    }

    // ---- tasklists

    /** Templates; asManager / asActivator keep those where the user holds that role. */
    private Object tasklistTemplates(Req q) {
        String me = String.valueOf(store.userContactId());
        List<JsonObject> out = templatesFor(q.q("incidentTypeId"), q.qList("facilityIds")).stream()
                .filter(t -> Store.array(t, "users").asList().stream().map(JsonElement::getAsJsonObject).anyMatch(u ->
                        me.equals(Store.atStr(u, "user.id")) && (!Boolean.TRUE.equals(q.qBool("asManager")) || Store.isTrue(u, "isManager"))
                                && (!Boolean.TRUE.equals(q.qBool("asActivator")) || Store.isTrue(u, "isActivator")))
                        || !Boolean.TRUE.equals(q.qBool("asManager")) && !Boolean.TRUE.equals(q.qBool("asActivator")))
                .collect(Collectors.toList());
        return Router.page(out, q);
    }

    /** The templates that fit an incident event (by its type) and facilities, filled with the event. */
    private Object tasklistDefaults(Req q) {
        JsonObject body = q.json();
        JsonObject event = body.has("incidentEvent") && body.get("incidentEvent").isJsonObject() ? body.getAsJsonObject("incidentEvent") : null;
        List<String> facilities = new ArrayList<>();
        Store.array(body, "facilities").forEach(f -> facilities.add(Store.str(f.getAsJsonObject(), "id")));
        JsonArray out = new JsonArray();
        for (JsonObject t : templatesFor(event == null ? null : Store.atStr(event, "incidentType.id"), facilities)) {
            if (event != null) {
                t.add("incidentEvent", event);
            }
            out.add(t);
        }
        return Router.wrap("items", out);
    }

    /** Tasklist templates for an incident type and facilities; a template naming none fits all. */
    private List<JsonObject> templatesFor(String typeId, List<String> facilities) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject t : store.list("tasklistTemplates")) {
            List<String> types = Store.strings(t, "incidentTypeIds");
            List<String> fac = Store.strings(t, "facilityIds");
            if ((typeId == null || types.isEmpty() || types.contains(typeId))
                    && (facilities.isEmpty() || fac.isEmpty() || fac.stream().anyMatch(facilities::contains))) {
                out.add(template(t));
            }
        }
        return out;
    }

    private static JsonObject template(JsonObject t) {
        JsonObject v = t.deepCopy();
        v.remove("incidentTypeIds");
        v.remove("facilityIds");
        return v;
    }

    /**
     * Activates a tasklist from a template (metadata.attributes.templateId) with the tasks and
     * users that the request carries.
     */
    private JsonObject activate(JsonObject req) {
        String templateId = Store.atStr(req, "metadata.attributes.templateId");
        if (templateId == null || Store.array(req, "tasks").size() == 0 || Store.array(req, "users").size() == 0) {
            throw new HttpError(400, "metadata.attributes.templateId, tasks and users are required");
        }
        JsonObject tl = template(store.get("tasklistTemplates", templateId));
        req.keySet().forEach(k -> tl.add(k, req.get(k).deepCopy()));
        tl.addProperty("id", Store.newUid());
        tl.addProperty("createdOn", Store.now());
        JsonArray users = new JsonArray();
        for (JsonElement e : Store.array(req, "users")) {
            JsonObject u = e.getAsJsonObject();
            JsonObject c = u.has("userId") && !u.get("userId").isJsonNull() ? store.find("contacts", "id", u.get("userId").getAsString())
                    : store.find("contacts", "externalId", Store.str(u, "externalId"));
            if (c == null) {
                throw new HttpError(400, "unknown user " + u);
            }
            JsonObject tu = new JsonObject();
            tu.add("user", person(c));
            for (String role : new String[] {"isManager", "isActivator", "isAssignee", "isWatcher"}) {
                tu.addProperty(role, Store.isTrue(u, role));
            }
            users.add(tu);
        }
        tl.add("users", users);
        for (JsonElement t : Store.array(tl, "tasks")) {
            JsonObject task = t.getAsJsonObject();
            task.addProperty("id", Store.newUid());
            task.addProperty("isComplete", false);
            task.addProperty("isSkipped", false);
            task.add("activities", new JsonArray());
        }
        store.arr("tasklists").add(tl);
        JsonObject res = new JsonObject();
        res.add("item", tl);
        res.addProperty("isValid", true);
        res.addProperty("hasErrors", false);
        return res;
    }

    private Object activateBulk(Req q) {
        JsonArray requests = required(q.json(), "requests").getAsJsonArray();
        if (requests.size() == 0) {
            throw new HttpError(400, "requests must not be empty");
        }
        JsonArray items = new JsonArray();
        requests.forEach(r -> items.add(activate(r.getAsJsonObject())));
        return Router.wrap("items", items);
    }

    private Object tasklists(Req q) {
        Boolean completed = q.qBool("completed");
        Boolean asAssignee = q.qBool("asAssignee");
        String eventId = q.q("incidentEventId");
        String me = String.valueOf(store.userContactId());
        List<JsonObject> out = store.list("tasklists").stream()
                .filter(t -> completed == null || completed == isComplete(t))
                .filter(t -> eventId == null || eventId.equals(Store.atStr(t, "incidentEvent.id")))
                .filter(t -> eventId != null || Store.array(t, "users").asList().stream().anyMatch(u -> me.equals(Store.atStr(u.getAsJsonObject(), "user.id"))
                        && (asAssignee == null || (asAssignee ? Store.isTrue(u.getAsJsonObject(), "isAssignee")
                                : Store.isTrue(u.getAsJsonObject(), "isManager") || Store.isTrue(u.getAsJsonObject(), "isActivator")))))
                .sorted(Comparator.comparing((JsonObject t) -> String.valueOf(Store.str(t, "createdOn"))).reversed())
                .collect(Collectors.toList());
        return Router.page(out, q);
    }

    private static boolean isComplete(JsonObject tasklist) {
        JsonArray tasks = Store.array(tasklist, "tasks");
        return tasks.size() > 0 && tasks.asList().stream().allMatch(t -> Store.isTrue(t.getAsJsonObject(), "isComplete")
                || Store.isTrue(t.getAsJsonObject(), "isSkipped"));
    }

    /** A task and the tasklist holding it, found by the task id. */
    private JsonObject[] taskAndList(String id) {
        for (JsonObject tl : store.list("tasklists")) {
            for (JsonElement t : Store.array(tl, "tasks")) {
                if (id.equals(Store.str(t.getAsJsonObject(), "id"))) {
                    return new JsonObject[] {t.getAsJsonObject(), tl};
                }
            }
        }
        throw new HttpError(404, "task " + id + " not found");
    }

    private JsonObject task(String id) {
        return taskAndList(id)[0];
    }

    private Object addActivity(Req q) {
        JsonObject task = task(q.var(0));
        JsonObject body = q.json();
        String type = Store.str(body, "type");
        if (!"Comment".equals(type) && !"Complete".equals(type) && !"Skip".equals(type)) {
            throw new HttpError(400, "type must be Comment, Complete or Skip");
        }
        JsonObject a = new JsonObject();
        a.addProperty("type", type);
        a.add("comment", body.get("comment"));
        a.addProperty("timestamp", Store.now());
        a.add("assignee", person(store.get("contacts", store.userContactId())));
        if ("Complete".equals(type)) {
            task.addProperty("isComplete", true);
        } else if ("Skip".equals(type)) {
            task.addProperty("isSkipped", true);
        }
        JsonArray activities = Store.array(task, "activities");
        activities.add(a);
        task.add("activities", activities);
        return item(a);
    }

    private Object eventTasks(Req q) {
        String status = q.q("status");
        String search = q.q("searchTerms");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject tl : store.list("tasklists")) {
            if (!q.var(0).equals(Store.atStr(tl, "incidentEvent.id"))) {
                continue;
            }
            JsonObject head = tl.deepCopy();
            head.remove("tasks");
            for (JsonElement e : Store.array(tl, "tasks")) {
                JsonObject t = e.getAsJsonObject();
                boolean done = Store.isTrue(t, "isComplete");
                boolean skipped = !done && Store.isTrue(t, "isSkipped");
                if ((status == null || status.equalsIgnoreCase("Complete") && done || status.equalsIgnoreCase("Skipped") && skipped
                        || status.equalsIgnoreCase("Open") && !done && !skipped) && (search == null || search.isBlank() || contains(Store.str(t, "title"), search.trim()))) {
                    JsonObject s = new JsonObject();
                    for (String k : new String[] {"id", "title", "isComplete", "isSkipped", "activities"}) {
                        if (t.has(k)) {
                            s.add(k, t.get(k));
                        }
                    }
                    s.add("tasklist", head);
                    out.add(s);
                }
            }
        }
        return Router.page(out, q);
    }

    // ---- devices, logout, chat

    private Object registerDevice(Req q) {
        JsonObject body = q.json();
        required(body, "DeviceToken");
        required(body, "DeviceUId");
        JsonObject device = body.deepCopy();
        JsonObject old = store.find("devices", "DeviceUId", Store.str(body, "DeviceUId"));
        device.addProperty("Id", old == null ? store.newId() : old.get("Id").getAsInt());
        device.add("CredentialsId", store.get("contacts", store.userContactId()).get("credentialId"));
        device.remove("AppId");
        device.remove("DeviceName");
        store.arr("devices").remove(old);
        store.arr("devices").add(device);
        return device;
    }

    private Object testNotification(Req q) {
        JsonObject body = q.json();
        String token = required(body, "DeviceToken").getAsString();
        JsonObject device = store.find("devices", "DeviceToken", token);
        JsonObject res = new JsonObject();
        res.addProperty("StatusCode", device == null ? "NotFound" : "OK");
        if (device != null) {
            store.arr("testNotifications").add(body);
        }
        return res;
    }

    private Object logout(Req q) {
        String device = Store.str(q.json(), "deviceUId");
        if (device == null) {
            throw new HttpError(400, "deviceUId is required");
        }
        store.arr("devices").remove(store.find("devices", "DeviceUId", device));
        store.arr("logouts").add(q.json());
        JsonObject res = new JsonObject();
        res.addProperty("isLoggedOut", true);
        return res;
    }

    /**
     * Issues the chat token. The back end keeps each chat user's name in the chat service (chat id:
     * the contact's credential id), so the chat shows names.
     */
    private Object chatAuthenticate() {
        for (JsonElement e : store.arr("contacts")) {
            JsonObject c = e.getAsJsonObject();
            JsonObject chatUser = c.getAsJsonObject("chatUser");
            if (chatUser != null && c.has("credentialId")) {
                Map<String, String> names = new HashMap<>();
                for (String key : new String[] {"firstName", "lastName"}) {
                    if (Store.str(chatUser, key) != null) {
                        names.put(key, Store.str(chatUser, key));
                    }
                }
                PlatformApi.updateUser(chatAppId(), c.get("credentialId").getAsString(), Store.str(chatUser, "displayName"), names);
            }
        }
        return Router.wrap("accessToken", new com.google.gson.JsonPrimitive(store.issue("chat", "chat", 24 * 3600, null)));
    }

    /** Records the change and makes it in the chat service, as the back end does through the chat platform. */
    private Object chatChange(String what, String channel, JsonElement userIds) {
        JsonObject change = new JsonObject();
        change.addProperty("channelUrl", channel);
        change.addProperty("change", what);
        if (userIds != null) {
            change.add("userIds", userIds);
        }
        store.arr("chatChanges").add(change);
        try {
            if (userIds == null) {
                PlatformApi.deleteChannel(chatAppId(), channel);
            } else {
                List<String> ids = new ArrayList<>();
                userIds.getAsJsonArray().forEach(id -> ids.add(id.getAsString()));
                PlatformApi.removeMembers(chatAppId(), channel, ids);
            }
        } catch (SendBirdException e) {
            throw new HttpError(404, e.getMessage());
        }
        return null;
    }

    private String chatAppId() {
        return Store.str(store.user(), "sendBirdApplicationId");
    }

    // ---- helpers

    private static JsonObject item(JsonElement value) {
        return Router.wrap("item", value);
    }

    static JsonElement required(JsonObject body, String key) {
        JsonElement e = body.get(key);
        if (e == null || e.isJsonNull() || e.isJsonPrimitive() && e.getAsString().isEmpty()) {
            throw new HttpError(400, key + " is required");
        }
        return e;
    }

    static int intOr(JsonObject o, String key, int dflt) {
        String v = Store.str(o, key);
        return v == null ? dflt : Integer.parseInt(v);
    }

    static boolean contains(String text, String part) {
        return text != null && text.toLowerCase().contains(part.toLowerCase());
    }

    /** Sorts by a comma list of (dotted) fields, "-" before a field for descending. */
    static List<JsonObject> sort(List<JsonObject> items, String sort) {
        if (sort == null || sort.isBlank()) {
            return items;
        }
        Comparator<JsonObject> cmp = null;
        for (String f : java.net.URLDecoder.decode(sort, java.nio.charset.StandardCharsets.UTF_8).split(",")) {
            String field = f.trim().replaceFirst("^[-+]", "");
            Comparator<JsonObject> c = Comparator.comparing(o -> String.valueOf(Store.atStr(o, field)).toLowerCase());
            c = f.trim().startsWith("-") ? c.reversed() : c;
            cmp = cmp == null ? c : cmp.thenComparing(c);
        }
        List<JsonObject> out = new ArrayList<>(items);
        out.sort(cmp);
        return out;
    }
}
