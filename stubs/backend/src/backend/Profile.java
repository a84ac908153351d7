package backend;

import static backend.Backend.bool;
import static backend.Backend.obj;
import static backend.Backend.str;
import static backend.Backend.where;

import backend.Backend.Fail;
import backend.Backend.Req;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.util.List;

/**
 * The user's profile: details with groups and profile strength, name, phone and email, the address, and the
 * business profile the add…Profile calls stored (Account keeps it in the user's "profile").
 */
public final class Profile {

    private static final String[][] STEPS = {{"name", "Add your name"}, {"email", "Add your email"},
        {"userImg", "Add a profile photo"}, {"address", "Add your address"}, {"profile", "Complete your business profile"}};
    private static final List<String> ADDRESS = List.of("addresslineOne", "addresslineTwo", "district", "city", "state",
        "country", "pincode", "latitude", "longitude");

    private final Backend b;

    private Profile(Backend b) {
        this.b = b;
    }

    static Profile install(Backend b) {
        Profile p = new Profile(b);
        b.route("GET", "users/{userId}", true, p::details);
        b.route("PUT", "users", true, p::update);
        b.route("PUT", "users/{userId}/address", true, p::address);
        b.route("GET", "users/{userId}/business-profile", true, p::business);
        return p;
    }

    /** Test helper: an onboarded user of that type living in that state; log in with backend.newToken(user). */
    public JsonObject addUser(String name, String mobile, String userType, String state) {
        synchronized (b) {
            List<JsonObject> type = where(b.seed("user-types").getAsJsonArray(), "name", userType);
            if (type.isEmpty()) throw new IllegalArgumentException("Unknown user type " + userType);
            String id = String.valueOf(1000 + b.users.size() + 1);
            JsonObject u = obj("id", id, "name", name, "contactNumber", mobile, "password", "secret", "locked", false,
                "deleted", false, "approved", true, "createdOn", Instant.now().toString(), "userType", userType,
                "typeId", str(type.get(0), "id"), "address", obj("state", state, "country", "India"));
            b.users.put(id, u);
            return u;
        }
    }

    private JsonObject user(String id) {
        JsonObject u = b.users.get(id);
        if (u == null) throw new Fail(404, "Unknown user " + id);
        return u;
    }

    private static void own(Req r, String id) {
        if (!str(r.user, "id").equals(id)) throw new Fail(403, "The id does not match the access token");
    }

    /** How complete the profile is: a fifth for each of name, email, photo, address and business profile. */
    static JsonObject strength(JsonObject u) {
        int done = 0;
        String next = null;
        for (String[] s : STEPS) {
            if (str(u, s[0]) != null) done++;
            else if (next == null) next = s[1];
        }
        return obj("strengthText", next == null ? "Profile complete" : next, "strengthValue", String.valueOf(done * 100 / STEPS.length));
    }

    private Object details(Req r) {
        JsonObject u = user(r.path("userId"));
        JsonObject user = obj("id", str(u, "id"), "name", str(u, "name"), "email", str(u, "email"), "userImg", str(u, "userImg"),
            "contactNumber", str(u, "contactNumber"), "userType", str(u, "userType"), "userTypeId", str(u, "typeId"),
            "approved", bool(u, "approved"), "lock", bool(u, "locked"), "delete", bool(u, "deleted"), "groups", b.catalogue.groupsOf(u),
            "address", r.flag("showAddress") ? u.get("address") : null, "profileStrength", r.flag("showProfile") ? strength(u) : null);
        return obj("status", "200", "message", "Profile of " + str(u, "name"), "users", user);
    }

    private Object update(Req r) {
        if (r.str("id") != null) own(r, r.str("id"));
        String name = r.required("name");
        String mobile = r.required("contactNumber");
        String email = r.required("email");
        if (!mobile.matches("\\d{10}")) throw new Fail(400, "The mobile number must be 10 digits");
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw new Fail(400, "Enter a valid email");
        for (JsonObject u : b.users.values()) {
            if (u == r.user) continue;
            if (mobile.equals(str(u, "contactNumber"))) throw new Fail(409, "Mobile number " + mobile + " belongs to another user");
            if (email.equalsIgnoreCase(String.valueOf(str(u, "email")))) throw new Fail(409, "Email " + email + " belongs to another user");
        }
        r.user.addProperty("name", name);
        r.user.addProperty("contactNumber", mobile);
        r.user.addProperty("email", email);
        if (r.str("gcmToken") != null) r.user.addProperty("gcmToken", r.str("gcmToken"));
        return obj("status", 200, "message", "Profile updated");
    }

    private Object address(Req r) {
        own(r, r.path("userId"));
        JsonObject a = new JsonObject();
        for (String k : ADDRESS) if (r.str(k) != null) a.addProperty(k, r.str(k).trim());
        String pin = str(a, "pincode");
        if (pin == null && str(a, "city") == null) throw new Fail(400, "An address needs a city or a pincode");
        if (pin != null && !pin.matches("\\d{6}")) throw new Fail(400, "The pincode must be 6 digits");
        r.user.add("address", a);
        return obj("status", 200, "message", "Address updated");
    }

    /** The stored business profile, in the response field for its kind. */
    private Object business(Req r) {
        JsonObject u = user(r.path("userId"));
        JsonObject p = u.has("profile") ? u.getAsJsonObject("profile") : null;
        if (p == null) return obj("status", 200, "message", str(u, "name") + " has no business profile yet");
        String id = str(u, "id");
        JsonObject userId = obj("userId", id);
        JsonObject role = obj("typeRoleId", str(p, "typeRoleId"));
        JsonArray brands = new JsonArray();
        Pages.objects(p, "brands").forEach(x -> brands.add(obj("brandId", str(x, "brandId"))));
        String kind = str(p, "kind");
        JsonObject out = obj("status", 200, "message", kind + " profile of " + str(u, "name"));
        switch (kind) {
            case "Company" -> out.add("companyProfile", obj("companyProfileId", id, "userId", userId,
                "brand", obj("brandId", str(p, "brandId")), "typeRole", role, "email", str(p, "email"),
                "designation", str(p, "designation"), "bizCardImgUrl", str(p, "bizCardImgUrl"), "bizDesc", str(p, "bizDesc")));
            case "Retailer" -> out.add("retailerProfile", obj("retailerProfileId", id, "userId", userId, "typeRoleId", role,
                "outletName", str(p, "outletName"), "gstNumber", str(p, "gstNumber"), "shopPhotoImgUrl", str(p, "shopPhotoImgUrl"),
                "bizCardImgUrl", str(p, "bizCardImgUrl"), "bizDesc", str(p, "bizDesc")));
            case "Supplier" -> out.add("supplierProfile", obj("supplierProfileId", id, "userId", userId, "brandId", brands,
                "typeRoleId", role, "firstName", str(p, "firstName"), "gstNumber", str(p, "gstNumber"),
                "businessCardImgUrl", str(p, "bizCardImgUrl"), "bizDesc", str(p, "bizDesc")));
            default -> out.add("serviceCenterProfile", obj("serviceCenterProfileId", id, "userId", userId,
                "brandId", brands.isEmpty() ? null : brands.get(0), "typeRoleId", role, "firmName", str(p, "firmName"),
                "gstNumber", str(p, "gstNumber"), "photoServiceCenterImgUrl", str(p, "photoServiceCenterImgUrl"),
                "bizCardImgUrl", str(p, "bizCardImgUrl"), "bizDesc", str(p, "bizDesc")));
        }
        return out;
    }
}
