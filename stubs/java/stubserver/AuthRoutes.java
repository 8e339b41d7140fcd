// Stand-in back-end server for local runs and tests: the sign-in (OpenID Connect) host, a plain
// stand-in that approves the seeded user.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Base64;
import java.util.List;
import java.util.Map;

/**
 * Discovery, authorize (approves the seeded user at once and redirects with a code), token
 * (authorization_code with PKCE, refresh_token) and end-session. Any client id is accepted; the
 * redirect URI is echoed.
 */
final class AuthRoutes {
    private static final long ACCESS_TTL = 3600;
    private static final long REFRESH_TTL = 30L * 24 * 3600;
    private final Store store;

    AuthRoutes(Store store) {
        this.store = store;
    }

    void register(Router router) {
        router.on("GET", "/.well-known/openid-configuration", this::discovery);
        router.on("GET", "/.well-known/jwks", r -> Router.wrap("keys", new JsonArray()));
        router.on("GET", "/connect/authorize", this::authorize);
        router.on("POST", "/connect/token", this::token);
        router.on("GET", "/connect/endsession", this::endSession);
    }

    private Object discovery(Router.Req r) {
        String base = r.base();
        JsonObject d = new JsonObject();
        d.addProperty("issuer", base);
        d.addProperty("authorization_endpoint", base + "/connect/authorize");
        d.addProperty("token_endpoint", base + "/connect/token");
        d.addProperty("end_session_endpoint", base + "/connect/endsession");
        d.addProperty("jwks_uri", base + "/.well-known/jwks");
        d.add("response_types_supported", strings("code"));
        d.add("subject_types_supported", strings("public"));
        // Discovery offers only the signing algorithm none, and the key set at /.well-known/jwks
        // is empty, unlike OpenID Connect Discovery, which requires RS256 among the advertised
        // algorithms.
        d.add("id_token_signing_alg_values_supported", strings("none"));
        d.add("grant_types_supported", strings("authorization_code", "refresh_token"));
        d.add("code_challenge_methods_supported", strings("S256", "plain"));
        d.add("scopes_supported", strings("openid", "email", "offline_access", "tamarack", "content", "elm"));
        return d;
    }

    private Object authorize(Router.Req r) {
        String redirect = r.q("redirect_uri");
        if (redirect == null || r.q("client_id") == null || !"code".equals(r.q("response_type"))) {
            throw new Router.HttpError(400, "client_id, redirect_uri and response_type=code are required");
        }
        // The redirect URI is taken as given and not checked against any registered value, unlike
        // OpenID Connect, where it must exactly match one registered for the client.
        StringBuilder to = new StringBuilder(redirect).append(redirect.contains("?") ? '&' : '?');
        String hint = r.q("login_hint");
        JsonObject user = store.user();
        JsonObject contact = store.get("contacts", store.userContactId());
        if (hint != null && !hint.isEmpty() && !hint.equalsIgnoreCase(Store.atStr(user, "identity.username"))
                && Store.array(contact, "emails").asList().stream().noneMatch(e -> hint.equalsIgnoreCase(Store.str(e.getAsJsonObject(), "address")))) {
            to.append("error=access_denied&error_description=").append(enc("unknown user " + hint));
        } else {
            String code = Store.newUid();
            JsonObject c = new JsonObject();
            c.addProperty("client_id", r.q("client_id"));
            c.addProperty("redirect_uri", redirect);
            c.addProperty("nonce", r.q("nonce"));
            c.addProperty("code_challenge", r.q("code_challenge"));
            c.addProperty("code_challenge_method", r.q("code_challenge_method"));
            c.addProperty("scope", r.q("scope"));
            store.codes.put(code, c);
            to.append("code=").append(enc(code));
        }
        if (r.q("state") != null) {
            to.append("&state=").append(enc(r.q("state")));
        }
        return Router.Resp.redirect(to.toString());
    }

    private Object token(Router.Req r) throws Exception {
        Map<String, List<String>> f = r.form();
        String grant = first(f, "grant_type");
        JsonObject out = new JsonObject();
        String sid;
        String clientId;
        if ("authorization_code".equals(grant)) {
            JsonObject c = store.codes.remove(String.valueOf(first(f, "code")));
            // The client_id sent with the code is not compared with the one the code was issued
            // to, unlike OAuth 2.0, which requires the code to be bound to that client.
            if (c == null || !Store.str(c, "redirect_uri").equals(first(f, "redirect_uri"))) {
                return error("invalid_grant", "unknown code or redirect_uri");
            }
            String challenge = Store.str(c, "code_challenge");
            String verifier = first(f, "code_verifier");
            if (challenge != null && (verifier == null || !challenge.equals("S256".equals(Store.str(c, "code_challenge_method"))
                    ? Base64.getUrlEncoder().withoutPadding().encodeToString(
                            MessageDigest.getInstance("SHA-256").digest(verifier.getBytes(StandardCharsets.US_ASCII)))
                    : verifier))) {
                return error("invalid_grant", "code_verifier does not match");
            }
            sid = Store.newUid();
            clientId = Store.str(c, "client_id");
            out.addProperty("scope", Store.str(c, "scope"));
            out.addProperty("id_token", idToken(r, clientId, sid, Store.str(c, "nonce")));
            out.addProperty("refresh_token", store.issue("refresh", sid, REFRESH_TTL, client(clientId)));
        } else if ("refresh_token".equals(grant)) {
            String refresh = first(f, "refresh_token");
            JsonObject c = store.claims(refresh, "refresh");
            if (c == null) {
                return error("invalid_grant", "unknown or expired refresh_token");
            }
            sid = Store.str(c, "sid");
            clientId = Store.str(c, "client_id");
            out.addProperty("refresh_token", refresh);
            out.addProperty("id_token", idToken(r, clientId, sid, null));
        } else {
            return error("unsupported_grant_type", "grant_type " + grant + " is not supported");
        }
        out.addProperty("access_token", store.issue("access", sid, ACCESS_TTL, client(clientId)));
        out.addProperty("token_type", "Bearer");
        out.addProperty("expires_in", ACCESS_TTL);
        return out;
    }

    private Object endSession(Router.Req r) {
        JsonObject hint = store.claims(r.q("id_token_hint"), "id");
        if (hint != null) {
            store.endSession(Store.str(hint, "sid"));
        }
        // Any post_logout_redirect_uri is followed, unlike OpenID Connect RP-Initiated Logout,
        // where the provider redirects only to a URI registered for the client.
        String to = r.q("post_logout_redirect_uri");
        if (to == null) {
            return new Router.Resp(200, "<html><body>Signed out.</body></html>".getBytes(StandardCharsets.UTF_8), "text/html");
        }
        return Router.Resp.redirect(r.q("state") == null ? to : to + (to.contains("?") ? "&" : "?") + "state=" + enc(r.q("state")));
    }

    /** The id token that AppAuth checks: iss, aud, iat, exp and the nonce of the request. */
    private String idToken(Router.Req r, String clientId, String sid, String nonce) {
        JsonObject user = store.user();
        JsonObject claims = new JsonObject();
        claims.addProperty("iss", r.base());
        claims.addProperty("aud", clientId);
        if (nonce != null) {
            claims.addProperty("nonce", nonce);
        }
        claims.addProperty("email", Store.atStr(Store.array(store.get("contacts", store.userContactId()), "emails").get(0).getAsJsonObject(), "address"));
        claims.addProperty("preferred_username", Store.atStr(user, "identity.username"));
        return store.issue("id", sid, ACCESS_TTL, claims);
    }

    private static JsonObject client(String clientId) {
        JsonObject o = new JsonObject();
        o.addProperty("client_id", clientId);
        return o;
    }

    private static Router.Resp error(String code, String description) {
        JsonObject e = new JsonObject();
        e.addProperty("error", code);
        e.addProperty("error_description", description);
        return new Router.Resp(400, e.toString().getBytes(StandardCharsets.UTF_8), "application/json");
    }

    private static String first(Map<String, List<String>> f, String key) {
        List<String> v = f.get(key);
        return v == null || v.isEmpty() ? null : v.get(0);
    }

    private static JsonArray strings(String... values) {
        JsonArray a = new JsonArray();
        for (String v : values) {
            a.add(v);
        }
        return a;
    }

    static String enc(String s) {
        return URLEncoder.encode(s, StandardCharsets.UTF_8);
    }
}
