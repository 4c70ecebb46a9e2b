/*
 * Replacement of the app's backend server, used for tests; answers from
 * stubs/server/data.json. Start: StubServer.start(8089), with the project root
 * as working directory and Gson 2.8.5 on the classpath.
 */
package com.galmetra.stub;

import com.google.gson.*;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.BindException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.*;
import java.util.concurrent.Executors;

public class StubServer {
    private static HttpServer server;
    private static JsonObject data;
    /** Paths of the requests served, in order. */
    public static final List<String> REQUESTS = Collections.synchronizedList(new ArrayList<>());
    /** Paths answered with a server error. */
    public static final Set<String> FAILING = Collections.synchronizedSet(new HashSet<>());

    public static synchronized void start(int port) {
        if (server != null) return;
        try {
            data = new JsonParser().parse(new String(Files.readAllBytes(
                    Paths.get("stubs/server/data.json")), "UTF-8")).getAsJsonObject();
            HttpServer s = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
            s.createContext("/", StubServer::handle);
            s.setExecutor(Executors.newCachedThreadPool(r -> {
                Thread t = new Thread(r, "stub-server");
                t.setDaemon(true);
                return t;
            }));
            // the dispatcher thread inherits the daemon flag of its starter
            Thread starter = new Thread(s::start);
            starter.setDaemon(true);
            starter.start();
            starter.join();
            server = s;
        } catch (BindException e) {
            // already served by an instance from another class loader
        } catch (IOException | InterruptedException e) {
            throw new RuntimeException(e);
        }
    }

    private static void handle(HttpExchange ex) throws IOException {
        REQUESTS.add(ex.getRequestURI().getPath());
        int code = 200;
        String type = "application/json", body;
        try {
            Object reply = route(ex.getRequestURI().getPath(), query(ex.getRequestURI().getRawQuery()));
            if (reply instanceof String) type = "text/html";
            body = reply.toString();
        } catch (Exception e) { // NoSuchElementException: unknown path or id
            code = e instanceof NoSuchElementException ? 404 : 500;
            type = "text/plain";
            body = String.valueOf(e.getMessage());
        }
        byte[] bytes = body.getBytes("UTF-8");
        ex.getResponseHeaders().set("Content-Type", type + "; charset=utf-8");
        ex.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    private static Object route(String path, Map<String, String> q) {
        if (FAILING.contains(path)) throw new IllegalStateException("failing: " + path);
        switch (path) {
            case "/v1/lcms/teacher/listTeacherLevels.html":
                return data.get("levels");
            case "/v1/lcms/teacher/listTeacherByLevelId.html": {
                String level = q.get("teacherLevelId"), kw = q.getOrDefault("keyWord", "");
                List<JsonElement> rows = new ArrayList<>();
                for (JsonObject t : rows("teachers")) {
                    if (!str(t, "levelId").equals(level) || !str(t, "teacherName").contains(kw)) continue;
                    JsonObject row = new JsonObject();
                    for (String k : new String[]{"teacherId", "teacherName", "agency", "faceUrl"}) {
                        if (t.has(k)) row.add(k, t.get(k));
                    }
                    rows.add(row);
                }
                return page(rows, obj(q.get("openPage")));
            }
            case "/v1/lcms/teacher/getTeacherByTeacherId.html":
                return find("teachers", "teacherId", q.get("teacherId"));
            case "/v1/ttp/content/listContentsForTTP.html":
                return page(new ArrayList<>(rows("headlines")), obj(q.get("page")));
            case "/v1/ttp/content/detail.html": {
                JsonObject h = find("headlines", "contentId", q.get("contentId"));
                String title = esc(str(h, "title"));
                return "<html><head><title>" + title + "</title></head><body><h1>" + title
                        + "</h1>" + str(h, "content") + "</body></html>";
            }
            case "/v1/els/myStudyCourseList.html": {
                JsonObject c = obj(q.get("condition")), p = obj(q.get("page"));
                String status = str(c, "courseStatus"), type = str(c, "courseStudyType");
                String kw = q.getOrDefault("keyword", "");
                List<JsonElement> rows = new ArrayList<>();
                for (JsonObject r : rows("courses")) {
                    if ((status.isEmpty() || status.equals(str(r, "courseStatus")))
                            && (type.isEmpty() || type.equals(str(r, "courseStudyType")))
                            && str(r, "courseName").contains(kw)) rows.add(r);
                }
                if (!status.isEmpty() && rows("courses").stream().noneMatch(r -> status.equals(str(r, "courseStatus")))) {
                    JsonObject r = new JsonObject();
                    r.addProperty("code", 1002);
                    r.addProperty("msg", "unknown course status: " + status);
                    return r;
                }
                String sort = str(p, "sortName");
                if (!sort.isEmpty()) rows.sort(byProperty(sort)); // List.sort is stable
                return ok(page(rows, p));
            }
            case "/v1/index/hideVideoInfo.html":
                return ok(flag("hideVideoInfo"));
            case "/v1/index/checkIsZoDZCorp.html":
                return ok(flag("isZoDZCorp"));
            case "/v1/index/getEnableWaterMark.html":
                return ok(flag("enableWaterMark"));
            case "/v1/index/getLatestAppVersion.html": {
                JsonObject v = data.getAsJsonObject("appVersion").deepCopy(); // versionName, updateInfo
                v.addProperty("hasNewVersion", lower(q.get("clientVersion"), str(v, "versionName")));
                return ok(v);
            }
            case "/v1/index/listPopUpInfo.html":
                return ok(data.get("popUps"));
            default:
                throw new NoSuchElementException("not found: " + path);
        }
    }

    private static JsonObject page(List<JsonElement> rows, JsonObject p) {
        int no = Math.max(1, num(p, "pageNo", 1)), size = Math.max(1, num(p, "pageSize", 10));
        int from = (int) Math.min((long) (no - 1) * size, rows.size());
        int to = (int) Math.min((long) no * size, rows.size());
        JsonArray out = new JsonArray();
        rows.subList(from, to).forEach(out::add);
        JsonObject r = new JsonObject();
        r.addProperty("pageNo", no);
        r.addProperty("pageSize", size);
        r.addProperty("total", rows.size());
        r.add("rows", out);
        return r;
    }

    private static JsonObject ok(JsonElement result) {
        JsonObject r = new JsonObject();
        r.addProperty("code", 1001);
        r.addProperty("msg", "success");
        r.add("result", result);
        return r;
    }

    private static JsonPrimitive flag(String name) {
        JsonObject f = data.getAsJsonObject("flags");
        return new JsonPrimitive(f.has(name) && f.get(name).getAsBoolean());
    }

    private static List<JsonObject> rows(String table) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray(table)) l.add(e.getAsJsonObject());
        return l;
    }

    private static JsonObject find(String table, String key, String id) {
        for (JsonObject o : rows(table)) if (str(o, key).equals(id)) return o;
        throw new NoSuchElementException("not found: " + id);
    }

    private static Comparator<JsonElement> byProperty(String name) {
        return (a, b) -> {
            JsonElement x = a.getAsJsonObject().get(name), y = b.getAsJsonObject().get(name);
            boolean nx = x == null || x.isJsonNull(), ny = y == null || y.isJsonNull();
            if (nx || ny) return nx == ny ? 0 : nx ? 1 : -1;
            if (isNumber(x) && isNumber(y)) return x.getAsBigDecimal().compareTo(y.getAsBigDecimal());
            return text(x).compareTo(text(y));
        };
    }

    /** Whether version a is lower than b; a missing a counts as lower. */
    static boolean lower(String a, String b) {
        if (a == null || a.isEmpty()) return true;
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            long u = part(x, i), v = part(y, i);
            if (u != v) return u < v;
        }
        return false;
    }

    private static long part(String[] parts, int i) {
        String d = i < parts.length ? parts[i].replaceAll("\\D.*", "") : "";
        return d.isEmpty() ? 0 : Long.parseLong(d);
    }

    private static Map<String, String> query(String raw) throws IOException {
        Map<String, String> m = new HashMap<>();
        if (raw == null) return m;
        for (String kv : raw.split("&")) {
            int i = kv.indexOf('=');
            String k = i < 0 ? kv : kv.substring(0, i), v = i < 0 ? "" : kv.substring(i + 1);
            m.putIfAbsent(URLDecoder.decode(k, "UTF-8"), URLDecoder.decode(v, "UTF-8"));
        }
        return m;
    }

    private static JsonObject obj(String json) {
        if (json == null || json.trim().isEmpty()) return new JsonObject();
        JsonElement e = new JsonParser().parse(json);
        return e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
    }

    private static int num(JsonObject o, String k, int def) {
        return o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsInt() : def;
    }

    private static String str(JsonObject o, String k) {
        return o.has(k) && !o.get(k).isJsonNull() ? text(o.get(k)) : "";
    }

    private static String text(JsonElement e) {
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    private static boolean isNumber(JsonElement e) {
        return e.isJsonPrimitive() && e.getAsJsonPrimitive().isNumber();
    }

    private static String esc(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }
}
