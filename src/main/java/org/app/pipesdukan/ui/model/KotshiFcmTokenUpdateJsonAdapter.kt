/*
 * Converts FcmTokenUpdate to and from a JSON object with two string keys, userId and gcmToken.
 * fromJson collects both strings, ignores unknown keys and explicit nulls, and throws one
 * NullPointerException for every key that is absent or null before constructing the model. toJson
 * writes both keys in the same order.
 */
package org.app.pipesdukan.ui.model

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import se.ansman.kotshi.KotshiUtils
import se.ansman.kotshi.NamedJsonAdapter

class KotshiFcmTokenUpdateJsonAdapter: NamedJsonAdapter<FcmTokenUpdate>("KotshiJsonAdapter(FcmTokenUpdate)"){
    private companion object {
        private val options: JsonReader.Options = JsonReader.Options.of(
                "userId",
                "gcmToken"
        )
    }

    override fun fromJson(reader: JsonReader): FcmTokenUpdate? {
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull()
        }
        
        
        var userId: String? = null
        var gcmToken: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> { 
                    // A JSON null is skipped, so it counts the same as a missing key:
                    // {"userId":"u1","gcmToken":null} fails with an error built from the name
                    // gcmToken only.
                    if(reader.peek() != JsonReader.Token.NULL) {
                        userId = reader.nextString()
                    } else {
                        reader.skipValue()
                    }
                    
                }
                1 -> { 
                    if(reader.peek() != JsonReader.Token.NULL) {
                        gcmToken = reader.nextString()
                    } else {
                        reader.skipValue()
                    }
                    
                }

                -1 -> { // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()


        var exception: StringBuilder? = null
        // Both checks run before anything is thrown, so an empty object yields one exception built
        // from userId and gcmToken together rather than stopping at the first.
        exception = if (userId == null) KotshiUtils.appendNullableError(exception, "userId") else exception
        exception = if (gcmToken == null) KotshiUtils.appendNullableError(exception, "gcmToken") else exception
        if (exception != null) {
            throw NullPointerException(exception.toString())
        }

        return FcmTokenUpdate(
                
                    userId ?: throw NullPointerException()
                        ,
                gcmToken ?: throw NullPointerException()
                    
        )
    }

    override fun toJson(writer: JsonWriter, model: FcmTokenUpdate?) {
        // A null model is written as a JSON null instead of an object.
        if (model == null) {
            writer.nullValue()
            return
        }
        
        writer.beginObject()
            writer.name("userId")
            writer.value(model.userId)
            
            writer.name("gcmToken")
            writer.value(model.gcmToken)
            
            writer.endObject()
    }


}
