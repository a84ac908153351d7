/*
 * Reads and writes Discounts as a flat JSON object with five keys: three decimals read with
 * nextDouble, a text and an integer id. fromJson tracks which keys appeared, so absent keys keep
 * the values of Discounts() and explicit nulls become null, then builds the result with copy.
 * toJson emits the keys in the order of the options list.
 */
package org.app.pipesdukan.ui.main.home.createEstimate.json

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import se.ansman.kotshi.NamedJsonAdapter

class EstimateDiscountsJsonAdapter : NamedJsonAdapter<Discounts>("KotshiJsonAdapter(Discounts)")
    {
  override fun fromJson(reader: JsonReader): Discounts? {
    // A JSON null in place of the object is consumed and yields null instead of a Discounts
    // instance.
    if (reader.peek() == JsonReader.Token.NULL) {
      return reader.nextNull<Discounts>()
    }

    reader.beginObject()
    var discountPercentSet = false
    var discountPercent: Double? = null
    var discountTextSet = false
    var discountText: String? = null
    var discountValueSet = false
    var discountValue: Double? = null
    var finalDiscountValueSet = false
    var finalDiscountValue: Double? = null
    var idSet = false
    var id: Int? = null
    while (reader.hasNext()) {
      // Indexes 0 to 4 follow the names in options. -1 covers any other key, whose name and value
      // are both discarded so the loop stays aligned on the next key.
      when (reader.selectName(options)) {
        0 -> {
          discountPercent = if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
            null
          } else {
            // nextDouble also accepts a quoted number such as "10.5", but a non-lenient reader
            // throws on NaN or infinity.
            reader.nextDouble()
          }
          discountPercentSet = true
        }
        1 -> {
          discountText = if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
            null
          } else {
            reader.nextString()
          }
          discountTextSet = true
        }
        2 -> {
          discountValue = if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
            null
          } else {
            reader.nextDouble()
          }
          discountValueSet = true
        }
        3 -> {
          finalDiscountValue = if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
            null
          } else {
            reader.nextDouble()
          }
          finalDiscountValueSet = true
        }
        4 -> {
          id = if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
            null
          } else {
            reader.nextInt()
          }
          idSet = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    val result = Discounts()
    // The positional copy arguments must stay in the constructor's parameter order for Discounts.
    return result.copy(if (discountPercentSet) discountPercent else
        result.discountPercent, if (discountTextSet) discountText else
        result.discountText, if (discountValueSet) discountValue else
        result.discountValue, if (finalDiscountValueSet) finalDiscountValue else
        result.finalDiscountValue, if (idSet) id else result.id)
  }

  override fun toJson(writer: JsonWriter, value: Discounts?) {
    if (value == null) {
      writer.nullValue()
      return
    }

    // Every key is written even when its value is null; the writer's serializeNulls setting
    // decides whether null entries appear.
    writer.beginObject()
    writer.name("discountPercent")
    writer.value(value.discountPercent)
    writer.name("discountText")
    writer.value(value.discountText)
    writer.name("discountValue")
    writer.value(value.discountValue)
    writer.name("finalDiscountValue")
    writer.value(value.finalDiscountValue)
    writer.name("id")
    writer.value(value.id)
    writer.endObject()
  }

  companion object {
    private val options: JsonReader.Options = JsonReader.Options.of("discountPercent", "discountText",
        "discountValue", "finalDiscountValue", "id")
  }
}
