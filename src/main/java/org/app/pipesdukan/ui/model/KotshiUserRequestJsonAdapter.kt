/*
 * Converts UserRequest objects to and from JSON objects for Moshi. fromJson reads each known key
 * into a local slot with a matching "set" flag. It then checks that followersCount,
 * followingCount, id and userFollowStatus were present and non-null, and throws one
 * NullPointerException naming every missing one before building anything. The optional isSelected,
 * name and profilePhotoUrl are applied afterward through copy, so absent keys keep the constructor
 * defaults. toJson passes all seven properties to the writer in a fixed order, and the companion
 * options list fixes the index each key gets in the read loop.
 */
package org.app.pipesdukan.ui.model

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import se.ansman.kotshi.KotshiUtils
import se.ansman.kotshi.NamedJsonAdapter

internal class KotshiUserRequestJsonAdapter : NamedJsonAdapter<UserRequest>("KotshiJsonAdapter(UserRequest)") {
  override fun fromJson(reader: JsonReader): UserRequest? {
    // A top-level JSON null yields a null UserRequest rather than an object.
    if (reader.peek() == JsonReader.Token.NULL) return reader.nextNull<UserRequest>()
    // The Int and Boolean slots start at placeholder values, so the paired flags, not the values,
    // record whether a key was actually read.
    var _followersCount = 0
    var _followersCountSet = false
    var _followingCount = 0
    var _followingCountSet = false
    // id has no flag: null doubles as "not seen", which works because a JSON null for id is
    // skipped and leaves the slot null.
    var _id: String? = null
    var _isSelected = false
    var _isSelectedSet = false
    var _name: String? = null
    var _nameSet = false
    var _profilePhotoUrl: String? = null
    var _profilePhotoUrlSet = false
    var _userFollowStatus = 0
    var _userFollowStatusSet = false
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the key's position in options, for example "id" gives 2, or -1 for a
      // key not in the list.
      when (reader.selectName(options)) {
        // A JSON null for a required number is skipped without setting the flag, so it is reported
        // as missing exactly like an absent key.
        0 -> if (reader.peek() != JsonReader.Token.NULL) {
          _followersCount = reader.nextInt()
          _followersCountSet = true
        } else {
          reader.skipValue()
        }
        1 -> if (reader.peek() != JsonReader.Token.NULL) {
          _followingCount = reader.nextInt()
          _followingCountSet = true
        } else {
          reader.skipValue()
        }
        2 -> if (reader.peek() != JsonReader.Token.NULL) {
          _id = reader.nextString()
        } else {
          reader.skipValue()
        }
        3 -> if (reader.peek() != JsonReader.Token.NULL) {
          _isSelected = reader.nextBoolean()
          _isSelectedSet = true
        } else {
          reader.skipValue()
        }
        // Here an explicit null still sets the flag, so with no earlier value for the key the copy
        // below writes name = null over the default.
        4 -> if (reader.peek() == JsonReader.Token.NULL) {
          reader.skipValue()
        } else {
          _name = reader.nextString()
        }.also {
           _nameSet = true
         }
        5 -> if (reader.peek() == JsonReader.Token.NULL) {
          reader.skipValue()
        } else {
          _profilePhotoUrl = reader.nextString()
        }.also {
           _profilePhotoUrlSet = true
         }
        6 -> if (reader.peek() != JsonReader.Token.NULL) {
          _userFollowStatus = reader.nextInt()
          _userFollowStatusSet = true
        } else {
          reader.skipValue()
        }
        -1 -> {
          // On -1 selectName has not consumed the name, so both the name and its value are skipped
          // to keep the reader on the next entry.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The builder stays null until the first missing property, so its presence alone signals
    // failure; missing id and userFollowStatus, for example, produce a single exception naming
    // both.
    var _missingPropertyExceptionMessageBuilder: StringBuilder? = null
    if (!_followersCountSet) {
      _missingPropertyExceptionMessageBuilder = KotshiUtils.appendNullableError(_missingPropertyExceptionMessageBuilder, "followersCount")
    }
    if (!_followingCountSet) {
      _missingPropertyExceptionMessageBuilder = KotshiUtils.appendNullableError(_missingPropertyExceptionMessageBuilder, "followingCount")
    }
    if (_id == null) {
      _missingPropertyExceptionMessageBuilder = KotshiUtils.appendNullableError(_missingPropertyExceptionMessageBuilder, "id")
    }
    if (!_userFollowStatusSet) {
      _missingPropertyExceptionMessageBuilder = KotshiUtils.appendNullableError(_missingPropertyExceptionMessageBuilder, "userFollowStatus")
    }
    if (_missingPropertyExceptionMessageBuilder != null) {
      throw NullPointerException(_missingPropertyExceptionMessageBuilder.toString())
    }
    // The constructor takes only the four required values; the !! on id cannot fail here because a
    // null id already threw above.
    val _result = UserRequest(
        followersCount = _followersCount,
        followingCount = _followingCount,
        id = _id!!,
        userFollowStatus = _userFollowStatus
        ).let {
        // Each optional property is copied in only when its flag is set, one copy per set flag, so
        // unset ones keep the values the constructor gave.
        var _copy = it
        if (_isSelectedSet) {
          _copy = _copy.copy(
            isSelected = _isSelected
          )
        } 
        if (_nameSet) {
          _copy = _copy.copy(
            name = _name
          )
        } 
        if (_profilePhotoUrlSet) {
          _copy = _copy.copy(
            profilePhotoUrl = _profilePhotoUrl
          )
        } 
        _copy
        }
    return _result
  }

  /**
   * Each property is handed to the writer under the same key spellings that options matches when
   * reading.
   */
  override fun toJson(writer: JsonWriter, value_: UserRequest?) {
    if (value_ == null) {
      writer.nullValue()
      return
    }
    writer.beginObject()
    writer.name("followersCount")
    writer.value(value_.followersCount)
    writer.name("followingCount")
    writer.value(value_.followingCount)
    writer.name("id")
    writer.value(value_.id)
    writer.name("isSelected")
    writer.value(value_.isSelected)
    writer.name("name")
    writer.value(value_.name)
    writer.name("profilePhotoUrl")
    writer.value(value_.profilePhotoUrl)
    writer.name("userFollowStatus")
    writer.value(value_.userFollowStatus)
    writer.endObject()
  }

  companion object {
    /**
     * The indices 0 to 6 in the when branches of fromJson are positions in this list, so
     * reordering it changes which branch handles which key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("followersCount", "followingCount", "id", "isSelected", "name", "profilePhotoUrl", "userFollowStatus")
  }
}
