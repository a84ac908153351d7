/*
 * Converts a UserProfileResponse to and from JSON with Moshi. fromJson reads "status" and
 * "message" as strings, and reads the nested user object under the key "users" through an adapter
 * fetched from Moshi for User. It then copies only the values it read over a default
 * UserProfileResponse(). toJson writes the same three keys.
 */
package org.app.pipesdukan.ui.model

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import se.ansman.kotshi.NamedJsonAdapter

class KotshiUserProfileResponseJsonAdapter(moshi: Moshi) : NamedJsonAdapter<UserProfileResponse>("KotshiJsonAdapter(UserProfileResponse)") {

    /**
     * The User adapter is fetched from Moshi once at construction and shared by fromJson and
     * toJson.
     */
    private val userAdapter = moshi.adapter(User::class.java)

    override fun fromJson(reader: JsonReader): UserProfileResponse? {
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull<UserProfileResponse>()
        }
        var result0: String? = null
        var result1: String? = null
        var result2: User? = null

        // A cleared bit marks a property that was read from the JSON
        var mask0: Int = 0xffffffff.toInt()
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for status or message still clears the bit, so it replaces the
                    // default with null.
                    if (reader.peek() == JsonReader.Token.NULL)
                        reader.skipValue()
                    else
                        result0 = reader.nextString()
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    if (reader.peek() == JsonReader.Token.NULL)
                        reader.skipValue()
                    else
                        result1 = reader.nextString()
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    result2 = userAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        val _mask0 = mask0
        val localVariable1 = UserProfileResponse()
        // Arguments are passed by position, so status, message and user must stay the first three
        // copy parameters in that order. For example, an object with only "users" yields mask0 =
        // 0xfffffffb and keeps the default status and message.
        val toReturn = localVariable1.copy(
            if (_mask0 and 0x1 == 0) result0 else localVariable1.status,
            /* 0 - 1 */
            if (_mask0 and 0x2 == 0) result1 else localVariable1.message,
            /* 1 - 2 */
            if (_mask0 and 0x4 == 0) result2 else localVariable1.user
            /* 2 - 4 */
        )
        return toReturn
    }

    override fun toJson(writer: JsonWriter, value: UserProfileResponse?) {
        if (value == null) {
            writer.nullValue()
            return
        }
        writer.beginObject()
        writer.name("status")
        writer.value(value.status)
        writer.name("message")
        writer.value(value.message)
        // The user property is written under "users", the same key that options maps to it when
        // reading.
        writer.name("users")
        userAdapter.toJson(writer, value.user)
        writer.endObject()
    }

    companion object {
        private val options = JsonReader.Options.of("status", "message", "users")
    }
}
