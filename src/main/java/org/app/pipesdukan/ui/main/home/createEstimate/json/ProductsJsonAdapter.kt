package org.app.pipesdukan.ui.main.home.createEstimate.json

/**
 * Reads and writes Products, the outer model. Brand, series, subSeries, colors and price are
 * delegated to adapters from moshi, and the rest are read inline.
 */
internal class ProductsJsonAdapter(moshi: d.l.a.s) : o.a.a.b_2<Products?>("KotshiJsonAdapter(Products)") {
    private val brandAdapter: d.l.a.f_2<ProductBrand?> = moshi.a(ProductBrand::class.java)

    private val seriesAdapter: d.l.a.f_2<Series?> = moshi.a(Series::class.java)

    private val subSeriesAdapter: d.l.a.f_2<SubSeries?> = moshi.a(SubSeries::class.java)

    private val colorsAdapter: d.l.a.f_2<List<ProductColors>> = moshi.a(d.l.a.u.a(List::class.java, ProductColors::class.java))

    private val productPriceAdapter: d.l.a.f_2<ProductPrice?> = moshi.a(ProductPrice::class.java)

    override fun a(reader: d.l.a.k_2): Products? {
        if (reader.n() == d.l.a.k_2.b_2.NULL) {
            return reader.l() as Products?
        }

        reader.b()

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

        while (reader.f()) {
            when (reader.a(options)) {
                0 -> {
                    // The flag is set first and the NULL check comes after, so {"productId": null}
                    // yields null while a missing key keeps the Products() default.
                    productId_isSet = true
                    if (reader.n() == d.l.a.k_2.b_2.NULL) {
                        reader.q()
                    } else {
                        productId = reader.j()
                    }
                }
                1 -> {
                    primaryName_isSet = true
                    if (reader.n() == d.l.a.k_2.b_2.NULL) {
                        reader.q()
                    } else {
                        primaryName = reader.m()
                    }
                }
                2 -> {
                    catNo_isSet = true
                    if (reader.n() == d.l.a.k_2.b_2.NULL) {
                        reader.q()
                    } else {
                        catNo = reader.m()
                    }
                }
                3 -> {
                    productCode_isSet = true
                    if (reader.n() == d.l.a.k_2.b_2.NULL) {
                        reader.q()
                    } else {
                        productCode = reader.j()
                    }
                }
                4 -> {
                    // Object-valued fields skip the NULL check and pass the token straight to
                    // their adapter. The flag is set either way, so that adapter's result, null
                    // included, replaces the default.
                    productBrand_isSet = true
                    productBrand = brandAdapter.a(reader)
                }
                5 -> {
                    series_isSet = true
                    series = seriesAdapter.a(reader)
                }
                6 -> {
                    subSeries_isSet = true
                    subSeries = subSeriesAdapter.a(reader)
                }
                // Index 7 sits between subSeries and productColors because it follows the order in
                // options, not a grouping by type.
                7 -> {
                    showColorPricing_isSet = true
                    if (reader.n() == d.l.a.k_2.b_2.NULL) {
                        reader.q()
                    } else {
                        // showColorPricing, verified and active are Boolean? and are read on a
                        // path separate from the Int fields.
                        showColorPricing = reader.h()
                    }
                }
                8 -> {
                    productColors_isSet = true
                    // The list colorsAdapter returns replaces the default whole; its entries are
                    // not merged with any default list.
                    productColors = colorsAdapter.a(reader)
                }
                9 -> {
                    verified_isSet = true
                    if (reader.n() == d.l.a.k_2.b_2.NULL) {
                        reader.q()
                    } else {
                        verified = reader.h()
                    }
                }
                10 -> {
                    active_isSet = true
                    if (reader.n() == d.l.a.k_2.b_2.NULL) {
                        reader.q()
                    } else {
                        active = reader.h()
                    }
                }
                11 -> {
                    productPrice_isSet = true
                    productPrice = productPriceAdapter.a(reader)
                }
                -1 -> {
                    // Unknown property: skip its name and value
                    reader.p()
                    reader.q()
                }
            }
        }

        reader.d()

        // Products() needs defaults for all twelve properties, the nested ones included.
        val result = Products()

        // Properties missing from the JSON keep the model's defaults
        return result.copy(productId = if (productId_isSet) productId else result.productId,
            primaryName = if (primaryName_isSet) primaryName else result.primaryName,
            catNo = if (catNo_isSet) catNo else result.catNo,
            productCode = if (productCode_isSet) productCode else result.productCode,
            productBrand = if (productBrand_isSet) productBrand else result.productBrand,
            series = if (series_isSet) series else result.series,
            subSeries = if (subSeries_isSet) subSeries else result.subSeries,
            showColorPricing = if (showColorPricing_isSet) showColorPricing else result.showColorPricing,
            productColors = if (productColors_isSet) productColors else result.productColors,
            verified = if (verified_isSet) verified else result.verified,
            active = if (active_isSet) active else result.active,
            productPrice = if (productPrice_isSet) productPrice else result.productPrice)
    }

    override fun a(writer: d.l.a.p_2, value: Products?) {
        if (value == null) {
            writer.h()
            return
        }

        writer.b()

        writer.a("productId")
        writer.a(value.productId)
        writer.a("primaryName")
        writer.b(value.primaryName)
        writer.a("catNo")
        writer.b(value.catNo)
        writer.a("productCode")
        writer.a(value.productCode)
        writer.a("productBrand")
        // Each nested value is written through the same adapter instance used for reading it,
        // which keeps both directions consistent.
        brandAdapter.a(writer, value.productBrand)
        writer.a("series")
        seriesAdapter.a(writer, value.series)
        writer.a("subSeries")
        subSeriesAdapter.a(writer, value.subSeries)
        writer.a("showColorPricing")
        writer.a(value.showColorPricing)
        writer.a("productColors")
        colorsAdapter.a(writer, value.productColors)
        writer.a("verified")
        writer.a(value.verified)
        writer.a("active")
        writer.a(value.active)
        writer.a("productPrice")
        productPriceAdapter.a(writer, value.productPrice)

        writer.e()
    }

    companion object {
        /**
         * Twelve names give indices 0 to 11. The when cases and this list must change together.
         */
        private val options: d.l.a.k_2.a_2 = d.l.a.k_2.a_2.a("productId", "primaryName", "catNo", "productCode", "productBrand", "series", "subSeries", "showColorPricing", "productColors", "verified", "active", "productPrice")
    }
}
