/*
 * Stand-in for the app's backend: the content ("CMS") side. Reads settings, languages, strings,
 * menus, playlists, assets, EPG programmes, static pages, age ratings and the api list from
 * stubs/backend/data/*.json and answers the CmsEndpointInterface calls from them: paging by
 * next-page URL, search, EPG and on-now from the current time, live event status, and videos
 * whose stream URLs point back at this server.
 */
package uk.brinerix.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.imageio.ImageIO;

import uk.brinerix.backend.BackendServer.ApiError;
import uk.brinerix.backend.BackendServer.Raw;
import uk.brinerix.backend.BackendServer.Req;

import static uk.brinerix.backend.Json.obj;

/**
 * The constructor loads the data files into maps keyed by asset id, playlist id and page slug, and
 * handle() dispatches GET requests, plus PUT on a three-segment path ending in event_status, by
 * the first path segment. Most answers pass through contentJson(), which turns a stored asset into
 * the app's content model, and through paged(), which slices a list and builds next and previous
 * links from base. base stays empty until setBaseUrl() is called after the server starts, so URLs
 * built before that call are relative. State also changes while serving: search results are stored
 * as new playlists whose ids start at 1000 plus the current playlist count, each event's start
 * time is fixed in eventStart the first time the event is described, and uploads are held in
 * memory. Entitlement checks and My Stuff lists are handed to the Accounts instance passed in with
 * each call.
 */
final class Catalogue {
    private final JsonObject settings, languages, strings, menus, epg, apis, assetsFile, plans;
    private final Map<Integer, JsonObject> assets = new LinkedHashMap<>();
    private final Map<Integer, JsonObject> playlists = new java.util.concurrent.ConcurrentSkipListMap<>();
    private final Map<String, JsonObject> pages = new LinkedHashMap<>();
    private final List<JsonObject> ratings = new ArrayList<>();
    private final Map<String, byte[]> uploads = new LinkedHashMap<>();
    private String base = "";

    Catalogue(File data) {
        settings = Json.read(data, "settings.json");
        languages = Json.read(data, "languages.json");
        strings = Json.read(data, "strings.json");
        menus = Json.read(data, "menus.json");
        epg = Json.read(data, "epg.json");
        apis = Json.read(data, "apis.json");
        assetsFile = Json.read(data, "assets.json");
        plans = Json.read(data, "plans.json");
        for (JsonElement e : assetsFile.getAsJsonArray("assets")) {
            assets.put(e.getAsJsonObject().get("id").getAsInt(), e.getAsJsonObject());
        }
        for (JsonElement e : Json.read(data, "playlists.json").getAsJsonArray("playlists")) {
            playlists.put(e.getAsJsonObject().get("id").getAsInt(), e.getAsJsonObject());
        }
        for (JsonElement e : Json.read(data, "static.json").getAsJsonArray("pages")) {
            pages.put(e.getAsJsonObject().get("slug").getAsString(), e.getAsJsonObject());
        }
        for (JsonElement e : Json.read(data, "age_ratings.json").getAsJsonArray("ratings")) {
            ratings.add(e.getAsJsonObject());
        }
    }

    void setBaseUrl(String baseUrl) {
        base = baseUrl;
    }

    // ---------------------------------------------------------------- routing

    Object handle(Req r, Accounts accounts) {
        if (!r.is("GET") && !(r.is("PUT") && r.seg.size() == 3 && r.seg.get(2).equals("event_status"))) {
            throw new ApiError(405, "method_not_allowed", r.method + " is not served on " + String.join("/", r.seg));
        }
        List<String> s = r.seg;
        String lang = lang(r);
        switch (s.get(0)) {
            case "settings":
                return settings(r, lang);
            case "languages":
                return languagesJson(lang);
            case "strings":
                return obj("data", strings.has(lang) ? strings.get(lang) : strings.get(defaultLanguage()));
            case "menus":
                if (s.size() == 1) {
                    return obj("data", menusJson(lang));
                }
                JsonObject menu = menu(intArg(s.get(1)));
                if (s.size() == 3 && Boolean.getBoolean("backend.geo_blocked")) {
                    throw new ApiError(404, "not_found", "Not available in your region");
                }
                if (s.size() == 3) {
                    return obj("data", obj("id", menu.get("id").getAsInt(), "name", Json.text(menu.get("name"), lang), "options", optionsJson(menu, lang)));
                }
                return menuOption(menu, intArg(s.get(3)), lang, r.bearer(), accounts);
            case "playlists":
                return playlistRoute(r, s, lang);
            case "search":
                return s.size() > 1 ? searchAll(r, lang) : search(r, lang);
            case "static":
                return staticPage(s.get(1), lang);
            case "age_ratings":
                return obj("data", ratingsFor(r.q("location")));
            case "epg":
                return epg(r, lang, false);
            case "on_now":
                return epg(r, lang, true);
            case "channels":
                return paged(byType("channels", lang), intQ(r, "page", 1), intQ(r, "limit", 20), "channels?device_type=android&limit=" + intQ(r, "limit", 20) + "&page=");
            case "episodes":
                return episodes(r, lang);
            case "assets":
                return assetRoute(r, s, lang, accounts);
            case "my_stuff":
                return myStuff(r, s, lang, accounts);
            case "apis":
                return apisJson();
            case "images":
                return image(s.get(s.size() - 1));
            case "uploads":
                return upload(s.get(1));
            case "media":
                return manifest(s);
            default:
                throw new ApiError(404, "not_found", "Unknown path " + String.join("/", s));
        }
    }

    // ---------------------------------------------------------------- configuration

    private String defaultLanguage() {
        return languages.get("default").getAsString();
    }

    boolean hasLanguage(String code) {
        for (JsonElement e : languages.getAsJsonArray("languages")) {
            if (e.getAsJsonObject().get("code").getAsString().equals(code)) {
                return true;
            }
        }
        return false;
    }

    private String lang(Req r) {
        String l = r.q("lang");
        if (l == null || l.isEmpty()) {
            l = r.lang();
        }
        return l != null && hasLanguage(l) ? l : defaultLanguage();
    }

    int profilesLimit() {
        return Json.num(settings, "profiles_limit", 4);
    }

    private Object settings(Req r, String lang) {
        JsonObject current = settings.deepCopy();
        // A test's switch: the top-level entries of the JSON object in system property
        // backend.settings replace those of settings.json (read on every request).
        String over = System.getProperty("backend.settings");
        if (over != null) {
            for (Map.Entry<String, JsonElement> en : new JsonParser().parse(over).getAsJsonObject().entrySet()) {
                current.add(en.getKey(), en.getValue());
            }
        }
        JsonObject out = absolute(current).getAsJsonObject();
        int build = intQ(r, "build_number", Integer.MAX_VALUE);
        out.addProperty("app_needs_update", build < Json.num(current, "minimum_build_number", 0) ? 1 : Json.num(current, "app_needs_update", 0));
        out.remove("minimum_build_number");
        out.addProperty("default_language", defaultLanguage());
        return obj("data", out);
    }

    /** Turns the data files' relative "images/…" paths into URLs on this server. */
    private JsonElement absolute(JsonElement e) {
        if (e.isJsonObject()) {
            for (Map.Entry<String, JsonElement> en : e.getAsJsonObject().entrySet()) {
                en.setValue(absolute(en.getValue()));
            }
        } else if (e.isJsonArray()) {
            JsonArray a = e.getAsJsonArray();
            for (int i = 0; i < a.size(); i++) {
                a.set(i, absolute(a.get(i)));
            }
        } else if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString() && e.getAsString().startsWith("images/")) {
            return Json.el(base + e.getAsString());
        }
        return e;
    }

    private Object languagesJson(String lang) {
        JsonArray out = new JsonArray();
        for (JsonElement e : languages.getAsJsonArray("languages")) {
            JsonObject l = e.getAsJsonObject();
            out.add(obj("code", l.get("code").getAsString(), "name", l.get("name").getAsString(),
                    "selected", l.get("code").getAsString().equals(lang)));
        }
        return obj("default_language", defaultLanguage(), "languages", out);
    }

    /** The menus; the system property backend.menu names one to list first (the app loads the first menu). */
    private JsonArray menusJson(String lang) {
        JsonArray out = new JsonArray();
        for (JsonElement e : menus.getAsJsonArray("menus")) {
            JsonObject m = e.getAsJsonObject();
            JsonObject item = obj("id", m.get("id").getAsInt(), "name", Json.text(m.get("name"), lang));
            if (m.get("id").getAsInt() == Integer.getInteger("backend.menu", 0)) {
                JsonArray rest = out;
                out = new JsonArray();
                out.add(item);
                out.addAll(rest);
            } else {
                out.add(item);
            }
        }
        return out;
    }

    private JsonObject menu(int id) {
        for (JsonElement e : menus.getAsJsonArray("menus")) {
            if (e.getAsJsonObject().get("id").getAsInt() == id) {
                return e.getAsJsonObject();
            }
        }
        throw new ApiError(404, "not_found", "Unknown menu " + id);
    }

    private JsonObject optionJson(JsonObject o, String lang) {
        return obj("id", o.get("id").getAsInt(),
                "name", Json.text(o.get("name"), lang),
                "original_name", Json.text(o.get("name"), "en"),
                "option_type", o.get("option_type").getAsString(),
                "custom_value", Json.str(o, "custom_value", ""),
                "presentation_type", Json.str(o, "presentation_type", "text"),
                "position", o.get("position").getAsInt(),
                "requires_login", o.get("requires_login").getAsBoolean());
    }

    private JsonArray optionsJson(JsonObject menu, String lang) {
        JsonArray out = new JsonArray();
        for (JsonElement e : menu.getAsJsonArray("options")) {
            out.add(optionJson(e.getAsJsonObject(), lang));
        }
        return out;
    }

    private Object menuOption(JsonObject menu, int optionId, String lang, String bearer, Accounts accounts) {
        for (JsonElement e : menu.getAsJsonArray("options")) {
            JsonObject o = e.getAsJsonObject();
            if (o.get("id").getAsInt() != optionId) {
                continue;
            }
            JsonArray blocks = new JsonArray();
            for (JsonElement b : o.getAsJsonArray("blocks")) {
                JsonObject block = b.getAsJsonObject();
                JsonArray widgets = new JsonArray();
                for (JsonElement w : block.getAsJsonArray("widgets")) {
                    widgets.add(widgetJson(w.getAsJsonObject(), lang));
                }
                blocks.add(blockJson(block.get("id").getAsInt(), block.get("block_type").getAsString(), block.get("position").getAsInt(), widgets));
            }
            return obj("data", obj("menu_option", optionJson(o, lang), "screen", obj("blocks", blocks)));
        }
        throw new ApiError(404, "not_found", "Unknown menu option " + optionId);
    }

    private static JsonObject blockJson(int id, String blockType, int position, JsonArray widgets) {
        return obj("id", id, "type", "widgets", "block_type", blockType, "position", position, "content", widgets);
    }

    private JsonObject widgetJson(JsonObject w, String lang) {
        JsonObject layout = w.getAsJsonObject("layout").deepCopy();
        if (!layout.has("metadata_position")) {
            layout.addProperty("metadata_position", "below");
        }
        int pid = w.get("playlist_id").getAsInt();
        int limit = Json.num(layout, "number_max_elements", 10);
        return obj("id", w.get("id").getAsInt(), "slug", w.get("slug").getAsString(), "type", w.get("type").getAsString(),
                "position", w.get("position").getAsInt(), "layout", layout,
                "playlist", playlistJson(playlist(pid), lang, 1, limit, null));
    }

    // ---------------------------------------------------------------- playlists and search

    private JsonObject playlist(int id) {
        JsonObject p = playlists.get(id);
        if (p == null) {
            throw new ApiError(404, "not_found", "Unknown playlist " + id);
        }
        return p;
    }

    private JsonObject playlistBySlugOrId(String key) {
        for (JsonObject p : playlists.values()) {
            if (p.get("slug").getAsString().equals(key) || p.get("id").getAsString().equals(key)) {
                return p;
            }
        }
        throw new ApiError(404, "not_found", "Unknown playlist " + key);
    }

    /** One page of a playlist, with the absolute URL of the next page when there is one. */
    private JsonObject playlistJson(JsonObject p, String lang, int page, int limit, String types) {
        List<JsonObject> items = new ArrayList<>();
        for (int id : Json.ints(p, "assets")) {
            JsonObject a = assets.get(id);
            if (types == null || types.isEmpty() || Arrays.asList(types.split(",")).contains(Json.str(a, "type", ""))) {
                items.add(contentJson(a, lang));
            }
        }
        int pid = p.get("id").getAsInt();
        JsonObject paged = paged(items, page, limit, "playlists/" + pid + "/assets?lang=" + lang + "&limit=" + limit
                + (types == null || types.isEmpty() ? "" : "&assets=" + types) + "&page=");
        return obj("id", pid, "slug", p.get("slug").getAsString(), "name", p.get("name").getAsString(),
                "contents", paged.get("data"), "pagination", paged.get("pagination"));
    }

    private Object playlistRoute(Req r, List<String> s, String lang) {
        JsonObject p = playlistBySlugOrId(s.get(1));
        int limit = intQ(r, "limit", 10);
        String types = r.q("assets");
        JsonObject pl = playlistJson(p, lang, intQ(r, "page", 1), limit, types);
        if (s.size() > 2 && s.get(2).equals("assets")) {
            return obj("contents", pl.get("contents"), "pagination", pl.get("pagination"));
        }
        JsonObject widget = obj("id", p.get("id").getAsInt(), "slug", p.get("slug").getAsString(), "type", "grid", "position", 1,
                "layout", obj("id", 0, "layout_type", "vertical", "orientation", "vertical", "assets_format_ratio", 1.78, "element_horizontal_spacing", 8, "element_vertical_spacing", 8, "rows", 3, "columns", 2,
                        "number_max_elements", limit, "show_playlist_title", 1, "show_elements_title", "below", "view_all_position", "none"),
                "playlist", pl);
        JsonObject screen = obj("title", p.get("name").getAsString(), "layout", obj("show_screen_title", 1),
                "blocks", Json.arr(Arrays.asList(blockJson(p.get("id").getAsInt(), "vertical", 1, Json.arr(Arrays.asList(widget))))));
        if (s.size() > 2 && s.get(2).equals("ref")) {
            JsonObject option = obj("id", p.get("id").getAsInt(), "name", p.get("name").getAsString(), "original_name", p.get("name").getAsString(),
                    "option_type", "screen", "custom_value", "", "position", 0, "requires_login", false, "screen", screen);
            return obj("data", obj("menu_option", option, "screen", screen));
        }
        return obj("screen", screen);
    }

    /** The keyword in the chosen fields (title, description, actor, director); with none chosen, in title, description, genres and actors. */
    private boolean matches(JsonObject a, String keyword, List<String> fields) {
        if (keyword == null || keyword.trim().isEmpty()) {
            return true;
        }
        String k = keyword.trim().toLowerCase(Locale.ROOT);
        boolean all = fields.isEmpty();
        StringBuilder hay = new StringBuilder(all || fields.contains("title") ? Json.str(a, "name", "") : "");
        if (all || fields.contains("description")) {
            hay.append(' ').append(Json.str(a, "description", ""));
        }
        for (String g : all ? Json.strs(a, "genres") : new ArrayList<String>()) {
            hay.append(' ').append(g).append(' ').append(genreName(g));
        }
        if (all || fields.contains("actor")) {
            hay.append(' ').append(String.join(" ", Json.strs(a, "actors")));
        }
        if (fields.contains("director")) {
            hay.append(' ').append(String.join(" ", Json.strs(a, "directors")));
        }
        return hay.toString().toLowerCase(Locale.ROOT).contains(k);
    }

    /** The app sends the chosen filter categories as languages (CmsRepositoryImpl.advancedSearch). */
    private List<JsonObject> find(String keyword, String types, String fields, String lang) {
        List<String> t = csv(types), f = csv(fields);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject a : assets.values()) {
            String type = Json.str(a, "type", "");
            boolean listed = type.equals("channels") || type.equals("movies") || type.equals("series") || type.equals("events");
            if (listed && (t.isEmpty() || t.contains(type)) && matches(a, keyword, f)) {
                out.add(contentJson(a, lang));
            }
        }
        return out;
    }

    private static List<String> csv(String v) {
        List<String> out = new ArrayList<>();
        if (v != null) {
            for (String p : v.split(",")) {
                if (!p.trim().isEmpty()) {
                    out.add(p.trim());
                }
            }
        }
        return out;
    }

    /** The results as one widget per asset type. */
    private JsonObject resultScreen(List<JsonObject> found, String title) {
        Map<String, List<JsonObject>> byType = new LinkedHashMap<>();
        for (JsonObject c : found) {
            byType.computeIfAbsent(c.get("type").getAsString(), k -> new ArrayList<>()).add(c);
        }
        JsonArray widgets = new JsonArray();
        for (Map.Entry<String, List<JsonObject>> e : byType.entrySet()) {
            JsonObject page = paged(e.getValue(), 1, 1000, null);
            int pid = keep(title + " " + e.getKey(), e.getValue());
            widgets.add(obj("id", widgets.size() + 1, "slug", e.getKey(), "type", "grid", "position", widgets.size() + 1,
                    "layout", obj("id", 0, "layout_type", "horizontal", "orientation", "horizontal", "assets_format_ratio", 1.78, "element_horizontal_spacing", 8, "rows", 1, "columns", 2.5,
                            "number_max_elements", 1000, "show_playlist_title", 1, "show_elements_title", "below", "view_all_position", "top"),
                    "playlist", obj("id", pid, "slug", e.getKey(), "name", title + " " + e.getKey(), "asset_type", Json.arr(Arrays.asList(e.getKey())),
                            "contents", page.get("data"), "pagination", page.get("pagination"))));
        }
        return obj("title", title, "layout", obj("show_screen_title", 1), "blocks", Json.arr(Arrays.asList(blockJson(1, "vertical", 1, widgets))));
    }

    /** Keeps results as a playlist of their own, so that the rail's "view all" lists them page by page. */
    private synchronized int keep(String name, List<JsonObject> found) {
        int id = 1000 + playlists.size();
        JsonArray ids = new JsonArray();
        for (JsonObject c : found) {
            ids.add(c.get("id"));
        }
        playlists.put(id, obj("id", id, "slug", "search-" + id, "name", name, "assets", ids));
        return id;
    }

    private Object search(Req r, String lang) {
        String keyword = r.q("keyword");
        if (keyword == null || keyword.trim().isEmpty()) {
            throw new ApiError(400, "missing_field", "keyword is required");
        }
        List<JsonObject> found = find(keyword, r.q("asset_type"), r.q("languages"), lang);
        JsonObject screen = resultScreen(found, keyword);
        return obj("screen", screen);
    }

    /** "View all" of a search (ViewAllPresenter.getSearchListAll) sends its keyword as filters. */
    private Object searchAll(Req r, String lang) {
        List<JsonObject> found = find(r.q("filters"), r.q("asset_types"), r.q("languages"), lang);
        JsonObject screen = resultScreen(found, "");
        return obj("screen", screen);
    }

    private String genreName(String slug) {
        for (JsonElement e : assetsFile.getAsJsonArray("genres")) {
            if (e.getAsJsonObject().get("slug").getAsString().equals(slug)) {
                return e.getAsJsonObject().get("name").getAsString();
            }
        }
        return slug;
    }

    boolean hasGenre(JsonObject a, String genre) {
        return genre == null || genre.isEmpty() || Json.strs(a, "genres").contains(genre);
    }

    private List<JsonObject> byType(String type, String lang) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject a : assets.values()) {
            if (type.equals(Json.str(a, "type", ""))) {
                out.add(contentJson(a, lang));
            }
        }
        return out;
    }

    /** A page of items: {data, pagination{page, limit, total, url{next, previous}}}; nextBase is base-relative and ends in "page=". */
    JsonObject paged(List<JsonObject> items, int page, int limit, String nextBase) {
        int from = Math.max(0, (page - 1) * limit);
        List<JsonObject> slice = from >= items.size() ? new ArrayList<>() : items.subList(from, Math.min(items.size(), from + limit));
        boolean more = from + limit < items.size();
        JsonObject url = obj("next", more && nextBase != null ? base + nextBase + (page + 1) : null,
                "previous", page > 1 && nextBase != null ? base + nextBase + (page - 1) : null);
        return obj("data", Json.arr(slice), "pagination", obj("page", page, "limit", limit, "total", items.size(), "url", url));
    }

    // ---------------------------------------------------------------- assets

    JsonObject asset(int id) {
        return assets.get(id);
    }

    JsonObject need(int id) {
        JsonObject a = assets.get(id);
        if (a == null) {
            throw new ApiError(404, "not_found", "Unknown asset " + id);
        }
        return a;
    }

    String imageUrl(String name) {
        return base + "images/" + name + ".png";
    }

    /** The asset as the app's content model: texts, images, age ratings per country and streams. */
    JsonObject contentJson(JsonObject a, String lang) {
        int id = a.get("id").getAsInt();
        JsonArray genres = new JsonArray();
        for (String g : Json.strs(a, "genres")) {
            genres.add(obj("slug", g, "name", genreName(g)));
        }
        JsonArray streams = new JsonArray();
        for (JsonElement st : a.getAsJsonArray("streams")) {
            streams.add(streamJson(a, st.getAsJsonObject().get("id").getAsString()));
        }
        String description = Json.str(a, "description", "");
        JsonObject c = obj("id", id, "type", a.get("type").getAsString(), "name", a.get("name").getAsString(),
                "subtitle", a.has("year") ? a.get("year").getAsString() : genres.size() > 0 ? genreName(Json.strs(a, "genres").get(0)) : null,
                "description", description, "short_description", description.length() > 40 ? description.substring(0, 40) + "…" : description,
                "details_description", description,
                "length", Json.num(a, "length", 0), "rating", a.has("rating") ? a.get("rating").getAsFloat() : 0f,
                "year", Json.num(a, "year", 0),
                "genres", genres, "actors", a.has("actors") ? a.get("actors") : new JsonArray(),
                "directors", a.has("directors") ? a.get("directors") : new JsonArray(),
                "free_to_play", a.has("free_to_play") && a.get("free_to_play").getAsBoolean(),
                "image", obj("url", imageUrl("asset_" + id)),
                "images", obj("poster", obj("url", imageUrl("poster_" + id)), "wide_banner", obj("url", imageUrl("banner_" + id))),
                "age_rating", ratingsOf(a),
                "streams", streams,
                "store_product_ids", productsOf(a));
        for (String k : new String[]{"series_id", "season_id", "season_number", "episode_number", "channel_number", "reminders_description", "notifications_description"}) {
            if (a.has(k)) {
                c.add(k, a.get(k));
            }
        }
        if ("events".equals(c.get("type").getAsString())) {
            long[] when = eventTimes(a);
            c.addProperty("event_start", when[0] / 1000);
            c.addProperty("event_end", when[1] / 1000);
            c.addProperty("event_status", eventStatus(a));
        }
        return c;
    }

    /** The plans that unlock the asset, as store products. */
    private JsonArray productsOf(JsonObject a) {
        JsonArray out = new JsonArray();
        for (JsonElement e : plans.getAsJsonArray("plans")) {
            JsonObject p = e.getAsJsonObject();
            if (Json.ints(a, "plans").contains(p.get("id").getAsInt())) {
                JsonArray gateways = new JsonArray();
                for (String g : Json.strs(p, "payment_gateways")) {
                    gateways.add(obj("gateway", g, "store_product_id", g.equals("google play") ? p.get("store_product_id").getAsString() : p.get("id").getAsString()));
                }
                out.add(obj("id", p.get("id").getAsInt(), "product_id", p.get("store_product_id").getAsString(), "product_type", "subscription",
                        "product_name", p.get("name").getAsString(), "price", p.get("price").getAsString(),
                        "currency", p.get("currency").getAsString(), "product_interval", p.get("interval").getAsString(), "payment_gateways", gateways));
            }
        }
        return out;
    }

    /** Per country, the highest age rating whose level does not exceed the asset's. */
    private JsonArray ratingsOf(JsonObject a) {
        int level = Json.num(a, "age_level", 0);
        Map<String, JsonObject> best = new LinkedHashMap<>();
        for (JsonObject r : ratings) {
            String cc = r.get("country_code").getAsString();
            if (r.get("level").getAsInt() <= level && (!best.containsKey(cc) || best.get(cc).get("level").getAsInt() < r.get("level").getAsInt())) {
                best.put(cc, r);
            }
        }
        JsonArray out = new JsonArray();
        for (JsonObject r : best.values()) {
            out.add(ratingJson(r));
        }
        return out;
    }

    private JsonObject ratingJson(JsonObject r) {
        JsonObject o = r.deepCopy();
        o.add("image", obj("url", imageUrl("rating_" + r.get("id").getAsInt())));
        return o;
    }

    JsonObject ageRating(int id) {
        for (JsonObject r : ratings) {
            if (r.get("id").getAsInt() == id) {
                return ratingJson(r);
            }
        }
        return null;
    }

    private JsonArray ratingsFor(String country) {
        JsonArray out = new JsonArray();
        for (JsonObject r : ratings) {
            if (country == null || country.isEmpty() || r.get("country_code").getAsString().equalsIgnoreCase(country)) {
                out.add(ratingJson(r));
            }
        }
        return out;
    }

    JsonObject streamJson(JsonObject a, String streamId) {
        for (JsonElement e : a.getAsJsonArray("streams")) {
            JsonObject st = e.getAsJsonObject();
            if (st.get("id").getAsString().equals(streamId)) {
                String type = st.get("type").getAsString();
                return obj("id", streamId, "type", type, "name", a.get("name").getAsString() + " (" + type + ")",
                        "url", base + "media/" + a.get("id").getAsInt() + "/" + streamId + ".m3u8",
                        "video_provider_details", obj("name", "exoplayer", "account_id", null, "policy_key", null, "client_id", null));
            }
        }
        throw new ApiError(404, "not_found", "Asset " + a.get("id").getAsInt() + " has no video " + streamId);
    }

    private long[] eventTimes(JsonObject a) {
        // The event is placed relative to the first time it is described, so its status moves with the clock.
        long anchor = (System.currentTimeMillis() / 60000) * 60000;
        long start = anchor + Json.num(a, "event_start_minutes", 0) * 60000L;
        Long fixed = eventStart.get(a.get("id").getAsInt());
        if (fixed == null) {
            eventStart.put(a.get("id").getAsInt(), start);
        } else {
            start = fixed;
        }
        return new long[]{start, start + Json.num(a, "event_length_minutes", 60) * 60000L};
    }

    private final Map<Integer, Long> eventStart = new LinkedHashMap<>();

    private String eventStatus(JsonObject a) {
        long[] when = eventTimes(a);
        long now = System.currentTimeMillis();
        return now < when[0] ? "waiting" : now < when[1] ? "available" : "finished";
    }

    private Object assetRoute(Req r, List<String> s, String lang, Accounts accounts) {
        JsonObject a = need(intArg(s.get(1)));
        if (s.size() == 2) {
            return assetDetails(a, r, lang);
        }
        switch (s.get(2)) {
            case "event_status":
                if (!"events".equals(Json.str(a, "type", ""))) {
                    throw new ApiError(400, "not_an_event", "Asset " + a.get("id") + " is not a live event");
                }
                if (r.is("PUT")) {
                    // Test control of the stand-in: the event now starts start_minutes from now.
                    eventStart.put(a.get("id").getAsInt(), System.currentTimeMillis() + intQ(r, "start_minutes", 0) * 60000L);
                }
                return obj("data", obj("event_status", eventStatus(a), "asset_id", a.get("id").getAsInt()));
            case "videos":
            case "downloads":
                return video(r, a, s.size() > 3 ? s.get(3) : null, s.get(2).equals("downloads"), accounts);
            case "related": {
                List<JsonObject> related = new ArrayList<>();
                for (JsonObject o : assets.values()) {
                    if (o != a && Json.str(o, "type", "").equals(Json.str(a, "type", ""))
                            && !java.util.Collections.disjoint(Json.strs(o, "genres"), Json.strs(a, "genres"))) {
                        related.add(contentJson(o, lang));
                    }
                }
                JsonObject page = paged(related, intQ(r, "page", 1), intQ(r, "limit", 10), "assets/" + a.get("id").getAsInt() + "/related?limit=" + intQ(r, "limit", 10) + "&page=");
                return obj("contents", page.get("data"), "pagination", page.get("pagination"));
            }
            default:
                throw new ApiError(404, "not_found", "Unknown path " + String.join("/", s));
        }
    }

    private Object assetDetails(JsonObject a, Req r, String lang) {
        JsonObject content = contentJson(a, lang);
        if (r.q("playlist_id") != null && !r.q("playlist_id").isEmpty()) {
            content.addProperty("playlist_id", r.q("playlist_id"));
        }
        JsonArray blocks = new JsonArray();
        JsonObject episodes = null;
        if ("series".equals(Json.str(a, "type", ""))) {
            // The details page lays out a series as a seasons block, then the selected season's episodes.
            List<JsonObject> seasons = new ArrayList<>();
            for (int sid : Json.ints(a, "seasons")) {
                seasons.add(contentJson(need(sid), lang));
            }
            content.add("seasons", Json.arr(seasons));
            int seasonId = r.q("season_id") != null ? intArg(r.q("season_id")) : Json.ints(a, "seasons").get(0);
            if (!Json.ints(a, "seasons").contains(seasonId)) {
                throw new ApiError(404, "not_found", "Series " + a.get("id") + " has no season " + seasonId);
            }
            JsonObject seasonList = obj("id", a.get("id").getAsInt(), "name", "Seasons", "contents", Json.arr(seasons));
            episodes = episodePlaylist(need(seasonId), lang, 1, 20);
            blocks.add(blockJson(1, "horizontal", 1, Json.arr(Arrays.asList(detailsWidget("seasons", seasonList)))));
            blocks.add(blockJson(2, "vertical", 2, Json.arr(Arrays.asList(detailsWidget("episodes", episodes)))));
        }
        // The episodes go both in the second block and, for models that read it there, under episode_playlist.
        // A type's own layout (events_details_layout: with the reminder button) replaces details_layout.
        String layout = Json.str(a, "type", "") + "_details_layout";
        return obj("data", obj("asset", content, "screen", obj("layout", assetsFile.get(assetsFile.has(layout) ? layout : "details_layout"), "blocks", blocks),
                "episode_playlist", episodes));
    }

    private static JsonObject detailsWidget(String slug, JsonObject playlist) {
        return obj("id", slug.equals("seasons") ? 1 : 2, "slug", slug, "type", "list", "position", 1,
                "layout", obj("id", 0, "layout_type", slug.equals("seasons") ? "horizontal" : "vertical", "image_resize_type", "fit"), "playlist", playlist);
    }

    private JsonObject episodePlaylist(JsonObject season, String lang, int page, int limit) {
        List<JsonObject> eps = new ArrayList<>();
        for (int id : Json.ints(season, "episodes")) {
            eps.add(contentJson(need(id), lang));
        }
        int sid = season.get("id").getAsInt();
        JsonObject paged = paged(eps, page, limit, "episodes?lang=" + lang + "&ids=" + season.get("series_id").getAsInt()
                + "&season_id=" + sid + "&device_type=android&limit=" + limit + "&page=");
        return obj("id", sid, "name", season.get("name").getAsString(), "contents", paged.get("data"), "pagination", paged.get("pagination"));
    }

    private Object episodes(Req r, String lang) {
        JsonObject series = need(intArg(r.q("ids")));
        int seasonId = intQ(r, "season_id", Json.ints(series, "seasons").get(0));
        if (!Json.ints(series, "seasons").contains(seasonId)) {
            throw new ApiError(404, "not_found", "Series " + series.get("id") + " has no season " + seasonId);
        }
        JsonObject pl = episodePlaylist(need(seasonId), lang, intQ(r, "page", 1), intQ(r, "limit", 20));
        return obj("data", pl.get("contents"), "pagination", pl.get("pagination"));
    }

    private Object video(Req r, JsonObject a, String videoId, boolean download, Accounts accounts) {
        JsonObject stream = streamJson(a, videoId);
        boolean trailer = "trailer".equals(stream.get("type").getAsString());
        if (!trailer && !accounts.entitled(r.bearer(), a)) {
            if (r.bearer() == null) {
                throw new ApiError(401, "login_required", "Sign in to watch " + a.get("name").getAsString());
            }
            throw new ApiError(403, "not_entitled", "A subscription is needed to watch " + a.get("name").getAsString());
        }
        JsonObject data = obj("stream", stream);
        if ("channels".equals(Json.str(a, "type", ""))) {
            // A channel's live player lays out its channel list by the screen's first widget.
            data.add("screen", obj("blocks", Json.arr(Arrays.asList(blockJson(1, "horizontal", 1, Json.arr(Arrays.asList(
                    obj("id", 1, "slug", "channels", "type", "list", "position", 1, "layout",
                            obj("id", 0, "layout_type", "horizontal", "orientation", "horizontal", "rows", 1, "columns", 3.5)))))))));
        }
        if (download) {
            data.addProperty("download_expiration_time", String.valueOf(System.currentTimeMillis() / 1000 + 30L * 24 * 3600));
        }
        return obj("data", data);
    }

    // ---------------------------------------------------------------- EPG

    /** Programmes of a channel from the data's loop, laid end to end from the Unix epoch. */
    private List<JsonObject> programmes(int channelId, long from, long to) {
        JsonArray loop = epg.getAsJsonObject("programmes").getAsJsonArray(String.valueOf(channelId));
        List<JsonObject> out = new ArrayList<>();
        if (loop == null) {
            return out;
        }
        long cycle = 0;
        for (JsonElement e : loop) {
            cycle += e.getAsJsonObject().get("minutes").getAsInt() * 60L;
        }
        long t = from - Math.floorMod(from, cycle);
        for (int i = 0; t < to; i = (i + 1) % loop.size()) {
            JsonObject p = loop.get(i).getAsJsonObject();
            long end = t + p.get("minutes").getAsInt() * 60L;
            if (end > from) {
                int id = (int) ((channelId % 1000) * 1_000_000 + (t / 60) % 1_000_000);
                String name = p.get("name").getAsString();
                out.add(obj("id", id, "reminder_id", id, "channel_id", channelId, "name", name,
                        "description", name + " on " + assets.get(channelId).get("name").getAsString(),
                        "short_description", name, "start_time", t, "end_time", end,
                        "image", obj("url", imageUrl("programme_" + channelId + "_" + i))));
            }
            t = end;
        }
        return out;
    }

    private Object epg(Req r, String lang, boolean onNow) {
        long ts = r.q("timestamp") != null ? Long.parseLong(r.q("timestamp")) : System.currentTimeMillis() / 1000;
        if (ts > 100_000_000_000L) {
            ts /= 1000;
        }
        List<Integer> ids = new ArrayList<>();
        for (String c : csv(r.q("channel_ids"))) {
            ids.add(intArg(c));
        }
        List<JsonObject> channels = new ArrayList<>();
        for (JsonObject a : assets.values()) {
            int id = a.get("id").getAsInt();
            if ("channels".equals(Json.str(a, "type", "")) && (ids.isEmpty() || ids.contains(id))) {
                JsonObject c = contentJson(a, lang);
                long dayStart = ts - Math.floorMod(ts, 86400L);
                List<JsonObject> progs = onNow ? programmes(id, ts, ts + 1) : programmes(id, dayStart, dayStart + 86400L);
                if (onNow && !progs.isEmpty()) {
                    long nextStart = progs.get(0).get("end_time").getAsLong();
                    progs.addAll(programmes(id, nextStart, nextStart + 1));
                }
                c.add("scheduling", Json.arr(progs));
                channels.add(c);
            }
        }
        int limit = intQ(r, "limit", 20);
        JsonObject page = paged(channels, intQ(r, "page", 1), limit, (onNow ? "on_now" : "epg") + "?lang=" + lang + "&timestamp=" + ts
                + "&device_type=android" + (ids.isEmpty() ? "" : "&channel_ids=" + r.q("channel_ids")) + "&limit=" + limit + "&page=");
        JsonObject widget = obj("id", 1, "slug", onNow ? "on-now" : "epg", "type", "epg", "position", 1,
                "layout", obj("id", 0, "layout_type", "vertical", "orientation", "vertical", "rows", 3, "columns", 1, "number_max_elements", limit,
                        "show_playlist_title", 0, "show_elements_title", "below", "view_all_position", "none", "metadata_position", "below"),
                "playlist", obj("id", 0, "name", onNow ? "On now" : "Guide", "contents", page.get("data"), "pagination", page.get("pagination")));
        return obj("data", obj("timestamp", ts, "blocks", Json.arr(Arrays.asList(blockJson(1, "vertical", 1, Json.arr(Arrays.asList(widget)))))));
    }

    // ---------------------------------------------------------------- my stuff, static pages, apis, files

    private Object myStuff(Req r, List<String> s, String lang, Accounts accounts) {
        String category = r.q("asset_type") != null && !r.q("asset_type").isEmpty() ? r.q("asset_type") : "favourites";
        if (s.size() > 1 && s.get(1).equals("layout")) {
            JsonArray widgets = new JsonArray();
            for (String type : new String[]{"channels", "movies", "series", "episodes", "events"}) {
                widgets.add(obj("id", widgets.size() + 1, "slug", category + "-" + type, "type", "grid", "position", widgets.size() + 1,
                        "layout", obj("id", 0, "layout_type", "horizontal", "orientation", "horizontal", "assets_format_ratio", 1.78, "element_horizontal_spacing", 8, "rows", 1, "columns", 2.5,
                                "number_max_elements", 20, "show_playlist_title", 1, "show_elements_title", "below", "view_all_position", "top",
                                "metadata_position", "below"),
                        "playlist", obj("id", 0, "slug", type, "name", type, "contents", new JsonArray(),
                                "playlist_ref", base + "my_stuff/assets?category=" + category + "&asset_type=" + type)));
            }
            return obj("screen", obj("blocks", Json.arr(Arrays.asList(blockJson(1, "vertical", 1, widgets)))));
        }
        return accounts.myStuff(r, r.q("category") != null ? r.q("category") : "favourites", lang);
    }

    private Object staticPage(String slug, String lang) {
        JsonObject p = pages.get(slug);
        if (p == null) {
            throw new ApiError(404, "not_found", "No page " + slug);
        }
        return obj("title", Json.text(p.get("title"), lang), "html_content", Json.text(p.get("html"), lang));
    }

    private Object apisJson() {
        JsonArray out = new JsonArray();
        for (JsonElement e : apis.getAsJsonArray("apis")) {
            JsonObject o = e.getAsJsonObject();
            out.add(obj("name", o.get("name").getAsString(), "url", base + Json.str(o, "path", ""), "image_url", imageUrl("api_" + out.size())));
        }
        return obj("data", out);
    }

    String storeUpload(byte[] bytes, String fileName) {
        String key = uploads.size() + 1 + "-" + (fileName == null ? "image" : fileName.replaceAll("[^A-Za-z0-9._-]", "_"));
        uploads.put(key, bytes);
        return base + "uploads/" + key;
    }

    private Object upload(String key) {
        byte[] b = uploads.get(key);
        if (b == null) {
            throw new ApiError(404, "not_found", "No upload " + key);
        }
        return new Raw(b, "application/octet-stream");
    }

    /** A small picture in a colour taken from its name, so that each image differs. */
    private Object image(String name) {
        BufferedImage img = new BufferedImage(64, 36, BufferedImage.TYPE_INT_RGB);
        int rgb = Color.HSBtoRGB((name.hashCode() & 0xffff) / 65535f, 0.5f, 0.8f);
        for (int y = 0; y < img.getHeight(); y++) {
            for (int x = 0; x < img.getWidth(); x++) {
                img.setRGB(x, y, rgb);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return new Raw(out.toByteArray(), "image/png");
    }

    /** An HLS media playlist for a stream URL: open-ended for live streams, closed for VOD. */
    private Object manifest(List<String> s) {
        // Switch backend.media_hold: manifests wait (up to 20 s) while it is set, so a test can catch a download mid-way.
        for (int i = 0; i < 400 && System.getProperty("backend.media_hold") != null; i++) {
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                break;
            }
        }
        JsonObject a = need(intArg(s.get(1)));
        String id = s.get(2).replace(".m3u8", "");
        JsonObject st = streamJson(a, id);
        boolean live = "live".equals(st.get("type").getAsString());
        StringBuilder m = new StringBuilder("#EXTM3U\n#EXT-X-VERSION:3\n#EXT-X-TARGETDURATION:6\n");
        long seq = live ? System.currentTimeMillis() / 6000 : 0;
        m.append("#EXT-X-MEDIA-SEQUENCE:").append(seq).append('\n');
        for (JsonElement e : a.getAsJsonArray("streams")) {
            for (String lang : Json.strs(e.getAsJsonObject(), "subtitles")) {
                if (e.getAsJsonObject().get("id").getAsString().equals(id)) m.append("#EXT-X-MEDIA:TYPE=SUBTITLES,GROUP-ID=\"subs\",LANGUAGE=\"").append(lang).append("\",NAME=\"").append(lang).append("\",URI=\"subtitles_").append(lang).append(".vtt\"\n");
            }
        }
        int segments = live ? 3 : Math.max(1, Json.num(a, "length", 60) / 6);
        for (int i = 0; i < segments; i++) {
            m.append("#EXTINF:6.0,\nsegment").append(seq + i).append(".ts\n");
        }
        if (!live) {
            m.append("#EXT-X-ENDLIST\n");
        }
        return new Raw(m.toString().getBytes(StandardCharsets.UTF_8), "application/vnd.apple.mpegurl");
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
