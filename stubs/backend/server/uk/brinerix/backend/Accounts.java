/*
 * Stand-in for the app's backend: the account ("CRM") side, kept in memory. Accounts and their
 * profiles, sessions (with a live-session limit answered by HTTP 428), parental control,
 * favourites, bookmarks, ratings, plans, subscriptions, purchases and transactions. Seeded from
 * stubs/backend/data/users.json, plans.json and avatars.json.
 */
package uk.brinerix.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.File;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

import uk.brinerix.backend.BackendServer.ApiError;
import uk.brinerix.backend.BackendServer.Req;

import static uk.brinerix.backend.Json.obj;

/**
 * Keeps accounts, their profiles, sessions, subscriptions, purchases and transactions in memory,
 * seeds them in the constructor from JSON files in the data folder, and answers requests that
 * handle routes by path segment: the first segment, then the account or profile token in the
 * second, then the action in the third. Every failure is thrown as an ApiError that carries an
 * HTTP status and a code. Sessions are kept by auth token. session and authorized reject a session
 * that is missing or expired, and also reject a temporary one unless the route allows it.
 * openSession replaces an earlier session from the same device. Once a non-anonymous account
 * reaches the live-session limit, openSession stores a 15-minute temporary session and throws 428
 * with its tokens. Entitlement to play an asset comes from free_to_play, from an active
 * subscription to one of the asset's plans, or from a buy or rent entry for the asset, its season
 * or its series.
 */
final class Accounts {
    private static final long DAY = 24L * 3600 * 1000;
    private static final long SESSION_LIFE = DAY;
    private static final long RENT_LIFE = 2 * DAY;

    static final class Account {
        int id;
        String email, password, name, firstName, lastName, address, country, gender, birthDate, mobile, associatedId;
        String pin;
        String stripeCustomerId;
        String social;
        boolean anonymous;
        final List<Profile> profiles = new ArrayList<>();
        final List<Sub> subs = new ArrayList<>();
        final List<JsonObject> transactions = new ArrayList<>();
        final Map<Integer, Long> bought = new LinkedHashMap<>();
    }

    static final class Profile {
        int id;
        String token, name, email, avatar, image, language;
        boolean master;
        int parentalControlId;
        boolean parentalEnabled;
        Account acc;
        final Map<Integer, Integer> bookmarks = new LinkedHashMap<>();
        final Set<Integer> favourites = new LinkedHashSet<>();
        final Map<Integer, Integer> ratings = new LinkedHashMap<>();
    }

    static final class Sub {
        int id, planId;
        String gateway, storeProductId, purchaseId, status = "active";
        long start, end;
        boolean cancelled;

        boolean active(long now) {
            return start <= now && now < end;
        }
    }

    static final class Session {
        String authToken, duid, deviceToken;
        Account acc;
        long created, lastUsed, expires;
        boolean temporary;
    }

    private final Catalogue cat;
    private final JsonObject plans;
    private final List<String> avatars;
    private final int sessionLimit;
    /** The country a new account gets: the settings' default age-rating country. */
    private final String defaultCountry;
    private final Map<String, Account> byEmail = new LinkedHashMap<>();
    private final Map<String, Account> bySocial = new LinkedHashMap<>();
    private final Map<String, Account> byDevice = new LinkedHashMap<>();
    private final Map<String, Profile> byToken = new LinkedHashMap<>();
    private final Map<String, Session> sessions = new LinkedHashMap<>();
    private final Map<String, Account> resetTokens = new LinkedHashMap<>();
    private final Map<String, Integer> voucherUses = new LinkedHashMap<>();
    /** Mails the server would send (reset password, recover PIN): to, subject, code. */
    final List<JsonObject> outbox = new ArrayList<>();
    /** Stream requests made, newest last. */
    final List<JsonObject> streamRequests = new ArrayList<>();
    private final AtomicInteger ids = new AtomicInteger(1000);
    private final SecureRandom random = new SecureRandom();

    Accounts(File data, Catalogue cat) {
        this.cat = cat;
        plans = Json.read(data, "plans.json");
        avatars = Json.strs(Json.read(data, "avatars.json"), "avatars");
        for (JsonElement v : plans.getAsJsonArray("vouchers")) {
            voucherUses.put(v.getAsJsonObject().get("code").getAsString(), v.getAsJsonObject().get("uses").getAsInt());
        }
        defaultCountry = Json.str(Json.read(data, "settings.json"), "default_age_rating_country_code", null);
        JsonObject users = Json.read(data, "users.json");
        sessionLimit = Json.num(users, "session_limit", 3);
        long now = System.currentTimeMillis();
        for (JsonElement e : users.getAsJsonArray("users")) {
            JsonObject u = e.getAsJsonObject();
            Account a = newAccount(Json.str(u, "email", null), Json.str(u, "password", null), Json.str(u, "name", null));
            a.firstName = Json.str(u, "first_name", null);
            a.lastName = Json.str(u, "last_name", null);
            a.country = Json.str(u, "country", a.country);
            a.pin = Json.str(u, "parental_pin", "0000");
            Profile master = a.profiles.get(0);
            master.language = Json.str(u, "language", null);
            master.parentalControlId = Json.num(u, "parental_control_id", 0);
            master.parentalEnabled = u.get("parental_controls_enabled").getAsBoolean();
            for (JsonElement s : u.getAsJsonArray("subscriptions")) {
                JsonObject so = s.getAsJsonObject();
                Sub sub = addSub(a, Json.num(so, "plan_id", 0), Json.str(so, "payment_gateway", null), null, null);
                sub.start = now - Json.num(so, "start_days_ago", 0) * DAY;
                sub.end = now + Json.num(so, "end_days_ahead", 30) * DAY;
            }
            for (JsonElement p : u.getAsJsonArray("profiles")) {
                JsonObject po = p.getAsJsonObject();
                Profile pr = newProfile(a, Json.str(po, "name", null));
                pr.avatar = Json.str(po, "avatar", null);
                pr.language = master.language;
            }
            if (u.has("favourites")) {
                master.favourites.addAll(Json.ints(u, "favourites"));
            }
            if (u.has("bookmarks")) {
                for (Map.Entry<String, JsonElement> b : u.getAsJsonObject("bookmarks").entrySet()) {
                    master.bookmarks.put(Integer.parseInt(b.getKey()), b.getValue().getAsInt());
                }
            }
            for (int id : u.has("bought") ? Json.ints(u, "bought") : new ArrayList<Integer>()) {
                a.bought.put(id, Long.MAX_VALUE);
            }
            for (int id : u.has("rented") ? Json.ints(u, "rented") : new ArrayList<Integer>()) {
                a.bought.put(id, now + RENT_LIFE);
            }
        }
    }

    // ---------------------------------------------------------------- routing

    Object handle(Req r) {
        List<String> s = r.seg;
        String head = s.get(0);
        if (head.equals("subscriptions") && r.is("GET")) {
            return obj("data", plansJson());
        }
        if (head.equals("profile_avatars") && r.is("GET")) {
            return avatarsJson(intQ(r, "page", 1), intQ(r, "limit", 20));
        }
        if (head.equals("notifications") && s.size() == 2 && s.get(1).equals("register_token") && r.is("POST")) {
            Session ses = session(r, false);
            ses.deviceToken = need(r, "device_token");
            return ok("Token registered");
        }
        if (head.equals("assets")) {
            return stream(r, s.get(1), s.get(3));
        }
        if (s.size() == 2) {
            switch (s.get(1)) {
                case "login":
                    return login(r);
                case "social_login":
                    return socialLogin(r);
                case "anonymous_login":
                    return anonymousLogin(r);
                case "register":
                    return register(r);
                case "resetpassword":
                    return r.is("GET") ? requestReset(r) : resetPassword(r);
                default:
                    break;
            }
        }
        if (s.size() < 2) {
            throw new ApiError(404, "not_found", "Unknown path");
        }
        String t = s.get(1);
        if (s.size() == 2) {
            Profile p = authorized(r, t);
            if (r.is("PUT")) {
                updateInfo(p, r);
            }
            return obj("data", accountJson(p));
        }
        String what = s.get(2);
        String arg = s.size() > 3 ? s.get(3) : null;
        // Logging out of a session that has already ended succeeds: after a 401 the app clears its
        // own session only once this call completes (BasePresenter.isSessionExpired -> logout).
        Session ended = r.bearer() == null ? null : sessions.get(r.bearer());
        if (what.equals("logout") && (ended == null || ended.expires <= System.currentTimeMillis())) {
            return ok("Logged out");
        }
        boolean temporaryAllowed = what.equals("live_sessions") || what.equals("logout");
        Profile p = authorized(r, t, temporaryAllowed);
        Account a = p.acc;
        switch (what) {
            case "logout":
                return logout(r, a);
            case "refresh":
                return refresh(r);
            case "live_sessions":
                return sessionsJson(a);
            case "profiles":
                return profiles(r, p);
            case "parentalpin":
                return r.is("POST") ? checkPin(a, r) : changePin(a, r);
            case "parental_control":
                return parentalControl(p, r);
            case "recover_parentalpin":
                mail(a, "Your parental PIN", a.pin);
                return ok("An e-mail with your PIN was sent to " + a.email);
            case "language":
                p.language = knownLanguage(need(r, "language"));
                return ok("Language updated");
            case "password":
                changePassword(a, r);
                return ok("Password changed");
            case "asset_info":
                return obj("data", assetInfo(p, intArg(arg)));
            case "episodes_info":
                return obj("data", episodesInfo(p, intArg(arg)));
            case "favourites":
                return arg == null ? assetList(r, p.favourites, r.lang()) : favourite(r, p, intArg(arg));
            case "bookmarks":
                return arg == null ? assetList(r, p.bookmarks.keySet(), r.lang()) : bookmark(r, p, intArg(arg));
            case "purchased":
            case "rented":
                return assetList(r, bought(a, what.equals("rented")), r.lang());
            case "rate":
                return rate(r, p, intArg(arg));
            case "transactions":
                return transactions(a, intQ(r, "page", 1), intQ(r, "limit", 20));
            case "subscriptions":
                if (r.is("DELETE")) {
                    return cancel(a, r.q("plan_id") != null ? r.q("plan_id") : r.f("plan_id"));
                }
                return subscriptionsJson(a, arg);
            case "entitlements":
                return entitlements(p, intArg(arg));
            case "stripe":
                if (a.stripeCustomerId == null) {
                    a.stripeCustomerId = "cus_" + token().substring(0, 14);
                }
                return obj("data", obj("customer_id", a.stripeCustomerId, "stripe_key", Json.str(plans, "stripe_key", null)));
            case "purchase":
                return purchase(a, r);
            case "renew_subscription":
                return renew(a, r);
            default:
                throw new ApiError(404, "not_found", "Unknown path");
        }
    }

    // ---------------------------------------------------------------- accounts and sessions

    private Account newAccount(String email, String password, String name) {
        Account a = new Account();
        a.id = ids.incrementAndGet();
        a.email = email;
        a.password = password;
        a.name = name;
        a.country = defaultCountry;
        a.pin = "0000";
        Profile master = newProfile(a, name != null ? name : email);
        master.master = true;
        master.email = email;
        master.avatar = avatars.isEmpty() ? null : avatars.get(0);
        if (email != null) {
            byEmail.put(email.toLowerCase(), a);
        }
        return a;
    }

    private Profile newProfile(Account a, String name) {
        Profile p = new Profile();
        p.id = ids.incrementAndGet();
        p.token = token();
        p.name = name;
        p.acc = a;
        a.profiles.add(p);
        byToken.put(p.token, p);
        return p;
    }

    private String token() {
        byte[] b = new byte[16];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) {
            sb.append(String.format("%02x", x));
        }
        return sb.toString();
    }

    private List<Session> live(Account a) {
        long now = System.currentTimeMillis();
        List<Session> out = new ArrayList<>();
        sessions.values().removeIf(s -> s.expires <= now);
        for (Session s : sessions.values()) {
            if (s.acc == a && !s.temporary) {
                out.add(s);
            }
        }
        return out;
    }

    /** Opens a session, or answers 428 with temporary tokens when the account's live sessions are at the limit. */
    private JsonObject openSession(Account a, String duid) {
        List<Session> live = live(a);
        Session same = null;
        for (Session s : live) {
            if (duid != null && duid.equals(s.duid)) {
                same = s;
            }
        }
        if (same != null) {
            sessions.remove(same.authToken);
            live.remove(same);
        }
        boolean full = !a.anonymous && live.size() >= sessionLimit;
        Session s = new Session();
        s.authToken = token();
        s.acc = a;
        s.duid = duid;
        s.created = s.lastUsed = System.currentTimeMillis();
        s.expires = s.created + (full ? 15 * 60 * 1000 : SESSION_LIFE);
        s.temporary = full;
        sessions.put(s.authToken, s);
        if (full) {
            ApiError e = new ApiError(428, "device_limit", "You are signed in on too many devices (" + live.size() + " of " + sessionLimit + ")");
            e.extra = obj("auth_token", s.authToken, "account_token", a.profiles.get(0).token);
            throw e;
        }
        return loginJson(s, sessionLimit - live.size());
    }

    private JsonObject loginJson(Session s, int slotsLeft) {
        Profile master = s.acc.profiles.get(0);
        return obj("auth_token", s.authToken,
                "account_token", master.token,
                "auth_expires", s.expires / 1000,
                "session_slots_available", slotsLeft,
                "anonymous", s.acc.anonymous,
                "provider_type", providerType(s.acc),
                "data", accountJson(master));
    }

    /** The app's LoginProvider.ProviderType value: facebook/twitter for their grants, oauth for other social grants. */
    private static String providerType(Account a) {
        if (a.social == null) {
            return a.anonymous ? null : "user_password";
        }
        String grant = a.social.substring(0, a.social.indexOf(':'));
        return grant.endsWith("_token") ? grant.substring(0, grant.length() - 6) : "oauth";
    }

    private Object login(Req r) {
        String user = need(r, "username");
        String pass = need(r, "password");
        Account a = byEmail.get(user.toLowerCase());
        if (a == null || !pass.equals(a.password)) {
            throw new ApiError(401, "invalid_credentials", "Wrong e-mail or password");
        }
        return openSession(a, r.q("duid"));
    }

    private Object socialLogin(Req r) {
        String token = need(r, "social_token");
        String grant = need(r, "grant_type");
        String key = grant + ":" + token;
        Account a = bySocial.get(key);
        if (a == null) {
            a = newAccount(null, null, grant.replace("_token", "") + " user");
            a.social = key;
            bySocial.put(key, a);
        }
        return openSession(a, r.q("duid"));
    }

    private Object anonymousLogin(Req r) {
        String duid = r.q("duid");
        if (duid == null || duid.isEmpty()) {
            throw new ApiError(400, "missing_field", "duid is required");
        }
        Account a = byDevice.get(duid);
        if (a == null) {
            a = newAccount(null, null, "Guest");
            a.anonymous = true;
            byDevice.put(duid, a);
        }
        return openSession(a, duid);
    }

    private Object register(Req r) {
        String email = need(r, "email");
        String pass = need(r, "password");
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            throw new ApiError(400, "invalid_email", "The e-mail address is not valid");
        }
        if (pass.length() < 6) {
            throw new ApiError(400, "weak_password", "The password needs at least 6 characters");
        }
        if (byEmail.containsKey(email.toLowerCase())) {
            throw new ApiError(409, "email_taken", "An account with this e-mail already exists");
        }
        Account a = newAccount(email, pass, r.f("name") != null ? r.f("name") : email);
        a.associatedId = r.f("associatedID");
        return obj("description", "Account created", "data", openSession(a, r.q("duid")));
    }

    private Object logout(Req r, Account a) {
        Session s = sessions.get(r.bearer());
        if (s == null || s.acc != a) {
            throw new ApiError(401, "unauthorized", "Session not found");
        }
        sessions.remove(s.authToken);
        return ok("Logged out");
    }

    private Object refresh(Req r) {
        Session old = sessions.remove(r.bearer());
        Session s = new Session();
        s.authToken = token();
        s.acc = old.acc;
        s.duid = old.duid;
        s.deviceToken = old.deviceToken;
        s.created = old.created;
        s.lastUsed = System.currentTimeMillis();
        s.expires = s.lastUsed + SESSION_LIFE;
        sessions.put(s.authToken, s);
        return obj("data", obj("auth_token", s.authToken, "auth_expires", s.expires / 1000));
    }

    private Object sessionsJson(Account a) {
        JsonArray out = new JsonArray();
        for (Session s : live(a)) {
            out.add(obj("id", s.authToken.substring(0, 8), "auth_token", s.authToken,
                    "name", s.duid == null ? "Unknown device" : "Android " + s.duid,
                    "image", obj("url", cat.imageUrl("device")),
                    "last_time_used", s.lastUsed));
        }
        return obj("data", out);
    }

    private Session session(Req r, boolean temporaryAllowed) {
        Session s = r.bearer() == null ? null : sessions.get(r.bearer());
        if (s == null || s.expires <= System.currentTimeMillis() || (s.temporary && !temporaryAllowed)) {
            throw new ApiError(401, "unauthorized", "Your session has expired");
        }
        s.lastUsed = System.currentTimeMillis();
        return s;
    }

    private Profile authorized(Req r, String token) {
        return authorized(r, token, false);
    }

    private Profile authorized(Req r, String token, boolean temporaryAllowed) {
        Profile p = byToken.get(token);
        Session s = session(r, temporaryAllowed);
        if (p == null) {
            throw new ApiError(404, "not_found", "Unknown account or profile");
        }
        if (s.acc != p.acc) {
            throw new ApiError(403, "forbidden", "This token belongs to another account");
        }
        return p;
    }

    private Object requestReset(Req r) {
        String email = r.q("email");
        Account a = email == null ? null : byEmail.get(email.toLowerCase());
        if (a == null) {
            throw new ApiError(404, "unknown_email", "No account uses this e-mail");
        }
        String code = token().substring(0, 8);
        resetTokens.put(code, a);
        mail(a, "Reset your password", code);
        return ok("An e-mail was sent to " + a.email);
    }

    private Object resetPassword(Req r) {
        String code = r.f("token") != null ? r.f("token") : need(r, "reset_token");
        String pass = r.f("password") != null ? r.f("password") : need(r, "new_password");
        Account a = resetTokens.remove(code);
        if (a == null) {
            throw new ApiError(400, "invalid_token", "The reset code is not valid");
        }
        if (pass.length() < 6) {
            resetTokens.put(code, a);
            throw new ApiError(400, "weak_password", "The password needs at least 6 characters");
        }
        a.password = pass;
        sessions.values().removeIf(s -> s.acc == a);
        return obj("data", obj("description", "Your password was changed"));
    }

    private void changePassword(Account a, Req r) {
        if (a.password == null || !a.password.equals(need(r, "oldpassword"))) {
            throw new ApiError(403, "wrong_password", "The current password is wrong");
        }
        String pass = need(r, "password");
        if (pass.length() < 6) {
            throw new ApiError(400, "weak_password", "The password needs at least 6 characters");
        }
        a.password = pass;
    }

    private void mail(Account a, String subject, String code) {
        outbox.add(obj("to", a.email, "subject", subject, "code", code));
    }

    private void updateInfo(Profile p, Req r) {
        Account a = p.acc;
        if (r.f("email") != null && !r.f("email").equalsIgnoreCase(String.valueOf(a.email)) && p.master) {
            if (byEmail.containsKey(r.f("email").toLowerCase())) {
                throw new ApiError(409, "email_taken", "An account with this e-mail already exists");
            }
            byEmail.remove(String.valueOf(a.email).toLowerCase());
            a.email = r.f("email");
            byEmail.put(a.email.toLowerCase(), a);
        }
        if (r.f("name") != null) {
            p.name = r.f("name");
            if (p.master) {
                a.name = p.name;
            }
        }
        if (p.master) {
            a.firstName = r.f("first_name") != null ? r.f("first_name") : a.firstName;
            a.lastName = r.f("last_name") != null ? r.f("last_name") : a.lastName;
            a.mobile = r.f("mobile_number") != null ? r.f("mobile_number") : a.mobile;
            a.address = r.f("address") != null ? r.f("address") : a.address;
            a.country = r.f("country") != null ? r.f("country") : a.country;
            a.gender = r.f("gender") != null ? r.f("gender") : a.gender;
            a.birthDate = r.f("birth_date") != null ? r.f("birth_date") : a.birthDate;
            a.password = r.f("password") != null ? r.f("password") : a.password;
        }
    }

    JsonObject accountJson(Profile p) {
        Account a = p.acc;
        JsonArray bookmarks = new JsonArray();
        for (Map.Entry<Integer, Integer> b : p.bookmarks.entrySet()) {
            bookmarks.add(bookmarkJson(b.getKey(), b.getValue()));
        }
        JsonArray favourites = new JsonArray();
        for (int id : p.favourites) {
            favourites.add(obj("asset_id", id, "video_id", id));
        }
        return obj("id", p.id,
                "username", a.email != null ? a.email : p.name,
                "email", p.master ? a.email : p.email,
                "name", p.name,
                "first_name", a.firstName,
                "last_name", a.lastName,
                "mobile_number", a.mobile,
                "address", a.address,
                "country", a.country,
                "gender", a.gender,
                "birth_date", a.birthDate,
                "associatedID", a.associatedId,
                "avatar", avatarJson(p.avatar),
                "profile_picture", p.image == null ? null : obj("url", p.image),
                "is_master", p.master,
                "user_language", p.language,
                "parental_controls", obj("enabled", p.parentalEnabled, "setting", level(p)),
                "subscriptions", subsArray(a, null),
                "favourites", favourites,
                "bookmarks", bookmarks);
    }

    // ---------------------------------------------------------------- profiles and parental control

    private Object profiles(Req r, Profile caller) {
        Account a = caller.acc;
        if (r.is("DELETE")) {
            Profile victim = profileById(a, intArg(r.q("profile_id")));
            if (victim.master) {
                throw new ApiError(403, "forbidden", "The main profile cannot be deleted");
            }
            a.profiles.remove(victim);
            byToken.remove(victim.token);
            return ok("Profile deleted");
        }
        if (r.is("POST")) {
            String name = r.f("name");
            Profile p;
            if (r.f("profile_id") != null) {
                p = profileById(a, intArg(r.f("profile_id")));
            } else {
                if (a.profiles.size() >= cat.profilesLimit()) {
                    throw new ApiError(403, "profiles_limit", "This account already has " + a.profiles.size() + " profiles");
                }
                if (name == null || name.trim().isEmpty()) {
                    throw new ApiError(400, "missing_field", "name is required");
                }
                p = newProfile(a, name.trim());
                p.language = a.profiles.get(0).language;
                p.avatar = avatars.isEmpty() ? null : avatars.get(a.profiles.size() % avatars.size());
            }
            if (name != null && !name.trim().isEmpty()) {
                p.name = name.trim();
            }
            if (r.f("email") != null && !r.f("email").isEmpty() && !p.master) {
                p.email = r.f("email");
            }
            if (r.f("avatar") != null && !r.f("avatar").isEmpty()) {
                if (!avatars.contains(r.f("avatar"))) {
                    throw new ApiError(400, "unknown_avatar", "Unknown avatar " + r.f("avatar"));
                }
                p.avatar = r.f("avatar");
                p.image = null;
            }
            if (!r.files.isEmpty()) {
                String part = r.files.keySet().iterator().next();
                p.image = cat.storeUpload(r.files.get(part), r.fileNames.get(part));
            }
            return ok(r.f("profile_id") != null ? "Profile edited" : "Profile created");
        }
        JsonArray out = new JsonArray();
        for (Profile p : a.profiles) {
            out.add(profileJson(p));
        }
        return obj("data", out);
    }

    private JsonObject profileJson(Profile p) {
        return obj("id", p.id, "token", p.token, "name", p.name, "email", p.master ? p.acc.email : p.email,
                "master", p.master ? 1 : 0,
                "avatar", avatarJson(p.avatar),
                "image", p.image == null ? null : obj("url", p.image));
    }

    private Profile profileById(Account a, int id) {
        for (Profile p : a.profiles) {
            if (p.id == id) {
                return p;
            }
        }
        throw new ApiError(404, "not_found", "Unknown profile " + id);
    }

    /** Full URLs without "avatar" in them: the app joins a URL holding "avatar" to its avatars folder. */
    private JsonObject avatarJson(String name) {
        return name == null ? null : obj("name", name, "url", cat.imageUrl("face_" + name));
    }

    private JsonObject avatarsJson(int page, int limit) {
        List<JsonObject> all = new ArrayList<>();
        for (String name : avatars) {
            all.add(avatarJson(name));
        }
        JsonObject paged = cat.paged(all, page, limit, null);
        return obj("data", paged.get("data"));
    }

    private Object checkPin(Account a, Req r) {
        if (!a.pin.equals(need(r, "parentalpin"))) {
            throw new ApiError(403, "wrong_pin", "The PIN is wrong");
        }
        return ok("PIN accepted");
    }

    private Object changePin(Account a, Req r) {
        if (!a.pin.equals(need(r, "oldparentalpin"))) {
            throw new ApiError(403, "wrong_pin", "The current PIN is wrong");
        }
        String pin = need(r, "parentalpin");
        if (!pin.matches("\\d{4}")) {
            throw new ApiError(400, "invalid_pin", "The PIN needs 4 digits");
        }
        a.pin = pin;
        return ok("PIN changed");
    }

    private Object parentalControl(Profile p, Req r) {
        checkPin(p.acc, r);
        int id = intArg(need(r, "parental_control_id"));
        if (id != 0 && cat.ageRating(id) == null) {
            throw new ApiError(400, "unknown_level", "Unknown parental control level " + id);
        }
        p.parentalControlId = id;
        p.parentalEnabled = id != 0;
        return withData("Parental control updated", obj("parental_controls", obj("enabled", p.parentalEnabled, "setting", level(p))));
    }

    /** The profile's parental level; with none, id 0, which the app reads as no level. */
    private JsonObject level(Profile p) {
        JsonObject level = cat.ageRating(p.parentalControlId);
        return level != null ? level : obj("id", 0, "country_code", p.acc.country);
    }

    // ---------------------------------------------------------------- favourites, bookmarks, ratings

    private Object favourite(Req r, Profile p, int assetId) {
        cat.need(assetId);
        if (r.is("POST")) {
            p.favourites.add(assetId);
            return withData("Added to favourites", obj("is_favourite", true));
        }
        if (r.is("DELETE")) {
            if (!p.favourites.remove(assetId)) {
                throw new ApiError(404, "not_favourite", "This item is not a favourite");
            }
            return withData("Removed from favourites", obj("is_favourite", false));
        }
        return obj("data", obj("is_favourite", p.favourites.contains(assetId)));
    }

    private Object bookmark(Req r, Profile p, int assetId) {
        cat.need(assetId);
        if (r.is("POST")) {
            int seconds = intArg(need(r, "bookmark"));
            if (seconds < 0) {
                throw new ApiError(400, "invalid_bookmark", "A bookmark cannot be negative");
            }
            p.bookmarks.remove(assetId);
            p.bookmarks.put(assetId, seconds);
            return ok("Bookmark saved");
        }
        Integer at = p.bookmarks.get(assetId);
        return obj("data", bookmarkJson(assetId, at == null ? 0 : at));
    }

    private JsonObject bookmarkJson(int assetId, int seconds) {
        JsonObject a = cat.asset(assetId);
        int length = Json.num(a, "length", 0);
        boolean watched = length > 0 && seconds * 100L / length >= 90;
        return obj("asset_id", assetId, "bookmark", seconds, "status", watched ? "watched" : seconds > 0 ? "watching" : "not_started");
    }

    private Object rate(Req r, Profile p, int assetId) {
        cat.need(assetId);
        if (r.is("POST")) {
            int rating = intArg(need(r, "rating"));
            if (rating < 1 || rating > 100) {
                throw new ApiError(400, "invalid_rating", "A rating goes from 1 to 100 (percent)");
            }
            p.ratings.put(assetId, rating);
            return withData("Thanks for rating", obj("rating", rating));
        }
        Integer rating = p.ratings.get(assetId);
        return obj("data", obj("rating", rating == null ? 0 : rating));
    }

    private JsonObject assetInfo(Profile p, int assetId) {
        JsonObject asset = cat.need(assetId);
        JsonObject info = new JsonObject();
        if ("series".equals(Json.str(asset, "type", ""))) {
            int recent = -1;
            for (int id : p.bookmarks.keySet()) {
                if (Json.num(cat.asset(id), "series_id", -1) == assetId) {
                    recent = id;
                }
            }
            JsonObject ep = recent > 0 ? cat.asset(recent) : null;
            info.add("recent_episode", obj("season_id", Json.num(ep, "season_id", -1), "episode_id", recent));
        }
        return info;
    }

    private JsonArray episodesInfo(Profile p, int seasonId) {
        JsonArray out = new JsonArray();
        for (int id : Json.ints(cat.need(seasonId), "episodes")) {
            Integer at = p.bookmarks.get(id);
            JsonObject b = bookmarkJson(id, at == null ? 0 : at);
            out.add(obj("asset_id", id, "bookmark", b.get("bookmark"), "watched", b.get("status").getAsString().equals("watched")));
        }
        return out;
    }

    private Object assetList(Req r, java.util.Collection<Integer> ids, String lang) {
        List<String> types = new ArrayList<>();
        if (r.q("asset_type") != null && !r.q("asset_type").isEmpty()) {
            for (String t : r.q("asset_type").split(",")) {
                types.add(t.trim());
            }
        }
        List<JsonObject> items = new ArrayList<>();
        List<Integer> newestFirst = new ArrayList<>(ids);
        java.util.Collections.reverse(newestFirst);
        for (int id : newestFirst) {
            JsonObject a = cat.asset(id);
            if (a != null && (types.isEmpty() || types.contains(Json.str(a, "type", ""))) && cat.hasGenre(a, r.q("genre_id"))) {
                items.add(cat.contentJson(a, lang));
            }
        }
        return cat.paged(items, intQ(r, "page", 1), intQ(r, "limit", 1000), null);
    }

    private List<Integer> bought(Account a, boolean rented) {
        List<Integer> out = new ArrayList<>();
        long now = System.currentTimeMillis();
        for (Map.Entry<Integer, Long> e : a.bought.entrySet()) {
            boolean isRent = e.getValue() != Long.MAX_VALUE;
            if (isRent == rented && e.getValue() > now) {
                out.add(e.getKey());
            }
        }
        return out;
    }

    // ---------------------------------------------------------------- plans, entitlements, payments

    private JsonObject plan(int id) {
        for (JsonElement e : plans.getAsJsonArray("plans")) {
            if (e.getAsJsonObject().get("id").getAsInt() == id) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private JsonObject planByStoreId(String storeId) {
        for (JsonElement e : plans.getAsJsonArray("plans")) {
            if (e.getAsJsonObject().get("store_product_id").getAsString().equals(storeId)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private JsonArray plansJson() {
        JsonArray out = new JsonArray();
        for (JsonElement e : plans.getAsJsonArray("plans")) {
            out.add(planJson(e.getAsJsonObject()));
        }
        return out;
    }

    private JsonObject planJson(JsonObject p) {
        JsonArray gateways = new JsonArray();
        for (String g : Json.strs(p, "payment_gateways")) {
            gateways.add(obj("gateway", g, "store_product_id", g.equals("google play") ? p.get("store_product_id").getAsString() : p.get("id").getAsString()));
        }
        return obj("id", p.get("id").getAsInt(), "plan_id", p.get("id").getAsString(),
                "plan_name", p.get("name").getAsString(), "headline", Json.str(p, "headline", null),
                "formatted_price", String.format(java.util.Locale.ROOT, "%s %.2f", p.get("currency").getAsString(), p.get("price").getAsDouble()),
                "plan_interval", p.get("interval").getAsString(), "auto_renewal", true, "trial_time", 0,
                "payment_gateways", gateways);
    }

    private Sub addSub(Account a, int planId, String gateway, String storeId, String purchaseId) {
        JsonObject p = plan(planId);
        if (p == null) {
            throw new ApiError(404, "unknown_plan", "Unknown plan " + planId);
        }
        Sub s = new Sub();
        s.id = ids.incrementAndGet();
        s.planId = planId;
        s.gateway = gateway;
        s.storeProductId = storeId;
        s.purchaseId = purchaseId;
        s.start = System.currentTimeMillis();
        s.end = s.start + Json.num(p, "interval_days", 30) * DAY;
        a.subs.add(s);
        return s;
    }

    private JsonArray subsArray(Account a, String filter) {
        long now = System.currentTimeMillis();
        JsonArray out = new JsonArray();
        for (Sub s : a.subs) {
            boolean active = s.active(now);
            if ("active".equals(filter) && !active || "expired".equals(filter) && s.end > now) {
                continue;
            }
            JsonObject plan = plan(s.planId);
            String status = s.end <= now ? "expired" : s.cancelled ? "pending_cancelation" : s.status;
            out.add(obj("plan_id", String.valueOf(s.planId), "plan_name", plan.get("name").getAsString(),
                    "plan_interval", plan.get("interval").getAsString(), "headline", Json.str(plan, "headline", null),
                    "payment_gateway", s.gateway, "subscription_status", status, "active", active, "trial_end_time", "0"));
        }
        return out;
    }

    private Object subscriptionsJson(Account a, String filter) {
        if (filter != null && !filter.equals("active") && !filter.equals("expired")) {
            throw new ApiError(400, "invalid_filter", "Unknown subscription filter " + filter);
        }
        JsonArray subs = subsArray(a, filter);
        return obj("subscriptions", subs, "data", subs);
    }

    private Object cancel(Account a, String planId) {
        long now = System.currentTimeMillis();
        for (Sub s : a.subs) {
            if (String.valueOf(s.planId).equals(planId) && s.active(now) && !s.cancelled) {
                s.cancelled = true;
                return ok("The subscription ends on " + new java.util.Date(s.end));
            }
        }
        throw new ApiError(404, "no_subscription", "No active subscription to plan " + planId);
    }

    /** The plans and purchases that give a profile the right to play an asset. */
    private JsonArray entitlementsFor(Profile p, JsonObject asset) {
        JsonArray out = new JsonArray();
        long now = System.currentTimeMillis();
        if (asset.has("free_to_play") && asset.get("free_to_play").getAsBoolean()) {
            out.add(obj("product_type", "free", "product_id", asset.get("id").getAsString()));
            return out;
        }
        List<Integer> plansOfAsset = Json.ints(asset, "plans");
        for (Sub s : p.acc.subs) {
            if (s.active(now) && plansOfAsset.contains(s.planId)) {
                out.add(obj("product_type", "subscription", "product_id", String.valueOf(s.planId)));
            }
        }
        int id = asset.get("id").getAsInt();
        for (int owned : new int[]{id, Json.num(asset, "season_id", -1), Json.num(asset, "series_id", -1)}) {
            Long until = p.acc.bought.get(owned);
            if (until != null && until > now) {
                out.add(obj("product_type", until == Long.MAX_VALUE ? "buy" : "rent", "product_id", String.valueOf(owned)));
            }
        }
        return out;
    }

    private Object entitlements(Profile p, int assetId) {
        return obj("data", entitlementsFor(p, cat.need(assetId)));
    }

    private Object stream(Req r, String assetId, String streamId) {
        Session s = session(r, false);
        JsonObject asset = cat.need(intArg(assetId));
        Profile master = s.acc.profiles.get(0);
        JsonObject stream = cat.streamJson(asset, streamId);
        boolean trailer = "trailer".equals(Json.str(stream, "type", ""));
        if (!trailer && entitlementsFor(master, asset).size() == 0) {
            throw new ApiError(403, "not_entitled", "A subscription is needed to watch " + Json.str(asset, "name", ""));
        }
        streamRequests.add(obj("account_id", s.acc.id, "asset_id", asset.get("id").getAsInt(), "stream_id", streamId,
                "device_layout", r.q("device_layout"), "time", System.currentTimeMillis() / 1000));
        return obj("data", obj("stream", stream));
    }

    private Object purchase(Account a, Req r) {
        if (a.anonymous) {
            throw new ApiError(403, "login_required", "Sign in to buy");
        }
        String gateway = need(r, "payment_gateway");
        String type = r.f("purchase_type") == null || r.f("purchase_type").isEmpty() ? "subscription" : r.f("purchase_type");
        String product = r.f("product_id");
        String methodToken = r.f("payment_method_token");
        JsonObject plan = null;
        if (type.equals("subscription")) {
            plan = product != null && !product.isEmpty() ? plan(intArg(product)) : planByStoreId(r.f("store_product_id"));
            if (plan == null) {
                throw new ApiError(404, "unknown_plan", "Unknown plan " + product);
            }
            if (!Json.strs(plan, "payment_gateways").contains(gateway)) {
                throw new ApiError(400, "gateway_not_allowed", "Plan " + plan.get("name").getAsString() + " cannot be paid with " + gateway);
            }
        } else if (!type.equals("buy") && !type.equals("rent")) {
            throw new ApiError(400, "invalid_purchase_type", "Unknown purchase type " + type);
        } else {
            cat.need(intArg(product));
        }
        String status = "paid";
        switch (gateway) {
            case "voucher": {
                Integer left = methodToken == null ? null : voucherUses.get(methodToken.trim().toUpperCase());
                JsonObject v = voucher(methodToken);
                if (left == null || v == null) {
                    throw new ApiError(400, "invalid_voucher", "The voucher code is not valid");
                }
                if (left <= 0) {
                    throw new ApiError(400, "voucher_used", "The voucher code was already used");
                }
                if (plan == null || v.get("plan_id").getAsInt() != plan.get("id").getAsInt()) {
                    throw new ApiError(400, "voucher_wrong_plan", "The voucher is not valid for this plan");
                }
                voucherUses.put(v.get("code").getAsString(), left - 1);
                break;
            }
            case "stripe":
                if (a.stripeCustomerId == null) {
                    throw new ApiError(400, "no_customer", "No Stripe customer for this account");
                }
                if (methodToken == null || !methodToken.startsWith("tok_")) {
                    throw new ApiError(402, "card_declined", "The card token was not accepted");
                }
                break;
            case "google play":
                if (r.f("subscription_purchase_id") == null || r.f("subscription_purchase_id").isEmpty()) {
                    throw new ApiError(400, "missing_field", "subscription_purchase_id is required");
                }
                if (plan != null && !plan.get("store_product_id").getAsString().equals(r.f("store_product_id"))) {
                    throw new ApiError(400, "wrong_store_product", "The store product does not match the plan");
                }
                // The store receipt is recorded as sent on to the store for checking.
                status = "sent";
                break;
            default:
                throw new ApiError(400, "unknown_gateway", "Unknown payment gateway " + gateway);
        }
        double amount;
        String description;
        if (plan != null) {
            Sub s = addSub(a, plan.get("id").getAsInt(), gateway, r.f("store_product_id"), r.f("subscription_purchase_id"));
            amount = gateway.equals("voucher") ? 0 : plan.get("price").getAsDouble();
            description = "Subscription " + plan.get("name").getAsString();
            s.status = "active";
        } else {
            int id = intArg(product);
            a.bought.put(id, type.equals("rent") ? System.currentTimeMillis() + RENT_LIFE : Long.MAX_VALUE);
            amount = type.equals("rent") ? 1.99 : 5.99;
            description = (type.equals("rent") ? "Rental " : "Purchase ") + Json.str(cat.asset(id), "name", "");
        }
        a.transactions.add(obj("transaction_id", ids.incrementAndGet(), "description", description,
                "timestamp", System.currentTimeMillis() / 1000, "transaction_type", type, "gateway", gateway,
                "amount", (int) Math.round(amount * 100), "currency", plan != null ? plan.get("currency").getAsString() : "GBP",
                "status", status, "store_product_id", r.f("store_product_id"), "purchase_id", r.f("subscription_purchase_id")));
        return ok(description + " confirmed");
    }

    private JsonObject voucher(String code) {
        for (JsonElement e : plans.getAsJsonArray("vouchers")) {
            if (code != null && e.getAsJsonObject().get("code").getAsString().equalsIgnoreCase(code.trim())) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private Object renew(Account a, Req r) {
        String gateway = need(r, "payment_gateway");
        String storeId = need(r, "store_product_id");
        String purchaseId = need(r, "subscription_purchase_id");
        JsonObject plan = planByStoreId(storeId);
        if (plan == null) {
            throw new ApiError(404, "unknown_plan", "No plan sold as " + storeId);
        }
        long now = System.currentTimeMillis();
        Sub known = null;
        for (Sub s : a.subs) {
            if (purchaseId.equals(s.purchaseId)) {
                known = s;
            }
        }
        if (known == null) {
            known = addSub(a, plan.get("id").getAsInt(), gateway, storeId, purchaseId);
        } else if (known.end <= now) {
            known.start = now;
            known.end = now + Json.num(plan, "interval_days", 30) * DAY;
            known.cancelled = false;
        }
        a.transactions.add(obj("transaction_id", ids.incrementAndGet(), "description", "Renewal " + plan.get("name").getAsString(),
                "timestamp", now / 1000, "transaction_type", "renewal", "gateway", gateway,
                "amount", (int) Math.round(plan.get("price").getAsDouble() * 100), "currency", plan.get("currency").getAsString(),
                "status", "sent", "store_product_id", storeId, "purchase_id", purchaseId));
        return ok("Subscription renewed");
    }

    private Object transactions(Account a, int page, int limit) {
        List<JsonObject> newestFirst = new ArrayList<>(a.transactions);
        java.util.Collections.reverse(newestFirst);
        return cat.paged(newestFirst, page, limit, null);
    }

    // ---------------------------------------------------------------- helpers

    /** True when the account of this bearer token may play the asset (used by the content side). */
    boolean entitled(String bearer, JsonObject asset) {
        Session s = bearer == null ? null : sessions.get(bearer);
        if (asset.has("free_to_play") && asset.get("free_to_play").getAsBoolean()) {
            return true;
        }
        return s != null && !s.temporary && entitlementsFor(s.acc.profiles.get(0), asset).size() > 0;
    }

    /** A My Stuff category (favourites, bookmarks, purchased, rented) of the bearer's account, as playlist assets. */
    Object myStuff(Req r, String category, String lang) {
        Session s = session(r, false);
        Profile p = r.q("profile_token") != null && byToken.get(r.q("profile_token")) != null ? byToken.get(r.q("profile_token")) : s.acc.profiles.get(0);
        if (p.acc != s.acc) {
            throw new ApiError(403, "forbidden", "This token belongs to another account");
        }
        java.util.Collection<Integer> ids;
        switch (category) {
            case "favourites":
                ids = p.favourites;
                break;
            case "bookmarks":
                ids = p.bookmarks.keySet();
                break;
            case "purchased":
            case "rented":
                ids = bought(s.acc, category.equals("rented"));
                break;
            default:
                throw new ApiError(400, "invalid_category", "Unknown My Stuff category " + category);
        }
        JsonObject page = (JsonObject) assetList(r, ids, lang);
        return obj("contents", page.get("data"), "pagination", page.get("pagination"));
    }

    private String knownLanguage(String code) {
        if (!cat.hasLanguage(code)) {
            throw new ApiError(400, "unknown_language", "Unknown language " + code);
        }
        return code;
    }

    private static JsonObject ok(String description) {
        return obj("code", "200", "description", description);
    }

    private static JsonObject withData(String description, JsonObject data) {
        return obj("success_response", ok(description), "data", data);
    }

    private static String need(Req r, String field) {
        String v = r.f(field);
        if (v == null || v.isEmpty()) {
            throw new ApiError(400, "missing_field", field + " is required");
        }
        return v;
    }

    private static int intArg(String v) {
        try {
            return Integer.parseInt(v.trim());
        } catch (RuntimeException e) {
            throw new ApiError(400, "invalid_id", "Not a number: " + v);
        }
    }

    private static int intQ(Req r, String name, int dflt) {
        String v = r.q(name);
        return v == null || v.isEmpty() ? dflt : intArg(v);
    }
}
