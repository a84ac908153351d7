/*
 * Reads and writes SalesBrandResponse, a summary object with a required integer status, optional
 * counts and prices, and a list of SalesBrandsItem handled by a Moshi list adapter. Unlike the
 * invoice adapters, it does not start from a default model but calls the constructor directly. Any
 * optional key that is absent or null therefore ends as null. Only status is checked: a missing or
 * null status raises NullPointerException, but only after the whole object has been consumed.
 */
package org.app.pipesdukan.ui.main.growbiz.sales

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import se.ansman.kotshi.NamedJsonAdapter

class SalesBrandResponseAdapter(moshi: Moshi): NamedJsonAdapter<SalesBrandResponse>("KotshiJsonAdapter(SalesBrandResponse)") {
  companion object {
    private val options: JsonReader.Options = JsonReader.Options.of("status", "message", "total", 
        "totalStocksQty", "totalStocksPriceDop", "totalStocksPriceMrp", 
        "stocksMoreThanOneMonthInQty", "brands")
  }

  /**
   * The list adapter is resolved once from the constructor's Moshi instance. Moshi picks the
   * adapter for SalesBrandsItem that the list applies to each element.
   */
  private val brandsAdapter: JsonAdapter<List<SalesBrandsItem>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, SalesBrandsItem::class.java))

  override fun fromJson(reader: JsonReader): SalesBrandResponse? {
    if (reader.peek() == JsonReader.Token.NULL) return reader.nextNull<SalesBrandResponse>()
    var statusSet: Int = 0
    // status is a non-null Int that starts at 0, so statusSet, not the value, tells whether it was
    // read. A real status of 0 is still accepted, because the check looks at the flag.
    var status: Int = 0
    var message: String? = null
    var total: Int? = null
    var totalStocksQty: Int? = null
    var totalStocksPriceDop: Double? = null
    var totalStocksPriceMrp: Double? = null
    var stocksMoreThanOneMonthInQty: Int? = null
    var brands: List<SalesBrandsItem>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            status = reader.nextInt()
            // The flag is raised only when a non-null int was read, so {"status": null} is treated
            // like a missing status and fails the check after endObject.
            statusSet = 1
          }
        }
        1 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            message = reader.nextString()
          }
        }
        2 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            total = reader.nextInt()
          }
        }
        3 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            totalStocksQty = reader.nextInt()
          }
        }
        4 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            // nextDouble also accepts a numeric string such as "12.5". A value like "abc" throws
            // JsonDataException.
            totalStocksPriceDop = reader.nextDouble()
          }
        }
        5 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            totalStocksPriceMrp = reader.nextDouble()
          }
        }
        6 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            stocksMoreThanOneMonthInQty = reader.nextInt()
          }
        }
        7 -> {
          // The list delegate receives the token as it is, including null. Its result is stored
          // without a flag because absence and null both end as null.
          brands = brandsAdapter.fromJson(reader)
        }
        -1 -> { // Unknown name, skip it
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // "status" is required; a missing or null value is reported as an error
    var errorBuilder: StringBuilder? = null
    if (statusSet == 0) {
      // Passing null as the builder starts a new error message naming "status".
      errorBuilder = se.ansman.kotshi.KotshiUtils.appendNullableError(null, "status")
    }
    // The throw comes after endObject, so the reader has already consumed the whole object when
    // the error surfaces.
    if (errorBuilder != null) throw NullPointerException(errorBuilder.toString())
    // Arguments are positional in SalesBrandResponse's constructor order. total, totalStocksQty
    // and stocksMoreThanOneMonthInQty are all Int? locals, so swapping them would still compile.
    val result = SalesBrandResponse(
        status,
        message,
        total,
        totalStocksQty,
        totalStocksPriceDop,
        totalStocksPriceMrp,
        stocksMoreThanOneMonthInQty,
        brands)
    return result
  }

  /**
   * Every property is written, the list through the same delegate used for reading. Null values
   * are written or dropped according to the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value: SalesBrandResponse?) {
    if (value == null) {
      writer.nullValue()
    } else {
      writer.beginObject()
      writer.name("status")
      writer.value(value.status)
      writer.name("message")
      writer.value(value.message)
      writer.name("total")
      writer.value(value.total)
      writer.name("totalStocksQty")
      writer.value(value.totalStocksQty)
      writer.name("totalStocksPriceDop")
      writer.value(value.totalStocksPriceDop)
      writer.name("totalStocksPriceMrp")
      writer.value(value.totalStocksPriceMrp)
      writer.name("stocksMoreThanOneMonthInQty")
      writer.value(value.stocksMoreThanOneMonthInQty)
      writer.name("brands")
      brandsAdapter.toJson(writer, value.brands)
      writer.endObject()
    }
  }
}
