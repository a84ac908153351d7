/*
 * Converts a UserLogInModel to and from JSON with Moshi. fromJson reads nine known keys into local
 * slots and records which were read in a nine-bit mask. The three Boolean flags are required: the
 * call throws NullPointerException naming each flag that was missing or null. The flags go to the
 * constructor, and the other six properties are copied in by name only when their key was read, so
 * the rest keep the model's defaults. toJson writes the nine keys in a fixed order.
 */
package org.app.pipesdukan.ui.model

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import se.ansman.kotshi.KotshiUtils
import se.ansman.kotshi.NamedJsonAdapter

class KotshiUserLogInModelJsonAdapter : NamedJsonAdapter<UserLogInModel>("KotshiJsonAdapter(UserLogInModel)") {

    /**
     * When the input is a JSON null, the token is consumed and null is returned.
     */
    override fun fromJson(reader: JsonReader): UserLogInModel? {
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull<UserLogInModel>()
        }
        var result0: String? = null
        var result1: String? = null
        var result2: String? = null
        var result3: String? = null
        var result4: Boolean = false
        var result5: Boolean = false
        var result6: Boolean = false
        var result7: String? = null
        var result8: String? = null

        // A cleared bit marks a property that was read from the JSON
        var mask0: Int = 0x1ff
        // mask0 starts at 0x1ff, which is one set bit for each of the nine options entries; bits 4
        // to 6 belong to the three required flags.
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit null for a string key still clears its bit, so the property
                    // becomes null instead of keeping its default.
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
                    if (reader.peek() == JsonReader.Token.NULL)
                        reader.skipValue()
                    else
                        result2 = reader.nextString()
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    if (reader.peek() == JsonReader.Token.NULL)
                        reader.skipValue()
                    else
                        result3 = reader.nextString()
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    // A null flag is skipped without clearing its bit, so it is treated the same
                    // as a missing key and triggers the required-value error below.
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        result4 = reader.nextBoolean()
                        mask0 = mask0 and 0xffffffef.toInt()
                    }
                }
                5 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        result5 = reader.nextBoolean()
                        mask0 = mask0 and 0xffffffdf.toInt()
                    }
                }
                6 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        result6 = reader.nextBoolean()
                        mask0 = mask0 and 0xffffffbf.toInt()
                    }
                }
                7 -> {
                    if (reader.peek() == JsonReader.Token.NULL)
                        reader.skipValue()
                    else
                        result7 = reader.nextString()
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> {
                    if (reader.peek() == JsonReader.Token.NULL)
                        reader.skipValue()
                    else
                        result8 = reader.nextString()
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        val _mask0 = mask0
        var builder: StringBuilder? = null
        // Each required flag whose bit is still set adds its property name to one shared message,
        // so all missing flags are reported together. For example, {"locked":true,"deleted":false}
        // leaves 0x40 set, and only user_approved is reported.
        if (_mask0 and 0x10 != 0) {
            builder = KotshiUtils.appendNullableError(null, "user_locked")
        }
        if (_mask0 and 0x20 != 0) {
            builder = KotshiUtils.appendNullableError(builder, "user_deleted")
        }
        if (_mask0 and 0x40 != 0) {
            builder = KotshiUtils.appendNullableError(builder, "user_approved")
        }
        // The exception is thrown before any model is built, so no partly filled UserLogInModel is
        // ever returned.
        if (builder != null) {
            throw NullPointerException(builder.toString())
        }
        // The three flags are the only constructor arguments. The six optional properties take the
        // constructor defaults unless copy replaces them.
        val localVariable1 = UserLogInModel(user_locked = result4, user_deleted = result5, user_approved = result6)
        // Named arguments make this call independent of the order of copy's parameters. Bits 4 to
        // 6 are not checked here because the flags were already set through the constructor.
        val toReturn = localVariable1.copy(
            userType = if (_mask0 and 0x1 == 0) result0 else localVariable1.userType,
            /* 0 - 1 */
            user_name = if (_mask0 and 0x2 == 0) result1 else localVariable1.user_name,
            /* 1 - 2 */
            user_email = if (_mask0 and 0x4 == 0) result2 else localVariable1.user_email,
            /* 2 - 4 */
            user_contactNumber = if (_mask0 and 0x8 == 0) result3 else localVariable1.user_contactNumber,
            /* 3 - 8 */
            user_accessToken = if (_mask0 and 0x80 == 0) result7 else localVariable1.user_accessToken,
            /* 7 - 128 */
            user_userId = if (_mask0 and 0x100 == 0) result8 else localVariable1.user_userId
            /* 8 - 256 */
        )
        return toReturn
    }

    /**
     * A null model is written as a JSON null. The flags are written under "locked", "deleted" and
     * "approved", the keys fromJson requires.
     */
    override fun toJson(writer: JsonWriter, value: UserLogInModel?) {
        if (value == null) {
            writer.nullValue()
            return
        }
        writer.beginObject()
        writer.name("userType")
        writer.value(value.userType)
        // user_name and user_email are written under "name" and "email", the same keys options reads
        // them from.
        writer.name("name")
        writer.value(value.user_name)
        writer.name("email")
        writer.value(value.user_email)
        writer.name("contactNumber")
        writer.value(value.user_contactNumber)
        writer.name("locked")
        writer.value(value.user_locked)
        writer.name("deleted")
        writer.value(value.user_deleted)
        writer.name("approved")
        writer.value(value.user_approved)
        writer.name("accessToken")
        writer.value(value.user_accessToken)
        writer.name("userId")
        writer.value(value.user_userId)
        writer.endObject()
    }

    companion object {
        /**
         * The position of each name is its branch number in fromJson and its bit in mask0.
         */
        private val options = JsonReader.Options.of("userType", "name", "email", "contactNumber", "locked", "deleted", "approved", "accessToken", "userId")
    }
}
