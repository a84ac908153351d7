/*
 * Reads and writes VisibleToUser as a JSON object holding only a visibleToUsers list, and hands
 * the list itself to a Moshi adapter for List<NetworkUserResponse>. A JSON null in place of the
 * object gives null, and other keys are skipped. The result is a copy of a default VisibleToUser,
 * with the list replaced only when the key was present. Writing always emits the key, even for a
 * null list.
 */
package org.app.pipesdukan.ui.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import se.ansman.kotshi.NamedJsonAdapter

class KotshiVisibleToUserJsonAdapter(moshi: Moshi) : NamedJsonAdapter<VisibleToUser>("KotshiJsonAdapter(VisibleToUser)"){

    private companion object {
        val options: JsonReader.Options = JsonReader.Options.of("visibleToUsers")
    }
    
    /**
     * Built once from the constructor's Moshi and reused for both reading and writing the list.
     */
    private val listAdapter: JsonAdapter<List<NetworkUserResponse>?> = moshi.adapter(Types.newParameterizedType(List::class.java, NetworkUserResponse::class.javaObjectType))

    override fun fromJson(reader: JsonReader): VisibleToUser? {
        if(reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull()
        }

        var visibleToUsers_result: List<NetworkUserResponse>? = null
        // Separates an explicit JSON null from an absent key, which a null result alone cannot
        // tell apart.
        var visibleToUsers_set: Boolean = false

        reader.beginObject()
        while(reader.hasNext()) {
            when(reader.selectName(options)) {
                0 -> {
                    visibleToUsers_result = listAdapter.fromJson(reader)
                    visibleToUsers_set = true
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        val instance = VisibleToUser()
        return instance.copy(
            visibleToUsers = if (visibleToUsers_set) visibleToUsers_result else instance.visibleToUsers
        )
    }

    override fun toJson(writer: JsonWriter, value_: VisibleToUser?) {
        if(value_ == null) {
            writer.nullValue()
            return
        }
        writer.beginObject()
        writer.name("visibleToUsers")
        listAdapter.toJson(writer, value_.visibleToUsers)
        writer.endObject()
    }
    
}
