/*
 * Converts DummyPostModel to and from a JSON object with the keys userId, id, title and body,
 * using Moshi's streaming JsonReader and JsonWriter. fromJson reads the keys in any order into
 * local variables and skips keys it does not know. It then checks that all four values arrived,
 * gathering every missing or null one into a single NullPointerException before the model is
 * built. toJson writes the four keys in a fixed order.
 */
package org.app.pipesdukan.ui.model

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import se.ansman.kotshi.KotshiUtils
import se.ansman.kotshi.NamedJsonAdapter

class KotshiDummyPostModelJsonAdapter: NamedJsonAdapter<DummyPostModel>("KotshiJsonAdapter(DummyPostModel)"){
    private companion object {
        /**
         * Table for selectName, whose result picks the when branch: userId is 0, id 1, title 2 and
         * body 3. Reordering these names without renumbering the branches would send values into
         * the wrong fields.
         */
        private val options: JsonReader.Options = JsonReader.Options.of(
                "userId",
                "id",
                "title",
                "body"
        )
    }

    override fun fromJson(reader: JsonReader): DummyPostModel? {
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull()
        }
        
        
        // Int cannot be null, so a separate flag records whether a real number was read; without
        // it, a missing userId would silently become 0.
        var userId: Int = 0
        var userId__set = false
        var id: Int = 0
        var id__set = false
        var title: String? = null
        var body: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> { 
                    // An explicit JSON null is consumed and ignored, leaving the flag false. So
                    // {"userId": null} is reported as a missing userId later rather than read as
                    // 0.
                    if(reader.peek() != JsonReader.Token.NULL) {
                        userId = reader.nextInt()
                        userId__set = true
                    } else {
                        reader.skipValue()
                    }
                    
                }
                1 -> { 
                    if(reader.peek() != JsonReader.Token.NULL) {
                        id = reader.nextInt()
                        id__set = true
                    } else {
                        reader.skipValue()
                    }
                    
                }
                2 -> { 
                    // title and body need no flag: they stay null unless a non-null string is
                    // read, and a null is treated as missing.
                    if(reader.peek() != JsonReader.Token.NULL) {
                        title = reader.nextString()
                    } else {
                        reader.skipValue()
                    }
                    
                }
                3 -> { 
                    if(reader.peek() != JsonReader.Token.NULL) {
                        body = reader.nextString()
                    } else {
                        reader.skipValue()
                    }
                    
                }

                -1 -> { // Unknown name, skip it.
                    // Both the name and its value must be consumed, whatever the value's shape, or
                    // the next hasNext and selectName would read out of step.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()


        var exception: StringBuilder? = null
        // Every missing field goes through KotshiUtils.appendNullableError before anything is thrown. A non-null result ends
        // in one NullPointerException carrying that builder's text.
        exception = if (!userId__set) KotshiUtils.appendNullableError(exception, "userId") else exception
        exception = if (!id__set) KotshiUtils.appendNullableError(exception, "id") else exception
        exception = if (title == null) KotshiUtils.appendNullableError(exception, "title") else exception
        exception = if (body == null) KotshiUtils.appendNullableError(exception, "body") else exception
        if (exception != null) {
            throw NullPointerException(exception.toString())
        }

        // The check above has already thrown if title or body is null, so these elvis branches
        // only pass the non-null strings on to the constructor.
        return DummyPostModel(
                
                userId,
                
                
                id,
                
                
                    title ?: throw NullPointerException()
                        ,
                body ?: throw NullPointerException()
                    
        )
    }

    override fun toJson(writer: JsonWriter, model: DummyPostModel?) {
        // A null model becomes a JSON null rather than an empty object, matching the null check at
        // the top of fromJson.
        if (model == null) {
            writer.nullValue()
            return
        }
        
        writer.beginObject()
            writer.name("userId")
            writer.value(model.userId)
            
            writer.name("id")
            writer.value(model.id)
            
            writer.name("title")
            writer.value(model.title)
            
            writer.name("body")
            writer.value(model.body)
            
            writer.endObject()
    }


}
