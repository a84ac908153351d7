/*
 * Reads and writes ColorDiscount as a JSON object with two string keys, "colorLowDiscount" and
 * "colorHighDiscount". Each key is copied onto a default ColorDiscount only when it is present,
 * and any other keys are skipped.
 */
package org.app.pipesdukan.ui.model

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import se.ansman.kotshi.NamedJsonAdapter

class KotshiColorDiscountJsonAdapter : NamedJsonAdapter<ColorDiscount>("KotshiJsonAdapter(ColorDiscount)") {

    private val options = JsonReader.Options.of("colorLowDiscount", "colorHighDiscount")

    override fun fromJson(reader: JsonReader): ColorDiscount? {
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull<ColorDiscount>()
        }
        var isPresentcolorLowDiscount: Boolean = false
        var isPresentcolorHighDiscount: Boolean = false
        reader.beginObject()
        var colorLowDiscount: String? = null
        var colorHighDiscount: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {

                // 0
                0 -> {
                    // A JSON null is consumed with skipValue and leaves the local at null, but the
                    // flag below is still set, so the result gets null rather than the default.
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        // nextString also accepts a JSON number and returns its text, so a value
                        // like 5 arrives here as "5".
                        colorLowDiscount = reader.nextString()
                    }
                    isPresentcolorLowDiscount = true
                }

                // 1
                1 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        colorHighDiscount = reader.nextString()
                    }
                    isPresentcolorHighDiscount = true
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        var result = ColorDiscount()

        // With {"colorHighDiscount":"10"} only colorHighDiscount changes; colorLowDiscount stays
        // at the value ColorDiscount() gives it.
        return result.copy(colorLowDiscount = if (isPresentcolorLowDiscount) colorLowDiscount else result.colorLowDiscount,
                colorHighDiscount = if (isPresentcolorHighDiscount) colorHighDiscount else result.colorHighDiscount)

    }

    override fun toJson(writer: JsonWriter, value: ColorDiscount?) {
        if (value == null) {
            writer.nullValue()
            return
        }

        writer.beginObject()
        writer.name("colorLowDiscount")
        // Both names are always written, and whether a null value appears in the output depends on
        // the writer's serializeNulls setting.
        writer.value(value.colorLowDiscount)

        writer.name("colorHighDiscount")
        writer.value(value.colorHighDiscount)

        writer.endObject()
    }

}
