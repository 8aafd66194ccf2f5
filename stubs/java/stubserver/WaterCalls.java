// Stand-in for the app's backend server (stubs/): pools, water-test options, water tests and their reports.
package stubserver;

import static stubserver.Backend.arr;
import static stubserver.Backend.obj;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import stubserver.Backend.Account;
import stubserver.Backend.ApiError;
import stubserver.Backend.Call;

/**
 * Pool calls and water tests. A test stores only its readings; options, statuses and report
 * texts are computed from the seed's ranges each time a test is read.
 */
final class WaterCalls {
    private static final String[] POOL_TEXT_FIELDS =
            {"pool_address_line", "pool_city", "pool_state", "pool_postcode", "pool_type", "pool_volume"};
    private static final String[] POOL_SNAPSHOT_FIELDS = {"pool_id", "pool_address_line", "pool_city", "pool_state",
            "pool_postcode", "pool_type", "pool_volume", "pool_surface_name", "pool_sanitizer_name", "pool_issalt"};

    /** One water test: the pool as it was, the water type and the readings by option_id. */
    static final class Detection {
        int id, type;
        long created;
        JsonObject pool;
        final Map<Integer, String> values = new HashMap<>();
    }

    /** A recommendation: what to do and which product (0 = none). */
    record Advice(String text, int productId) {}

    private final Backend b;

    WaterCalls(Backend backend) { this.b = backend; }

    void register(Map<String, Backend.Handler> h) {
        h.put("getPoolSurfaceList", c -> withImages(b.seed.getAsJsonArray("pool_surfaces")));
        h.put("getPoolSanitizerList", this::getPoolSanitizerList);
        h.put("getPoolList", c -> Backend.copies(c.user().pools));
        h.put("addUserPool", this::addUserPool);
        h.put("delUserPool", this::delUserPool);
        h.put("setUserPoolDefault", this::setUserPoolDefault);
        h.put("getPoolDetectionOption", this::getPoolDetectionOption);
        h.put("addPoolDetection", this::addPoolDetection);
        h.put("getPoolDetectionList", c -> {
            List<JsonObject> all = new ArrayList<>();
            for (Detection d : Backend.newestFirst(c.user().detections)) all.add(detectionJson(d));
            return Backend.page(all, c);
        });
        h.put("getPoolDetectionDetail", c -> arr(detectionJson(detection(c))));
        h.put("getGCPoolDetectionDetail", c -> arr(detectionJson(detection(c))));
        h.put("delPoolDetection", c -> {
            Detection d = detection(c);
            c.user().detections.remove(d);
            return arr(detectionJson(d));
        });
    }

    private JsonArray withImages(JsonArray items) {
        JsonArray out = new JsonArray();
        for (JsonElement e : items) {
            JsonObject o = e.getAsJsonObject().deepCopy();
            for (String key : List.copyOf(o.keySet())) {
                if (key.endsWith("_image")) o.addProperty(key, b.image(o.get(key).getAsString()));
            }
            out.add(o);
        }
        return out;
    }

    // ---- pools ----------------------------------------------------------------------------------

    private JsonArray getPoolSanitizerList(Call c) {
        JsonArray list = b.seed.getAsJsonObject("pool_sanitizers").getAsJsonArray(c.str("pool_type"));
        if (list == null) throw new ApiError(4000, "unknown pool_type " + c.p().get("pool_type"));
        return withImages(list);
    }

    private JsonObject pool(Account a, int poolId) {
        return a.pools.stream().filter(p -> p.get("pool_id").getAsInt() == poolId).findFirst()
                .orElseThrow(() -> Backend.notFound("pool"));
    }

    private static JsonObject byId(JsonArray items, String idKey, int id) {
        for (JsonElement e : items) if (e.getAsJsonObject().get(idKey).getAsInt() == id) return e.getAsJsonObject();
        return null;
    }

    /** Without pool_id creates a pool, with it updates one; only the fields sent change. */
    private JsonArray addUserPool(Call c) {
        Account a = c.user();
        boolean create = !c.has("pool_id");
        JsonObject pool = create ? obj("pool_id", b.nextPoolId, "pool_address_line", "", "pool_city", "",
                "pool_state", "", "pool_postcode", "", "pool_type", "", "pool_volume", "",
                "pool_surface_id", 0, "pool_surface_name", "", "pool_surface_image", "",
                "pool_sanitizer_id", 0, "pool_sanitizer_name", "", "pool_sanitizer_image", "", "pool_issalt", 0,
                "pool_default", 2, "create_time", Backend.now()) : pool(a, c.num("pool_id"));
        JsonObject update = new JsonObject();
        for (String key : POOL_TEXT_FIELDS) if (c.has(key)) update.addProperty(key, c.str(key));
        if (c.has("pool_surface_id")) {
            JsonObject s = byId(b.seed.getAsJsonArray("pool_surfaces"), "pool_surface_id", c.num("pool_surface_id"));
            if (s == null) throw new ApiError(4000, "unknown pool_surface_id");
            update.addProperty("pool_surface_id", s.get("pool_surface_id").getAsInt());
            update.addProperty("pool_surface_name", s.get("pool_surface_name").getAsString());
            update.addProperty("pool_surface_image", b.image(s.get("pool_surface_image").getAsString()));
        }
        if (c.has("pool_sanitizer_id")) {
            JsonObject s = null;
            for (Map.Entry<String, JsonElement> type : b.seed.getAsJsonObject("pool_sanitizers").entrySet()) {
                if (s == null) s = byId(type.getValue().getAsJsonArray(), "pool_sanitizer_id", c.num("pool_sanitizer_id"));
            }
            if (s == null) throw new ApiError(4000, "unknown pool_sanitizer_id");
            update.addProperty("pool_sanitizer_id", s.get("pool_sanitizer_id").getAsInt());
            update.addProperty("pool_sanitizer_name", s.get("pool_sanitizer_name").getAsString());
            update.addProperty("pool_sanitizer_image", b.image(s.get("pool_sanitizer_image").getAsString()));
            update.addProperty("pool_issalt", s.get("pool_issalt").getAsInt());
        }
        int isDefault = c.num("pool_default", 0);
        if (isDefault != 0 && isDefault != 1 && isDefault != 2) throw new ApiError(4000, "pool_default must be 1 or 2");
        // A new pool sent without pool_default becomes the default only when the user has none.
        if (create && isDefault == 0) isDefault = a.pools.stream().anyMatch(p -> p.get("pool_default").getAsInt() == 1) ? 2 : 1;
        update.entrySet().forEach(e -> pool.add(e.getKey(), e.getValue()));
        if (create) {
            b.nextPoolId++;
            a.pools.add(pool);
        }
        if (isDefault == 1) makeDefault(a, pool);
        else if (isDefault == 2) pool.addProperty("pool_default", 2);
        return arr(pool.deepCopy());
    }

    private static void makeDefault(Account a, JsonObject pool) {
        for (JsonObject p : a.pools) p.addProperty("pool_default", p == pool ? 1 : 2);
    }

    private JsonArray delUserPool(Call c) {
        JsonObject pool = pool(c.user(), c.num("pool_id"));
        c.user().pools.remove(pool);
        return arr(pool);
    }

    private JsonArray setUserPoolDefault(Call c) {
        JsonObject pool = pool(c.user(), c.num("pool_id"));
        makeDefault(c.user(), pool);
        return arr(pool.deepCopy());
    }

    // ---- options and tests ----------------------------------------------------------------------

    private List<JsonObject> optionDefs() {
        List<JsonObject> out = new ArrayList<>();
        b.seed.getAsJsonArray("detection_options").forEach(e -> out.add(e.getAsJsonObject()));
        return out;
    }

    private JsonObject optionDef(int optionId) {
        return optionDefs().stream().filter(o -> o.get("option_id").getAsInt() == optionId).findFirst().orElse(null);
    }

    private JsonObject waterType(int type) {
        for (JsonElement e : b.seed.getAsJsonArray("water_types")) {
            if (e.getAsJsonObject().get("detection_pool_type").getAsInt() == type) return e.getAsJsonObject();
        }
        return null;
    }

    /** [min, max] of an option for a water type (falls back to clear water's range). */
    private static String[] range(JsonObject def, int type) {
        JsonObject ranges = def.getAsJsonObject("ranges");
        JsonArray r = ranges.has(String.valueOf(type)) ? ranges.getAsJsonArray(String.valueOf(type)) : ranges.getAsJsonArray("1");
        return new String[]{r.get(0).getAsString(), r.get(1).getAsString()};
    }

    private static JsonObject optionJson(JsonObject def, int type) {
        String[] r = range(def, type);
        return obj("option_id", def.get("option_id").getAsInt(), "option_name_short", def.get("option_name_short").getAsString(),
                "option_name_en", def.get("option_name_en").getAsString(), "option_unit", def.get("option_unit").getAsString(),
                "option_value_min", r[0], "option_value_max", r[1]);
    }

    /** The options a test of this pool asks for; salt only for salt pools. */
    private JsonArray getPoolDetectionOption(Call c) {
        boolean salt = true;
        if (c.has("pool_id")) salt = pool(c.user(), c.num("pool_id")).get("pool_issalt").getAsInt() == 1;
        int type = c.num("detection_pool_type", 1);
        JsonArray out = new JsonArray();
        for (JsonObject def : optionDefs()) {
            if (salt || !def.get("salt_only").getAsBoolean()) out.add(optionJson(def, type));
        }
        return out;
    }

    private JsonArray addPoolDetection(Call c) {
        Account a = c.user();
        Detection d = new Detection();
        d.type = c.num("detection_pool_type");
        if (waterType(d.type) == null) throw new ApiError(4000, "unknown detection_pool_type");
        JsonObject pool = c.has("pool_id") ? pool(a, c.num("pool_id")) : obj("pool_id", 0);
        d.pool = new JsonObject();
        for (String key : POOL_SNAPSHOT_FIELDS) if (pool.has(key)) d.pool.add(key, pool.get(key).deepCopy());
        JsonArray readings;
        try {
            readings = JsonParser.parseString(c.str("option_json")).getAsJsonArray();
        } catch (RuntimeException e) {
            throw new ApiError(4000, "option_json must be a JSON array");
        }
        for (JsonElement e : readings) {
            JsonObject r = e.getAsJsonObject();
            int id = r.get("option_id").getAsInt();
            String value = r.has("option_value") && !r.get("option_value").isJsonNull() ? r.get("option_value").getAsString().trim() : "";
            if (optionDef(id) == null) throw new ApiError(4000, "unknown option_id " + id);
            if (value.isEmpty()) continue; // an optional reading left blank
            try {
                new BigDecimal(value);
            } catch (NumberFormatException ex) {
                throw new ApiError(4000, "option_value of option " + id + " must be a number");
            }
            d.values.put(id, value);
        }
        if (d.values.isEmpty()) throw new ApiError(4000, "no readings in option_json");
        d.id = b.nextDetectionId++;
        d.created = Backend.now();
        a.detections.add(d);
        return arr(detectionJson(d));
    }

    Detection detection(Call c) {
        int id = c.num("detection_id");
        return c.user().detections.stream().filter(d -> d.id == id).findFirst()
                .orElseThrow(() -> Backend.notFound("detection"));
    }

    /** 1 within range, 2 below, 3 above. */
    static int status(String value, String min, String max) {
        BigDecimal v = new BigDecimal(value);
        if (!min.isEmpty() && v.compareTo(new BigDecimal(min)) < 0) return 2;
        if (!max.isEmpty() && v.compareTo(new BigDecimal(max)) > 0) return 3;
        return 1;
    }

    /** The range as the report screen writes it: "min-max" + unit, or the one bound + unit. */
    private static String rangeText(String min, String max, String unit) {
        if (!min.isEmpty() && !max.isEmpty()) return min + "-" + max + unit;
        return min.isEmpty() ? (max.isEmpty() ? "" : "at most " + max + unit) : "at least " + min + unit;
    }

    /** Advice for each reading out of range, then the water type's own steps, in report order. */
    List<Advice> advice(Detection d) {
        List<Advice> out = new ArrayList<>();
        for (JsonObject o : options(d)) {
            int st = o.get("option_status").getAsInt();
            if (st == 1) continue;
            JsonObject rec = optionDef(o.get("option_id").getAsInt()).getAsJsonObject(st == 2 ? "below" : "above");
            out.add(new Advice(o.get("report_content").getAsString(), rec.get("product_id").getAsInt()));
        }
        if (d.type != 1) {
            for (JsonElement e : waterType(d.type).getAsJsonArray("steps")) {
                JsonObject s = e.getAsJsonObject();
                out.add(new Advice(s.get("report_content").getAsString(), s.get("product_id").getAsInt()));
            }
        }
        return out;
    }

    /** The readings, in the seed's option order, with range, option_status and (out of range) report_content. */
    List<JsonObject> options(Detection d) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject def : optionDefs()) {
            String value = d.values.get(def.get("option_id").getAsInt());
            if (value == null) continue;
            JsonObject o = optionJson(def, d.type);
            String min = o.get("option_value_min").getAsString(), max = o.get("option_value_max").getAsString();
            String unit = o.get("option_unit").getAsString();
            int st = status(value, min, max);
            String report = "";
            if (st != 1) {
                report = o.get("option_name_en").getAsString() + " is " + value + unit + ", "
                        + (st == 2 ? "below" : "above") + " the ideal range of " + rangeText(min, max, unit) + ". "
                        + def.getAsJsonObject(st == 2 ? "below" : "above").get("advice").getAsString();
            }
            o.addProperty("option_value", value);
            o.addProperty("option_status", st);
            o.addProperty("report_content", report.trim());
            out.add(o);
        }
        return out;
    }

    /**
     * A test as the app reads it: pool fields, detection_options (each reading) and, for green and
     * cloudy water, detection_reports (one step per out-of-range reading, then the type's steps).
     */
    JsonObject detectionJson(Detection d) {
        JsonObject o = d.pool.deepCopy();
        o.addProperty("detection_id", d.id);
        o.addProperty("detection_pool_type", d.type);
        o.addProperty("create_time", d.created);
        List<JsonObject> options = options(d);
        JsonArray optionArray = new JsonArray(), reports = new JsonArray();
        int outOfRange = 0;
        for (JsonObject opt : options) {
            optionArray.add(opt);
            if (opt.get("option_status").getAsInt() == 1) continue;
            outOfRange++;
            if (d.type != 1) reports.add(obj("report_content", opt.get("report_content").getAsString(), "detection_options", arr(opt.deepCopy())));
        }
        if (d.type != 1) {
            for (JsonElement e : waterType(d.type).getAsJsonArray("steps")) {
                reports.add(obj("report_content", e.getAsJsonObject().get("report_content").getAsString(), "detection_options", new JsonArray()));
            }
        }
        o.add("detection_options", optionArray);
        o.add("detection_reports", reports);
        o.addProperty("pool_isuse_product", advice(d).stream().anyMatch(x -> x.productId() != 0) ? 1 : 0);
        o.addProperty("report_content", outOfRange == 0 ? "All readings are within the ideal range."
                : outOfRange + " of " + options.size() + " readings are out of range.");
        return o;
    }

    String waterTypeName(int type) {
        JsonObject t = waterType(type);
        return t == null ? "" : t.get("name").getAsString();
    }
}
