/*
 * Converts UpdateImeiRequest to and from JSON with a "serialNos" array and a "userGroupId" string.
 * The array is handed to a Moshi adapter for List<UpdateImeiSerialNos>, which reads each element
 * with whatever adapter Moshi holds for that type. fromJson fills locals and then copies them over
 * UpdateImeiRequest() defaults only for keys that appeared, and toJson writes both keys in a fixed
 * order.
 */
package org.app.pipesdukan.ui.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import se.ansman.kotshi.NamedJsonAdapter

class KotshiUpdateImeiRequestJsonAdapter(moshi: Moshi) : NamedJsonAdapter<UpdateImeiRequest>("KotshiJsonAdapter(UpdateImeiRequest)") {
    /**
     * moshi.adapter is called in the constructor, so a failure to build the list adapter surfaces
     * when this adapter is created, not on first use.
     */
    private val listOfUpdateImeiSerialNosListAdapter: JsonAdapter<List<UpdateImeiSerialNos>?> = moshi.adapter<List<UpdateImeiSerialNos>>(Types.newParameterizedType(List::class.java, UpdateImeiSerialNos::class.java))

    override fun fromJson(reader: JsonReader): UpdateImeiRequest? {
        if (reader.peek() === JsonReader.Token.NULL) return reader.nextNull<UpdateImeiRequest>()

        var serialNos: List<UpdateImeiSerialNos>? = null
        var userGroupId: String? = null

        var serialNos_isDefined = false
        var userGroupId_isDefined = false

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // The list adapter consumes the whole value, and the flag is raised whatever
                    // it returns, so a null result replaces the default instead of falling back to
                    // it.
                    serialNos = listOfUpdateImeiSerialNosListAdapter.fromJson(reader)
                    serialNos_isDefined = true
                }
                1 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        userGroupId = reader.nextString()
                    }
                    userGroupId_isDefined = true
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        val defaults = UpdateImeiRequest()
        // A duplicate key overwrites the earlier local, so the last occurrence wins; fields whose
        // flag stayed false keep the values from UpdateImeiRequest().
        val result = defaults.copy(serialNos = if (serialNos_isDefined) serialNos else defaults.serialNos, userGroupId = if (userGroupId_isDefined) userGroupId else defaults.userGroupId)
        return result
    }

    override fun toJson(writer: JsonWriter, value: UpdateImeiRequest?) {
        if (value == null) {
            writer.nullValue()
            return
        }

        writer.beginObject()
        writer.name("serialNos")
        listOfUpdateImeiSerialNosListAdapter.toJson(writer, value.serialNos)

        writer.name("userGroupId")
        writer.value(value.userGroupId)


        writer.endObject()
    }

    companion object {
        private val options = JsonReader.Options.of("serialNos", "userGroupId")
    }
}
