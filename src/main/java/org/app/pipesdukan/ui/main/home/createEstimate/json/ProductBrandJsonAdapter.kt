/*
 * Converts a ProductBrand to and from a JSON object using Moshi's streaming reader and writer.
 * fromJson walks the object's keys and matches each against the options table. It keeps each value
 * plus a flag saying the key was seen, then lays those over a default ProductBrand through copy.
 * toJson writes all five properties back in a fixed order. The options list and the numbered
 * branches of fromJson must stay in step, and nothing is kept between calls.
 */
package org.app.pipesdukan.ui.main.home.createEstimate.json

internal class ProductBrandJsonAdapter : se.ansman.kotshi.NamedJsonAdapter<ProductBrand>("KotshiJsonAdapter(ProductBrand)") {
    override fun fromJson(reader: com.squareup.moshi.JsonReader): ProductBrand? {
        // A bare JSON null gives a null ProductBrand; nextNull consumes the token so a caller
        // reading an enclosing array or object can carry on.
        if (reader.peek() == com.squareup.moshi.JsonReader.Token.NULL) {
            return reader.nextNull() as ProductBrand?
        }

        reader.beginObject()

        var brandId: Int? = null
        // The _isSet flags tell a key given as null from a missing key: {"brandId": null} yields
        // brandId null, while {} leaves brandId at the model's default.
        var brandId_isSet = false
        var brandName: String? = null
        var brandName_isSet = false
        var brandImg: String? = null
        var brandImg_isSet = false
        var brandDesc: String? = null
        var brandDesc_isSet = false
        var position: Int? = null
        var position_isSet = false

        while (reader.hasNext()) {
            // selectName gives the key's index in options, so 0 is brandId and 4 is position. A
            // repeated key is read again, and a later null only skips: {"brandId": 3, "brandId":
            // null} ends with 3.
            when (reader.selectName(options)) {
                0 -> {
                    brandId_isSet = true
                    if (reader.peek() == com.squareup.moshi.JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        brandId = reader.nextInt()
                    }
                }
                1 -> {
                    brandName_isSet = true
                    if (reader.peek() == com.squareup.moshi.JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        brandName = reader.nextString()
                    }
                }
                2 -> {
                    brandImg_isSet = true
                    if (reader.peek() == com.squareup.moshi.JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        brandImg = reader.nextString()
                    }
                }
                3 -> {
                    brandDesc_isSet = true
                    if (reader.peek() == com.squareup.moshi.JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        brandDesc = reader.nextString()
                    }
                }
                4 -> {
                    position_isSet = true
                    if (reader.peek() == com.squareup.moshi.JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        position = reader.nextInt()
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

        // copy takes its arguments by position, so they must follow ProductBrand's constructor
        // order; brandName, brandImg and brandDesc are all String?, so a swap would compile and
        // silently mix them.
        val result = ProductBrand()

        // Properties missing from the JSON keep the model's defaults
        return result.copy(if (brandId_isSet) brandId else result.brandId,
                if (brandName_isSet) brandName else result.brandName,
                if (brandImg_isSet) brandImg else result.brandImg,
                if (brandDesc_isSet) brandDesc else result.brandDesc,
                if (position_isSet) position else result.position)
    }

    override fun toJson(writer: com.squareup.moshi.JsonWriter, value: ProductBrand?) {
        if (value == null) {
            writer.nullValue()
            return
        }

        writer.beginObject()

        writer.name("brandId")
        writer.value(value.brandId)
        writer.name("brandName")
        writer.value(value.brandName)
        writer.name("brandImg")
        writer.value(value.brandImg)
        writer.name("brandDesc")
        writer.value(value.brandDesc)
        writer.name("position")
        writer.value(value.position)

        writer.endObject()
    }

    companion object {
        private val options: com.squareup.moshi.JsonReader.Options = com.squareup.moshi.JsonReader.Options.of("brandId", "brandName", "brandImg", "brandDesc", "position")
    }
}
