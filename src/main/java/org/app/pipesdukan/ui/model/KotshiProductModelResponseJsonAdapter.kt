/*
 * Reads and writes the response envelope: an integer status, an optional message string and a
 * nested ProductModelList parsed by Moshi's adapter for that type. While reading, each known key
 * stores its value plus a flag that records the key was seen. After the object closes, status is
 * required. The other fields keep the data class defaults unless their key appeared.
 */
package org.app.pipesdukan.ui.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import se.ansman.kotshi.KotshiUtils
import se.ansman.kotshi.NamedJsonAdapter

@Suppress("unused")
internal class KotshiProductModelResponseJsonAdapter(moshi: Moshi) : NamedJsonAdapter<ProductModelResponse>("KotshiJsonAdapter(ProductModelResponse)") {

  companion object {
    /**
     * The when branches below depend on this order: index 0 is status, 1 is message, 2 is
     * response, and -1 is any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("status", "message", "response")
  }

  private val responseAdapter: JsonAdapter<ProductModelList> = moshi.adapter(ProductModelList::class.java)

  override fun fromJson(reader: JsonReader): ProductModelResponse? {
    if (reader.peek() == JsonReader.Token.NULL) return reader.nextNull()
    var _status: Int? = null
    var _statusIsSet: Boolean = false
    var _message: String? = null
    var _messageIsSet: Boolean = false
    var _response: ProductModelList? = null
    var _responseIsSet: Boolean = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A null status is skipped without setting the flag, so it counts as an absent key and
          // fails below.
          if (reader.peek() != JsonReader.Token.NULL) {
            _status = reader.nextInt()
            _statusIsSet = true
          } else reader.skipValue()
        }
        1 -> {
          if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else _message = reader.nextString()
          // The flag is set even for null, so {"message":null} replaces any default message with
          // null.
          _messageIsSet = true
        }
        2 -> {
          _response = responseAdapter.fromJson(reader)
          _responseIsSet = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    var result: ProductModelResponse? = null
    var missingProperties: StringBuilder? = null
    // Example: {"message":"ok"} has no status, so the builder collects "status" and a
    // NullPointerException is thrown carrying the collected names.
    if (!_statusIsSet) missingProperties = KotshiUtils.appendNullableError(missingProperties, "status")
    if (missingProperties == null) {
      result = ProductModelResponse(
          status = _status!!
      )
      // Absent keys take the value the constructor default produced. For example, {"status":200}
      // keeps the default message and response.
      val copy_message = if (_messageIsSet) _message else result.message
      val copy_response = if (_responseIsSet) _response else result.response
      result = result.copy(message = copy_message, response = copy_response)
    } else {
      throw NullPointerException(missingProperties.toString())
    }
    return result
  }

  override fun toJson(writer: JsonWriter, value: ProductModelResponse?) {
    if (value == null) {
      writer.nullValue()
      return
    }
    writer.beginObject()
    // Every key is written even when its value is null. With Moshi's serializeNulls off, the
    // writer drops a null value together with its name.
    writer.name("status")
    writer.value(value.status)
    writer.name("message")
    writer.value(value.message)
    writer.name("response")
    responseAdapter.toJson(writer, value.response)
    writer.endObject()
  }
}
