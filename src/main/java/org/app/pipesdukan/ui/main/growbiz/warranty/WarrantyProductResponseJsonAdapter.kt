/*
 * Converts WarrantyProductResponse to and from a JSON object for Moshi. fromJson matches each key
 * against OPTIONS and fills local variables, and it skips JSON nulls so those fields stay null.
 * The brands list is handed to a List<WarrantyBrandItem> adapter that is fetched from Moshi once,
 * at construction. status is the only required field: if it is missing or null, the method throws
 * instead of building the object. toJson writes the same eight keys in a fixed order and hands
 * brands back to that same list adapter.
 */
package org.app.pipesdukan.ui.main.growbiz.warranty

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import se.ansman.kotshi.KotshiUtils
import se.ansman.kotshi.NamedJsonAdapter

public class WarrantyProductResponseJsonAdapter(moshi: Moshi) :
    NamedJsonAdapter<WarrantyProductResponse>("KotshiJsonAdapter(WarrantyProductResponse)") {
  private val brandsAdapter: JsonAdapter<List<WarrantyBrandItem>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, WarrantyBrandItem::class.java))

  public override fun fromJson(reader: JsonReader): WarrantyProductResponse? {
    // A top-level JSON null is consumed and returned as a null response.
    if (reader.peek() == JsonReader.Token.NULL) return reader.nextNull()

    // status is a non-null Int that starts at 0, so this flag is what tells a missing status apart
    // from a real 0.
    var status_set: Boolean = false
    var status: Int = 0
    var message: String? = null
    var total: Int? = null
    var totalStocksQty: Int? = null
    var totalStocksPriceDop: Double? = null
    var totalStocksPriceMrp: Double? = null
    var stocksMoreThanOneMonthInQty: Int? = null
    var brands: List<WarrantyBrandItem>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the index of the key in OPTIONS, or -1 for any other key. The branch
      // numbers must follow the order of OPTIONS. If a key appears twice, the later value
      // overwrites the earlier one.
      when (reader.selectName(OPTIONS)) {
        0 -> {
          // A null status is skipped and status_set stays false, so it fails the same way as a
          // missing one.
          if(reader.peek() != JsonReader.Token.NULL) {
            status = reader.nextInt()
            status_set = true
          } else {
            reader.skipValue()
          }
        }
        1 -> {
          if(reader.peek() != JsonReader.Token.NULL) {
            message = reader.nextString()
          } else {
            reader.skipValue()
          }
        }
        2 -> {
          if(reader.peek() != JsonReader.Token.NULL) {
            total = reader.nextInt()
          } else {
            reader.skipValue()
          }
        }
        3 -> {
          if(reader.peek() != JsonReader.Token.NULL) {
            totalStocksQty = reader.nextInt()
          } else {
            reader.skipValue()
          }
        }
        4 -> {
          if(reader.peek() != JsonReader.Token.NULL) {
            totalStocksPriceDop = reader.nextDouble()
          } else {
            reader.skipValue()
          }
        }
        5 -> {
          if(reader.peek() != JsonReader.Token.NULL) {
            totalStocksPriceMrp = reader.nextDouble()
          } else {
            reader.skipValue()
          }
        }
        6 -> {
          if(reader.peek() != JsonReader.Token.NULL) {
            stocksMoreThanOneMonthInQty = reader.nextInt()
          } else {
            reader.skipValue()
          }
        }
        7 -> {
          // There is no null check here, so a null token is passed to brandsAdapter as it is.
          brands = brandsAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    // For example, {"message":"ok"} reaches this point with status_set false. It throws a
    // NullPointerException whose message, built by KotshiUtils, names status.
    if (!status_set) {
      throw NullPointerException(KotshiUtils.appendNullableError(null, "status").toString())
    }
    return WarrantyProductResponse(
        status,
        message,
        total,
        totalStocksQty,
        totalStocksPriceDop,
        totalStocksPriceMrp,
        stocksMoreThanOneMonthInQty,
        brands
    )
  }

  /**
   * Nullable fields are passed to writer.value unchanged, and the writer decides how a null is
   * written.
   */
  public override fun toJson(writer: JsonWriter, value_: WarrantyProductResponse?) {
    if (value_ == null) {
      writer.nullValue()
      return
    }
    writer.beginObject()
    writer.name("status")
    writer.value(value_.status)
    writer.name("message")
    writer.value(value_.message)
    writer.name("total")
    writer.value(value_.total)
    writer.name("totalStocksQty")
    writer.value(value_.totalStocksQty)
    writer.name("totalStocksPriceDop")
    writer.value(value_.totalStocksPriceDop)
    writer.name("totalStocksPriceMrp")
    writer.value(value_.totalStocksPriceMrp)
    writer.name("stocksMoreThanOneMonthInQty")
    writer.value(value_.stocksMoreThanOneMonthInQty)
    writer.name("brands")
    brandsAdapter.toJson(writer, value_.brands)
    writer.endObject()
  }

  public companion object {
    /**
     * The order of these names sets the indices that fromJson's when branches depend on.
     */
    private val OPTIONS: JsonReader.Options = JsonReader.Options.of("status",
        "message",
        "total",
        "totalStocksQty",
        "totalStocksPriceDop",
        "totalStocksPriceMrp",
        "stocksMoreThanOneMonthInQty",
        "brands")
  }
}
