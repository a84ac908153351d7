/*
 * Reads and writes ProductWarranty as a JSON object, using per-field "is set" flags and selectName
 * over the options table. None of the five keys is required, so an empty object {} returns
 * ProductWarranty() unchanged. Otherwise, a default instance is copied with only the fields the
 * input supplied. toJson emits every key in the same order as options.
 */
package org.app.pipesdukan.ui.model

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import se.ansman.kotshi.NamedJsonAdapter

class KotshiProductWarrantyJsonAdapter : NamedJsonAdapter<ProductWarranty>("KotshiJsonAdapter(ProductWarranty)") {
  override fun fromJson(reader: JsonReader): ProductWarranty? {
    if (reader.peek() == JsonReader.Token.NULL) return reader.nextNull()
    var localvalue: ProductWarranty? = null
    var localid: String? = null
    var idIsSet: Boolean = false
    var localunit: String? = null
    var unitIsSet: Boolean = false
    var localdescription: String? = null
    var descriptionIsSet: Boolean = false
    var localisActive: Boolean = false
    var isActiveIsSet: Boolean = false
    // The trailing underscore keeps the JSON key "value" apart from localvalue, which holds the
    // object being built.
    var localvalue_: String? = null
    var value_IsSet: Boolean = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          /* STRING */
          if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else localid = reader.nextString()
          idIsSet = true
        }
        1 -> {
          /* STRING */
          if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else localunit = reader.nextString()
          unitIsSet = true
        }
        2 -> {
          /* STRING */
          if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else localdescription = reader.nextString()
          descriptionIsSet = true
        }
        3 -> {
          /* BOOLEAN */
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            localisActive = reader.nextBoolean()
            isActiveIsSet = true
          }
        }
        4 -> {
          /* STRING */
          if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else localvalue_ = reader.nextString()
          value_IsSet = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown keys and their values, including nested objects or arrays, are discarded so
          // that the loop stays aligned on the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Each property not supplied below keeps the value from this default instance.
    localvalue = ProductWarranty()
    val idValue = if (idIsSet) localid else localvalue.id
    val unitValue = if (unitIsSet) localunit else localvalue.unit
    val descriptionValue = if (descriptionIsSet) localdescription else localvalue.description
    val isActiveValue = if (isActiveIsSet) localisActive else localvalue.isActive
    val value_Value = if (value_IsSet) localvalue_ else localvalue.value
    localvalue = localvalue.copy(id = idValue, unit = unitValue, description = descriptionValue,
        isActive = isActiveValue, value = value_Value)
    return localvalue
  }

  override fun toJson(writer: JsonWriter, value: ProductWarranty?) {
    if (value == null) {
      writer.nullValue()
      return
    }

    writer.beginObject()
    writer.name("id")
    writer.value(value.id)
    writer.name("unit")
    writer.value(value.unit)
    writer.name("description")
    writer.value(value.description)
    writer.name("isActive")
    writer.value(value.isActive)
    writer.name("value")
    // The property named value is written under the key "value", which matches index 4 in options,
    // so the output reads back through fromJson.
    writer.value(value.value)
    writer.endObject()
  }

  companion object {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "unit", "description",
        "isActive", "value")
  }
}
