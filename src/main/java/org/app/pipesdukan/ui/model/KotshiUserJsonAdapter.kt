/*
 * Converts a User to and from a JSON object with Moshi, reading fifteen known keys and skipping
 * any other key. fromJson puts each value into a local slot and clears one bit of mask0 for each
 * key it accepts. It then starts from a default User() and copies in only the slots whose bit was
 * cleared, so keys missing from the JSON keep User's own defaults. The nested lists, the address
 * and the profile strength go through adapters fetched from Moshi once, at construction. toJson
 * writes all fifteen keys in a fixed order through the same nested adapters.
 */
package org.app.pipesdukan.ui.model

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import se.ansman.kotshi.NamedJsonAdapter

class KotshiUserJsonAdapter(moshi: Moshi) : NamedJsonAdapter<User>("KotshiJsonAdapter(User)") {

    /**
     * The element type is built with Types.newParameterizedType because the List type argument is
     * erased at runtime; the other two list adapters are built the same way.
     */
    private val groupsAdapter = moshi.adapter<List<UserGroups>>(Types.newParameterizedType(List::class.java, UserGroups::class.java))

    private val addressAdapter = moshi.adapter<UserAddressRequest>(UserAddressRequest::class.java)

    private val subscriptionsAdapter = moshi.adapter<List<Subscriptions>>(Types.newParameterizedType(List::class.java, Subscriptions::class.java))

    private val profileStrengthAdapter = moshi.adapter(ProfileStrength::class.java)

    private val industriesAdapter = moshi.adapter<List<UserIndustry>>(Types.newParameterizedType(List::class.java, UserIndustry::class.java))

    /**
     * When the whole value is a JSON null, the token is consumed and null is returned; otherwise
     * the reader must be at the start of an object.
     */
    override fun fromJson(reader: JsonReader): User? {
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull<User>()
        }
        // Slot resultN holds the value for options entry N and for bit N of mask0. That number
        // ties together the key, the slot, the mask bit and the copy argument, so adding a key
        // means changing all four in step.
        var result0: String? = null
        var result1: String? = null
        var result2: String? = null
        var result3: String? = null
        var result4: String? = null
        var result5: String? = null
        var result6: String? = null
        var result7: Boolean = false
        var result8: Boolean = false
        var result9: Boolean = false
        var result10: List<UserGroups>? = null
        var result11: UserAddressRequest? = null
        var result12: List<Subscriptions>? = null
        var result13: ProfileStrength? = null
        var result14: List<UserIndustry>? = null

        // A cleared bit marks a property that was read from the JSON
        var mask0: Int = 0xffffffff.toInt()
        // Because every bit starts set, any key that is never seen leaves its bit at 1. For
        // example, JSON holding only "email" ends with mask0 = 0xfffffffb, and only the email slot
        // is copied.
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the index of the next name in options, or -1 for an unlisted key,
            // whose name and value are then skipped. A duplicate key is read again and the last
            // value wins.
            when (reader.selectName(options)) {
                0 -> {
                    // For string keys an explicit JSON null still clears the bit, so a null in the
                    // JSON replaces User's default with null instead of keeping it.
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
                    if (reader.peek() == JsonReader.Token.NULL)
                        reader.skipValue()
                    else
                        result4 = reader.nextString()
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    if (reader.peek() == JsonReader.Token.NULL)
                        reader.skipValue()
                    else
                        result5 = reader.nextString()
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    if (reader.peek() == JsonReader.Token.NULL)
                        reader.skipValue()
                    else
                        result6 = reader.nextString()
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    // Boolean keys clear their bit only when a value is present. A JSON null is
                    // skipped and the property keeps User's default, because a Boolean slot cannot
                    // hold null.
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        result7 = reader.nextBoolean()
                        mask0 = mask0 and 0xffffff7f.toInt()
                    }
                }
                8 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        result8 = reader.nextBoolean()
                        mask0 = mask0 and 0xfffffeff.toInt()
                    }
                }
                9 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        result9 = reader.nextBoolean()
                        mask0 = mask0 and 0xfffffdff.toInt()
                    }
                }
                10 -> {
                    // Nested values are handed straight to their adapter, and the bit is cleared
                    // whatever that adapter returns.
                    result10 = groupsAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffbff.toInt()
                }
                11 -> {
                    result11 = addressAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffff7ff.toInt()
                }
                12 -> {
                    result12 = subscriptionsAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffefff.toInt()
                }
                13 -> {
                    result13 = profileStrengthAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffdfff.toInt()
                }
                14 -> {
                    result14 = industriesAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffbfff.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        val _mask0 = mask0
        // A default User() provides the value for every property that was not read; copy replaces
        // only the ones that were read.
        val localVariable1 = User()
        // These copy arguments are passed by position, so their order must match User's copy
        // parameters, or a property would receive another key's value. For example, with mask0 =
        // 0xfffffffd only bit 1 is clear, so name comes from result1 and the other fourteen
        // properties come from the default User().
        val toReturn = localVariable1.copy(
            if (_mask0 and 0x1 == 0) result0 else localVariable1.userId,
            /* 0 - 1 */
            if (_mask0 and 0x2 == 0) result1 else localVariable1.name,
            /* 1 - 2 */
            if (_mask0 and 0x4 == 0) result2 else localVariable1.email,
            /* 2 - 4 */
            if (_mask0 and 0x8 == 0) result3 else localVariable1.userImg,
            /* 3 - 8 */
            if (_mask0 and 0x10 == 0) result4 else localVariable1.contactNumber,
            /* 4 - 16 */
            if (_mask0 and 0x20 == 0) result5 else localVariable1.userType,
            /* 5 - 32 */
            if (_mask0 and 0x40 == 0) result6 else localVariable1.userTypeId,
            /* 6 - 64 */
            if (_mask0 and 0x80 == 0) result7 else localVariable1.approved,
            /* 7 - 128 */
            if (_mask0 and 0x100 == 0) result8 else localVariable1.lock,
            /* 8 - 256 */
            if (_mask0 and 0x200 == 0) result9 else localVariable1.delete,
            /* 9 - 512 */
            if (_mask0 and 0x400 == 0) result10 else localVariable1.groups,
            /* 10 - 1024 */
            if (_mask0 and 0x800 == 0) result11 else localVariable1.address,
            /* 11 - 2048 */
            if (_mask0 and 0x1000 == 0) result12 else localVariable1.subscriptions,
            /* 12 - 4096 */
            if (_mask0 and 0x2000 == 0) result13 else localVariable1.profileStrength,
            /* 13 - 8192 */
            if (_mask0 and 0x4000 == 0) result14 else localVariable1.industries
            /* 14 - 16384 */
        )
        return toReturn
    }

    /**
     * A null User is written as a JSON null. Otherwise keys are written in the same order as
     * options, and userId goes out under "id", the key fromJson reads it from.
     */
    override fun toJson(writer: JsonWriter, value: User?) {
        if (value == null) {
            writer.nullValue()
            return
        }
        writer.beginObject()
        writer.name("id")
        writer.value(value.userId)
        writer.name("name")
        writer.value(value.name)
        writer.name("email")
        writer.value(value.email)
        writer.name("userImg")
        writer.value(value.userImg)
        writer.name("contactNumber")
        writer.value(value.contactNumber)
        writer.name("userType")
        writer.value(value.userType)
        writer.name("userTypeId")
        writer.value(value.userTypeId)
        writer.name("approved")
        writer.value(value.approved)
        writer.name("lock")
        writer.value(value.lock)
        writer.name("delete")
        writer.value(value.delete)
        writer.name("groups")
        // Nested values are written by the same adapters that read them.
        groupsAdapter.toJson(writer, value.groups)
        writer.name("address")
        addressAdapter.toJson(writer, value.address)
        writer.name("subscriptions")
        subscriptionsAdapter.toJson(writer, value.subscriptions)
        writer.name("profileStrength")
        profileStrengthAdapter.toJson(writer, value.profileStrength)
        writer.name("industries")
        industriesAdapter.toJson(writer, value.industries)
        writer.endObject()
    }

    companion object {
        /**
         * The position of each name here is its branch number in fromJson's when. Reordering these
         * names without reordering the branches would send values into the wrong slots.
         */
        private val options = JsonReader.Options.of("id", "name", "email", "userImg", "contactNumber",
            "userType", "userTypeId", "approved", "lock", "delete", "groups", "address",
            "subscriptions", "profileStrength", "industries")
    }
}
