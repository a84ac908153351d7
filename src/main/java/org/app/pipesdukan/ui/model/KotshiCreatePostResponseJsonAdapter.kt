/*
 * Converts a CreatePostResponse to and from a JSON object using Moshi's streaming reader and
 * writer. fromJson matches each key to an index in options and holds each value in a local with a
 * companion Set flag. It builds the object only after the closing brace: first from id alone, then
 * through copy, where each property takes the read value if its flag is set and otherwise keeps
 * the class default. The user, postVisibility and hashtags values go through adapters taken from
 * Moshi at construction. toJson writes the same keys fromJson reads, in the same order, and three
 * of those keys differ from their property names.
 */
package org.app.pipesdukan.ui.model

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import se.ansman.kotshi.KotshiUtils
import se.ansman.kotshi.NamedJsonAdapter

/**
 * The three nested adapters below are looked up once, when this adapter is constructed, and are
 * reused for every call.
 */
class KotshiCreatePostResponseJsonAdapter(moshi: Moshi) : NamedJsonAdapter<CreatePostResponse>("KotshiJsonAdapter(CreatePostResponse)") {


  private val networkUserAdapter = moshi.adapter(NetworkUserResponse::class.java)

  private val visibleToUserAdapter = moshi.adapter(VisibleToUser::class.java)

  /**
   * Built with a parameterized List<Hashtags> type, so Moshi supplies a list adapter that sends
   * each element through the Hashtags adapter.
   */
  private val hashtagsAdapter = moshi.adapter<List<Hashtags>>(Types.newParameterizedType(List::class.java, Hashtags::class.java))

  /**
   * A top-level JSON null is consumed and returns null without building an object; any other token
   * must open an object, or beginObject throws.
   */
  override fun fromJson(reader: JsonReader): CreatePostResponse? = if (reader.peek() == JsonReader.Token.NULL) reader.nextNull() else {
    reader.beginObject()
    
    // id has no Set flag because it is required: it is checked for null after the loop instead of
    // being merged through copy.
    var id: String? = null
    
    var user: NetworkUserResponse? = null
    var userSet = false
    
    var title: String? = null
    var titleSet = false
    
    var htmlTitle: String? = null
    var htmlTitleSet = false
    
    var body: String? = null
    var bodySet = false
    
    var uniqueHandle: String? = null
    var uniqueHandleSet = false
    
    var imageUrl: String? = null
    var imageUrlSet = false
    
    var videoUrl: String? = null
    var videoUrlSet = false
    
    var shareLink: String? = null
    var shareLinkSet = false
    
    // Primitive locals start at false or 0 only as placeholders; unless their flag is set they are
    // never passed on, so the class defaults apply instead.
    var contactVisible: Boolean = false
    var contactVisibleSet = false
    
    var createDate: String? = null
    var createDateSet = false
    
    var modifyDate: String? = null
    var modifyDateSet = false
    
    var isPublicPost: Boolean = false
    var isPublicPostSet = false
    
    var isFriendsOnlyPost: Boolean = false
    var isFriendsOnlyPostSet = false
    
    var isPostVisibleToUsers: Boolean = false
    var isPostVisibleToUsersSet = false
    
    var postVisibility: VisibleToUser? = null
    var postVisibilitySet = false
    
    var commentCount: Int = 0
    var commentCountSet = false
    
    var viewCount: Int = 0
    var viewCountSet = false
    
    var likeCount: Int = 0
    var likeCountSet = false
    
    var reportAbuseCount: Int = 0
    var reportAbuseCountSet = false
    
    var priorityList: Int = 0
    var priorityListSet = false
    
    var promotionFactor: Int = 0
    var promotionFactorSet = false
    
    var hashtags: List<Hashtags>? = null
    var hashtagsSet = false
    
    var postVisibleToUsers: Boolean = false
    var postVisibleToUsersSet = false
    
    var publicPost2: Boolean = false
    var publicPost2Set = false
    
    var friendOnlyPost: Boolean = false
    var friendOnlyPostSet = false
    
    var hashtagOnlyPost: Boolean = false
    var hashtagOnlyPostSet = false
    
    var activePost: Boolean = false
    var activePostSet = false
    
    var liked: Boolean = false
    var likedSet = false
    
    var reported: Boolean = false
    var reportedSet = false
    
    var orderable: Boolean = false
    var orderableSet = false
    
    while (reader.hasNext()) {
      // selectName returns the key's position in options, so each branch number must stay in step
      // with that list; -1 means the key is not listed.
      when (reader.selectName(options)) {
        0 -> {
          // A null id is skipped, leaving id null unless an earlier duplicate key set it; if it is
          // still null after the loop, parsing fails.
          if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else {
            id = reader.nextString()
          }
        }
        
        1 -> {
          // Null handling for "user" is left to the nested adapter; whatever it returns, null
          // included, is stored and marks user as set.
          user = networkUserAdapter.fromJson(reader)
          userSet = true
        }
        
        2 -> {
          if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else {
            title = reader.nextString()
          }
          // For nullable strings the flag is set even on a JSON null, so {"title": null} passes
          // null into copy and overrides the default; with a duplicate key, a later null is
          // skipped and the earlier string stays.
          titleSet = true
        }
        
        3 -> {
          if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else {
            htmlTitle = reader.nextString()
          }
          htmlTitleSet = true
        }
        
        4 -> {
          if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else {
            body = reader.nextString()
          }
          bodySet = true
        }
        
        5 -> {
          if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else {
            uniqueHandle = reader.nextString()
          }
          uniqueHandleSet = true
        }
        
        6 -> {
          if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else {
            imageUrl = reader.nextString()
          }
          imageUrlSet = true
        }
        
        7 -> {
          if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else {
            videoUrl = reader.nextString()
          }
          videoUrlSet = true
        }
        
        8 -> {
          if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else {
            shareLink = reader.nextString()
          }
          shareLinkSet = true
        }
        
        9 -> {
          if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else {
            // nextBoolean throws if the token is anything but a JSON boolean, including the string
            // "true".
            contactVisible = reader.nextBoolean()
            // For booleans and ints a JSON null leaves the flag false, so {"contactVisible": null}
            // yields the same value as omitting the key.
            contactVisibleSet = true
          }
        }
        
        10 -> {
          if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else {
            createDate = reader.nextString()
          }
          createDateSet = true
        }
        
        11 -> {
          if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else {
            modifyDate = reader.nextString()
          }
          modifyDateSet = true
        }
        
        12 -> {
          if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else {
            isPublicPost = reader.nextBoolean()
            isPublicPostSet = true
          }
        }
        
        13 -> {
          if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else {
            isFriendsOnlyPost = reader.nextBoolean()
            isFriendsOnlyPostSet = true
          }
        }
        
        14 -> {
          if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else {
            isPostVisibleToUsers = reader.nextBoolean()
            isPostVisibleToUsersSet = true
          }
        }
        
        15 -> {
          // As with user, the nested adapter decides what a JSON null becomes; its result is
          // stored and the flag is always set.
          postVisibility = visibleToUserAdapter.fromJson(reader)
          postVisibilitySet = true
        }
        
        16 -> {
          if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else {
            // nextInt also accepts a numeric string such as "12", but throws on a value an Int
            // cannot hold exactly, such as 1.5 or 3000000000.
            commentCount = reader.nextInt()
            commentCountSet = true
          }
        }
        
        17 -> {
          if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else {
            viewCount = reader.nextInt()
            viewCountSet = true
          }
        }
        
        18 -> {
          if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else {
            likeCount = reader.nextInt()
            likeCountSet = true
          }
        }
        
        19 -> {
          if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else {
            reportAbuseCount = reader.nextInt()
            reportAbuseCountSet = true
          }
        }
        
        20 -> {
          if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else {
            priorityList = reader.nextInt()
            priorityListSet = true
          }
        }
        
        21 -> {
          if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else {
            promotionFactor = reader.nextInt()
            promotionFactorSet = true
          }
        }
        
        22 -> {
          hashtags = hashtagsAdapter.fromJson(reader)
          hashtagsSet = true
        }
        
        23 -> {
          if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else {
            // Key "postVisibleToUsers" is separate from "isPostVisibleToUsers" at index 14 and
            // feeds the VisibleToUsers property in copy.
            postVisibleToUsers = reader.nextBoolean()
            postVisibleToUsersSet = true
          }
        }
        
        24 -> {
          if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else {
            // Key "publicPost" feeds publicPost2 and is separate from "isPublicPost" at index 12.
            publicPost2 = reader.nextBoolean()
            publicPost2Set = true
          }
        }
        
        25 -> {
          if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else {
            // Key "friendsOnlyPost" feeds friendOnlyPost and is separate from "isFriendsOnlyPost"
            // at index 13.
            friendOnlyPost = reader.nextBoolean()
            friendOnlyPostSet = true
          }
        }
        
        26 -> {
          if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else {
            hashtagOnlyPost = reader.nextBoolean()
            hashtagOnlyPostSet = true
          }
        }
        
        27 -> {
          if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else {
            activePost = reader.nextBoolean()
            activePostSet = true
          }
        }
        
        28 -> {
          if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else {
            liked = reader.nextBoolean()
            likedSet = true
          }
        }
        
        29 -> {
          if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else {
            reported = reader.nextBoolean()
            reportedSet = true
          }
        }
        
        30 -> {
          if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else {
            orderable = reader.nextBoolean()
            orderableSet = true
          }
        }
        
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue discards the whole value, nested objects and arrays included, so an unlisted
          // key never derails the loop.
          reader.skipValue()
        }
      }
    }
    // endObject consumes the closing brace, leaving the reader just past this object for a caller
    // reading an enclosing array or object.
    reader.endObject()
    // Errors are collected through KotshiUtils, so a missing or null id ends in a
    // NullPointerException whose message is built from the name "id", not in a failed cast.
    var errorBuilder: StringBuilder? = null
    if (id == null) {
      errorBuilder = KotshiUtils.appendNullableError(errorBuilder, "id")
    }
    if (errorBuilder != null) {
      throw NullPointerException(errorBuilder.toString())
    }
    // The cast holds only because the check above has already thrown when id was null.
    var result = CreatePostResponse(
        id = id as String)
    // copy replaces only properties whose flag is set and reads the rest back from result, i.e.
    // the declared defaults; input {"id":"7","likeCount":3} yields likeCount 3 while viewCount and
    // title keep their defaults.
    result = result.copy(result.id,
        user = if (userSet) user else result.user,
        title = if (titleSet) title else result.title,
        htmlTitle = if (htmlTitleSet) htmlTitle else result.htmlTitle,
        body = if (bodySet) body else result.body,
        uniqueHandle = if (uniqueHandleSet) uniqueHandle else result.uniqueHandle,
        imageUrl = if (imageUrlSet) imageUrl else result.imageUrl,
        videoUrl = if (videoUrlSet) videoUrl else result.videoUrl,
        shareLink = if (shareLinkSet) shareLink else result.shareLink,
        contactVisible = if (contactVisibleSet) contactVisible else result.contactVisible,
        createDate = if (createDateSet) createDate else result.createDate,
        modifyDate = if (modifyDateSet) modifyDate else result.modifyDate,
        isPublicPost = if (isPublicPostSet) isPublicPost else result.isPublicPost,
        isFriendsOnlyPost = if (isFriendsOnlyPostSet) isFriendsOnlyPost else result.isFriendsOnlyPost,
        isPostVisibleToUsers = if (isPostVisibleToUsersSet) isPostVisibleToUsers else result.isPostVisibleToUsers,
        postVisibility = if (postVisibilitySet) postVisibility else result.postVisibility,
        commentCount = if (commentCountSet) commentCount else result.commentCount,
        viewCount = if (viewCountSet) viewCount else result.viewCount,
        likeCount = if (likeCountSet) likeCount else result.likeCount,
        reportAbuseCount = if (reportAbuseCountSet) reportAbuseCount else result.reportAbuseCount,
        priorityList = if (priorityListSet) priorityList else result.priorityList,
        promotionFactor = if (promotionFactorSet) promotionFactor else result.promotionFactor,
        hashtags = if (hashtagsSet) hashtags else result.hashtags,
        VisibleToUsers = if (postVisibleToUsersSet) postVisibleToUsers else result.VisibleToUsers,
        publicPost2 = if (publicPost2Set) publicPost2 else result.publicPost2,
        friendOnlyPost = if (friendOnlyPostSet) friendOnlyPost else result.friendOnlyPost,
        hashtagOnlyPost = if (hashtagOnlyPostSet) hashtagOnlyPost else result.hashtagOnlyPost,
        activePost = if (activePostSet) activePost else result.activePost,
        liked = if (likedSet) liked else result.liked,
        reported = if (reportedSet) reported else result.reported,
        orderable = if (orderableSet) orderable else result.orderable)
    result
  }

  /**
   * A null value becomes a JSON null in place of an object, mirroring the null case in fromJson.
   */
  override fun toJson(writer: JsonWriter, value: CreatePostResponse?) {
    if (value == null) {
      writer.nullValue()
      return
    }
    writer.beginObject()
    // Each key is written even when its value is null; with serializeNulls off, Moshi drops that
    // name and value, and otherwise it writes null.
    writer.name("id")
    writer.value(value.id)
    
    writer.name("user")
    // Nested values use the same adapters as fromJson, so both directions agree on their format.
    networkUserAdapter.toJson(writer, value.user)
    
    writer.name("title")
    writer.value(value.title)
    
    writer.name("htmlTitle")
    writer.value(value.htmlTitle)
    
    writer.name("body")
    writer.value(value.body)
    
    writer.name("uniqueHandle")
    writer.value(value.uniqueHandle)
    
    writer.name("imageUrl")
    writer.value(value.imageUrl)
    
    writer.name("videoUrl")
    writer.value(value.videoUrl)
    
    writer.name("shareLink")
    writer.value(value.shareLink)
    
    writer.name("contactVisible")
    writer.value(value.contactVisible)
    
    writer.name("createDate")
    writer.value(value.createDate)
    
    writer.name("modifyDate")
    writer.value(value.modifyDate)
    
    writer.name("isPublicPost")
    writer.value(value.isPublicPost)
    
    writer.name("isFriendsOnlyPost")
    writer.value(value.isFriendsOnlyPost)
    
    writer.name("isPostVisibleToUsers")
    writer.value(value.isPostVisibleToUsers)
    
    writer.name("postVisibility")
    visibleToUserAdapter.toJson(writer, value.postVisibility)
    
    writer.name("commentCount")
    writer.value(value.commentCount)
    
    writer.name("viewCount")
    writer.value(value.viewCount)
    
    writer.name("likeCount")
    writer.value(value.likeCount)
    
    writer.name("reportAbuseCount")
    writer.value(value.reportAbuseCount)
    
    writer.name("priorityList")
    writer.value(value.priorityList)
    
    writer.name("promotionFactor")
    writer.value(value.promotionFactor)
    
    writer.name("hashtags")
    hashtagsAdapter.toJson(writer, value.hashtags)
    
    // The next three keys differ from their property names (VisibleToUsers, publicPost2,
    // friendOnlyPost) and must match options entries 23 to 25 for a written object to read back
    // the same.
    writer.name("postVisibleToUsers")
    writer.value(value.VisibleToUsers)
    
    writer.name("publicPost")
    writer.value(value.publicPost2)
    
    writer.name("friendsOnlyPost")
    writer.value(value.friendOnlyPost)
    
    writer.name("hashtagOnlyPost")
    writer.value(value.hashtagOnlyPost)
    
    writer.name("activePost")
    writer.value(value.activePost)
    
    writer.name("liked")
    writer.value(value.liked)
    
    writer.name("reported")
    writer.value(value.reported)
    
    writer.name("orderable")
    writer.value(value.orderable)
    
    writer.endObject()
  }

  companion object {
    /**
     * The order here defines the indices in fromJson's when, so inserting or reordering a key
     * shifts every later branch; Options encodes the names once, so selectName can match keys
     * without building a string for each.
     */
    private val options = JsonReader.Options.of("id", "user", "title", "htmlTitle", "body", "uniqueHandle",
        "imageUrl", "videoUrl", "shareLink", "contactVisible", "createDate", "modifyDate",
        "isPublicPost", "isFriendsOnlyPost", "isPostVisibleToUsers", "postVisibility",
        "commentCount", "viewCount", "likeCount", "reportAbuseCount", "priorityList",
        "promotionFactor", "hashtags", "postVisibleToUsers", "publicPost", "friendsOnlyPost",
        "hashtagOnlyPost", "activePost", "liked", "reported", "orderable")
  }
}
