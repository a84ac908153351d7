/*
 * Converts MyPurchaseBrandSeries to and from JSON. All five properties are optional and fall back
 * to the defaults of a MyPurchaseBrandSeries() built from defaults. Four string fields are read
 * inline, where an explicit null overrides the default and an absent key does not. The products
 * list is read and written by a list adapter taken from the Moshi instance passed to the
 * constructor. toJson writes every field in a fixed order and hands the list to that same adapter.
 */
package org.app.pipesdukan.ui.main.growbiz.myPurchase

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import se.ansman.kotshi.NamedJsonAdapter

public class MyPurchaseBrandSeriesJsonAdapter(
  moshi: Moshi
) : NamedJsonAdapter<MyPurchaseBrandSeries>("KotshiJsonAdapter(MyPurchaseBrandSeries)") {
  /**
   * The element type is built at runtime because List<Products> loses its type argument at
   * runtime. The adapter is looked up once at construction and reused for every read and write.
   */
  private val productsAdapter: JsonAdapter<List<Products>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Products::class.javaObjectType))

  override fun fromJson(reader: JsonReader): MyPurchaseBrandSeries? {
    if (reader.peek() == JsonReader.Token.NULL) {
      return reader.nextNull<MyPurchaseBrandSeries>()
    }
    var brandId: String? = null
    var brandId_IsSet = false
    var brandName: String? = null
    var brandName_IsSet = false
    var seriesId: String? = null
    var seriesId_IsSet = false
    var seriesName: String? = null
    var seriesName_IsSet = false
    var products: List<Products>? = null
    var products_IsSet = false
    reader.beginObject()
    while (reader.hasNext()) {
      val index = reader.selectName(options)
      when (index) {
        0 -> {
          // Explicit JSON null is kept as null with the flag set, so {"brandId": null} replaces a
          // non-null default with null.
          brandId = if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
            null
          } else {
            reader.nextString()
          }
          brandId_IsSet = true
        }
        1 -> {
          brandName = if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
            null
          } else {
            reader.nextString()
          }
          brandName_IsSet = true
        }
        2 -> {
          seriesId = if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
            null
          } else {
            reader.nextString()
          }
          seriesId_IsSet = true
        }
        3 -> {
          seriesName = if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
            null
          } else {
            reader.nextString()
          }
          seriesName_IsSet = true
        }
        4 -> {
          // There is no null check in this branch. Whatever productsAdapter returns, including how
          // it handles a JSON null, is stored, and the key counts as set either way.
          products = productsAdapter.fromJson(reader)
          products_IsSet = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Keys that were never seen take their value from this instance, so {} returns an object equal
    // to MyPurchaseBrandSeries().
    val defaultBrandSeries = MyPurchaseBrandSeries()
    // The positional order brandId, brandName, seriesId, seriesName, products must match the
    // parameter order of copy.
    return defaultBrandSeries.copy(
        if (brandId_IsSet) brandId else defaultBrandSeries.brandId,
        if (brandName_IsSet) brandName else defaultBrandSeries.brandName,
        if (seriesId_IsSet) seriesId else defaultBrandSeries.seriesId,
        if (seriesName_IsSet) seriesName else defaultBrandSeries.seriesName,
        if (products_IsSet) products else defaultBrandSeries.products
    )
  }

  override fun toJson(writer: JsonWriter, value: MyPurchaseBrandSeries?) {
    if (value == null) {
      writer.nullValue()
      return
    }
    writer.beginObject()
    writer.name("brandId")
    writer.value(value.brandId)
    writer.name("brandName")
    writer.value(value.brandName)
    writer.name("seriesId")
    writer.value(value.seriesId)
    writer.name("seriesName")
    writer.value(value.seriesName)
    writer.name("products")
    // The list is written by the delegate, so each element's JSON shape comes from the Products
    // adapter and not from this class.
    productsAdapter.toJson(writer, value.products)
    writer.endObject()
  }

  public companion object {
    /**
     * This order sets the indices 0 to 4 that fromJson's branches rely on.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("brandId", "brandName", "seriesId", "seriesName", "products")
  }
}
