package org.app.pipesdukan.ui.main.growbiz.warranty

import d.l.a.f_2
import d.l.a.k_2
import d.l.a.p_2
import d.l.a.s
import d.l.a.u
import org.app.pipesdukan.ui.main.growbiz.myPurchase.Products

/** JSON adapter for PurchaseBrand; properties missing from the JSON keep the model's default values. */
class MyPurchaseBrandJsonAdapter(moshi: s) 
    : o.a.a.b_2<PurchaseBrand>("KotshiJsonAdapter(MyPurchaseBrand)") {

    /**
     * Created once and reused for every brand read or written.
     */
    private val seriesAdapter: f_2<List<PurchaseSeries>> = moshi.a(u.a(List::class.java, PurchaseSeries::class.java))

    private val productsAdapter: f_2<Products> = moshi.a(Products::class.java)

    companion object {
        // Entry order is the contract with the when branches: index 0 is brandId through 8 for
        // products. Reordering or inserting a name remaps every later property.
        private val OPTIONS: k_2.a_2 = k_2.a_2.a(
            "brandId",
            "brandName",
            "priceDop",
            "priceMrp",
            "totalCount",
            "totalValue",
            "series",
            "imeis",
            "products"
        )
    }

    override fun a(reader: k_2): PurchaseBrand? {
        return if (reader.n() == k_2.b_2.NULL) {
            reader.l<PurchaseBrand>()
        } else {
            reader.b()
            var brandId: String? = null
            var brandName: String? = null
            var priceDop: String? = null
            var priceMrp: String? = null
            // The counts start at 0 but are used only when their flag is set; otherwise the model
            // default applies.
            var totalCount: Int = 0
            var totalValue: Int = 0
            var series: List<PurchaseSeries>? = null
            var imeis: String? = null
            var products: Products? = null
            // Tracks which properties were present in the JSON
            var brandIdSet = false
            var brandNameSet = false
            var priceDopSet = false
            var priceMrpSet = false
            var totalCountSet = false
            var totalValueSet = false
            var imeisSet = false
            var productsSet = false
            while (reader.f()) {
                val token: Int = reader.a(OPTIONS)
                when (token) {
                    -1 -> {
                        reader.p()
                        reader.q();
                        continue
                    }
                    0 -> {
                        if (reader.n() == k_2.b_2.NULL) {
                            reader.q()
                        } else {
                            brandId = reader.m()
                        }
                        // The flag is set even for an explicit JSON null, so null replaces the
                        // default. The other string properties follow the same rule.
                        brandIdSet = true
                    }
                    1 -> {
                        if (reader.n() == k_2.b_2.NULL) {
                            reader.q()
                        } else {
                            brandName = reader.m()
                        }
                        brandNameSet = true
                    }
                    2 -> {
                        if (reader.n() == k_2.b_2.NULL) {
                            reader.q()
                        } else {
                            priceDop = reader.m()
                        }
                        priceDopSet = true
                    }
                    3 -> {
                        if (reader.n() == k_2.b_2.NULL) {
                            reader.q()
                        } else {
                            priceMrp = reader.m()
                        }
                        priceMrpSet = true
                    }
                    // Unlike the string properties, a null count leaves the flag false and the
                    // model default is kept, since the local is a non-null Int.
                    4 -> if (reader.n() == k_2.b_2.NULL) {
                        reader.q()
                    } else {
                        totalCount = reader.j()
                        totalCountSet = true
                    }
                    5 -> if (reader.n() == k_2.b_2.NULL) {
                        reader.q()
                    } else {
                        totalValue = reader.j()
                        totalValueSet = true
                    }
                    // series has no flag because it is required and is checked after the loop.
                    6 -> series = seriesAdapter.a(reader)
                    7 -> {
                        if (reader.n() == k_2.b_2.NULL) {
                            reader.q()
                        } else {
                            imeis = reader.m()
                        }
                        imeisSet = true
                    }
                    8 -> {
                        // The flag is set whatever the nested adapter returns, so a null result
                        // also overrides the default.
                        products = productsAdapter.a(reader)
                        productsSet = true
                    }
                }
            }
            reader.d()
            // A missing series, or one that reads as null, ends parsing with NullPointerException
            // instead of building a brand.
            series ?: throw NullPointerException(o.a.a.a_2.a(null, "series").toString())
            // The other constructor parameters take their declared defaults here, and copy
            // overwrites only the properties the JSON supplied. For example, JSON with only series
            // and totalCount 5 keeps the defaults everywhere except those two.
            val defaults = PurchaseBrand(series = series)
            defaults.copy(
                brandId = if (brandIdSet) brandId else defaults.brandId,
                brandName = if (brandNameSet) brandName else defaults.brandName,
                priceDop = if (priceDopSet) priceDop else defaults.priceDop,
                priceMrp = if (priceMrpSet) priceMrp else defaults.priceMrp,
                totalCount = if (totalCountSet) totalCount else defaults.totalCount,
                totalValue = if (totalValueSet) totalValue else defaults.totalValue,
                imeis = if (imeisSet) imeis else defaults.imeis,
                products = if (productsSet) products else defaults.products
            )
        }
    }

    override fun a(writer: p_2, value: PurchaseBrand?) {
         if (value == null) {
                writer.h()
            } else {
                // Names written here match the OPTIONS entries, so this adapter's reader maps each
                // one back to the same property.
                writer.b()
                writer.a("brandId")
                writer.b(value.brandId)
                writer.a("brandName")
                writer.b(value.brandName)
                writer.a("priceDop")
                writer.b(value.priceDop)
                writer.a("priceMrp")
                writer.b(value.priceMrp)
                writer.a("totalCount")
                writer.a(value.totalCount)
                writer.a("totalValue")
                writer.a(value.totalValue)
                writer.a("series")
                seriesAdapter.a(writer, value.series)
                writer.a("imeis")
                writer.b(value.imeis)
                writer.a("products")
                productsAdapter.a(writer, value.products)
                writer.e()
            }
    }
}
