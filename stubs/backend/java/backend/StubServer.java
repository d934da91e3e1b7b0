// Stand-in for the app's backend, for tests and local runs: a small working HTTP server
// (JDK com.sun.net.httpserver + Gson) that serves the ApiSet paths on 127.0.0.1 from an
// in-memory state seeded from data.json. Not the real backend; nothing here is production code.
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ExecutorService;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The server frame: binding, routing table (path -> handler lambda), the {code,msg,data}
 * wrapper, the token check, seed loading and small helpers over Gson trees. The endpoints
 * themselves are registered by LoginRoutes, HomeRoutes, StudentRoutes, TaskRoutes and MineRoutes.
 */
public final class StubServer {

    /** Success code of the app's BaseResult. */
    public static final int OK = 200;
    /** Token missing, unknown or expired: the app routes to login. */
    public static final int EXPIRED = 401;
    /** Business codes the app maps by number (code and msg both carry the number). */
    public static final int NOT_ALLOWED = 403, NOT_REGISTERED = 10001, WRONG_PASSWORD = 10002,
            WRONG_SMS_CODE = 10003, TOO_FEW_POINTS = 10202;
    /** Any other error: code 500 with a readable message. */
    public static final int ERROR = 500;

    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy-MM-dd");
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    /** How long an issued token stays valid. */
    static final long TOKEN_TTL_MS = 7L * 24 * 3600 * 1000;

    private final HttpServer http;
    private final ExecutorService pool;
    private final String base;
    /** The whole state: one JsonObject of tables (JsonArrays) and settings, from data.json. */
    final JsonObject db;
    final Map<String, Session> sessions = new HashMap<>();
    /** phone -> SMS code sent (and validated flag), for the SMS family. */
    final Map<String, String[]> smsSent = new HashMap<>();
    final Map<String, byte[]> files = new HashMap<>();
    final Map<String, String> fileTypes = new HashMap<>();
    private final Map<String, Route> exact = new HashMap<>();
    private final List<Route> templated = new ArrayList<>();
    private final List<String> log = new ArrayList<>();
    private final SecureRandom random = new SecureRandom();

    /** A handler: gets the call, returns the payload (JsonElement, String, Number, Boolean, Map, List or null). */
    interface Handler { Object handle(Call c); }

    static final class Route {
        final String method, path; final boolean open; final Handler handler; final String[] segs;
        Route(String method, String path, boolean open, Handler handler) {
            this.method = method; this.path = path; this.open = open; this.handler = handler;
            this.segs = path.split("/");
        }
    }

    static final class Session { final JsonObject user; final long until; Session(JsonObject u, long t) { user = u; until = t; } }

    /** A business error: answered as {code, msg, data:null}. */
    static final class ApiError extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int code;
        ApiError(int code, String msg) { super(msg); this.code = code; }
    }

    /** A code the app maps by number: msg is the number too. */
    static ApiError coded(int code) { return new ApiError(code, String.valueOf(code)); }
    /** Any other failure, with a readable message. */
    static ApiError fail(String msg) { return new ApiError(ERROR, msg); }

    // ------------------------------------------------------------------ start / stop

    private StubServer(JsonObject seedOrNull) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0);
        base = "http://127.0.0.1:" + http.getAddress().getPort();
        db = seedOrNull != null ? seedOrNull : loadSeed(base);
        LoginRoutes.register(this);
        HomeRoutes.register(this);
        StudentRoutes.register(this);
        TaskRoutes.register(this);
        MineRoutes.register(this);
        http.createContext("/", this::serve);
        pool = Executors.newFixedThreadPool(4, r -> { Thread t = new Thread(r, "backend-stub"); t.setDaemon(true); return t; });
        http.setExecutor(pool);
        http.start();
    }

    /** Binds 127.0.0.1 on a free port, loads the seed (/data.json) and starts serving. */
    public static StubServer start() {
        try {
            return new StubServer(null);
        } catch (IOException e) {
            throw new IllegalStateException("backend stand-in failed to start", e);
        }
    }

    /** "http://127.0.0.1:PORT": what the tests put into the app's DataStore key HOST_SERVER. */
    public String url() { return base; }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /** Ends every session, so the next call with an old token gets code 401 (token expired). */
    public synchronized void expireTokens() { sessions.clear(); }

    /**
     * Sets the version check's latest and minimum version codes: a client below latestCode gets
     * resultCode 1 (optional update), below minCode 2 (forced); at latestCode or above 0.
     */
    public synchronized void setAppVersions(int latestCode, int minCode) {
        JsonObject v = db.getAsJsonObject("appVersion");
        v.addProperty("latestCode", latestCode);
        v.addProperty("minCode", minCode);
    }

    /** One table of the current state as JSON text (e.g. "students", "exams", "cashFlows"), for test assertions. */
    public synchronized String dump(String tableName) {
        JsonElement e = db.get(tableName);
        return e == null ? "null" : GSON.toJson(e);
    }

    /** The calls served so far, one "METHOD /path body" line each (for test assertions). */
    public synchronized List<String> requestLog() { return new ArrayList<>(log); }

    public static void main(String[] args) throws Exception {
        StubServer s = start();
        System.out.println(s.url());
        System.out.flush();
        Thread.currentThread().join();
    }

    // ------------------------------------------------------------------ seed

    /** Seed text: /data.json on the class path, else stubs/backend/data.json (or ./data.json) from the working dir. */
    static String seedText() throws IOException {
        try (InputStream in = StubServer.class.getResourceAsStream("/data.json")) {
            if (in != null) return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        for (String p : new String[]{"stubs/backend/data.json", "data.json", "../stubs/backend/data.json"}) {
            Path path = Paths.get(p);
            if (Files.isRegularFile(path)) return Files.readString(path, StandardCharsets.UTF_8);
        }
        throw new IOException("data.json not found on the class path nor under stubs/backend/");
    }

    /**
     * Loads the seed, filling its placeholders: ${BASE} is this server's url, ${D} today,
     * ${D+n} / ${D-n} the day n days from today (yyyy-MM-dd), ${NOW} the current time.
     */
    static JsonObject loadSeed(String base) throws IOException {
        String text = seedText().replace("${BASE}", base).replace("${NOW}", LocalDateTime.now().format(TIME));
        Matcher m = Pattern.compile("\\$\\{D([+-]\\d+)?}").matcher(text);
        StringBuilder sb = new StringBuilder();
        while (m.find()) {
            int off = m.group(1) == null ? 0 : Integer.parseInt(m.group(1));
            m.appendReplacement(sb, LocalDate.now().plusDays(off).format(DAY));
        }
        m.appendTail(sb);
        return JsonParser.parseString(sb.toString()).getAsJsonObject();
    }

    // ------------------------------------------------------------------ routing table

    void post(String path, Handler h) { add("POST", path, false, h); }
    void postOpen(String path, Handler h) { add("POST", path, true, h); }
    void get(String path, Handler h) { add("GET", path, false, h); }
    void getOpen(String path, Handler h) { add("GET", path, true, h); }

    private void add(String method, String path, boolean open, Handler h) {
        String p = trimPath(path);
        Route r = new Route(method, p, open, h);
        if (p.contains("{")) templated.add(r); else exact.put(p, r);
    }

    /** Paths are matched without leading/trailing slashes and spaces (ApiSet has " api/..." once). */
    static String trimPath(String p) {
        String s = p.trim();
        while (s.startsWith("/")) s = s.substring(1).trim();
        while (s.endsWith("/")) s = s.substring(0, s.length() - 1);
        return s;
    }

    private Route match(String path, Map<String, String> vars) {
        Route r = exact.get(path);
        if (r != null) return r;
        String[] segs = path.split("/");
        for (Route t : templated) {
            if (t.segs.length != segs.length) continue;
            Map<String, String> v = new HashMap<>();
            boolean ok = true;
            for (int i = 0; i < segs.length && ok; i++) {
                if (t.segs[i].startsWith("{")) v.put(t.segs[i].substring(1, t.segs[i].length() - 1), segs[i]);
                else ok = t.segs[i].equals(segs[i]);
            }
            if (ok) { vars.putAll(v); return t; }
        }
        return null;
    }

    // ------------------------------------------------------------------ serving

    private void serve(HttpExchange ex) throws IOException {
        try {
            String rawPath = ex.getRequestURI().getRawPath();
            String path = trimPath(URLDecoder.decode(rawPath, StandardCharsets.UTF_8));
            byte[] body = ex.getRequestBody().readAllBytes();
            String method = ex.getRequestMethod().toUpperCase(Locale.ROOT);
            synchronized (this) {
                if (log.size() >= 10000) log.remove(0);
                log.add(method + " /" + path + (body.length > 0 && body.length < 2000 && !isMultipart(ex) && !(body.length > 1 && body[0] == '-' && body[1] == '-') ? " " + new String(body, StandardCharsets.UTF_8) : ""));
            }
            if (method.equals("GET") && servePlain(ex, path)) return;
            Map<String, String> vars = new HashMap<>();
            Route route = match(path, vars);
            if (route == null) { send(ex, 404, wrap(404, "接口不存在: /" + path, null)); return; }
            if (!route.method.equals(method)) { send(ex, 405, wrap(405, "请求方法不支持: " + method, null)); return; }
            JsonObject answer;
            synchronized (this) {
                try {
                    Call c = new Call(this, method, path, ex, body, vars);
                    if (!route.open) c.user = userFor(c.token);
                    answer = wrap(OK, "成功", toTree(route.handler.handle(c)));
                } catch (ApiError e) {
                    answer = wrap(e.code, e.getMessage(), null);
                } catch (RuntimeException e) {
                    answer = wrap(ERROR, "服务器内部错误: " + e, null);
                    e.printStackTrace();
                }
            }
            send(ex, 200, answer);
        } catch (RuntimeException | IOException e) {
            e.printStackTrace();
            send(ex, 500, wrap(ERROR, "服务器内部错误", null));
        } finally {
            ex.close();
        }
    }

    private static boolean isMultipart(HttpExchange ex) {
        List<String> cts = ex.getRequestHeaders().get("Content-Type");
        if (cts != null) for (String ct : cts) if (ct != null && ct.toLowerCase(Locale.ROOT).startsWith("multipart/")) return true;
        return false;
    }

    /** Non-API GETs: uploaded files, the update apk, agreement pages. */
    private boolean servePlain(HttpExchange ex, String path) throws IOException {
        if (path.startsWith("files/")) {
            byte[] bytes;
            String type;
            synchronized (this) { bytes = files.get(path.substring(6)); type = fileTypes.get(path.substring(6)); }
            if (bytes == null) { sendBytes(ex, 404, "text/plain; charset=utf-8", "not found".getBytes(StandardCharsets.UTF_8)); return true; }
            sendBytes(ex, 200, type == null ? "application/octet-stream" : type, bytes);
            return true;
        }
        if (path.equals("download/app.apk")) {
            byte[] apk = ("PK\u0003\u0004 stand-in update package for the staff app, version "
                    + db.getAsJsonObject("appVersion").get("latestName").getAsString()).getBytes(StandardCharsets.UTF_8);
            sendBytes(ex, 200, "application/vnd.android.package-archive", apk);
            return true;
        }
        if (path.startsWith("static/")) {
            // placeholder pictures (icons, photos, banners named by the seed): a 1x1 PNG
            sendBytes(ex, 200, "image/png", java.util.Base64.getDecoder().decode(
                    "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg=="));
            return true;
        }
        if (path.startsWith("h5/")) {
            // web pages the seed links to: agreements (h5/agreement/{id}) and a plain page for anything else
            String title = "示例页面", content = "这是后端替身提供的页面：/" + path;
            if (path.startsWith("h5/agreement/")) {
                synchronized (this) {
                    JsonObject a = find("agreements", "id", path.substring("h5/agreement/".length()));
                    if (a == null) { sendBytes(ex, 404, "text/plain; charset=utf-8", "not found".getBytes(StandardCharsets.UTF_8)); return true; }
                    title = str(a, "title"); content = str(a, "content");
                }
            }
            String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h1>"
                    + title + "</h1><p>" + content + "</p></body></html>";
            sendBytes(ex, 200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
            return true;
        }
        return false;
    }

    private static void send(HttpExchange ex, int status, JsonObject json) throws IOException {
        sendBytes(ex, status, "application/json; charset=utf-8", GSON.toJson(json).getBytes(StandardCharsets.UTF_8));
    }

    private static void sendBytes(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) try (OutputStream out = ex.getResponseBody()) { out.write(bytes); }
    }

    static JsonObject wrap(int code, String msg, JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        o.add("data", data == null ? JsonNull.INSTANCE : data);
        return o;
    }

    static JsonElement toTree(Object o) {
        if (o == null) return JsonNull.INSTANCE;
        if (o instanceof JsonElement) return (JsonElement) o;
        return GSON.toJsonTree(o);
    }

    // ------------------------------------------------------------------ auth

    String issueToken(JsonObject user) {
        byte[] b = new byte[16];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        String token = sb.toString();
        sessions.put(token, new Session(user, System.currentTimeMillis() + TOKEN_TTL_MS));
        return token;
    }

    private JsonObject userFor(String token) {
        if (token == null || token.isEmpty()) throw new ApiError(EXPIRED, "请先登录");
        Session s = sessions.get(token);
        if (s == null) throw new ApiError(EXPIRED, "登录已失效，请重新登录");
        if (s.until < System.currentTimeMillis()) { sessions.remove(token); throw new ApiError(EXPIRED, "登录已过期，请重新登录"); }
        return s.user;
    }

    // ------------------------------------------------------------------ uploads

    /** Stores bytes and answers the URL on this server that serves them. */
    String store(String name, String type, byte[] bytes) {
        String ext = name != null && name.contains(".") ? name.substring(name.lastIndexOf('.')) : "";
        String id = (files.size() + 1) + "-" + Long.toHexString(random.nextLong() & 0xffffffL) + ext;
        files.put(id, bytes);
        fileTypes.put(id, type == null || type.isEmpty() ? "application/octet-stream" : type);
        return base + "/files/" + id;
    }

    // ------------------------------------------------------------------ data helpers

    JsonArray table(String name) {
        JsonElement e = db.get(name);
        if (e == null || !e.isJsonArray()) { JsonArray a = new JsonArray(); db.add(name, a); return a; }
        return e.getAsJsonArray();
    }

    List<JsonObject> rows(String name) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : table(name)) out.add(e.getAsJsonObject());
        return out;
    }

    List<JsonObject> rows(String name, Predicate<JsonObject> p) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : rows(name)) if (p.test(o)) out.add(o);
        return out;
    }

    JsonObject find(String name, String key, Object value) {
        if (value == null) return null;
        String v = String.valueOf(value);
        for (JsonObject o : rows(name)) if (v.equals(str(o, key))) return o;
        return null;
    }

    JsonObject need(String name, String key, Object value, String what) {
        JsonObject o = find(name, key, value);
        if (o == null) throw fail(what + "不存在: " + value);
        return o;
    }

    int nextId(String name, String key) {
        int max = 0;
        for (JsonObject o : rows(name)) max = Math.max(max, num(o, key));
        return max + 1;
    }

    static String str(JsonObject o, String k) {
        if (o == null) return null;
        JsonElement e = o.get(k);
        if (e == null || e.isJsonNull()) return null;
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static String str(JsonObject o, String k, String def) { String s = str(o, k); return s == null ? def : s; }

    static int num(JsonObject o, String k) {
        String s = str(o, k);
        if (s == null || s.isEmpty()) return 0;
        try { return (int) Double.parseDouble(s); } catch (NumberFormatException e) { return 0; }
    }

    static double dec(JsonObject o, String k) {
        String s = str(o, k);
        if (s == null || s.isEmpty()) return 0;
        try { return Double.parseDouble(s); } catch (NumberFormatException e) { return 0; }
    }

    static boolean flag(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e != null && !e.isJsonNull() && (e.getAsString().equals("true") || e.getAsString().equals("1"));
    }

    static JsonArray arr(JsonObject o, String k) {
        JsonElement e = o.get(k);
        if (e == null || !e.isJsonArray()) { JsonArray a = new JsonArray(); o.add(k, a); return a; }
        return e.getAsJsonArray();
    }

    static List<JsonObject> objs(JsonArray a) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : a) if (e.isJsonObject()) out.add(e.getAsJsonObject());
        return out;
    }

    static List<String> strs(JsonArray a) {
        List<String> out = new ArrayList<>();
        if (a != null) for (JsonElement e : a) if (!e.isJsonNull()) out.add(e.getAsString());
        return out;
    }

    static JsonObject copy(JsonObject o) { return o.deepCopy(); }

    /** A new object holding only the named keys of o (absent keys become "" so the app's non-null Strings hold). */
    static JsonObject pick(JsonObject o, String... keys) {
        JsonObject r = new JsonObject();
        for (String k : keys) { JsonElement e = o.get(k); r.add(k, e == null ? new JsonPrimitive("") : e.deepCopy()); }
        return r;
    }

    /** JSON object from alternating key/value pairs. */
    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < kv.length; i += 2) o.add(String.valueOf(kv[i]), toTree(kv[i + 1]));
        return o;
    }

    static JsonArray jarr(List<? extends JsonElement> items) {
        JsonArray a = new JsonArray();
        items.forEach(a::add);
        return a;
    }

    /** True when q is blank, or any of the fields of o contains q (case-insensitive). */
    static boolean like(JsonObject o, String q, String... fields) {
        if (q == null || q.trim().isEmpty()) return true;
        String n = q.trim().toLowerCase(Locale.ROOT);
        for (String f : fields) { String v = str(o, f); if (v != null && v.toLowerCase(Locale.ROOT).contains(n)) return true; }
        return false;
    }

    /** True when want is blank or equals o's field. */
    static boolean eq(JsonObject o, String field, String want) {
        return want == null || want.trim().isEmpty() || want.trim().equals(str(o, field));
    }

    /** "subject1".."subject4" from any of "subject2", "2", "科目二", "科二", "object2"; "" when blank or unknown. */
    static String subject(String s) {
        if (s == null) return "";
        String t = s.trim();
        if (t.isEmpty() || t.equals("0") || t.equals("不限")) return "";
        for (int i = t.length() - 1; i >= 0; i--) {
            char ch = t.charAt(i);
            if (ch >= '1' && ch <= '4') return "subject" + ch;
            int cn = "一二三四".indexOf(ch);
            if (cn >= 0) return "subject" + (cn + 1);
        }
        return "";
    }

    /** True when the wanted subject is blank or equals o's subject field (both normalised). */
    static boolean sameSubject(JsonObject o, String field, String want) {
        String w = subject(want);
        return w.isEmpty() || w.equals(subject(str(o, field)));
    }

    static String today() { return LocalDate.now().format(DAY); }
    static String now() { return LocalDateTime.now().format(TIME); }

    static long epochMillis(String day) {
        return LocalDate.parse(day, DAY).atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
    }

    /** The paging wrapper of the app's *Result models: currPage, pageSize, totalCount, totalPage, list. */
    static JsonObject page(List<JsonObject> all, int page, int limit, Function<JsonObject, JsonElement> map) {
        int size = limit <= 0 ? 10 : limit;
        int p = Math.max(page, 1);
        int total = all.size();
        JsonArray list = new JsonArray();
        for (int i = (p - 1) * size; i < Math.min(total, p * size); i++) list.add(map == null ? all.get(i) : map.apply(all.get(i)));
        JsonObject o = new JsonObject();
        o.addProperty("currPage", p);
        o.addProperty("pageSize", size);
        o.addProperty("totalCount", total);
        o.addProperty("totalPage", (total + size - 1) / size);
        o.add("list", list);
        o.addProperty("pageNum", p);
        o.addProperty("pages", (total + size - 1) / size);
        return o;
    }

    /** Money-ish number as the app shows it ("12.50" -> "12.5", "10.00" -> "10"). */
    static String money(double v) {
        if (Math.abs(v - Math.rint(v)) < 1e-9) return String.valueOf((long) Math.rint(v));
        return String.format(Locale.ROOT, "%.2f", v).replaceAll("0+$", "");
    }

    // ------------------------------------------------------------------ the call

    /** One request: body fields by any of their names, query and path variables, the user. */
    static final class Call {
        final StubServer s;
        final String method, path, token, contentType;
        final Map<String, String> vars, query = new LinkedHashMap<>();
        final byte[] raw;
        final JsonElement body;
        JsonObject user;

        Call(StubServer s, String method, String path, HttpExchange ex, byte[] raw, Map<String, String> vars) {
            this.s = s; this.method = method; this.path = path; this.raw = raw; this.vars = vars;
            String tok = null;
            List<String> tokens = ex.getRequestHeaders().get("token");
            if (tokens != null) for (String t : tokens) if (t != null && !t.trim().isEmpty()) { tok = t.trim(); break; }
            this.token = tok;
            String ct = null;
            List<String> cts = ex.getRequestHeaders().get("Content-Type");
            if (cts != null) for (String t : cts) if (t != null && t.toLowerCase(Locale.ROOT).startsWith("multipart/")) ct = t;
            if (ct == null && cts != null && !cts.isEmpty()) ct = cts.get(0);
            if ((ct == null || !ct.toLowerCase(Locale.ROOT).startsWith("multipart/")) && raw.length > 4 && raw[0] == '-' && raw[1] == '-') {
                // a multipart body sent under another Content-Type (e.g. a JSON header added by an interceptor): sniff its boundary
                int eol = indexOf(raw, new byte[]{'\r', '\n'}, 0);
                if (eol > 2) ct = "multipart/form-data; boundary=" + new String(raw, 2, eol - 2, StandardCharsets.ISO_8859_1);
            }
            this.contentType = ct == null ? "" : ct;
            String q = ex.getRequestURI().getRawQuery();
            if (q != null) for (String pair : q.split("&")) {
                if (pair.isEmpty()) continue;
                int i = pair.indexOf('=');
                String k = URLDecoder.decode(i < 0 ? pair : pair.substring(0, i), StandardCharsets.UTF_8);
                String v = i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8);
                query.put(k, v);
            }
            JsonElement b = JsonNull.INSTANCE;
            if (raw.length > 0 && !contentType.toLowerCase(Locale.ROOT).startsWith("multipart/")) {
                try { b = JsonParser.parseString(new String(raw, StandardCharsets.UTF_8)); }
                catch (RuntimeException e) { throw fail("请求体不是合法的JSON"); }
            }
            this.body = b;
        }

        JsonObject obj() { return body != null && body.isJsonObject() ? body.getAsJsonObject() : new JsonObject(); }

        /** First non-blank value among the given body field names (then query parameters). */
        String s(String... names) {
            JsonObject o = obj();
            for (String n : names) {
                String v = str(o, n);
                if (v != null && !v.trim().isEmpty()) return v.trim();
            }
            for (String n : names) { String v = query.get(n); if (v != null && !v.trim().isEmpty()) return v.trim(); }
            return null;
        }

        /** Like s(), but a missing value is an error with a readable message. */
        String need(String what, String... names) {
            String v = s(names);
            if (v == null) throw fail(what + "不能为空");
            return v;
        }

        int i(int def, String... names) {
            String v = s(names);
            if (v == null) return def;
            try { return (int) Double.parseDouble(v); } catch (NumberFormatException e) { throw fail("参数格式错误: " + names[0]); }
        }

        int page() { return i(1, "page", "pageNum", "curPage", "pageNumber", "currPage"); }
        int limit() { return i(10, "limit", "pageSize", "pagesize", "size"); }

        JsonArray array(String... names) {
            JsonObject o = obj();
            for (String n : names) { JsonElement e = o.get(n); if (e != null && e.isJsonArray()) return e.getAsJsonArray(); }
            return new JsonArray();
        }

        String userId() { return str(user, "userId"); }
        String schoolId() { return str(user, "schoolId"); }
        String coachId() { return user != null && user.has("coachInfo") && user.get("coachInfo").isJsonObject() ? str(user.getAsJsonObject("coachInfo"), "id") : null; }

        /** The multipart parts of the body: name, filename, content type, bytes. */
        List<Part> parts() {
            List<Part> out = new ArrayList<>();
            Matcher m = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(contentType);
            if (!m.find()) return out;
            byte[] delim = ("--" + m.group(1)).getBytes(StandardCharsets.ISO_8859_1);
            int pos = indexOf(raw, delim, 0);
            while (pos >= 0) {
                int start = pos + delim.length;
                if (start + 1 < raw.length && raw[start] == '-' && raw[start + 1] == '-') break;
                start += 2; // CRLF
                int headEnd = indexOf(raw, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
                int next = indexOf(raw, delim, start);
                if (headEnd < 0 || next < 0) break;
                String head = new String(raw, start, headEnd - start, StandardCharsets.UTF_8);
                int dataEnd = next - 2; // CRLF before the delimiter
                byte[] data = java.util.Arrays.copyOfRange(raw, headEnd + 4, Math.max(headEnd + 4, dataEnd));
                Part p = new Part();
                Matcher nm = Pattern.compile("name=\"([^\"]*)\"").matcher(head);
                if (nm.find()) p.name = nm.group(1);
                Matcher fm = Pattern.compile("filename=\"([^\"]*)\"").matcher(head);
                if (fm.find()) p.filename = fm.group(1);
                Matcher tm = Pattern.compile("(?i)content-type:\\s*([^\r\n]+)").matcher(head);
                if (tm.find()) p.type = tm.group(1).trim();
                p.bytes = data;
                out.add(p);
                pos = next;
            }
            return out;
        }
    }

    static final class Part { String name, filename, type; byte[] bytes; }

    static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(0, from); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) if (hay[i + j] != needle[j]) continue outer;
            return i;
        }
        return -1;
    }
}
