// Stand-in for the app's backend server (stubs/): in-memory state, credential checks, user and message calls.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

/**
 * Holds every user's data and answers the calls. Not thread-safe by itself: StubServer calls it
 * while holding its monitor ({@link #call} is synchronized, the test API synchronizes on it).
 */
final class Backend {
    /** Calls that take no user_id/user_token check. */
    private static final Set<String> OPEN_CALLS = Set.of("login", "getCode", "getAreaCode", "getNewUserToken");
    private static final SecureRandom RANDOM = new SecureRandom();

    /** A reply code other than 0 with its message. */
    static final class ApiError extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int code;

        ApiError(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    static ApiError notFound(String what) { return new ApiError(4004, what + " not found"); }

    /** One decrypted request: the checked user (null for open calls) and its params. */
    record Call(Account user, Map<String, String> p, byte[] file, String fileName) {
        boolean has(String key) {
            String v = p.get(key);
            return v != null && !v.isEmpty();
        }

        String str(String key) {
            if (!has(key)) throw new ApiError(4000, "missing " + key);
            return p.get(key);
        }

        int num(String key) {
            try {
                return Integer.parseInt(str(key).trim());
            } catch (NumberFormatException e) {
                throw new ApiError(4000, key + " must be a whole number");
            }
        }

        int num(String key, int fallback) { return has(key) ? num(key) : fallback; }
    }

    interface Handler { JsonArray handle(Call c); }

    static final class Account {
        final long id;
        final String areaCode, mobile, aiKey;
        String first = "", last = "", email = "", avatar = "", token, refresh;
        final Set<String> expired = new HashSet<>();
        final long created;
        long updated, lastLogin;
        final List<JsonObject> pools = new ArrayList<>(), orders = new ArrayList<>(), messages = new ArrayList<>();
        final List<WaterCalls.Detection> detections = new ArrayList<>();
        final List<ShopCalls.CartRow> cart = new ArrayList<>();

        Account(long id, String areaCode, String mobile) {
            this.id = id;
            this.areaCode = areaCode;
            this.mobile = mobile;
            this.aiKey = "sk-stub-" + randomHex(16);
            this.created = this.updated = now();
        }
    }

    final JsonObject seed;
    final String fileBase;
    final String appKey = md5Hex("APP_KEY_PLACEHOLDER");
    final Map<Long, Account> accounts = new LinkedHashMap<>();
    final Map<String, String> smsCodes = new HashMap<>();
    final Map<String, byte[]> files = new HashMap<>();
    private final Set<String> seedImages = new HashSet<>();
    private final Map<String, Handler> handlers = new HashMap<>();
    private long nextUserId = 1;
    private int nextFile = 1;
    int nextPoolId = 1, nextDetectionId = 1, nextCartId = 1, nextOrderId = 1, nextMessageId = 1;

    Backend(JsonObject seed, String fileBase) {
        this.seed = seed;
        this.fileBase = fileBase;
        collectImages(seed);
        handlers.put("getAreaCode", this::getAreaCode);
        handlers.put("getCode", this::getCode);
        handlers.put("login", this::login);
        handlers.put("getNewUserToken", this::getNewUserToken);
        handlers.put("getUserInfo", c -> arr(userJson(c.user())));
        handlers.put("editUserInfo", this::editUserInfo);
        handlers.put("accountDestroy", this::accountDestroy);
        handlers.put("getAikeyInfo", this::getAikeyInfo);
        handlers.put("uploadFile", this::uploadFile);
        handlers.put("getMessageList", c -> page(newestFirst(c.user().messages), c));
        handlers.put("getMessageDetail", this::getMessageDetail);
        handlers.put("getMessageUnread", this::getMessageUnread);
        WaterCalls water = new WaterCalls(this);
        water.register(handlers);
        new ShopCalls(this, water).register(handlers);
        // MessageApi and PoolApi both post to delUserPool: the key sent tells which one is meant.
        Handler delPool = handlers.get("delUserPool");
        handlers.put("delUserPool", c -> c.has("message_id") ? delMessage(c) : delPool.handle(c));
    }

    boolean knows(String call) { return handlers.containsKey(call); }

    /** Checks appKey and credentials, then runs the call. */
    synchronized JsonObject call(String name, Map<String, String> p, byte[] file, String fileName) {
        if (!appKey.equals(p.get("appKey"))) throw new ApiError(1001, "invalid appKey");
        Account user = OPEN_CALLS.contains(name) ? null : authenticate(p.get("user_id"), p.get("user_token"));
        return reply(0, "success", handlers.get(name).handle(new Call(user, p, file, fileName)));
    }

    /** Runs a call for the test API as the given user, skipping the credential check. */
    JsonArray invoke(String name, Account user, Map<String, String> p) {
        return handlers.get(name).handle(new Call(user, p, null, null));
    }

    static JsonObject reply(int code, String msg, JsonArray data) {
        return obj("code", code, "msg", msg, "data", data);
    }

    private Account authenticate(String userId, String token) {
        Account a;
        try {
            a = accounts.get(Long.parseLong(String.valueOf(userId).trim()));
        } catch (NumberFormatException e) {
            a = null;
        }
        if (a == null || token == null) throw new ApiError(1011, "please log in again");
        if (a.expired.contains(token)) throw new ApiError(1002, "user_token expired");
        if (!token.equals(a.token)) throw new ApiError(1011, "please log in again");
        return a;
    }

    Account account(long userId) {
        Account a = accounts.get(userId);
        if (a == null) throw new IllegalArgumentException("no user " + userId);
        return a;
    }

    Account addUser(String areaCode, String mobile, String first, String last) {
        Account a = accounts.values().stream()
                .filter(x -> x.areaCode.equals(areaCode) && x.mobile.equals(mobile)).findFirst().orElse(null);
        if (a == null) {
            a = new Account(nextUserId++, areaCode, mobile);
            a.refresh = randomHex(16);
            accounts.put(a.id, a);
        }
        if (first != null) a.first = first;
        if (last != null) a.last = last;
        a.token = randomHex(16);
        return a;
    }

    JsonObject userJson(Account a) {
        return obj("user_id", a.id, "user_first_name", a.first, "user_last_name", a.last,
                "user_avatar", a.avatar, "user_email", a.email, "user_mobile", a.mobile,
                "user_area_code", a.areaCode, "user_status", 1, "user_last_login_at", a.lastLogin,
                "create_time", a.created, "update_time", a.updated,
                "user_token", a.token, "refresh_token", a.refresh);
    }

    // ---- user calls -----------------------------------------------------------------------------

    /** The sheet shows each entry as is and sends the picked one as area_code: plain codes, sorted. */
    private JsonArray getAreaCode(Call c) {
        Set<String> codes = new TreeSet<>();
        for (JsonElement e : seed.getAsJsonArray("area_codes")) codes.add(e.getAsJsonObject().get("code").getAsString());
        JsonArray out = new JsonArray();
        codes.forEach(out::add);
        return out;
    }

    private JsonArray getCode(Call c) {
        String area = c.str("area_code"), mobile = c.str("user_mobile");
        String code = String.format("%04d", RANDOM.nextInt(10000));
        smsCodes.put(area + " " + mobile, code);
        System.out.println("[stub-server] SMS to +" + area + " " + mobile + ": your code is " + code);
        return arr(obj("user_area_code", area, "user_mobile", mobile));
    }

    private JsonArray login(Call c) {
        String area = c.str("area_code"), mobile = c.str("user_mobile"), code = c.str("code");
        if (!code.equals(smsCodes.get(area + " " + mobile))) throw new ApiError(1003, "wrong verification code");
        smsCodes.remove(area + " " + mobile);
        Account a = addUser(area, mobile, null, null);
        a.lastLogin = now();
        return arr(userJson(a));
    }

    private JsonArray getNewUserToken(Call c) {
        String refresh = c.p().get("refresh_token");
        Account a = accounts.values().stream().filter(x -> x.refresh.equals(refresh)).findFirst()
                .orElseThrow(() -> new ApiError(1011, "invalid refresh_token"));
        a.expired.add(a.token);
        a.token = randomHex(16);
        return arr(userJson(a));
    }

    private JsonArray editUserInfo(Call c) {
        Account a = c.user();
        if (c.p().containsKey("user_first_name")) a.first = c.p().get("user_first_name");
        if (c.p().containsKey("user_last_name")) a.last = c.p().get("user_last_name");
        if (c.p().containsKey("user_email")) a.email = c.p().get("user_email");
        if (c.has("user_avatar")) a.avatar = c.p().get("user_avatar");
        a.updated = now();
        return arr(userJson(a));
    }

    private JsonArray accountDestroy(Call c) {
        accounts.remove(c.user().id);
        return new JsonArray();
    }

    private JsonArray getAikeyInfo(Call c) {
        JsonObject u = userJson(c.user());
        u.addProperty("ai_key", c.user().aiKey);
        return arr(u);
    }

    private JsonArray uploadFile(Call c) {
        if (c.file() == null || c.file().length == 0) throw new ApiError(4000, "missing file");
        String original = c.fileName() == null ? "" : c.fileName();
        int dot = original.lastIndexOf('.');
        String ext = dot >= 0 && original.length() - dot <= 6 ? original.substring(dot).toLowerCase() : ".jpg";
        String name = "upload-" + c.user().id + "-" + nextFile++ + ext;
        files.put(name, c.file());
        JsonObject u = userJson(c.user());
        u.addProperty("file_url", fileBase + name);
        return arr(u);
    }

    byte[] file(String name) { return files.get(name); }

    boolean isSeedImage(String name) { return seedImages.contains(name); }

    /** Image names in the seed are served (as a placeholder) under fileBase. */
    String image(String name) {
        return name == null || name.isEmpty() ? "" : fileBase + name;
    }

    private void collectImages(JsonElement e) {
        if (e.isJsonObject()) {
            e.getAsJsonObject().entrySet().forEach(en -> {
                if ((en.getKey().endsWith("_image") || en.getKey().endsWith("_cover")) && en.getValue().isJsonPrimitive()) {
                    seedImages.add(en.getValue().getAsString());
                } else {
                    collectImages(en.getValue());
                }
            });
        } else if (e.isJsonArray()) {
            e.getAsJsonArray().forEach(this::collectImages);
        }
    }

    // ---- messages -------------------------------------------------------------------------------

    int addMessage(Account a, String title, String content) {
        int id = nextMessageId++;
        a.messages.add(obj("message_id", id, "message_title", title, "message_content", content,
                "message_type", 1, "message_status", 1, "read_status", 0, "create_time", now()));
        return id;
    }

    private JsonObject message(Call c) {
        int id = c.num("message_id");
        return c.user().messages.stream().filter(m -> m.get("message_id").getAsInt() == id).findFirst()
                .orElseThrow(() -> notFound("message"));
    }

    /** Answers the message and marks it read (read_status 1). */
    private JsonArray getMessageDetail(Call c) {
        JsonObject m = message(c);
        m.addProperty("read_status", 1);
        return arr(m.deepCopy());
    }

    /** data = the unread messages (read_status 0), so the unread count is data.size(). */
    private JsonArray getMessageUnread(Call c) {
        List<JsonObject> unread = new ArrayList<>();
        for (JsonObject m : newestFirst(c.user().messages)) if (m.get("read_status").getAsInt() == 0) unread.add(m);
        return copies(unread);
    }

    private JsonArray delMessage(Call c) {
        JsonObject m = message(c);
        c.user().messages.remove(m);
        return arr(m);
    }

    // ---- orders held per user, found across users for the test API ------------------------------

    List<JsonObject> allOrders(Account a) { return newestFirst(a.orders); }

    JsonObject orderById(int orderId) {
        for (Account a : accounts.values()) {
            for (JsonObject o : a.orders) if (o.get("order_id").getAsInt() == orderId) return o;
        }
        throw new IllegalArgumentException("no order " + orderId);
    }

    // ---- helpers --------------------------------------------------------------------------------

    static long now() { return System.currentTimeMillis() / 1000; }

    static String randomHex(int bytes) {
        byte[] b = new byte[bytes];
        RANDOM.nextBytes(b);
        StringBuilder s = new StringBuilder();
        for (byte x : b) s.append(String.format("%02x", x));
        return s.toString();
    }

    static String md5Hex(String text) {
        try {
            StringBuilder s = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
                s.append(String.format("%02x", b));
            }
            return s.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    static JsonObject obj(Object... keyValues) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < keyValues.length; i += 2) {
            String key = (String) keyValues[i];
            Object v = keyValues[i + 1];
            if (v instanceof JsonElement e) o.add(key, e);
            else if (v instanceof Number n) o.addProperty(key, n);
            else o.addProperty(key, v == null ? "" : v.toString());
        }
        return o;
    }

    static JsonArray arr(JsonElement... items) {
        JsonArray a = new JsonArray();
        for (JsonElement e : items) a.add(e);
        return a;
    }

    static JsonArray copies(List<JsonObject> items) {
        JsonArray a = new JsonArray();
        items.forEach(o -> a.add(o.deepCopy()));
        return a;
    }

    static <T> List<T> newestFirst(List<T> items) {
        List<T> out = new ArrayList<>(items);
        java.util.Collections.reverse(out);
        return out;
    }

    /** 1-based page of items; page_size defaults to 20. */
    static JsonArray page(List<JsonObject> items, Call c) {
        long page = Math.max(1, c.num("page", 1)), size = c.num("page_size", 20);
        if (size < 1) size = 20;
        long from = Math.min(items.size(), (page - 1) * size), to = Math.min(items.size(), from + size);
        return copies(items.subList((int) from, (int) to));
    }

    static String money(BigDecimal v) { return v.setScale(2, java.math.RoundingMode.HALF_UP).toPlainString(); }

    /** JSON to plain Java for tests: numbers become Integer, Long or Double. */
    static Object plain(JsonElement e) {
        if (e == null || e.isJsonNull()) return null;
        if (e.isJsonArray()) {
            List<Object> list = new ArrayList<>();
            e.getAsJsonArray().forEach(x -> list.add(plain(x)));
            return list;
        }
        if (e.isJsonObject()) return plainMap(e.getAsJsonObject());
        JsonPrimitive p = e.getAsJsonPrimitive();
        if (!p.isNumber()) return p.isBoolean() ? p.getAsBoolean() : p.getAsString();
        BigDecimal d = p.getAsBigDecimal();
        if (d.stripTrailingZeros().scale() > 0) return d.doubleValue();
        long l = d.longValueExact();
        return l == (int) l ? (Object) (int) l : (Object) l;
    }

    static Map<String, Object> plainMap(JsonObject o) {
        Map<String, Object> m = new LinkedHashMap<>();
        o.entrySet().forEach(en -> m.put(en.getKey(), plain(en.getValue())));
        return m;
    }

    @SuppressWarnings("unchecked")
    static List<Map<String, Object>> plainList(Iterable<? extends JsonElement> items) {
        List<Map<String, Object>> out = new ArrayList<>();
        items.forEach(e -> out.add((Map<String, Object>) plain(e)));
        return out;
    }
}
