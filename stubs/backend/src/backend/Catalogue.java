package backend;

import static backend.Backend.bool;
import static backend.Backend.obj;
import static backend.Backend.str;
import static backend.Pages.array;
import static backend.Pages.fmt;
import static backend.Pages.num;
import static backend.Pages.objects;
import static backend.Pages.one;
import static backend.Pages.page;
import static backend.Pages.strings;

import backend.Backend.Fail;
import backend.Backend.Req;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.IdentityHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.function.BiPredicate;
import java.util.function.Function;

/**
 * The catalogue: product types, categories with sub-categories, segments, series with sub-series and
 * products (data/catalogue.json; the brands are data/brands.json), and the user groups (data/groups.json)
 * that decide which products and which prices a user sees. A product or colour with "groups" is shown only
 * to those groups; a price entry with "groups" replaces the open price for them. The groups of a request
 * are the user's own, narrowed to those the request names. A tagged product ("trending", "new", …) is
 * fetched only when one of its tags is asked for by the matching flag (fetchTrending, isNew, getStar, …).
 */
public final class Catalogue {

    private static final double[] PRICE_STEPS = {0, 100, 500, 1000, 2500, 5000, 10000, 25000, 50000, 100000};
    private static final double[] WARRANTY_STEPS = {0, 1, 3, 5, 10, 25};
    private static final double[] DISCOUNT_STEPS = {0, 5, 10, 20, 50, 100};

    private final Backend b;
    private final JsonObject data;
    private final List<JsonObject> products;
    private final List<JsonObject> brands;
    private final List<JsonObject> groups;

    private Catalogue(Backend b) {
        this.b = b;
        data = b.seed("catalogue").getAsJsonObject();
        products = objects(data, "products");
        JsonObject seeds = obj("brands", b.seed("brands"), "groups", b.seed("groups"));
        brands = objects(seeds, "brands");
        groups = objects(seeds, "groups");
    }

    static Catalogue install(Backend b) {
        Catalogue c = new Catalogue(b);
        b.route("POST", "products/personalized", true, c::personalized);
        b.route("POST", "products/filter", true, c::filter);
        b.route("POST", "products/search", true, c::search);
        b.route("GET", "filters/types", true, c::filterTypes);
        b.route("GET", "categories", true, c::categories);
        b.route("GET", "products/brands", true, c::productBrands);
        b.route("GET", "products/models", true, c::models);
        return c;
    }

    /** Test helper: the products (the live list, fields as in data/catalogue.json). */
    public List<JsonObject> products() {
        return products;
    }

    /** Test helper: adds a product of the brand's first series at one open price (DP 90 % of MRP). */
    public JsonObject addProduct(String name, String brandId, String type, String category, int mrp) {
        synchronized (b) {
            JsonObject series = objects(data, "series").stream().filter(s -> brandId.equals(str(s, "brandId"))).findFirst()
                .orElseThrow(() -> new IllegalArgumentException("No series for brand " + brandId));
            long id = 1 + products.stream().mapToLong(p -> Long.parseLong(str(p, "id"))).max().orElse(1000);
            JsonObject p = obj("id", String.valueOf(id), "name", name, "brandId", brandId, "seriesId", str(series, "id"),
                "subSeriesId", str(objects(series, "subSeries").get(0), "id"), "type", type, "category", category,
                "subcategory", type, "segment", "Standard", "model", name, "catNo", "T-" + id, "tags", new JsonArray(),
                "createdOn", LocalDate.now().toString(), "sold", 0, "warranty", 1, "discount", 0, "groups", new JsonArray(),
                "prices", one(obj("groups", new JsonArray(), "mrp", mrp, "mop", mrp, "dp", Math.round(mrp * 0.9), "nlc", Math.round(mrp * 0.85))),
                "colors", new JsonArray());
            products.add(p);
            return p;
        }
    }

    // ---- lookups shared with Estimates and Profile

    JsonObject brand(String id) {
        return first(brands, "id", id);
    }

    JsonObject series(String id) {
        return first(objects(data, "series"), "id", id);
    }

    JsonObject product(String id) {
        return first(products, "id", id);
    }

    private JsonObject named(String list, String name) {
        return first(objects(data, list), "name", name);
    }

    static JsonObject first(List<JsonObject> items, String field, String value) {
        for (JsonObject o : items) if (value != null && value.equals(str(o, field))) return o;
        return null;
    }

    /** The user's groups as UserGroups: those whose criterion (userType=…, state=…, city=…) the user meets. */
    public JsonArray groupsOf(JsonObject user) {
        JsonArray out = new JsonArray();
        JsonObject address = user.has("address") && user.get("address").isJsonObject() ? user.getAsJsonObject("address") : null;
        for (JsonObject g : groups) {
            String[] c = str(g, "groupCriteria").split("=", 2);
            String value = "userType".equals(c[0]) ? str(user, "userType") : str(address, c[0]);
            if (value != null && value.trim().equalsIgnoreCase(c[1])) out.add(g.deepCopy());
        }
        return out;
    }

    /** The request's groups: the user's, narrowed to the asked ones when it names any. */
    Set<String> groups(Req r, JsonElement asked) {
        Set<String> mine = new LinkedHashSet<>();
        for (JsonElement g : groupsOf(r.user)) mine.add(str(g.getAsJsonObject(), "userGroupId"));
        List<String> want = strings(obj("g", asked), "g");
        if (!want.isEmpty()) mine.retainAll(want);
        return mine;
    }

    /** Open to everyone, or kept for one of these groups. */
    static boolean open(JsonObject o, Collection<String> groups) {
        List<String> g = strings(o, "groups");
        return g.isEmpty() || g.stream().anyMatch(groups::contains);
    }

    /** The price entry for these groups: the first kept for one of them, else the first open one. */
    JsonObject price(JsonObject p, Collection<String> groups) {
        JsonObject all = null;
        for (JsonObject e : objects(p, "prices")) {
            if (strings(e, "groups").isEmpty()) {
                if (all == null) all = e;
            } else if (open(e, groups)) {
                return e;
            }
        }
        return all;
    }

    List<JsonObject> visible(Collection<String> groups) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : products) if (open(p, groups) && price(p, groups) != null) out.add(p);
        return out;
    }

    private static boolean wanted(JsonObject p, Req r, String prefix) {
        List<String> tags = strings(p, "tags");
        if (tags.isEmpty()) return true;
        for (String t : tags) if (r.flag(prefix + Character.toUpperCase(t.charAt(0)) + t.substring(1))) return true;
        return false;
    }

    // ---- JSON of the app's models

    JsonObject brandJson(JsonObject brand) {
        return obj("brandImg", str(brand, "img"), "brandName", str(brand, "name"), "brandPosition", str(brand, "position"),
            "brandDesc", str(brand, "desc"), "id", str(brand, "id"), "isActive", bool(brand, "active"), "brandIcon", str(brand, "img"));
    }

    private static JsonObject typeJson(JsonObject t) {
        return obj("id", str(t, "id"), "typeName", str(t, "name"), "typeDesc", str(t, "desc"), "typeIcon", str(t, "icon"),
            "typePosition", str(t, "position"), "isActive", true);
    }

    /** A category with those of its sub-categories that are named. */
    private static JsonObject categoryJson(JsonObject c, Collection<String> subs) {
        JsonArray out = new JsonArray();
        for (JsonObject s : objects(c, "subcategories")) {
            if (subs.contains(str(s, "name"))) {
                out.add(obj("subcategoryPosition", str(s, "position"), "subcategoryName", str(s, "name"),
                    "subcategoryDesc", str(s, "desc"), "subcategoryIcon", str(s, "icon"), "isActive", true));
            }
        }
        return obj("id", str(c, "id"), "subcatgory", out, "isActive", true, "categoryName", str(c, "name"),
            "categoryPosition", str(c, "position"), "categoryDesc", str(c, "desc"), "categoryIcon", str(c, "icon"));
    }

    private JsonObject segmentJson(JsonObject s, List<JsonObject> prods) {
        Set<String> names = new LinkedHashSet<>();
        for (JsonObject p : prods) if (str(s, "name").equals(str(p, "segment"))) names.add(str(brand(str(p, "brandId")), "name"));
        JsonArray brandsOf = new JsonArray();
        names.forEach(n -> brandsOf.add(obj("brandName", n)));
        return obj("SegmentBrand", brandsOf, "segmentDesc", str(s, "desc"), "segmentPosition", str(s, "position"),
            "id", str(s, "id"), "segmentName", str(s, "name"), "isActive", true);
    }

    private static JsonObject money(JsonObject price, double value) {
        return obj("icon", "₹", "unit", "INR", "value", fmt(value), "groups", price.get("groups"));
    }

    /** ProductPriceToBeShow of a price entry; a colour passes its own MRP. */
    private static JsonObject pricing(String id, JsonObject price, double mrp) {
        return obj("id", id, "mrp", money(price, mrp), "mop", money(price, num(price, "mop")),
            "dp", money(price, num(price, "dp")), "nlc", money(price, num(price, "nlc")));
    }

    private static JsonObject discount(double d) {
        return obj("lowDiscount", fmt(d), "highDiscount", fmt(d));
    }

    private static JsonObject measure(String unit, String value) {
        return obj("unit", unit == null ? "" : unit, "value", value == null ? "" : value);
    }

    /** A product as ProductResult, priced for the groups, with the colours open to the colour groups. */
    private JsonObject result(JsonObject p, Set<String> groups, Set<String> colourGroups) {
        String id = str(p, "id");
        JsonObject price = price(p, groups);
        JsonObject brand = brand(str(p, "brandId"));
        JsonObject category = named("categories", str(p, "category"));
        JsonObject segment = named("segments", str(p, "segment"));
        JsonArray colours = new JsonArray();
        for (JsonObject c : objects(p, "colors")) {
            if (!open(c, colourGroups)) continue;
            colours.add(obj("id", str(c, "id"), "name", str(c, "name"), "hexValue", str(c, "hex"), "colorGroups", c.get("groups"),
                "productDiscount", one(discount(num(c, "discount"))), "productPricing", one(pricing(id, price, num(c, "mrp")))));
        }
        List<String> size = strings(p, "size");
        List<String> capacity = strings(p, "capacity");
        String[] weight = String.valueOf(str(p, "weight")).split(" ", 2);
        JsonObject sizing = size.size() < 4 ? null : obj("id", id, "layout", obj("value", "L x W x H"),
            "length", measure(size.get(3), size.get(0)), "width", measure(size.get(3), size.get(1)),
            "height", measure(size.get(3), size.get(2)), "weight", measure(weight.length > 1 ? weight[1] : "", weight[0]));
        String warranty = fmt(num(p, "warranty"));
        return obj("primaryName", str(p, "name"), "secondaryName", str(p, "secondaryName"), "productImg", str(p, "img"),
            "active", true, "deleted", false, "showColorParams", colours.size() > 0,
            "basePackage", str(p, "basePackage"), "basePackagePrice", str(p, "basePackagePrice"),
            "productBrands", one(brandJson(brand)), "productPricings", one(pricing(id, price, num(price, "mrp"))),
            "productWarranty", one(obj("id", id, "unit", "years", "description", warranty + " years warranty", "isActive", true, "value", warranty)),
            "productCategories", category == null ? null : one(categoryJson(category, List.of(String.valueOf(str(p, "subcategory"))))),
            "productSegments", segment == null ? null : one(segmentJson(segment, List.of(p))),
            "productModels", one(obj("modelName", str(p, "model"), "modelBrand", str(brand, "name"), "modelDesc", str(p, "secondaryName"),
                "modelIcon", str(p, "img"), "modelPosition", "1", "isActive", true)),
            "productProperties", one(obj("id", id, "currentCapacity", capacity.size() < 2 ? null : measure(capacity.get(0), capacity.get(1)))),
            "productSizing", sizing == null ? null : one(sizing), "productDiscount", one(discount(num(p, "discount"))),
            "productColor", colours.size() > 0 ? colours : null);
    }

    private JsonObject productPage(List<JsonObject> found, Req r, Set<String> groups, Set<String> colourGroups, String what) {
        JsonArray out = new JsonArray();
        for (JsonObject p : page(found, r.number("pageIndex", 0), r.number("pageSize", 10))) out.add(result(p, groups, colourGroups));
        return obj("status", 200, "message", found.size() + " " + what, "products", out);
    }

    // ---- endpoints

    /** Product types and brands that have products for the groups; with isUserPersonalize, those kept for the groups first. */
    private Object personalized(Req r) {
        Set<String> groups = groups(r, r.body.isJsonObject() ? r.json().get("groups") : null);
        List<JsonObject> prods = visible(groups);
        boolean personal = r.flag("isUserPersonalize");
        JsonArray types = ranked(objects(data, "types"), (t, p) -> str(t, "name").equals(str(p, "type")), prods, groups, personal, Catalogue::typeJson);
        JsonArray brandList = ranked(brands, (br, p) -> str(br, "id").equals(str(p, "brandId")), prods, groups, personal, this::brandJson);
        return obj("status", 200, "message", types.size() + " product types and " + brandList.size() + " brands for groups " + groups,
            "personalizedResponseDto", one(obj("productTypes", types, "productBrands", brandList)));
    }

    private JsonArray ranked(List<JsonObject> items, BiPredicate<JsonObject, JsonObject> has, List<JsonObject> prods,
            Set<String> groups, boolean personal, Function<JsonObject, JsonObject> json) {
        Map<JsonObject, Long> kept = new IdentityHashMap<>();
        for (JsonObject i : items) {
            List<JsonObject> mine = prods.stream().filter(p -> has.test(i, p)).toList();
            if (!mine.isEmpty()) kept.put(i, personal ? mine.stream().filter(p -> special(p, groups)).count() : 0L);
        }
        List<JsonObject> order = new ArrayList<>(kept.keySet());
        order.sort(Comparator.comparing((JsonObject i) -> -kept.get(i)).thenComparingDouble(i -> num(i, "position")));
        JsonArray out = new JsonArray();
        order.forEach(i -> out.add(json.apply(i)));
        return out;
    }

    /** Kept for the groups: the product itself or its price. */
    private boolean special(JsonObject p, Set<String> groups) {
        return !strings(p, "groups").isEmpty() || !strings(price(p, groups), "groups").isEmpty();
    }

    /** Products matching the FilterRequest, ordered by the fetchRand, fetchOldest, fetchLatest and fetchBestSellingProducts flags. */
    private Object filter(Req r) {
        JsonObject f = r.json();
        Set<String> groups = groups(r, f.get("groupIds"));
        Set<String> colourGroups = groups(r, f.get("colorGroups"));
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject p : visible(groups)) if (wanted(p, r, "fetch") && matches(p, f, groups)) found.add(p);
        if (r.flag("fetchRand")) Collections.shuffle(found, new Random(str(r.user, "id").hashCode()));
        if (r.flag("fetchOldest")) found.sort(Comparator.comparing(p -> str(p, "createdOn")));
        if (r.flag("fetchLatest")) found.sort(Comparator.comparing((JsonObject p) -> str(p, "createdOn")).reversed());
        if (r.flag("fetchBestSellingProducts")) found.sort(Comparator.comparingDouble((JsonObject p) -> num(p, "sold")).reversed());
        return productPage(found, r, groups, colourGroups, "products match the filter");
    }

    private boolean matches(JsonObject p, JsonObject f, Set<String> groups) {
        JsonObject price = price(p, groups);
        String brand = str(brand(str(p, "brandId")), "name");
        boolean colourRange = str(f, "colorLowDiscount") != null || str(f, "colorHighDiscount") != null;
        return in(f, "brandName", brand) && in(f, "modelBrand", brand) && in(f, "typeName", str(p, "type"))
            && in(f, "categoryName", str(p, "category")) && in(f, "subcategoryName", str(p, "subcategory"))
            && in(f, "segmentName", str(p, "segment"))
            && within(f, "lowWarranty", "highWarranty", num(p, "warranty")) && within(f, "lowDiscount", "highDiscount", num(p, "discount"))
            && within(f, "lowDp", "highDp", num(price, "dp")) && within(f, "lowMop", "highMop", num(price, "mop"))
            && within(f, "lowMrp", "highMrp", num(price, "mrp")) && within(f, "lowNlc", "highNlc", num(price, "nlc"))
            && (!colourRange || objects(p, "colors").stream().anyMatch(c -> within(f, "colorLowDiscount", "colorHighDiscount", num(c, "discount"))));
    }

    /** The value is one of the listed ones (ignoring case), or none is listed. */
    private static boolean in(JsonObject f, String field, String value) {
        List<String> listed = strings(f, field);
        return listed.isEmpty() || listed.stream().anyMatch(w -> w.equalsIgnoreCase(value));
    }

    private static boolean within(JsonObject f, String low, String high, double v) {
        Double lo = bound(f, low);
        Double hi = bound(f, high);
        return (lo == null || v >= lo) && (hi == null || v <= hi);
    }

    private static Double bound(JsonObject f, String field) {
        String s = str(f, field);
        try {
            return s == null ? null : Double.valueOf(s.trim().replace(",", ""));
        } catch (NumberFormatException e) {
            throw new Fail(400, field + " must be a number");
        }
    }

    /** Products whose name, brand, series, type, category, segment, model or catalogue number hold every word. */
    private Object search(Req r) {
        String text = r.required("searchString").toLowerCase(Locale.ROOT);
        Set<String> groups = groups(r, null);
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject p : visible(groups)) {
            String hay = String.join(" ", str(p, "name"), str(p, "secondaryName"), str(brand(str(p, "brandId")), "name"),
                str(series(str(p, "seriesId")), "name"), str(p, "type"), str(p, "category"), str(p, "subcategory"),
                str(p, "segment"), str(p, "model"), str(p, "catNo")).toLowerCase(Locale.ROOT);
            if (wanted(p, r, "is") && List.of(text.split("\\s+")).stream().allMatch(hay::contains)) found.add(p);
        }
        Comparator<JsonObject> by = r.flag("isName") ? Comparator.comparing((JsonObject p) -> str(p, "name").toLowerCase(Locale.ROOT))
            : r.flag("isSellingPrice") ? Comparator.comparingDouble((JsonObject p) -> num(price(p, groups), "mrp"))
            : r.flag("isPurchasePrice") ? Comparator.comparingDouble((JsonObject p) -> num(price(p, groups), "dp"))
            : r.flag("isDiscount") ? Comparator.comparingDouble((JsonObject p) -> num(p, "discount"))
            : r.flag("isLatest") ? Comparator.comparing((JsonObject p) -> str(p, "createdOn")) : null;
        if (by != null) found.sort(r.flag("isDescending") && !r.flag("isAscending") ? by.reversed() : by);
        return productPage(found, r, groups, groups, "products match \"" + text + "\"");
    }

    /** The filter types and their values, computed from the products the user's groups see. */
    private Object filterTypes(Req r) {
        Set<String> groups = groups(r, null);
        List<JsonObject> prods = visible(groups);
        JsonArray types = new JsonArray();
        for (JsonObject t : objects(data, "types")) if (any(prods, "type", str(t, "name"))) types.add(typeJson(t));
        JsonArray brandList = new JsonArray();
        for (JsonObject br : brands) if (any(prods, "brandId", str(br, "id"))) brandList.add(brandJson(br));
        JsonArray categories = new JsonArray();
        for (JsonObject c : objects(data, "categories")) {
            if (any(prods, "category", str(c, "name"))) categories.add(categoryJson(c, r.flag("isSubCategory") ? subcategories(prods, c) : List.of()));
        }
        JsonArray segments = new JsonArray();
        for (JsonObject s : objects(data, "segments")) if (any(prods, "segment", str(s, "name"))) segments.add(segmentJson(s, prods));
        JsonObject pricing = new JsonObject();
        for (String k : new String[] {"dp", "mop", "mrp", "nlc"}) {
            String key = k.substring(0, 1).toUpperCase(Locale.ROOT) + k.substring(1);
            pricing.add(k + "Pricing", obj(k + "Filter", "Filter by " + k.toUpperCase(Locale.ROOT), "visible", true,
                k, ranges(prods.stream().map(p -> num(price(p, groups), k)).toList(), PRICE_STEPS, "low" + key, "high" + key)));
        }
        List<Double> colourDiscounts = new ArrayList<>();
        prods.forEach(p -> objects(p, "colors").stream().filter(c -> open(c, groups)).forEach(c -> colourDiscounts.add(num(c, "discount"))));
        Set<String> models = new LinkedHashSet<>();
        Set<String> modelBrands = new LinkedHashSet<>();
        prods.forEach(p -> {
            models.add(str(p, "model"));
            modelBrands.add(str(brand(str(p, "brandId")), "name"));
        });
        JsonObject type = obj("typeFilter", "Filter by Product Types", "productTypes", types,
            "brandFilter", r.flag("isBrand") ? "Filter by Brands" : null, "productBrands", r.flag("isBrand") ? brandList : null,
            "categoryFilter", r.flag("isCategory") ? "Filter by Product Categories" : null,
            "productCategories", r.flag("isCategory") ? categories : null,
            "segmentFilter", "Filter by Product Segments", "productSegments", segments,
            "priceFilter", "Filter by Price", "productPricing", pricing,
            "warrantyFilter", "Filter by Warranties", "productWarranty",
            ranges(prods.stream().map(p -> num(p, "warranty")).toList(), WARRANTY_STEPS, "lowWarranty", "highWarranty"),
            "productDiscountFilter", "Filter by Discount", "productDiscount", r.flag("isPercentage")
                ? ranges(prods.stream().map(p -> num(p, "discount")).toList(), DISCOUNT_STEPS, "lowDiscount", "highDiscount") : new JsonArray(),
            "colorDiscountFilter", r.flag("isPercentageType") ? "Filter by color Discount" : null, "colorDiscount",
            r.flag("isPercentageType") ? ranges(colourDiscounts, DISCOUNT_STEPS, "colorLowDiscount", "colorHighDiscount") : null,
            "oemBrandFilter", "Filter by OemBrands", "oemBrands", array(strs(modelBrands)),
            "oemModelFilter", "Filter by OemModels", "oemModels", array(strs(models)), "oemModelTypes", new JsonArray());
        return obj("status", 200, "message", prods.size() + " products to filter", "response", one(type));
    }

    private static List<JsonElement> strs(Collection<String> values) {
        List<JsonElement> out = new ArrayList<>();
        values.forEach(v -> out.add(new JsonPrimitive(v)));
        return out;
    }

    private static boolean any(List<JsonObject> prods, String field, String value) {
        return first(prods, field, value) != null;
    }

    private static List<String> subcategories(List<JsonObject> prods, JsonObject category) {
        return prods.stream().filter(p -> str(category, "name").equals(str(p, "category"))).map(p -> str(p, "subcategory")).toList();
    }

    /** The steps [a, b] that hold at least one of the values. */
    private static JsonArray ranges(List<Double> values, double[] steps, String low, String high) {
        JsonArray out = new JsonArray();
        for (int i = 0; i + 1 < steps.length; i++) {
            double lo = steps[i];
            double hi = steps[i + 1];
            if (values.stream().anyMatch(v -> v >= lo && v <= hi)) out.add(obj(low, fmt(lo), high, fmt(hi)));
        }
        return out;
    }

    /** Categories (paged) with the sub-categories that hold products the flags fetch. */
    private Object categories(Req r) {
        List<JsonObject> prods = visible(groups(r, null)).stream().filter(p -> wanted(p, r, "get")).toList();
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject c : objects(data, "categories")) {
            List<String> subs = subcategories(prods, c);
            if (!subs.isEmpty()) found.add(categoryJson(c, subs));
        }
        List<JsonObject> shown = page(found, r.number("pageIndex", 0), r.number("pageSize", 20));
        return obj("status", 200, "message", found.size() + " categories", "response", one(obj("productCategories", array(shown))));
    }

    /** Brands; with isProduct only those with products, with id only those whose products have that brand, type or category id. */
    private Object productBrands(Req r) {
        Set<String> groups = groups(r, null);
        String id = r.query("id") == null || r.query("id").isBlank() ? null : r.query("id").trim();
        List<JsonObject> prods = visible(groups).stream().filter(p -> id == null || id.equals(str(p, "brandId"))
            || id.equals(str(named("types", str(p, "type")), "id")) || id.equals(str(named("categories", str(p, "category")), "id"))).toList();
        JsonArray out = new JsonArray();
        for (JsonObject br : brands) {
            if (id == null && !r.flag("isProduct") || any(prods, "brandId", str(br, "id"))) out.add(brandJson(br));
        }
        return obj("status", 200, "message", out.size() + " brands", "responses", out);
    }

    /** The models of a brand's products (the brand by name or id; none given: every brand). */
    private Object models(Req r) {
        String name = r.query("brand") == null || r.query("brand").isBlank() ? null : r.query("brand").trim();
        JsonObject brand = name == null ? null : brands.stream()
            .filter(br -> name.equalsIgnoreCase(str(br, "name")) || name.equals(str(br, "id"))).findFirst()
            .orElseThrow(() -> new Fail(404, "Unknown brand " + name));
        JsonArray out = new JsonArray();
        Set<String> seen = new LinkedHashSet<>();
        for (JsonObject p : visible(groups(r, null))) {
            if (brand != null && !str(brand, "id").equals(str(p, "brandId")) || !seen.add(str(p, "model"))) continue;
            out.add(obj("modelName", str(p, "model"), "modelBrand", str(brand(str(p, "brandId")), "name"), "modelDesc", str(p, "secondaryName"),
                "modelIcon", str(p, "img"), "modelPosition", String.valueOf(seen.size()), "isActive", true));
        }
        return obj("status", 200, "message", out.size() + " models", "response", obj("productModels", out));
    }
}
