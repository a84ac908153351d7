/*
 * Converts ProductDiscount to and from a JSON object with two optional string keys, lowDiscount
 * and highDiscount. Nothing is required, so missing keys raise no error, and an empty object
 * yields ProductDiscount() unchanged.
 */
package org.app.pipesdukan.ui.model

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import se.ansman.kotshi.NamedJsonAdapter

class KotshiProductDiscountJsonAdapter : NamedJsonAdapter<ProductDiscount>("KotshiJsonAdapter(ProductDiscount)") {
  override fun fromJson(reader: JsonReader): ProductDiscount? {
    if (reader.peek() == JsonReader.Token.NULL) return reader.readJsonValue() as ProductDiscount?
    reader.beginObject()
    var lowDiscount: String? = null
    var lowDiscountSet = false
    var highDiscount: String? = null
    var highDiscountSet = false
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null still sets the flag while keeping the prior value, so {"lowDiscount":null}
          // alone replaces any constructor default with null.
          lowDiscount = if (reader.peek() !=
              JsonReader.Token.NULL) reader.nextString() else {
            reader.skipValue()
            lowDiscount
          }
          lowDiscountSet = true
        }
        1 -> {
          highDiscount = if (reader.peek() !=
              JsonReader.Token.NULL) reader.nextString() else {
            reader.skipValue()
            highDiscount
          }
          highDiscountSet = true
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"highDiscount":"20","x":[1]} skips x and yields a copy with only highDiscount
    // changed to "20".
    val result = ProductDiscount()
    return result.copy(
        lowDiscount = if (lowDiscountSet) lowDiscount else result.lowDiscount,
        highDiscount = if (highDiscountSet) highDiscount else result.highDiscount
    )
  }

  override
      /**
       * Both keys are written on every call, whether their values are null or not.
       */
      fun toJson(writer: JsonWriter, value_: ProductDiscount?) {
    if (value_ == null) {
      writer.nullValue()
      return
    }
    writer.beginObject()
    writer.name("lowDiscount")
    writer.value(value_.lowDiscount)
    writer.name("highDiscount")
    writer.value(value_.highDiscount)
    writer.endObject()
  }

  companion object {
    private val options = arrayOf("lowDiscount", "highDiscount").let { JsonReader.Options.of(*it) }
  }
}
