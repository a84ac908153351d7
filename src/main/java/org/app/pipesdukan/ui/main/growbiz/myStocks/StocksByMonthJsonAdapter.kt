/*
 * Converts StocksByMonth to and from JSON. The object holds a monthYear string plus activation,
 * sell-in and sell-out counts and values, all read as Int. This adapter needs no Moshi instance
 * because no field is a nested object or list. fromJson starts from StocksByMonth() and overrides
 * only the keys present in the input, keeping defaults for missing keys and setting null for keys
 * given as null.
 */
package org.app.pipesdukan.ui.main.growbiz.myStocks

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import se.ansman.kotshi.NamedJsonAdapter

/**
 * Branch numbers in fromJson follow this order, from activationCount at 0 to selloutValue at 6; a
 * key not listed here gives -1.
 */
private val options: JsonReader.Options = JsonReader.Options.of(
    "activationCount",
    "activationValue",
    "monthYear",
    "sellinCount",
    "sellinValue",
    "selloutCount",
    "selloutValue")

internal class StocksByMonthJsonAdapter :
    NamedJsonAdapter<StocksByMonth>("KotshiJsonAdapter(StocksByMonth)") {
  override fun fromJson(reader: JsonReader): StocksByMonth? {
    // A top-level JSON null is consumed and returned as a null result.
    if (reader.peek() == JsonReader.Token.NULL) return reader.nextNull()
    var hasActivationCount: Boolean = false
    var tempActivationCount: Int? = null
    var hasActivationValue: Boolean = false
    var tempActivationValue: Int? = null
    var hasMonthYear: Boolean = false
    var tempMonthYear: String? = null
    var hasSellinCount: Boolean = false
    var tempSellinCount: Int? = null
    var hasSellinValue: Boolean = false
    var tempSellinValue: Int? = null
    var hasSelloutCount: Boolean = false
    var tempSelloutCount: Int? = null
    var hasSelloutValue: Boolean = false
    var tempSelloutValue: Int? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          hasActivationCount = true
          if (reader.peek() == JsonReader.Token.NULL) {
            // skipValue consumes the null token; without it the reader would still sit on the
            // value and the next selectName would fail.
            reader.skipValue()
          } else {
            tempActivationCount = reader.nextInt()
          }
        }
        1 -> {
          hasActivationValue = true
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            tempActivationValue = reader.nextInt()
          }
        }
        2 -> {
          hasMonthYear = true
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            // monthYear is kept as the raw string, and no date parsing happens here.
            tempMonthYear = reader.nextString()
          }
        }
        3 -> {
          hasSellinCount = true
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            tempSellinCount = reader.nextInt()
          }
        }
        4 -> {
          hasSellinValue = true
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            tempSellinValue = reader.nextInt()
          }
        }
        5 -> {
          hasSelloutCount = true
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            tempSelloutCount = reader.nextInt()
          }
        }
        6 -> {
          hasSelloutValue = true
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            tempSelloutValue = reader.nextInt()
          }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both the name and its value keeps the reader aligned on the next key, so
          // extra fields in the input don't break parsing.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    val defaultResult: StocksByMonth = StocksByMonth()
    // For {"sellinCount":3,"sellinValue":null} the result has sellinCount 3 and sellinValue null,
    // while monthYear and the other four numbers come from StocksByMonth().
    return defaultResult.copy(
        if (hasActivationCount) tempActivationCount else
            defaultResult.activationCount,
        if (hasActivationValue) tempActivationValue else
            defaultResult.activationValue,
        if (hasMonthYear) tempMonthYear else defaultResult.monthYear,
        if (hasSellinCount) tempSellinCount else defaultResult.sellinCount,
        if (hasSellinValue) tempSellinValue else defaultResult.sellinValue,
        if (hasSelloutCount) tempSelloutCount else defaultResult.selloutCount,
        if (hasSelloutValue) tempSelloutValue else defaultResult.selloutValue)
  }

  override fun toJson(writer: JsonWriter, value_: StocksByMonth?) {
    if (value_ == null) {
      writer.nullValue()
      return
    }
    // All seven keys are written in this fixed order whatever order they had when read; null
    // fields may be omitted, depending on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("activationCount")
    writer.value(value_.activationCount)
    writer.name("activationValue")
    writer.value(value_.activationValue)
    writer.name("monthYear")
    writer.value(value_.monthYear)
    writer.name("sellinCount")
    writer.value(value_.sellinCount)
    writer.name("sellinValue")
    writer.value(value_.sellinValue)
    writer.name("selloutCount")
    writer.value(value_.selloutCount)
    writer.name("selloutValue")
    writer.value(value_.selloutValue)
    writer.endObject()
  }
}
