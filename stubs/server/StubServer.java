// Stand-in for the app's servers (HTTP API at ApiConfig.BASE_URL and the MQTT game server), not the real ones.
package com.torsarex.stub;

import com.google.gson.*;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.time.*;
import java.time.format.DateTimeFormatter;
import java.util.*;
import java.util.concurrent.*;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.imageio.ImageIO;
import org.eclipse.paho.client.mqttv3.*;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;

import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static java.nio.charset.StandardCharsets.UTF_8;

/**
 * Serves a JSON HTTP API and an MQTT game channel: each path maps to a handler whose result or
 * Fail becomes a code/msg/data envelope. Seed data is read from a JSON file; members, tokens,
 * sessions, records, ledger and uploads then live in this object under its lock, which route
 * handlers, control messages and the sweep all take. Routes outside sys, login and SMS-code paths
 * need a member's token. A play or challenge request opens a session; MQTT controls move coins and
 * score, and settle() closes it on C or when the five-second sweep finds it idle or past its
 * limit.
 */
public class StubServer {
    static final Gson G = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    static final DateTimeFormatter TF = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    static final String[] TOPICS = {"member/+/player/play", "member/+/player/contrl"};
    static final Map<String, String> PAY_TYPES = Map.of("1", "首充礼包", "2", "日礼包", "3", "金币礼包", "4", "周/月卡", "5", "挑战卡", "6", "充值抽奖", "7", "充值活动");
    final SecureRandom rnd = new SecureRandom();
    final JsonObject d;
    final Map<String, Fn> routes = new HashMap<>();
    final Map<String, String> sms = new HashMap<>();
    final Map<String, Long> tokens = new HashMap<>();
    final Map<Long, JsonObject> members = new LinkedHashMap<>();
    final Map<Long, JsonObject> sessions = new LinkedHashMap<>();
    final Map<String, Set<Long>> watchers = new HashMap<>();
    final Map<String, byte[]> files = new HashMap<>();
    final Map<String, JsonObject> codes = new HashMap<>();
    final JsonArray records = new JsonArray(), ledger = new JsonArray(), orders = new JsonArray(), posts, worships = new JsonArray(), boxDraws = new JsonArray(), reports = new JsonArray();
    final ScheduledExecutorService ex = Executors.newSingleThreadScheduledExecutor();
    final ExecutorService pool = Executors.newFixedThreadPool(4);
    String lastSms;
    long seq = 20000;
    HttpServer http;
    MqttClient mqtt;

    interface Fn { Object f(Req r) throws Exception; }

    static class Req { JsonObject p = new JsonObject(), m; String token, host, tail = ""; byte[] file; String fileName = "file"; }

    static class Fail extends RuntimeException {
        final int code; final Object data;
        Fail(int code, String msg, Object data) { super(msg); this.code = code; this.data = data; }
    }

    public static void main(String[] a) throws Exception {
        if (a.length > 2) startBroker(a[2]);
        start(a.length > 0 ? Integer.parseInt(a[0]) : 80, a.length > 1 ? a[1] : "tcp://mqtt.broker.example");
    }

    public static Object startBroker(String conf) throws Exception {
        Class<?> c = Class.forName("io.moquette.broker.Server");
        Object b = c.getConstructor().newInstance();
        c.getMethod("startServer", File.class).invoke(b, new File(conf));
        return b;
    }

    public static void stopBroker(Object broker) throws Exception { broker.getClass().getMethod("stopServer").invoke(broker); }

    public static StubServer start(int httpPort, String mqttUri) throws Exception {
        StubServer s = new StubServer(System.getProperty("stub.data", "stubs/server/data.json"));
        s.http = HttpServer.create(new InetSocketAddress("api.apiserver.example", httpPort), 0);
        s.http.createContext("/", s::serve);
        s.http.setExecutor(s.pool);
        s.http.start();
        if (mqttUri != null) s.connect(mqttUri);
        s.ex.scheduleAtFixedRate(s::sweep, 5, 5, TimeUnit.SECONDS);
        log("listening on " + httpPort + (mqttUri == null ? "" : ", game server on " + mqttUri));
        return s;
    }

    public void stop() {
        http.stop(0);
        try { if (mqtt != null) { mqtt.disconnect(); mqtt.close(); } } catch (Exception e) { log("mqtt stop: " + e); }
        ex.shutdownNow();
        pool.shutdownNow();
    }

    public synchronized String lastSmsCode() { return lastSms; }
    public synchronized String smsCode(String phone) { return sms.get(phone); }
    public synchronized JsonObject member(String phone) { return members.values().stream().filter(m -> phone.equals(s(m, "mobilePhone"))).findFirst().orElse(null); }
    public synchronized JsonObject member(long memberId) { return members.get(memberId); }
    public synchronized String token(long memberId) { return tokens.entrySet().stream().filter(e -> e.getValue() == memberId).map(Map.Entry::getKey).findFirst().orElse(null); }
    public synchronized JsonObject session(long memberId) { return sessions.get(memberId); }
    public synchronized JsonArray records() { return records; }
    public synchronized JsonArray orders() { return orders; }
    public synchronized JsonArray ledger() { return ledger; }
    public synchronized JsonArray posts() { return posts; }
    public synchronized JsonArray reports() { return reports; }
    /** Sets one value of a data section (e.g. "upgrade", "config") for as long as the server runs. */
    public synchronized void set(String section, String key, String value) { d.getAsJsonObject(section).addProperty(key, value); }

    static void log(String s) { System.out.println("[stub-server] " + s); }

    StubServer(String dataFile) throws Exception {
        d = JsonParser.parseString(Files.readString(Paths.get(dataFile))).getAsJsonObject();
        for (JsonElement e : d.getAsJsonArray("members")) newMember(e.getAsJsonObject());
        for (JsonElement e : d.getAsJsonArray("rooms")) {
            JsonObject r = e.getAsJsonObject();
            d.getAsJsonObject("roomDefaults").entrySet().forEach(en -> { if (!r.has(en.getKey())) r.add(en.getKey(), en.getValue().deepCopy()); });
            for (JsonElement p : r.getAsJsonArray("gamePlayerList")) p.getAsJsonObject().add("gameId", r.get("gameId"));
            for (JsonElement p : r.getAsJsonArray("gamePlayerList")) if (!p.getAsJsonObject().has("status")) p.getAsJsonObject().addProperty("status", "1");
        }
        for (JsonElement e : d.getAsJsonArray("records")) {
            JsonObject x = e.getAsJsonObject(), room = room(s(x, "gameId")), rec = record(members.get(l(x, "memberId")), room, room.getAsJsonArray("gamePlayerList").get(0).getAsJsonObject());
            long t = ZonedDateTime.now().minusWeeks(l(x, "weeksAgo")).toInstant().toEpochMilli();
            rec.addProperty("time", t);
            rec.addProperty("beginTime", time(t));
            rec.addProperty("endTime", time(t));
            for (String k : new String[]{"gameScore", "gamePoints", "gameCoin"}) rec.addProperty(k, l(x, k.equals("gamePoints") ? "gameScore" : k));
            if (x.has("rule")) { rec.addProperty("playType", "2"); for (String k : new String[]{"gameChallengeConfigId", "gameChallengeConfigRuleId"}) rec.add(k, rule(s(x, "rule")).get(k)); }
            records.add(rec);
            add(child(members.get(l(x, "memberId")), "_counts"), "coin@" + week((int) l(x, "weeksAgo")), l(x, "gameCoin"));
        }
        // orders from before this run, e.g. a paid week card whose daily coins are still running
        for (JsonElement e : d.getAsJsonArray("orders")) {
            JsonObject x = e.getAsJsonObject().deepCopy();
            x.addProperty("rechargeTime", time(System.currentTimeMillis() - l(x, "daysAgo") * 86400000L));
            orders.add(x);
        }
        // games left running by an earlier app run (the app was closed mid-game): they resume with 2003 or end on the idle sweep
        if (d.has("sessions")) for (JsonElement e : d.getAsJsonArray("sessions")) {
            JsonObject x = e.getAsJsonObject(), room = room(s(x, "gameId"));
            begin(members.get(l(x, "memberId")), room, find(room.getAsJsonArray("gamePlayerList"), "gamePlayerId", s(x, "gamePlayerId")), null);
        }
        posts = d.getAsJsonArray("posts");
        for (JsonElement e : posts) e.getAsJsonObject().add("likes", new JsonArray());
        routes();
    }

    void serve(HttpExchange x) {
        JsonObject env;
        int status = 200;
        try {
            String path = x.getRequestURI().getPath();
            if (path.startsWith("/oss/")) { byte[] b; synchronized (this) { b = files.get(path.substring(5)); } file(x, b); return; }
            if (path.matches("/web-mobile/[\\w.-]*")) {
                File f = new File("stubs/server" + path + (path.endsWith("/") ? "index.html" : ""));
                x.getResponseHeaders().set("Content-Type", f.getName().endsWith(".html") ? "text/html;charset=utf-8" : "image/png");
                file(x, f.isFile() ? Files.readAllBytes(f.toPath()) : null);
                return;
            }
            Req r = request(x);
            Fn f = routes.get(path);
            for (String pre : new String[]{"/openapi/sys/config/", "/openapi/sys/app/1/", "/openapi/ac/activityConfig/draw/"})
                if (f == null && path.startsWith(pre)) { f = routes.get(pre); r.tail = path.substring(pre.length()); }
            if (f == null) { status = 404; env = o("code", 404, "msg", "not found: " + path, "data", null); }
            else synchronized (this) {
                try {
                    boolean open = path.startsWith("/openapi/sys/") || path.startsWith("/openapi/mc/login/") || path.endsWith("/sendMsgCode");
                    Long id = tokens.get(r.token);
                    r.m = id == null ? null : members.get(id);
                    if (r.m == null && !open) throw new Fail(r.token.isEmpty() ? 401 : 403, r.token.isEmpty() ? "未登录" : "登录过期", null);
                    Object data = f.f(r);
                    env = o("code", 200, "msg", "操作成功", "data", data == null ? new JsonObject() : data);
                } catch (Fail e) {
                    env = o("code", e.code, "msg", e.getMessage(), "data", e.data);
                }
            }
            log(x.getRequestMethod() + " " + path + " " + r.p + " -> " + env.get("code") + " " + env.get("msg").getAsString());
        } catch (Exception e) {
            e.printStackTrace();
            status = 500;
            env = o("code", 500, "msg", String.valueOf(e), "data", null);
        }
        try {
            byte[] out = G.toJson(env).getBytes(UTF_8);
            x.getResponseHeaders().set("Content-Type", "application/json;charset=utf-8");
            x.sendResponseHeaders(status, out.length);
            x.getResponseBody().write(out);
        } catch (Exception e) { log("write: " + e); }
        x.close();
    }

    void file(HttpExchange x, byte[] b) throws Exception {
        x.sendResponseHeaders(b == null ? 404 : 200, b == null ? -1 : b.length);
        if (b != null) x.getResponseBody().write(b);
        x.close();
    }

    Req request(HttpExchange x) throws Exception {
        Req r = new Req();
        r.token = header(x, "appToken").isEmpty() ? header(x, "Authorization").replaceFirst("^Bearer ", "") : header(x, "appToken");
        r.host = "http://" + header(x, "Host");
        form(r.p, x.getRequestURI().getRawQuery());
        String ct = header(x, "Content-Type");
        byte[] body = x.getRequestBody().readAllBytes();
        if (ct.contains("multipart")) multipart(r, new String(body, ISO_8859_1), ct.replaceFirst(".*boundary=\"?([^\";]+).*", "$1"));
        else if (ct.contains("json") && body.length > 0) JsonParser.parseString(new String(body, UTF_8)).getAsJsonObject().entrySet().forEach(e -> r.p.add(e.getKey(), e.getValue()));
        else form(r.p, new String(body, UTF_8));
        return r;
    }

    static String header(HttpExchange x, String k) { String v = x.getRequestHeaders().getFirst(k); return v == null ? "" : v; }

    static void form(JsonObject p, String q) {
        if (q == null || q.isEmpty()) return;
        for (String kv : q.split("&")) {
            int i = kv.indexOf('=');
            if (i > 0) p.addProperty(URLDecoder.decode(kv.substring(0, i), UTF_8), URLDecoder.decode(kv.substring(i + 1), UTF_8));
        }
    }

    static void multipart(Req r, String body, String boundary) {
        for (String part : body.split("--" + Pattern.quote(boundary))) {
            int h = part.indexOf("\r\n\r\n");
            Matcher n = Pattern.compile("[; ]name=\"([^\"]*)\"").matcher(part);
            if (h < 0 || !n.find() || n.start() > h) continue;
            String head = part.substring(0, h), val = part.substring(h + 4, Math.max(h + 4, part.length() - 2));
            Matcher f = Pattern.compile("filename=\"([^\"]*)\"").matcher(head);
            if (f.find()) { r.file = val.getBytes(ISO_8859_1); r.fileName = f.group(1); }
            else r.p.addProperty(n.group(1), new String(val.getBytes(ISO_8859_1), UTF_8));
        }
    }

    // ---- helpers
    static JsonObject o(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], kv[i + 1] instanceof JsonElement ? (JsonElement) kv[i + 1] : G.toJsonTree(kv[i + 1]));
        return o;
    }

    static String s(JsonObject o, String k) { JsonElement e = o == null ? null : o.get(k); return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString(); }

    static long l(JsonObject o, String k) { try { return (long) Double.parseDouble(s(o, k)); } catch (NumberFormatException e) { return 0; } }

    static void add(JsonObject o, String k, long n) { o.addProperty(k, l(o, k) + n); }

    static JsonObject child(JsonObject o, String k) { if (!o.has(k)) o.add(k, new JsonObject()); return o.getAsJsonObject(k); }

    static JsonObject find(JsonArray a, String k, String v) {
        for (JsonElement e : a) if (v.equals(s(e.getAsJsonObject(), k))) return e.getAsJsonObject();
        return null;
    }

    static JsonObject need(JsonObject o, String msg) { if (o == null) throw new Fail(500, msg, null); return o; }

    static JsonObject rows(List<JsonObject> l) { JsonArray a = new JsonArray(); l.forEach(a::add); return o("rows", a, "total", l.size()); }

    static List<JsonObject> list(JsonArray a) { List<JsonObject> l = new ArrayList<>(); a.forEach(e -> l.add(e.getAsJsonObject())); return l; }

    static List<JsonObject> mine(JsonArray a, JsonObject m, String kind) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject e : list(a)) if (l(e, "memberId") == l(m, "memberId") && (kind == null || kind.equals(s(e, "kind")))) l.add(0, e);
        return l;
    }

    static String time(long ms) { return LocalDateTime.ofInstant(Instant.ofEpochMilli(ms), ZoneId.systemDefault()).format(TF); }
    static String now() { return LocalDateTime.now().format(TF); }
    static LocalDate monday(int back) { return LocalDate.now().with(DayOfWeek.MONDAY).minusWeeks(back); }
    static long ms(LocalDate d) { return d.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli(); }
    static String day() { return "D" + LocalDate.now(); }
    static String week(int back) { return "W" + monday(back); }
    String id() { return String.valueOf(++seq); }

    void bump(JsonObject m, String counter, long n) {
        add(child(m, "_counts"), counter + "@" + day(), n);
        add(child(m, "_counts"), counter + "@" + week(0), n);
    }

    long count(JsonObject m, String counter, String period) { return l(child(m, "_counts"), counter + "@" + period); }

    void drawn(JsonObject m, String key) {
        if (child(m, "_drawn").has(key)) throw new Fail(500, "已领取", null);
        child(m, "_drawn").addProperty(key, now());
    }

    void credit(JsonObject m, String field, long n, String source) {
        if (n == 0) return;
        add(m, field, n);
        String id = id();
        ledger.add(o("kind", field, "memberId", l(m, "memberId"), "gameCoinRecordId", id, "challengeCardRecordId", id, "tradeType", n > 0 ? "1" : "2",
                "tradeNum", Math.abs(n), "tradeSource", "0", "tradeSourceName", source, "tradeTime", now(), "gameCoinType", "1", "remark", ""));
    }

    void reward(JsonObject m, JsonObject r, String source) {
        credit(m, "gameCoin", l(r, "gameCoin"), source);
        credit(m, "points", l(r, "points"), source);
        credit(m, "challengeCard", l(r, "challengeCard"), source);
    }

    void code(String phone, String code) {
        if (code.isEmpty() || !code.equals(sms.get(phone))) throw new Fail(500, "验证码错误", null);
        sms.remove(phone);
    }

    JsonObject newMember(JsonObject seed) {
        JsonObject m = d.getAsJsonObject("newMember").deepCopy();
        m.addProperty("memberId", ++seq);
        m.addProperty("nickname", "玩家" + seq % 10000);
        m.addProperty("invitationCode", Long.toString(seq * 7919 + rnd.nextInt(1000), 36).toUpperCase());
        m.addProperty("registeTime", now());
        seed.entrySet().forEach(e -> m.add(e.getKey(), e.getValue()));
        level(m);
        members.put(l(m, "memberId"), m);
        return m;
    }

    void level(JsonObject m) {
        List<JsonObject> lv = list(d.getAsJsonArray("levels"));
        int i = 0;
        while (i + 1 < lv.size() && l(lv.get(i + 1), "levelRule") <= l(m, "totalRechargeAmount")) i++;
        JsonObject cur = lv.get(i), next = lv.get(Math.min(i + 1, lv.size() - 1));
        m.addProperty("levelVal", l(cur, "levelVal"));
        m.addProperty("levelName", s(cur, "levelName"));
        m.addProperty("levelRule", s(cur, "levelRule"));
        m.addProperty("levelPointsRule", s(cur, "levelPointsRule"));
        m.addProperty("nextlevelName", s(next, "levelName"));
        m.addProperty("nextlevelRule", l(next, "levelRule"));
    }

    String login(JsonObject m) {
        String t = UUID.randomUUID().toString().replace("-", "");
        tokens.put(t, l(m, "memberId"));
        return t;
    }

    JsonObject pub(JsonObject m) { return o("memberId", l(m, "memberId"), "nickname", s(m, "nickname"), "nickName", s(m, "nickname"), "headimgurl", s(m, "headimgurl"), "levelVal", s(m, "levelVal")); }

    JsonObject room(String gameId) { return need(find(d.getAsJsonArray("rooms"), "gameId", gameId), "房间不存在"); }

    JsonObject classify(String id) { return need(find(d.getAsJsonArray("classifies"), "gameClassifyId", id), "游戏不存在"); }

    JsonObject rule(String ruleId) {
        for (JsonObject c : list(d.getAsJsonArray("challenges"))) {
            JsonObject r = find(c.getAsJsonArray("gameChallengeConfigList"), "gameChallengeConfigRuleId", ruleId);
            if (r != null) return r;
        }
        throw new Fail(500, "挑战不存在", null);
    }

    JsonObject png(String text) throws Exception {
        BufferedImage img = new BufferedImage(21 * 8, 21 * 8, BufferedImage.TYPE_INT_RGB);
        byte[] h = java.security.MessageDigest.getInstance("SHA-256").digest(text.getBytes(UTF_8));
        for (int i = 0; i < 21 * 21; i++)
            for (int p = 0; p < 64; p++) img.setRGB(i % 21 * 8 + p % 8, i / 21 * 8 + p / 8, (h[i / 8 % 32] >> (i % 8) & 1) == 1 ? 0 : 0xFFFFFF);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return o("text", "data:image/png;base64," + Base64.getEncoder().encodeToString(out.toByteArray()));
    }

    // ---- HTTP API
    void r(String path, Fn f) { routes.put(path, f); }

    void routes() {
        r("/openapi/sys/appSetting", q -> d.get("appSetting"));
        r("/openapi/sys/config/", q -> {
            if (!d.getAsJsonObject("config").has(q.tail)) throw new Fail(500, "参数不存在", null);
            return o("configId", q.tail, "configKey", q.tail, "configName", q.tail, "configType", "Y", "configValue", d.getAsJsonObject("config").get(q.tail), "remark", s(d.getAsJsonObject("configRemarks"), q.tail));
        });
        r("/openapi/sys/app/1/", q -> d.getAsJsonObject("upgrades").has(q.tail) ? d.getAsJsonObject("upgrades").get(q.tail) : d.get("upgrade"));
        r("/openapi/sys/column/list", q -> d.getAsJsonObject("columns").has(s(q.p, "columnCode")) ? d.getAsJsonObject("columns").get(s(q.p, "columnCode")) : new JsonArray());
        r("/openapi/sys/dictData/list", q -> d.getAsJsonObject("dict").has(s(q.p, "dictType")) ? d.getAsJsonObject("dict").get(s(q.p, "dictType")) : new JsonArray());
        r("/openapi/sys/notice/list", q -> rows(list(d.getAsJsonArray("notices")).stream().filter(n -> s(q.p, "noticeType").isEmpty() || s(q.p, "noticeType").equals(s(n, "noticeType"))).toList()));
        r("/openapi/sys/messageFeedback", q -> { reports.add(o("kind", "feedback", "memberId", q.m == null ? 0 : l(q.m, "memberId"), "params", q.p, "time", now())); return null; });

        r("/openapi/mc/member/sendMsgCode", q -> {
            String phone = s(q.p, "mobilePhone");
            if (!phone.matches("1\\d{10}")) throw new Fail(500, "手机号格式错误", null);
            lastSms = String.format("%06d", rnd.nextInt(1000000));
            sms.put(phone, lastSms);
            log("SMS code for " + phone + ": " + lastSms);
            return null;
        });
        r("/openapi/mc/login/loginPhoneCodeApp", q -> {
            String phone = s(q.p, "mobilePhone");
            code(phone, s(q.p, "phoneCode"));
            JsonObject m = member(phone);
            return o("appToken", login(m != null ? m : newMember(o("mobilePhone", phone))));
        });
        r("/openapi/mc/login/wx", q -> {
            if (s(q.p, "code").isEmpty()) throw new Fail(500, "授权失败", null);
            String openid = "wx_" + s(q.p, "code");
            JsonObject m = members.values().stream().filter(x -> openid.equals(s(x, "weixinOpenid"))).findFirst().orElse(null);
            return o("appToken", login(m != null ? m : newMember(o("weixinOpenid", openid))));
        });
        r("/openapi/mc/memberData", q -> {
            JsonObject m = q.m;
            if (!day().equals(s(m, "_loginDay"))) { m.addProperty("_loginDay", day()); add(m, "totalLoginDay", 1); m.addProperty("todayShare", 0); bump(m, "login", 1); }
            m.addProperty("lastLoginTime", now());
            level(m);
            JsonObject c = m.deepCopy();
            c.keySet().removeIf(k -> k.startsWith("_"));
            return c;
        });
        r("/openapi/mc/memberData/setTodayShare", q -> { q.m.addProperty("todayShare", 1); bump(q.m, "share", 1); return null; });
        r("/openapi/mc/member/realNameAuth", q -> {
            if (s(q.p, "name").isEmpty() || !s(q.p, "idCard").matches("\\d{17}[\\dXx]")) throw new Fail(500, "姓名或身份证号格式错误", null);
            q.m.addProperty("name", s(q.p, "name"));
            q.m.addProperty("idCard", s(q.p, "idCard"));
            q.m.addProperty("realNameStatus", "1");
            return null;
        });
        r("/openapi/mc/member/bindMobilePhone", q -> {
            String phone = s(q.p, "mobilePhone");
            code(phone, s(q.p, "code"));
            JsonObject other = member(phone);
            if (other != null && other != q.m) throw new Fail(500, "该手机号已绑定其他账号", null);
            q.m.addProperty("mobilePhone", phone);
            return null;
        });
        r("/openapi/mc/member/modifyNickname", q -> {
            if (s(q.p, "nickname").isBlank()) throw new Fail(500, "昵称不能为空", null);
            q.m.addProperty("nickname", s(q.p, "nickname"));
            return null;
        });
        r("/openapi/mc/member/modifyHeadimgurl", q -> { q.m.addProperty("headimgurl", s(q.p, "headimgurl")); return null; });
        r("/openapi/mc/member/reviewInfo", q -> o("nameStatus", "1", "nameRemark", "", "headImgStatus", "1", "headImgRemark", ""));
        r("/openapi/mc/member/logout", q -> { tokens.remove(q.token); return null; });
        r("/openapi/mc/member/writtenOff", q -> {
            long id = l(q.m, "memberId");
            members.remove(id);
            tokens.values().removeIf(v -> v == id);
            return null;
        });
        r("/openapi/mc/member/bindInvite", q -> {
            if (!s(q.m, "invitationId").isEmpty()) throw new Fail(500, "已绑定邀请人", null);
            JsonObject inviter = need(members.values().stream().filter(x -> s(x, "invitationCode").equalsIgnoreCase(s(q.p, "invitationCode"))).findFirst().orElse(null), "邀请码不存在");
            if (inviter == q.m) throw new Fail(500, "不能绑定自己的邀请码", null);
            q.m.addProperty("invitationId", s(inviter, "memberId"));
            credit(inviter, "gameCoin", l(d, "inviteAward"), "邀请奖励");
            bump(inviter, "invite", 1);
            return null;
        });
        r("/openapi/mc/member/exchangePoints", q -> {
            long n = l(q.p, "gameCoin"), cost = n * l(q.m, "levelPointsRule");
            if (n <= 0 || l(q.m, "points") < cost) throw new Fail(500, "积分不足", null);
            credit(q.m, "points", -cost, "积分兑换");
            credit(q.m, "gameCoin", n, "积分兑换");
            return null;
        });
        r("/openapi/mc/adolescentModePwd", q -> {
            if (!s(q.p, "adolescentModePwd").matches("\\d{4}")) throw new Fail(500, "请输入4位数字密码", null);
            q.m.addProperty("_adolescentModePwd", s(q.p, "adolescentModePwd"));
            q.m.addProperty("adolescentMode", "1");
            return null;
        });
        r("/openapi/mc/adolescentMode/cancel", q -> {
            if (!s(q.p, "adolescentModePwd").equals(s(q.m, "_adolescentModePwd"))) throw new Fail(500, "密码错误", null);
            q.m.addProperty("adolescentMode", "0");
            return null;
        });
        r("/openapi/mc/invite/list", q -> rows(members.values().stream().filter(x -> s(x, "invitationId").equals(s(q.m, "memberId")))
                .map(x -> o("nickname", s(x, "nickname"), "headimgurl", s(x, "headimgurl"), "award", l(d, "inviteAward"))).toList()));
        r("/openapi/mc/invite/code", q -> png(s(q.m, "invitationCode")));

        r("/openapi/ac/activityConfig/signList", q -> {
            long st = streak(q.m);
            JsonArray rows = new JsonArray();
            List<JsonObject> rw = list(d.getAsJsonArray("signRewards"));
            for (int i = 0; i < rw.size(); i++) {
                JsonObject x = rw.get(i).deepCopy();
                x.add("activityConfigId", G.toJsonTree("s" + (i + 1)));
                x.addProperty("sort", i + 1);
                x.addProperty("ruleVal", String.valueOf(i + 1));
                x.addProperty("drawStatu", i < st);
                rows.add(x);
            }
            return o("signInTime", q.m.get("signInTime"), "totalSignDay", String.valueOf(st), "rows", rows);
        });
        r("/openapi/mc/member/signIn", q -> {
            if (s(q.m, "signInTime").startsWith(LocalDate.now().toString())) throw new Fail(500, "今日已签到", null);
            long st = streak(q.m) + 1;
            reward(q.m, d.getAsJsonArray("signRewards").get((int) st - 1).getAsJsonObject(), "签到奖励");
            q.m.addProperty("totalSignDay", st);
            q.m.addProperty("signInTime", now());
            bump(q.m, "signIn", 1);
            return null;
        });
        r("/openapi/ac/taskConfig/list", q -> {
            String f = s(q.p, "frequency"), per = "1".equals(f) ? day() : week(0);
            JsonArray all = new JsonArray();
            int drawNum = 0, total = 0;
            for (JsonObject g : list(d.getAsJsonArray("tasks"))) {
                if (!f.equals(s(g, "frequency"))) continue;
                JsonArray l = new JsonArray();
                for (JsonObject t : list(g.getAsJsonArray("list"))) {
                    JsonObject x = t.deepCopy();
                    boolean dr = child(q.m, "_drawn").has("task:" + s(t, "taskConfigId") + "@" + per);
                    x.addProperty("taskFinishedCount", count(q.m, s(t, "counter"), per));
                    x.addProperty("hasDraw", dr ? "1" : "2");
                    x.addProperty("frequency", f);
                    x.addProperty("taskName", s(g, "taskName"));
                    l.add(x);
                    drawNum += dr ? 1 : 0;
                    total++;
                }
                all.add(o("taskName", s(g, "taskName"), "list", l));
            }
            return o("allList", all, "drawNum", drawNum, "totalNum", total);
        });
        r("/openapi/ac/taskConfig/finishedAndNotGaivCount", q -> {
            String f = s(q.p, "frequency"), per = "1".equals(f) ? day() : week(0);
            int n = 0;
            for (JsonObject g : list(d.getAsJsonArray("tasks")))
                if (f.equals(s(g, "frequency"))) for (JsonObject t : list(g.getAsJsonArray("list")))
                    if (count(q.m, s(t, "counter"), per) >= l(t, "ruleVal") && !child(q.m, "_drawn").has("task:" + s(t, "taskConfigId") + "@" + per)) n++;
            return o("count", n);
        });
        r("/openapi/ac/taskConfig/draw", q -> {
            for (JsonObject g : list(d.getAsJsonArray("tasks"))) {
                JsonObject t = find(g.getAsJsonArray("list"), "taskConfigId", s(q.p, "taskConfigId"));
                if (t == null) continue;
                String per = "1".equals(s(g, "frequency")) ? day() : week(0);
                if (count(q.m, s(t, "counter"), per) < l(t, "ruleVal")) throw new Fail(500, "任务未完成", null);
                drawn(q.m, "task:" + s(t, "taskConfigId") + "@" + per);
                reward(q.m, t, "任务奖励");
                return null;
            }
            throw new Fail(500, "任务不存在", null);
        });
        r("/openapi/ac/activityConfig/listAll", q -> {
            JsonArray all = new JsonArray();
            int drawNum = 0, total = 0;
            for (JsonObject g : list(d.getAsJsonArray("activities"))) {
                JsonObject x = g.deepCopy();
                long cur = l(q.m, s(g, "field"));
                x.addProperty("currentVal", cur);
                for (JsonObject v : list(x.getAsJsonArray("activityConfigVos"))) {
                    boolean dr = child(q.m, "_drawn").has("activity:" + s(v, "activityConfigId"));
                    v.addProperty("drawStatu", dr);
                    v.addProperty("currentVal", cur);
                    drawNum += dr ? 1 : 0;
                    total++;
                }
                all.add(x);
            }
            return o("allVoList", all, "drawNum", drawNum, "totalNum", total);
        });
        r("/openapi/ac/activityConfig/draw/", q -> {
            for (JsonObject g : list(d.getAsJsonArray("activities"))) {
                JsonObject v = find(g.getAsJsonArray("activityConfigVos"), "activityConfigId", q.tail);
                if (v == null) continue;
                if (l(q.m, s(g, "field")) < l(v, "ruleVal")) throw new Fail(500, "未达到领取条件", null);
                drawn(q.m, "activity:" + q.tail);
                reward(q.m, v, s(v, "name"));
                return null;
            }
            throw new Fail(500, "活动不存在", null);
        });
        r("/openapi/ac/activityCodeConfig/list", q -> {
            JsonArray a = new JsonArray();
            for (JsonObject c : list(d.getAsJsonArray("activityCodeConfigs"))) {
                JsonObject x = c.deepCopy();
                long given = codes.values().stream().filter(k -> l(k, "memberId") == l(q.m, "memberId") && s(k, "activityCodeConfigId").equals(s(c, "activityCodeConfigId"))).count();
                x.addProperty("giveCount", given);
                x.addProperty("status", given < l(c, "limitNum") && l(q.m, "levelVal") >= l(c, "memberLevelVal") ? "1" : "0");
                a.add(x);
            }
            return a;
        });
        r("/openapi/mc/activityCode", q -> {
            JsonObject c = need(find(d.getAsJsonArray("activityCodeConfigs"), "activityCodeConfigId", s(q.p, "activityCodeConfigId")), "福利码不存在");
            long given = codes.values().stream().filter(k -> l(k, "memberId") == l(q.m, "memberId") && s(k, "activityCodeConfigId").equals(s(c, "activityCodeConfigId"))).count();
            if (given >= l(c, "limitNum") || l(q.m, "levelVal") < l(c, "memberLevelVal")) throw new Fail(500, "不满足领取条件", null);
            String code = Long.toString(Math.abs(rnd.nextLong()), 36).toUpperCase().substring(0, 8);
            codes.put(code, o("activityCodeRecordId", id(), "activityCode", code, "activityCodeConfigId", s(c, "activityCodeConfigId"), "memberId", l(q.m, "memberId"), "used", false));
            return codes.get(code);
        });
        r("/openapi/mc/activityCode/exchange", q -> {
            JsonObject k = codes.get(s(q.p, "activityCode").trim().toUpperCase());
            if (k == null || k.get("used").getAsBoolean()) throw new Fail(500, "兑换码无效或已使用", null);
            JsonObject c = find(d.getAsJsonArray("activityCodeConfigs"), "activityCodeConfigId", s(k, "activityCodeConfigId"));
            long n = l(c, "minRewardNum") + rnd.nextInt((int) (l(c, "maxRewardNum") - l(c, "minRewardNum") + 1));
            k.addProperty("used", true);
            credit(q.m, "gameCoin", n, "福利码兑换");
            return o("gameCoin", n);
        });
        r("/openapi/mc/gameCoinBoxTotal", q -> o("thisWeekGameCoin", String.valueOf(box(q.m, 1)), "nextWeekGameCoin", String.valueOf(box(q.m, 0))));
        r("/openapi/mc/gameCoinBox/draw", q -> {
            long n = box(q.m, 1);
            if (n <= 0) throw new Fail(500, "暂无可领取的电玩币", null);
            drawn(q.m, "box@" + week(0));
            credit(q.m, "gameCoin", n, "福利仓");
            boxDraws.add(o("gameCoinBoxRecordId", id(), "drawTime", now(), "gameCoin", String.valueOf(n), "nickname", s(q.m, "nickname"), "headimgurl", s(q.m, "headimgurl")));
            return null;
        });
        r("/openapi/mc/gameCoinBoxRecord/list", q -> { List<JsonObject> l = list(boxDraws); Collections.reverse(l); return rows(l); });
        r("/openapi/mc/gameCoinBoxRecord/nextWeek/list", q -> rows(box(q.m, 0) <= 0 ? List.of() : List.of(o("gameCoinBoxRecordId", "n" + s(q.m, "memberId"), "gameCoin", box(q.m, 0),
                "gameCoinBoxConfigTypeName", "本周消耗返利", "nickname", s(q.m, "nickname"), "headimgurl", s(q.m, "headimgurl"), "createTime", now()))));

        r("/openapi/mc/gameRecord/list", q -> rows(mine(records, q.m, null)));
        r("/openapi/mc/gameCoinRecord/list", q -> rows(mine(ledger, q.m, "gameCoin")));
        r("/openapi/mc/pointsRecord/list", q -> rows(mine(ledger, q.m, "points")));
        r("/openapi/mc/challengeCardRecord/list", q -> rows(mine(ledger, q.m, "challengeCard")));
        r("/openapi/mr/rechargeRecord/list", q -> rows(mine(orders, q.m, null).stream().filter(x -> "1".equals(s(x, "payStatus"))).toList()));

        r("/openapi/mr/rechargeConfig/list", q -> list(d.getAsJsonArray("rechargeConfigs")).stream().filter(c -> s(c, "rechargeConfigType").equals(s(q.p, "rechargeConfigType"))).toList());
        r("/openapi/mr/cardConfig/list", q -> d.get("cardConfigs"));
        r("/openapi/mr/recharge/activity/now", q -> {
            JsonObject a = d.getAsJsonObject("rechargeActivity").deepCopy();
            JsonArray det = a.remove("details").getAsJsonArray();
            for (int i = 0; i < det.size(); i++) {
                JsonObject x = det.get(i).getAsJsonObject();
                x.addProperty("rechargeActivityDetailId", "rad" + (i + 1));
                x.addProperty("rechargeActivityConfigId", s(a, "rechargeActivityConfigId"));
                x.addProperty("activityDate", monday(0).plusDays(i) + " 00:00:00");
                x.addProperty("isRecharged", "0");
                x.addProperty("activityUrl", s(a, "activityUrl"));
                x.addProperty("status", "1");
            }
            a.add("rechargeActivityDetailList", det);
            a.addProperty("beginDate", monday(0).toString());
            a.addProperty("endDate", monday(0).plusDays(6).toString());
            a.addProperty("days", det.size());
            JsonArray l = new JsonArray();
            l.add(a);
            return l;
        });
        r("/openapi/mr/recharge", q -> {
            String t = s(q.p, "rechargeConfigType");
            JsonObject c;
            if ("4".equals(t)) c = find(d.getAsJsonArray("cardConfigs"), "cardConfigId", s(q.p, "cardConfigId"));
            else if ("5".equals(t)) c = o("payAmount", l(q.p, "challengeCard") * l(d.getAsJsonObject("config"), "rc.challengeCard.price"), "challengeCard", l(q.p, "challengeCard"));
            else if ("6".equals(t)) c = o("payAmount", l(q.p, "drawCount") * l(d, "lotteryPrice"), "drawCount", l(q.p, "drawCount"));
            else if ("7".equals(t)) {
                JsonArray det = d.getAsJsonObject("rechargeActivity").getAsJsonArray("details");
                int i = Integer.parseInt("0" + s(q.p, "rechargeActivityDetailId").replaceAll("\\D", ""));
                c = i >= 1 && i <= det.size() ? det.get(i - 1).getAsJsonObject() : null;
            }
            else c = find(d.getAsJsonArray("rechargeConfigs"), "rechargeConfigId", s(q.p, "rechargeConfigId"));
            if (c == null || l(c, "payAmount") <= 0) throw new Fail(500, "充值项不存在", null);
            String id = "R" + id();
            orders.add(o("rechargeRecordId", id, "memberId", l(q.m, "memberId"), "payType", s(q.p, "payType"), "payTypeName", "2".equals(s(q.p, "payType")) ? "支付宝" : "微信",
                    "payStatus", "0", "payAmount", l(c, "payAmount"), "payGameCoin", l(c, "payGameCoin"), "giveGameCoin", l(c, "giveGameCoin"), "challengeCard", l(c, "challengeCard"),
                    "rechargeConfigId", s(q.p, "rechargeConfigId") + s(q.p, "cardConfigId") + s(q.p, "rechargeActivityDetailId"), "rechargeConfigType", t,
                    "rechargeConfigTypeName", PAY_TYPES.getOrDefault(t, "充值"), "rechargeTime", now()));
            log("recharge order " + id + " created, unpaid");
            return o("rechargeRecordId", id, "appid", "YOUR_WECHAT_APP_ID", "partnerId", "", "prepayId", "", "nonceStr", UUID.randomUUID().toString().replace("-", ""),
                    "timestamp", String.valueOf(System.currentTimeMillis() / 1000), "sign", "", "packageVal", "Sign=WechatPay", "orderStr", "");
        });
        r("/openapi/mr/recharge/cancle", q -> {
            JsonObject x = need(find(orders, "rechargeRecordId", s(q.p, "rechargeRecordId")), "订单不存在");
            if (l(x, "memberId") == l(q.m, "memberId") && "0".equals(s(x, "payStatus"))) x.addProperty("payStatus", "2");
            return null;
        });
        r("/openapi/mc/cardConfig/giveInfo", q -> o("status", cards(q.m).isEmpty() || child(q.m, "_drawn").has("card@" + day()) ? "1" : "0", "cardRecordList", cards(q.m)));
        r("/openapi/mc/cardConfig/give", q -> {
            if (cards(q.m).isEmpty()) throw new Fail(500, "暂无可领取的礼券", null);
            drawn(q.m, "card@" + day());
            credit(q.m, "gameCoin", cards(q.m).stream().mapToLong(c -> l(c, "gameCoin")).sum(), "周/月卡每日领取");
            return null;
        });

        r("/openapi/mc/forum/list", q -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject p : list(posts)) {
                if (!"1".equals(s(p, "status"))) continue;
                JsonObject au = members.getOrDefault(l(p, "memberId"), new JsonObject());
                JsonArray imgs = new JsonArray();
                for (JsonElement u : p.getAsJsonArray("images")) imgs.add(o("forumId", s(p, "forumId"), "forumImageId", s(p, "forumId") + imgs.size(), "imageUrl", u));
                l.add(0, o("forumId", s(p, "forumId"), "content", s(p, "content"), "createTime", s(p, "createTime"), "status", "1", "memberId", l(p, "memberId"),
                        "memberNickName", s(au, "nickname"), "memberHeadimgurl", s(au, "headimgurl"), "levelName", s(au, "levelName"), "forumImageList", imgs,
                        "forumLikeList", p.getAsJsonArray("likes").deepCopy(), "hasLiked", p.getAsJsonArray("likes").contains(G.toJsonTree(l(q.m, "memberId")))));
            }
            int size = (int) Math.max(1, l(q.p, "pageSize")), from = (int) Math.max(0, l(q.p, "pageNum") - 1) * size;
            JsonObject r = rows(l.subList(Math.min(from, l.size()), Math.min(from + size, l.size())));
            r.addProperty("total", l.size());
            return r;
        });
        r("/openapi/mc/forum/add", q -> {
            if (s(q.p, "content").isBlank()) throw new Fail(500, "内容不能为空", null);
            JsonArray imgs = new JsonArray();
            JsonElement ids = q.p.get("forumImageList");
            if (ids != null && ids.isJsonPrimitive()) ids = JsonParser.parseString(ids.getAsString());
            if (ids != null && ids.isJsonArray()) for (JsonElement e : ids.getAsJsonArray()) imgs.add(q.host + "/oss/" + e.getAsString());
            posts.add(o("forumId", id(), "memberId", l(q.m, "memberId"), "content", s(q.p, "content"), "status", "0", "createTime", now(), "images", imgs, "likes", new JsonArray()));
            bump(q.m, "post", 1);
            return null;
        });
        r("/openapi/mc/forum/member/like", q -> {
            JsonObject p = need(find(posts, "forumId", s(q.p, "forumId")), "帖子不存在");
            JsonElement me = G.toJsonTree(l(q.m, "memberId"));
            if (p.getAsJsonArray("likes").contains(me)) throw new Fail(500, "已点赞", null);
            p.getAsJsonArray("likes").add(me);
            bump(q.m, "like", 1);
            return null;
        });
        r("/openapi/mc/forum/member/likeCount", q -> o("likeCount", list(posts).stream().filter(p -> l(p, "memberId") == l(q.m, "memberId")).mapToInt(p -> p.getAsJsonArray("likes").size()).sum()));

        r("/openapi/oss/upload", q -> upload(q, null));
        r("/openapi/oss/game/upload", q -> upload(q, sessions.get(l(q.m, "memberId"))));
        r("/openapi/mc/gameReward/upload", q -> { reports.add(o("kind", "reward", "memberId", l(q.m, "memberId"), "params", q.p, "ossId", s(upload(q, null), "ossId"), "time", now())); return null; });
        r("/openapi/game/player/repair", q -> { reports.add(o("kind", "repair", "memberId", l(q.m, "memberId"), "params", q.p, "time", now())); return null; });

        r("/openapi/gc/gameClassify/list", q -> {
            JsonArray a = new JsonArray();
            for (JsonObject c : list(d.getAsJsonArray("classifies"))) {
                JsonObject x = c.deepCopy();
                x.addProperty("playersNum", sessions.values().stream().filter(s -> s(room(s(s, "gameId")), "gameClassifyId").equals(s(c, "gameClassifyId"))).count());
                x.addProperty("lookNum", list(d.getAsJsonArray("rooms")).stream().filter(r -> s(r, "gameClassifyId").equals(s(c, "gameClassifyId"))).mapToInt(r -> watchers.getOrDefault(s(r, "gameId"), Set.of()).size()).sum());
                a.add(x);
            }
            return a;
        });
        r("/openapi/gc/gameClassify/listChallenge", q -> {
            JsonArray a = new JsonArray();
            for (JsonObject c : list(d.getAsJsonArray("classifies"))) if (find(d.getAsJsonArray("challenges"), "gameClassifyId", s(c, "gameClassifyId")) != null) a.add(c);
            return a;
        });
        r("/openapi/gc/game/list", q -> {
            JsonArray a = new JsonArray();
            for (JsonObject r : list(d.getAsJsonArray("rooms"))) {
                if (!s(r, "gameClassifyId").equals(s(q.p, "gameClassifyId"))) continue;
                JsonObject x = r.deepCopy();
                JsonArray looks = new JsonArray();
                lookers(s(r, "gameId")).forEach(looks::add);
                x.addProperty("gameName", s(classify(s(r, "gameClassifyId")), "gameName"));
                x.addProperty("name", s(r, "roomName"));
                x.addProperty("lookNum", looks.size());
                x.add("lookList", looks);
                x.addProperty("playersNum", players(s(r, "gameId")).size());
                a.add(x);
            }
            return a;
        });
        r("/openapi/gc/game/play", q -> {
            JsonObject s = sessions.get(l(q.m, "memberId")), room = room(s(q.p, "gameId")), seat = need(find(room.getAsJsonArray("gamePlayerList"), "gamePlayerId", s(q.p, "gamePlayerId")), "机位不存在");
            if (s != null && !(s(s, "gamePlayerId").equals(s(seat, "gamePlayerId")))) throw new Fail(2003, "您有未结束的游戏", play(s));
            if (s != null) return play(s);
            if (!"1".equals(s(seat, "status"))) throw new Fail(500, "该机位已被占用", null);
            if (l(q.m, "levelVal") < l(room, "memberLevelValue")) throw new Fail(500, s(room, "memberLevelName") + "以上级别可进入", null);
            return play(begin(q.m, room, seat, null));
        });
        r("/openapi/gc/game/member/look", q -> {
            JsonObject s = sessions.get(l(q.m, "memberId")), room = room(s(q.p, "gameId"));
            if (s != null && s(s, "gameId").equals(s(room, "gameId"))) return play(s);
            watchers.computeIfAbsent(s(room, "gameId"), k -> new LinkedHashSet<>()).add(l(q.m, "memberId"));
            mq("member/" + s(room, "gameId") + "/publish", "20003", o("lookList", lookers(s(room, "gameId"))));
            JsonObject seat = find(room.getAsJsonArray("gamePlayerList"), "gamePlayerId", s(q.p, "gamePlayerId"));
            JsonObject g = play(o("gameId", s(room, "gameId"), "gamePlayerId", s(seat == null ? room.getAsJsonArray("gamePlayerList").get(0).getAsJsonObject() : seat, "gamePlayerId")));
            g.addProperty("gamePlayerStatus", "look");
            return g;
        });
        r("/openapi/gc/game/look/outLookRoom", q -> {
            if (watchers.getOrDefault(s(q.p, "gameId"), new LinkedHashSet<>()).remove(l(q.m, "memberId")))
                mq("member/" + s(q.p, "gameId") + "/publish", "20003", o("lookList", lookers(s(q.p, "gameId"))));
            return null;
        });
        r("/openapi/gc/game/online/memberList", q -> players(s(q.p, "gameId")));
        r("/openapi/gc/game/look/memberList", q -> lookers(s(q.p, "gameId")));
        r("/openapi/mc/gameOnlineMember/list", q -> {
            JsonArray a = new JsonArray();
            sessions.values().forEach(s -> players(s(s, "gameId")).stream().filter(p -> l(p, "memberId") == l(s, "memberId")).forEach(a::add));
            return a;
        });
        r("/openapi/gc/game/barrage", q -> rows(list(d.getAsJsonArray("barrages")).stream().map(b -> { JsonObject x = b.deepCopy(); x.addProperty("available", l(q.m, "levelVal") >= l(b, "memberLevelValue")); return x; }).toList()));
        r("/openapi/gc/game/barrage/send", q -> {
            JsonObject b = need(find(d.getAsJsonArray("barrages"), "gameBarrageId", s(q.p, "gameBarrageId")), "弹幕不存在");
            if (l(q.m, "levelVal") < l(b, "memberLevelValue")) throw new Fail(500, s(b, "memberLevelName") + "以上级别可发送", null);
            if (l(q.m, "gameCoin") < l(b, "gameCoin")) throw new Fail(500, "电玩币不足", null);
            credit(q.m, "gameCoin", -l(b, "gameCoin"), "发送弹幕");
            mq("member/" + s(q.p, "gameId") + "/publish", "40001", o("control", s(q.m, "nickname") + "：" + s(b, "content") + s(q.p, "expression")));
            return null;
        });

        r("/openapi/gc/gameClassify/top/list", q -> rows(rank(s(q.p, "gameClassifyId"), (int) l(q.p, "topType"), false, (int) Math.max(1, l(q.p, "pageSize")), q.m)));
        r("/openapi/gc/gameClassifyTop/draw", q -> claim(q.m, s(q.p, "gameClassifyWeekTopId"), false));
        r("/openapi/sr/worship/top3", q -> rows(rank(s(q.p, "gameClassifyId"), 1, false, 3, q.m)));
        r("/openapi/sr/worship/do", q -> {
            String top = s(q.p, "gameClassifyWeekTopId");
            JsonObject row = need(rank(top.split("_")[0], 1, false, 3, q.m).stream().filter(x -> s(x, "gameClassifyWeekTopId").equals(top)).findFirst().orElse(null), "榜单不存在");
            if (l(row, "memberId") == l(q.m, "memberId")) throw new Fail(500, "不能膜拜自己", null);
            if (row.get("isWorship").getAsBoolean()) throw new Fail(500, "今天已膜拜过", null);
            worships.add(o("gameClassifyTopWorshipId", id(), "top", top, "gameClassifyId", top.split("_")[0], "worshipMemberId", l(q.m, "memberId"), "memberId", l(row, "memberId"),
                    "day", day(), "createTime", now(), "worshipGameCoinNum", 0, "worshipToGameCoinNum", l(d, "worshipToGameCoinNum")));
            credit(members.get(l(row, "memberId")), "gameCoin", l(d, "worshipToGameCoinNum"), "被膜拜奖励");
            return null;
        });
        r("/openapi/sr/worship/list", q -> {
            List<JsonObject> top = rank(s(q.p, "gameClassifyId"), 1, false, 3, q.m);
            int me = 0;
            for (int i = 0; i < top.size(); i++) if (l(top.get(i), "memberId") == l(q.m, "memberId")) me = i + 1;
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject w : mine(worships, q.m, null)) {
                if (!s(w, "gameClassifyId").equals(s(q.p, "gameClassifyId"))) continue;
                JsonObject x = w.deepCopy(), by = members.getOrDefault(l(w, "worshipMemberId"), new JsonObject());
                pub(by).entrySet().stream().filter(e -> !e.getKey().equals("memberId")).forEach(e -> x.add(e.getKey(), e.getValue()));
                l.add(x);
            }
            JsonObject r = rows(l);
            r.addProperty("top", me);
            r.addProperty("worshipToGameCoinNum", l(d, "worshipToGameCoinNum"));
            return r;
        });

        r("/openapi/gc/game/challengeConfig/list", q -> rows(list(d.getAsJsonArray("challenges"))));
        r("/openapi/mc/challenge/member", q -> o("gameCoin", mine(records, q.m, null).stream().filter(x -> l(x, "time") >= ms(monday(0))).mapToLong(x -> l(x, "challengeReward")).sum()));
        r("/openapi/gc/game/challenge/play", q -> {
            JsonObject rule = rule(s(q.p, "gameChallengeConfigRuleId"));
            if (l(q.m, "levelVal") < l(d.getAsJsonObject("config"), "gc.challenge.member.level")) throw new Fail(500, "等级不足", null);
            if (sessions.containsKey(l(q.m, "memberId"))) throw new Fail(2003, "您有未结束的游戏", play(sessions.get(l(q.m, "memberId"))));
            if (l(q.m, "challengeCard") < l(rule, "challengeCard")) throw new Fail(500, "挑战卡不足", null);
            // a rule of one room (its gameId) is played there; any other in the game's first room with a free seat
            for (JsonObject room : list(d.getAsJsonArray("rooms"))) {
                if (!s(room, "gameClassifyId").equals(s(q.p, "gameClassifyId")) || rule.has("gameId") && !s(rule, "gameId").equals(s(room, "gameId"))) continue;
                JsonObject seat = find(room.getAsJsonArray("gamePlayerList"), "status", "1");
                if (seat == null) continue;
                credit(q.m, "challengeCard", -l(rule, "challengeCard"), "挑战消耗");
                return play(begin(q.m, room, seat, rule));
            }
            throw new Fail(500, "暂无空闲机台，请稍后再试", null);
        });
        r("/openapi/mc/game/challengeConfig/top", q -> rows(rank(s(q.p, "gameClassifyId"), (int) l(q.p, "topType"), true, (int) Math.max(1, l(q.p, "pageSize")), q.m)));
        r("/openapi/gc/gameClassifyChallengeTop/draw", q -> claim(q.m, s(q.p, "gameClassifyChallengeWeekTopId"), true));
    }

    long streak(JsonObject m) {
        String t = s(m, "signInTime");
        if (t.isEmpty()) return 0;
        LocalDate last = LocalDate.parse(t.substring(0, 10));
        long st = l(m, "totalSignDay");
        return last.equals(LocalDate.now()) ? st : last.equals(LocalDate.now().minusDays(1)) && st < 7 ? st : 0;
    }

    long box(JsonObject m, int back) {
        if (back == 1 && child(m, "_drawn").has("box@" + week(0))) return 0;
        return count(m, "coin", week(back)) * l(d, "coinBoxPercent") / 100;
    }

    /** The member's running week/month cards: paid card orders, 7 or 30 days from the day of the order. */
    List<JsonObject> cards(JsonObject m) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject x : mine(orders, m, null)) {
            JsonObject c = find(d.getAsJsonArray("cardConfigs"), "cardConfigId", s(x, "rechargeConfigId"));
            if (c == null || !"4".equals(s(x, "rechargeConfigType")) || !"1".equals(s(x, "payStatus"))) continue;
            LocalDate end = LocalDateTime.parse(s(x, "rechargeTime"), TF).toLocalDate().plusDays("1".equals(s(c, "cardType")) ? 7 : 30);
            if (LocalDate.now().isBefore(end)) l.add(o("cardRecordId", s(x, "rechargeRecordId"), "cardName", s(c, "name"), "gameCoin", l(c, "payCoinDay"), "expireDate", end.minusDays(1).toString()));
        }
        return l;
    }

    JsonObject upload(Req q, JsonObject session) {
        if (q.file == null) throw new Fail(500, "文件不能为空", null);
        String id = id();
        files.put(id, q.file);
        if (session != null) session.addProperty("ossId", id);
        return o("ossId", id, "fileName", q.fileName, "url", q.host + "/oss/" + id, "winScore", session == null ? "" : s(session, "gameScore"));
    }

    List<JsonObject> rank(String classify, int topType, boolean challenge, int size, JsonObject me) {
        long from = topType == 0 ? 0 : ms(monday(topType == 2 ? 1 : 0)), to = topType == 2 ? ms(monday(0)) : Long.MAX_VALUE;
        Map<Long, JsonObject> best = new LinkedHashMap<>();
        for (JsonObject x : list(records))
            if (s(x, "gameClassifyId").equals(classify) && challenge == "2".equals(s(x, "playType")) && l(x, "time") >= from && l(x, "time") < to && members.containsKey(l(x, "memberId"))
                    && (!best.containsKey(l(x, "memberId")) || l(best.get(l(x, "memberId")), "gameScore") < l(x, "gameScore"))) best.put(l(x, "memberId"), x);
        List<JsonObject> l = new ArrayList<>(best.values());
        l.sort(Comparator.comparingLong(x -> -l(x, "gameScore")));
        JsonArray rw = d.getAsJsonArray(challenge ? "challengeRankRewards" : "rankRewards");
        List<JsonObject> out = new ArrayList<>();
        for (int i = 0; i < Math.min(size, l.size()); i++) {
            JsonObject x = l.get(i).deepCopy();
            String top = classify + "_" + (topType == 0 ? "all" : topType == 2 ? monday(1) : monday(0)) + "_" + s(x, "memberId");
            pub(members.get(l(x, "memberId"))).entrySet().forEach(e -> x.add(e.getKey(), e.getValue()));
            x.addProperty(challenge ? "gameClassifyChallengeWeekTopId" : "gameClassifyWeekTopId", top);
            x.addProperty("point", s(x, "gamePoints"));
            x.addProperty("rewardGameCoin", i < rw.size() ? rw.get(i).getAsLong() : 0);
            x.addProperty("rewardStatus", child(members.get(l(x, "memberId")), "_drawn").has((challenge ? "challenge:" : "rank:") + top) ? 1 : 0);
            x.addProperty("worshipNum", list(worships).stream().filter(w -> s(w, "top").equals(top)).count());
            x.addProperty("isWorship", list(worships).stream().anyMatch(w -> s(w, "top").equals(top) && l(w, "worshipMemberId") == l(me, "memberId") && day().equals(s(w, "day"))));
            out.add(x);
        }
        return out;
    }

    Object claim(JsonObject m, String top, boolean challenge) {
        JsonObject row = rank(top.split("_")[0], 2, challenge, 3, m).stream().filter(x -> s(x, challenge ? "gameClassifyChallengeWeekTopId" : "gameClassifyWeekTopId").equals(top)).findFirst().orElse(null);
        if (row == null || l(row, "memberId") != l(m, "memberId")) throw new Fail(500, "不可领取", null);
        drawn(m, (challenge ? "challenge:" : "rank:") + top);
        credit(m, "gameCoin", l(row, "rewardGameCoin"), challenge ? "挑战榜奖励" : "排行榜奖励");
        add(m, "totalMedal", 1);
        return null;
    }

    // ---- game server
    JsonObject record(JsonObject m, JsonObject room, JsonObject seat) {
        return o("membeGameRecordId", id(), "memberId", l(m, "memberId"), "nickname", s(m, "nickname"), "headimgurl", s(m, "headimgurl"), "gameId", s(room, "gameId"),
                "gamePlayerId", s(seat, "gamePlayerId"), "gamePlayerName", s(seat, "name"), "gameClassifyId", s(room, "gameClassifyId"),
                "gameName", s(classify(s(room, "gameClassifyId")), "gameName"), "roomName", s(room, "roomName"), "playType", "1", "gameCoin", 0, "gameScore", 0, "gamePoints", 0,
                "challengeCard", 0, "beginTime", now(), "time", System.currentTimeMillis());
    }

    JsonObject begin(JsonObject m, JsonObject room, JsonObject seat, JsonObject rule) {
        long id = l(m, "memberId");
        JsonObject s = record(m, room, seat);
        s.addProperty("last", System.currentTimeMillis());
        if (rule != null) {
            s.addProperty("playType", "2");
            s.addProperty("challengeCard", l(rule, "challengeCard"));
            s.addProperty("end", System.currentTimeMillis() + l(rule, "limitedMinutes") * 60000);
            for (String k : new String[]{"gameChallengeConfigId", "gameChallengeConfigRuleId", "challengePoints", "limitedMinutes"}) s.add(k, rule.get(k));
            s.add("challengeGameCoin", rule.get("gameCoin"));
        }
        seat.addProperty("status", "3");
        sessions.put(id, s);
        watchers.getOrDefault(s(room, "gameId"), new LinkedHashSet<>()).remove(id);
        mq("member/" + s(room, "gameId") + "/publish", "20005", o("gameRoomPlayList", players(s(room, "gameId"))));
        mq("member/" + id + "/publish", "20002", o("gameCoin", l(m, "gameCoin")));
        log("member " + id + " plays " + s(room, "gameId") + "/" + s(seat, "gamePlayerId"));
        return s;
    }

    JsonObject play(JsonObject s) {
        JsonObject room = room(s(s, "gameId")), g = room.deepCopy(), seat = find(room.getAsJsonArray("gamePlayerList"), "gamePlayerId", s(s, "gamePlayerId"));
        g.remove("gamePlayerList");
        g.addProperty("gamePlayerId", s(seat, "gamePlayerId"));
        g.addProperty("gamePlayerName", s(seat, "name"));
        g.addProperty("playerPosition", s(seat, "position"));
        g.addProperty("gameCode", s(classify(s(room, "gameClassifyId")), "gameCode"));
        g.addProperty("playGameCoin", l(members.get(l(s, "memberId")), "gameCoin"));
        g.addProperty("playPoints", l(members.get(l(s, "memberId")), "points"));
        g.addProperty("playType", s(s, "playType"));
        g.addProperty("gamePlayerStatus", "play");
        g.addProperty("membeGameRecordId", s(s, "membeGameRecordId"));
        if (s.has("limitedMinutes")) g.add("limitedMinutes", s.get("limitedMinutes"));
        return g;
    }

    List<JsonObject> players(String gameId) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject s : sessions.values())
            if (s(s, "gameId").equals(gameId)) l.add(o("gameId", l(s, "gameId"), "gamePlayerId", s(s, "gamePlayerId"), "gamePlayName", s(s, "gamePlayerName"),
                    "gameViewType", s(room(gameId), "gameViewType"), "memberId", l(s, "memberId"), "nickName", s(members.get(l(s, "memberId")), "nickname"),
                    "headimgurl", s(members.get(l(s, "memberId")), "headimgurl")));
        return l;
    }

    List<JsonObject> lookers(String gameId) {
        List<JsonObject> l = new ArrayList<>();
        for (long id : watchers.getOrDefault(gameId, Set.of())) {
            JsonObject m = members.get(id), r = room(gameId);
            if (m != null) l.add(o("gameId", gameId, "gamePlayerId", "", "gameLookTime", l(r, "gameLookTime"), "gameType", s(r, "gameType"), "gameVideoUrl", s(r, "gameVideoUrl"),
                    "memberId", id, "nickName", s(m, "nickname"), "headimgurl", s(m, "headimgurl")));
        }
        return l;
    }

    void connect(String uri) throws Exception {
        mqtt = new MqttClient(uri, "stub-game-server-" + System.currentTimeMillis(), new MemoryPersistence());
        MqttConnectOptions op = new MqttConnectOptions();
        op.setUserName(s(d.getAsJsonObject("mqtt"), "username"));
        op.setPassword(s(d.getAsJsonObject("mqtt"), "password").toCharArray());
        op.setAutomaticReconnect(true);
        op.setMaxReconnectDelay(2000);
        op.setCleanSession(true);
        mqtt.setCallback(new MqttCallbackExtended() {
            public void connectComplete(boolean reconnect, String u) { if (reconnect) ex.execute(StubServer.this::subscribe); }
            public void connectionLost(Throwable t) { log("mqtt connection lost: " + t); }
            public void messageArrived(String topic, MqttMessage msg) { String p = new String(msg.getPayload(), UTF_8); ex.execute(() -> onControl(topic, p)); }
            public void deliveryComplete(IMqttDeliveryToken t) { }
        });
        mqtt.connect(op);
        subscribe();
    }

    void subscribe() {
        try { mqtt.subscribe(TOPICS, new int[]{1, 1}); } catch (Exception e) { log("subscribe: " + e); }
    }

    void mq(String topic, String code, JsonObject data) {
        String js = G.toJson(o("code", code, "msg", "", "msgType", "GC", "data", data, "loginRecordId", "", "requestId", UUID.randomUUID().toString(),
                "sendTime", System.currentTimeMillis(), "receiptSwitch", false));
        log("mqtt > " + topic + " " + js);
        if (mqtt != null) ex.execute(() -> {
            try { mqtt.publish(topic, js.getBytes(UTF_8), 1, false); } catch (Exception e) { log("publish: " + e); }
        });
    }

    void onControl(String topic, String payload) {
        log("mqtt < " + topic + " " + payload);
        try {
            synchronized (this) { control(Long.parseLong(topic.split("/")[1]), JsonParser.parseString(payload).getAsJsonObject()); }
        } catch (Exception e) { e.printStackTrace(); }
    }

    void control(long id, JsonObject msg) {
        JsonObject m = members.get(id), s = sessions.get(id), data = msg.getAsJsonObject("data");
        if (m == null || !Long.valueOf(id).equals(tokens.get(s(msg, "token")))) { log("control ignored: member " + id + " not logged in"); return; }
        if (s == null) { log("control ignored: member " + id + " is not playing"); return; }
        JsonObject room = room(s(s, "gameId"));
        String c = s(data, "control"), code = s(classify(s(room, "gameClassifyId")), "gameCode"), mt = "member/" + id + "/publish";
        s.addProperty("last", System.currentTimeMillis());
        if (c.startsWith("COIN")) {
            long n = c.contains(":") ? Long.parseLong(c.substring(5)) : 1, cost = n * l(room, "gameCoinNum");
            if (l(m, "gameCoin") < cost) { mq(mt, "2002", o("gameCoin", l(m, "gameCoin"))); return; }
            credit(m, "gameCoin", -cost, s(room, "roomName") + "投币");
            add(s, "gameCoin", cost);
            bump(m, "coin", cost);
            mq(mt, "20002", o("gameCoin", l(m, "gameCoin")));
            if ("tuibiji".equals(code)) { add(s, "pile", n); push(m, s, room); }
            else add(s, "credits", n);
        } else if ("P".equals(c) && "tuibiji".equals(code)) push(m, s, room);
        // a challenge is played on its time limit, not on coins: its rooms hide the coin button
        else if (c.matches("U?I?F") && (l(s, "credits") > 0 || s.has("end"))) {
            if (!s.has("end")) add(s, "credits", -1);
            score(m, s, l(room, "gameCoinNum"), false);
            if ("wawaji".equals(code)) {
                mq(mt, "20004", o("playerStatus", "C", "timeout", "15", "gamePlayerId", l(s, "gamePlayerId")));
                // the player has 15 s to go on (W or a coin); else the idle sweep ends the game
                s.addProperty("last", System.currentTimeMillis() - (l(d, "playTimeoutSeconds") - 15) * 1000);
            }
        } else if ("UP".equals(c)) mq(mt, "20002", o("gameCoin", l(m, "gameCoin")));
        else if ("C".equals(c)) {
            if (!s(data, "ossId").isEmpty()) s.addProperty("ossId", s(data, "ossId"));
            mq(mt, "200", o("control", "C"));
            settle(id);
        }
    }

    void push(JsonObject m, JsonObject s, JsonObject room) {
        long drop = (l(s, "pile") + 1) / 2;
        if (drop == 0) return;
        add(s, "pile", -drop);
        score(m, s, drop * l(room, "gameCoinNum"), true);
    }

    void score(JsonObject m, JsonObject s, long v, boolean tell) {
        add(s, "gameScore", v);
        add(s, "gamePoints", v);
        credit(m, "points", v, s(s, "roomName") + "得分");
        if (tell) mq("member/" + s(m, "memberId") + "/publish", "20007", o("score", v, "points", l(m, "points")));
    }

    void settle(long id) {
        JsonObject s = sessions.remove(id), m = members.get(id), room = room(s(s, "gameId"));
        find(room.getAsJsonArray("gamePlayerList"), "gamePlayerId", s(s, "gamePlayerId")).addProperty("status", "1");
        s.addProperty("endTime", now());
        for (String k : new String[]{"last", "pile", "credits", "end"}) s.remove(k);
        records.add(s);
        if (m == null) return;
        bump(m, "game", 1);
        if (s.has("challengePoints")) {
            boolean ok = l(s, "gameScore") >= l(s, "challengePoints");
            s.addProperty("challengeReward", ok ? l(s, "challengeGameCoin") : 0);
            if (ok) {
                credit(m, "gameCoin", l(s, "challengeGameCoin"), "挑战成功奖励");
                mq("member/all/publish", "20010", o("control", "恭喜<font color='#FFD700'>" + s(m, "nickname") + "</font>挑战" + s(s, "gameName") + "成功，获得" + l(s, "challengeGameCoin") + "电玩币"));
            }
        }
        // the result follows once the room has closed: the app shows it on whatever screen is then in front
        JsonObject result = o("overScore", l(s, "gameScore"), "gameCoin", l(m, "gameCoin"), "points", l(m, "points"));
        ex.schedule(() -> mq("member/" + id + "/publish", "20006", result), 1500, TimeUnit.MILLISECONDS);
        mq("member/" + s(room, "gameId") + "/publish", "20004", o("playerStatus", "1", "gamePlayerId", l(s, "gamePlayerId")));
        mq("member/" + s(room, "gameId") + "/publish", "20005", o("gameRoomPlayList", players(s(room, "gameId"))));
        log("member " + id + " settled " + s(s, "gameId") + ": score " + l(s, "gameScore") + ", coins " + l(s, "gameCoin"));
    }

    synchronized void sweep() {
        long now = System.currentTimeMillis(), idle = l(d, "playTimeoutSeconds") * 1000;
        for (Long id : new ArrayList<>(sessions.keySet())) {
            JsonObject s = sessions.get(id);
            if (now - l(s, "last") > idle || (l(s, "end") > 0 && now > l(s, "end"))) {
                settle(id);
                mq("member/" + id + "/publish", "40003", o("control", "超时下机"));
            }
        }
    }
}
