/*
 * Converts OnBoardUserAddResponse to and from a JSON object with an int "status" and a string
 * "message", skipping any other keys. fromJson requires a non-null status and otherwise throws a
 * NullPointerException whose message is built by KotshiUtils. It copies message onto
 * OnBoardUserAddResponse(status) only when that key appeared. toJson writes both keys.
 */
package org.app.pipesdukan.ui.model

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import se.ansman.kotshi.KotshiUtils
import se.ansman.kotshi.NamedJsonAdapter

class KotshiOnBoardUserAddResponseJsonAdapter :
    NamedJsonAdapter<OnBoardUserAddResponse>("KotshiJsonAdapter(OnBoardUserAddResponse)") {
    companion object {
        private val options: JsonReader.Options =
            JsonReader.Options.of(
                "status",
                "message"
            )
    }

    override fun fromJson(reader: JsonReader): OnBoardUserAddResponse? {
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull()
        }
        var _status = 0
        var _message: String? = null
        var _lout_status = false
        var _lout_message = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null leaves the flag false here, so it is rejected below just like a
                    // missing key.
                    if (reader.peek() != JsonReader.Token.NULL) {
                        _status = reader.nextInt()
                        _lout_status = true
                    } else {
                        reader.skipValue()
                    }
                }
                1 -> {
                    // A null message, by contrast, still counts as present and overrides the
                    // default with null.
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        _message = reader.nextString()
                    }
                    _lout_message = true
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // "status" is required
        val stringBuilder: StringBuilder?
        if (!_lout_status) {
            stringBuilder = KotshiUtils.appendNullableError(null, "status")
        } else {
            stringBuilder = null
        }
        if (stringBuilder != null) {
            throw NullPointerException(stringBuilder.toString())
        }
        // For {"status":0,"extra":true} the unknown key is skipped, and the result is
        // OnBoardUserAddResponse(0) with its default message.
        var __result = OnBoardUserAddResponse(_status)
        if (_lout_message) {
            __result = __result.copy(message = _message)
        }
        return __result
    }

    override fun toJson(writer: JsonWriter, value: OnBoardUserAddResponse?) {
        if (value == null) {
            writer.nullValue()
            return
        }
        writer.beginObject()
        writer.name("status")
        writer.value(value.status)
        writer.name("message")
        writer.value(value.message)
        writer.endObject()
    }
}
