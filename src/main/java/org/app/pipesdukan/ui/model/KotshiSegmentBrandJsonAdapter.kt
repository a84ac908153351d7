/*
 * Reads and writes SegmentBrand as a one-key JSON object and tells an absent brandName apart from
 * an explicit null. An absent key keeps the value of a default-constructed SegmentBrand, while a
 * null is stored as null.
 */
package org.app.pipesdukan.ui.model

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import se.ansman.kotshi.NamedJsonAdapter

@Suppress("ClassName")
class KotshiSegmentBrandJsonAdapter constructor(
): NamedJsonAdapter<SegmentBrand>("KotshiJsonAdapter(SegmentBrand)") {
  private val options: JsonReader.Options = JsonReader.Options.of("brandName")

  override fun fromJson(reader: JsonReader): SegmentBrand? {
    if (reader.peek() == JsonReader.Token.NULL) return reader.nextNull()

    var brandName: kotlin.String? = null
    var brandNameSet = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          if (reader.peek() != JsonReader.Token.NULL) {
            brandName = reader.nextString()
          } else {
            reader.skipValue()
          }
          // Set even when the value was null, so {"brandName":null} yields null instead of the
          // default.
          brandNameSet = true
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Built on every call only to read its default brandName.
    val _default = SegmentBrand()
    return SegmentBrand(
        brandName = if (brandNameSet) brandName else _default.brandName
    )
  }

  override fun toJson(writer: JsonWriter, value: SegmentBrand?) {
    if (value == null) {
      writer.nullValue()
      return
    }
    writer.beginObject()
    writer.name("brandName")
    writer.value(value.brandName)
    writer.endObject()
  }
}
