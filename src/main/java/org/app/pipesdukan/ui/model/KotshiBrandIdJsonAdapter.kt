/*
 * Reads and writes BrandId as a JSON object whose single "brandId" key maps to the property of the
 * same name; any other keys are skipped on reading.
 */
package org.app.pipesdukan.ui.model

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import se.ansman.kotshi.NamedJsonAdapter

class KotshiBrandIdJsonAdapter : NamedJsonAdapter<BrandId>("KotshiJsonAdapter(BrandId)") {

    private val options = JsonReader.Options.of("brandId")

    override fun fromJson(reader: JsonReader): BrandId? {
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull<BrandId>()
        }
        var isPresentbrandId: Boolean = false
        reader.beginObject()
        var brandId: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {

                // 0
                0 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        brandId = reader.nextString()
                    }
                    // The flag is set even for an explicit null, so {"brandId":null} yields
                    // brandId = null, while {} keeps whatever BrandId() starts with.
                    isPresentbrandId = true
                }

                -1 -> {
                    // selectName returns -1 without consuming the unknown name, so both the name
                    // and its value must be skipped to reach the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        var result = BrandId()

        return result.copy(brandId = if (isPresentbrandId) brandId else result.brandId)

    }

    override fun toJson(writer: JsonWriter, value: BrandId?) {
        if (value == null) {
            writer.nullValue()
            return
        }

        writer.beginObject()
        writer.name("brandId")
        writer.value(value.brandId)

        writer.endObject()
    }

}
