package backend;

import static backend.Backend.obj;
import static backend.Backend.str;
import static backend.Pages.fmt;
import static backend.Pages.now;
import static backend.Pages.num;
import static backend.Pages.objects;
import static backend.Pages.round2;

import backend.Backend.Fail;
import backend.Backend.Req;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Files of GrowBiz: customer invoices written as PDF, and uploads the app sends through Cloudinary's
 * MediaManager. With the upload prefix set to this server ({@link #cloudinaryUrl()}), the library POSTs
 * multipart/form-data (field "file" plus the signed options) to /v1_1/{cloud}/{resource type}/upload and
 * reads the JSON answer (url, secure_url, public_id …). Both kinds of file are served back by GET /files/….
 */
public final class GrowBizFiles {

    private static final Pattern FIELD = Pattern.compile("name=\"([^\"]*)\"(?:; *filename=\"([^\"]*)\")?");

    private final Backend b;
    /** Path under /files/ to {content type, bytes}. */
    private final Map<String, Object[]> stored = new HashMap<>();
    private final Map<String, List<JsonObject>> invoices = new HashMap<>();
    private int lastInvoice = 1000;

    GrowBizFiles(Backend b, HttpServer server) {
        this.b = b;
        server.createContext("/v1_1/", ex -> answer(ex, () -> upload(ex)));
        server.createContext("/files/", ex -> answer(ex, () -> {
            Object[] f = stored.get(ex.getRequestURI().getPath().substring("/files/".length()));
            if (f == null) throw new Fail(404, "No file " + ex.getRequestURI().getPath());
            return f;
        }));
    }

    /** Test helper: the CLOUDINARY_URL that sends MediaManager uploads here (as the system property, or manifest meta-data). */
    public String cloudinaryUrl() {
        return "cloudinary://key:secret@local?upload_prefix=" + b.url().replaceAll("/$", "");
    }

    /** Test helper: a stored file (upload or invoice) by its URL, or null. */
    public byte[] file(String url) {
        synchronized (b) {
            Object[] f = url == null || !url.startsWith(b.url() + "files/") ? null : stored.get(url.substring(b.url().length() + 6));
            return f == null ? null : (byte[]) f[1];
        }
    }

    /** Test helper: the user's invoices (buyer, retailer, items, totals, fileUrl), oldest first. */
    public List<JsonObject> invoices(String userId) {
        synchronized (b) {
            return invoices.computeIfAbsent(userId, k -> new ArrayList<>());
        }
    }

    private interface Work {
        Object run() throws IOException;
    }

    /** Sends what the work returns ({content type, bytes} or JSON); a failure as Cloudinary's {"error": {"message"}}. */
    private void answer(HttpExchange ex, Work work) throws IOException {
        int code = 200;
        Object out;
        try {
            synchronized (b) {
                out = work.run();
            }
        } catch (Fail f) {
            code = f.code;
            out = obj("error", obj("message", f.getMessage()));
        } catch (RuntimeException e) {
            code = 500;
            out = obj("error", obj("message", String.valueOf(e)));
        }
        Object[] f = out instanceof Object[] ? (Object[]) out
            : new Object[] {"application/json; charset=utf-8", new Gson().toJson(out).getBytes(StandardCharsets.UTF_8)};
        byte[] bytes = (byte[]) f[1];
        ex.getResponseHeaders().set("Content-Type", (String) f[0]);
        ex.sendResponseHeaders(code, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    private String store(String path, String type, byte[] bytes) {
        stored.put(path, new Object[] {type, bytes});
        return b.url() + "files/" + path;
    }

    // ---- uploads

    /** POST /v1_1/{cloud}/{image|video|raw|auto}/upload: stores the "file" part and answers as Cloudinary does. */
    private Object upload(HttpExchange ex) throws IOException {
        String[] segs = ex.getRequestURI().getPath().split("/");
        if (!"POST".equals(ex.getRequestMethod()) || segs.length != 5 || !"upload".equals(segs[4])) {
            throw new Fail(404, "No endpoint " + ex.getRequestMethod() + " " + ex.getRequestURI().getPath());
        }
        String ct = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        Matcher bm = Pattern.compile("boundary=\"?([^\";]+)").matcher(ct);
        if (!ct.startsWith("multipart/form-data") || !bm.find()) throw new Fail(400, "A multipart/form-data body is required");
        // ISO-8859-1 keeps every byte as one char, so the file part survives the split unchanged
        String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.ISO_8859_1);
        Map<String, String> fields = new HashMap<>();
        String fileName = null;
        String fileType = null;
        String file = null;
        for (String part : body.split("--" + Pattern.quote(bm.group(1)))) {
            int head = part.indexOf("\r\n\r\n");
            if (head < 0) continue;
            String headers = part.substring(0, head);
            String value = part.substring(head + 4, Math.max(head + 4, part.length() - 2));
            Matcher m = FIELD.matcher(headers);
            if (!m.find()) continue;
            if ("file".equals(m.group(1))) {
                file = value;
                fileName = m.group(2);
                Matcher t = Pattern.compile("(?i)content-type: *(\\S+)").matcher(headers);
                fileType = t.find() ? t.group(1) : null;
            } else {
                fields.put(m.group(1), value);
            }
        }
        if (file == null) throw new Fail(400, "Missing required parameter - file");
        String name = fileName == null || fileName.isBlank() ? "file" : fileName.replaceAll(".*[/\\\\]", "");
        String ext = name.contains(".") ? name.substring(name.lastIndexOf('.') + 1).toLowerCase() : "bin";
        String kind = !"auto".equals(segs[3]) ? segs[3] : ext.matches("jpe?g|png|gif|webp|bmp") ? "image"
            : ext.matches("mp4|mov|3gp|webm|mkv") ? "video" : "raw";
        String folder = fields.getOrDefault("folder", "").replaceAll("^/+|/+$", "");
        String id = (folder.isEmpty() ? "" : folder + "/") + fields.getOrDefault("public_id", UUID.randomUUID().toString().replace("-", ""));
        if (fileType == null) fileType = "pdf".equals(ext) ? "application/pdf" : kind.equals("raw") ? "application/octet-stream" : kind + "/" + ext;
        byte[] bytes = file.getBytes(StandardCharsets.ISO_8859_1);
        String url = store(segs[2] + "/" + kind + "/upload/v1/" + id + "." + ext, fileType, bytes);
        return obj("public_id", id, "version", 1, "signature", "", "width", 0, "height", 0, "format", ext, "resource_type", kind,
            "created_at", now(), "bytes", bytes.length, "type", "upload", "url", url, "secure_url", url,
            "original_filename", name.replaceAll("\\.[^.]*$", ""));
    }

    // ---- invoices

    /** POST growbiz/invoice: a PDF of the buyer, retailer, items with GST and totals; the items' serial numbers get its number and URL. */
    Object invoice(Req r, List<JsonObject> records) {
        JsonObject buyer = r.json().has("buyer") && r.json().get("buyer").isJsonObject() ? r.json().getAsJsonObject("buyer") : null;
        JsonObject seller = r.json().has("retailer") && r.json().get("retailer").isJsonObject() ? r.json().getAsJsonObject("retailer") : new JsonObject();
        List<JsonObject> items = objects(r.json(), "items");
        if (buyer == null || str(buyer, "name") == null) throw new Fail(400, "buyer.name is required");
        if (items.isEmpty()) throw new Fail(400, "items is required");
        String no = str(items.get(0), "invoiceNo") != null ? str(items.get(0), "invoiceNo") : "INV-" + (lastInvoice + 1);
        lastInvoice++;
        List<String> lines = new ArrayList<>(List.of("TAX INVOICE", "Invoice no: " + no + "    Date: " + LocalDate.now(), ""));
        party(lines, "Sold by", seller);
        party(lines, "Billed to", buyer);
        lines.add("Items");
        double taxable = 0;
        double tax = 0;
        for (int i = 0; i < items.size(); i++) {
            JsonObject it = items.get(i);
            double qty = num(it, "unit") > 0 ? num(it, "unit") : 1;
            double price = num(it, "unitprice");
            if (price <= 0) throw new Fail(400, "items[" + i + "].unitprice must be above 0");
            double gst = num(it, "gstPercent");
            double value = round2(qty * price);
            double itemTax = round2(value * gst / 100);
            taxable += value;
            tax += itemTax;
            lines.add((i + 1) + ". " + str(it, "name") + (str(it, "serialNumber") != null ? "   Serial no: " + str(it, "serialNumber") : "")
                + (str(it, "hsn") != null ? "   HSN: " + str(it, "hsn") : ""));
            lines.add("     " + fmt(qty) + " x Rs. " + fmt(price) + " = Rs. " + fmt(value) + "   GST " + fmt(gst) + "%: Rs. " + fmt(itemTax)
                + "   Amount: Rs. " + fmt(round2(value + itemTax)));
            if (str(it, "notes") != null) lines.add("     Notes: " + str(it, "notes"));
        }
        lines.addAll(List.of("", "Taxable value: Rs. " + fmt(round2(taxable)), "GST: Rs. " + fmt(round2(tax)),
            "Total: Rs. " + fmt(round2(taxable + tax))));
        String url = store("invoices/" + str(r.user, "id") + "/" + no.replaceAll("[^A-Za-z0-9_-]", "_") + "-" + lastInvoice + ".pdf",
            "application/pdf", pdf(lines));
        for (JsonObject it : items) {
            for (JsonObject x : records) {
                if (str(x, "imei") != null && str(x, "imei").equals(str(it, "serialNumber"))) {
                    GrowBiz.copy(obj("saleInvoiceNo", no, "saleInvoiceUrl", url, "customerName", str(buyer, "name"),
                        "customerNumber", str(buyer, "phone"), "customerEmail", str(buyer, "email")), x,
                        new String[] {"saleInvoiceNo", "saleInvoiceUrl", "customerName", "customerNumber", "customerEmail"});
                }
            }
        }
        invoices(str(r.user, "id")).add(obj("invoiceNo", no, "fileUrl", url, "buyer", buyer, "retailer", seller,
            "items", r.json().get("items"), "taxable", round2(taxable), "tax", round2(tax), "total", round2(taxable + tax), "createdOn", now()));
        return obj("status", 200, "message", "Invoice " + no + " generated", "fileUrl", url);
    }

    private static void party(List<String> lines, String role, JsonObject p) {
        lines.add(role + ": " + (str(p, "title") != null ? str(p, "title") + " " : "") + String.valueOf(str(p, "name")));
        for (String f : new String[] {"address1", "address2", "phone", "email", "gstinUin"}) {
            if (str(p, f) != null) lines.add("     " + ("gstinUin".equals(f) ? "GSTIN/UIN: " : "") + str(p, f));
        }
        lines.add("");
    }

    /** A PDF (1.4) of text lines in Helvetica, 50 lines an A4 page; characters outside Latin-1 become "?". */
    static byte[] pdf(List<String> lines) {
        List<String> objs = new ArrayList<>();
        int pages = Math.max(1, (lines.size() + 49) / 50);
        StringBuilder kids = new StringBuilder();
        for (int p = 0; p < pages; p++) kids.append(4 + 2 * p).append(" 0 R ");
        objs.add("<< /Type /Catalog /Pages 2 0 R >>");
        objs.add("<< /Type /Pages /Kids [" + kids + "] /Count " + pages + " >>");
        objs.add("<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica /Encoding /WinAnsiEncoding >>");
        for (int p = 0; p < pages; p++) {
            StringBuilder text = new StringBuilder("BT /F1 11 Tf 14 TL 50 800 Td\n");
            for (String line : lines.subList(p * 50, Math.min(lines.size(), p * 50 + 50))) {
                String safe = new String(line.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.ISO_8859_1);
                text.append('(').append(safe.replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)")).append(") Tj T*\n");
            }
            text.append("ET");
            objs.add("<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Resources << /Font << /F1 3 0 R >> >> /Contents "
                + (5 + 2 * p) + " 0 R >>");
            objs.add("<< /Length " + text.toString().getBytes(StandardCharsets.ISO_8859_1).length + " >>\nstream\n" + text + "\nendstream");
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        List<Integer> offsets = new ArrayList<>();
        write(out, "%PDF-1.4\n");
        for (int i = 0; i < objs.size(); i++) {
            offsets.add(out.size());
            write(out, (i + 1) + " 0 obj\n" + objs.get(i) + "\nendobj\n");
        }
        int xref = out.size();
        StringBuilder t = new StringBuilder("xref\n0 " + (objs.size() + 1) + "\n0000000000 65535 f \n");
        offsets.forEach(o -> t.append(String.format("%010d 00000 n \n", o)));
        t.append("trailer\n<< /Size ").append(objs.size() + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        write(out, t.toString());
        return out.toByteArray();
    }

    private static void write(ByteArrayOutputStream out, String s) {
        out.writeBytes(s.getBytes(StandardCharsets.ISO_8859_1));
    }
}
