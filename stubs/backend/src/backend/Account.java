package backend;

import static backend.Backend.bool;
import static backend.Backend.obj;
import static backend.Backend.str;
import static backend.Backend.where;

import backend.Backend.Fail;
import backend.Backend.Req;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.time.Instant;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * Accounts: OTP, registration, login, onboarding with a user type and address, the business
 * profiles, devices, FCM tokens, the network subscription, app versions and pincodes.
 */
final class Account {

    private final Backend b;
    private final SecureRandom random = new SecureRandom();
    /** OTP requests not yet verified: verification id to {mobile, otp}. */
    private final Map<String, String[]> pending = new HashMap<>();
    /** Mobile numbers that passed an OTP check. */
    private final Set<String> verified = new HashSet<>();
    private Account(Backend b) {
        this.b = b;
    }

    static void install(Backend b) {
        Account a = new Account(b);
        b.route("POST", "otp/request", false, a::requestOtp);
        b.route("POST", "otp/verify", false, a::verifyOtp);
        b.route("POST", "register", false, a::register);
        b.route("POST", "login", false, a::login);
        b.route("GET", "user-types", false, r -> obj("status", 200, "message", "User types", "types", b.seed("user-types")));
        b.route("GET", "user-types/{typeId}/roles", true, a::roles);
        b.route("POST", "users/onboard", true, a::onboard);
        b.route("POST", "profile/company", true, r -> a.profile(r, "Company", "designation", "brandId"));
        b.route("POST", "profile/retailer", true, r -> a.profile(r, "Retailer", "outletName", null));
        b.route("POST", "profile/service-center", true, r -> a.profile(r, "Service center", "firmName", "brands"));
        // The distributor form sends no brands (AddSupplierRequest.brands is null there)
        b.route("POST", "profile/supplier-distributor", true, r -> a.profile(r, "Supplier", "firstName", "brands?"));
        b.route("GET", "brands/all", true, r -> obj("status", 200, "message", "Brands", "brands", b.seed("brands")));
        b.route("POST", "devices", true, a::device);
        b.route("PUT", "users/fcm-token", true, a::fcmToken);
        b.route("POST", "network/subscribe", true, a::subscribe);
        b.route("GET", "app/version", false, r -> a.versions());
        b.route("GET", "pincode/{pincode}", false, a::pincode);
    }

    JsonObject byMobile(String mobile) {
        for (JsonObject u : b.users.values()) {
            if (mobile.equals(str(u, "contactNumber"))) return u;
        }
        return null;
    }

    private Object requestOtp(Req r) {
        String mobile = r.required("contactNumber");
        if (!mobile.matches("\\d{10}")) throw new Fail(400, "Enter a valid 10-digit mobile number");
        String otp = String.format("%06d", random.nextInt(1_000_000));
        // A resend keeps the number's pending verification id; only its newest OTP is valid
        String verifyId = UUID.randomUUID().toString();
        for (Map.Entry<String, String[]> e : pending.entrySet()) {
            if (e.getValue()[0].equals(mobile)) verifyId = e.getKey();
        }
        pending.put(verifyId, new String[] {mobile, otp});
        b.sms.computeIfAbsent(mobile, m -> new ArrayList<>()).add(otp);
        JsonObject user = byMobile(mobile);
        return obj("status", 200, "message", "OTP sent to " + mobile, "data", obj(
            "contactNumber", mobile,
            "isExists", user != null,
            "isOnboard", user != null && str(user, "userType") != null,
            "valify_id", verifyId));
    }

    private Object verifyOtp(Req r) {
        String[] sent = pending.get(r.required("valifyId"));
        if (sent == null) throw new Fail(400, "Unknown or used verification id");
        if (!sent[1].equals(r.str("otp"))) throw new Fail(400, "Invalid OTP");
        pending.remove(r.str("valifyId"));
        verified.add(sent[0]);
        return obj("status", 200, "message", "OTP verified", "data", obj("otp", sent[1]));
    }

    private Object register(Req r) {
        String mobile = r.required("contactNumber");
        String password = r.required("password");
        JsonObject user = byMobile(mobile);
        boolean exists = user != null;
        if (exists && !password.equals(str(user, "password"))) throw new Fail(401, "Wrong password for " + mobile);
        if (!exists) {
            if (!verified.contains(mobile)) throw new Fail(403, "Verify " + mobile + " with an OTP first");
            String id = String.valueOf(1000 + b.users.size() + 1);
            user = obj("id", id, "name", r.str("name"), "email", r.str("email"), "userImg", r.str("userImg"),
                "contactNumber", mobile, "password", password, "gcmToken", r.str("gcmToken"),
                "locked", false, "deleted", false, "approved", true, "createdOn", Instant.now().toString());
            b.users.put(id, user);
        }
        return obj("status", 200, "message", exists ? "Welcome back" : "User registered",
            "accessToken", b.newToken(user), "userId", str(user, "id"),
            "isUserOnboarded", str(user, "userType") != null, "isExists", exists);
    }

    private Object login(Req r) {
        String mobile = r.str("contactNumber");
        String email = r.str("email");
        JsonObject user = null;
        for (JsonObject u : b.users.values()) {
            if (mobile != null ? mobile.equals(str(u, "contactNumber")) : email != null && email.equals(str(u, "email"))) user = u;
        }
        if (user == null || !str(user, "password").equals(r.str("password"))) {
            throw new Fail(401, "Wrong mobile number or password");
        }
        if (bool(user, "locked")) throw new Fail(403, "This account is blocked");
        JsonArray users = new JsonArray();
        users.add(obj("userType", str(user, "userType"), "name", str(user, "name"), "email", str(user, "email"),
            "contactNumber", str(user, "contactNumber"), "locked", bool(user, "locked"),
            "deleted", bool(user, "deleted"), "approved", bool(user, "approved"),
            "accessToken", b.newToken(user), "userId", str(user, "id")));
        return obj("status", 200, "message", "Logged in", "users", users);
    }

    private JsonObject type(String field, String value) {
        List<JsonObject> found = where(b.seed("user-types").getAsJsonArray(), field, value);
        return found.isEmpty() ? null : found.get(0);
    }

    private Object roles(Req r) {
        JsonObject type = type("id", r.path("typeId"));
        if (type == null) throw new Fail(404, "Unknown user type " + r.path("typeId"));
        JsonArray roles = new JsonArray();
        for (JsonObject role : where(b.seed("roles").getAsJsonArray(), "typeId", str(type, "id"))) {
            roles.add(obj("typeRoleId", str(role, "typeRoleId"), "name", str(role, "name"),
                "description", str(role, "description"), "type", obj("typeId", str(type, "id"),
                    "typeName", str(type, "name"), "typeDescription", str(type, "description"), "inActive", false)));
        }
        return obj("status", 200, "message", "Roles", "typeId", str(type, "id"), "roles", roles);
    }

    private Object onboard(Req r) {
        JsonObject type = type("name", r.required("userType"));
        if (type == null) throw new Fail(400, "Unknown user type " + r.str("userType"));
        JsonObject user = r.user;
        user.addProperty("userType", str(type, "name"));
        user.addProperty("typeId", str(type, "id"));
        if (r.str("userName") != null) user.addProperty("name", r.str("userName"));
        if (r.str("userEmail") != null) user.addProperty("email", r.str("userEmail"));
        JsonElement address = r.json().get("address");
        if (address != null && address.isJsonObject()) user.add("address", address);
        return obj("status", 200, "message", str(user, "name") + " onboarded as " + str(type, "name"));
    }

    /**
     * Saves a business profile after checking its name field, role and brands against the seed data ("brands?": optional;
     * "brands": an update without brands keeps the ones the profile holds).
     */
    private Object profile(Req r, String kind, String nameField, String brandField) {
        r.required(nameField);
        String roleId = r.required("typeRoleId");
        List<JsonObject> role = where(b.seed("roles").getAsJsonArray(), "typeRoleId", roleId);
        if (role.isEmpty()) throw new Fail(400, "Unknown role " + roleId);
        String typeId = str(r.user, "typeId");
        if (typeId != null && !typeId.equals(str(role.get(0), "typeId"))) throw new Fail(400, "Role " + roleId + " is not for " + str(r.user, "userType"));
        List<String> brandIds = new ArrayList<>();
        if ("brandId".equals(brandField)) brandIds.add(r.required("brandId"));
        if (brandField != null && brandField.startsWith("brands")) {
            JsonElement brands = r.json().get("brands");
            boolean none = brands == null || !brands.isJsonArray() || brands.getAsJsonArray().size() == 0;
            if (none && brandField.equals("brands") && r.user.has("profile")) r.json().add("brands", r.user.getAsJsonObject("profile").get("brands"));
            if (!none) for (JsonElement e : brands.getAsJsonArray()) brandIds.add(str(e.getAsJsonObject(), "brandId"));
        }
        for (String id : brandIds) {
            if (where(b.seed("brands").getAsJsonArray(), "id", id).isEmpty()) throw new Fail(400, "Unknown brand " + id);
        }
        JsonObject saved = r.json().deepCopy();
        saved.addProperty("kind", kind);
        saved.addProperty("userId", str(r.user, "id"));
        r.user.add("profile", saved);
        return obj("status", "200", "message", kind + " profile saved");
    }

    private Object device(Req r) {
        JsonObject device = r.json();
        if (!r.user.has("devices")) r.user.add("devices", new JsonArray());
        JsonArray devices = r.user.getAsJsonArray("devices");
        if (!devices.contains(device)) devices.add(device);
        return obj("status", 200, "message", "Device registered (" + devices.size() + " for this user)");
    }

    private Object fcmToken(Req r) {
        String userId = r.required("userId");
        if (!userId.equals(str(r.user, "id"))) throw new Fail(403, "userId does not match the access token");
        r.user.addProperty("gcmToken", r.str("gcmToken"));
        return obj("status", 200, "message", "FCM token updated");
    }

    private Object subscribe(Req r) {
        JsonObject user = b.users.get(r.required("id"));
        if (user == null) throw new Fail(404, "Unknown user " + r.str("id"));
        user.addProperty("subscribed", true);
        return obj("statusCode", "OK", "statusCodeValue", 200, "subscribedUser", networkUser(user));
    }

    /** A user as the network calls show one (NetworkUserResponse). */
    static JsonObject networkUser(JsonObject u) {
        JsonObject address = u.has("address") && u.get("address").isJsonObject() ? u.getAsJsonObject("address") : new JsonObject();
        String pincode = str(address, "pincode");
        String name = str(u, "name") == null ? "" : str(u, "name");
        return obj("id", str(u, "id"), "name", name, "userName", name,
            "email", str(u, "email") == null ? "" : str(u, "email"), "contactNumber", str(u, "contactNumber"),
            "profilePhotoUrl", str(u, "userImg"),
            "userMstTypeId", str(u, "typeId") == null ? 0 : Integer.parseInt(str(u, "typeId")),
            "userMstTypeName", str(u, "userType"), "followingCount", 0, "followersCount", 0,
            "location", str(address, "city"), "zipCode", pincode != null && pincode.matches("\\d{1,9}") ? Integer.parseInt(pincode) : 0,
            "state", str(address, "state"), "avgRating", 0, "modifyDate", str(u, "createdOn"),
            "userFollowStatus", 0, "promotionFactor", 0, "verified", true, "powerUsers", false,
            "hashtags", new JsonArray(), "deleted", bool(u, "deleted"), "approved", bool(u, "approved"),
            "openMessage", true, "openProfile", true, "openFollow", true, "locked", bool(u, "locked"));
    }

    /** The known versions; the highest active one is marked latest. */
    private Object versions() {
        int latest = 0;
        for (JsonElement e : b.versions) {
            if (bool(e.getAsJsonObject(), "isActive")) latest = Math.max(latest, e.getAsJsonObject().get("appVersion").getAsInt());
        }
        JsonArray out = new JsonArray();
        for (JsonElement e : b.versions) {
            JsonObject v = e.getAsJsonObject().deepCopy();
            v.addProperty("isLatest", bool(v, "isActive") && v.get("appVersion").getAsInt() == latest);
            out.add(v);
        }
        return obj("status", 200, "message", "Latest version " + latest, "version", out);
    }

    private Object pincode(Req r) {
        JsonElement offices = b.seed("pincodes").getAsJsonObject().get(r.path("pincode"));
        if (offices == null) throw new Fail(404, "No post office found for pincode " + r.path("pincode"));
        return obj("Message", "Number of pincode(s) found:" + offices.getAsJsonArray().size(), "Status", "Success", "PostOffice", offices);
    }
}
