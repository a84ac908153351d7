/*
 * Converts between JSON objects and NetworkUserResponse values for Moshi, through the Kotshi
 * NamedJsonAdapter base. fromJson walks the object key by key, turning each name into a branch
 * index through the shared options table, and stores each value in a local. Int and Boolean locals
 * carry an _isSet flag because their starting 0 or false cannot show that a key was absent. After
 * the object closes, every required field that is still null or unset goes into one message, which
 * is thrown as a NullPointerException. Otherwise the value is built and profilePhotoUrl is
 * overlaid by copy. toJson writes the same keys in the same order.
 */
package org.app.pipesdukan.ui.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import se.ansman.kotshi.NamedJsonAdapter
import se.ansman.kotshi.KotshiUtils

class KotshiNetworkUserResponseJsonAdapter(moshi: Moshi) :
    NamedJsonAdapter<NetworkUserResponse>("KotshiJsonAdapter(NetworkUserResponse)") {
  /**
   * Obtained once from the Moshi passed in, and used by both directions for the hashtags list,
   * whose elements are Hashtags.
   */
  private val hashtagsAdapter: JsonAdapter<List<Hashtags>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Hashtags::class.java))

  /**
   * Keys may come in any order, and a repeated key overwrites the earlier value because each
   * branch just reassigns its local. The result is built only after the whole object has been
   * consumed, so a validation failure happens with the reader already past the closing brace.
   */
  override fun fromJson(reader: JsonReader): NetworkUserResponse? {
    if (reader.peek() == JsonReader.Token.NULL) return reader.nextNull<NetworkUserResponse>()
    // String locals start as null and serve as their own presence marker: a JSON null leaves them
    // null, and for required fields that later counts as missing.
    var id: String? = null
    var name: String? = null
    var userName: String? = null
    var email: String? = null
    var contactNumber: String? = null
    // profilePhotoUrl is the only optional field with a flag. The flag is raised even for an
    // explicit null, so {"profilePhotoUrl":null} replaces the constructor default with null, while
    // an absent key keeps it.
    var profilePhotoUrl_isSet = false
    var profilePhotoUrl: String? = null
    var userMstTypeId_isSet = false
    // Int and Boolean locals start at 0 or false, which looks the same as real data, so only the
    // paired _isSet flag shows whether the key arrived.
    var userMstTypeId: Int = 0
    var userMstTypeName: String? = null
    var followingCount_isSet = false
    var followingCount: Int = 0
    var followersCount_isSet = false
    var followersCount: Int = 0
    var location: String? = null
    var zipCode_isSet = false
    var zipCode: Int = 0
    var state: String? = null
    var avgRating_isSet = false
    var avgRating: Int = 0
    var modifyDate: String? = null
    var userFollowStatus_isSet = false
    var userFollowStatus: Int = 0
    var promotionFactor_isSet = false
    var promotionFactor: Int = 0
    var verified_isSet = false
    var verified: Boolean = false
    var powerUsers_isSet = false
    var powerUsers: Boolean = false
    var hashtags: List<Hashtags>? = null
    var deleted_isSet = false
    var deleted: Boolean = false
    var approved_isSet = false
    var approved: Boolean = false
    var openMessage_isSet = false
    var openMessage: Boolean = false
    var openProfile_isSet = false
    var openProfile: Boolean = false
    var openFollow_isSet = false
    var openFollow: Boolean = false
    var locked_isSet = false
    var locked: Boolean = false
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the position of the name in options, or -1 for an unlisted name, so the
      // branch numbers below must stay in step with that list's order.
      when (reader.selectName(options)) {
        0 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
              id = reader.nextString()
          }
        }

        1 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
              name = reader.nextString()
          }
        }

        2 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
              userName = reader.nextString()
          }
        }

        3 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
              email = reader.nextString()
          }
        }

        4 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
              contactNumber = reader.nextString()
          }
        }

        5 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
              profilePhotoUrl = reader.nextString()
          }
          profilePhotoUrl_isSet = true
        }

        6 -> {
          // A JSON null is consumed but the flag stays false, so a null userMstTypeId is reported
          // as missing, just like an absent one. The same holds for every Int and Boolean field
          // below.
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
              // nextInt rejects a number that is not whole or does not fit in Int, so a value such
              // as 4.5 fails the whole parse rather than being truncated.
              userMstTypeId = reader.nextInt()
              userMstTypeId_isSet = true
          }
        }

        7 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
              userMstTypeName = reader.nextString()
          }
        }

        8 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
              followingCount = reader.nextInt()
              followingCount_isSet = true
          }
        }

        9 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
              followersCount = reader.nextInt()
              followersCount_isSet = true
          }
        }

        10 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
              location = reader.nextString()
          }
        }

        11 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
              zipCode = reader.nextInt()
              zipCode_isSet = true
          }
        }

        12 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
              state = reader.nextString()
          }
        }

        13 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
              avgRating = reader.nextInt()
              avgRating_isSet = true
          }
        }

        14 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
              modifyDate = reader.nextString()
          }
        }

        15 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
              userFollowStatus = reader.nextInt()
              userFollowStatus_isSet = true
          }
        }

        16 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
              promotionFactor = reader.nextInt()
              promotionFactor_isSet = true
          }
        }

        17 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
              verified = reader.nextBoolean()
              verified_isSet = true
          }
        }

        18 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
              powerUsers = reader.nextBoolean()
              powerUsers_isSet = true
          }
        }

        19 -> {
          // Null handling for hashtags is left to hashtagsAdapter. Whatever it returns is stored,
          // and a null result is reported as missing below.
          hashtags = hashtagsAdapter.fromJson(reader)
        }

        20 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
              deleted = reader.nextBoolean()
              deleted_isSet = true
          }
        }

        21 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
              approved = reader.nextBoolean()
              approved_isSet = true
          }
        }

        22 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
              openMessage = reader.nextBoolean()
              openMessage_isSet = true
          }
        }

        23 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
              openProfile = reader.nextBoolean()
              openProfile_isSet = true
          }
        }

        24 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
              openFollow = reader.nextBoolean()
              openFollow_isSet = true
          }
        }

        25 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
              locked = reader.nextBoolean()
              locked_isSet = true
          }
        }

        -1 -> {
          // Unknown name, skip it
          reader.skipName()
          // The unknown name and its whole value, including any nested object or array, are both
          // skipped, so the loop resumes at the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Every missing required field is collected before anything is thrown, so one error lists them
    // all. For example, a body with only id and name reports userName, email, contactNumber and
    // each other required field together.
    var _missingProperty: StringBuilder? = null
    if (id == null) {
      // The message uses the property name userId, not the JSON key id.
      _missingProperty = KotshiUtils.appendNullableError(_missingProperty, "userId")
    }
    if (name == null) {
      _missingProperty = KotshiUtils.appendNullableError(_missingProperty, "name")
    }
    if (userName == null) {
      _missingProperty = KotshiUtils.appendNullableError(_missingProperty, "userName")
    }
    if (email == null) {
      _missingProperty = KotshiUtils.appendNullableError(_missingProperty, "email")
    }
    if (contactNumber == null) {
      _missingProperty = KotshiUtils.appendNullableError(_missingProperty, "contactNumber")
    }
    // Required Int and Boolean fields are checked through their flags rather than their values,
    // because 0 and false are valid data.
    if (!userMstTypeId_isSet) {
      _missingProperty = KotshiUtils.appendNullableError(_missingProperty, "userMstTypeId")
    }
    if (!followingCount_isSet) {
      _missingProperty = KotshiUtils.appendNullableError(_missingProperty, "followingCount")
    }
    if (!followersCount_isSet) {
      _missingProperty = KotshiUtils.appendNullableError(_missingProperty, "followersCount")
    }
    if (!zipCode_isSet) {
      _missingProperty = KotshiUtils.appendNullableError(_missingProperty, "zipCode")
    }
    if (!avgRating_isSet) {
      _missingProperty = KotshiUtils.appendNullableError(_missingProperty, "avgRating")
    }
    if (modifyDate == null) {
      _missingProperty = KotshiUtils.appendNullableError(_missingProperty, "modifyDate")
    }
    if (!userFollowStatus_isSet) {
      _missingProperty = KotshiUtils.appendNullableError(_missingProperty, "userFollowStatus")
    }
    if (!promotionFactor_isSet) {
      _missingProperty = KotshiUtils.appendNullableError(_missingProperty, "promotionFactor")
    }
    if (!verified_isSet) {
      _missingProperty = KotshiUtils.appendNullableError(_missingProperty, "verified")
    }
    if (!powerUsers_isSet) {
      _missingProperty = KotshiUtils.appendNullableError(_missingProperty, "powerUsers")
    }
    // hashtags is required, so a missing list and a null list both fail here.
    if (hashtags == null) {
      _missingProperty = KotshiUtils.appendNullableError(_missingProperty, "hashtags")
    }
    if (!deleted_isSet) {
      _missingProperty = KotshiUtils.appendNullableError(_missingProperty, "deleted")
    }
    if (!approved_isSet) {
      _missingProperty = KotshiUtils.appendNullableError(_missingProperty, "approved")
    }
    if (!openMessage_isSet) {
      _missingProperty = KotshiUtils.appendNullableError(_missingProperty, "openMessage")
    }
    if (!openProfile_isSet) {
      _missingProperty = KotshiUtils.appendNullableError(_missingProperty, "openProfile")
    }
    if (!openFollow_isSet) {
      _missingProperty = KotshiUtils.appendNullableError(_missingProperty, "openFollow")
    }
    if (!locked_isSet) {
      _missingProperty = KotshiUtils.appendNullableError(_missingProperty, "locked")
    }
    if (_missingProperty != null) {
      // The failure surfaces as a NullPointerException that carries the joined field names.
      throw NullPointerException(_missingProperty.toString())
    }
    // The Elvis throws only narrow String? to String for the constructor, since the check above
    // has already thrown for any null among them. userMstTypeName, location and state are passed
    // on as possibly null.
    val _result = NetworkUserResponse(userId = id ?:
        throw NullPointerException(), name = name ?: throw NullPointerException(),
        userName = userName ?: throw NullPointerException(), email = email ?:
        throw NullPointerException(), contactNumber = contactNumber ?: throw
        NullPointerException(), userMstTypeId = userMstTypeId, userMstTypeName = userMstTypeName,
        followingCount = followingCount, followersCount = followersCount, location = location,
        zipCode = zipCode, state = state, avgRating = avgRating, modifyDate = modifyDate ?: throw
        NullPointerException(), userFollowStatus = userFollowStatus, promotionFactor =
        promotionFactor, verified = verified, powerUsers = powerUsers, hashtags = hashtags ?:
        throw NullPointerException(), deleted = deleted, approved = approved, openMessage =
        openMessage, openProfile = openProfile, openFollow = openFollow, locked = locked)
    // profilePhotoUrl is not passed to the constructor. Copying after construction lets an absent
    // key keep the constructor's default.
    return _result.copy(profilePhotoUrl = if (profilePhotoUrl_isSet) profilePhotoUrl else
        _result.profilePhotoUrl)
  }

  /**
   * Writes every property under the key that fromJson reads, so the output can be parsed back by
   * this adapter.
   */
  override fun toJson(writer: JsonWriter, value: NetworkUserResponse?) {
    if (value == null) {
      writer.nullValue()
      return
    }
    writer.beginObject()
    // The key is id while the property is userId, mirroring the read side.
    writer.name("id")
    writer.value(value.userId)
    writer.name("name")
    writer.value(value.name)
    writer.name("userName")
    writer.value(value.userName)
    writer.name("email")
    writer.value(value.email)
    writer.name("contactNumber")
    writer.value(value.contactNumber)
    writer.name("profilePhotoUrl")
    writer.value(value.profilePhotoUrl)
    writer.name("userMstTypeId")
    writer.value(value.userMstTypeId)
    writer.name("userMstTypeName")
    writer.value(value.userMstTypeName)
    writer.name("followingCount")
    writer.value(value.followingCount)
    writer.name("followersCount")
    writer.value(value.followersCount)
    writer.name("location")
    writer.value(value.location)
    writer.name("zipCode")
    writer.value(value.zipCode)
    writer.name("state")
    writer.value(value.state)
    writer.name("avgRating")
    writer.value(value.avgRating)
    writer.name("modifyDate")
    writer.value(value.modifyDate)
    writer.name("userFollowStatus")
    writer.value(value.userFollowStatus)
    writer.name("promotionFactor")
    writer.value(value.promotionFactor)
    writer.name("verified")
    writer.value(value.verified)
    writer.name("powerUsers")
    writer.value(value.powerUsers)
    writer.name("hashtags")
    // The list is written through the same adapter that reads it.
    hashtagsAdapter.toJson(writer, value.hashtags)
    writer.name("deleted")
    writer.value(value.deleted)
    writer.name("approved")
    writer.value(value.approved)
    writer.name("openMessage")
    writer.value(value.openMessage)
    writer.name("openProfile")
    writer.value(value.openProfile)
    writer.name("openFollow")
    writer.value(value.openFollow)
    writer.name("locked")
    writer.value(value.locked)
    writer.endObject()
  }

  companion object {
    /**
     * The order of these names fixes the indexes that selectName returns to fromJson's branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "userName",
        "email", "contactNumber", "profilePhotoUrl", "userMstTypeId", "userMstTypeName",
        "followingCount", "followersCount", "location", "zipCode", "state", "avgRating",
        "modifyDate", "userFollowStatus", "promotionFactor", "verified", "powerUsers", "hashtags",
        "deleted", "approved", "openMessage", "openProfile", "openFollow", "locked")
  }
}
