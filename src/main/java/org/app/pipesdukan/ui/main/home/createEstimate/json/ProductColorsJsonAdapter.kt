/*
 * Reads and writes ProductColors as a JSON object. The nested productPrice value goes to a
 * ProductPrice adapter taken from the Moshi instance given to the constructor. fromJson collects
 * the four scalar fields and the nested price with per-key presence flags and applies them over a
 * default ProductColors. toJson writes the same five keys in order, again delegating the price.
 * Apart from that one adapter lookup, no state is held.
 */
package org.app.pipesdukan.ui.main.home.createEstimate.json

internal class ProductColorsJsonAdapter(moshi: com.squareup.moshi.Moshi) : se.ansman.kotshi.NamedJsonAdapter<ProductColors>("KotshiJsonAdapter(ProductColors)") {
    /**
     * Looked up once when this adapter is built, so every parse and write reuses it; Moshi throws
     * at that point if it cannot supply one.
     */
    private val productPriceAdapter: com.squareup.moshi.JsonAdapter<ProductPrice?> = moshi.adapter(ProductPrice::class.java)

    override fun fromJson(reader: com.squareup.moshi.JsonReader): ProductColors? {
        if (reader.peek() == com.squareup.moshi.JsonReader.Token.NULL) {
            return reader.nextNull() as ProductColors?
        }

        reader.beginObject()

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

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    colorId_isSet = true
                    if (reader.peek() == com.squareup.moshi.JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        colorId = reader.nextInt()
                    }
                }
                1 -> {
                    colorName_isSet = true
                    if (reader.peek() == com.squareup.moshi.JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        colorName = reader.nextString()
                    }
                }
                2 -> {
                    colorCode_isSet = true
                    if (reader.peek() == com.squareup.moshi.JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        colorCode = reader.nextString()
                    }
                }
                3 -> {
                    colorHex_isSet = true
                    if (reader.peek() == com.squareup.moshi.JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        colorHex = reader.nextString()
                    }
                }
                4 -> {
                    productPrice_isSet = true
                    // No null check here: the value, object or null, is read whole by
                    // productPriceAdapter, and its result replaces the default even when that
                    // result is null.
                    productPrice = productPriceAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown property: skip its name and value
                    reader.skipName()
                    // selectName leaves an unmatched name unread, so skipName must consume it
                    // before skipValue discards the value that follows.
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        val result = ProductColors()

        // Properties missing from the JSON keep the model's defaults
        return result.copy(if (colorId_isSet) colorId else result.colorId,
                if (colorName_isSet) colorName else result.colorName,
                if (colorCode_isSet) colorCode else result.colorCode,
                if (colorHex_isSet) colorHex else result.colorHex,
                if (productPrice_isSet) productPrice else result.productPrice)
    }

    override fun toJson(writer: com.squareup.moshi.JsonWriter, value: ProductColors?) {
        if (value == null) {
            writer.nullValue()
            return
        }

        writer.beginObject()

        writer.name("colorId")
        writer.value(value.colorId)
        writer.name("colorName")
        writer.value(value.colorName)
        writer.name("colorCode")
        writer.value(value.colorCode)
        writer.name("colorHex")
        writer.value(value.colorHex)
        writer.name("productPrice")
        // The nested adapter writes its value right after the name set above, including the case
        // where productPrice is null.
        productPriceAdapter.toJson(writer, value.productPrice)

        writer.endObject()
    }

    companion object {
        private val options: com.squareup.moshi.JsonReader.Options = com.squareup.moshi.JsonReader.Options.of("colorId", "colorName", "colorCode", "colorHex", "productPrice")
    }
}
