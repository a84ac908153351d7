/*
 * Converts TypeRoleIdModel to and from a JSON object holding a single "typeRoleId" string, using
 * Moshi's JsonReader and JsonWriter. Reading starts from TypeRoleIdModel() defaults and replaces
 * the field only when its key appears, while writing always emits that one key.
 */
package org.app.pipesdukan.ui.model

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import se.ansman.kotshi.NamedJsonAdapter

class KotshiTypeRoleIdModelJsonAdapter : NamedJsonAdapter<TypeRoleIdModel>("KotshiJsonAdapter(TypeRoleIdModel)") {
    override fun fromJson(reader: JsonReader): TypeRoleIdModel? {
        if (reader.peek() === JsonReader.Token.NULL) return reader.nextNull<TypeRoleIdModel>()

        var typeRoleId: String? = null

        // Set as soon as the key is seen, even when its value is null, so {"typeRoleId": null}
        // yields a null field while {} keeps the default.
        var typeRoleId_isDefined = false

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        typeRoleId = reader.nextString()
                    }
                    typeRoleId_isDefined = true
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        val defaults = TypeRoleIdModel()
        val result = defaults.copy(typeRoleId = if (typeRoleId_isDefined) typeRoleId else defaults.typeRoleId)
        return result
    }

    override fun toJson(writer: JsonWriter, value: TypeRoleIdModel?) {
        if (value == null) {
            writer.nullValue()
            return
        }

        writer.beginObject()
        writer.name("typeRoleId")
        writer.value(value.typeRoleId)

        writer.endObject()
    }

    companion object {
        /**
         * Index 0 here is the 0 branch in fromJson; selectName returns -1 for any other key.
         */
        private val options = JsonReader.Options.of("typeRoleId")
    }
}
