/*
 * Reads and writes Warranty as a JSON object with the string keys lowWarranty and highWarranty,
 * and needs no Moshi instance. A flag records each key that is read, and the parsed values are
 * copied onto a default Warranty. A missing key keeps its default, while a present key replaces
 * it, even when it holds null. Unrecognised keys are skipped together with their values.
 */
package org.app.pipesdukan.ui.model

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import se.ansman.kotshi.NamedJsonAdapter

class KotshiWarrantyJsonAdapter : NamedJsonAdapter<Warranty>("KotshiJsonAdapter(Warranty)"){

    private companion object {
        val options: JsonReader.Options = JsonReader.Options.of("lowWarranty", "highWarranty")
    }
    
    override fun fromJson(reader: JsonReader): Warranty? {
        if(reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull()
        }

        var lowWarranty_result: String? = null
        var lowWarranty_set: Boolean = false
        var highWarranty_result: String? = null
        var highWarranty_set: Boolean = false

        reader.beginObject()
        while(reader.hasNext()) {
            when(reader.selectName(options)) {
                0 -> {
                    // A JSON null is consumed by skipValue and stored as null. Any other token is
                    // read with nextString.
                    lowWarranty_result = if(reader.peek() == JsonReader.Token.NULL) reader.skipValue().let { null } else reader.nextString()
                    lowWarranty_set = true
                }
                1 -> {
                    highWarranty_result = if(reader.peek() == JsonReader.Token.NULL) reader.skipValue().let { null } else reader.nextString()
                    highWarranty_set = true
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        val instance = Warranty()
        return instance.copy(
            lowWarranty = if (lowWarranty_set) lowWarranty_result else instance.lowWarranty,
            highWarranty = if (highWarranty_set) highWarranty_result else instance.highWarranty
        )
    }

    override fun toJson(writer: JsonWriter, value_: Warranty?) {
        if(value_ == null) {
            writer.nullValue()
            return
        }
        writer.beginObject()
        writer.name("lowWarranty")
        // Both names are written on every call, whether or not the field is null.
        writer.value(value_.lowWarranty)
        writer.name("highWarranty")
        writer.value(value_.highWarranty)
        writer.endObject()
    }
    
}
