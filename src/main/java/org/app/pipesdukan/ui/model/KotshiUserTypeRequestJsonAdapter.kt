/*
 * Converts UserTypeRequest objects to and from JSON objects for Moshi. The nested address is
 * handled by an adapter obtained from the Moshi instance passed to the constructor. fromJson reads
 * userEmail, userName, userType, address and userId into slots with "set" flags, then copies only
 * the seen ones onto a default UserTypeRequest, so no property is required. toJson writes the five
 * keys and hands the address value to the same nested adapter.
 */
package org.app.pipesdukan.ui.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import se.ansman.kotshi.NamedJsonAdapter

internal class KotshiUserTypeRequestJsonAdapter(moshi: Moshi) : NamedJsonAdapter<UserTypeRequest>("KotshiJsonAdapter(UserTypeRequest)") {
  /**
   * Looked up once per adapter instance, so whatever adapter the supplied Moshi holds for
   * UserAddressRequest decides how the nested object is read and written.
   */
  private val addressAdapter: JsonAdapter<UserAddressRequest> =
      moshi.adapter(UserAddressRequest::class.java)

  override fun fromJson(reader: JsonReader): UserTypeRequest? {
    if (reader.peek() == JsonReader.Token.NULL) return reader.nextNull<UserTypeRequest>()
    var _userEmail: String? = null
    var _userEmailSet = false
    var _userName: String? = null
    var _userNameSet = false
    var _userType: String? = null
    var _userTypeSet = false
    var _address: UserAddressRequest? = null
    var _addressSet = false
    var _userId: String? = null
    var _userIdSet = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null is skipped but still marks the field as set, so the result gets null instead
        // of the default.
        0 -> if (reader.peek() == JsonReader.Token.NULL) {
          reader.skipValue()
        } else {
          _userEmail = reader.nextString()
        }.also {
           _userEmailSet = true
         }
        1 -> if (reader.peek() == JsonReader.Token.NULL) {
          reader.skipValue()
        } else {
          _userName = reader.nextString()
        }.also {
           _userNameSet = true
         }
        2 -> if (reader.peek() == JsonReader.Token.NULL) {
          reader.skipValue()
        } else {
          _userType = reader.nextString()
        }.also {
           _userTypeSet = true
         }
        // There is no null check here: the value, null or not, is passed to addressAdapter, and
        // whatever it returns is stored and marks address as set.
        3 -> {
          _address = addressAdapter.fromJson(reader)
          _addressSet = true
        }
        4 -> if (reader.peek() == JsonReader.Token.NULL) {
          reader.skipValue()
        } else {
          _userId = reader.nextString()
        }.also {
           _userIdSet = true
         }
        -1 -> {
          // -1 means a key that selectName did not recognise or consume; skipping both name and
          // value keeps the reader on the next entry.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    val _result = UserTypeRequest()
    // For input {"userId":"7"}, only userId is flagged, so the result is the default instance with
    // userId changed to "7".
    val _resultCopy = _result.copy(
        userEmail = if (_userEmailSet) _userEmail else _result.userEmail, 
        userName = if (_userNameSet) _userName else _result.userName, 
        userType = if (_userTypeSet) _userType else _result.userType, 
        address = if (_addressSet) _address else _result.address, 
        userId = if (_userIdSet) _userId else _result.userId)
    return _resultCopy
  }

  override fun toJson(writer: JsonWriter, value_: UserTypeRequest?) {
    if (value_ == null) {
      writer.nullValue()
      return
    }
    writer.beginObject()
    writer.name("userEmail")
    writer.value(value_.userEmail)
    writer.name("userName")
    writer.value(value_.userName)
    writer.name("userType")
    writer.value(value_.userType)
    writer.name("address")
    // The nested value is written through the same adapter used for reading, so both directions
    // use one format for address.
    addressAdapter.toJson(writer, value_.address)
    writer.name("userId")
    writer.value(value_.userId)
    writer.endObject()
  }

  companion object {
    private val options: JsonReader.Options = JsonReader.Options.of("userEmail", "userName", "userType", "address", "userId")
  }
}
