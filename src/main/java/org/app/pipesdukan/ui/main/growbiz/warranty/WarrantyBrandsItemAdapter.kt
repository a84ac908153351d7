/*
 * Maps a JSON object to a WarrantyBrandItem and back. It covers brand identity, two prices as
 * Double, two integer totals and three fields held as plain strings. Unlike the purchase adapters,
 * it keeps no seen flags. Each property starts as null, and a key that is missing or null leaves
 * it null, after which the values go straight into the constructor. toJson writes all nine keys in
 * table order.
 */
package org.app.pipesdukan.ui.main.growbiz.warranty

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import se.ansman.kotshi.NamedJsonAdapter

class WarrantyBrandsItemAdapter : NamedJsonAdapter<WarrantyBrandItem>("KotshiJsonAdapter(WarrantyBrandsItem)") {
  private val options: JsonReader.Options = JsonReader.Options.of("brandId", "brandName", "priceDop",
      "priceMrp", "totalCount", "totalValue", "series", "imeis", "products")

  override fun fromJson(reader: JsonReader): WarrantyBrandItem? {
    if (reader.peek() == JsonReader.Token.NULL) return reader.nextNull<WarrantyBrandItem>()

    var brandId: String? = null
    var brandName: String? = null
    // Prices are read with nextDouble, which accepts integers and numeric strings, so 1200 and
    // "1200" both become 1200.0.
    var priceDop: Double? = null
    var priceMrp: Double? = null
    // The totals use nextInt, so a fractional value such as 3.5 throws JsonDataException instead
    // of being rounded.
    var totalCount: Int? = null
    var totalValue: Int? = null
    var series: String? = null
    var imeis: String? = null
    var products: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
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
        // series, imeis and products are read with nextString, which takes a string or a number. A
        // JSON array or object in these keys makes it throw JsonDataException.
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
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The arguments are positional and must follow WarrantyBrandItem's constructor order.
    return WarrantyBrandItem(
        brandId,
        brandName,
        priceDop,
        priceMrp,
        totalCount,
        totalValue,
        series,
        imeis,
        products
    )
  }

  override fun toJson(writer: JsonWriter, value: WarrantyBrandItem?) {
    if (value == null) {
      writer.nullValue()
      return
    }
    // Null properties are passed to the writer too; when serializeNulls is off, their keys are
    // dropped from the output.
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
