/*
 * Converts between JSON objects and OEMRequest values for Moshi, through Kotshi's
 * NamedJsonAdapter. fromJson starts from the defaults of OEMRequest() and overrides only the keys
 * that appear, so no field is required and unknown keys are skipped. toJson always writes all four
 * keys in options order.
 */
package org.app.pipesdukan.ui.model

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import se.ansman.kotshi.NamedJsonAdapter

class KotshiOEMRequestJsonAdapter : NamedJsonAdapter<OEMRequest>("KotshiJsonAdapter(OEMRequest)")
    {
  override fun fromJson(reader: JsonReader): OEMRequest? {
    if (reader.peek() == JsonReader.Token.NULL) return reader.nextNull<OEMRequest>()
    // Each flag is raised whenever its key appears, even with a JSON null. So {"oemBrand":null}
    // sets oemBrand to null, while an absent oemBrand keeps the default.
    var oemBrand_isSet = false
    var oemBrand: String? = null
    var oemType_isSet = false
    var oemType: String? = null
    var oemModel_isSet = false
    var oemModel: String? = null
    var oemModelType_isSet = false
    var oemModelType: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the name's position in options, or -1 for an unlisted name, so the
      // branch numbers must follow that list's order.
      when (reader.selectName(options)) {
        0 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
              oemBrand = reader.nextString()
          }
          oemBrand_isSet = true
        }

        1 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
              oemType = reader.nextString()
          }
          oemType_isSet = true
        }

        2 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
              oemModel = reader.nextString()
          }
          oemModel_isSet = true
        }

        3 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
              oemModelType = reader.nextString()
          }
          oemModelType_isSet = true
        }

        -1 -> {
          // Unknown name, skip it
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Building a default first and then copying keeps the constructor's value for every absent
    // key. For example, {"oemModel":"X"} yields the defaults with only oemModel set to "X".
    val _result = OEMRequest()
    return _result.copy(oemBrand = if (oemBrand_isSet) oemBrand else _result.oemBrand, oemType =
        if (oemType_isSet) oemType else _result.oemType, oemModel = if (oemModel_isSet) oemModel else
        _result.oemModel, oemModelType = if (oemModelType_isSet) oemModelType else _result.oemModelType)
  }

  /**
   * Writes the four keys under the names fromJson reads.
   */
  override fun toJson(writer: JsonWriter, value: OEMRequest?) {
    if (value == null) {
      writer.nullValue()
      return
    }
    writer.beginObject()
    writer.name("oemBrand")
    writer.value(value.oemBrand)
    writer.name("oemType")
    writer.value(value.oemType)
    writer.name("oemModel")
    writer.value(value.oemModel)
    writer.name("oemModelType")
    writer.value(value.oemModelType)
    writer.endObject()
  }

  companion object {
    /**
     * The indexes of these names are the branch numbers used in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("oemBrand", "oemType",
        "oemModel", "oemModelType")
  }
}
