/*
 * Converts VerifyOTPResponse objects, which carry a status, a message and a nested VerifyOTPData,
 * to and from JSON objects for Moshi. The nested data object is delegated to an adapter looked up
 * from the supplied Moshi instance, in both directions. fromJson records which keys appeared and
 * copies only those onto a default VerifyOTPResponse, so absent keys keep their defaults.
 */
package org.app.pipesdukan.ui.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import se.ansman.kotshi.NamedJsonAdapter

internal class KotshiVerifyOTPResponseJsonAdapter(moshi: Moshi) : NamedJsonAdapter<VerifyOTPResponse>("KotshiJsonAdapter(VerifyOTPResponse)") {
  /**
   * Resolved once per adapter instance; fromJson and toJson both use it for the data key.
   */
  private val dataAdapter: JsonAdapter<VerifyOTPData> = moshi.adapter(VerifyOTPData::class.java)

  override fun fromJson(reader: JsonReader): VerifyOTPResponse? {
    if (reader.peek() == JsonReader.Token.NULL) return reader.nextNull<VerifyOTPResponse>()
    var _status: Int? = null
    var _statusSet = false
    var _message: String? = null
    var _messageSet = false
    var _data: VerifyOTPData? = null
    var _dataSet = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null status is skipped but counts as set, so the result's status becomes
        // null.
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
        // Any value under data, null included, goes to dataAdapter, and its return value is stored
        // with the flag set.
        2 -> {
          _data = dataAdapter.fromJson(reader)
          _dataSet = true
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    val _result = VerifyOTPResponse()
    // For input {"status":1,"message":"ok"} with no data key, status and message are copied in and
    // the default data stays.
    val _resultCopy = _result.copy(
        status = if (_statusSet) _status else _result.status, 
        message = if (_messageSet) _message else _result.message, 
        data = if (_dataSet) _data else _result.data)
    return _resultCopy
  }

  override fun toJson(writer: JsonWriter, value_: VerifyOTPResponse?) {
    if (value_ == null) {
      writer.nullValue()
      return
    }
    writer.beginObject()
    writer.name("status")
    writer.value(value_.status)
    writer.name("message")
    writer.value(value_.message)
    writer.name("data")
    dataAdapter.toJson(writer, value_.data)
    writer.endObject()
  }

  companion object {
    private val options: JsonReader.Options = JsonReader.Options.of("status", "message", "data")
  }
}
