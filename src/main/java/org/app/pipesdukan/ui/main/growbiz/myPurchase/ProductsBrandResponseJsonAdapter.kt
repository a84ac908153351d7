/*
 * Converts between JSON objects and ProductsBrandResponse values using Moshi's streaming reader
 * and writer. fromJson reads the four known keys in any order into locals and skips any other key.
 * It then checks that brand, message and status all arrived before it builds the object, and
 * applies the optional brands value afterwards through copy. toJson writes all four keys in a
 * fixed order and sends both brand fields through the one nested adapter, which it gets from the
 * Moshi instance at construction.
 */
package org.app.pipesdukan.ui.main.growbiz.myPurchase

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Token.NULL
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import se.ansman.kotshi.NamedJsonAdapter
import se.ansman.kotshi.KotshiUtils

internal class ProductsBrandResponseJsonAdapter(moshi: Moshi) : NamedJsonAdapter<ProductsBrandResponse>("KotshiJsonAdapter(ProductsBrandResponse)") {

  /**
   * Shared by the brand and brands keys, since both hold a ProductBrand.
   */
  private val brandAdapter: JsonAdapter<ProductBrand> = moshi.adapter(ProductBrand::class.java)

  override fun fromJson(reader: JsonReader): ProductsBrandResponse? {
      if (reader.peek() === NULL) {
          return reader.nextNull()
      }
      reader.beginObject()
      var productBrand: ProductBrand? = null
      var productBrands: ProductBrand? = null
      var message: String? = null
      // Status is a primitive, so statusSet, not a null check, tells whether it was read. A
      // missing status throws below, so this zero never reaches a result.
      var status: Int = 0
      var productBrandsSet: Boolean = false
      var statusSet: Boolean = false
      while (reader.hasNext()) {
          // selectName returns the key's index in OPTIONS, or -1 for any other key, so the branch
          // numbers must follow the order of the names in OPTIONS.
          when (reader.selectName(OPTIONS)) {
              0 -> {
                  productBrand = brandAdapter.fromJson(reader)
                  continue
              }
              1 -> {
                  productBrands = brandAdapter.fromJson(reader)
                  productBrandsSet = true
                  continue
              }
              2 -> {
                  if (reader.peek() === NULL) {
                      reader.skipValue()
                  }
                  else {
                      message = reader.nextString()
                  }
                  continue
              }
              3 -> {
                  // An explicit JSON null status is skipped without setting statusSet, so it is
                  // rejected later just like a missing key.
                  if (reader.peek() === NULL) {
                      reader.skipValue()
                  }
                  else {
                      status = reader.nextInt()
                      statusSet = true
                  }
                  continue
              }
              -1 -> {
                  // When selectName returns -1 the reader is still on the name, so skipName must
                  // run before skipValue.
                  reader.skipName()
                  reader.skipValue()
              }
          }
      }
      reader.endObject()
      // brand, message and status are required; all missing ones are reported together
      var errorBuilder: StringBuilder? = null
      if (productBrand == null) {
          errorBuilder = KotshiUtils.appendNullableError(errorBuilder, "brand")
      }
      if (message == null) {
          errorBuilder = KotshiUtils.appendNullableError(errorBuilder, "message")
      }
      if (!statusSet) {
          errorBuilder = KotshiUtils.appendNullableError(errorBuilder, "status")
      }
      if (errorBuilder != null) {
          // If brand and message are both absent, the single exception names both fields instead
          // of only the first.
          throw NullPointerException(errorBuilder.toString())
      }
      var result = ProductsBrandResponse(
          productBrand!!,
          null,
          message!!,
          status
      )
      // Without a brands key the null passed to the constructor stays. With the key, even as a
      // JSON null, the parsed value replaces it.
      if (productBrandsSet) {
          result = result.copy(result.brand, productBrands, result.message, result.status)
      }
      return result
  }

  override fun toJson(writer: JsonWriter, value: ProductsBrandResponse?) {
      if (value == null) {
          writer.nullValue()
          return
      }
      writer.beginObject()
      writer.name("brand")
      brandAdapter.toJson(writer, value.brand)
      writer.name("brands")
      brandAdapter.toJson(writer, value.brands)
      writer.name("message")
      writer.value(value.message)
      writer.name("status")
      writer.value(value.status)
      writer.endObject()
  }

  companion object {
      private val OPTIONS: JsonReader.Options = JsonReader.Options.of("brand", "brands", "message", "status")
  }
}
