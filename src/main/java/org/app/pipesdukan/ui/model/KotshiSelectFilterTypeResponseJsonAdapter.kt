/*
 * Converts SelectFilterTypeResponse to and from JSON for Moshi. fromJson walks the object's keys
 * once and matches each against the shared options table. It reads status and message itself and
 * hands the response array to a list adapter that init builds from the Moshi instance. toJson
 * writes the same three keys back and reuses that list adapter.
 */
package org.app.pipesdukan.ui.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import se.ansman.kotshi.NamedJsonAdapter
import se.ansman.kotshi.KotshiUtils

class KotshiSelectFilterTypeResponseJsonAdapter(moshi: Moshi) :
  NamedJsonAdapter<SelectFilterTypeResponse>("KotshiJsonAdapter(SelectFilterTypeResponse)") {
  @Suppress("RedundantNullableReturnType")
  override fun fromJson(reader: JsonReader): SelectFilterTypeResponse?  {
    // A top-level JSON null gives a null result rather than an object.
    if (reader.peek() == JsonReader.Token.NULL) {
      return reader.nextNull<SelectFilterTypeResponse>()
    }
    reader.beginObject()

    var status: Int? = null
    var statusSet = false
    var message: String? = null
    var messageSet = false
    var response: List<SelectFilterType>? = null
    var responseSet = false

    while (reader.hasNext()) {
      // selectName returns the key's index in options, or -1 for any other key; for -1 both the
      // name and the value are skipped, so unknown fields are ignored.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A JSON null for status is skipped without marking it set, so it is treated like a
          // missing key and fails the check below.
          if (reader.peek() != JsonReader.Token.NULL) {
            status = reader.nextInt()
            statusSet = true
          } else {
            reader.skipValue()
          }
        }
        1 -> {
          // Unlike status, an explicit null still marks message as set, so it replaces the default
          // with null; only an absent key keeps the default.
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            message = reader.nextString()
          }
          messageSet = true
        }
        2 -> {
          // The list adapter reads the value itself, a JSON null included, so responseSet is true
          // whenever the key appears.
          response = selectFilterTypeListAdapter.fromJson(reader)
          responseSet = true
        }
      }
    }

    reader.endObject()
    var stringBuilder: StringBuilder? = null
    // Example: {"message":"ok"} has no status, so a NullPointerException naming status is thrown
    // here.
    if (!statusSet) {
      stringBuilder = KotshiUtils.appendNullableError(stringBuilder, "status")
    }
    if (stringBuilder != null) {
      throw NullPointerException(stringBuilder.toString())
    }
    // The required status goes into the constructor, and copy then overrides only the fields that
    // appeared. Example: {"status":1} keeps the default message and response.
    val _result = SelectFilterTypeResponse(status = status as Int)
    return _result.copy(
        message = if (messageSet) message else _result.message,
        response = if (responseSet) response else _result.response)
  }

  override fun toJson(writer: JsonWriter, response: SelectFilterTypeResponse?) {
    if (response == null) {
      writer.nullValue()
      return
    }

    writer.beginObject()
    // Every key is written, null or not; whether a null value shows up in the output depends on
    // the writer's serializeNulls setting.
    writer.name("status")
    writer.value(response.status)
    writer.name("message")
    writer.value(response.message)
    writer.name("response")
    selectFilterTypeListAdapter.toJson(writer, response.response)
    writer.endObject()
  }

  private val selectFilterTypeListAdapter:
      JsonAdapter<List<SelectFilterType>>

  init {
    selectFilterTypeListAdapter = moshi.adapter(Types.newParameterizedType(List::class.java, SelectFilterType::class.java))
  }

  companion object {
    /**
     * Key order fixes the indices matched in fromJson: status is 0, message is 1 and response is
     * 2.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "status", "message", "response")
  }
}
