/*
 * Reads and writes InvoiceResponse, a three-field object with an integer "status" and the strings
 * "message" and "fileUrl". Parsing uses flags and defaults: a key that is present, even as null,
 * overrides the model's default, and an absent key keeps it. Writing emits the same three names in
 * the same order.
 */
package org.app.pipesdukan.ui.main.growbiz.sales

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import se.ansman.kotshi.NamedJsonAdapter

class InvoiceResponseAdapter: NamedJsonAdapter<InvoiceResponse>("KotshiJsonAdapter(InvoiceResponse)") {
  companion object {
    private val options: JsonReader.Options = JsonReader.Options.of("status", "message", "fileUrl")
  }

  override fun fromJson(reader: JsonReader): InvoiceResponse? {
    if (reader.peek() == JsonReader.Token.NULL) return reader.nextNull<InvoiceResponse>()
    var statusSet: Int = 0
    var messageSet: Int = 0
    var fileUrlSet: Int = 0
    var status: Int? = null
    var message: String? = null
    var fileUrl: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            // nextInt accepts an integral number or a numeric string. It throws JsonDataException
            // for a value such as 1.5 or "ok", so a malformed status aborts the whole parse.
            status = reader.nextInt()
          }
          statusSet = 1
        }
        1 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            message = reader.nextString()
          }
          messageSet = 1
        }
        2 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            fileUrl = reader.nextString()
          }
          fileUrlSet = 1
        }
        -1 -> { // Unknown name, skip it
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Properties missing from the JSON keep the model's default values
    val defaults = InvoiceResponse()
    // Arguments are positional and must follow InvoiceResponse's constructor order. message and
    // fileUrl are both String?, so swapping them would still compile.
    val result = defaults.copy(
        if (statusSet == 0) {
      defaults.status
    } else {
      status
    },
        if (messageSet == 0) {
      defaults.message
    } else {
      message
    },
        if (fileUrlSet == 0) {
      defaults.fileUrl
    } else {
      fileUrl
    })
    return result
  }

  override fun toJson(writer: JsonWriter, value: InvoiceResponse?) {
    if (value == null) {
      writer.nullValue()
    } else {
      writer.beginObject()
      writer.name("status")
      // status is an Int? here, so writer.value takes the Number overload and writes a JSON
      // number, not a string.
      writer.value(value.status)
      writer.name("message")
      writer.value(value.message)
      writer.name("fileUrl")
      writer.value(value.fileUrl)
      writer.endObject()
    }
  }
}
