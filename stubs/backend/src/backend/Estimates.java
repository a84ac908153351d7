package backend;

import static backend.Backend.obj;
import static backend.Backend.str;
import static backend.Pages.array;
import static backend.Pages.now;
import static backend.Pages.num;
import static backend.Pages.objects;
import static backend.Pages.page;
import static backend.Pages.pages;
import static backend.Pages.round2;

import backend.Backend.Fail;
import backend.Backend.Req;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Estimates: the catalogue's products as the estimate screens show them, and each user's saved estimates
 * with their product lines, discounts, taxes and totals (worked out here from the catalogue's prices).
 */
public final class Estimates {

    private final Backend b;
    /** Each user's estimates, the last saved first. */
    private final Map<String, List<JsonObject>> saved = new HashMap<>();
    private int lastId;

    private Estimates(Backend b) {
        this.b = b;
    }

    static Estimates install(Backend b) {
        Estimates e = new Estimates(b);
        b.route("GET", "estimates/products", true, e::products);
        b.route("POST", "estimates", true, e::save);
        b.route("GET", "estimates", true, e::list);
        return e;
    }

    /** Test helper: the user's estimates, the last saved first (the live list). */
    public List<JsonObject> estimates(String userId) {
        synchronized (b) {
            return saved.computeIfAbsent(userId, k -> new ArrayList<>());
        }
    }

    private static int id(String s) {
        return s == null ? 0 : Integer.parseInt(s);
    }

    /** A nested object of the catalogue as the estimate models name its fields. */
    private static JsonObject part(JsonObject o, String prefix) {
        return obj(prefix + "Id", id(str(o, "id")), prefix + "Name", str(o, "name"), prefix + "Desc", str(o, "desc"),
            "active", true, "position", (int) num(o, "position"));
    }

    private static JsonObject price(JsonObject p, JsonObject price, double mrp) {
        double ratio = num(price, "mrp") == 0 ? 1 : num(price, "mop") / num(price, "mrp");
        return obj("productPriceId", id(str(p, "id")), "primaryPrice", (int) Math.round(mrp * ratio), "priceMrp", (int) Math.round(mrp),
            "isValid", 1, "isAdminPrice", Pages.strings(price, "groups").isEmpty() ? 1 : 0, "isUserPrice", 0,
            "isGroupPrice", Pages.strings(price, "groups").isEmpty() ? 0 : 1, "isStorePrice", 0);
    }

    /** A product as the estimate screens' Products model: brand, series, sub-series, colours and prices for the groups. */
    private JsonObject product(JsonObject p, Set<String> groups) {
        Catalogue c = b.catalogue;
        JsonObject price = c.price(p, groups);
        JsonObject brand = c.brand(str(p, "brandId"));
        JsonObject series = c.series(str(p, "seriesId"));
        JsonArray colours = new JsonArray();
        for (JsonObject col : objects(p, "colors")) {
            if (Catalogue.open(col, groups)) {
                colours.add(obj("colorId", id(str(col, "id")), "colorName", str(col, "name"), "colorCode", str(col, "name"),
                    "colorHex", str(col, "hex"), "productPrice", price(p, price, num(col, "mrp"))));
            }
        }
        return obj("productId", id(str(p, "id")), "primaryName", str(p, "name"), "catNo", str(p, "catNo"), "productCode", id(str(p, "id")),
            "productBrand", obj("brandId", id(str(brand, "id")), "brandName", str(brand, "name"), "brandImg", str(brand, "img"),
                "brandDesc", str(brand, "desc"), "position", (int) num(brand, "position")),
            "series", part(series, "series"),
            "subSeries", part(Catalogue.first(objects(series, "subSeries"), "id", str(p, "subSeriesId")), "subSeries"),
            "showColorPricing", colours.size() > 0, "productColors", colours, "verified", true, "active", true,
            "productPrice", price(p, price, num(price, "mrp")));
    }

    /**
     * The products of a brand, series and sub-series (0: any), paged. The app's CreateEstimateViewModel puts
     * brandId, seriesId, subSeriesId, the page size and the page number in pageIndex, pageSize, start, end and
     * categoryId, in that order, so they are read from there.
     */
    private Object products(Req r) {
        int brand = r.number("pageIndex", 0);
        int series = r.number("pageSize", 0);
        int sub = r.number("start", 0);
        Set<String> groups = b.catalogue.groups(r, null);
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject p : b.catalogue.visible(groups)) {
            if ((brand == 0 || brand == id(str(p, "brandId"))) && (series == 0 || series == id(str(p, "seriesId")))
                    && (sub == 0 || sub == id(str(p, "subSeriesId")))) {
                found.add(product(p, groups));
            }
        }
        int size = r.number("end", 20);
        return obj("status", 200, "message", found.size() + " products", "exists", !found.isEmpty(),
            "products", array(page(found, r.number("categoryId", 0), size)), "totalNumberOfRecords", found.size(),
            "totalPages", pages(found.size(), size));
    }

    /** Saves a new estimate, or with the id of one of the user's estimates replaces it; totals are worked out here. */
    private Object save(Req r) {
        JsonObject e = r.json().has("estimate") && r.json().get("estimate").isJsonObject() ? r.json().getAsJsonObject("estimate") : null;
        if (e == null) throw new Fail(400, "estimate is required");
        String name = str(e, "estimateName");
        if (name == null) throw new Fail(400, "estimateName is required");
        List<JsonObject> lines = objects(e, "products");
        if (lines.isEmpty()) throw new Fail(400, "An estimate needs at least one product");
        String userId = str(r.user, "id");
        if (str(e, "userId") != null && !userId.equals(str(e, "userId"))) throw new Fail(403, "userId does not match the access token");
        List<JsonObject> mine = estimates(userId);
        int id = (int) num(e, "estimateId");
        JsonObject old = id > 0 ? Catalogue.first(mine, "estimateId", String.valueOf(id)) : null;
        if (id > 0 && old == null) throw new Fail(404, "You have no estimate " + id);
        Set<String> groups = b.catalogue.groups(r, null);
        JsonArray products = new JsonArray();
        double gross = 0;
        double discount = 0;
        int quantity = 0;
        int line = 0;
        for (JsonObject l : lines) {
            JsonObject p = b.catalogue.product(str(l, "productId"));
            if (p == null || !b.catalogue.visible(groups).contains(p)) throw new Fail(400, "Unknown product " + str(l, "productId"));
            JsonObject catalogue = product(p, groups);
            List<Double> allowed = new ArrayList<>();
            allowed.add(num(catalogue.getAsJsonObject("productPrice"), "priceMrp"));
            objects(catalogue, "productColors").forEach(c -> allowed.add(num(c.getAsJsonObject("productPrice"), "priceMrp")));
            double price = str(l, "productPrice") == null ? allowed.get(0) : num(l, "productPrice");
            if (!allowed.contains(price)) throw new Fail(400, "Price " + Pages.fmt(price) + " is not a price of " + str(p, "name"));
            int q = str(l, "quantity") == null ? 1 : (int) num(l, "quantity");
            double pct = num(l, "discountPercent");
            if (q < 1) throw new Fail(400, "quantity must be at least 1");
            if (pct < 0 || pct > 100) throw new Fail(400, "discountPercent must be between 0 and 100");
            double value = round2(price * q * pct / 100);
            gross += price * q;
            discount += value;
            quantity += q;
            products.add(obj("id", ++line, "productId", id(str(p, "id")), "productName", str(p, "name"),
                "brandId", id(str(p, "brandId")), "brandName", str(catalogue.getAsJsonObject("productBrand"), "brandName"),
                "productPrice", price, "quantity", q, "discountPercent", pct, "discountValue", value, "totalPrice", round2(price * q - value)));
        }
        double net = gross - discount;
        JsonArray discounts = new JsonArray();
        int n = 0;
        for (JsonObject d : objects(e, "discounts")) {
            double pct = num(d, "discountPercent");
            if (pct <= 0 || pct > 100) throw new Fail(400, "An estimate discount must be above 0 and at most 100 %");
            double value = round2(net * pct / 100);
            net -= value;
            discount += value;
            discounts.add(obj("id", ++n, "discountPercent", pct, "discountText", Pages.fmt(pct) + " % off", "discountValue", value,
                "finalDiscountValue", round2(net)));
        }
        JsonArray taxes = new JsonArray();
        double tax = 0;
        n = 0;
        for (JsonObject t : objects(e, "taxes")) {
            long value = Math.round(net * num(t, "taxPercent") / 100);
            tax += value;
            taxes.add(obj("id", ++n, "taxPercent", num(t, "taxPercent"), "taxValue", value));
        }
        JsonObject asked = e.has("estimatePrice") && e.get("estimatePrice").isJsonObject() ? e.getAsJsonObject("estimatePrice") : null;
        double extra = num(asked, "additionalPrice") + num(asked, "deliveryPrice");
        int estimateId = old != null ? id : ++lastId;
        JsonObject estimate = obj("estimateId", estimateId, "estimateName", name, "userId", userId,
            "createdOn", old != null ? str(old, "createdOn") : now(), "lastUpdatedOn", now(), "products", products,
            "discounts", discounts, "taxes", taxes, "estimatePrice", obj("additionalPrice", num(asked, "additionalPrice"),
                "commissionPrice", num(asked, "commissionPrice"), "deliveryPrice", num(asked, "deliveryPrice"),
                "discountPrice", round2(discount), "grossPrice", round2(gross), "id", estimateId, "taxPrice", tax,
                "totalPrice", round2(gross - discount + tax + extra), "totalQuantity", quantity));
        mine.remove(old);
        mine.add(0, estimate);
        return obj("status", 200, "message", old != null ? "Estimate " + name + " updated" : "Estimate " + name + " saved",
            "exists", old != null, "estimate", estimate);
    }

    /** The user's estimates, the last saved first, paged. */
    private Object list(Req r) {
        List<JsonObject> mine = estimates(str(r.user, "id"));
        int size = r.number("pageSize", 20);
        return obj("status", 200, "message", mine.size() + " estimates", "exists", !mine.isEmpty(),
            "estimates", array(page(mine, r.number("pageIndex", 0), size)), "totalNumberOfRecords", mine.size(),
            "totalPages", pages(mine.size(), size));
    }
}
