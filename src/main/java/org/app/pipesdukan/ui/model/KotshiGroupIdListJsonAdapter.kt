/*
 * Converts a GroupIdList to and from a JSON object whose only key is "groups", read into the
 * groupIds property through a List<String> adapter from Moshi. No field is required, so an empty
 * object {} yields GroupIdList() with its defaults.
 */
package org.app.pipesdukan.ui.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import se.ansman.kotshi.NamedJsonAdapter

class KotshiGroupIdListJsonAdapter(moshi: Moshi) : NamedJsonAdapter<GroupIdList>("KotshiJsonAdapter(GroupIdList)") {
    private val groupIdsAdapter: JsonAdapter<List<String>> = moshi.adapter(Types.newParameterizedType(List::class.java,  String::class.java))

    override fun fromJson(reader: JsonReader): GroupIdList? {
        if (reader.peek() == JsonReader.Token.NULL) return reader.nextNull<GroupIdList>()

        var groupIds_set = 0
        var groupIds: List<String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // Any "groups" value replaces the default groupIds, including one that the
                    // list adapter turns into null.
                    groupIds = groupIdsAdapter.fromJson(reader)
                    groupIds_set = 1
                }
                -1 -> reader.skipName().also { reader.skipValue() }
            }
        }
        reader.endObject()
        // GroupIdList is built with no arguments, so every constructor parameter must have a
        // default. groupIds is applied only when the key was seen.
        return GroupIdList().run { copy(groupIds = if (groupIds_set == 1) groupIds else this.groupIds) }
    }

    override fun toJson(writer: JsonWriter, value_: GroupIdList?) {
        if (value_ == null) {
            writer.nullValue()
            return
        }
        writer.beginObject()
        value_.let { value__ ->
            writer.name("groups")
            // The list is written under "groups", the same key that fromJson reads, so a round
            // trip preserves it.
            groupIdsAdapter.toJson(writer, value__.groupIds)
        }
        writer.endObject()
    }

    companion object {
        /**
         * The single name at index 0 is the only key the branch in fromJson matches.
         */
        private val options: JsonReader.Options = JsonReader.Options.of("groups")
    }
}
