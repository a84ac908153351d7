/*
 * Converts SelectFilterType to and from JSON across 22 keys. String fields are read directly, and
 * lists or a pricing object go to Moshi adapters built once in the constructor. fromJson walks the
 * object once, tracking a Set flag for each optional key, so a present null replaces the
 * constructor default while an absent key keeps it. productDiscountFilter and productDiscount have
 * no flags because they are required; any of them still null after the object is consumed is named
 * in one NullPointerException. toJson writes all 22 keys in the same order as options.
 */
package org.app.pipesdukan.ui.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import se.ansman.kotshi.KotshiUtils
import se.ansman.kotshi.NamedJsonAdapter

@Suppress("ClassName")
class KotshiSelectFilterTypeJsonAdapter constructor(
  moshi: Moshi
): NamedJsonAdapter<SelectFilterType>("KotshiJsonAdapter(SelectFilterType)") {
  /**
   * The position of each name is its case number in fromJson, from 0 for brandFilter to 21 for
   * colorDiscount; every even index holds a string key and every odd index a list or object key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("brandFilter", "productBrands",
      "categoryFilter", "productCategories", "segmentFilter", "productSegments", "typeFilter",
      "productTypes", "priceFilter", "productPricing", "warrantyFilter", "productWarranty",
      "productDiscountFilter", "productDiscount", "oemBrandFilter", "oemBrands", "oemModelFilter",
      "oemModels", "oemModelType", "oemModelTypes", "colorDiscountFilter", "colorDiscount")

  /**
   * Each adapter field is looked up from Moshi once, when this adapter is constructed, so Moshi
   * must be able to supply adapters for all these types at that point.
   */
  private val nullableListOfProductBrandAdapter: JsonAdapter<List<ProductBrand>?> = moshi.adapter(Types.newParameterizedType(List::class.java, ProductBrand::class.java))

  private val nullableListOfProductCategoriesAdapter: JsonAdapter<List<ProductCategories>?> = moshi.adapter(Types.newParameterizedType(List::class.java, ProductCategories::class.java))

  private val nullableListOfSegmentAdapter: JsonAdapter<List<Segment>?> = moshi.adapter(Types.newParameterizedType(List::class.java, Segment::class.java))

  private val nullableListOfProductTypeAdapter: JsonAdapter<List<ProductType>?> = moshi.adapter(Types.newParameterizedType(List::class.java, ProductType::class.java))

  /**
   * A single ProductPricings object rather than a list, so its adapter is requested by class
   * instead of by a parameterized type.
   */
  private val nullableProductPricingsAdapter: JsonAdapter<ProductPricings?> = moshi.adapter(ProductPricings::class.java)

  private val nullableListOfWarrantyAdapter: JsonAdapter<List<Warranty>?> = moshi.adapter(Types.newParameterizedType(List::class.java, Warranty::class.java))

  /**
   * Its result is still checked for null after parsing, so a missing productDiscount, or one the
   * adapter returns as null, fails there.
   */
  private val listOfProductDiscountAdapter: JsonAdapter<List<ProductDiscount>> = moshi.adapter(Types.newParameterizedType(List::class.java, ProductDiscount::class.java))

  /**
   * One String list adapter serves oemBrands, oemModels and oemModelTypes, each still kept in its
   * own local with its own flag.
   */
  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> = moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java))

  private val nullableListOfColorDiscountAdapter: JsonAdapter<List<ColorDiscount>?> = moshi.adapter(Types.newParameterizedType(List::class.java, ColorDiscount::class.java))

  override fun fromJson(reader: JsonReader): SelectFilterType? {
    // A top-level JSON null returns null without opening an object.
    if (reader.peek() == JsonReader.Token.NULL) return reader.nextNull()

    var brandFilter: kotlin.String? = null
    var brandFilterSet = false
    var productBrands: List<ProductBrand>? = null
    var productBrandsSet = false
    var categoryFilter: kotlin.String? = null
    var categoryFilterSet = false
    var productCategories: List<ProductCategories>? = null
    var productCategoriesSet = false
    var segmentFilter: kotlin.String? = null
    var segmentFilterSet = false
    var productSegments: List<Segment>? = null
    var productSegmentsSet = false
    var typeFilter: kotlin.String? = null
    var typeFilterSet = false
    var productTypes: List<ProductType>? = null
    var productTypesSet = false
    var priceFilter: kotlin.String? = null
    var priceFilterSet = false
    var productPricing: ProductPricings? = null
    var productPricingSet = false
    var warrantyFilter: kotlin.String? = null
    var warrantyFilterSet = false
    var productWarranty: List<Warranty>? = null
    var productWarrantySet = false
    // These two have no Set flags: a null here after parsing means the key was missing or null,
    // and either case fails.
    var productDiscountFilter: kotlin.String? = null
    var productDiscount: List<ProductDiscount>? = null
    var oemBrandFilter: kotlin.String? = null
    var oemBrandFilterSet = false
    var oemBrands: List<String>? = null
    var oemBrandsSet = false
    var oemModelFilter: kotlin.String? = null
    var oemModelFilterSet = false
    var oemModels: List<String>? = null
    var oemModelsSet = false
    var oemModelType: kotlin.String? = null
    var oemModelTypeSet = false
    var oemModelTypes: List<String>? = null
    var oemModelTypesSet = false
    var colorDiscountFilter: kotlin.String? = null
    var colorDiscountFilterSet = false
    var colorDiscount: List<ColorDiscount>? = null
    var colorDiscountSet = false
    // A value that is not an object, such as an array, makes beginObject throw before any field is
    // read.
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Each string field is read only when the next token is not null; a null token is skipped
        // so the local stays null, yet its flag is still set.
        0 -> {
          if (reader.peek() != JsonReader.Token.NULL) {
            brandFilter = reader.nextString()
          } else {
            reader.skipValue()
          }
          brandFilterSet = true
        }
        1 -> {
          // The list adapter reads the entire value, including nested objects, so the flag is set
          // whatever it returned, null included.
          productBrands = nullableListOfProductBrandAdapter.fromJson(reader)
          productBrandsSet = true
        }
        2 -> {
          if (reader.peek() != JsonReader.Token.NULL) {
            categoryFilter = reader.nextString()
          } else {
            reader.skipValue()
          }
          categoryFilterSet = true
        }
        3 -> {
          productCategories = nullableListOfProductCategoriesAdapter.fromJson(reader)
          productCategoriesSet = true
        }
        4 -> {
          if (reader.peek() != JsonReader.Token.NULL) {
            segmentFilter = reader.nextString()
          } else {
            reader.skipValue()
          }
          segmentFilterSet = true
        }
        5 -> {
          productSegments = nullableListOfSegmentAdapter.fromJson(reader)
          productSegmentsSet = true
        }
        6 -> {
          if (reader.peek() != JsonReader.Token.NULL) {
            typeFilter = reader.nextString()
          } else {
            reader.skipValue()
          }
          typeFilterSet = true
        }
        7 -> {
          productTypes = nullableListOfProductTypeAdapter.fromJson(reader)
          productTypesSet = true
        }
        8 -> {
          if (reader.peek() != JsonReader.Token.NULL) {
            priceFilter = reader.nextString()
          } else {
            reader.skipValue()
          }
          priceFilterSet = true
        }
        9 -> {
          productPricing = nullableProductPricingsAdapter.fromJson(reader)
          productPricingSet = true
        }
        10 -> {
          if (reader.peek() != JsonReader.Token.NULL) {
            warrantyFilter = reader.nextString()
          } else {
            reader.skipValue()
          }
          warrantyFilterSet = true
        }
        11 -> {
          productWarranty = nullableListOfWarrantyAdapter.fromJson(reader)
          productWarrantySet = true
        }
        12 -> {
          if (reader.peek() != JsonReader.Token.NULL) {
            // No flag is set here; a JSON null leaves productDiscountFilter null, which the check
            // after endObject rejects.
            productDiscountFilter = reader.nextString()
          } else {
            reader.skipValue()
          }
        }
        13 -> {
          // If the key repeats, the later list replaces the earlier one, as with every key here.
          productDiscount = listOfProductDiscountAdapter.fromJson(reader)
        }
        14 -> {
          if (reader.peek() != JsonReader.Token.NULL) {
            oemBrandFilter = reader.nextString()
          } else {
            reader.skipValue()
          }
          oemBrandFilterSet = true
        }
        15 -> {
          oemBrands = nullableListOfStringAdapter.fromJson(reader)
          oemBrandsSet = true
        }
        16 -> {
          if (reader.peek() != JsonReader.Token.NULL) {
            oemModelFilter = reader.nextString()
          } else {
            reader.skipValue()
          }
          oemModelFilterSet = true
        }
        17 -> {
          oemModels = nullableListOfStringAdapter.fromJson(reader)
          oemModelsSet = true
        }
        18 -> {
          if (reader.peek() != JsonReader.Token.NULL) {
            oemModelType = reader.nextString()
          } else {
            reader.skipValue()
          }
          oemModelTypeSet = true
        }
        19 -> {
          oemModelTypes = nullableListOfStringAdapter.fromJson(reader)
          oemModelTypesSet = true
        }
        20 -> {
          if (reader.peek() != JsonReader.Token.NULL) {
            colorDiscountFilter = reader.nextString()
          } else {
            reader.skipValue()
          }
          colorDiscountFilterSet = true
        }
        21 -> {
          colorDiscount = nullableListOfColorDiscountAdapter.fromJson(reader)
          colorDiscountSet = true
        }
        -1 -> {
          // selectName returns -1 without consuming the name, so skipping both name and value
          // leaves the reader on the next key.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // Closing the object leaves the reader after it, so whatever encloses this value can continue
    // reading.
    reader.endObject()
    var errorBuilder: StringBuilder? = null
    // Both checks run before throwing, so one message names every missing field;
    // {"brandFilter":"x"} fails naming both productDiscountFilter and productDiscount.
    if (productDiscountFilter == null) {
      errorBuilder = KotshiUtils.appendNullableError(errorBuilder, "productDiscountFilter")
    }
    if (productDiscount == null) {
      errorBuilder = KotshiUtils.appendNullableError(errorBuilder, "productDiscount")
    }
    if (errorBuilder != null) throw NullPointerException(errorBuilder.toString())
    // The two required values are passed in only so a default instance can be built; its other
    // fields supply defaults for absent keys.
    val _default = SelectFilterType(productDiscountFilter = productDiscountFilter!!,
        productDiscount = productDiscount!!)
    // Example: {"productDiscountFilter":"p","productDiscount":[],"brandFilter":null} yields
    // brandFilter null, productDiscount empty and every other field its constructor default.
    return SelectFilterType(
        brandFilter = if (brandFilterSet) brandFilter else _default.brandFilter,
        productBrands = if (productBrandsSet) productBrands else _default.productBrands,
        categoryFilter = if (categoryFilterSet) categoryFilter else _default.categoryFilter,
        productCategories = if (productCategoriesSet) productCategories else _default.productCategories,
        segmentFilter = if (segmentFilterSet) segmentFilter else _default.segmentFilter,
        productSegments = if (productSegmentsSet) productSegments else _default.productSegments,
        typeFilter = if (typeFilterSet) typeFilter else _default.typeFilter,
        productTypes = if (productTypesSet) productTypes else _default.productTypes,
        priceFilter = if (priceFilterSet) priceFilter else _default.priceFilter,
        productPricing = if (productPricingSet) productPricing else _default.productPricing,
        warrantyFilter = if (warrantyFilterSet) warrantyFilter else _default.warrantyFilter,
        productWarranty = if (productWarrantySet) productWarranty else _default.productWarranty,
        productDiscountFilter = productDiscountFilter ?: _default.productDiscountFilter,
        productDiscount = productDiscount ?: _default.productDiscount,
        oemBrandFilter = if (oemBrandFilterSet) oemBrandFilter else _default.oemBrandFilter,
        oemBrands = if (oemBrandsSet) oemBrands else _default.oemBrands,
        oemModelFilter = if (oemModelFilterSet) oemModelFilter else _default.oemModelFilter,
        oemModels = if (oemModelsSet) oemModels else _default.oemModels,
        oemModelType = if (oemModelTypeSet) oemModelType else _default.oemModelType,
        oemModelTypes = if (oemModelTypesSet) oemModelTypes else _default.oemModelTypes,
        colorDiscountFilter = if (colorDiscountFilterSet) colorDiscountFilter else _default.colorDiscountFilter,
        colorDiscount = if (colorDiscountSet) colorDiscount else _default.colorDiscount
    )
  }

  override fun toJson(writer: JsonWriter, value: SelectFilterType?) {
    // A null SelectFilterType is written as a JSON null instead of an object.
    if (value == null) {
      writer.nullValue()
      return
    }
    // Null fields are still passed to the writer, so whether their keys appear depends on its
    // serializeNulls setting; nested values use the same adapters as reading.
    writer.beginObject()
    writer.name("brandFilter")
    writer.value(value.brandFilter)
    writer.name("productBrands")
    nullableListOfProductBrandAdapter.toJson(writer, value.productBrands)
    writer.name("categoryFilter")
    writer.value(value.categoryFilter)
    writer.name("productCategories")
    nullableListOfProductCategoriesAdapter.toJson(writer, value.productCategories)
    writer.name("segmentFilter")
    writer.value(value.segmentFilter)
    writer.name("productSegments")
    nullableListOfSegmentAdapter.toJson(writer, value.productSegments)
    writer.name("typeFilter")
    writer.value(value.typeFilter)
    writer.name("productTypes")
    nullableListOfProductTypeAdapter.toJson(writer, value.productTypes)
    writer.name("priceFilter")
    writer.value(value.priceFilter)
    writer.name("productPricing")
    nullableProductPricingsAdapter.toJson(writer, value.productPricing)
    writer.name("warrantyFilter")
    writer.value(value.warrantyFilter)
    writer.name("productWarranty")
    nullableListOfWarrantyAdapter.toJson(writer, value.productWarranty)
    writer.name("productDiscountFilter")
    // Both required keys are written like every other key, so output from toJson holds them
    // whenever the values are non-null.
    writer.value(value.productDiscountFilter)
    writer.name("productDiscount")
    listOfProductDiscountAdapter.toJson(writer, value.productDiscount)
    writer.name("oemBrandFilter")
    writer.value(value.oemBrandFilter)
    writer.name("oemBrands")
    nullableListOfStringAdapter.toJson(writer, value.oemBrands)
    writer.name("oemModelFilter")
    writer.value(value.oemModelFilter)
    writer.name("oemModels")
    nullableListOfStringAdapter.toJson(writer, value.oemModels)
    writer.name("oemModelType")
    writer.value(value.oemModelType)
    writer.name("oemModelTypes")
    nullableListOfStringAdapter.toJson(writer, value.oemModelTypes)
    writer.name("colorDiscountFilter")
    writer.value(value.colorDiscountFilter)
    writer.name("colorDiscount")
    nullableListOfColorDiscountAdapter.toJson(writer, value.colorDiscount)
    writer.endObject()
  }
}
