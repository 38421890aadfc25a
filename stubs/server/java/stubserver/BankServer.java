/*
 * Stand-in for the bank's backend: an in-memory HTTP server on 127.0.0.1 that speaks the app's
 * protocol as net/HttpModule.kt writes and reads it (RSA-wrapped AES key in "cipher-text", AES body,
 * "bano-sign", "bano-time", "local-info", "secret-key", Authorization with 401 token refresh,
 * 410-412 key refresh, BaseResult envelope) and serves the paths of net/BankApi from the state
 * kept in Bank. Nothing is stored on disk; a restart starts from the seeded customers again.
 * Start in-process with new BankServer().start(port) (0 = any free port) or run main(port).
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import gpsdkserver.GpSdkServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Function;

public class BankServer {

    /** Lifetime of the server key the app caches (seconds) and of an access token (ms). */
    static final long KEY_VALID_SECONDS = 24 * 3600;
    static final long TOKEN_VALID_MS = 2 * 3600 * 1000L;
    static final long MAX_CLOCK_SKEW_MS = 5 * 60 * 1000L;

    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    final Crypto crypto = new Crypto();
    final Bank bank = new Bank();
    /** secret-key header value -> session holding the app's public key. */
    final Map<String, Session> sessions = new ConcurrentHashMap<>();
    final List<Route> routes = new ArrayList<>();
    /** Carries the new secret-key from the key-exchange handler to the response header. */
    final ThreadLocal<String> currentSecretKey = new ThreadLocal<>();
    private HttpServer http;
    private ExecutorService pool;
    /** The service notice the health check reports (ui/serverState/ServerDownUtils); null while all runs well. */
    volatile MiscRoutes.Downtime downtime;
    /** The queries of the statistics beacons received, oldest first. */
    final List<Map<String, String>> beacons = new java.util.concurrent.CopyOnWriteArrayList<>();
    /** The newest app release the update check offers: version, force level (1 optional, 2 forced), notes. */
    volatile String[] appRelease = {"1.0.0", "1", "Update to 1.0.0 for the latest features."};
    /** Mini apps by module key, each with its published versions. */
    final Map<String, MiscRoutes.MiniApp> miniApps = new ConcurrentHashMap<>();

    static final class Session {
        String clientPublicKey;
        boolean mgf1Sha256;
    }

    /** A failed call: answered as HTTP status with a BaseResult envelope carrying code and msg. */
    static final class Fail extends RuntimeException {
        final int status;
        final int code;
        Object data;

        Fail(int code, String msg) {
            this(200, code, msg);
        }

        Fail(int status, int code, String msg) {
            super(msg, null, false, false);
            this.status = status;
            this.code = code;
        }

        Fail with(Object data) {
            this.data = data;
            return this;
        }
    }

    /** A body sent as it is (PDF, protobuf, stored files), never encrypted. */
    static final class Raw {
        final String contentType;
        final byte[] bytes;

        Raw(String contentType, byte[] bytes) {
            this.contentType = contentType;
            this.bytes = bytes;
        }
    }

    /** An answer whose JSON is the given object itself rather than {code, msg, data}. */
    static final class Whole {
        final Object body;

        Whole(Object body) {
            this.body = body;
        }
    }

    /** A success whose msg the screen shows to the customer (most screens take any msg on success for a failure). */
    static final class Said {
        final String msg;
        final Object data;

        Said(String msg, Object data) {
            this.msg = msg;
            this.data = data;
        }
    }

    interface Handler {
        Object handle(Req r) throws Exception;
    }

    static final class Route {
        final String method;
        final String[] parts;
        final boolean open;
        final Handler handler;
        /** Stored files: also fetched by image loaders outside the protocol, like a CDN. */
        boolean plainFetch;

        Route(String method, String path, boolean open, Handler handler) {
            this.method = method;
            this.parts = trim(path).split("/");
            this.open = open;
            this.handler = handler;
        }

        Map<String, String> match(String m, String[] p) {
            if (!method.equals(m) || p.length != parts.length) {
                return null;
            }
            Map<String, String> vars = new HashMap<>();
            for (int i = 0; i < parts.length; i++) {
                if (parts[i].startsWith("{")) {
                    vars.put(parts[i].substring(1, parts[i].length() - 1), p[i]);
                } else if (!parts[i].equals(p[i])) {
                    return null;
                }
            }
            return vars;
        }
    }

    /** One decoded request: JSON body or form fields, query, path variables, multipart parts. */
    static final class Req {
        String method;
        String path;
        /** This server's own address as the app reached it, for links in answers. */
        String base;
        Map<String, String> vars = new HashMap<>();
        Map<String, String> query = new HashMap<>();
        JsonObject body = new JsonObject();
        String text = "";
        List<Part> parts = new ArrayList<>();
        Map<String, String> headers = new HashMap<>();
        Bank.User user;

        String s(String key) {
            JsonElement e = body.get(key);
            if (e != null && !e.isJsonNull()) {
                return e.isJsonPrimitive() ? e.getAsString() : e.toString();
            }
            if (query.containsKey(key)) {
                return query.get(key);
            }
            return vars.get(key);
        }

        String s(String key, String fallback) {
            String v = s(key);
            return v == null || v.isEmpty() ? fallback : v;
        }

        String need(String key) {
            String v = s(key);
            if (v == null || v.isEmpty()) {
                throw new Fail(400, 400, "Missing parameter: " + key);
            }
            return v;
        }

        int i(String key, int fallback) {
            String v = s(key);
            try {
                return v == null || v.isEmpty() ? fallback : (int) Double.parseDouble(v);
            } catch (NumberFormatException e) {
                return fallback;
            }
        }

        boolean b(String key) {
            String v = s(key);
            return "true".equalsIgnoreCase(v) || "1".equals(v);
        }

        JsonElement json(String key) {
            JsonElement e = body.get(key);
            if (e != null && e.isJsonPrimitive()) {
                try {
                    return JsonParser.parseString(e.getAsString());
                } catch (RuntimeException notJson) {
                    return e;
                }
            }
            return e;
        }

        Bank.User user() {
            if (user == null) {
                throw new Fail(401, 401, "Please log in again");
            }
            return user;
        }
    }

    static final class Part {
        String name;
        String filename;
        String contentType;
        byte[] bytes;
    }

    public BankServer() {
        UserRoutes.register(this);
        OpenAccountRoutes.register(this);
        MoneyRoutes.register(this);
        RequestRoutes.register(this);
        StockRoutes.register(this);
        CardRoutes.register(this);
        MiscRoutes.register(this);
    }

    void on(String method, String path, Handler handler) {
        routes.add(new Route(method, path, false, handler));
    }

    /** A path that needs no logged-in user. */
    void open(String method, String path, Handler handler) {
        routes.add(new Route(method, path, true, handler));
    }

    /** Stored files: answered through the protocol, or plainly to a loader that fetches the address as a CDN link. */
    void fetchable(String method, String path, boolean open, Handler handler) {
        Route route = new Route(method, path, open, handler);
        route.plainFetch = true;
        routes.add(route);
    }

    static Map<String, Object> m(Object... keysAndValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i + 1 < keysAndValues.length; i += 2) {
            map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return map;
    }

    public int start(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        pool = Executors.newFixedThreadPool(8, task -> {
            Thread t = new Thread(task, "bank-server");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.createContext("/", this::serve);
        http.createContext("/d", this::httpDns);
        http.start();
        int bound = http.getAddress().getPort();
        log("listening on http://127.0.0.1:" + bound + "/");
        return bound;
    }

    /**
     * The app's HTTPDNS lookups (net/DNSParseUtils, whose servers a run points here): every name
     * resolves to this machine, in the answer form of the server that asked (JSON with "type", or
     * "ip;ip,ttl" for the "dn" form).
     */
    private void httpDns(HttpExchange exchange) throws IOException {
        String query = exchange.getRequestURI().getQuery();
        Map<String, String> params = new HashMap<>();
        for (String pair : query == null ? new String[0] : query.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) params.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        String body;
        if (params.containsKey("dn")) {
            body = "127.0.0.1,60";
        } else {
            boolean v6 = "28".equals(params.get("type"));
            body = "{\"Answer\":[{\"name\":\"" + params.get("name") + "\",\"type\":" + (v6 ? 28 : 1)
                    + ",\"TTL\":60,\"data\":\"" + (v6 ? "::1" : "127.0.0.1") + "\"}]}";
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    public void stop() {
        if (http != null) {
            http.stop(0);
            pool.shutdownNow();
            http = null;
        }
    }

    /**
     * Puts up a service notice that the app's health check finds: type 1 a popup, 2 maintenance,
     * 3 an outage page. A new notice each call.
     */
    public void announceDowntime(int type, String title, String content, boolean closable) {
        downtime = new MiscRoutes.Downtime(type, title, content, closable);
    }

    /** Takes the service notice down: the health check reports all well again. */
    public void endDowntime() {
        downtime = null;
    }

    /** Releases a new app version: the update check offers it to older apps. */
    public void releaseApp(String version, int forceLevel, String notes) {
        appRelease = new String[]{version, String.valueOf(forceLevel), notes};
    }

    /** The statistics beacons received so far (each its query), oldest first. */
    public List<Map<String, String>> beacons() {
        return new ArrayList<>(beacons);
    }

    /** Publishes a version of a mini app; the newest is "latest", the one before "prev". */
    public void publishMiniApp(String key, String componentName, String version, String minClientVersion) {
        miniApps.computeIfAbsent(key, k -> new MiscRoutes.MiniApp(componentName)).versions.add(new String[]{version, minClientVersion});
    }

    /**
     * The push the bank sends (through the push provider) for the newest notice of a phone number,
     * as the pushInfo JSON the app's push receiver reads.
     */
    public String lastPushTo(String phone) {
        synchronized (bank) {
            return MiscRoutes.push(bank, phone);
        }
    }

    /** The last code the server sent to a phone number or e-mail address (as written to the log). */
    public String lastCodeSentTo(String to) {
        return bank.lastCode(to);
    }

    /** The bank posts an announcement that every app shows; a dismissable one can be closed, another blocks the app. */
    public void announce(String title, String content, boolean dismissable) {
        synchronized (bank) {
            bank.announcement = new String[]{bank.nextId("A"), title, content, dismissable ? "1" : "0"};
        }
    }

    /** What the customer with this phone ("+61-412000001") sent as feedback or complaints, oldest first: "kind: content (files ids)". */
    public List<String> messagesFrom(String phone) {
        synchronized (bank) {
            List<String> out = new ArrayList<>();
            for (Bank.User u : bank.users.values()) {
                if (UserRoutes.phone(u).equals(phone)) {
                    for (String[] m : u.messages) {
                        out.add(m[0] + ": " + m[1] + (m[3].isEmpty() ? "" : " (files " + m[3] + ")"));
                    }
                }
            }
            return out;
        }
    }

    /**
     * The bank's cards for the Google Pay SDK provider's stand-in: new GpSdkServer(server.gpCards()).start(0),
     * then System.setProperty("gpsdk.api.url", "http://127.0.0.1:" + thatPort).
     */
    public Function<String, GpSdkServer.CardInfo> gpCards() {
        return cardId -> {
            synchronized (bank) {
                return CardRoutes.gpCard(bank, cardId);
            }
        };
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
        new BankServer().start(port);
    }

    static void log(String line) {
        System.out.println("[bank-server] " + line);
    }

    static String trim(String path) {
        String p = path;
        while (p.startsWith("/")) {
            p = p.substring(1);
        }
        while (p.endsWith("/")) {
            p = p.substring(0, p.length() - 1);
        }
        return p;
    }

    private void serve(HttpExchange ex) throws IOException {
        try {
            Req r = new Req();
            r.method = ex.getRequestMethod();
            r.path = trim(ex.getRequestURI().getRawPath());
            for (Map.Entry<String, List<String>> h : ex.getRequestHeaders().entrySet()) {
                r.headers.put(h.getKey().toLowerCase(), h.getValue().get(0));
            }
            r.base = "http://" + r.headers.getOrDefault("host", "127.0.0.1") + "/";
            parseQuery(ex.getRequestURI().getRawQuery(), r.query);
            byte[] raw = readAll(ex.getRequestBody());

            String[] segments = r.path.split("/");
            Route route = null;
            for (Route candidate : routes) {
                Map<String, String> vars = candidate.match(r.method, segments);
                if (vars != null) {
                    route = candidate;
                    r.vars = vars;
                    break;
                }
            }
            if (route == null) {
                throw new Fail(404, 404, "No such path: " + r.method + " /" + r.path);
            }
            if (route.plainFetch && !r.headers.containsKey("cipher-text")) {
                Raw out;
                synchronized (bank) {
                    out = (Raw) route.handler.handle(r);
                }
                send(ex, 200, out.contentType, out.bytes, null);
                return;
            }
            Session session = unwrap(r, raw, route.handler == publicKeyHandler);
            Object out;
            try {
                out = answer(r, route);
            } catch (Fail f) {
                if (f.status != 200) {
                    throw f;
                }
                out = envelope(f.code, f.getMessage(), f.data);
            }
            String secretKey = currentSecretKey.get();
            currentSecretKey.remove();
            if (secretKey != null) {
                ex.getResponseHeaders().set("secret-key", secretKey);
            }
            if (out instanceof Raw) {
                send(ex, 200, ((Raw) out).contentType, ((Raw) out).bytes, null);
            } else if (session == null) {
                send(ex, 200, "application/json; charset=UTF-8", (byte[]) out, null);
            } else {
                sendEncrypted(ex, session, (byte[]) out);
            }
        } catch (Fail f) {
            log(f.status + " " + ex.getRequestMethod() + " " + ex.getRequestURI() + " : " + f.getMessage());
            send(ex, f.status, "application/json; charset=UTF-8", envelope(f.code, f.getMessage(), null),
                    f.status == 200 ? null : f.getMessage());
        } catch (Exception e) {
            log("500 " + ex.getRequestURI() + " : " + e);
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8), "Server error");
        }
    }

    static byte[] envelope(int code, String msg, Object data) {
        Map<String, Object> env = new LinkedHashMap<>();
        env.put("code", code);
        env.put("msg", msg);
        env.put("data", data);
        return GSON.toJson(env).getBytes(StandardCharsets.UTF_8);
    }

    private Object answer(Req r, Route route) throws Exception {
        if (!route.open || r.headers.containsKey("authorization")) {
            r.user = bank.userForToken(bearer(r.headers.get("authorization")));
            if (r.user == null && !route.open) {
                throw new Fail(401, 401, "Your session has expired, please log in again");
            }
        }
        Object out;
        synchronized (bank) {
            out = route.handler.handle(r);
        }
        if (out instanceof Raw) {
            return out;
        }
        if (out instanceof Whole) {
            return GSON.toJson(((Whole) out).body).getBytes(StandardCharsets.UTF_8);
        }
        if (out instanceof Said) {
            return envelope(0, ((Said) out).msg, ((Said) out).data);
        }
        // first-commit screens take a success for one only without a msg (EditBanoIdActivity, InvideCodeActivity)
        return envelope(0, "", out);
    }

    static String bearer(String authorization) {
        if (authorization == null) {
            return null;
        }
        String a = authorization.trim();
        int space = a.indexOf(' ');
        return space < 0 ? a : a.substring(space + 1).trim();
    }

    /**
     * Checks and opens the protocol layer: the RSA-wrapped AES key, the clock, the session and the
     * signature, then puts the plain body into r. Returns the session to answer through, or null
     * for the key exchange itself, whose body is the app's public key in plain text and whose
     * answer is plain too.
     */
    private Session unwrap(Req r, byte[] raw, boolean keyExchange) {
        String cipherText = r.headers.getOrDefault("cipher-text", "");
        String time = r.headers.getOrDefault("bano-time", "");
        String contentType = r.headers.getOrDefault("content-type", "");
        boolean multipart = contentType.contains("multipart");
        boolean plainBody = r.headers.containsKey("no_encrypt") || r.headers.containsKey("no-encrypt");
        String bodyText = multipart ? "" : new String(raw, StandardCharsets.UTF_8);

        if (keyExchange) {
            r.text = bodyText.trim();
            return null;
        }
        Crypto.Unwrapped key = cipherText.isEmpty() ? null : crypto.unwrapKey(cipherText);
        if (key == null) {
            throw new Fail(410, 410, "Security key expired");
        }
        long t;
        try {
            t = Long.parseLong(time);
        } catch (NumberFormatException e) {
            throw new Fail(412, 412, "Missing request time");
        }
        if (Math.abs(System.currentTimeMillis() - t) > MAX_CLOCK_SKEW_MS) {
            throw new Fail(412, 412, "Request time out of sync");
        }
        Session session = sessions.get(r.headers.getOrDefault("secret-key", ""));
        if (session == null) {
            throw new Fail(411, 411, "Security session unknown");
        }
        String signed = "";
        if (!multipart && !bodyText.isEmpty()) {
            signed = plainBody ? bodyText : Crypto.aesDecrypt(bodyText, key.aesKey, Crypto.padKey16(time));
            if (signed == null) {
                throw new Fail(400, 400, "Request body could not be decrypted");
            }
        }
        String expected = Crypto.sign(time, signed, r.headers.getOrDefault("local-info", ""), key.aesKey);
        if (!expected.equalsIgnoreCase(r.headers.getOrDefault("bano-sign", ""))) {
            throw new Fail(403, 403, "Request signature does not match");
        }
        if (!signed.isEmpty() && looksLikeJson(signed)) {
            signed = Crypto.openFields(signed, key.aesKey, Crypto.padKey16(time));
        }
        fillBody(r, signed, contentType, raw, multipart);
        session.mgf1Sha256 = key.mgf1Sha256;
        return session;
    }

    private static boolean looksLikeJson(String s) {
        String t = s.trim();
        return t.startsWith("{") || t.startsWith("[");
    }

    private static void fillBody(Req r, String text, String contentType, byte[] raw, boolean multipart) {
        if (multipart) {
            r.parts = Multipart.parse(raw, contentType);
            for (Part p : r.parts) {
                if (p.filename == null) {
                    r.body.addProperty(p.name, new String(p.bytes, StandardCharsets.UTF_8));
                }
            }
            return;
        }
        String t = text.trim();
        if (t.startsWith("{")) {
            r.body = JsonParser.parseString(t).getAsJsonObject();
        } else if (t.startsWith("[")) {
            r.body.add("list", JsonParser.parseString(t));
        } else if (!t.isEmpty()) {
            Map<String, String> form = new HashMap<>();
            parseQuery(t, form);
            form.forEach(r.body::addProperty);
        }
    }

    private void sendEncrypted(HttpExchange ex, Session session, byte[] json) throws IOException {
        if (session.clientPublicKey == null) {
            send(ex, 200, "application/json; charset=UTF-8", json, null);
            return;
        }
        String time = String.valueOf(System.currentTimeMillis());
        String aesKey = Crypto.randomKey();
        String body = Crypto.aesEncrypt(new String(json, StandardCharsets.UTF_8), aesKey, Crypto.padKey16(time));
        String wrapped = crypto.wrapKey(aesKey, session.clientPublicKey, session.mgf1Sha256);
        ex.getResponseHeaders().set("cipher-text", wrapped);
        ex.getResponseHeaders().set("bano-time", time);
        send(ex, 200, "application/json; charset=UTF-8", body.getBytes(StandardCharsets.UTF_8), null);
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body, String msgHeader) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        if (msgHeader != null) {
            ex.getResponseHeaders().set("msg", msgHeader);
        }
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toByteArray();
    }

    static void parseQuery(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) {
            return;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    /** getPublicKey2: registers the app's public key under a new secret-key and hands out the server key. */
    final Handler publicKeyHandler = r -> {
        Session session = new Session();
        session.clientPublicKey = r.text.isEmpty() || r.text.equals("null") ? null : r.text.replace("\n", "");
        String secretKey = java.util.UUID.randomUUID().toString().replace("-", "");
        sessions.put(secretKey, session);
        Map<String, Object> key = new LinkedHashMap<>();
        key.put("expire_time", KEY_VALID_SECONDS);
        key.put("time", System.currentTimeMillis());
        key.put("server_pub", crypto.publicKey());
        Map<String, Object> env = new LinkedHashMap<>();
        env.put("code", 0);
        env.put("msg", "");
        env.put("data", key);
        currentSecretKey.set(secretKey);
        return new Whole(env);
    };

    static String firstNonEmpty(String... values) {
        for (String v : values) {
            if (v != null && !v.isEmpty()) {
                return v;
            }
        }
        return null;
    }

    /** multipart/form-data parts (uploads), split on the boundary of the content type. */
    static final class Multipart {
        static List<Part> parse(byte[] raw, String contentType) {
            List<Part> parts = new ArrayList<>();
            int at = contentType.indexOf("boundary=");
            if (at < 0) {
                return parts;
            }
            String boundary = contentType.substring(at + 9).replace("\"", "").split(";")[0].trim();
            byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
            int pos = indexOf(raw, delimiter, 0);
            while (pos >= 0) {
                int start = pos + delimiter.length;
                if (start + 1 < raw.length && raw[start] == '-' && raw[start + 1] == '-') {
                    break;
                }
                int next = indexOf(raw, delimiter, start);
                if (next < 0) {
                    break;
                }
                int headerEnd = indexOf(raw, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
                if (headerEnd < 0 || headerEnd > next) {
                    break;
                }
                String head = new String(raw, start, headerEnd - start, StandardCharsets.UTF_8);
                Part p = new Part();
                for (String line : head.split("\r\n")) {
                    String lower = line.toLowerCase();
                    if (lower.startsWith("content-disposition")) {
                        p.name = attribute(line, "name");
                        p.filename = attribute(line, "filename");
                    } else if (lower.startsWith("content-type")) {
                        p.contentType = line.substring(line.indexOf(':') + 1).trim();
                    }
                }
                int end = next - 2;
                p.bytes = java.util.Arrays.copyOfRange(raw, headerEnd + 4, Math.max(headerEnd + 4, end));
                parts.add(p);
                pos = next;
            }
            return parts;
        }

        private static String attribute(String line, String name) {
            java.util.regex.Matcher m = java.util.regex.Pattern.compile("[; ]" + name + "=\"([^\"]*)\"").matcher(line);
            return m.find() ? m.group(1) : null;
        }

        private static int indexOf(byte[] data, byte[] pattern, int from) {
            outer:
            for (int i = from; i <= data.length - pattern.length; i++) {
                for (int j = 0; j < pattern.length; j++) {
                    if (data[i + j] != pattern[j]) {
                        continue outer;
                    }
                }
                return i;
            }
            return -1;
        }
    }
}
