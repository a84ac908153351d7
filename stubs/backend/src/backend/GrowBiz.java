package backend;

import static backend.Backend.obj;
import static backend.Backend.str;
import static backend.Pages.array;
import static backend.Pages.now;
import static backend.Pages.num;
import static backend.Pages.objects;
import static backend.Pages.page;

import backend.Backend.Fail;
import backend.Backend.Req;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpServer;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.Set;
import java.util.function.Function;

/**
 * GrowBiz: each user's stock kept by serial number (IMEI). updateImei records a purchase (SELL_IN), a sale
 * (SELL_OUT, with price and date) or a warranty activation (ACTIVATION); the stock lists and reports are
 * computed from those records. A record carries the app's IMEI fields (dailyTxnImeiId, imei, brandId,
 * productId, criteriaType = its stage, sellInDate, sellOutDate, activationDate, prices …). Criteria select
 * records: SELL_IN those in stock (with a period: bought in it), SELL_OUT those sold, ACTIVATION those
 * activated, SELLOUT_ACTIVATION those sold and not activated. Invoices and uploads: {@link GrowBizFiles}.
 */
public final class GrowBiz {

    /** The date field of each criteria (a HashMap, so that looking up null is allowed). */
    private static final Map<String, String> DATE_OF = new HashMap<>(Map.of("SELL_IN", "sellInDate", "SELL_OUT", "sellOutDate",
        "ACTIVATION", "activationDate", "SELLOUT_ACTIVATION", "sellOutDate"));

    private final Backend b;
    /** Each user's records, oldest first. */
    private final Map<String, List<JsonObject>> stock = new HashMap<>();
    private int lastId = 5000;
    /** Invoices, uploads and the files served back. */
    public final GrowBizFiles files;

    private GrowBiz(Backend b, HttpServer server) {
        this.b = b;
        files = new GrowBizFiles(b, server);
    }

    static GrowBiz install(Backend b, HttpServer server) {
        GrowBiz g = new GrowBiz(b, server);
        b.route("PUT", "imeis", true, g::updateImei);
        b.route("GET", "brands", true, g::brands);
        b.route("GET", "brands/{brandId}/products", true, g::brandSeries);
        b.route("GET", "products", true, g::products);
        b.route("GET", "stocks", true, g::stocks);
        b.route("GET", "stocks/summary", true, g::summary);
        b.route("GET", "stocks/recent", true, g::recent);
        b.route("GET", "stocks/history", true, g::history);
        b.route("GET", "brand-products", true, r -> g.brandProducts(g.select(r, r.query("criteriaType"), null, null, null), true));
        b.route("GET", "my-purchase", true, r -> g.brandProducts(g.select(r, r.query("criteriaType"),
            r.query("periodFrom"), r.query("periodTo"), r.query("dateOn")), false));
        b.route("GET", "my-sales", true, g::mySales);
        b.route("GET", "sales/brands", true, g::salesBrands);
        b.route("POST", "growbiz/invoice", true, r -> g.files.invoice(r, g.records(str(r.user, "id"))));
        return g;
    }

    /** Test helper: the user's stock records, oldest first (the live list). */
    public List<JsonObject> records(String userId) {
        synchronized (b) {
            return stock.computeIfAbsent(userId, k -> new ArrayList<>());
        }
    }

    // ---- recording

    private Object updateImei(Req r) {
        List<JsonObject> mine = records(str(r.user, "id"));
        Set<String> groups = b.catalogue.groups(r, null);
        List<JsonObject> items = objects(r.json(), "serialNos");
        if (items.isEmpty()) throw new Fail(400, "serialNos is required");
        List<Runnable> changes = new ArrayList<>();
        JsonArray existing = new JsonArray();
        Set<String> serials = new HashSet<>();
        Set<JsonObject> touched = Collections.newSetFromMap(new IdentityHashMap<>());
        mine.forEach(x -> serials.add(str(x, "imei")));
        String last = null;
        for (JsonObject s : items) {
            String criteria = last = str(s, "criteriaType");
            if ("SELL_IN".equals(criteria)) {
                JsonObject p = b.catalogue.product(str(s, "productId"));
                if (p == null || !Catalogue.open(p, groups)) throw new Fail(400, "Unknown product " + str(s, "productId"));
                JsonObject d = s.has("purchaseDetails") && s.get("purchaseDetails").isJsonObject() ? s.getAsJsonObject("purchaseDetails") : new JsonObject();
                String date = date(d, "sellInDate");
                String serial = str(s, "serialNo");
                if (serial != null && !serials.add(serial)) {
                    existing.add(serial);
                    continue;
                }
                changes.add(() -> mine.add(purchase(p, serial, date, d, groups)));
            } else if ("SELL_OUT".equals(criteria) || "ACTIVATION".equals(criteria)) {
                JsonObject rec = mine.stream().filter(x -> str(x, "dailyTxnImeiId").equals(str(s, "dailyTxnImeiId"))
                    || str(x, "imei").equals(str(s, "serialNo"))).findFirst()
                    .orElseThrow(() -> new Fail(404, "No serial number " + str(s, "dailyTxnImeiId") + " in your stock"));
                if (!touched.add(rec)) throw new Fail(400, str(rec, "imei") + " is listed twice");
                boolean sale = "SELL_OUT".equals(criteria);
                String need = sale ? "SELL_IN" : "SELL_OUT";
                if (!need.equals(str(rec, "criteriaType"))) {
                    throw new Fail(400, str(rec, "imei") + (sale ? " is not in stock" : " is not a sold, unactivated serial number") + " (" + str(rec, "criteriaType") + ")");
                }
                String key = sale ? "saleDetails" : "activationDetails";
                JsonObject d = s.has(key) && s.get(key).isJsonObject() ? s.getAsJsonObject(key) : new JsonObject();
                String date = date(d, sale ? "sellOutDate" : "activationDate");
                changes.add(() -> {
                    rec.addProperty("criteriaType", criteria);
                    rec.addProperty(sale ? "sellOutDate" : "activationDate", date);
                    copy(d, rec, sale ? new String[] {"customerName", "customerNumber", "customerEmail", "saleInvoiceNo", "saleInvoiceUrl"}
                        : new String[] {"activationNo", "activationTill", "activationUrl"});
                    if (sale) rec.addProperty("userSellPrice", num(d, "userSellPrice") > 0 ? (int) num(d, "userSellPrice") : rec.get("priceMop").getAsInt());
                    rec.addProperty("lastUpdatedOn", now());
                });
            } else {
                throw new Fail(400, "Unknown criteriaType " + criteria);
            }
        }
        changes.forEach(Runnable::run);
        String txn = "TXN" + (++lastId);
        String done = "SELL_IN".equals(last) ? "purchased" : "SELL_OUT".equals(last) ? "sold" : "activated";
        return obj("status", 200, "message", changes.size() + " serial numbers " + done
                + (existing.size() > 0 ? ", " + existing.size() + " already in stock" : ""),
            "totalCount", String.valueOf(changes.size()), "existingImeiIdList", existing, "dailyTransactionId", txn);
    }

    /** A date field (yyyy-MM-dd, month and day also unpadded) of the details; required. */
    private static String date(JsonObject d, String field) {
        String v = str(d, field);
        if (v == null) throw new Fail(400, field + " is required");
        try {
            // The app's date pickers send the month and day unpadded ("2024-3-5")
            return LocalDate.parse(v.split("[T ]")[0], DateTimeFormatter.ofPattern("uuuu-M-d")).toString();
        } catch (DateTimeParseException e) {
            throw new Fail(400, field + " must be a date (yyyy-MM-dd)");
        }
    }

    private JsonObject purchase(JsonObject p, String serial, String date, JsonObject d, Set<String> groups) {
        JsonObject price = b.catalogue.price(p, groups);
        JsonObject brand = b.catalogue.brand(str(p, "brandId"));
        JsonObject series = b.catalogue.series(str(p, "seriesId"));
        String id = String.valueOf(++lastId);
        JsonObject rec = obj("dailyTxnImeiId", id, "imei", serial != null ? serial : "SN" + (860000000000000L + lastId),
            "brandId", str(p, "brandId"), "productBrandId", str(p, "brandId"), "brandName", str(brand, "name"),
            "productId", str(p, "id"), "primaryName", str(p, "name"), "description", str(p, "secondaryName"),
            "seriesId", str(p, "seriesId"), "seriesName", str(series, "name"), "subSeriesId", str(p, "subSeriesId"),
            "criteriaType", "SELL_IN", "sellInDate", date, "sellOutDate", null, "activationDate", null,
            "createdOn", now(), "lastUpdatedOn", now(), "priceDop", (int) num(price, "dp"), "priceMrp", (int) num(price, "mrp"),
            "priceMop", (int) num(price, "mop"), "userPurchasePrice", num(d, "userPurchasePrice") > 0 ? (int) num(d, "userPurchasePrice") : (int) num(price, "dp"),
            "userSellPrice", 0);
        copy(d, rec, new String[] {"distributorName", "distributorPhone", "distributorEmail", "purchaseInvoiceNo", "purchaseInvoiceUrl"});
        return rec;
    }

    /** Copies the given fields that are set; the invoice's number and URL also as invoiceNo and invoiceUrl (the IMEI models' names). */
    static void copy(JsonObject from, JsonObject to, String[] fields) {
        for (String f : fields) {
            if (str(from, f) == null) continue;
            to.addProperty(f, str(from, f));
            if (f.endsWith("InvoiceNo") || f.endsWith("InvoiceUrl")) to.addProperty(f.endsWith("No") ? "invoiceNo" : "invoiceUrl", str(from, f));
        }
    }

    // ---- selection and JSON

    /** The user's records at the criteria's stage (none given: all), with the date field dateOn in [from, to] when a bound is given. */
    List<JsonObject> select(Req r, String criteria, String from, String to, String dateOn) {
        boolean period = blank(from) != null || blank(to) != null;
        String field = DATE_OF.containsValue(dateOn) ? dateOn : DATE_OF.get(criteria);
        if (criteria != null && field == null) throw new Fail(400, "Unknown criteriaType " + criteria);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject x : records(str(r.user, "id"))) {
            String state = str(x, "criteriaType");
            boolean at = criteria == null || switch (criteria) {
                case "SELL_IN" -> period || "SELL_IN".equals(state);
                case "SELL_OUT" -> str(x, "sellOutDate") != null;
                case "ACTIVATION" -> str(x, "activationDate") != null;
                default -> "SELL_OUT".equals(state);
            };
            String d = field == null ? null : str(x, field);
            if (at && (!period || d != null && within(d, from, to))) out.add(x);
        }
        return out;
    }

    private static String blank(String s) {
        return s == null || s.isBlank() ? null : s.trim();
    }

    /** Compared as text, so an end date such as 2024-02-31 still works. */
    private static boolean within(String date, String from, String to) {
        return (blank(from) == null || date.compareTo(blank(from)) >= 0) && (blank(to) == null || date.compareTo(blank(to)) <= 0);
    }

    /** What a record counts for: its purchase price in stock and purchase reports, else its sale price. */
    private static int value(JsonObject x, String criteria) {
        return (int) num(x, criteria == null || "SELL_IN".equals(criteria) ? "userPurchasePrice" : "userSellPrice");
    }

    private static int sum(List<JsonObject> recs, Function<JsonObject, Integer> f) {
        return recs.stream().mapToInt(f::apply).sum();
    }

    private static <K> Map<K, List<JsonObject>> group(List<JsonObject> recs, Function<JsonObject, K> key) {
        Map<K, List<JsonObject>> out = new LinkedHashMap<>();
        recs.forEach(x -> out.computeIfAbsent(key.apply(x), k -> new ArrayList<>()).add(x));
        return out;
    }

    /** A record as the app's IMEI models read it. */
    private static JsonObject imei(JsonObject x) {
        JsonObject o = x.deepCopy();
        o.remove("priceMop");
        return o;
    }

    private static JsonArray imeis(List<JsonObject> recs) {
        JsonArray out = new JsonArray();
        recs.forEach(x -> out.add(imei(x)));
        return out;
    }

    private static int id(String s) {
        return s == null ? 0 : Integer.parseInt(s);
    }

    /** A brand as ProductBrand and ProductBrandResponse read it. */
    private static JsonObject brandJson(JsonObject br) {
        return obj("brandId", id(str(br, "id")), "brandName", str(br, "name"), "brandDesc", orEmpty(str(br, "desc")),
            "brandImg", orEmpty(str(br, "img")), "position", (int) num(br, "position"), "active", Backend.bool(br, "active"));
    }

    private static String orEmpty(String s) {
        return s == null ? "" : s;
    }

    /** A catalogue product as growbiz Products, with the given records as its imeis. */
    private JsonObject productJson(JsonObject p, List<JsonObject> recs) {
        JsonObject series = b.catalogue.series(str(p, "seriesId"));
        JsonObject sub = Catalogue.first(objects(series, "subSeries"), "id", str(p, "subSeriesId"));
        return obj("productId", id(str(p, "id")), "primaryName", str(p, "name"), "secondaryName", str(p, "secondaryName"),
            "productImg", str(p, "img"), "productCatNo", str(p, "catNo"), "description", str(p, "secondaryName"),
            "productCode", str(p, "id"), "productBrand", brandJson(b.catalogue.brand(str(p, "brandId"))),
            "series", obj("seriesId", str(series, "id"), "seriesName", str(series, "name"), "seriesDesc", str(series, "desc"),
                "position", (int) num(series, "position"), "active", true),
            "subSeries", obj("subSeriesId", id(str(sub, "id")), "subSeriesName", str(sub, "name"), "subSeriesDesc", str(sub, "name"),
                "position", (int) num(sub, "position"), "active", true),
            "verified", true, "active", true, "imeis", imeis(recs));
    }

    /** Records as MyPurchaseSeries / MyPurchaseBrandSeries: one per brand (perBrand) or per brand and series, with products and imeis. */
    private JsonArray seriesList(List<JsonObject> recs, boolean perBrand, String criteria) {
        JsonArray out = new JsonArray();
        group(recs, x -> perBrand ? str(x, "brandId") : str(x, "brandId") + "/" + str(x, "seriesId")).values().forEach(g -> {
            JsonObject f = g.get(0);
            JsonArray products = new JsonArray();
            group(g, x -> str(x, "productId")).forEach((pid, pr) -> products.add(productJson(b.catalogue.product(pid), pr)));
            out.add(obj("brandId", str(f, "brandId"), "brandName", str(f, "brandName"),
                "seriesId", perBrand ? null : str(f, "seriesId"), "seriesName", str(f, perBrand ? "brandName" : "seriesName"),
                "totalCount", g.size(), "totalValue", sum(g, x -> value(x, criteria)), "products", products, "imeis", imeis(g)));
        });
        return out;
    }

    // ---- endpoints

    /** The brands one can buy (those with products for the user's groups), paged. */
    private Object brands(Req r) {
        List<JsonObject> prods = b.catalogue.visible(b.catalogue.groups(r, null));
        List<JsonElement> found = new ArrayList<>();
        for (JsonElement e : b.seed("brands").getAsJsonArray()) {
            JsonObject br = e.getAsJsonObject();
            if (prods.stream().anyMatch(p -> str(br, "id").equals(str(p, "brandId")))) found.add(brandJson(br));
        }
        List<JsonElement> shown = page(found, r.number("pageIndex", 0), r.number("pageSize", 20));
        return obj("status", 200, "message", found.size() + " brands", "productBrand", array(shown));
    }

    /** A brand with the series and sub-series that hold products for the user's groups. */
    private Object brandSeries(Req r) {
        JsonObject br = b.catalogue.brand(r.path("brandId"));
        if (br == null) throw new Fail(404, "Unknown brand " + r.path("brandId"));
        List<JsonObject> prods = b.catalogue.visible(b.catalogue.groups(r, null)).stream()
            .filter(p -> str(br, "id").equals(str(p, "brandId"))).toList();
        JsonArray series = new JsonArray();
        group(prods, p -> str(p, "seriesId")).forEach((sid, ps) -> {
            JsonObject s = b.catalogue.series(sid);
            JsonArray subs = new JsonArray();
            for (JsonObject sub : objects(s, "subSeries")) {
                if (ps.stream().anyMatch(p -> str(sub, "id").equals(str(p, "subSeriesId")))) {
                    subs.add(obj("subSeriesId", id(str(sub, "id")), "subSeriesName", str(sub, "name"), "subSeriesDesc", str(sub, "name"),
                        "position", (int) num(sub, "position"), "active", true));
                }
            }
            series.add(obj("seriesId", id(sid), "seriesName", str(s, "name"), "seriesDesc", orEmpty(str(s, "desc")),
                "position", (int) num(s, "position"), "active", true, "brandSubSeries", subs));
        });
        JsonObject brand = brandJson(br);
        brand.add("brandSeries", series);
        return obj("status", 200, "message", series.size() + " series of " + str(br, "name"), "brand", brand, "brands", brand);
    }

    /**
     * Products of a brand, series and sub-series (0: any), paged, each with the user's serial numbers of it in
     * stock. PurchaseProductViewModel puts brandId, seriesId, subSeriesId, the page size and the page number
     * in page, pageSize, startIndex, endIndex and categoryIdHashCode, in that order, so they are read from there.
     */
    private Object products(Req r) {
        int brand = r.number("page", 0);
        int series = r.number("pageSize", 0);
        int sub = r.number("startIndex", 0);
        List<JsonObject> inStock = select(r, "SELL_IN", null, null, null);
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject p : b.catalogue.visible(b.catalogue.groups(r, null))) {
            if ((brand == 0 || brand == id(str(p, "brandId"))) && (series == 0 || series == id(str(p, "seriesId")))
                    && (sub == 0 || sub == id(str(p, "subSeriesId")))) {
                found.add(p);
            }
        }
        JsonArray out = new JsonArray();
        for (JsonObject p : page(found, r.number("categoryIdHashCode", 0), r.number("endIndex", 20))) {
            out.add(productJson(p, r.flag("isPurchaseStats") ? inStock.stream().filter(x -> str(p, "id").equals(str(x, "productId"))).toList() : List.of()));
        }
        return obj("status", 200, "message", found.size() + " products", "products", out);
    }

    /** A brand's serial numbers at the criteria's stage, by series and product. */
    private Object stocks(Req r) {
        String brandId = r.query("brandId");
        List<JsonObject> recs = select(r, r.query("criteriaType"), null, null, null).stream()
            .filter(x -> blank(brandId) == null || brandId.trim().equals(str(x, "brandId"))).toList();
        JsonObject br = b.catalogue.brand(blank(brandId));
        return obj("status", 200, "message", recs.size() + " serial numbers", "brandId", blank(brandId),
            "brandName", str(br, "name"), "series", seriesList(recs, false, r.query("criteriaType")));
    }

    /** Stock totals and counts by brand, the brands ordered by the latest orderBy date. */
    private Object summary(Req r) {
        String criteria = r.query("criteriaType");
        String order = DATE_OF.containsValue(r.query("orderBy")) ? r.query("orderBy") : DATE_OF.getOrDefault(criteria, "sellInDate");
        List<JsonObject> recs = new ArrayList<>(select(r, criteria, null, null, null));
        recs.sort(Comparator.comparing((JsonObject x) -> orEmpty(str(x, order))).reversed());
        return totals(recs, criteria);
    }

    /** StocksSummaryResponse / SalesBrandResponse: counts, values and DP/MRP totals, overall and by brand. */
    private static JsonObject totals(List<JsonObject> recs, String criteria) {
        JsonArray brands = new JsonArray();
        group(recs, x -> str(x, "brandId")).values().forEach(g -> brands.add(obj("brandId", str(g.get(0), "brandId"),
            "brandName", str(g.get(0), "brandName"), "totalCount", g.size(), "totalValue", sum(g, x -> value(x, criteria)),
            "priceDop", sum(g, x -> (int) num(x, "priceDop")), "priceMrp", sum(g, x -> (int) num(x, "priceMrp")))));
        String monthAgo = LocalDate.now().minusMonths(1).toString();
        return obj("status", 200, "message", recs.size() + " serial numbers of " + brands.size() + " brands", "total", recs.size(),
            "totalStocksQty", recs.size(), "totalStocksPriceDop", sum(recs, x -> (int) num(x, "priceDop")),
            "totalStocksPriceMrp", sum(recs, x -> (int) num(x, "priceMrp")),
            "stocksMoreThanOneMonthInQty", recs.stream().filter(x -> "SELL_IN".equals(str(x, "criteriaType"))
                && orEmpty(str(x, "sellInDate")).compareTo(monthAgo) < 0).count(), "brands", brands);
    }

    /** The serial numbers last changed first, paged. */
    private Object recent(Req r) {
        List<JsonObject> recs = new ArrayList<>(records(str(r.user, "id")));
        recs.sort(Comparator.comparing((JsonObject x) -> str(x, "lastUpdatedOn")).thenComparing(x -> id(str(x, "dailyTxnImeiId"))).reversed());
        return obj("status", 200, "message", recs.size() + " serial numbers", "total", recs.size(),
            "serialNoHistory", imeis(page(recs, r.number("pageIndex", 0), r.number("pageSize", 10))));
    }

    /** The serial numbers at the criteria's stage whose dateOn falls in the period. */
    private Object history(Req r) {
        String from = r.query("periodFrom");
        String to = r.query("periodTo");
        List<JsonObject> recs = select(r, r.query("criteriaType"), from, to, r.query("dateOn"));
        return obj("status", 200, "message", recs.size() + " serial numbers", "total", recs.size(), "serialNoHistory", imeis(recs),
            "stocksByMonth", months(recs, from, to));
    }

    /** Purchases, sales and activations per month (yyyy-MM) dated in [from, to]; months with none left out, oldest first. */
    private static JsonArray months(List<JsonObject> recs, String from, String to) {
        Map<String, int[]> by = new TreeMap<>();
        String[] fields = {"sellInDate", "sellOutDate", "activationDate"};
        for (JsonObject x : recs) {
            for (int i = 0; i < 3; i++) {
                String d = str(x, fields[i]);
                if (d == null || !within(d, from, to)) continue;
                int[] m = by.computeIfAbsent(d.substring(0, 7), k -> new int[6]);
                m[2 * i]++;
                m[2 * i + 1] += (int) num(x, i == 0 ? "userPurchasePrice" : "userSellPrice");
            }
        }
        JsonArray out = new JsonArray();
        by.forEach((month, m) -> out.add(obj("monthYear", month, "sellinCount", m[0], "sellinValue", m[1],
            "selloutCount", m[2], "selloutValue", m[3], "activationCount", m[4], "activationValue", m[5])));
        return out;
    }

    /** Month by month in [dateFrom, dateTo], the stock now, and (groupByMonth false) the serial numbers dated in the period. */
    private Object mySales(Req r) {
        String from = r.query("dateFrom");
        String to = r.query("dateTo");
        List<JsonObject> inPeriod = records(str(r.user, "id")).stream().filter(x -> DATE_OF.values().stream()
            .anyMatch(f -> str(x, f) != null && within(str(x, f), from, to))).toList();
        JsonArray months = months(inPeriod, from, to);
        List<JsonObject> inStock = select(r, "SELL_IN", null, null, null);
        return obj("status", 200, "message", months.size() + " months", "total", inPeriod.size(),
            "totalStocks", obj("totalStocksCount", inStock.size(), "totalStocksValue", sum(inStock, x -> value(x, "SELL_IN"))),
            "stocksByMonth", months, "serialNoHistory", r.flag("groupByMonth") ? null : imeis(inPeriod));
    }

    /** Counts and values by brand of the serial numbers at the criteria's stage whose orderBy date falls in the period. */
    private Object salesBrands(Req r) {
        return totals(select(r, r.query("criteriaType"), r.query("startDate"), r.query("endDate"), r.query("orderBy")), r.query("criteriaType"));
    }

    /** BrandProductResponse: the records as series (per brand for the warranty tabs) with products and imeis. */
    private Object brandProducts(List<JsonObject> recs, boolean perBrand) {
        return obj("status", 200, "message", recs.size() + " serial numbers", "series", seriesList(recs, perBrand, null));
    }
}
