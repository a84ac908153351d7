package org.app.pipesdukan.ui.main.growbiz.myStocks

import d.l.a.f_2
import d.l.a.k_2
import d.l.a.p_2
import d.l.a.s
import d.l.a.u

/**
 * Reads and writes Brands JSON. A field absent from the input keeps the default from Brands(),
 * while an explicit null sets it to null.
 */
class BrandsJsonAdapter(moshi: s) : o.a.a.b_2<Brands>("KotshiJsonAdapter(Brands)") {
    private val imeisAdapter: f_2<List<ImeiHistory>>
    private val productsAdapter: f_2<List<ProductHistory>>
    private val seriesAdapter: f_2<List<SeriesHistory>>

    override fun a(reader: k_2): Brands? {
        if (reader.n() === k_2.b_2.NULL) {
            return reader.l()
        } else {
            reader.b()
            var brandId: String? = null
            var brandName: String? = null
            var imeis: List<ImeiHistory>? = null
            var priceDop: Int? = null
            var priceMrp: Int? = null
            var products: List<ProductHistory>? = null
            var series: List<SeriesHistory>? = null
            var totalCount: Int? = null
            var totalValue: Int? = null
            // The isSet flags tell "key absent" apart from "key present with null", which plain
            // nullable locals cannot do.
            var brandId__isSet = false
            var brandName__isSet = false
            var imeis__isSet = false
            var priceDop__isSet = false
            var priceMrp__isSet = false
            var products__isSet = false
            var series__isSet = false
            var totalCount__isSet = false
            var totalValue__isSet = false

            while (reader.f()) {
                // Branch numbers follow the position of each name in OPTIONS. Reordering OPTIONS
                // without renumbering these branches stores values in the wrong fields.
                when (reader.a(OPTIONS)) {
                    -1 -> {
                        reader.p()
                        reader.q()
                    }
                    0 -> {
                        if (reader.n() === k_2.b_2.NULL) {
                            reader.q()
                        } else {
                            brandId = reader.m()
                        }
                        brandId__isSet = true
                    }
                    1 -> {
                        if (reader.n() === k_2.b_2.NULL) {
                            reader.q()
                        } else {
                            brandName = reader.m()
                        }
                        brandName__isSet = true
                    }
                    2 -> {
                        // List fields go straight to their adapters with no null check, so an
                        // explicit null is left to those adapters.
                        imeis = this.imeisAdapter.a(reader)
                        imeis__isSet = true
                    }
                    3 -> {
                        if (reader.n() === k_2.b_2.NULL) {
                            reader.q()
                        } else {
                            priceDop = reader.j()
                        }
                        priceDop__isSet = true
                    }
                    4 -> {
                        if (reader.n() === k_2.b_2.NULL) {
                            reader.q()
                        } else {
                            priceMrp = reader.j()
                        }
                        priceMrp__isSet = true
                    }
                    5 -> {
                        products = this.productsAdapter.a(reader)
                        products__isSet = true
                    }
                    6 -> {
                        series = this.seriesAdapter.a(reader)
                        series__isSet = true
                    }
                    7 -> {
                        if (reader.n() === k_2.b_2.NULL) {
                            reader.q()
                        } else {
                            totalCount = reader.j()
                        }
                        totalCount__isSet = true
                    }
                    8 -> {
                        if (reader.n() === k_2.b_2.NULL) {
                            reader.q()
                        } else {
                            totalValue = reader.j()
                        }
                        totalValue__isSet = true
                    }
                }
            }

            reader.d()
            // Example: {"brandName": null, "totalCount": 5} gives brandName null, totalCount 5 and
            // Brands() defaults for the other seven fields. An empty object {} gives a value equal
            // to Brands().
            val result = Brands()
            // The copy arguments are positional, so their order must stay the parameter order of
            // Brands.
            return result.copy(if (brandId__isSet) brandId else result.brandId, if (brandName__isSet) brandName else result.brandName, if (imeis__isSet) imeis else result.imeis, if (priceDop__isSet) priceDop else result.priceDop, if (priceMrp__isSet) priceMrp else result.priceMrp, if (products__isSet) products else result.products, if (series__isSet) series else result.series, if (totalCount__isSet) totalCount else result.totalCount, if (totalValue__isSet) totalValue else result.totalValue)
        }
    }

    override fun a(writer: p_2, `object`: Brands?) {
        if (`object` == null) {
            writer.h()
        } else {
            writer.b()
            // All nine keys are written in OPTIONS order on every write, whatever their values.
            writer.a("brandId")
            writer.b(`object`.brandId)
            writer.a("brandName")
            writer.b(`object`.brandName)
            writer.a("imeis")
            this.imeisAdapter.a(writer, `object`.imeis)
            writer.a("priceDop")
            writer.a(`object`.priceDop)
            writer.a("priceMrp")
            writer.a(`object`.priceMrp)
            writer.a("products")
            this.productsAdapter.a(writer, `object`.products)
            writer.a("series")
            this.seriesAdapter.a(writer, `object`.series)
            writer.a("totalCount")
            writer.a(`object`.totalCount)
            writer.a("totalValue")
            writer.a(`object`.totalValue)
            writer.e()
        }
    }

    companion object {
        private val OPTIONS = k_2.a_2.a("brandId", "brandName", "imeis", "priceDop", "priceMrp", "products", "series", "totalCount", "totalValue")
    }

    init {
        // The three list adapters are resolved once per adapter instance, not on every read.
        this.imeisAdapter = moshi.a(u.a(List::class.java, ImeiHistory::class.java))
        this.productsAdapter = moshi.a(u.a(List::class.java, ProductHistory::class.java))
        this.seriesAdapter = moshi.a(u.a(List::class.java, SeriesHistory::class.java))
    }
}
