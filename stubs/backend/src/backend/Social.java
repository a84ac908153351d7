/*
 * Serves an in-memory social backend: install builds the instance and registers its handlers on
 * the Backend's routes for posts, likes, comments, hashtag follows, user follows, people search,
 * contact sync and mall media. Hashtags and media are read from the Backend's seeds when the
 * object is built, and every other list and map starts empty and lives only in memory. Posts,
 * follows and comments take their ids from the one lastId counter. createPost fixes a post's
 * audience once, and sees applies it to the feed, likes and comments. Most of the public test
 * helpers lock on the Backend instance and return the live collections.
 */
package backend;

import static backend.Backend.bool;
import static backend.Backend.obj;
import static backend.Backend.str;
import static backend.Pages.array;
import static backend.Pages.now;
import static backend.Pages.objects;
import static backend.Pages.page;
import static backend.Pages.springPage;
import static backend.Pages.strings;

import backend.Backend.Fail;
import backend.Backend.Req;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Feed, network and mall: posts with their audience, likes and comments; hashtags and who follows them;
 * follows between users, suggestions, people search and synced contacts; the mall's media
 * (data/hashtags.json and data/app-media.json at start).
 * <p>A post is seen by its author and by its audience: the users it names, the followers of its hashtags,
 * everyone (public) or the author's followers (friends only).
 */
public final class Social {

    private final Backend b;
    /** Posts, the newest first: id, userId, title, htmlTitle, body, imageUrl, videoUrl, contactVisible, audience, hashtagIds, visibleTo, createDate. */
    private final List<JsonObject> posts = new ArrayList<>();
    private final Map<String, Set<String>> likes = new HashMap<>();
    private final Map<String, List<JsonObject>> comments = new HashMap<>();
    /** Follows between users: id, from, to, createDate, modifyDate, approved, blockPostsOfFollowUser. */
    private final List<JsonObject> follows = new ArrayList<>();
    private final List<JsonObject> hashtags;
    private final Map<String, Set<Integer>> hashtagFollows = new HashMap<>();
    private final Map<String, List<JsonObject>> contacts = new HashMap<>();
    private final List<JsonObject> media;
    private long lastId;

    private Social(Backend b) {
        this.b = b;
        JsonObject seeds = obj("h", b.seed("hashtags"), "m", b.seed("app-media"));
        hashtags = objects(seeds, "h");
        media = objects(seeds, "m");
    }

    static Social install(Backend b) {
        Social s = new Social(b);
        b.route("POST", "posts", true, s::createPost);
        b.route("GET", "posts", true, s::feed);
        b.route("POST", "posts/{postId}/like", true, s::like);
        b.route("GET", "posts/{postId}/comments", true, s::comments);
        b.route("POST", "posts/comments", true, s::comment);
        b.route("GET", "hashtags/suggestions", true, s::hashtagSuggestions);
        b.route("POST", "hashtags/{hashTagId}/follow", true, r -> s.followHashtag(r, true));
        b.route("DELETE", "hashtags/{hashTagId}/follow", true, r -> s.followHashtag(r, false));
        b.route("POST", "users/follow", true, s::follow);
        b.route("DELETE", "users/{userId}/follow", true, s::unfollow);
        b.route("GET", "users/{userId}/followers", true, r -> s.followList(r, "to"));
        b.route("GET", "users/{userId}/followings", true, r -> s.followList(r, "from"));
        b.route("GET", "network/me", true, s::networkUser);
        b.route("GET", "network/suggestions", true, s::suggestions);
        b.route("GET", "network/users", true, s::searchUsers);
        b.route("POST", "contacts/sync", true, s::syncContacts);
        b.route("GET", "app-media", true, s::media);
        return s;
    }

    // ---- test helpers (live state)

    public List<JsonObject> posts() {
        return posts;
    }

    /** Adds a public text post by the user and returns it. */
    public JsonObject addPost(JsonObject author, String text) {
        synchronized (b) {
            JsonObject p = obj("id", String.valueOf(++lastId), "userId", str(author, "id"), "title", text, "body", null,
                "audience", "public", "hashtagIds", new JsonArray(), "visibleTo", new JsonArray(), "createDate", now());
            posts.add(0, p);
            return p;
        }
    }

    /** The ids of the users who like the post. */
    public Set<String> likes(String postId) {
        synchronized (b) {
            return likes.computeIfAbsent(postId, k -> new LinkedHashSet<>());
        }
    }

    public List<JsonObject> comments(String postId) {
        synchronized (b) {
            return comments.computeIfAbsent(postId, k -> new ArrayList<>());
        }
    }

    /** Makes one user follow another. */
    public void follow(String fromUserId, String toUserId) {
        synchronized (b) {
            if (find(fromUserId, toUserId) == null) {
                follows.add(obj("id", String.valueOf(++lastId), "from", fromUserId, "to", toUserId, "createDate", now(),
                    "modifyDate", now(), "approved", true, "blockPostsOfFollowUser", false));
            }
        }
    }

    /** Whether one user follows another. */
    public boolean follows(String fromUserId, String toUserId) {
        synchronized (b) {
            return find(fromUserId, toUserId) != null;
        }
    }

    public List<JsonObject> hashtags() {
        return hashtags;
    }

    /** The ids of the hashtags the user follows. */
    public Set<Integer> hashtagFollows(String userId) {
        synchronized (b) {
            return hashtagFollows.computeIfAbsent(userId, k -> new LinkedHashSet<>());
        }
    }

    public List<JsonObject> contacts(String userId) {
        synchronized (b) {
            return contacts.computeIfAbsent(userId, k -> new ArrayList<>());
        }
    }

    /** The mall's media entries: id, component, text, subText, isVisible, position, … */
    public List<JsonObject> media() {
        return media;
    }

    // ---- state lookups and JSON

    private JsonObject find(String from, String to) {
        for (JsonObject f : follows) if (str(f, "from").equals(from) && str(f, "to").equals(to)) return f;
        return null;
    }

    private List<JsonObject> followsWhere(String side, String userId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject f : follows) if (str(f, side).equals(userId)) out.add(0, f);
        return out;
    }

    private JsonObject user(String id) {
        JsonObject u = id == null ? null : b.users.get(id);
        if (u == null) throw new Fail(404, "Unknown user " + id);
        return u;
    }

    private JsonObject hashtag(int id) {
        for (JsonObject h : hashtags) if (h.get("id").getAsInt() == id) return h;
        return null;
    }

    private JsonObject tagJson(JsonObject h) {
        int id = h.get("id").getAsInt();
        long postCount = posts.stream().filter(p -> strings(p, "hashtagIds").contains(String.valueOf(id))).count();
        long followers = hashtagFollows.values().stream().filter(s -> s.contains(id)).count();
        return obj("id", id, "hashtag", str(h, "hashtag"), "postsCount", postCount, "followersCount", followers, "count", postCount,
            "verified", bool(h, "verified"), "createdByAdmin", bool(h, "createdByAdmin"), "publicHashtag", bool(h, "publicHashtag"));
    }

    private JsonArray tagsJson(Iterable<Integer> ids) {
        JsonArray out = new JsonArray();
        for (int id : ids) if (hashtag(id) != null) out.add(tagJson(hashtag(id)));
        return out;
    }

    /** A user as NetworkUserResponse, with counts, hashtags and whether the viewer follows them. */
    private JsonObject person(JsonObject u, String viewer) {
        String id = str(u, "id");
        JsonObject n = Account.networkUser(u);
        n.addProperty("followingCount", followsWhere("from", id).size());
        n.addProperty("followersCount", followsWhere("to", id).size());
        n.addProperty("userFollowStatus", find(viewer, id) != null ? 1 : 0);
        n.add("hashtags", tagsJson(hashtagFollows(id)));
        return n;
    }

    /** A user as FollowUser. */
    private JsonObject followUser(JsonObject u, String viewer) {
        JsonObject n = person(u, viewer);
        JsonObject out = obj("isSelected", false, "mainTitle", str(n, "name"), "subTitle", str(n, "userMstTypeName"));
        for (String k : new String[] {"id", "name", "contactNumber", "email", "followersCount", "followingCount", "hashtags",
                "location", "openFollow", "openMessage", "openProfile", "profilePhotoUrl", "userFollowStatus"}) {
            if (n.has(k)) out.add(k, n.get(k));
        }
        return out;
    }

    private JsonObject followJson(JsonObject f, String viewer) {
        return obj("id", str(f, "id"), "user", person(user(str(f, "from")), viewer), "followingUser", followUser(user(str(f, "to")), viewer),
            "createDate", str(f, "createDate"), "modifyDate", str(f, "modifyDate"), "approved", bool(f, "approved"),
            "blockPostsOfFollowUser", bool(f, "blockPostsOfFollowUser"));
    }

    private boolean sees(JsonObject p, String viewer) {
        String author = str(p, "userId");
        if (author.equals(viewer)) return true;
        return switch (String.valueOf(str(p, "audience"))) {
            case "users" -> strings(p, "visibleTo").contains(viewer);
            case "hashtags" -> strings(p, "hashtagIds").stream().anyMatch(h -> hashtagFollows(viewer).contains(Integer.valueOf(h)));
            case "public" -> true;
            case "followers" -> find(viewer, author) != null;
            default -> false;
        };
    }

    /** A post the viewer sees; others are reported as unknown. */
    private JsonObject visiblePost(String id, String viewer) {
        for (JsonObject p : posts) if (str(p, "id").equals(id) && sees(p, viewer)) return p;
        throw new Fail(404, "No post " + id);
    }

    private JsonObject postJson(JsonObject p, String viewer) {
        String id = str(p, "id");
        String audience = str(p, "audience");
        JsonArray visibleTo = new JsonArray();
        for (String u : strings(p, "visibleTo")) if (b.users.containsKey(u)) visibleTo.add(person(b.users.get(u), viewer));
        List<Integer> tagIds = strings(p, "hashtagIds").stream().map(Integer::valueOf).toList();
        return obj("id", id, "user", person(user(str(p, "userId")), viewer), "title", str(p, "title"), "htmlTitle", str(p, "htmlTitle"),
            "body", str(p, "body"), "uniqueHandle", "post-" + id, "imageUrl", str(p, "imageUrl"), "videoUrl", str(p, "videoUrl"),
            "contactVisible", bool(p, "contactVisible"), "createDate", str(p, "createDate"), "modifyDate", str(p, "createDate"),
            "isPublicPost", "public".equals(audience), "isFriendsOnlyPost", "followers".equals(audience),
            "isPostVisibleToUsers", "users".equals(audience), "postVisibility", obj("visibleToUsers", visibleTo),
            "commentCount", comments(id).size(), "viewCount", 0, "likeCount", likes(id).size(), "reportAbuseCount", 0,
            "priorityList", 0, "promotionFactor", 0, "hashtags", tagsJson(tagIds),
            "postVisibleToUsers", "users".equals(audience), "publicPost", "public".equals(audience),
            "friendsOnlyPost", "followers".equals(audience), "hashtagOnlyPost", "hashtags".equals(audience),
            "activePost", true, "liked", likes(id).contains(viewer), "reported", false, "orderable", false);
    }

    private static String me(Req r) {
        return str(r.user, "id");
    }

    // ---- posts

    /** The id of a hashtag the post names: a known id, else a known or new hashtag by name. */
    private int hashtagId(JsonObject h) {
        String name = str(h, "hashtag");
        String id = str(h, "id");
        if (id != null && id.matches("\\d+") && hashtag(Integer.parseInt(id)) != null) return Integer.parseInt(id);
        if (name == null) throw new Fail(400, "Unknown hashtag " + id);
        String clean = name.trim().replaceFirst("^#", "").toLowerCase(Locale.ROOT);
        for (JsonObject x : hashtags) if (clean.equals(str(x, "hashtag"))) return x.get("id").getAsInt();
        int next = 1 + hashtags.stream().mapToInt(x -> x.get("id").getAsInt()).max().orElse(0);
        hashtags.add(obj("id", next, "hashtag", clean, "verified", false, "createdByAdmin", false, "publicHashtag", true));
        return next;
    }

    private Object createPost(Req r) {
        String title = r.required("title");
        JsonObject q = r.json();
        Set<Integer> tagIds = new LinkedHashSet<>();
        objects(q, "hashtags").forEach(h -> tagIds.add(hashtagId(h)));
        JsonObject visibility = q.has("postVisibility") && q.get("postVisibility").isJsonObject() ? q.getAsJsonObject("postVisibility") : null;
        Set<String> visibleTo = new LinkedHashSet<>();
        objects(visibility, "visibleToUsers").forEach(u -> visibleTo.add(str(user(str(u, "id")), "id")));
        String audience = bool(q, "isPostVisibleToUsers") && !visibleTo.isEmpty() ? "users"
            : bool(q, "hashtagOnlyPost") && !tagIds.isEmpty() ? "hashtags"
            : bool(q, "isPublicPost") ? "public" : bool(q, "isFriendsOnlyPost") ? "followers" : "author";
        JsonArray tags = new JsonArray();
        tagIds.forEach(tags::add);
        JsonArray users = new JsonArray();
        visibleTo.forEach(users::add);
        JsonObject p = obj("id", String.valueOf(++lastId), "userId", me(r), "title", title, "htmlTitle", r.str("htmlTitle"),
            "body", r.str("body"), "imageUrl", r.str("imageUrl"), "videoUrl", r.str("videoUrl"), "contactVisible", bool(q, "contactVisible"),
            "audience", audience, "hashtagIds", tags, "visibleTo", users, "createDate", now());
        posts.add(0, p);
        return postJson(p, me(r));
    }

    /** The posts the user sees, the newest first, paged. */
    private Object feed(Req r) {
        List<JsonElement> seen = new ArrayList<>();
        for (JsonObject p : posts) if (sees(p, me(r))) seen.add(p);
        JsonArray out = new JsonArray();
        for (JsonElement p : page(seen, r.number("page", 0), r.number("pageSize", 10))) out.add(postJson(p.getAsJsonObject(), me(r)));
        return out;
    }

    /** Likes the post, or takes the like back when the user already likes it. */
    private Object like(Req r) {
        JsonObject p = visiblePost(r.path("postId"), me(r));
        Set<String> who = likes(str(p, "id"));
        if (!who.remove(me(r))) who.add(me(r));
        return postJson(p, me(r));
    }

    private JsonObject commentJson(JsonObject c, JsonObject post, String viewer) {
        return obj("comment", str(c, "comment"), "id", c.get("id").getAsLong(), "likeCount", 0, "post", postJson(post, viewer),
            "user", person(user(str(c, "userId")), viewer), "liked", false, "createDate", str(c, "createDate"),
            "modifyDate", str(c, "createDate"));
    }

    /** The post's comments, the oldest first, 20 a page (the page number comes as commentType). */
    private Object comments(Req r) {
        JsonObject p = visiblePost(r.path("postId"), me(r));
        JsonArray out = new JsonArray();
        for (JsonObject c : page(comments(str(p, "id")), r.number("commentType", 0), 20)) out.add(commentJson(c, p, me(r)));
        return out;
    }

    private Object comment(Req r) {
        String text = r.required("comment");
        JsonObject post = r.json().has("post") && r.json().get("post").isJsonObject() ? r.json().getAsJsonObject("post") : null;
        if (str(post, "id") == null) throw new Fail(400, "post.id is required");
        JsonObject p = visiblePost(str(post, "id"), me(r));
        JsonObject c = obj("id", ++lastId, "userId", me(r), "comment", text, "createDate", now());
        comments(str(p, "id")).add(c);
        return commentJson(c, p, me(r));
    }

    // ---- hashtags

    /** Hashtags the user does not follow, the most followed and used first, paged. */
    private Object hashtagSuggestions(Req r) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject h : hashtags) if (!hashtagFollows(me(r)).contains(h.get("id").getAsInt())) out.add(tagJson(h));
        out.sort(Comparator.comparingLong((JsonObject t) -> -(t.get("followersCount").getAsLong() + t.get("postsCount").getAsLong())));
        return array(page(out, r.number("page", 0), r.number("pageCount", 10)));
    }

    private Object followHashtag(Req r, boolean follow) {
        String id = r.path("hashTagId");
        JsonObject h = id.matches("\\d{1,9}") ? hashtag(Integer.parseInt(id)) : null;
        if (h == null) throw new Fail(404, "Unknown hashtag " + id);
        Set<Integer> mine = hashtagFollows(me(r));
        if (follow) {
            mine.add(Integer.parseInt(id));
            return obj("statusCode", "OK", "statusCodeValue", 200, "hashtag", tagsJson(mine));
        }
        if (!mine.remove(Integer.parseInt(id))) throw new Fail(404, "You do not follow #" + str(h, "hashtag"));
        return obj("status", 200, "message", "You no longer follow #" + str(h, "hashtag"));
    }

    // ---- follows and people

    private Object follow(Req r) {
        JsonObject q = r.json();
        JsonObject target = q.has("followingUser") && q.get("followingUser").isJsonObject() ? q.getAsJsonObject("followingUser") : null;
        if (str(target, "id") == null) throw new Fail(400, "followingUser.id is required");
        JsonObject asker = q.has("user") && q.get("user").isJsonObject() ? q.getAsJsonObject("user") : null;
        if (str(asker, "id") != null && !str(asker, "id").equals(me(r))) throw new Fail(403, "user.id does not match the access token");
        String to = str(user(str(target, "id")), "id");
        if (to.equals(me(r))) throw new Fail(400, "You cannot follow yourself");
        follow(me(r), to);
        JsonObject f = find(me(r), to);
        f.addProperty("blockPostsOfFollowUser", bool(q, "blockPostsOfFollowUser"));
        f.addProperty("modifyDate", now());
        return followJson(f, me(r));
    }

    private Object unfollow(Req r) {
        JsonObject u = user(r.path("userId"));
        if (!follows.remove(find(me(r), str(u, "id")))) throw new Fail(404, "You do not follow " + str(u, "name"));
        return obj("status", 200, "message", "You no longer follow " + str(u, "name"));
    }

    /**
     * The follows to (followers) or from (followings) the user, the newest first. Each row is about the
     * other person of the follow, as the app's lists read it: {@code user} (follow state, picture, the
     * follow and unfollow taps, the post audience picker) and {@code followingUser} (name and title).
     */
    private Object followList(Req r, String side) {
        JsonArray out = new JsonArray();
        for (JsonObject f : followsWhere(side, str(user(r.path("userId")), "id"))) {
            JsonObject row = followJson(f, me(r));
            JsonObject other = user(str(f, side.equals("to") ? "from" : "to"));
            row.add("user", person(other, me(r)));
            row.add("followingUser", followUser(other, me(r)));
            out.add(row);
        }
        return out;
    }

    private Object networkUser(Req r) {
        String id = r.query("userId") == null || r.query("userId").isBlank() ? me(r) : r.query("userId");
        return person(user(id), me(r));
    }

    private static String phone(String s) {
        String digits = s == null ? "" : s.replaceAll("\\D", "");
        return digits.length() > 10 ? digits.substring(digits.length() - 10) : digits;
    }

    private boolean inContacts(String userId, JsonObject u) {
        for (JsonObject c : contacts(userId)) {
            if (!phone(str(c, "phoneNumber")).isEmpty() && phone(str(c, "phoneNumber")).equals(str(u, "contactNumber"))
                || str(c, "email") != null && str(c, "email").equalsIgnoreCase(String.valueOf(str(u, "email")))) return true;
        }
        return false;
    }

    /** Users the user does not follow: synced contacts first, then those most followed by people the user follows, then the most followed. */
    private Object suggestions(Req r) {
        String me = me(r);
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject u : b.users.values()) {
            if (!str(u, "id").equals(me) && find(me, str(u, "id")) == null && !bool(u, "deleted")) found.add(u);
        }
        Comparator<JsonObject> order = Comparator.comparing((JsonObject u) -> !inContacts(me, u))
            .thenComparingLong(u -> -followsWhere("to", str(u, "id")).stream().filter(f -> find(me, str(f, "from")) != null).count())
            .thenComparingInt(u -> -followsWhere("to", str(u, "id")).size());
        found.sort(order);
        List<JsonElement> content = new ArrayList<>();
        found.forEach(u -> content.add(person(u, me)));
        return springPage(content, r.number("pageIndex", 0), r.number("pageSize", 20));
    }

    /** Other users whose name holds the text (ignoring case). */
    private Object searchUsers(Req r) {
        String name = r.query("name") == null ? "" : r.query("name").trim().toLowerCase(Locale.ROOT);
        if (name.isEmpty()) throw new Fail(400, "name is required");
        List<JsonElement> found = new ArrayList<>();
        for (JsonObject u : b.users.values()) {
            if (!str(u, "id").equals(me(r)) && !bool(u, "deleted") && String.valueOf(str(u, "name")).toLowerCase(Locale.ROOT).contains(name)) {
                found.add(person(u, me(r)));
            }
        }
        return springPage(found, 0, 20);
    }

    /** Adds the phone's contacts to the user's, once each. */
    private Object syncContacts(Req r) {
        if (!r.body.isJsonArray()) throw new Fail(400, "A JSON array of contacts is required");
        List<JsonObject> mine = contacts(me(r));
        int added = 0;
        for (JsonObject c : objects(obj("c", r.body), "c")) {
            JsonObject clean = obj("email", str(c, "email"), "phoneNumber", phone(str(c, "phoneNumber")).isEmpty() ? null : phone(str(c, "phoneNumber")));
            if ((str(clean, "email") != null || str(clean, "phoneNumber") != null) && !mine.contains(clean)) {
                mine.add(clean);
                added++;
            }
        }
        long onNetwork = b.users.values().stream().filter(u -> !str(u, "id").equals(me(r)) && inContacts(me(r), u)).count();
        return obj("status", 200, "message", added + " contacts added, " + onNetwork + " of your contacts are on the network");
    }

    // ---- mall

    /** The visible media entries, by component, in position order. */
    private Object media(Req r) {
        JsonObject map = obj("mallVisible", new JsonArray(), "growbizVisible", new JsonArray());
        List<JsonObject> shown = new ArrayList<>(media);
        shown.sort(Comparator.comparingDouble(m -> Pages.num(m, "position")));
        for (JsonObject m : shown) {
            String component = str(m, "component");
            if (!bool(m, "isVisible") || component == null) continue;
            if (!map.has(component)) map.add(component, new JsonArray());
            map.getAsJsonArray(component).add(m.deepCopy());
        }
        return obj("status", 200, "message", "App media", "componentsMap", map);
    }
}
