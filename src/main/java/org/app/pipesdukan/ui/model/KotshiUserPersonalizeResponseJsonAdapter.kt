/*
 * Converts a UserPersonalizeResponse to and from JSON with Moshi. fromJson reads "status" as a
 * required Int, "message" as a string and "personalizedResponseDto" as a list through a nested
 * adapter, marking each key it reads by clearing a bit in mask0. A missing or null status throws
 * NullPointerException. The other two properties are copied over the constructor defaults only
 * when they were read.
 */
package org.app.pipesdukan.ui.model

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import se.ansman.kotshi.KotshiUtils
import se.ansman.kotshi.NamedJsonAdapter

class KotshiUserPersonalizeResponseJsonAdapter(moshi: Moshi) : NamedJsonAdapter<UserPersonalizeResponse>("KotshiJsonAdapter(UserPersonalizeResponse)") {

    /**
     * The list adapter is fetched from Moshi once and reused for both reading and writing.
     */
    private val personalizedResponseAdapter = moshi.adapter<List<PersonalizeResponseDto>>(Types.newParameterizedType(List::class.java, PersonalizeResponseDto::class.java))

    override fun fromJson(reader: JsonReader): UserPersonalizeResponse? {
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull<UserPersonalizeResponse>()
        }
        var result0: Int = 0
        var result1: String? = null
        var result2: List<PersonalizeResponseDto>? = null

        // A cleared bit marks a property that was read from the JSON
        var mask0: Int = 0xffffffff.toInt()
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A null status is skipped and its bit stays set, so it fails the required
                    // check just as a missing key does.
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        result0 = reader.nextInt()
                        mask0 = mask0 and 0xfffffffe.toInt()
                    }
                }
                1 -> {
                    if (reader.peek() == JsonReader.Token.NULL)
                        reader.skipValue()
                    else
                        result1 = reader.nextString()
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    // The nested adapter's result is stored, and the bit is cleared whatever that
                    // result is.
                    result2 = personalizedResponseAdapter.fromJson(reader)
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
        var builder: StringBuilder? = null
        // If bit 0 is still set, no usable status was read. For example, {"message":"ok"} leaves
        // mask0 at 0xfffffffd and throws with "status" named in the message.
        if (_mask0 and 0x1 != 0) {
            builder = KotshiUtils.appendNullableError(null, "status")
        }
        if (builder != null) {
            throw NullPointerException(builder.toString())
        }
        // Status is the only constructor argument; message and the list start from the constructor
        // defaults before copy runs.
        val localVariable1 = UserPersonalizeResponse(result0)
        val toReturn = localVariable1.copy(
            message = if (_mask0 and 0x2 == 0) result1 else localVariable1.message,
            /* 1 - 2 */
            personalizedResponseDto = if (_mask0 and 0x4 == 0) result2 else localVariable1.personalizedResponseDto
            /* 2 - 4 */
        )
        return toReturn
    }

    /**
     * A null response is written as a JSON null; otherwise all three keys are written under the
     * same names fromJson reads.
     */
    override fun toJson(writer: JsonWriter, value: UserPersonalizeResponse?) {
        if (value == null) {
            writer.nullValue()
            return
        }
        writer.beginObject()
        writer.name("status")
        writer.value(value.status)
        writer.name("message")
        writer.value(value.message)
        writer.name("personalizedResponseDto")
        personalizedResponseAdapter.toJson(writer, value.personalizedResponseDto)
        writer.endObject()
    }

    companion object {
        private val options = JsonReader.Options.of("status", "message", "personalizedResponseDto")
    }
}
