package org.app.pipesdukan.ui.main.home.createEstimate.json

/**
 * Handles ProductPrice, which has eight Int? fields and no nested objects, so it needs no moshi
 * instance.
 */
internal class ProductPriceJsonAdapter : o.a.a.b_2<ProductPrice?>("KotshiJsonAdapter(ProductPrice)") {
    override fun a(reader: d.l.a.k_2): ProductPrice? {
        if (reader.n() == d.l.a.k_2.b_2.NULL) {
            return reader.l() as ProductPrice?
        }

        reader.b()

        var productPriceId: Int? = null
        var productPriceId_isSet = false
        var primaryPrice: Int? = null
        var primaryPrice_isSet = false
        var priceMrp: Int? = null
        var priceMrp_isSet = false
        // The is* properties are Int?, not Boolean, and take the same numeric path as the prices.
        // Products.verified and Series.active, by contrast, are Boolean.
        var isValid: Int? = null
        var isValid_isSet = false
        var isAdminPrice: Int? = null
        var isAdminPrice_isSet = false
        var isUserPrice: Int? = null
        var isUserPrice_isSet = false
        var isGroupPrice: Int? = null
        var isGroupPrice_isSet = false
        var isStorePrice: Int? = null
        var isStorePrice_isSet = false

        while (reader.f()) {
            when (reader.a(options)) {
                0 -> {
                    // The field is marked as set even when the value is null, so
                    // {"productPriceId": null} gives null instead of keeping the ProductPrice()
                    // default.
                    productPriceId_isSet = true
                    if (reader.n() == d.l.a.k_2.b_2.NULL) {
                        reader.q()
                    } else {
                        // With a repeated key the last non-null value wins, and a trailing null
                        // does not overwrite an earlier number.
                        productPriceId = reader.j()
                    }
                }
                1 -> {
                    primaryPrice_isSet = true
                    if (reader.n() == d.l.a.k_2.b_2.NULL) {
                        reader.q()
                    } else {
                        primaryPrice = reader.j()
                    }
                }
                2 -> {
                    priceMrp_isSet = true
                    if (reader.n() == d.l.a.k_2.b_2.NULL) {
                        reader.q()
                    } else {
                        priceMrp = reader.j()
                    }
                }
                3 -> {
                    isValid_isSet = true
                    if (reader.n() == d.l.a.k_2.b_2.NULL) {
                        reader.q()
                    } else {
                        isValid = reader.j()
                    }
                }
                4 -> {
                    isAdminPrice_isSet = true
                    if (reader.n() == d.l.a.k_2.b_2.NULL) {
                        reader.q()
                    } else {
                        isAdminPrice = reader.j()
                    }
                }
                5 -> {
                    isUserPrice_isSet = true
                    if (reader.n() == d.l.a.k_2.b_2.NULL) {
                        reader.q()
                    } else {
                        isUserPrice = reader.j()
                    }
                }
                6 -> {
                    isGroupPrice_isSet = true
                    if (reader.n() == d.l.a.k_2.b_2.NULL) {
                        reader.q()
                    } else {
                        isGroupPrice = reader.j()
                    }
                }
                7 -> {
                    isStorePrice_isSet = true
                    if (reader.n() == d.l.a.k_2.b_2.NULL) {
                        reader.q()
                    } else {
                        isStorePrice = reader.j()
                    }
                }
                -1 -> {
                    // Unknown property: skip its name and value
                    reader.p()
                    reader.q()
                }
            }
        }

        reader.d()

        // All eight properties need a constructor default for this no-argument call to compile.
        val result = ProductPrice()

        // Properties missing from the JSON keep the model's defaults
        return result.copy(productPriceId = if (productPriceId_isSet) productPriceId else result.productPriceId,
                primaryPrice = if (primaryPrice_isSet) primaryPrice else result.primaryPrice,
                priceMrp = if (priceMrp_isSet) priceMrp else result.priceMrp,
                isValid = if (isValid_isSet) isValid else result.isValid,
                isAdminPrice = if (isAdminPrice_isSet) isAdminPrice else result.isAdminPrice,
                isUserPrice = if (isUserPrice_isSet) isUserPrice else result.isUserPrice,
                isGroupPrice = if (isGroupPrice_isSet) isGroupPrice else result.isGroupPrice,
                isStorePrice = if (isStorePrice_isSet) isStorePrice else result.isStorePrice)
    }

    override fun a(writer: d.l.a.p_2, value: ProductPrice?) {
        if (value == null) {
            writer.h()
            return
        }

        writer.b()

        // Key strings here must match the names in options. Otherwise output written by this
        // adapter won't be matched when read back, and those values fall to the unknown-property
        // branch.
        writer.a("productPriceId")
        writer.a(value.productPriceId)
        writer.a("primaryPrice")
        writer.a(value.primaryPrice)
        writer.a("priceMrp")
        writer.a(value.priceMrp)
        writer.a("isValid")
        writer.a(value.isValid)
        writer.a("isAdminPrice")
        writer.a(value.isAdminPrice)
        writer.a("isUserPrice")
        writer.a(value.isUserPrice)
        writer.a("isGroupPrice")
        writer.a(value.isGroupPrice)
        writer.a("isStorePrice")
        writer.a(value.isStorePrice)

        writer.e()
    }

    companion object {
        /**
         * Eight names map to cases 0 through 7, productPriceId 0 and isStorePrice 7. Adding a
         * field means adding a name here and a matching case with that index.
         */
        private val options: d.l.a.k_2.a_2 = d.l.a.k_2.a_2.a("productPriceId", "primaryPrice", "priceMrp", "isValid", "isAdminPrice", "isUserPrice", "isGroupPrice", "isStorePrice")
    }
}
