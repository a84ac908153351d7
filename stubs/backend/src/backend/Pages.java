package backend;

import static backend.Backend.obj;
import static backend.Backend.str;

import backend.Backend.Fail;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/** Helpers the endpoint classes share: paging, lists and numbers from JSON, timestamps. */
public final class Pages {

    private static final DateTimeFormatter STAMP = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");

    private Pages() {
    }

    /** Page number {@code page} (from 0) of the items, {@code size} a page; a size below 1 means 20. */
    public static <T> List<T> page(List<T> items, int page, int size) {
        if (page < 0) throw new Fail(400, "The page index must not be negative");
        int n = size < 1 ? 20 : size;
        int from = (int) Math.min((long) page * n, items.size());
        return new ArrayList<>(items.subList(from, Math.min(from + n, items.size())));
    }

    public static int pages(int total, int size) {
        int n = size < 1 ? 20 : size;
        return (total + n - 1) / n;
    }

    /** A page as Spring Data returns one (content, pageable, totals). */
    public static JsonObject springPage(List<? extends JsonElement> all, int page, int size) {
        List<? extends JsonElement> content = page(all, page, size);
        int n = size < 1 ? 20 : size;
        int total = pages(all.size(), n);
        return obj("content", array(content), "pageable", obj("sort", sort(), "pageSize", n, "pageNumber", page,
                "offset", page * n, "paged", true, "unpaged", false),
            "last", page >= total - 1, "totalPages", total, "totalElements", all.size(),
            "numberOfElements", content.size(), "sort", sort(), "first", page == 0, "size", n, "number", page);
    }

    private static JsonObject sort() {
        return obj("sorted", false, "unsorted", true);
    }

    public static JsonArray array(Collection<? extends JsonElement> items) {
        JsonArray out = new JsonArray();
        items.forEach(out::add);
        return out;
    }

    /** An array holding one element. */
    public static JsonArray one(JsonElement e) {
        JsonArray out = new JsonArray();
        out.add(e);
        return out;
    }

    /** The objects of an array field; none when the field is absent or not an array. */
    public static List<JsonObject> objects(JsonObject o, String field) {
        List<JsonObject> out = new ArrayList<>();
        JsonElement e = o == null ? null : o.get(field);
        if (e != null && e.isJsonArray()) {
            for (JsonElement x : e.getAsJsonArray()) if (x.isJsonObject()) out.add(x.getAsJsonObject());
        }
        return out;
    }

    /** The trimmed, non-blank strings of an array field. */
    public static List<String> strings(JsonObject o, String field) {
        List<String> out = new ArrayList<>();
        JsonElement e = o == null ? null : o.get(field);
        if (e != null && e.isJsonArray()) {
            for (JsonElement x : e.getAsJsonArray()) {
                if (x.isJsonPrimitive() && !x.getAsString().isBlank()) out.add(x.getAsString().trim());
            }
        }
        return out;
    }

    /** A number field; 0 when absent, null or not a number. */
    public static double num(JsonObject o, String field) {
        String s = str(o, field);
        try {
            return s == null ? 0 : Double.parseDouble(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** A number as text, without ".0" when whole. */
    public static String fmt(double v) {
        return v == Math.rint(v) ? String.valueOf((long) v) : String.valueOf(v);
    }

    public static double round2(double v) {
        return Math.round(v * 100) / 100.0;
    }

    /** The current time as the app's models carry it, e.g. 2024-05-01T10:20:30.000Z. */
    public static String now() {
        return ZonedDateTime.now(ZoneOffset.UTC).format(STAMP);
    }
}
