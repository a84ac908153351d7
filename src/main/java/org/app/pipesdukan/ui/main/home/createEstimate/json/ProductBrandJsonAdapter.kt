package org.app.pipesdukan.ui.main.home.createEstimate.json

/**
 * Reads and writes ProductBrand as a JSON object keyed by the five names in options. Every field
 * is an Int or String handled inline, so it needs no moshi instance.
 */
internal class ProductBrandJsonAdapter : o.a.a.b_2<ProductBrand?>("KotshiJsonAdapter(ProductBrand)") {
    override fun a(reader: d.l.a.k_2): ProductBrand? {
        if (reader.n() == d.l.a.k_2.b_2.NULL) {
            return reader.l() as ProductBrand?
        }

        reader.b()

        var brandId: Int? = null
        var brandId_isSet = false
        var brandName: String? = null
        var brandName_isSet = false
        var brandImg: String? = null
        var brandImg_isSet = false
        var brandDesc: String? = null
        var brandDesc_isSet = false
        var position: Int? = null
        var position_isSet = false

        while (reader.f()) {
            when (reader.a(options)) {
                0 -> {
                    // The flag is set before the NULL check, so an explicit null counts as
                    // present: {"brandId": null} yields brandId = null, while {} keeps the
                    // ProductBrand() default.
                    brandId_isSet = true
                    if (reader.n() == d.l.a.k_2.b_2.NULL) {
                        reader.q()
                    } else {
                        // If a name repeats, a later non-null value replaces the earlier one. A
                        // later null leaves it in place, since the NULL branch never assigns.
                        brandId = reader.j()
                    }
                }
                1 -> {
                    brandName_isSet = true
                    if (reader.n() == d.l.a.k_2.b_2.NULL) {
                        reader.q()
                    } else {
                        brandName = reader.m()
                    }
                }
                2 -> {
                    brandImg_isSet = true
                    if (reader.n() == d.l.a.k_2.b_2.NULL) {
                        reader.q()
                    } else {
                        brandImg = reader.m()
                    }
                }
                3 -> {
                    brandDesc_isSet = true
                    if (reader.n() == d.l.a.k_2.b_2.NULL) {
                        reader.q()
                    } else {
                        brandDesc = reader.m()
                    }
                }
                4 -> {
                    position_isSet = true
                    if (reader.n() == d.l.a.k_2.b_2.NULL) {
                        reader.q()
                    } else {
                        position = reader.j()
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

        // ProductBrand() must be callable with no arguments, and its defaults are the only
        // fallback values this adapter uses.
        val result = ProductBrand()

        // Properties missing from the JSON keep the model's defaults
        return result.copy(brandId = if (brandId_isSet) brandId else result.brandId,
                brandName = if (brandName_isSet) brandName else result.brandName,
                brandImg = if (brandImg_isSet) brandImg else result.brandImg,
                brandDesc = if (brandDesc_isSet) brandDesc else result.brandDesc,
                position = if (position_isSet) position else result.position)
    }

    override fun a(writer: d.l.a.p_2, value: ProductBrand?) {
        if (value == null) {
            writer.h()
            return
        }

        writer.b()

        writer.a("brandId")
        writer.a(value.brandId)
        writer.a("brandName")
        writer.b(value.brandName)
        writer.a("brandImg")
        writer.b(value.brandImg)
        writer.a("brandDesc")
        writer.b(value.brandDesc)
        writer.a("position")
        writer.a(value.position)

        writer.e()
    }

    companion object {
        /**
         * Case numbers in the read loop are positions in this list, brandId 0 through position 4,
         * so reorder both together.
         */
        private val options: d.l.a.k_2.a_2 = d.l.a.k_2.a_2.a("brandId", "brandName", "brandImg", "brandDesc", "position")
    }
}
