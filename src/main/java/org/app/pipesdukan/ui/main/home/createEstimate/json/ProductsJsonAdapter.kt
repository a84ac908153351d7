/*
 * Converts Products to and from JSON. Scalar fields are read directly, while brand, series,
 * sub-series, the colour list and the price go to adapters obtained from the Moshi instance at
 * construction. fromJson fills twelve local values, each with a presence flag, then lays them over
 * a default Products with copy. toJson writes the twelve keys in the same order, delegating the
 * nested ones. The five nested adapters are the only state and are fixed after construction. The
 * options table's order drives both the numbered branches and the copy argument order.
 */
package org.app.pipesdukan.ui.main.home.createEstimate.json

internal class ProductsJsonAdapter(moshi: com.squareup.moshi.Moshi) : se.ansman.kotshi.NamedJsonAdapter<Products>("KotshiJsonAdapter(Products)") {
    /**
     * All five nested adapters are resolved once at construction, so building this adapter needs a
     * Moshi that can supply each of them.
     */
    private val brandAdapter: com.squareup.moshi.JsonAdapter<ProductBrand?> = moshi.adapter(ProductBrand::class.java)

    private val seriesAdapter: com.squareup.moshi.JsonAdapter<Series?> = moshi.adapter(Series::class.java)

    private val subSeriesAdapter: com.squareup.moshi.JsonAdapter<SubSeries?> = moshi.adapter(SubSeries::class.java)

    /**
     * List::class.java alone would lose the element type, so a parameterized List<ProductColors>
     * type is built to get an adapter that reads each element as ProductColors.
     */
    private val colorsAdapter: com.squareup.moshi.JsonAdapter<List<ProductColors>> = moshi.adapter(com.squareup.moshi.Types.newParameterizedType(List::class.java, ProductColors::class.java))

    private val productPriceAdapter: com.squareup.moshi.JsonAdapter<ProductPrice?> = moshi.adapter(ProductPrice::class.java)

    override fun fromJson(reader: com.squareup.moshi.JsonReader): Products? {
        if (reader.peek() == com.squareup.moshi.JsonReader.Token.NULL) {
            return reader.nextNull() as Products?
        }

        reader.beginObject()

        var productId: Int? = null
        var productId_isSet = false
        var primaryName: String? = null
        var primaryName_isSet = false
        var catNo: String? = null
        var catNo_isSet = false
        var productCode: Int? = null
        var productCode_isSet = false
        var productBrand: ProductBrand? = null
        var productBrand_isSet = false
        var series: Series? = null
        var series_isSet = false
        var subSeries: SubSeries? = null
        var subSeries_isSet = false
        var showColorPricing: Boolean? = null
        var showColorPricing_isSet = false
        var productColors: List<ProductColors>? = null
        var productColors_isSet = false
        var verified: Boolean? = null
        var verified_isSet = false
        var active: Boolean? = null
        var active_isSet = false
        var productPrice: ProductPrice? = null
        var productPrice_isSet = false

        while (reader.hasNext()) {
            // Indices follow options: 0 to 3 are plain scalars, 4 to 6, 8 and 11 go to nested
            // adapters, and 7, 9 and 10 are booleans.
            when (reader.selectName(options)) {
                0 -> {
                    productId_isSet = true
                    if (reader.peek() == com.squareup.moshi.JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        productId = reader.nextInt()
                    }
                }
                1 -> {
                    primaryName_isSet = true
                    if (reader.peek() == com.squareup.moshi.JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        primaryName = reader.nextString()
                    }
                }
                2 -> {
                    catNo_isSet = true
                    if (reader.peek() == com.squareup.moshi.JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        catNo = reader.nextString()
                    }
                }
                3 -> {
                    productCode_isSet = true
                    if (reader.peek() == com.squareup.moshi.JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        productCode = reader.nextInt()
                    }
                }
                4 -> {
                    productBrand_isSet = true
                    // The nested value, object or null, is consumed entirely by brandAdapter; a
                    // null result still counts as set and overrides the default.
                    productBrand = brandAdapter.fromJson(reader)
                }
                5 -> {
                    series_isSet = true
                    series = seriesAdapter.fromJson(reader)
                }
                6 -> {
                    subSeries_isSet = true
                    subSeries = subSeriesAdapter.fromJson(reader)
                }
                7 -> {
                    showColorPricing_isSet = true
                    if (reader.peek() == com.squareup.moshi.JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        // nextBoolean accepts only the literals true and false; a 0, a 1 or a
                        // quoted "true" throws and aborts the whole Products parse.
                        showColorPricing = reader.nextBoolean()
                    }
                }
                8 -> {
                    productColors_isSet = true
                    // A JSON array becomes a list whose elements are read as ProductColors; an
                    // empty array gives an empty list, which replaces the default like any other
                    // present value.
                    productColors = colorsAdapter.fromJson(reader)
                }
                9 -> {
                    verified_isSet = true
                    if (reader.peek() == com.squareup.moshi.JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        verified = reader.nextBoolean()
                    }
                }
                10 -> {
                    active_isSet = true
                    if (reader.peek() == com.squareup.moshi.JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        active = reader.nextBoolean()
                    }
                }
                11 -> {
                    productPrice_isSet = true
                    productPrice = productPriceAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown property: skip its name and value
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // copy receives twelve positional arguments in Products' constructor order; productId and
        // productCode are both Int?, and showColorPricing, verified and active are all Boolean?,
        // so swapping any of these would compile and misplace values.
        val result = Products()

        // Properties missing from the JSON keep the model's defaults
        return result.copy(if (productId_isSet) productId else result.productId,
            if (primaryName_isSet) primaryName else result.primaryName,
            if (catNo_isSet) catNo else result.catNo,
            if (productCode_isSet) productCode else result.productCode,
            if (productBrand_isSet) productBrand else result.productBrand,
            if (series_isSet) series else result.series,
            if (subSeries_isSet) subSeries else result.subSeries,
            if (showColorPricing_isSet) showColorPricing else result.showColorPricing,
            if (productColors_isSet) productColors else result.productColors,
            if (verified_isSet) verified else result.verified,
            if (active_isSet) active else result.active,
            if (productPrice_isSet) productPrice else result.productPrice)
    }

    override fun toJson(writer: com.squareup.moshi.JsonWriter, value: Products?) {
        if (value == null) {
            writer.nullValue()
            return
        }

        writer.beginObject()

        writer.name("productId")
        writer.value(value.productId)
        writer.name("primaryName")
        writer.value(value.primaryName)
        writer.name("catNo")
        writer.value(value.catNo)
        writer.name("productCode")
        writer.value(value.productCode)
        writer.name("productBrand")
        // Nested values are written by the same adapters used for reading, so each nested type has
        // one mapping for both directions.
        brandAdapter.toJson(writer, value.productBrand)
        writer.name("series")
        seriesAdapter.toJson(writer, value.series)
        writer.name("subSeries")
        subSeriesAdapter.toJson(writer, value.subSeries)
        writer.name("showColorPricing")
        writer.value(value.showColorPricing)
        writer.name("productColors")
        colorsAdapter.toJson(writer, value.productColors)
        writer.name("verified")
        writer.value(value.verified)
        writer.name("active")
        writer.value(value.active)
        writer.name("productPrice")
        productPriceAdapter.toJson(writer, value.productPrice)

        writer.endObject()
    }

    companion object {
        /**
         * Twelve names, one per Products property read in fromJson; adding a property means
         * appending here, adding a branch with the next index and extending copy and toJson.
         */
        private val options: com.squareup.moshi.JsonReader.Options = com.squareup.moshi.JsonReader.Options.of("productId", "primaryName", "catNo", "productCode", "productBrand", "series", "subSeries", "showColorPricing", "productColors", "verified", "active", "productPrice")
    }
}
