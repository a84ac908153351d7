/*
 * Converts LayoutValue to and from a JSON object with a single "value" string key. Reading builds
 * LayoutValue directly instead of copying a default instance, and it rejects a missing or null
 * "value".
 */
package org.app.pipesdukan.ui.model

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import se.ansman.kotshi.KotshiUtils
import se.ansman.kotshi.NamedJsonAdapter

class KotshiLayoutValueJsonAdapter : NamedJsonAdapter<LayoutValue>("KotshiJsonAdapter(LayoutValue)") {
  override fun toJson(writer: JsonWriter, layoutValue: LayoutValue?) {
    if (layoutValue == null) {
      writer.nullValue()
      return
    }
    writer.beginObject()
    writer.name("value")
    writer.value(layoutValue.value)
    writer.endObject()
  }

  override fun fromJson(reader: JsonReader): LayoutValue? {
    if (reader.peek() == JsonReader.Token.NULL) {
      return reader.nextNull()
    }
    var value: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the key's index in OPTIONS, which is 0 for "value", or -1 for any other
      // key; for -1 both the name and its value are skipped.
      when (reader.selectName(OPTIONS)) {
        0 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            value = reader.nextString()
          }
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Both {} and {"value": null} get here with value null and throw a NullPointerException whose
    // message names the "value" field.
    if (value == null) throw NullPointerException(KotshiUtils.appendNullableError(null, "value").toString())
    return LayoutValue(
        value = value
    )
  }
  
  companion object {
    private val OPTIONS: JsonReader.Options = JsonReader.Options.of(
      "value"
    )
  }
}
