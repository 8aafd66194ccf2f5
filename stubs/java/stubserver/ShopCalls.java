// Stand-in for the app's backend server (stubs/): products, the cart, one-click buying, orders and payment.
package stubserver;

import static stubserver.Backend.arr;
import static stubserver.Backend.money;
import static stubserver.Backend.obj;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import stubserver.Backend.Account;
import stubserver.Backend.ApiError;
import stubserver.Backend.Call;

/**
 * The shop. Cart rows hold only ids and a quantity; names and prices come from the seed's
 * products when read. Orders copy the cart's rows and prices when they are made.
 */
final class ShopCalls {
    private static final String[] ORDER_FIELDS = {"user_first_name", "user_last_name", "order_address_line",
            "order_city", "order_state", "order_postcode"};

    /** One cart line; detectionId != 0 marks a one-click line put there for that test. */
    static final class CartRow {
        int id, productId, specsId, num, detectionId;
    }

    private final Backend b;
    private final WaterCalls water;

    ShopCalls(Backend backend, WaterCalls water) {
        this.b = backend;
        this.water = water;
    }

    void register(Map<String, Backend.Handler> h) {
        h.put("getProductTypeList", c -> Backend.copies(list("product_types")));
        h.put("getProductList", this::getProductList);
        h.put("getProductDetail", c -> arr(productJson(product(c.num("product_id")), true)));
        h.put("getUserShopCartInfo", c -> cartGroups(c.user()));
        h.put("getUserShopCartStatus", c -> arr(obj("status",
                c.user().cart.stream().anyMatch(r -> r.detectionId != 0) ? 1 : 2)));
        h.put("addShopCart", this::addShopCart);
        h.put("addShopCartOneClick", this::addShopCartOneClick);
        h.put("clearShopCartOneClick", c -> {
            c.user().cart.removeIf(r -> r.detectionId != 0);
            return cartGroups(c.user());
        });
        h.put("editShopCartPnum", c -> {
            CartRow r = row(c);
            r.num = quantity(c);
            return arr(rowJson(r));
        });
        h.put("delShopCartProduct", c -> {
            CartRow r = row(c);
            c.user().cart.remove(r);
            return arr(rowJson(r));
        });
        h.put("getOrderFreightPrice", c -> arr(b.seed.getAsJsonObject("freight").deepCopy()));
        h.put("createOrder", this::createOrder);
        h.put("getOrderList", c -> Backend.page(visibleOrders(c.user()), c));
        h.put("getOrderDetail", c -> arr(order(c).deepCopy()));
        h.put("setOrderStatus", this::setOrderStatus);
        h.put("createPaymentIntent", this::createPaymentIntent);
    }

    // ---- products -------------------------------------------------------------------------------

    private List<JsonObject> list(String key) {
        List<JsonObject> out = new ArrayList<>();
        b.seed.getAsJsonArray(key).forEach(e -> out.add(e.getAsJsonObject()));
        return out;
    }

    private JsonObject product(int productId) {
        return list("products").stream().filter(p -> p.get("product_id").getAsInt() == productId).findFirst()
                .orElseThrow(() -> Backend.notFound("product"));
    }

    private static JsonObject spec(JsonObject product, int specsId) {
        for (JsonElement e : product.getAsJsonArray("product_specs_list")) {
            if (e.getAsJsonObject().get("product_specs_id").getAsInt() == specsId) return e.getAsJsonObject();
        }
        throw Backend.notFound("product_specs_id " + specsId + " of product " + product.get("product_id"));
    }

    private String typeName(int typeId) {
        return list("product_types").stream().filter(t -> t.get("product_type_id").getAsInt() == typeId)
                .map(t -> t.get("product_type_name").getAsString()).findFirst().orElse("");
    }

    /** A product with the first spec's name, id and price; the detail adds details and all specs. */
    private JsonObject productJson(JsonObject p, boolean detail) {
        JsonObject first = p.getAsJsonArray("product_specs_list").get(0).getAsJsonObject();
        int typeId = p.get("product_type_id").getAsInt();
        JsonObject o = obj("product_id", p.get("product_id").getAsInt(), "product_type_id", typeId,
                "product_type_name", typeName(typeId), "product_name", p.get("product_name").getAsString(),
                "product_cover", b.image(p.get("product_cover").getAsString()),
                "product_specs_id", first.get("product_specs_id").getAsInt(),
                "product_specs", first.get("product_specs").getAsString(),
                "product_price", first.get("product_price").getAsString());
        if (detail) {
            o.addProperty("product_details", p.get("product_details").getAsString());
            JsonArray specs = new JsonArray();
            for (JsonElement e : p.getAsJsonArray("product_specs_list")) {
                JsonObject s = e.getAsJsonObject();
                // specs_name: the spec sheet reads this name, which ShopInfo does not declare
                specs.add(obj("product_id", p.get("product_id").getAsInt(),
                        "product_specs_id", s.get("product_specs_id").getAsInt(),
                        "product_specs", s.get("product_specs").getAsString(),
                        "specs_name", s.get("product_specs").getAsString(),
                        "product_price", s.get("product_price").getAsString()));
            }
            o.add("product_specs_list", specs);
        }
        return o;
    }

    private JsonArray getProductList(Call c) {
        int typeId = c.num("product_type_id", 0);
        String words = c.has("keywords") ? c.str("keywords").trim().toLowerCase(Locale.ROOT) : "";
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject p : list("products")) {
            if (typeId > 0 && p.get("product_type_id").getAsInt() != typeId) continue;
            if (!p.get("product_name").getAsString().toLowerCase(Locale.ROOT).contains(words)) continue;
            found.add(productJson(p, false));
        }
        return Backend.page(found, c);
    }

    // ---- cart -----------------------------------------------------------------------------------

    private static int quantity(Call c) {
        int n = c.num("product_num");
        if (n < 1) throw new ApiError(4000, "product_num must be at least 1");
        return n;
    }

    private CartRow row(Call c) {
        int id = c.num("shop_cart_id");
        return c.user().cart.stream().filter(r -> r.id == id).findFirst().orElseThrow(() -> Backend.notFound("cart item"));
    }

    /** A cart line as ShopInfo: ids, quantity and the product's current name, spec and price. */
    private JsonObject rowJson(CartRow r) {
        JsonObject p = product(r.productId), s = spec(p, r.specsId);
        return obj("shop_cart_id", r.id, "product_id", r.productId, "product_specs_id", r.specsId,
                "product_num", r.num, "product_name", p.get("product_name").getAsString(),
                "product_cover", b.image(p.get("product_cover").getAsString()),
                "product_specs", s.get("product_specs").getAsString(),
                "product_price", s.get("product_price").getAsString(),
                "product_type_id", p.get("product_type_id").getAsInt(), "detection_id", r.detectionId);
    }

    private CartRow addRow(Account a, int productId, int specsId, int num, int detectionId) {
        spec(product(productId), specsId);
        for (CartRow r : a.cart) {
            if (r.specsId == specsId && r.productId == productId && r.detectionId == detectionId) {
                r.num += num;
                return r;
            }
        }
        CartRow r = new CartRow();
        r.id = b.nextCartId++;
        r.productId = productId;
        r.specsId = specsId;
        r.num = num;
        r.detectionId = detectionId;
        a.cart.add(r);
        return r;
    }

    private JsonArray addShopCart(Call c) {
        return arr(rowJson(addRow(c.user(), c.num("product_id"), c.num("product_specs_id"), quantity(c), 0)));
    }

    /** Puts the products the test's report recommends in the cart (once each), replacing earlier ones for that test. */
    private JsonArray addShopCartOneClick(Call c) {
        WaterCalls.Detection d = water.detection(c);
        Set<Integer> products = new LinkedHashSet<>();
        for (WaterCalls.Advice a : water.advice(d)) if (a.productId() != 0) products.add(a.productId());
        if (products.isEmpty()) throw new ApiError(4005, "this test needs no products");
        c.user().cart.removeIf(r -> r.detectionId == d.id);
        for (int productId : products) {
            JsonObject first = product(productId).getAsJsonArray("product_specs_list").get(0).getAsJsonObject();
            addRow(c.user(), productId, first.get("product_specs_id").getAsInt(), 1, d.id);
        }
        return cartGroups(c.user());
    }

    /**
     * The cart as a list of groups, each a ShopInfo whose product_list holds the lines: one group
     * per test the one-click lines came from (with product_detection_intro), then the rest.
     */
    private JsonArray cartGroups(Account a) {
        Map<Integer, JsonArray> groups = new LinkedHashMap<>();
        for (CartRow r : a.cart) groups.computeIfAbsent(r.detectionId, k -> new JsonArray()).add(rowJson(r));
        JsonArray out = new JsonArray();
        groups.forEach((detectionId, rows) -> {
            if (detectionId != 0) out.add(obj("detection_id", detectionId, "product_detection_intro", intro(a, detectionId), "product_list", rows));
        });
        if (groups.containsKey(0)) out.add(obj("detection_id", 0, "product_detection_intro", "", "product_list", groups.get(0)));
        return out;
    }

    private String intro(Account a, int detectionId) {
        WaterCalls.Detection d = a.detections.stream().filter(x -> x.id == detectionId).findFirst().orElse(null);
        if (d == null) return "Recommended for a deleted test report.";
        List<String> names = new ArrayList<>();
        for (JsonObject o : water.options(d)) {
            int st = o.get("option_status").getAsInt();
            if (st != 1) names.add(o.get("option_name_en").getAsString() + (st == 2 ? " low" : " high"));
        }
        return "Recommended for test report #" + d.id + " (" + water.waterTypeName(d.type) + " water"
                + (names.isEmpty() ? "" : ": " + String.join(", ", names)) + ").";
    }

    // ---- orders ---------------------------------------------------------------------------------

    private List<JsonObject> visibleOrders(Account a) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : Backend.newestFirst(a.orders)) if (o.get("order_status").getAsInt() != 5) out.add(o);
        return out;
    }

    private JsonObject order(Call c) {
        int id = c.num("order_id");
        return visibleOrders(c.user()).stream().filter(o -> o.get("order_id").getAsInt() == id).findFirst()
                .orElseThrow(() -> Backend.notFound("order"));
    }

    /**
     * An unpaid order (order_status 1) of every cart line. Freight: max_freight_price when the
     * subtotal is at least critical_price, else min_freight_price (the app's FeePriceEffect rule).
     */
    private JsonArray createOrder(Call c) {
        Account a = c.user();
        if (a.cart.isEmpty()) throw new ApiError(4006, "the cart is empty");
        JsonObject order = obj("order_id", 0);
        for (String key : ORDER_FIELDS) order.addProperty(key, c.str(key).trim());
        int detectionId = c.num("detection_id", 0);
        if (detectionId != 0 && a.detections.stream().noneMatch(d -> d.id == detectionId)) throw Backend.notFound("detection");
        JsonArray lines = new JsonArray();
        BigDecimal subtotal = BigDecimal.ZERO;
        for (CartRow r : a.cart) {
            JsonObject line = rowJson(r);
            line.remove("shop_cart_id");
            lines.add(line);
            subtotal = subtotal.add(new BigDecimal(line.get("product_price").getAsString()).multiply(BigDecimal.valueOf(r.num)));
        }
        JsonObject freight = b.seed.getAsJsonObject("freight");
        BigDecimal fee = new BigDecimal(freight.get(subtotal.compareTo(freight.get("critical_price").getAsBigDecimal()) >= 0
                ? "max_freight_price" : "min_freight_price").getAsString());
        String total = money(subtotal.add(fee));
        order.addProperty("order_id", b.nextOrderId++);
        order.addProperty("user_id", a.id);
        order.addProperty("user_mobile", a.mobile);
        order.addProperty("user_area_code", a.areaCode);
        order.addProperty("detection_id", detectionId);
        order.add("order_product", lines);
        order.addProperty("order_price", money(subtotal));
        order.addProperty("order_freight_price", money(fee));
        order.addProperty("order_actually_price", total);
        order.addProperty("order_amount", total);
        order.addProperty("order_status", 1);
        order.addProperty("create_time", Backend.now());
        a.orders.add(order);
        a.cart.clear();
        return arr(order.deepCopy());
    }

    private JsonArray setOrderStatus(Call c) {
        JsonObject order = order(c);
        int status = c.num("order_status");
        if (status < 1 || status > 5) throw new ApiError(4000, "order_status must be 1 to 5");
        order.addProperty("order_status", status);
        return arr(order.deepCopy());
    }

    /** The order plus stand-in payment fields; the payment itself never completes here. */
    private JsonArray createPaymentIntent(Call c) {
        JsonObject order = order(c).deepCopy();
        if (order.get("order_status").getAsInt() != 1) throw new ApiError(4007, "the order is not awaiting payment");
        String intent = "pi_stub" + Backend.randomHex(12);
        order.addProperty("paymentIntent", intent + "_secret_" + Backend.randomHex(12));
        order.addProperty("customer", "cus_stub" + c.user().id);
        order.addProperty("client_secret", "cuss_stub" + Backend.randomHex(12));
        order.addProperty("publishableKey", "pk_test_stub" + Backend.randomHex(12));
        return arr(order);
    }
}
