/*
 * Converts MyPurchaseBrand to and from a JSON object with the nine keys listed in NAME_OPTIONS.
 * fromJson reads the keys in any order and skips unknown ones. Every key except series gets a flag
 * that records whether it was seen. Only series is required and passed to the constructor. Each
 * other property is overlaid through copy only when its flag is set, so absent keys keep the class
 * defaults. toJson writes all nine keys and delegates series and products to adapters resolved
 * once from Moshi.
 */
package org.app.pipesdukan.ui.model

import org.app.pipesdukan.ui.main.growbiz.myPurchase.Products

internal class KotshiMyPurchaseBrandJsonAdapter(moshi: com.squareup.moshi.Moshi) : se.ansman.kotshi.NamedJsonAdapter<MyPurchaseBrand>("KotshiJsonAdapter(MyPurchaseBrand)") {

  /**
   * Types.newParameterizedType keeps the element type, which List::class.java alone loses to
   * erasure.
   */
  private val seriesListAdapter: com.squareup.moshi.JsonAdapter<List<MyPurchaseSeries>> =
      moshi.adapter(com.squareup.moshi.Types.newParameterizedType(List::class.java, MyPurchaseSeries::class.java))

  private val productsAdapter: com.squareup.moshi.JsonAdapter<Products> = moshi.adapter(Products::class.java)

  override fun fromJson(reader: com.squareup.moshi.JsonReader): MyPurchaseBrand? {
    if (reader.peek() == com.squareup.moshi.JsonReader.Token.NULL) return reader.nextNull<MyPurchaseBrand>()

    // The flags separate an absent key from a present one, because a local's start value (null or
    // 0) may differ from the class default.
    var _brandId: String? = null
    var _brandIdSet: Boolean = false
    var _brandName: String? = null
    var _brandNameSet: Boolean = false
    var _priceDop: String? = null
    var _priceDopSet: Boolean = false
    var _priceMrp: String? = null
    var _priceMrpSet: Boolean = false
    var _totalCount: Int = 0
    var _totalCountSet: Boolean = false
    var _totalValue: Int = 0
    var _totalValueSet: Boolean = false
    var _series: List<MyPurchaseSeries>? = null
    var _imeis: String? = null
    var _imeisSet: Boolean = false
    var _products: Products? = null
    var _productsSet: Boolean = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(NAME_OPTIONS)) {
        0 -> {
          if (reader.peek() == com.squareup.moshi.JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            _brandId = reader.nextString()
          }
          // The flag is set even for a null value, so {"brandId": null} gives brandId = null
          // instead of the default. The same holds for brandName, priceDop, priceMrp and imeis.
          _brandIdSet = true
        }
        1 -> {
          if (reader.peek() == com.squareup.moshi.JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            _brandName = reader.nextString()
          }
          _brandNameSet = true
        }
        2 -> {
          if (reader.peek() == com.squareup.moshi.JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            _priceDop = reader.nextString()
          }
          _priceDopSet = true
        }
        3 -> {
          if (reader.peek() == com.squareup.moshi.JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            _priceMrp = reader.nextString()
          }
          _priceMrpSet = true
        }
        4 -> {
          if (reader.peek() == com.squareup.moshi.JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            _totalCount = reader.nextInt()
            // The Int fields set their flag only for a real number, so a JSON null keeps the
            // default totalCount, and the same goes for totalValue.
            _totalCountSet = true
          }
        }
        5 -> {
          if (reader.peek() == com.squareup.moshi.JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            _totalValue = reader.nextInt()
            _totalValueSet = true
          }
        }
        // series has no flag: a missing key and a null list both leave it null, and the check
        // below rejects that.
        6 -> _series = seriesListAdapter.fromJson(reader)
        7 -> {
          if (reader.peek() == com.squareup.moshi.JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            _imeis = reader.nextString()
          }
          _imeisSet = true
        }
        8 -> {
          // Whatever productsAdapter returns, including null, replaces the default products.
          _products = productsAdapter.fromJson(reader)
          _productsSet = true
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Only series can be reported here, and any report throws before the object is built.
    var _capturedName: StringBuilder? = null
    if (_series == null) {
      _capturedName = se.ansman.kotshi.KotshiUtils.appendNullableError(_capturedName, "series")
    }
    if (_capturedName != null) {
      throw NullPointerException(_capturedName.toString())
    }
    // Only the required series is passed; everything else starts from its default
    val result = MyPurchaseBrand(
        series = _series!!
        )
    // Example: {"series": [], "totalCount": 5} gives an empty series, totalCount 5 and every other
    // property at its default.
    return result.copy(
        brandId = if (_brandIdSet) _brandId else result.brandId,
        brandName = if (_brandNameSet) _brandName else result.brandName,
        priceDop = if (_priceDopSet) _priceDop else result.priceDop,
        priceMrp = if (_priceMrpSet) _priceMrp else result.priceMrp,
        totalCount = if (_totalCountSet) _totalCount else result.totalCount,
        totalValue = if (_totalValueSet) _totalValue else result.totalValue,
        imeis = if (_imeisSet) _imeis else result.imeis,
        products = if (_productsSet) _products else result.products
        )
  }

  override fun toJson(writer: com.squareup.moshi.JsonWriter, value_: MyPurchaseBrand?) {
    if (value_ == null) {
      writer.nullValue()
      return
    }
    writer.beginObject()
    writer.name("brandId")
    writer.value(value_.brandId)
    writer.name("brandName")
    writer.value(value_.brandName)
    writer.name("priceDop")
    writer.value(value_.priceDop)
    writer.name("priceMrp")
    writer.value(value_.priceMrp)
    writer.name("totalCount")
    writer.value(value_.totalCount)
    writer.name("totalValue")
    writer.value(value_.totalValue)
    writer.name("series")
    seriesListAdapter.toJson(writer, value_.series)
    writer.name("imeis")
    writer.value(value_.imeis)
    writer.name("products")
    productsAdapter.toJson(writer, value_.products)
    writer.endObject()
  }

  companion object {
    private val NAME_OPTIONS: com.squareup.moshi.JsonReader.Options = com.squareup.moshi.JsonReader.Options.of("brandId", "brandName", "priceDop",
        "priceMrp", "totalCount", "totalValue", "series", "imeis", "products")
  }
}
