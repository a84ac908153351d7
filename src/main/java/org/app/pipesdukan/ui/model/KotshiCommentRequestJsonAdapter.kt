/*
 * Converts CommentRequest objects to and from JSON for Moshi. fromJson walks the object's keys in
 * any order and matches each against the shared options table. For each recognised field it
 * records the value and an "is set" flag, then copies only the flagged fields over a
 * CommentRequest built with its no-argument constructor, so absent keys keep that constructor's
 * defaults. The post and user sub-objects go through Moshi adapters looked up once at construction
 * and reused in both directions, and toJson writes all eight keys in a fixed order.
 */
package org.app.pipesdukan.ui.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import se.ansman.kotshi.NamedJsonAdapter

class KotshiCommentRequestJsonAdapter(moshi: Moshi) : NamedJsonAdapter<CommentRequest>("KotshiJsonAdapter(CommentRequest)") {
  /**
   * Looked up once from the Moshi instance, so every fromJson and toJson call reuses the same
   * nested adapter instead of repeating the lookup.
   */
  private val createPostResponseAdapter: JsonAdapter<CreatePostResponse> = moshi.adapter(CreatePostResponse::class.javaObjectType)
  private val networkUserResponseAdapter: JsonAdapter<NetworkUserResponse> = moshi.adapter(NetworkUserResponse::class.javaObjectType)

  override fun fromJson(reader: JsonReader): CommentRequest? {
    // A JSON null for the whole object is consumed and returned as a null CommentRequest, not as
    // an empty one.
    if (reader.peek() == JsonReader.Token.NULL) {
      return reader.nextNull()
    }
    reader.beginObject()
    var commentIsSet: Boolean = false
    var commentValue: String? = null
    var idIsSet: Boolean = false
    var idValue: Long? = null
    var likeCountIsSet: Boolean = false
    var likeCountValue: Int = 0
    var postIsSet: Boolean = false
    var postValue: CreatePostResponse? = null
    var userIsSet: Boolean = false
    var userValue: NetworkUserResponse? = null
    var likedIsSet: Boolean = false
    var likedValue: Boolean = false
    var createDateIsSet: Boolean = false
    var createDateValue: String? = null
    var modifyDateIsSet: Boolean = false
    var modifyDateValue: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            commentValue = reader.nextString()
          }

          // The flag is set even when a JSON null was skipped, so {"comment":null} replaces any
          // default comment with null instead of keeping it.
          commentIsSet = true
        }

        1 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            idValue = reader.nextLong()
          }

          idIsSet = true
        }

        2 -> {
          // likeCount is an Int, so a JSON null is skipped without setting the flag;
          // {"likeCount":null} gives the same likeCount as {}.
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            likeCountValue = reader.nextInt()
            likeCountIsSet = true
          }
        }

        3 -> {
          // The nested adapter reads the whole value, advancing the reader, and its result (null
          // included) becomes the post.
          postValue = createPostResponseAdapter.fromJson(reader)
          postIsSet = true
        }

        4 -> {
          // The JSON key "user", at index 4 in options, fills the networkUserResponse property.
          userValue = networkUserResponseAdapter.fromJson(reader)
          userIsSet = true
        }

        5 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            likedValue = reader.nextBoolean()
            likedIsSet = true
          }
        }

        6 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            createDateValue = reader.nextString()
          }

          createDateIsSet = true
        }

        7 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            modifyDateValue = reader.nextString()
          }

          modifyDateIsSet = true
        }

        -1 -> {
          // Unknown keys are discarded, name and value together, so extra fields in the payload do
          // not stop parsing.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Built only to supply defaults; the copy below swaps in every field that appeared in the
    // JSON.
    val _result = CommentRequest()
    return _result.copy (
        comment = if (commentIsSet) commentValue else _result.comment,
        id = if (idIsSet) idValue else _result.id,
        likeCount = if (likeCountIsSet) likeCountValue else _result.likeCount,
        post = if (postIsSet) postValue else _result.post,
        networkUserResponse = if (userIsSet) userValue else _result.networkUserResponse,
        liked = if (likedIsSet) likedValue else _result.liked,
        createdDate = if (createDateIsSet) createDateValue else _result.createdDate,
        modifyDate = if (modifyDateIsSet) modifyDateValue else _result.modifyDate
    )
  }

  override fun toJson(writer: JsonWriter, value: CommentRequest?) {
    if (value == null) {
      writer.nullValue()
    } else {
      writer.beginObject()
      writer.name("comment")
      // A null property passes through writer.value, and Moshi drops the key with it unless the
      // writer has serializeNulls enabled.
      writer.value(value.comment)
      writer.name("id")
      writer.value(value.id)
      writer.name("likeCount")
      writer.value(value.likeCount)
      writer.name("post")
      createPostResponseAdapter.toJson(writer, value.post)
      writer.name("user")
      networkUserResponseAdapter.toJson(writer, value.networkUserResponse)
      writer.name("liked")
      writer.value(value.liked)
      // createdDate is written under "createDate", the same key fromJson reads, so a round trip
      // keeps the value.
      writer.name("createDate")
      writer.value(value.createdDate)
      writer.name("modifyDate")
      writer.value(value.modifyDate)
      writer.endObject()
    }
  }

  companion object {
    /**
     * selectName returns a key's position in this list, so the order here must match the branch
     * numbers in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("comment", "id",
        "likeCount", "post", "user", "liked", "createDate", "modifyDate")
  }
}
