/*
 * Converts UserTypesResponse objects, which carry a status, a message and a list of UserType, to
 * and from JSON objects for Moshi. The list is read and written through a List<UserType> adapter
 * obtained from the supplied Moshi instance. fromJson starts from a default UserTypesResponse and
 * copies in only the keys that appeared, so absent keys keep their defaults.
 */
package org.app.pipesdukan.ui.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import se.ansman.kotshi.NamedJsonAdapter

internal class KotshiUserTypesResponseJsonAdapter(moshi: Moshi) : NamedJsonAdapter<UserTypesResponse>("KotshiJsonAdapter(UserTypesResponse)") {
  /**
   * Types.newParameterizedType builds the generic List<UserType> type so Moshi can supply an
   * adapter for the whole list rather than a raw List.
   */
  private val typesAdapter: JsonAdapter<List<UserType>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, UserType::class.java))

  override fun fromJson(reader: JsonReader): UserTypesResponse? {
    if (reader.peek() == JsonReader.Token.NULL) return reader.nextNull<UserTypesResponse>()
    var _status: Int? = null
    var _statusSet = false
    var _message: String? = null
    var _messageSet = false
    var _types: List<UserType>? = null
    var _typesSet = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // status is nullable here, so a JSON null is skipped yet marks the field set, giving
        // status null in the result.
        0 -> if (reader.peek() == JsonReader.Token.NULL) {
          reader.skipValue()
        } else {
          _status = reader.nextInt()
        }.also {
           _statusSet = true
         }
        1 -> if (reader.peek() == JsonReader.Token.NULL) {
          reader.skipValue()
        } else {
          _message = reader.nextString()
        }.also {
           _messageSet = true
         }
        // The types value, including a JSON null, is passed straight to the list adapter, and its
        // result is stored.
        2 -> {
          _types = typesAdapter.fromJson(reader)
          _typesSet = true
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For input {"status":200}, only status is flagged, so the default message and types stay and
    // status becomes 200.
    val _result = UserTypesResponse()
    val _resultCopy = _result.copy(
        status = if (_statusSet) _status else _result.status, 
        message = if (_messageSet) _message else _result.message, 
        types = if (_typesSet) _types else _result.types)
    return _resultCopy
  }

  override fun toJson(writer: JsonWriter, value_: UserTypesResponse?) {
    if (value_ == null) {
      writer.nullValue()
      return
    }
    writer.beginObject()
    writer.name("status")
    writer.value(value_.status)
    writer.name("message")
    writer.value(value_.message)
    writer.name("types")
    typesAdapter.toJson(writer, value_.types)
    writer.endObject()
  }

  companion object {
    private val options: JsonReader.Options = JsonReader.Options.of("status", "message", "types")
  }
}
