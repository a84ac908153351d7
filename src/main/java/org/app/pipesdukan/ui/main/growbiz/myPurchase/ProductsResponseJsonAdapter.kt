/*
 * Maps ProductsResponse to and from JSON. products, a list, is the only required key; status,
 * message and the single product are optional. fromJson collects the four keys and throws if
 * products never got a non-null value. It then builds the object with nulls for the optional
 * fields and copies in each optional value whose key appeared. toJson writes the keys in the order
 * status, message, products, product.
 */
package org.app.pipesdukan.ui.main.growbiz.myPurchase

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Token.NULL
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import se.ansman.kotshi.NamedJsonAdapter
import se.ansman.kotshi.KotshiUtils

internal class ProductsResponseJsonAdapter(moshi: Moshi) : NamedJsonAdapter<ProductsResponse>("KotshiJsonAdapter(ProductsResponse)") {

  /**
   * There are two adapters because products holds a list and product a single object of the same
   * type.
   */
  private val productsAdapter: JsonAdapter<List<Products>> = moshi.adapter(Types.newParameterizedType(List::class.java, Products::class.java))

  private val productAdapter: JsonAdapter<Products> = moshi.adapter(Products::class.java)

  override fun fromJson(reader: JsonReader): ProductsResponse? {
      if (reader.peek() === NULL) {
          return reader.nextNull()
      }
      reader.beginObject()
      var products: List<Products>? = null
      var status: Int? = null
      var message: String? = null
      var product: Products? = null
      var statusSet: Boolean = false
      var messageSet: Boolean = false
      var productSet: Boolean = false
      while (reader.hasNext()) {
          when (reader.selectName(OPTIONS)) {
              0 -> {
                  if (reader.peek() === NULL) {
                      reader.skipValue()
                  }
                  else {
                      // A JSON null status is skipped but still sets statusSet. The later copy
                      // then stores null, which matches the constructor's null.
                      status = reader.nextInt()
                  }
                  statusSet = true
                  continue
              }
              1 -> {
                  if (reader.peek() === NULL) {
                      reader.skipValue()
                  }
                  else {
                      message = reader.nextString()
                  }
                  messageSet = true
                  continue
              }
              2 -> {
                  // No flag is kept for products: the null check after the loop covers both a
                  // missing key and an explicit JSON null.
                  products = productsAdapter.fromJson(reader)
                  continue
              }
              3 -> {
                  product = productAdapter.fromJson(reader)
                  productSet = true
                  continue
              }
              -1 -> {
                  reader.skipName()
                  reader.skipValue()
              }
          }
      }
      reader.endObject()
      // products is the only required property
      var errorBuilder: StringBuilder? = null
      // For example, {"status":1} with no products key throws a NullPointerException naming
      // products.
      if (products == null) {
          errorBuilder = KotshiUtils.appendNullableError(errorBuilder, "products")
      }
      if (errorBuilder != null) {
          throw NullPointerException(errorBuilder.toString())
      }
      var result = ProductsResponse(
          null,
          null,
          products!!,
          null
      )
      // The copy arguments are positional, in the order status, message, products, product. Each
      // step passes the current values through and replaces only one of them.
      if (statusSet) {
          result = result.copy(status, result.message, result.products, result.product)
      }
      if (messageSet) {
          result = result.copy(result.status, message, result.products, result.product)
      }
      if (productSet) {
          result = result.copy(result.status, result.message, result.products, product)
      }
      return result
  }

  override fun toJson(writer: JsonWriter, value: ProductsResponse?) {
      if (value == null) {
          writer.nullValue()
          return
      }
      writer.beginObject()
      writer.name("status")
      writer.value(value.status)
      writer.name("message")
      writer.value(value.message)
      writer.name("products")
      productsAdapter.toJson(writer, value.products)
      writer.name("product")
      productAdapter.toJson(writer, value.product)
      writer.endObject()
  }

  companion object {
      private val OPTIONS: JsonReader.Options = JsonReader.Options.of("status", "message", "products", "product")
  }
}
