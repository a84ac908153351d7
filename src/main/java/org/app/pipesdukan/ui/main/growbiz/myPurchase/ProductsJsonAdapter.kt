/*
 * Reads and writes Products objects, a flat record of fifteen optional properties, through Moshi.
 * fromJson keeps a local value and a matching Set flag for every key and fills them as the keys
 * arrive in any order. It then starts from the no-argument Products() and applies one copy for
 * each flag that was raised. Nested values (the IMEI list, category, brand, series and sub-series)
 * go through adapters looked up once from the Moshi instance when this adapter is built. toJson
 * writes every property under its JSON name in a fixed order.
 */
package org.app.pipesdukan.ui.main.growbiz.myPurchase

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Token.NULL
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import org.app.pipesdukan.ui.main.growbiz.sales.Imei
import se.ansman.kotshi.NamedJsonAdapter

internal class ProductsJsonAdapter(moshi: Moshi) : NamedJsonAdapter<Products>("KotshiJsonAdapter(Products)") {

  /**
   * Types.newParameterizedType builds the List<Imei> type, so Moshi returns a list adapter that
   * reads each element through the Imei adapter.
   */
  private val imeisAdapter: JsonAdapter<List<Imei>> = moshi.adapter(Types.newParameterizedType(List::class.java, Imei::class.java))

  private val categoryAdapter: JsonAdapter<Category> = moshi.adapter(Category::class.java)

  private val productBrandAdapter: JsonAdapter<ProductsBrand> = moshi.adapter(ProductsBrand::class.java)

  private val seriesAdapter: JsonAdapter<PurchaseSeries> = moshi.adapter(PurchaseSeries::class.java)

  private val subSeriesAdapter: JsonAdapter<PurchaseSubSeries> = moshi.adapter(PurchaseSubSeries::class.java)

  override fun fromJson(reader: JsonReader): Products? {
      if (reader.peek() === NULL) {
          return reader.nextNull()
      }
      reader.beginObject()
      var imeis: List<Imei>? = null
      var productId: Int? = null
      var primaryName: String? = null
      var secondaryName: String? = null
      var productImg: String? = null
      var productVideo: String? = null
      var productCatNo: String? = null
      var description: String? = null
      var category: Category? = null
      var productCode: String? = null
      var productBrand: ProductsBrand? = null
      var series: PurchaseSeries? = null
      var subSeries: PurchaseSubSeries? = null
      var verified: Boolean? = null
      var active: Boolean? = null
      // Each Set flag records that its key appeared at all, which is different from its value
      // being null. A key sent as JSON null still raises the flag.
      var imeisSet: Boolean = false
      var productIdSet: Boolean = false
      var primaryNameSet: Boolean = false
      var secondaryNameSet: Boolean = false
      var productImgSet: Boolean = false
      var productVideoSet: Boolean = false
      var productCatNoSet: Boolean = false
      var descriptionSet: Boolean = false
      var categorySet: Boolean = false
      var productCodeSet: Boolean = false
      var productBrandSet: Boolean = false
      var seriesSet: Boolean = false
      var subSeriesSet: Boolean = false
      var verifiedSet: Boolean = false
      var activeSet: Boolean = false
      while (reader.hasNext()) {
          // Branch numbers are positions in OPTIONS; for example the key "series" selects 11. Any
          // name not listed yields -1, matches no branch and falls through to the skip after the
          // when.
          when (reader.selectName(OPTIONS)) {
              0 -> {
                  // Unlike the scalar keys, there is no peek here; the list adapter decides what a
                  // JSON null becomes.
                  imeis = imeisAdapter.fromJson(reader)
                  imeisSet = true
                  continue
              }
              1 -> {
                  // skipValue consumes the JSON null so the reader moves past it. productId stays
                  // null, but the key is still marked as present.
                  if (reader.peek() === NULL) {
                      reader.skipValue()
                  }
                  else {
                      // nextInt also accepts a string, or a double that holds an exact integer,
                      // and throws for anything else.
                      productId = reader.nextInt()
                  }
                  productIdSet = true
                  continue
              }
              2 -> {
                  if (reader.peek() === NULL) {
                      reader.skipValue()
                  }
                  else {
                      primaryName = reader.nextString()
                  }
                  primaryNameSet = true
                  continue
              }
              3 -> {
                  if (reader.peek() === NULL) {
                      reader.skipValue()
                  }
                  else {
                      secondaryName = reader.nextString()
                  }
                  secondaryNameSet = true
                  continue
              }
              4 -> {
                  if (reader.peek() === NULL) {
                      reader.skipValue()
                  }
                  else {
                      productImg = reader.nextString()
                  }
                  productImgSet = true
                  continue
              }
              5 -> {
                  if (reader.peek() === NULL) {
                      reader.skipValue()
                  }
                  else {
                      productVideo = reader.nextString()
                  }
                  productVideoSet = true
                  continue
              }
              6 -> {
                  if (reader.peek() === NULL) {
                      reader.skipValue()
                  }
                  else {
                      productCatNo = reader.nextString()
                  }
                  productCatNoSet = true
                  continue
              }
              7 -> {
                  if (reader.peek() === NULL) {
                      reader.skipValue()
                  }
                  else {
                      description = reader.nextString()
                  }
                  descriptionSet = true
                  continue
              }
              8 -> {
                  // The whole value, including any JSON null, goes to the nested adapter, which
                  // decides what it becomes.
                  category = categoryAdapter.fromJson(reader)
                  categorySet = true
                  continue
              }
              9 -> {
                  if (reader.peek() === NULL) {
                      reader.skipValue()
                  }
                  else {
                      productCode = reader.nextString()
                  }
                  productCodeSet = true
                  continue
              }
              10 -> {
                  productBrand = productBrandAdapter.fromJson(reader)
                  productBrandSet = true
                  continue
              }
              11 -> {
                  series = seriesAdapter.fromJson(reader)
                  seriesSet = true
                  continue
              }
              12 -> {
                  subSeries = subSeriesAdapter.fromJson(reader)
                  subSeriesSet = true
                  continue
              }
              13 -> {
                  if (reader.peek() === NULL) {
                      reader.skipValue()
                  }
                  else {
                      // nextBoolean accepts only a JSON true or false. A string or a number here
                      // makes the reader throw.
                      verified = reader.nextBoolean()
                  }
                  verifiedSet = true
                  continue
              }
              14 -> {
                  if (reader.peek() === NULL) {
                      reader.skipValue()
                  }
                  else {
                      active = reader.nextBoolean()
                  }
                  activeSet = true
                  continue
              }
          }
          // Reached only when selectName matched nothing, because every matched branch ends in
          // continue. skipName and skipValue drop the unknown key together with its value, however
          // deeply it is nested.
          reader.skipName()
          reader.skipValue()
      }
      reader.endObject()
      // Starting from Products() means a key missing from the JSON keeps whatever that constructor
      // gives. A key present with null overrides it with null.
      var result = Products()
      // Each copy changes one named property, so the order of these steps does not change the
      // outcome.
      if (imeisSet) {
          result = result.copy(imeis = imeis)
      }
      if (productIdSet) {
          result = result.copy(productId = productId)
      }
      if (primaryNameSet) {
          result = result.copy(primaryName = primaryName)
      }
      if (secondaryNameSet) {
          result = result.copy(secondaryName = secondaryName)
      }
      if (productImgSet) {
          result = result.copy(productImg = productImg)
      }
      if (productVideoSet) {
          result = result.copy(productVideo = productVideo)
      }
      if (productCatNoSet) {
          result = result.copy(productCatNo = productCatNo)
      }
      if (descriptionSet) {
          result = result.copy(description = description)
      }
      if (categorySet) {
          result = result.copy(category = category)
      }
      if (productCodeSet) {
          result = result.copy(productCode = productCode)
      }
      if (productBrandSet) {
          result = result.copy(productBrand = productBrand)
      }
      if (seriesSet) {
          result = result.copy(series = series)
      }
      if (subSeriesSet) {
          result = result.copy(subSeries = subSeries)
      }
      if (verifiedSet) {
          result = result.copy(verified = verified)
      }
      if (activeSet) {
          result = result.copy(active = active)
      }
      return result
  }

  override fun toJson(writer: JsonWriter, value: Products?) {
      if (value == null) {
          writer.nullValue()
          return
      }
      writer.beginObject()
      writer.name("imeis")
      imeisAdapter.toJson(writer, value.imeis)
      writer.name("productId")
      // writer.value receives null properties as they are. Moshi's JsonWriter drops such a name
      // and its null unless serializeNulls is enabled.
      writer.value(value.productId)
      writer.name("primaryName")
      writer.value(value.primaryName)
      writer.name("secondaryName")
      writer.value(value.secondaryName)
      writer.name("productImg")
      writer.value(value.productImg)
      writer.name("productVideo")
      writer.value(value.productVideo)
      writer.name("productCatNo")
      writer.value(value.productCatNo)
      writer.name("description")
      writer.value(value.description)
      writer.name("category")
      categoryAdapter.toJson(writer, value.category)
      writer.name("productCode")
      writer.value(value.productCode)
      writer.name("productBrand")
      productBrandAdapter.toJson(writer, value.productBrand)
      writer.name("series")
      seriesAdapter.toJson(writer, value.series)
      writer.name("subSeries")
      subSeriesAdapter.toJson(writer, value.subSeries)
      writer.name("verified")
      writer.value(value.verified)
      writer.name("active")
      writer.value(value.active)
      writer.endObject()
  }

  companion object {
      /**
       * The order of these names fixes the branch numbers in fromJson. Adding or reordering a key
       * means renumbering the when branches to match.
       */
      private val OPTIONS: JsonReader.Options = JsonReader.Options.of(
              "imeis", "productId",
              "primaryName", "secondaryName",
              "productImg", "productVideo",
              "productCatNo", "description",
              "category", "productCode",
              "productBrand", "series",
              "subSeries", "verified",
              "active"
      )
  }
}
