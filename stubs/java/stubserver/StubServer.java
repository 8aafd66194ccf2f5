// Stand-in for the app's backend server (stubs/): HTTP front end, params decryption and the Java API tests use.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URISyntaxException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.interfaces.RSAPublicKey;
import java.util.Arrays;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.crypto.Cipher;

/**
 * Serves /api/NAME (encrypted {@code params}), /files/NAME (uploads and seed images) and the two
 * /xieyi/ pages on 127.0.0.1. All state lives in {@link Backend}; every call runs under its lock.
 */
public final class StubServer {
    /** Calls the app makes with GET; every other call is a POST. */
    private static final Set<String> GET_CALLS = Set.of(
            "getUserInfo", "getAreaCode", "getNewUserToken",
            "getPoolList", "getPoolSurfaceList", "getPoolSanitizerList", "getPoolDetectionOption",
            "getPoolDetectionList", "getPoolDetectionDetail", "getGCPoolDetectionDetail",
            "getProductList", "getProductTypeList", "getProductDetail", "getUserShopCartInfo",
            "getUserShopCartStatus", "getOrderList", "getOrderDetail", "getOrderFreightPrice",
            "getMessageList", "getMessageDetail", "getMessageUnread");
    private static final Map<String, String> PAGES = Map.of(
            "about.html", "<h1>About</h1><p>Water Test helps pool owners test their water, "
                    + "read the results and buy what the pool needs.</p>",
            "agreement1.html", "<h1>Terms of Use</h1><p>By using this app you agree to use it "
                    + "for the care of your own pool or spa and to keep your login details private.</p>");
    private static final byte[] PLACEHOLDER_PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==");

    private final HttpServer http;
    private final ExecutorService executor;
    private final KeyPair keys;
    private final Backend backend;
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();

    private StubServer(int port, Path seedFile) throws IOException, GeneralSecurityException {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(2048);
        keys = generator.generateKeyPair();
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        JsonObject seed;
        try (Reader in = Files.newBufferedReader(seedFile, StandardCharsets.UTF_8)) {
            seed = JsonParser.parseReader(in).getAsJsonObject();
        }
        backend = new Backend(seed, origin() + "files/");
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(executor);
        http.createContext("/api/", this::handleApi);
        http.createContext("/files/", this::handleFile);
        http.createContext("/xieyi/", this::handlePage);
        http.start();
    }

    /** Starts on 127.0.0.1; port 0 picks a free port. The seed is found by {@link #locateSeed()}. */
    public static StubServer start(int port) {
        return start(port, locateSeed());
    }

    public static StubServer start(int port, Path seedFile) {
        try {
            return new StubServer(port, seedFile);
        } catch (IOException | GeneralSecurityException e) {
            throw new IllegalStateException("stub server failed to start", e);
        }
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    public String baseUrl() { return origin() + "api/"; }

    public String webBase() { return origin() + "xieyi/"; }

    /** The public key (X.509 DER, Base64) the app must encrypt params with. */
    public String publicKeyBase64() {
        return Base64.getEncoder().encodeToString(keys.getPublic().getEncoded());
    }

    private String origin() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    /** -Dstubserver.seed=PATH, else stubs/server-seed.json in the working directory or a parent of it. */
    static Path locateSeed() {
        String property = System.getProperty("stubserver.seed");
        if (property != null) return Path.of(property);
        Path found = seedAbove(Path.of("").toAbsolutePath());
        try {
            if (found == null) {
                found = seedAbove(Path.of(StubServer.class.getProtectionDomain().getCodeSource().getLocation().toURI()));
            }
        } catch (URISyntaxException | RuntimeException ignored) {
            // no code source: fall through to the error below
        }
        if (found == null) throw new IllegalStateException("stubs/server-seed.json not found; set -Dstubserver.seed=PATH");
        return found;
    }

    private static Path seedAbove(Path dir) {
        for (Path d = dir; d != null; d = d.getParent()) {
            Path candidate = d.resolve("stubs").resolve("server-seed.json");
            if (Files.isRegularFile(candidate)) return candidate;
        }
        return null;
    }

    // ---- HTTP ----------------------------------------------------------------------------------

    private void handleApi(HttpExchange ex) throws IOException {
        try (ex) {
            String name = ex.getRequestURI().getPath().substring("/api/".length());
            if (!backend.knows(name)) {
                send(ex, 404, "text/plain", "unknown call " + name);
                return;
            }
            String wanted = GET_CALLS.contains(name) ? "GET" : "POST";
            if (!wanted.equals(ex.getRequestMethod())) {
                send(ex, 405, "text/plain", name + " takes " + wanted);
                return;
            }
            String params = null;
            byte[] file = null;
            String fileName = null;
            if (wanted.equals("GET")) {
                params = formField(ex.getRequestURI().getRawQuery(), "params");
            } else {
                byte[] body = ex.getRequestBody().readAllBytes();
                String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
                if (type.startsWith("multipart/form-data")) {
                    Map<String, Part> parts = multipart(body, boundary(type));
                    Part p = parts.get("params");
                    if (p != null) params = new String(p.data, StandardCharsets.UTF_8);
                    Part f = parts.get("file");
                    if (f != null) {
                        file = f.data;
                        fileName = f.fileName;
                    }
                } else {
                    params = formField(new String(body, StandardCharsets.ISO_8859_1), "params");
                }
            }
            JsonObject reply;
            try {
                reply = backend.call(name, decrypt(params), file, fileName);
            } catch (Backend.ApiError e) {
                reply = Backend.reply(e.code, e.getMessage(), new JsonArray());
            } catch (RuntimeException e) { // malformed input the checks above did not foresee
                e.printStackTrace();
                reply = Backend.reply(5000, "stand-in could not handle the request: " + e, new JsonArray());
            }
            System.out.println("[stub-server] " + name + " -> " + reply.get("code"));
            send(ex, 200, "application/json; charset=utf-8", gson.toJson(reply));
        }
    }

    private void handleFile(HttpExchange ex) throws IOException {
        try (ex) {
            String name = ex.getRequestURI().getPath().substring("/files/".length());
            byte[] data = backend.file(name);
            if (data == null && backend.isSeedImage(name)) data = PLACEHOLDER_PNG;
            if (data == null) {
                send(ex, 404, "text/plain", "no such file");
                return;
            }
            String lower = name.toLowerCase();
            String type = lower.endsWith(".png") ? "image/png"
                    : lower.endsWith(".jpg") || lower.endsWith(".jpeg") ? "image/jpeg" : "application/octet-stream";
            send(ex, 200, type, data);
        }
    }

    private void handlePage(HttpExchange ex) throws IOException {
        try (ex) {
            String body = PAGES.get(ex.getRequestURI().getPath().substring("/xieyi/".length()));
            if (body == null) {
                send(ex, 404, "text/plain", "no such page");
                return;
            }
            send(ex, 200, "text/html; charset=utf-8", "<!DOCTYPE html><html><head><meta charset=\"utf-8\">"
                    + "<meta name=\"viewport\" content=\"width=device-width\"></head><body>" + body + "</body></html>");
        }
    }

    private static void send(HttpExchange ex, int status, String type, String body) throws IOException {
        send(ex, status, type, body.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length);
        ex.getResponseBody().write(body);
    }

    /** Value of one field of a query string or urlencoded form; Base64 has no spaces, so '+' survives. */
    private static String formField(String raw, String field) {
        if (raw == null) return null;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0 && pair.substring(0, eq).equals(field)) {
                return URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8).replace(' ', '+');
            }
        }
        return null;
    }

    /** Base64 of RSA/ECB/PKCS1Padding blocks -> "k=v&k=v" -> map (split on '&' and the first '='). */
    private Map<String, String> decrypt(String params) {
        if (params == null || params.isBlank()) throw new Backend.ApiError(1000, "missing params");
        try {
            byte[] sealed = Base64.getDecoder().decode(params.trim());
            int block = ((RSAPublicKey) keys.getPublic()).getModulus().bitLength() / 8;
            if (sealed.length == 0 || sealed.length % block != 0) throw new IllegalArgumentException("bad length");
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.DECRYPT_MODE, keys.getPrivate());
            ByteArrayOutputStream plain = new ByteArrayOutputStream();
            for (int i = 0; i < sealed.length; i += block) plain.writeBytes(cipher.doFinal(sealed, i, block));
            Map<String, String> map = new LinkedHashMap<>();
            for (String pair : plain.toString(StandardCharsets.UTF_8).split("&")) {
                if (pair.isEmpty()) continue;
                int eq = pair.indexOf('=');
                map.put(eq < 0 ? pair : pair.substring(0, eq), eq < 0 ? "" : pair.substring(eq + 1));
            }
            return map;
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            throw new Backend.ApiError(1000, "params could not be decrypted");
        }
    }

    private record Part(String fileName, byte[] data) {}

    private static String boundary(String contentType) {
        Matcher m = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(contentType);
        return m.find() ? m.group(1) : "";
    }

    private static Map<String, Part> multipart(byte[] body, String boundary) {
        Map<String, Part> parts = new LinkedHashMap<>();
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        Pattern name = Pattern.compile("name=\"([^\"]*)\"");
        Pattern fileName = Pattern.compile("filename=\"([^\"]*)\"");
        int at = indexOf(body, delimiter, 0);
        while (at >= 0) {
            int start = at + delimiter.length;
            if (start + 1 >= body.length || (body[start] == '-' && body[start + 1] == '-')) break;
            start += 2; // CRLF after the delimiter
            int next = indexOf(body, delimiter, start);
            int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (next < 0 || headersEnd < 0 || headersEnd > next) break;
            String headers = new String(body, start, headersEnd - start, StandardCharsets.UTF_8);
            Matcher n = name.matcher(headers);
            Matcher f = fileName.matcher(headers);
            if (n.find()) {
                parts.put(n.group(1), new Part(f.find() ? f.group(1) : null,
                        Arrays.copyOfRange(body, headersEnd + 4, next - 2)));
            }
            at = next;
        }
        return parts;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) if (data[i + j] != pattern[j]) continue outer;
            return i;
        }
        return -1;
    }

    // ---- Java API for tests: seeding and reading state ------------------------------------------

    /** The last code the stand-in SMS gateway sent to this number, or null. */
    public String lastSmsCode(String areaCode, String mobile) {
        synchronized (backend) { return backend.smsCodes.get(areaCode + " " + mobile); }
    }

    /** Creates (or finds) the user for this number and issues it a user_token and refresh_token. */
    public long addUser(String areaCode, String mobile, String firstName, String lastName) {
        synchronized (backend) { return backend.addUser(areaCode, mobile, firstName, lastName).id; }
    }

    public String tokenOf(long userId) {
        synchronized (backend) { return backend.account(userId).token; }
    }

    public String refreshTokenOf(long userId) {
        synchronized (backend) { return backend.account(userId).refresh; }
    }

    /** The next request with the user's current token answers 1002 until getNewUserToken. */
    public void expireToken(long userId) {
        synchronized (backend) {
            Backend.Account a = backend.account(userId);
            a.expired.add(a.token);
        }
    }

    /** Same as addUserPool without pool_id: fields are pool_* keys with string values. */
    public int addPool(long userId, Map<String, String> fields) {
        return seed(userId, "addUserPool", fields).get("pool_id").getAsInt();
    }

    /** A test of this pool (0 = none) and water type (1 clear, 2 green, 3 cloudy); values by option_id. */
    public int addDetection(long userId, int poolId, int waterType, Map<Integer, String> optionValues) {
        JsonArray options = new JsonArray();
        optionValues.forEach((id, value) -> options.add(Backend.obj("option_id", id, "option_value", value)));
        Map<String, String> p = new LinkedHashMap<>();
        if (poolId != 0) p.put("pool_id", String.valueOf(poolId));
        p.put("detection_pool_type", String.valueOf(waterType));
        p.put("option_json", options.toString());
        return seed(userId, "addPoolDetection", p).get("detection_id").getAsInt();
    }

    public int addMessage(long userId, String title, String content) {
        synchronized (backend) { return backend.addMessage(backend.account(userId), title, content); }
    }

    /** Same as addShopCart. Answers the shop_cart_id. */
    public int addCartItem(long userId, int productId, int productSpecsId, int num) {
        return seed(userId, "addShopCart", Map.of("product_id", String.valueOf(productId),
                "product_specs_id", String.valueOf(productSpecsId), "product_num", String.valueOf(num))).get("shop_cart_id").getAsInt();
    }

    /** Same as addShopCartOneClick: the products a test recommends, into the cart as its one-click lines. */
    public void addOneClickItems(long userId, int detectionId) {
        seed(userId, "addShopCartOneClick", Map.of("detection_id", String.valueOf(detectionId)));
    }

    /** Same as createOrder: orders the user's cart (fill it first, e.g. with addCartItem). */
    public int addOrder(long userId, Map<String, String> fields) {
        return seed(userId, "createOrder", fields).get("order_id").getAsInt();
    }

    /** Sets an order's order_status directly (1 unpaid, 2 paid, 3 shipped, 4 completed, 5 deleted). */
    public void setOrderStatus(int orderId, int status) {
        synchronized (backend) { backend.orderById(orderId).addProperty("order_status", status); }
    }

    /** The user as getUserInfo answers it (plus ai_key), or null once the account is gone. */
    public Map<String, Object> user(long userId) {
        synchronized (backend) {
            Backend.Account a = backend.accounts.get(userId);
            if (a == null) return null;
            JsonObject u = backend.userJson(a);
            u.addProperty("ai_key", a.aiKey);
            return Backend.plainMap(u);
        }
    }

    public List<Map<String, Object>> pools(long userId) { return read(userId, "getPoolList"); }

    /** All the user's tests, newest first, as getPoolDetectionList answers them. */
    public List<Map<String, Object>> detections(long userId) {
        return read(userId, "getPoolDetectionList", "page_size", String.valueOf(Integer.MAX_VALUE));
    }

    /** The cart as getUserShopCartInfo answers it: groups, each with product_list. */
    public List<Map<String, Object>> cart(long userId) { return read(userId, "getUserShopCartInfo"); }

    /** Every order of the user, deleted ones (order_status 5) included, newest first. */
    public List<Map<String, Object>> orders(long userId) {
        synchronized (backend) {
            return Backend.plainList(backend.allOrders(backend.account(userId)));
        }
    }

    public List<Map<String, Object>> messages(long userId) {
        return read(userId, "getMessageList", "page_size", String.valueOf(Integer.MAX_VALUE));
    }

    /** Bytes of a file uploaded through uploadFile, by the NAME in its file_url, or null. */
    public byte[] uploadedFile(String name) {
        synchronized (backend) { return backend.file(name); }
    }

    private JsonObject seed(long userId, String call, Map<String, String> params) {
        synchronized (backend) {
            return backend.invoke(call, backend.account(userId), params).get(0).getAsJsonObject();
        }
    }

    private List<Map<String, Object>> read(long userId, String call, String... params) {
        Map<String, String> p = new LinkedHashMap<>();
        for (int i = 0; i < params.length; i += 2) p.put(params[i], params[i + 1]);
        synchronized (backend) {
            return Backend.plainList(backend.invoke(call, backend.account(userId), p));
        }
    }

    /** Runs the stand-in on its own: {@code --port N} (default 0 = any free port). */
    public static void main(String[] args) throws InterruptedException {
        int port = 0;
        for (int i = 0; i < args.length - 1; i++) if (args[i].equals("--port")) port = Integer.parseInt(args[i + 1]);
        StubServer server = start(port);
        Runtime.getRuntime().addShutdownHook(new Thread(server::stop));
        System.out.println("base URL:   " + server.baseUrl());
        System.out.println("web base:   " + server.webBase());
        System.out.println("public key: " + server.publicKeyBase64());
        Thread.currentThread().join();
    }
}
