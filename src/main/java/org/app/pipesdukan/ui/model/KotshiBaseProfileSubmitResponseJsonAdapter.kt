/*
 * Converts BaseProfileSubmitResponse to and from a JSON object with status and message string
 * keys, using Moshi's streaming API. fromJson records which keys were present, then copies only
 * those onto a default-constructed response, so an explicit null clears a field while a missing
 * key keeps the default. toJson writes both keys in a fixed order.
 */
package org.app.pipesdukan.ui.model

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import se.ansman.kotshi.NamedJsonAdapter

internal class KotshiBaseProfileSubmitResponseJsonAdapter :
    NamedJsonAdapter<BaseProfileSubmitResponse>("KotshiJsonAdapter(BaseProfileSubmitResponse)") {

    private companion object {
        /**
         * Index 0 is status and index 1 is message, matching the when branches in fromJson.
         */
        private val options: JsonReader.Options = JsonReader.Options.of("status", "message")
    }

    override fun fromJson(reader: JsonReader): BaseProfileSubmitResponse? {
        if (reader.peek() == JsonReader.Token.NULL) return reader.nextNull<BaseProfileSubmitResponse>()
        var _status_isSet = false
        var _status: String? = null
        var _message_isSet = false
        var _message: String? = null
        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // On a JSON null, _status is left null, and setting the flag makes the copy
                    // store null instead of the default.
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        _status = reader.nextString()
                    }
                    _status_isSet = true
                }
                1 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        _message = reader.nextString()
                    }
                    _message_isSet = true
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        val _result =  BaseProfileSubmitResponse()
        // Example: {"status":"ok"} gives status "ok" and the default message, while
        // {"message":null} gives a null message.
        return _result.copy(
            status = if (_status_isSet) _status else _result.status,
            message = if (_message_isSet) _message else _result.message)
    }

    override fun toJson(writer: JsonWriter, value_: BaseProfileSubmitResponse?) {
        if (value_ == null) {
            writer.nullValue()
            return
        }
        writer.beginObject()
        writer.name("status")
        // A null value is written as a JSON null, which Moshi omits with its name unless
        // serializeNulls is on.
        writer.value(value_.status)
        writer.name("message")
        writer.value(value_.message)
        writer.endObject()
    }
}
