/*
 * Parses and writes EstimateProducts, one line of an estimate with brand and product identifiers
 * and names, discount figures, unit price, quantity and total. fromJson keeps a value and a
 * seen-flag per key and reads each key with the primitive reader that matches its declared type.
 * It then merges the seen values onto EstimateProducts() using copy. toJson writes all ten keys in
 * options order; unknown incoming keys are dropped and not written back.
 */
package org.app.pipesdukan.ui.main.home.createEstimate.json

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import se.ansman.kotshi.NamedJsonAdapter

class EstimateProductsJsonAdapter :
    NamedJsonAdapter<EstimateProducts>("KotshiJsonAdapter(EstimateProducts)") {
  override fun fromJson(reader: JsonReader): EstimateProducts? {
    // Returning from nextNull turns a JSON null for the whole line into a null result instead of
    // an empty EstimateProducts.
    if (reader.peek() == JsonReader.Token.NULL) {
      return reader.nextNull<EstimateProducts>()
    }

    reader.beginObject()
    // The flags distinguish a missing key, which keeps the default, from a key present with null,
    // which stores null. For example, {"quantity": null} gives quantity null whatever default
    // EstimateProducts() sets.
    var brandIdSet = false
    var brandId: Int? = null
    var brandNameSet = false
    var brandName: String? = null
    var discountPercentSet = false
    var discountPercent: Double? = null
    var discountValueSet = false
    var discountValue: Double? = null
    var idSet = false
    var id: Int? = null
    var productIdSet = false
    var productId: Int? = null
    var productNameSet = false
    var productName: String? = null
    var productPriceSet = false
    var productPrice: Double? = null
    var quantitySet = false
    var quantity: Int? = null
    var totalPriceSet = false
    var totalPrice: Double? = null
    while (reader.hasNext()) {
      // The returned index points into options: brandId is 0 and totalPrice is 9. Reordering
      // either list without the other maps values to the wrong fields without any error.
      when (reader.selectName(options)) {
        0 -> {
          brandId = if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
            null
          } else {
            reader.nextInt()
          }
          brandIdSet = true
        }
        1 -> {
          brandName = if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
            null
          } else {
            // nextString also returns a bare number as its text, so "brandName": 12 yields "12".
            reader.nextString()
          }
          brandNameSet = true
        }
        2 -> {
          discountPercent = if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
            null
          } else {
            reader.nextDouble()
          }
          discountPercentSet = true
        }
        3 -> {
          discountValue = if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
            null
          } else {
            reader.nextDouble()
          }
          discountValueSet = true
        }
        4 -> {
          id = if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
            null
          } else {
            // nextInt takes 7, 7.0 or "7", but 7.5 or a value beyond Int range throws
            // JsonDataException and aborts the whole parse.
            reader.nextInt()
          }
          idSet = true
        }
        5 -> {
          productId = if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
            null
          } else {
            reader.nextInt()
          }
          productIdSet = true
        }
        6 -> {
          productName = if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
            null
          } else {
            reader.nextString()
          }
          productNameSet = true
        }
        7 -> {
          productPrice = if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
            null
          } else {
            reader.nextDouble()
          }
          productPriceSet = true
        }
        8 -> {
          quantity = if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
            null
          } else {
            reader.nextInt()
          }
          quantitySet = true
        }
        9 -> {
          totalPrice = if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
            null
          } else {
            reader.nextDouble()
          }
          totalPriceSet = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue discards the whole value of an unknown key, including any nested object or
          // array.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    val result = EstimateProducts()
    // There are ten positional arguments, and their order must match EstimateProducts' primary
    // constructor or values land in the wrong fields.
    return result.copy(if (brandIdSet) brandId else result.brandId, if (brandNameSet) brandName else result.brandName, if (discountPercentSet)
        discountPercent else result.discountPercent, if (discountValueSet)
        discountValue else result.discountValue, if (idSet) id else result.id, if (productIdSet) productId else result.productId, if (productNameSet)
        productName else result.productName, if (productPriceSet) productPrice else
        result.productPrice, if (quantitySet) quantity else result.quantity, if (totalPriceSet) totalPrice else result.totalPrice)
  }

  override fun toJson(writer: JsonWriter, value: EstimateProducts?) {
    if (value == null) {
      writer.nullValue()
      return
    }

    // Keys are written unconditionally. A null property is written as null, and Moshi's
    // serializeNulls setting decides whether it appears.
    writer.beginObject()
    writer.name("brandId")
    writer.value(value.brandId)
    writer.name("brandName")
    writer.value(value.brandName)
    writer.name("discountPercent")
    writer.value(value.discountPercent)
    writer.name("discountValue")
    writer.value(value.discountValue)
    writer.name("id")
    writer.value(value.id)
    writer.name("productId")
    writer.value(value.productId)
    writer.name("productName")
    writer.value(value.productName)
    writer.name("productPrice")
    writer.value(value.productPrice)
    writer.name("quantity")
    writer.value(value.quantity)
    writer.name("totalPrice")
    writer.value(value.totalPrice)
    writer.endObject()
  }

  companion object {
    /**
     * This order matches the when branches in fromJson and the writes in toJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("brandId", "brandName",
        "discountPercent", "discountValue", "id", "productId", "productName", "productPrice",
        "quantity", "totalPrice")
  }
}
