/*
 * Converts CreateEstimateProductResponse to and from JSON using Moshi's streaming reader and
 * writer, and handles only the "imageUrl" key. fromJson walks the object, remembers whether the
 * key appeared, then copies a default-constructed instance so that a missing key keeps the default
 * value. toJson writes that one field back and writes JSON null for a null value.
 */
package org.app.pipesdukan.ui.main.home.createEstimate

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import se.ansman.kotshi.NamedJsonAdapter

class CreateEstimateProductResponseJsonAdapter
    :NamedJsonAdapter<CreateEstimateProductResponse>("KotshiJsonAdapter(CreateEstimateProductResponse)") {

    override fun fromJson(reader: JsonReader): CreateEstimateProductResponse? {
        var result:CreateEstimateProductResponse? = null
        if (reader.peek() === JsonReader.Token.NULL) {
            // nextNull consumes the null token and returns null, so a top-level JSON null gives a
            // null result.
            result = reader.nextNull()
        } else {
            reader.beginObject()
            var imageUrl: String? = null
            var imageUrlIsSet = false
            while (reader.hasNext()) {
                // selectName returns the key's index in OPTIONS, so "imageUrl" gives 0 and any
                // other name gives -1.
                when (reader.selectName(OPTIONS)) {
                    0 -> {
                        if (reader.peek() === JsonReader.Token.NULL) {
                            // A JSON null is consumed and imageUrl stays null, but imageUrlIsSet
                            // still becomes true, so an explicit null replaces the default.
                            reader.skipValue()
                        } else {
                            imageUrl = reader.nextString()
                        }
                        imageUrlIsSet = true
                    }
                    -1 -> {
                        reader.skipName()
                        // Unknown keys are dropped together with their values, however deeply
                        // those values nest.
                        reader.skipValue()
                    }
                }
            }
            reader.endObject()
            val defaultInstance = CreateEstimateProductResponse()
            result = defaultInstance.copy(
                    if (imageUrlIsSet) imageUrl else defaultInstance.imageUrl
            )
        }
        return result
    }

    override fun toJson(writer: JsonWriter, value: CreateEstimateProductResponse?) {
        if (value == null) {
            writer.nullValue()
        } else {
            writer.beginObject()
            writer.name("imageUrl")
            writer.value(value.imageUrl)
            writer.endObject()
        }
    }

    companion object {
        /**
         * The order of names here fixes the indices that selectName returns, which the branches in
         * fromJson depend on.
         */
        private val OPTIONS = JsonReader.Options.of("imageUrl")
    }
}
