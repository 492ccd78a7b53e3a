/*
 * Stand-in for the app's backend (the account "CRM" and content "CMS" API that the app reaches at
 * its base URL): a small HTTP server on the JDK's com.sun.net.httpserver, bound to 127.0.0.1,
 * keeping accounts in memory and reading the catalogue from stubs/backend/data/*.json.
 * Routes the calls of CrmEndpointInterface and CmsEndpointInterface; errors carry the
 * {code, description, error} body that ApiUtils.getErrorFromThrowable reads.
 */
package uk.brinerix.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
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
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

public final class BackendServer {

    /** The JVM system property the app reads for its base URL (App.onCreate). */
    public static final String BASE_URL_PROPERTY = "app.base.url";

    /** The JVM system property the app reads for the API picker's list (CmsRepositoryImpl.fetchApis). */
    public static final String APIS_URL_PROPERTY = "app.apis.url";

    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static HttpServer server;
    private static String baseUrl;
    private static Accounts accounts;
    private static Catalogue catalogue;

    private BackendServer() {
    }

    /** Holds the base URL of the server running in this JVM, seen by every class loader (Robolectric loads its own copy of this class). */
    private static final String RUNNING_PROPERTY = "backend.stand-in.url";

    /**
     * Starts the server once per JVM on a free port (or reuses the running one), points the app at
     * it and returns its base URL. Under Robolectric call it from @BeforeClass: App.onCreate reads
     * the setting, and Robolectric creates the Application before each test method.
     */
    public static synchronized String startForApp() throws IOException {
        String running = System.getProperty(RUNNING_PROPERTY);
        String url = server != null ? baseUrl : running != null ? running : start(0);
        System.setProperty(BASE_URL_PROPERTY, url);
        System.setProperty(APIS_URL_PROPERTY, url + "apis?timestamp=");
        return url;
    }

    /** Starts the server on the given port (0 = a free one); the state starts fresh from the data files. */
    public static synchronized String start(int port) throws IOException {
        if (server != null) {
            stop();
        }
        File data = new File(System.getProperty("backend.data", "stubs/backend/data"));
        catalogue = new Catalogue(data);
        accounts = new Accounts(data, catalogue);
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", BackendServer::handle);
        server.setExecutor(Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "backend-stand-in");
            t.setDaemon(true);
            return t;
        }));
        server.start();
        baseUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/api/";
        catalogue.setBaseUrl(baseUrl);
        System.setProperty(RUNNING_PROPERTY, baseUrl);
        return baseUrl;
    }

    public static synchronized String baseUrl() {
        return baseUrl;
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
            System.clearProperty(RUNNING_PROPERTY);
            baseUrl = null;
        }
    }

    public static void main(String[] args) throws IOException {
        System.out.println(start(args.length > 0 ? Integer.parseInt(args[0]) : 8080));
    }

    private static void handle(HttpExchange ex) throws IOException {
        int status = 200;
        byte[] out;
        String type = "application/json; charset=utf-8";
        try {
            Req req = new Req(ex);
            Object answer = route(req);
            if (answer instanceof Raw) {
                out = ((Raw) answer).bytes;
                type = ((Raw) answer).type;
            } else {
                out = (answer == null ? "{}" : GSON.toJson((JsonElement) answer)).getBytes(StandardCharsets.UTF_8);
            }
        } catch (ApiError e) {
            status = e.status;
            out = GSON.toJson(e.body()).getBytes(StandardCharsets.UTF_8);
        } catch (RuntimeException e) {
            status = 500;
            out = GSON.toJson(new ApiError(500, "server_error", String.valueOf(e)).body()).getBytes(StandardCharsets.UTF_8);
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, out.length == 0 ? -1 : out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private static Object route(Req r) {
        List<String> s = r.seg;
        if (s.isEmpty()) {
            throw new ApiError(404, "not_found", "Unknown path");
        }
        switch (s.get(0)) {
            case "account":
            case "subscriptions":
            case "profile_avatars":
            case "notifications":
                return accounts.handle(r);
            case "assets":
                if (s.size() == 4 && s.get(2).equals("streams") && r.is("POST")) {
                    return accounts.handle(r);
                }
                return catalogue.handle(r, accounts);
            default:
                return catalogue.handle(r, accounts);
        }
    }

    /** A non-JSON answer (images, stream manifests). */
    static final class Raw {
        final byte[] bytes;
        final String type;

        Raw(byte[] bytes, String type) {
            this.bytes = bytes;
            this.type = type;
        }
    }

    /** An error answer with the {code, description, error} body. */
    static final class ApiError extends RuntimeException {
        final int status;
        final String error;
        JsonObject extra;

        ApiError(int status, String error, String description) {
            super(description);
            this.status = status;
            this.error = error;
        }

        JsonObject body() {
            JsonObject o = extra != null ? extra : new JsonObject();
            o.addProperty("code", String.valueOf(status));
            o.addProperty("description", getMessage());
            o.addProperty("error", error);
            return o;
        }
    }

    /** One parsed request: path segments below /api/, query, headers, and a JSON, form or multipart body. */
    static final class Req {
        final String method;
        final List<String> seg = new ArrayList<>();
        final Map<String, String> query = new HashMap<>();
        final Map<String, String> form = new HashMap<>();
        final Map<String, byte[]> files = new HashMap<>();
        final Map<String, String> fileNames = new HashMap<>();
        JsonObject json;
        final String auth;
        final String language;

        Req(HttpExchange ex) throws IOException {
            method = ex.getRequestMethod();
            String path = ex.getRequestURI().getRawPath();
            if (path.startsWith("/api/")) {
                path = path.substring(5);
            }
            for (String p : path.split("/")) {
                if (!p.isEmpty()) {
                    seg.add(decode(p));
                }
            }
            parsePairs(ex.getRequestURI().getRawQuery(), query);
            auth = ex.getRequestHeaders().getFirst("Authorization");
            language = ex.getRequestHeaders().getFirst("Accept-Language");
            byte[] body = readAll(ex.getRequestBody());
            String ct = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            if (body.length > 0) {
                if (ct.startsWith("application/x-www-form-urlencoded")) {
                    parsePairs(new String(body, StandardCharsets.UTF_8), form);
                } else if (ct.startsWith("multipart/")) {
                    parseMultipart(body, ct.substring(ct.indexOf("boundary=") + 9).replace("\"", ""));
                } else {
                    try {
                        JsonElement e = new JsonParser().parse(new String(body, StandardCharsets.UTF_8));
                        json = e.isJsonObject() ? e.getAsJsonObject() : null;
                    } catch (RuntimeException e) {
                        throw new ApiError(400, "invalid_body", "The body is not JSON");
                    }
                }
            }
        }

        boolean is(String m) {
            return method.equalsIgnoreCase(m);
        }

        String q(String name) {
            return query.get(name);
        }

        /** A field of the form, multipart text parts or JSON body. */
        String f(String name) {
            if (form.containsKey(name)) {
                return form.get(name);
            }
            if (json != null && json.has(name) && !json.get(name).isJsonNull()) {
                return json.get(name).getAsString();
            }
            return null;
        }

        String bearer() {
            return auth != null && auth.startsWith("Bearer ") ? auth.substring(7).trim() : null;
        }

        String lang() {
            return language == null || language.isEmpty() ? null : language.split("[,;-]")[0].trim();
        }

        private static String decode(String s) {
            try {
                return URLDecoder.decode(s.replace("+", "%2B"), "UTF-8");
            } catch (IOException e) {
                return s;
            }
        }

        private static void parsePairs(String raw, Map<String, String> into) {
            if (raw == null || raw.isEmpty()) {
                return;
            }
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                String k = eq < 0 ? pair : pair.substring(0, eq);
                String v = eq < 0 ? "" : pair.substring(eq + 1);
                try {
                    into.put(URLDecoder.decode(k, "UTF-8"), URLDecoder.decode(v, "UTF-8"));
                } catch (IOException e) {
                    into.put(k, v);
                }
            }
        }

        private void parseMultipart(byte[] body, String boundary) {
            // ISO-8859-1 keeps one char per byte, so file bytes survive the split.
            String all = new String(body, StandardCharsets.ISO_8859_1);
            for (String part : all.split("--" + java.util.regex.Pattern.quote(boundary))) {
                int headEnd = part.indexOf("\r\n\r\n");
                if (headEnd < 0) {
                    continue;
                }
                String head = part.substring(0, headEnd);
                String content = part.substring(headEnd + 4);
                if (content.endsWith("\r\n")) {
                    content = content.substring(0, content.length() - 2);
                }
                String name = attr(head, "name");
                String file = attr(head, "filename");
                if (name == null) {
                    continue;
                }
                byte[] bytes = content.getBytes(StandardCharsets.ISO_8859_1);
                if (file != null) {
                    files.put(name, bytes);
                    fileNames.put(name, file);
                } else {
                    String text = new String(bytes, StandardCharsets.UTF_8);
                    // A part converted by Gson arrives as a JSON string, e.g. "Kids" with quotes.
                    if (text.length() >= 2 && text.startsWith("\"") && text.endsWith("\"")) {
                        text = new JsonParser().parse(text).getAsString();
                    }
                    form.put(name, text);
                }
            }
        }

        private static String attr(String head, String key) {
            for (String piece : head.split(";")) {
                String p = piece.trim();
                if (p.startsWith(key + "=\"")) {
                    return p.substring(key.length() + 2, p.indexOf('"', key.length() + 2));
                }
            }
            return null;
        }

        private static byte[] readAll(InputStream in) throws IOException {
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) {
                bos.write(buf, 0, n);
            }
            return bos.toByteArray();
        }
    }
}
