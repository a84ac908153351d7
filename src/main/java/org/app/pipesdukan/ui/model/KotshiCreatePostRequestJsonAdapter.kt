/*
 * Maps CreatePostRequest to and from JSON, with title as its one required field. fromJson gathers
 * values and per-field flags while walking the keys, then checks title. It builds the object
 * through the constructor with that title and overlays the other flagged fields with copy, so
 * absent ones keep their defaults. The hashtags list and the postVisibility object go through
 * adapters taken from Moshi once per instance, and the remaining fields are read and written
 * directly. toJson writes the twelve keys in options order, ending with title.
 */
package org.app.pipesdukan.ui.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import se.ansman.kotshi.NamedJsonAdapter
import se.ansman.kotshi.KotshiUtils

class KotshiCreatePostRequestJsonAdapter(moshi: Moshi) : NamedJsonAdapter<CreatePostRequest>("KotshiJsonAdapter(CreatePostRequest)") {
  /**
   * Built from a parameterized List<Hashtags> type, so Moshi applies the Hashtags adapter to each
   * array element.
   */
  private val hashtagsListAdapter: JsonAdapter<List<Hashtags>> = moshi.adapter(Types.newParameterizedType(List::class.javaObjectType, Hashtags::class.javaObjectType))
  private val visibleToUserAdapter: JsonAdapter<VisibleToUser> = moshi.adapter(VisibleToUser::class.javaObjectType)

  override fun fromJson(reader: JsonReader): CreatePostRequest? {
    if (reader.peek() == JsonReader.Token.NULL) {
      return reader.nextNull()
    }
    reader.beginObject()
    var bodyIsSet: Boolean = false
    var bodyValue: String? = null
    var hashtagsIsSet: Boolean = false
    var hashtagsValue: List<Hashtags>? = null
    var htmlTitleIsSet: Boolean = false
    var htmlTitleValue: String? = null
    var imageUrlIsSet: Boolean = false
    var imageUrlValue: String? = null
    var videoUrlIsSet: Boolean = false
    var videoUrlValue: String? = null
    var isFriendsOnlyPostIsSet: Boolean = false
    // These Boolean locals start at false, but that value is used only when its flag is set;
    // otherwise the field keeps the constructor's default.
    var isFriendsOnlyPostValue: Boolean = false
    var hashtagOnlyPostIsSet: Boolean = false
    var hashtagOnlyPostValue: Boolean = false
    var isPostVisibleToUsersIsSet: Boolean = false
    var isPostVisibleToUsersValue: Boolean = false
    var isPublicPostIsSet: Boolean = false
    var isPublicPostValue: Boolean = false
    var contactVisibleIsSet: Boolean = false
    var contactVisibleValue: Boolean = false
    var postVisibilityIsSet: Boolean = false
    var postVisibilityValue: VisibleToUser? = null
    // title has no set flag because it goes into the constructor; here null simply means no usable
    // title was read.
    var titleValue: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            bodyValue = reader.nextString()
          }

          bodyIsSet = true
        }

        1 -> {
          // The list adapter reads the whole array or a null, and that result replaces the default
          // hashtags.
          hashtagsValue = hashtagsListAdapter.fromJson(reader)
          hashtagsIsSet = true
        }

        2 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            htmlTitleValue = reader.nextString()
          }

          htmlTitleIsSet = true
        }

        3 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            imageUrlValue = reader.nextString()
          }

          imageUrlIsSet = true
        }

        4 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            videoUrlValue = reader.nextString()
          }

          videoUrlIsSet = true
        }

        5 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            isFriendsOnlyPostValue = reader.nextBoolean()
            // A JSON null is ignored and the flag stays unset, so {"isFriendsOnlyPost":null}
            // behaves as if the key were absent; the other Boolean fields below work the same way.
            isFriendsOnlyPostIsSet = true
          }
        }

        6 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            hashtagOnlyPostValue = reader.nextBoolean()
            hashtagOnlyPostIsSet = true
          }
        }

        7 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            isPostVisibleToUsersValue = reader.nextBoolean()
            isPostVisibleToUsersIsSet = true
          }
        }

        8 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            isPublicPostValue = reader.nextBoolean()
            isPublicPostIsSet = true
          }
        }

        9 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            contactVisibleValue = reader.nextBoolean()
            contactVisibleIsSet = true
          }
        }

        10 -> {
          // Whatever the VisibleToUser adapter returns, null included, becomes postVisibility.
          postVisibilityValue = visibleToUserAdapter.fromJson(reader)
          postVisibilityIsSet = true
        }

        11 -> {
          // A JSON null title is skipped and titleValue stays null, so it fails the check below
          // just like a missing title.
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            titleValue = reader.nextString()
          }
        }

        -1 -> {
          reader.skipName()
          // Unknown keys are skipped with their values, so extra fields in a payload are
          // tolerated.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    var _missingResult: StringBuilder? = null
    // An absent key and an explicit null both end up here, and KotshiUtils names "title" in the
    // NullPointerException message.
    if (titleValue == null) {
      _missingResult = KotshiUtils.appendNullableError(_missingResult, "title")
    }
    if (_missingResult != null) {
      throw NullPointerException(_missingResult.toString())
    }
    // The !! on titleValue cannot fail, because the check above has already thrown whenever
    // titleValue was null.
    val _result = CreatePostRequest(
        title = titleValue!!
      )
    // Fields not seen in the JSON take their values from _result, which holds the constructor's
    // defaults.
    return _result.copy (
        body = if (bodyIsSet) bodyValue else _result.body,
        hashtags = if (hashtagsIsSet) hashtagsValue else _result.hashtags,
        htmlTitle = if (htmlTitleIsSet) htmlTitleValue else _result.htmlTitle,
        imageUrl = if (imageUrlIsSet) imageUrlValue else _result.imageUrl,
        videoUrl = if (videoUrlIsSet) videoUrlValue else _result.videoUrl,
        isFriendsOnlyPost = if (isFriendsOnlyPostIsSet) isFriendsOnlyPostValue else _result.isFriendsOnlyPost,
        hashtagOnlyPost = if (hashtagOnlyPostIsSet) hashtagOnlyPostValue else _result.hashtagOnlyPost,
        isPostVisibleToUsers = if (isPostVisibleToUsersIsSet) isPostVisibleToUsersValue else _result.isPostVisibleToUsers,
        isPublicPost = if (isPublicPostIsSet) isPublicPostValue else _result.isPublicPost,
        contactVisible = if (contactVisibleIsSet) contactVisibleValue else _result.contactVisible,
        postVisibility = if (postVisibilityIsSet) postVisibilityValue else _result.postVisibility
    )
  }

  override fun toJson(writer: JsonWriter, value: CreatePostRequest?) {
    if (value == null) {
      writer.nullValue()
    } else {
      writer.beginObject()
      writer.name("body")
      writer.value(value.body)
      writer.name("hashtags")
      // Delegated so each Hashtags element is written by its own adapter, and a null list is
      // handled by that adapter.
      hashtagsListAdapter.toJson(writer, value.hashtags)
      writer.name("htmlTitle")
      writer.value(value.htmlTitle)
      writer.name("imageUrl")
      writer.value(value.imageUrl)
      writer.name("videoUrl")
      writer.value(value.videoUrl)
      writer.name("isFriendsOnlyPost")
      writer.value(value.isFriendsOnlyPost)
      writer.name("hashtagOnlyPost")
      writer.value(value.hashtagOnlyPost)
      writer.name("isPostVisibleToUsers")
      writer.value(value.isPostVisibleToUsers)
      writer.name("isPublicPost")
      writer.value(value.isPublicPost)
      writer.name("contactVisible")
      writer.value(value.contactVisible)
      writer.name("postVisibility")
      visibleToUserAdapter.toJson(writer, value.postVisibility)
      writer.name("title")
      writer.value(value.title)
      writer.endObject()
    }
  }

  companion object {
    /**
     * Branch numbers 0 to 11 in fromJson are positions in this list; reordering keys without
     * renumbering would send values into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("body", "hashtags", "htmlTitle",
        "imageUrl", "videoUrl", "isFriendsOnlyPost", "hashtagOnlyPost", "isPostVisibleToUsers",
        "isPublicPost", "contactVisible", "postVisibility", "title")
  }
}
