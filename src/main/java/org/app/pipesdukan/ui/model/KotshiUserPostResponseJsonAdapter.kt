/*
 * Converts a UserPostResponse, which holds a single "content" list, to and from JSON with Moshi.
 * The list is read and written through a nested adapter, and any other key is skipped. When
 * "content" is absent, the default from UserPostResponse() is kept.
 */
package org.app.pipesdukan.ui.model

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import se.ansman.kotshi.NamedJsonAdapter

class KotshiUserPostResponseJsonAdapter(moshi: Moshi) : NamedJsonAdapter<UserPostResponse>("KotshiJsonAdapter(UserPostResponse)") {

    private val contentAdapter = moshi.adapter<List<CreatePostResponse>>(Types.newParameterizedType(List::class.java, CreatePostResponse::class.java))

    override fun fromJson(reader: JsonReader): UserPostResponse? {
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull<UserPostResponse>()
        }
        var result0: List<CreatePostResponse>? = null

        // A cleared bit marks a property that was read from the JSON
        var mask0: Int = 0xffffffff.toInt()
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // The bit is cleared once the key is seen, so whatever the nested adapter
                    // returns replaces the default.
                    result0 = contentAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        val _mask0 = mask0
        val localVariable1 = UserPostResponse()
        // The single argument is passed by position, so it binds to the first parameter of copy.
        val toReturn = localVariable1.copy(
            if (_mask0 and 0x1 == 0) result0 else localVariable1.content
            /* 0 - 1 */
        )
        return toReturn
    }

    /**
     * A null response is written as a JSON null; otherwise the list goes out under "content", the
     * one key fromJson reads.
     */
    override fun toJson(writer: JsonWriter, value: UserPostResponse?) {
        if (value == null) {
            writer.nullValue()
            return
        }
        writer.beginObject()
        writer.name("content")
        contentAdapter.toJson(writer, value.content)
        writer.endObject()
    }

    companion object {
        private val options = JsonReader.Options.of("content")
    }
}
