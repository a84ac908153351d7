/*
 * Converts AcidIndicator to and from a JSON object with unit and value keys. fromJson records
 * which keys appeared and then copies them onto a default AcidIndicator. toJson writes both keys
 * in a fixed order.
 */
package org.app.pipesdukan.ui.model

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import se.ansman.kotshi.NamedJsonAdapter

class KotshiAcidIndicatorJsonAdapter
: NamedJsonAdapter<AcidIndicator>("KotshiJsonAdapter(AcidIndicator)") {
  override fun fromJson(reader: JsonReader): AcidIndicator? {
    // A JSON null yields a null AcidIndicator without entering the object.
    if (reader.peek() == JsonReader.Token.NULL) return reader.nextNull()
    var unit: String? = null
    var value: String? = null
    // These flags let a key sent as explicit null override the default, while a missing key keeps
    // the default.
    var unit_isSet = false
    var value_isSet = false

    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the key's index in NAMES, so 0 is unit and 1 is value; -1 means the key
      // is not listed.
      when (reader.selectName(options)) {
        0 -> {
          unit =
                     if (reader.peek() != JsonReader.Token.NULL) {
                       reader.nextString()
                     } else {
                       reader.skipValue()
                       null
                     }
          unit_isSet = true
        }
        1 -> {
          value =
                     if (reader.peek() != JsonReader.Token.NULL) {
                       reader.nextString()
                     } else {
                       reader.skipValue()
                       null
                     }
          value_isSet = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue();
        }
      }
    }
    reader.endObject()


      // For {"unit":"mg"} only unit is replaced; value keeps whatever AcidIndicator() holds.
      var result = AcidIndicator()
      result = result.copy(
      if (unit_isSet) unit else result.unit,
      if (value_isSet) value else result.value
      )
    return result
  }

  override fun toJson(writer: JsonWriter, value: AcidIndicator?) {
    if (value == null) {
      writer.nullValue()
      return
    }

    writer.beginObject()
    writer.name("unit")
    writer.value(value.unit)
    writer.name("value")
    writer.value(value.value)
    writer.endObject()
  }

  companion object {
    private val NAMES: Array<String> = arrayOf(
        "unit", 
        "value" 
    )

    private val options = JsonReader.Options.of(*NAMES)
  }
}
