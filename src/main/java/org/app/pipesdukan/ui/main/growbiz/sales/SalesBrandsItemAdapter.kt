/*
 * Reads and writes SalesBrandsItem, a flat object of nine optional values: string fields, two
 * decimal prices and two integer totals. No property is required and no defaults are used. A key
 * that is absent or null leaves its property null, and keys not in the table are skipped. The item
 * is built directly from the nine locals.
 */
package org.app.pipesdukan.ui.main.growbiz.sales

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import se.ansman.kotshi.NamedJsonAdapter

class SalesBrandsItemAdapter: NamedJsonAdapter<SalesBrandsItem>("KotshiJsonAdapter(SalesBrandsItem)") {
  companion object {
    /**
     * Branch indices 0 to 8 follow this order, and toJson writes the same names in the same order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("brandId", "brandName", "priceDop", 
        "priceMrp", "totalCount", "totalValue", "series", "imeis", "products")
  }

  override fun fromJson(reader: JsonReader): SalesBrandsItem? {
    // A null token yields a null item, not an item with every property null.
    if (reader.peek() == JsonReader.Token.NULL) return reader.nextNull<SalesBrandsItem>()
    var brandId: String? = null
    var brandName: String? = null
    var priceDop: Double? = null
    var priceMrp: Double? = null
    var totalCount: Int? = null
    // totalValue is read with nextInt, so an integral value like 1500 parses, while a fractional
    // one like 1500.5 throws JsonDataException and aborts the whole item.
    var totalValue: Int? = null
    var series: String? = null
    // imeis and products are read with nextString, so they must be JSON strings or numbers. An
    // array or object here throws JsonDataException.
    var imeis: String? = null
    var products: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // Each null check consumes the null so the loop can move on. Because no flags are kept,
          // {"brandName": null} and a missing "brandName" give the same result.
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            brandId = reader.nextString()
          }
        }
        1 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            brandName = reader.nextString()
          }
        }
        2 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            priceDop = reader.nextDouble()
          }
        }
        3 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            priceMrp = reader.nextDouble()
          }
        }
        4 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            totalCount = reader.nextInt()
          }
        }
        5 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            totalValue = reader.nextInt()
          }
        }
        6 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            series = reader.nextString()
          }
        }
        7 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            imeis = reader.nextString()
          }
        }
        8 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            products = reader.nextString()
          }
        }
        -1 -> { // Unknown name, skip it
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Constructor arguments are positional. brandId, brandName, series, imeis and products are all
    // String? locals, and the two prices are Double?, so a reordered constructor would compile and
    // silently move values between them.
    val result = SalesBrandsItem(
        brandId,
        brandName,
        priceDop,
        priceMrp,
        totalCount,
        totalValue,
        series,
        imeis,
        products)
    return result
  }

  /**
   * Writes the nine properties in options order. Prices and totals go out as JSON numbers through
   * writer.value, and null ones follow the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value: SalesBrandsItem?) {
    if (value == null) {
      writer.nullValue()
    } else {
      writer.beginObject()
      writer.name("brandId")
      writer.value(value.brandId)
      writer.name("brandName")
      writer.value(value.brandName)
      writer.name("priceDop")
      writer.value(value.priceDop)
      writer.name("priceMrp")
      writer.value(value.priceMrp)
      writer.name("totalCount")
      writer.value(value.totalCount)
      writer.name("totalValue")
      writer.value(value.totalValue)
      writer.name("series")
      writer.value(value.series)
      writer.name("imeis")
      writer.value(value.imeis)
      writer.name("products")
      writer.value(value.products)
      writer.endObject()
    }
  }
}
