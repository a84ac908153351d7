/*
 * Converts SeriesHistory to and from JSON by hand, reading fields by name in any order and
 * skipping unknown keys. Scalar fields are read directly. The imeis and products arrays go through
 * list adapters taken from the Moshi instance passed in, so how their elements are parsed depends
 * on the adapters that Moshi has for ImeiHistory and ProductHistory. Parsing starts from a default
 * SeriesHistory and overrides only the keys actually present. An absent key keeps its default,
 * while an explicit null replaces it with null.
 */
package org.app.pipesdukan.ui.main.growbiz.myStocks

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import se.ansman.kotshi.NamedJsonAdapter

/**
 * The index of each name here is its branch number in fromJson's when, so any reordering or
 * insertion must be matched there. Because it is private to the file, it does not clash with the
 * same-named tables in the other adapters.
 */
private val options: JsonReader.Options = JsonReader.Options.of(
    "brandId",
    "brandName",
    "imeis",
    "products",
    "seriesId",
    "seriesName",
    "totalCount",
    "totalValue")

internal class SeriesHistoryJsonAdapter(moshi: Moshi) :
    NamedJsonAdapter<SeriesHistory>("KotshiJsonAdapter(SeriesHistory)") {
  private val imeisAdapter: JsonAdapter<List<ImeiHistory>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ImeiHistory::class.javaObjectType))

  private val productsAdapter: JsonAdapter<List<ProductHistory>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      ProductHistory::class.javaObjectType))

  override fun fromJson(reader: JsonReader): SeriesHistory? {
    // A JSON null in place of the object is consumed and yields a null SeriesHistory rather than
    // an error.
    if (reader.peek() == JsonReader.Token.NULL) return reader.nextNull()
    // Each has flag records that a key appeared, even with a null value; the matching temp holds
    // the parsed value or stays null.
    var hasBrandId: Boolean = false
    var tempBrandId: String? = null
    var hasBrandName: Boolean = false
    var tempBrandName: String? = null
    var hasImeis: Boolean = false
    var tempImeis: List<ImeiHistory>? = null
    var hasProducts: Boolean = false
    var tempProducts: List<ProductHistory>? = null
    var hasSeriesId: Boolean = false
    var tempSeriesId: String? = null
    var hasSeriesName: Boolean = false
    var tempSeriesName: String? = null
    var hasTotalCount: Boolean = false
    var tempTotalCount: Int? = null
    var hasTotalValue: Boolean = false
    var tempTotalValue: Int? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          hasBrandId = true
          if (reader.peek() == JsonReader.Token.NULL) {
            // An explicit null marks the key as present but leaves the temp null, so the result
            // field becomes null instead of keeping its default.
            reader.skipValue()
          } else {
            tempBrandId = reader.nextString()
          }
        }
        1 -> {
          hasBrandName = true
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            tempBrandName = reader.nextString()
          }
        }
        2 -> {
          hasImeis = true
          tempImeis = imeisAdapter.fromJson(reader)
        }
        3 -> {
          hasProducts = true
          tempProducts = productsAdapter.fromJson(reader)
        }
        4 -> {
          hasSeriesId = true
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            tempSeriesId = reader.nextString()
          }
        }
        5 -> {
          hasSeriesName = true
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            tempSeriesName = reader.nextString()
          }
        }
        6 -> {
          hasTotalCount = true
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            // nextInt throws JsonDataException for a number that is not integral or does not fit
            // in an Int, such as 2.5.
            tempTotalCount = reader.nextInt()
          }
        }
        7 -> {
          hasTotalValue = true
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            tempTotalValue = reader.nextInt()
          }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    val defaultResult: SeriesHistory = SeriesHistory()
    // For {"totalCount":5,"brandName":null} the result has totalCount 5 and brandName null, and
    // the other six fields keep the values from SeriesHistory(). The arguments are positional, so
    // their order must match the parameters of copy.
    return defaultResult.copy(
        if (hasBrandId) tempBrandId else defaultResult.brandId,
        if (hasBrandName) tempBrandName else defaultResult.brandName,
        if (hasImeis) tempImeis else defaultResult.imeis,
        if (hasProducts) tempProducts else defaultResult.products,
        if (hasSeriesId) tempSeriesId else defaultResult.seriesId,
        if (hasSeriesName) tempSeriesName else defaultResult.seriesName,
        if (hasTotalCount) tempTotalCount else defaultResult.totalCount,
        if (hasTotalValue) tempTotalValue else defaultResult.totalValue)
  }

  override fun toJson(writer: JsonWriter, value_: SeriesHistory?) {
    if (value_ == null) {
      writer.nullValue()
      return
    }
    writer.beginObject()
    writer.name("brandId")
    // Every key is written in this fixed order. When a field is null, whether its key appears
    // depends on the writer's serializeNulls setting, which Moshi leaves off by default.
    writer.value(value_.brandId)
    writer.name("brandName")
    writer.value(value_.brandName)
    writer.name("imeis")
    imeisAdapter.toJson(writer, value_.imeis)
    writer.name("products")
    productsAdapter.toJson(writer, value_.products)
    writer.name("seriesId")
    writer.value(value_.seriesId)
    writer.name("seriesName")
    writer.value(value_.seriesName)
    writer.name("totalCount")
    writer.value(value_.totalCount)
    writer.name("totalValue")
    writer.value(value_.totalValue)
    writer.endObject()
  }
}
