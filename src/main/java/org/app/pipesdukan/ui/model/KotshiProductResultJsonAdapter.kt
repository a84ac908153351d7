/*
 * Converts ProductResult to and from a JSON object with nineteen keys: eight scalar strings and
 * booleans, and eleven lists, each list read and written by its own Moshi adapter. fromJson walks
 * the object once, storing each recognised key in a local variable and a matching IsSet flag. When
 * a key repeats, the later value wins. After the object is closed, the flagged values are copied
 * onto a default-constructed ProductResult, so keys absent from the JSON keep the defaults. toJson
 * writes every key in the same order as the options table.
 */
package org.app.pipesdukan.ui.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import se.ansman.kotshi.NamedJsonAdapter

class KotshiProductResultJsonAdapter(moshi: Moshi) : NamedJsonAdapter<ProductResult>("KotshiJsonAdapter(ProductResult)") {
    /**
     * The list adapters are resolved from Moshi once, when this adapter is constructed, and are
     * then reused for every product read or written.
     */
    private val productBrandsAdapter: JsonAdapter<List<ProductBrand>> = moshi.adapter(Types.newParameterizedType(List::class.java, ProductBrand::class.java))

    private val productPricingsAdapter: JsonAdapter<List<ProductPriceToBeShow>> = moshi.adapter(Types.newParameterizedType(List::class.java, ProductPriceToBeShow::class.java))

    private val productWarrantyAdapter: JsonAdapter<List<ProductWarranty>> = moshi.adapter(Types.newParameterizedType(List::class.java, ProductWarranty::class.java))

    private val productCategoriesAdapter: JsonAdapter<List<ProductCategories>> = moshi.adapter(Types.newParameterizedType(List::class.java, ProductCategories::class.java))

    private val productSegmentsAdapter: JsonAdapter<List<Segment>> = moshi.adapter(Types.newParameterizedType(List::class.java, Segment::class.java))

    private val productModelsAdapter: JsonAdapter<List<ProductModels>> = moshi.adapter(Types.newParameterizedType(List::class.java, ProductModels::class.java))

    private val productMediaAdapter: JsonAdapter<List<ProductMedia>> = moshi.adapter(Types.newParameterizedType(List::class.java, ProductMedia::class.java))

    private val productPropertiesAdapter: JsonAdapter<List<ProductProperties>> = moshi.adapter(Types.newParameterizedType(List::class.java, ProductProperties::class.java))

    private val productSizingAdapter: JsonAdapter<List<ProductSizing>> = moshi.adapter(Types.newParameterizedType(List::class.java, ProductSizing::class.java))

    private val productDiscountAdapter: JsonAdapter<List<ProductDiscount>> = moshi.adapter(Types.newParameterizedType(List::class.java, ProductDiscount::class.java))

    private val productColorAdapter: JsonAdapter<List<ProductColor>> = moshi.adapter(Types.newParameterizedType(List::class.java, ProductColor::class.java))

    companion object {
        // Index n in this table is the branch n of the when in fromJson, from 0 for primaryName to
        // 18 for productColor; the two must change together.
        private val options: JsonReader.Options = JsonReader.Options.of("primaryName", "secondaryName",
                "productImg", "active", "deleted", "showColorParams", "basePackage",
                "basePackagePrice", "productBrands", "productPricings", "productWarranty",
                "productCategories", "productSegments", "productModels",
                "productMedia", "productProperties", "productSizing", "productDiscount",
                "productColor")
    }

    override fun fromJson(reader: JsonReader): ProductResult? {
        // A top-level JSON null is consumed and returned as a null ProductResult, without opening
        // an object.
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull() as ProductResult?
        }
        reader.beginObject()
        var primaryName: String? = null
        var secondaryName: String? = null
        var productImg: String? = null
        // These starting values of false are used only when the matching IsSet flag becomes true,
        // so a missing boolean never overrides the default.
        var active: Boolean = false
        var deleted: Boolean = false
        var showColorParams: Boolean = false
        var basePackage: String? = null
        var basePackagePrice: String? = null
        var productBrands: List<ProductBrand>? = null
        var productPricings: List<ProductPriceToBeShow>? = null
        var productWarranty: List<ProductWarranty>? = null
        var productCategories: List<ProductCategories>? = null
        var productSegments: List<Segment>? = null
        var productModels: List<ProductModels>? = null
        var productMedia: List<ProductMedia>? = null
        var productProperties: List<ProductProperties>? = null
        var productSizing: List<ProductSizing>? = null
        var productDiscount: List<ProductDiscount>? = null
        var productColor: List<ProductColor>? = null
        // Each flag records whether its key was seen, which lets the final copy tell an absent key
        // apart from one present with null.
        var primaryNameIsSet: Boolean = false
        var secondaryNameIsSet: Boolean = false
        var productImgIsSet: Boolean = false
        var activeIsSet: Boolean = false
        var deletedIsSet: Boolean = false
        var showColorParamsIsSet: Boolean = false
        var basePackageIsSet: Boolean = false
        var basePackagePriceIsSet: Boolean = false
        var productBrandsIsSet: Boolean = false
        var productPricingsIsSet: Boolean = false
        var productWarrantyIsSet: Boolean = false
        var productCategoriesIsSet: Boolean = false
        var productSegmentsIsSet: Boolean = false
        var productModelsIsSet: Boolean = false
        var productMediaIsSet: Boolean = false
        var productPropertiesIsSet: Boolean = false
        var productSizingIsSet: Boolean = false
        var productDiscountIsSet: Boolean = false
        var productColorIsSet: Boolean = false
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // For string fields an explicit null is consumed and still marks the field as
                    // set, so {"primaryName": null} produces primaryName = null even if the
                    // default is not null.
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        primaryName = reader.nextString()
                    }
                    primaryNameIsSet = true
                }
                1 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        secondaryName = reader.nextString()
                    }
                    secondaryNameIsSet = true
                }
                2 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        productImg = reader.nextString()
                    }
                    productImgIsSet = true
                }
                3 -> {
                    // Unlike the string fields, a null boolean leaves activeIsSet false, so
                    // {"active": null} keeps the default active; only a real true or false is
                    // taken.
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        // nextBoolean accepts only a JSON boolean token, so a value such as the
                        // string "true" makes it throw instead of being converted.
                        active = reader.nextBoolean()
                        activeIsSet = true
                    }
                }
                4 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        deleted = reader.nextBoolean()
                        deletedIsSet = true
                    }
                }
                5 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        showColorParams = reader.nextBoolean()
                        showColorParamsIsSet = true
                    }
                }
                6 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        basePackage = reader.nextString()
                    }
                    basePackageIsSet = true
                }
                7 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        basePackagePrice = reader.nextString()
                    }
                    basePackagePriceIsSet = true
                }
                8 -> {
                    // The delegate consumes the whole value, whether array or null, and the flag
                    // is set either way, so a null it returns replaces the default list.
                    productBrands = productBrandsAdapter.fromJson(reader)
                    productBrandsIsSet = true
                }
                9 -> {
                    productPricings = productPricingsAdapter.fromJson(reader)
                    productPricingsIsSet = true
                }
                10 -> {
                    productWarranty = productWarrantyAdapter.fromJson(reader)
                    productWarrantyIsSet = true
                }
                11 -> {
                    productCategories = productCategoriesAdapter.fromJson(reader)
                    productCategoriesIsSet = true
                }
                12 -> {
                    productSegments = productSegmentsAdapter.fromJson(reader)
                    productSegmentsIsSet = true
                }
                13 -> {
                    productModels = productModelsAdapter.fromJson(reader)
                    productModelsIsSet = true
                }
                14 -> {
                    productMedia = productMediaAdapter.fromJson(reader)
                    productMediaIsSet = true
                }
                15 -> {
                    productProperties = productPropertiesAdapter.fromJson(reader)
                    productPropertiesIsSet = true
                }
                16 -> {
                    productSizing = productSizingAdapter.fromJson(reader)
                    productSizingIsSet = true
                }
                17 -> {
                    productDiscount = productDiscountAdapter.fromJson(reader)
                    productDiscountIsSet = true
                }
                18 -> {
                    productColor = productColorAdapter.fromJson(reader)
                    productColorIsSet = true
                }
                -1 -> {
                    // Unrecognised names are dropped together with their values, including nested
                    // objects or arrays, so the loop stays aligned on the next name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // This must follow the loop so that the reader leaves this object and the enclosing array
        // or object can continue parsing.
        reader.endObject()
        // Properties absent from the JSON keep the defaults of a default-constructed instance
        val result = ProductResult()
        return result.copy(
                primaryName = if (primaryNameIsSet) primaryName else result.primaryName,
                secondaryName = if (secondaryNameIsSet) secondaryName else result.secondaryName,
                productImg = if (productImgIsSet) productImg else result.productImg,
                active = if (activeIsSet) active else result.active,
                deleted = if (deletedIsSet) deleted else result.deleted,
                showColorParams = if (showColorParamsIsSet) showColorParams else result.showColorParams,
                basePackage = if (basePackageIsSet) basePackage else result.basePackage,
                basePackagePrice = if (basePackagePriceIsSet) basePackagePrice else result.basePackagePrice,
                productBrands = if (productBrandsIsSet) productBrands else result.productBrands,
                productPricings = if (productPricingsIsSet) productPricings else result.productPricings,
                productWarranty = if (productWarrantyIsSet) productWarranty else result.productWarranty,
                productCategories = if (productCategoriesIsSet) productCategories else result.productCategories,
                productSegments = if (productSegmentsIsSet) productSegments else result.productSegments,
                productModels = if (productModelsIsSet) productModels else result.productModels,
                productMedia = if (productMediaIsSet) productMedia else result.productMedia,
                productProperties = if (productPropertiesIsSet) productProperties else result.productProperties,
                productSizing = if (productSizingIsSet) productSizing else result.productSizing,
                productDiscount = if (productDiscountIsSet) productDiscount else result.productDiscount,
                productColor = if (productColorIsSet) productColor else result.productColor)
    }

    override fun toJson(writer: JsonWriter, value: ProductResult?) {
        // A null value is written as a JSON null, without an object.
        if (value == null) {
            writer.nullValue()
            return
        }
        // All nineteen names are written in a fixed order. Booleans always appear as true or
        // false, while a null string or list is passed to the writer as null, whose handling
        // follows the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("primaryName")
        writer.value(value.primaryName)
        writer.name("secondaryName")
        writer.value(value.secondaryName)
        writer.name("productImg")
        writer.value(value.productImg)
        writer.name("active")
        writer.value(value.active)
        writer.name("deleted")
        writer.value(value.deleted)
        writer.name("showColorParams")
        writer.value(value.showColorParams)
        writer.name("basePackage")
        writer.value(value.basePackage)
        writer.name("basePackagePrice")
        writer.value(value.basePackagePrice)
        writer.name("productBrands")
        // Each list is serialised by the same adapter that reads it, so element formats match on
        // read and write.
        productBrandsAdapter.toJson(writer, value.productBrands)
        writer.name("productPricings")
        productPricingsAdapter.toJson(writer, value.productPricings)
        writer.name("productWarranty")
        productWarrantyAdapter.toJson(writer, value.productWarranty)
        writer.name("productCategories")
        productCategoriesAdapter.toJson(writer, value.productCategories)
        writer.name("productSegments")
        productSegmentsAdapter.toJson(writer, value.productSegments)
        writer.name("productModels")
        productModelsAdapter.toJson(writer, value.productModels)
        writer.name("productMedia")
        productMediaAdapter.toJson(writer, value.productMedia)
        writer.name("productProperties")
        productPropertiesAdapter.toJson(writer, value.productProperties)
        writer.name("productSizing")
        productSizingAdapter.toJson(writer, value.productSizing)
        writer.name("productDiscount")
        productDiscountAdapter.toJson(writer, value.productDiscount)
        writer.name("productColor")
        productColorAdapter.toJson(writer, value.productColor)
        writer.endObject()
    }
}
