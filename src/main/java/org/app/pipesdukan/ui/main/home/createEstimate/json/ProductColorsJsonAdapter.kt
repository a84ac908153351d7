package org.app.pipesdukan.ui.main.home.createEstimate.json

/**
 * Reads and writes ProductColors. productPrice is nested, so its adapter is fetched from moshi
 * once at construction rather than on every call.
 */
internal class ProductColorsJsonAdapter(moshi: d.l.a.s) : o.a.a.b_2<ProductColors?>("KotshiJsonAdapter(ProductColors)") {
    private val productPriceAdapter: d.l.a.f_2<ProductPrice?> = moshi.a(ProductPrice::class.java)

    override fun a(reader: d.l.a.k_2): ProductColors? {
        if (reader.n() == d.l.a.k_2.b_2.NULL) {
            return reader.l() as ProductColors?
        }

        reader.b()

        var colorId: Int? = null
        var colorId_isSet = false
        var colorName: String? = null
        var colorName_isSet = false
        var colorCode: String? = null
        var colorCode_isSet = false
        var colorHex: String? = null
        var colorHex_isSet = false
        var productPrice: ProductPrice? = null
        var productPrice_isSet = false

        while (reader.f()) {
            when (reader.a(options)) {
                0 -> {
                    // As in the other fields, the flag goes up before the NULL check, so
                    // {"colorId": null} gives null rather than the default.
                    colorId_isSet = true
                    if (reader.n() == d.l.a.k_2.b_2.NULL) {
                        reader.q()
                    } else {
                        colorId = reader.j()
                    }
                }
                1 -> {
                    colorName_isSet = true
                    if (reader.n() == d.l.a.k_2.b_2.NULL) {
                        reader.q()
                    } else {
                        colorName = reader.m()
                    }
                }
                2 -> {
                    colorCode_isSet = true
                    if (reader.n() == d.l.a.k_2.b_2.NULL) {
                        reader.q()
                    } else {
                        colorCode = reader.m()
                    }
                }
                3 -> {
                    colorHex_isSet = true
                    if (reader.n() == d.l.a.k_2.b_2.NULL) {
                        reader.q()
                    } else {
                        colorHex = reader.m()
                    }
                }
                4 -> {
                    // Unlike the scalar fields, there is no NULL check here. The token goes to
                    // productPriceAdapter as it is, and whatever that returns, null included,
                    // replaces the default.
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

        val result = ProductColors()

        // Properties missing from the JSON keep the model's defaults
        return result.copy(colorId = if (colorId_isSet) colorId else result.colorId,
                colorName = if (colorName_isSet) colorName else result.colorName,
                colorCode = if (colorCode_isSet) colorCode else result.colorCode,
                colorHex = if (colorHex_isSet) colorHex else result.colorHex,
                productPrice = if (productPrice_isSet) productPrice else result.productPrice)
    }

    override fun a(writer: d.l.a.p_2, value: ProductColors?) {
        if (value == null) {
            writer.h()
            return
        }

        writer.b()

        writer.a("colorId")
        writer.a(value.colorId)
        writer.a("colorName")
        writer.b(value.colorName)
        writer.a("colorCode")
        writer.b(value.colorCode)
        writer.a("colorHex")
        writer.b(value.colorHex)
        writer.a("productPrice")
        // Writing reuses the productPriceAdapter instance that reading uses, so the nested format
        // is the same both ways.
        productPriceAdapter.a(writer, value.productPrice)

        writer.e()
    }

    companion object {
        /**
         * colorId is index 0 and productPrice index 4. The when cases in the read loop depend on
         * this order.
         */
        private val options: d.l.a.k_2.a_2 = d.l.a.k_2.a_2.a("colorId", "colorName", "colorCode", "colorHex", "productPrice")
    }
}
