/*
 * Converts the stock summary response to and from JSON. brands is the only required field and
 * every other field is optional. The brands array is parsed by a Moshi list adapter whose elements
 * may themselves be null, and each Brands entry is handled by whatever adapter the supplied Moshi
 * provides. After reading, a missing or null brands stops parsing with a NullPointerException.
 * Otherwise the result is built from brands and seven nulls and then overlaid with the optional
 * values that were read.
 */
package org.app.pipesdukan.ui.main.growbiz.myStocks

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import se.ansman.kotshi.NamedJsonAdapter
import se.ansman.kotshi.KotshiUtils

private val options: JsonReader.Options = JsonReader.Options.of(
    "brands",
    "message",
    "status",
    "stocksMoreThanOneMonthInQty",
    "total",
    "totalStocksPriceDop",
    "totalStocksPriceMrp",
    "totalStocksQty")

internal class StocksSummaryResponseJsonAdapter(moshi: Moshi) :
    NamedJsonAdapter<StocksSummaryResponse>("KotshiJsonAdapter(StocksSummaryResponse)") {
  // Typed List<Brands?>? so that both a null array and null elements inside it pass through the
  // adapter; the required-field check after parsing rejects only a null list.
  private val brandsAdapter: JsonAdapter<List<Brands?>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Brands::class.javaObjectType))

  override fun fromJson(reader: JsonReader): StocksSummaryResponse? {
    if (reader.peek() == JsonReader.Token.NULL) return reader.nextNull()
    // brands has no has flag because its presence is checked by value: a missing key and an
    // explicit null both leave this null.
    var tempBrands: List<Brands?>? = null
    var hasMessage: Boolean = false
    var tempMessage: String? = null
    var hasStatus: Boolean = false
    var tempStatus: Int? = null
    var hasStocksMoreThanOneMonthInQty: Boolean = false
    var tempStocksMoreThanOneMonthInQty: Int? = null
    var hasTotal: Boolean = false
    var tempTotal: Int? = null
    var hasTotalStocksPriceDop: Boolean = false
    var tempTotalStocksPriceDop: Int? = null
    var hasTotalStocksPriceMrp: Boolean = false
    var tempTotalStocksPriceMrp: Int? = null
    var hasTotalStocksQty: Boolean = false
    var tempTotalStocksQty: Int? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An empty array yields an empty list, which is not null and so passes the required
          // check.
          tempBrands = brandsAdapter.fromJson(reader)
        }
        1 -> {
          hasMessage = true
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            tempMessage = reader.nextString()
          }
        }
        2 -> {
          hasStatus = true
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            // status, like the other counts and prices, must be an integral JSON number within Int
            // range, or nextInt throws JsonDataException.
            tempStatus = reader.nextInt()
          }
        }
        3 -> {
          hasStocksMoreThanOneMonthInQty = true
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            tempStocksMoreThanOneMonthInQty = reader.nextInt()
          }
        }
        4 -> {
          hasTotal = true
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            tempTotal = reader.nextInt()
          }
        }
        5 -> {
          hasTotalStocksPriceDop = true
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            tempTotalStocksPriceDop = reader.nextInt()
          }
        }
        6 -> {
          hasTotalStocksPriceMrp = true
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            tempTotalStocksPriceMrp = reader.nextInt()
          }
        }
        7 -> {
          hasTotalStocksQty = true
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            tempTotalStocksQty = reader.nextInt()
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
    // "brands" is required; a missing or null value is reported as a null property.
    var failedProperties: StringBuilder? = null
    if (tempBrands == null) {
      // appendNullableError starts or extends the error message builder; with only one required
      // field, at most one error is recorded before the throw.
      failedProperties = KotshiUtils.appendNullableError(failedProperties, "brands")
    }
    if (failedProperties != null) {
      throw NullPointerException(failedProperties.toString())
    }
    // The optional fields start as explicit nulls rather than class defaults, so for each of them
    // a missing key and a key given as null both end as null.
    val nonNullresult: StocksSummaryResponse = StocksSummaryResponse(
        tempBrands!!, null, null, null, null, null, null, null)
    // For example, {"brands":[],"status":1} gives an empty brands list, status 1 and the other six
    // fields null, while {"status":1} throws before reaching this point.
    return nonNullresult.copy(
        nonNullresult.brands,
        if (hasMessage) tempMessage else nonNullresult.message,
        if (hasStatus) tempStatus else nonNullresult.status,
        if (hasStocksMoreThanOneMonthInQty)
            tempStocksMoreThanOneMonthInQty else nonNullresult.stocksMoreThanOneMonthInQty,
        if (hasTotal) tempTotal else nonNullresult.total,
        if (hasTotalStocksPriceDop) tempTotalStocksPriceDop else
            nonNullresult.totalStocksPriceDop,
        if (hasTotalStocksPriceMrp) tempTotalStocksPriceMrp else
            nonNullresult.totalStocksPriceMrp,
        if (hasTotalStocksQty) tempTotalStocksQty else nonNullresult.totalStocksQty)
  }

  override fun toJson(writer: JsonWriter, value_: StocksSummaryResponse?) {
    if (value_ == null) {
      writer.nullValue()
      return
    }
    writer.beginObject()
    writer.name("brands")
    // Each Brands element is written by the same Moshi-provided adapter used for reading, so both
    // directions stay consistent with that adapter's format.
    brandsAdapter.toJson(writer, value_.brands)
    writer.name("message")
    writer.value(value_.message)
    writer.name("status")
    writer.value(value_.status)
    writer.name("stocksMoreThanOneMonthInQty")
    writer.value(value_.stocksMoreThanOneMonthInQty)
    writer.name("total")
    writer.value(value_.total)
    writer.name("totalStocksPriceDop")
    writer.value(value_.totalStocksPriceDop)
    writer.name("totalStocksPriceMrp")
    writer.value(value_.totalStocksPriceMrp)
    writer.name("totalStocksQty")
    writer.value(value_.totalStocksQty)
    writer.endObject()
  }
}
