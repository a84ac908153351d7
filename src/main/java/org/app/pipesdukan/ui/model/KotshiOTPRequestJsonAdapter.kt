/*
 * Converts an OTPRequest to and from a two-key JSON object, with the property mobile stored under
 * the key "contactNumber" and message under "message". fromJson reads the keys in any order into
 * locals, each with a seen flag, and then copies only the seen ones onto a default OTPRequest.
 * toJson writes both keys in a fixed order.
 */
package org.app.pipesdukan.ui.model

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import se.ansman.kotshi.NamedJsonAdapter

class KotshiOTPRequestJsonAdapter : NamedJsonAdapter<OTPRequest>("KotshiJsonAdapter(OTPRequest)") {
    companion object {
        /**
         * The position in this list is the index selectName returns: 0 for "contactNumber" and 1
         * for "message", matching the when branches below.
         */
        private val options: JsonReader.Options = JsonReader.Options.of("contactNumber", "message")
    }

    override fun fromJson(reader: JsonReader): OTPRequest? {
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull()
        }
        var _mobile: String? = null
        var _message: String? = null
        var _lout_mobile = false
        var _lout_message = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null is consumed but still marks the key as seen, so
                    // {"contactNumber":null} yields mobile = null instead of the constructor
                    // default.
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        _mobile = reader.nextString()
                    }
                    _lout_mobile = true
                }

                1 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        _message = reader.nextString()
                    }
                    _lout_message = true
                }

                -1 -> {
                    // selectName returns -1 without consuming an unknown name, so the name and
                    // then its value must both be skipped to keep the reader aligned.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Properties missing from the JSON keep the constructor defaults
        val _defaults = OTPRequest()
        val _result = _defaults.copy(
            mobile = if (_lout_mobile) _mobile
            else _defaults.mobile,
            message = if (_lout_message) _message
            else _defaults.message
        )
        return _result
    }

    override fun toJson(writer: JsonWriter, value: OTPRequest?) {
        if (value == null) {
            writer.nullValue()
            return
        }
        writer.beginObject()
        writer.name("contactNumber")
        writer.value(value.mobile)
        writer.name("message")
        writer.value(value.message)
        writer.endObject()
    }
}
