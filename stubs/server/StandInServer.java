// Stands in for the app's own server (A/B lookup, config, accounts, feedback, VIP orders, protocol and pay pages)
// and for Baidu's AI API (OAuth token, text translation, speech translation), on 127.0.0.1.
package server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.*;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.*;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import javax.imageio.ImageIO;

/** One server per port. Users, codes, tokens, feedback and orders live in memory; config, plans, pages and glossary in /server/*. */
public class StandInServer {
    private static final Map<Integer, StandInServer> RUNNING = new HashMap<>();
    private static final Map<String, String> CODES = new ConcurrentHashMap<>();
    private static final Gson GSON = new Gson();
    private static final SecureRandom RANDOM = new SecureRandom();
    private static final String RELOGIN = "登录已失效，请重新登录";

    public final int port;
    private final String base;
    private final HttpServer http;
    private final ExecutorService executor = Executors.newCachedThreadPool();
    private final JsonObject config;
    private final JsonArray plans;
    private final JsonObject pages;
    private final Map<String, String> zhRu = new HashMap<>(), ruZh = new HashMap<>();
    private int maxZh, maxRuWords, nextUserId = 10001;
    private final Map<String, User> users = new HashMap<>(), tokens = new HashMap<>();
    private final Set<String> baiduTokens = new HashSet<>();
    final List<String[]> feedback = new ArrayList<>();
    final Map<Long, JsonObject> orders = new HashMap<>();
    private long nextOrder = System.currentTimeMillis();

    static class User {
        transient String key;
        String userId, nickName;
        long vipExpireTime;
    }

    public static synchronized StandInServer start(int port) {
        return RUNNING.computeIfAbsent(port, StandInServer::new);
    }

    /** The code last sent to phone: tests read it here instead of an SMS. */
    public static String lastCode(String phone) {
        return CODES.get(phone);
    }

    /** The feedback received on port, each {content, contact, userId}: tests read it here. */
    public static synchronized List<String[]> feedback(int port) {
        return RUNNING.get(port).feedback;
    }

    public void stop() {
        synchronized (StandInServer.class) {
            RUNNING.values().remove(this);
        }
        http.stop(0);
        executor.shutdown();
    }

    private StandInServer(int requestedPort) {
        try {
            http = HttpServer.create(new InetSocketAddress("127.0.0.1", requestedPort), 0);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        port = http.getAddress().getPort();
        base = "http://127.0.0.1:" + port + "/";
        config = GSON.fromJson(read("config.json").replace("{base}", base), JsonObject.class);
        plans = GSON.fromJson(read("vip.json"), JsonObject.class).getAsJsonArray("plans");
        pages = GSON.fromJson(read("pages.json"), JsonObject.class);
        for (String line : read("glossary.txt").split("\n")) {
            String[] pair = line.trim().split("=", 2);
            if (pair.length < 2 || line.startsWith("#")) continue;
            String[] ru = pair[1].split("\\|");
            zhRu.put(pair[0], ru[0]);
            maxZh = Math.max(maxZh, pair[0].length());
            for (String r : ru) {
                ruZh.putIfAbsent(r, pair[0]);
                maxRuWords = Math.max(maxRuWords, r.split(" ").length);
            }
        }
        http.createContext("/", this::handle);
        http.setExecutor(executor);
        http.start();
    }

    private static String read(String name) {
        try (InputStream in = StandInServer.class.getResourceAsStream("/server/" + name)) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        Map<String, String> q = new HashMap<>();
        String query = ex.getRequestURI().getRawQuery();
        for (String kv : query == null ? new String[0] : query.split("&")) {
            String[] p = kv.split("=", 2);
            q.put(p[0], p.length > 1 ? URLDecoder.decode(p[1], StandardCharsets.UTF_8) : "");
        }
        JsonObject in = "POST".equals(ex.getRequestMethod())
                ? GSON.fromJson(new InputStreamReader(ex.getRequestBody(), StandardCharsets.UTF_8), JsonObject.class) : null;
        Object answer;
        synchronized (this) {
            answer = route(ex.getRequestURI().getPath().substring(1), q, in == null ? new JsonObject() : in);
        }
        byte[] body = answer instanceof byte[] ? (byte[]) answer
                : String.valueOf(answer == null ? page("404", "页面不存在") : answer).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", answer instanceof JsonElement ? "application/json;charset=utf-8"
                : answer instanceof byte[] ? "image/png" : "text/html;charset=utf-8");
        ex.sendResponseHeaders(answer == null ? 404 : 200, body.length);
        ex.getResponseBody().write(body);
        ex.close();
    }

    private Object route(String path, Map<String, String> q, JsonObject in) {
        User user = tokens.get(str(in, "token"));
        switch (path) {
            case "ab/domain":
                return ok(base);
            case "app/config":
                return ok(config.get("app"));
            case "user/sendCode":
                if (!str(in, "phone").matches("1\\d{10}")) return fail(1, "手机号格式不正确");
                CODES.put(str(in, "phone"), String.format(Locale.ROOT, "%06d", RANDOM.nextInt(1000000)));
                return ok("验证码已发送");
            case "user/phoneLogin": {
                String phone = str(in, "phone");
                if (str(in, "code").isEmpty() || !str(in, "code").equals(CODES.get(phone))) return fail(1, "验证码错误");
                CODES.remove(phone);
                return login("phone:" + phone, phone.substring(0, 3) + "****" + phone.substring(7));
            }
            case "user/qqLogin":
                return login("qq:" + str(in, "openId"), null);
            case "user/wxLogin":
                return login("wx:" + str(in, "code").split("\\.")[0], null);
            case "user/oneKeyLogin":
                return login("device:" + str(in, "deviceId"), null);
            case "user/autoLogin":
                return user == null ? fail(401, RELOGIN) : ok(session(str(in, "token"), user));
            case "user/unregister":
                if (user == null) return fail(401, RELOGIN);
                users.remove(user.key);
                tokens.values().removeIf(u -> u == user);
                return ok("注销成功");
            case "user/feedback":
                if (str(in, "content").isEmpty() || str(in, "contact").isEmpty()) return fail(1, "请填写反馈内容和联系方式");
                feedback.add(new String[]{str(in, "content"), str(in, "contact"), user == null ? null : user.userId});
                return ok("提交成功");
            case "vip/combos":
                return ok(plans);
            case "vip/createOrder":
                return user == null ? fail(401, RELOGIN) : order(user, in);
            case "oauth/2.0/token": {
                if (!"client_credentials".equals(q.get("grant_type")) || q.getOrDefault("client_id", "").isEmpty()
                        || q.getOrDefault("client_secret", "").isEmpty()) {
                    return json("error", "invalid_client", "error_description", "unknown client id");
                }
                String token = "24." + UUID.randomUUID().toString().replace("-", "");
                baiduTokens.add(token);
                // Any non-empty client_id and client_secret get a token here, whereas Baidu's
                // token endpoint issues one only for a registered API key and secret key pair.
                return json("access_token", token, "expires_in", "2592000", "scope", "brain_all_scope");
            }
            case "rpc/2.0/mt/texttrans/v1":
            case "rpc/2.0/mt/v2/speech-translation":
                return baidu(path, q, in);
        }
        if (path.matches("pay/bank/\\d+") && orders.containsKey(Long.parseLong(path.substring(9)))) {
            JsonObject order = orders.get(Long.parseLong(path.substring(9)));
            String info = "<p>订单号：" + order.get("orderNum") + "</p><p>" + str(order, "monthTip") + "会员 ￥" + str(order, "rmb") + "</p>";
            return page("银行卡支付", info + (q.containsKey("submit") ? "<p>支付未完成：银行卡支付通道暂未开通，订单未支付。</p>"
                    : "<p>银行卡号：<input name=\"card\"></p><p><a href=\"?submit=1\">确认支付</a></p>"));
        }
        if (path.matches("img/[0-9a-f]{6}\\.png")) {
            BufferedImage image = new BufferedImage(720, 360, BufferedImage.TYPE_INT_RGB);
            int rgb = Integer.parseInt(path.substring(4, 10), 16);
            for (int x = 0; x < 720 * 360; x++) image.setRGB(x % 720, x / 720, rgb);
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            try {
                ImageIO.write(image, "png", png);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            return png.toByteArray();
        }
        JsonArray doc = pages.getAsJsonArray(path);
        if (doc == null) return null;
        StringBuilder body = new StringBuilder();
        for (int i = 1; i < doc.size(); i++) body.append("<p>").append(doc.get(i).getAsString()).append("</p>");
        return page(doc.get(0).getAsString(), body.toString());
    }

    /** A new account on the first login of a phone, openid, WeChat account or device. */
    private JsonObject login(String key, String nickName) {
        if (key.endsWith(":")) return fail(1, "登录信息无效");
        User user = users.computeIfAbsent(key, k -> {
            User u = new User();
            u.key = k;
            u.userId = String.valueOf(nextUserId++);
            u.nickName = nickName != null ? nickName : "用户" + u.userId;
            return u;
        });
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, user);
        return ok(session(token, user));
    }

    private static JsonObject session(String token, User user) {
        JsonObject session = json("token", token);
        session.add("userVo", GSON.toJsonTree(user));
        return session;
    }

    /** Orders are created unpaid; nothing here ever marks one paid. */
    private JsonObject order(User user, JsonObject in) {
        JsonObject order = null;
        for (JsonElement p : plans) if (str(p.getAsJsonObject(), "id").equals(str(in, "comboId"))) order = p.getAsJsonObject().deepCopy();
        if (order == null) return fail(1, "套餐不存在");
        long orderNum = ++nextOrder;
        order.addProperty("orderNum", orderNum);
        order.addProperty("userId", user.userId);
        order.addProperty("payType", str(in, "payType"));
        order.addProperty("paid", false);
        String answer;
        if (str(in, "payType").equals("0")) {
            // Alipay's app-pay order string also carries a timestamp parameter, which this one
            // lacks.
            answer = "app_id=" + str(config, "alipayAppId") + "&biz_content={\"out_trade_no\":\"" + orderNum + "\",\"total_amount\":\""
                    + str(order, "rmb") + ".00\",\"subject\":\"" + str(order, "monthTip") + "会员\"}&charset=utf-8"
                    + "&method=alipay.trade.app.pay&sign_type=RSA2&version=1.0";
            answer += "&sign=" + sign(answer);
        } else if (str(in, "payType").equals("1")) {
            // The prepayId is made up from the order number, whereas WeChat Pay issues prepay ids
            // from its unified-order API, so WeChat does not know this one.
            JsonObject req = json("appId", str(config, "wxAppId"), "partnerId", str(config, "wxPartnerId"), "prepayId", "wx" + orderNum,
                    "nonceStr", UUID.randomUUID().toString().replace("-", ""),
                    "timeStamp", String.valueOf(System.currentTimeMillis() / 1000), "packageValue", "Sign=WXPay");
            req.addProperty("sign", sign(req.toString()));
            JsonObject pay = new JsonObject();
            pay.addProperty("orderNum", orderNum);
            pay.add("weprepay", req);
            answer = pay.toString();
        } else if (str(in, "payType").equals("2")) {
            answer = base + "pay/bank/" + orderNum;
        } else {
            return fail(1, "不支持的支付方式");
        }
        orders.put(orderNum, order);
        return ok(answer);
    }

    /** Baidu's answers: {result, log_id} or {error_code, error_msg}. */
    private JsonObject baidu(String path, Map<String, String> q, JsonObject in) {
        // A token stays valid here until this server stops, although the token answer reports
        // expires_in as 2592000 seconds (30 days), after which Baidu's tokens lapse.
        if (!baiduTokens.contains(q.get("access_token"))) {
            return json("error_code", "110", "error_msg", "Access token invalid or no longer valid");
        }
        // Only Chinese to Russian and Russian to Chinese are accepted here, whereas Baidu's
        // translation APIs accept many language pairs.
        boolean zhToRu = str(in, "from").equals("zh") && str(in, "to").equals("ru");
        if (!zhToRu && !(str(in, "from").equals("ru") && str(in, "to").equals("zh"))) {
            return json("error_code", "31106", "error_msg", "unsupported language pair");
        }
        JsonObject result = json("from", str(in, "from"), "to", str(in, "to"));
        if (path.endsWith("texttrans/v1")) {
            if (str(in, "q").isEmpty()) return json("error_code", "31101", "error_msg", "missing q");
            JsonArray list = new JsonArray();
            // The dst text comes from the glossary lookup in translate, not from Baidu's machine
            // translation.
            list.add(json("src", str(in, "q"), "dst", translate(str(in, "q"), zhToRu)));
            result.add("trans_result", list);
        } else {
            byte[] pcm = Base64.getDecoder().decode(str(in, "voice"));
            if (pcm.length == 0) return json("error_code", "31101", "error_msg", "missing voice");
            // It cannot hear: the source text is the length of the 16 kHz 16-bit mono recording.
            String seconds = String.format(Locale.ROOT, "%.1f", pcm.length / 32000.0);
            String source = zhToRu ? "录音" + seconds + "秒" : "запись " + seconds + " секунд";
            result.addProperty("source", source);
            result.addProperty("target", translate(source, zhToRu));
        }
        JsonObject answer = json("log_id", String.valueOf(System.nanoTime()));
        answer.add("result", result);
        return answer;
    }

    /** Word by word from the glossary, line by line; unknown words are kept. */
    String translate(String text, boolean zhToRu) {
        StringJoiner lines = new StringJoiner("\n");
        for (String line : text.split("\n", -1)) lines.add(zhToRu ? zhToRu(line) : ruToZh(line));
        return lines.toString();
    }

    /** Chinese has no spaces: the longest glossary entry at each position. */
    private String zhToRu(String text) {
        StringBuilder out = new StringBuilder(), unknown = new StringBuilder();
        for (int i = 0, end; i < text.length(); ) {
            for (end = Math.min(text.length(), i + maxZh); end > i && !zhRu.containsKey(text.substring(i, end)); ) end--;
            if (end == i) {
                unknown.append(text.charAt(i++));
                continue;
            }
            word(out, unknown.toString().trim(), true);
            unknown.setLength(0);
            word(out, zhRu.get(text.substring(i, end)), true);
            i = end;
        }
        word(out, unknown.toString().trim(), true);
        return out.toString();
    }

    /** Words split on spaces; the longest run of words found in the glossary, trailing punctuation apart. */
    private String ruToZh(String text) {
        StringBuilder out = new StringBuilder();
        String[] words = text.trim().split("\\s+");
        for (int i = 0, n; i < words.length; i += Math.max(n, 1)) {
            String core = "";
            for (n = Math.min(maxRuWords, words.length - i); n > 0; n--) {
                core = String.join(" ", Arrays.asList(words).subList(i, i + n)).toLowerCase(Locale.ROOT).replaceAll("[^\\p{L}\\p{N}]+$", "");
                if (ruZh.containsKey(core)) break;
            }
            String last = words[i + Math.max(n, 1) - 1];
            String tail = last.replaceAll("^.*?([^\\p{L}\\p{N}]*)$", "$1");
            word(out, n == 0 ? last.substring(0, last.length() - tail.length()) : ruZh.get(core), false);
            word(out, ruZh.getOrDefault(tail, tail), false);
        }
        return out.toString();
    }

    /** Russian: a space before each word. Chinese: only between two letters or digits that are not Chinese characters. */
    private static void word(StringBuilder out, String w, boolean ru) {
        if (w.isEmpty()) return;
        char last = out.length() > 0 ? out.charAt(out.length() - 1) : ' ';
        if (last != ' ' && (ru ? Character.isLetterOrDigit(w.charAt(0)) : latin(last) && latin(w.charAt(0)))) out.append(' ');
        out.append(w);
    }

    private static boolean latin(char c) {
        return Character.isLetterOrDigit(c) && Character.UnicodeScript.of(c) != Character.UnicodeScript.HAN;
    }

    private static String page(String title, String body) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\"><title>"
                + title + "</title></head><body><h2>" + title + "</h2>" + body + "</body></html>";
    }

    /** Stands in for the RSA/MD5 signatures of the real pay services. */
    private static String sign(String content) {
        try {
            return String.format("%064X", new java.math.BigInteger(1, MessageDigest.getInstance("SHA-256").digest(content.getBytes(StandardCharsets.UTF_8))));
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString().trim();
    }

    private static JsonObject json(String... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.addProperty(kv[i], kv[i + 1]);
        return o;
    }

    private static JsonObject ok(Object data) {
        JsonObject o = fail(0, "ok");
        o.add("data", GSON.toJsonTree(data));
        return o;
    }

    private static JsonObject fail(int code, String msg) {
        JsonObject o = json("msg", msg);
        o.addProperty("code", code);
        return o;
    }
}
