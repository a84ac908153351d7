/*
 * Maps ProductPrice to and from a flat JSON object of eight integer properties. fromJson reads
 * each known key into a local variable with a flag that records its presence and skips unknown
 * keys. It then lays the collected values over a default ProductPrice. toJson emits all eight keys
 * in the same order as the options table. Because every field is Int?, the key order, the branch
 * numbers and the copy argument order all have to agree, and the compiler cannot catch a mismatch
 * between them.
 */
package org.app.pipesdukan.ui.main.home.createEstimate.json

internal class ProductPriceJsonAdapter : se.ansman.kotshi.NamedJsonAdapter<ProductPrice>("KotshiJsonAdapter(ProductPrice)") {
    override fun fromJson(reader: com.squareup.moshi.JsonReader): ProductPrice? {
        if (reader.peek() == com.squareup.moshi.JsonReader.Token.NULL) {
            return reader.nextNull() as ProductPrice?
        }

        reader.beginObject()

        var productPriceId: Int? = null
        var productPriceId_isSet = false
        var primaryPrice: Int? = null
        var primaryPrice_isSet = false
        var priceMrp: Int? = null
        var priceMrp_isSet = false
        // isValid and the is...Price fields are read as integers, not booleans: a JSON true or
        // false in any of them makes nextInt throw and fails the whole parse.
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

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    productPriceId_isSet = true
                    if (reader.peek() == com.squareup.moshi.JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        // nextInt throws when the value cannot be read as an Int, such as 12.5 or
                        // a number beyond Int range, so one bad field rejects the whole
                        // ProductPrice.
                        productPriceId = reader.nextInt()
                    }
                }
                1 -> {
                    primaryPrice_isSet = true
                    if (reader.peek() == com.squareup.moshi.JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        primaryPrice = reader.nextInt()
                    }
                }
                2 -> {
                    priceMrp_isSet = true
                    if (reader.peek() == com.squareup.moshi.JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        priceMrp = reader.nextInt()
                    }
                }
                3 -> {
                    isValid_isSet = true
                    if (reader.peek() == com.squareup.moshi.JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        isValid = reader.nextInt()
                    }
                }
                4 -> {
                    isAdminPrice_isSet = true
                    if (reader.peek() == com.squareup.moshi.JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        isAdminPrice = reader.nextInt()
                    }
                }
                5 -> {
                    isUserPrice_isSet = true
                    if (reader.peek() == com.squareup.moshi.JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        isUserPrice = reader.nextInt()
                    }
                }
                6 -> {
                    isGroupPrice_isSet = true
                    if (reader.peek() == com.squareup.moshi.JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        isGroupPrice = reader.nextInt()
                    }
                }
                7 -> {
                    isStorePrice_isSet = true
                    if (reader.peek() == com.squareup.moshi.JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        isStorePrice = reader.nextInt()
                    }
                }
                -1 -> {
                    // Unknown property: skip its name and value
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // Fields whose key never appeared keep this default; a key present with null still
        // overrides it with null, e.g. {"priceMrp": null} gives priceMrp null whatever the default
        // is.
        val result = ProductPrice()

        // Properties missing from the JSON keep the model's defaults
        return result.copy(if (productPriceId_isSet) productPriceId else result.productPriceId,
                if (primaryPrice_isSet) primaryPrice else result.primaryPrice,
                if (priceMrp_isSet) priceMrp else result.priceMrp,
                if (isValid_isSet) isValid else result.isValid,
                if (isAdminPrice_isSet) isAdminPrice else result.isAdminPrice,
                if (isUserPrice_isSet) isUserPrice else result.isUserPrice,
                if (isGroupPrice_isSet) isGroupPrice else result.isGroupPrice,
                if (isStorePrice_isSet) isStorePrice else result.isStorePrice)
    }

    override fun toJson(writer: com.squareup.moshi.JsonWriter, value: ProductPrice?) {
        if (value == null) {
            writer.nullValue()
            return
        }

        writer.beginObject()

        writer.name("productPriceId")
        // writer.value takes a nullable Number, so a null field becomes a JSON null here, which
        // Moshi then omits together with its name unless the writer is set to serialize nulls.
        writer.value(value.productPriceId)
        writer.name("primaryPrice")
        writer.value(value.primaryPrice)
        writer.name("priceMrp")
        writer.value(value.priceMrp)
        writer.name("isValid")
        writer.value(value.isValid)
        writer.name("isAdminPrice")
        writer.value(value.isAdminPrice)
        writer.name("isUserPrice")
        writer.value(value.isUserPrice)
        writer.name("isGroupPrice")
        writer.value(value.isGroupPrice)
        writer.name("isStorePrice")
        writer.value(value.isStorePrice)

        writer.endObject()
    }

    companion object {
        /**
         * Held in the companion so the encoded names are built once; the position of each name
         * here is the number selectName returns in fromJson, e.g. isStorePrice is 7.
         */
        private val options: com.squareup.moshi.JsonReader.Options = com.squareup.moshi.JsonReader.Options.of("productPriceId", "primaryPrice", "priceMrp", "isValid", "isAdminPrice", "isUserPrice", "isGroupPrice", "isStorePrice")
    }
}
