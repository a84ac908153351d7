/*
 * Converts MyPurchaseSeries objects to and from JSON. Scalar keys are read directly, while the
 * products and imeis arrays are delegated to Moshi list adapters for Products and MyPurchaseImeis.
 * fromJson pairs each value with a seen-flag and, once the object is closed, copies a default
 * MyPurchaseSeries so that absent keys keep their defaults and keys that are present, even with
 * null, replace them. toJson writes all eight keys in table order, passing the two lists through
 * the same adapters.
 */
package org.app.pipesdukan.ui.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import org.app.pipesdukan.ui.main.growbiz.myPurchase.Products
import se.ansman.kotshi.NamedJsonAdapter

@Suppress("DEPRECATION", "UNCHECKED_CAST", "PLATFORM_CLASS_MAPPED_TO_KOTLIN", "UNUSED_ANONYMOUS_PARAMETER")
class KotshiMyPurchaseSeriesJsonAdapter(moshi: Moshi) : NamedJsonAdapter<MyPurchaseSeries>("KotshiJsonAdapter(MyPurchaseSeries)") {
  /**
   * Both list adapters are resolved once in init, so element adapters for Products and
   * MyPurchaseImeis must be available from the Moshi instance passed in.
   */
  private val productsAdapter: JsonAdapter<List<Products>>

  private val imeisAdapter: JsonAdapter<List<MyPurchaseImeis>>

  init {
    productsAdapter = moshi.adapter(Types.newParameterizedType(List::class.java, Products::class.javaObjectType))
    imeisAdapter = moshi.adapter(Types.newParameterizedType(List::class.java, MyPurchaseImeis::class.javaObjectType))
  }

  override fun fromJson(reader: JsonReader): MyPurchaseSeries? {
    if (reader.peek() == JsonReader.Token.NULL) {
      return reader.nextNull()
    }
    reader.beginObject()
    var brandId: String? = null
    var brandIdSet: Int = 0
    var brandName: String? = null
    var brandNameSet: Int = 0
    var seriesId: String? = null
    var seriesIdSet: Int = 0
    var seriesName: String? = null
    var seriesNameSet: Int = 0
    // totalCount is an Int here, unlike the String totalCount of MyPurchaseImeis. A JSON value
    // such as "3" or 3 gives 3, while 3.5 throws.
    var totalCount: Int? = null
    var totalCountSet: Int = 0
    var totalValue: Int? = null
    var totalValueSet: Int = 0
    var products: List<Products>? = null
    var productsSet: Int = 0
    var imeis: List<MyPurchaseImeis>? = null
    var imeisSet: Int = 0
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            brandId = reader.nextString()
          }
          brandIdSet = 1
        }
        1 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            brandName = reader.nextString()
          }
          brandNameSet = 1
        }
        2 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            seriesId = reader.nextString()
          }
          seriesIdSet = 1
        }
        3 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            seriesName = reader.nextString()
          }
          seriesNameSet = 1
        }
        // A JSON null sets the flag and leaves the value null, so the result's totalCount is null.
        // Omitting the key keeps the default instead.
        4 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            totalCount = reader.nextInt()
          }
          totalCountSet = 1
        }
        5 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            totalValue = reader.nextInt()
          }
          totalValueSet = 1
        }
        6 -> {
          // The list adapter reads the entire array, or null, and products is replaced even when
          // the result is null.
          products = productsAdapter.fromJson(reader)
          productsSet = 1
        }
        7 -> {
          imeis = imeisAdapter.fromJson(reader)
          imeisSet = 1
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // A default instance is created for each call. Its field values are the fallback for keys that
    // did not appear.
    reader.endObject()
    val series = MyPurchaseSeries()
    // For example, {"seriesId":"S1","imeis":null} gives seriesId "S1", null imeis, and the
    // defaults for the other six fields.
    val result = series.copy(brandId = if (brandIdSet == 1) brandId else series.brandId,
        brandName = if (brandNameSet == 0) series.brandName else brandName,
        seriesId = if (seriesIdSet == 0) series.seriesId else seriesId,
        seriesName = if (seriesNameSet == 0) series.seriesName else seriesName,
        totalCount = if (totalCountSet == 0) series.totalCount else totalCount,
        totalValue = if (totalValueSet == 0) series.totalValue else totalValue,
        products = if (productsSet == 0) series.products else products,
        imeis = if (imeisSet == 0) series.imeis else imeis)
    return result
  }

  override fun toJson(writer: JsonWriter, MyPurchaseSeries: MyPurchaseSeries?) {
    if (MyPurchaseSeries == null) {
      writer.nullValue()
      return
    }
    writer.beginObject()
    writer.name("brandId")
    writer.value(MyPurchaseSeries.brandId)
    writer.name("brandName")
    writer.value(MyPurchaseSeries.brandName)
    writer.name("seriesId")
    writer.value(MyPurchaseSeries.seriesId)
    writer.name("seriesName")
    writer.value(MyPurchaseSeries.seriesName)
    writer.name("totalCount")
    writer.value(MyPurchaseSeries.totalCount)
    writer.name("totalValue")
    writer.value(MyPurchaseSeries.totalValue)
    writer.name("products")
    // The lists are written through their adapters, so nested elements are encoded with the same
    // adapters that decode them.
    productsAdapter.toJson(writer, MyPurchaseSeries.products)
    writer.name("imeis")
    imeisAdapter.toJson(writer, MyPurchaseSeries.imeis)
    writer.endObject()
  }

  companion object {
    /**
     * Names are indexed 0 to 7 in the order that the when branches in fromJson expect. Changing
     * the order here means renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("brandId", "brandName", "seriesId", "seriesName", "totalCount", "totalValue", "products", "imeis")
  }
}
