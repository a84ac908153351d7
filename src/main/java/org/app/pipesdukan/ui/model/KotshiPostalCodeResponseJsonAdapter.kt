/*
 * Converts PostalCodeResponse to and from JSON with a "Message" string, a "Status" string and a
 * "PostOffice" array whose elements use the adapter the Moshi instance supplies for
 * PostOfficeResponse. fromJson reads the keys in any order, skips unknown ones and copies only the
 * keys it saw onto a default PostalCodeResponse, so no key is required. toJson writes the three
 * keys in that order.
 */
package org.app.pipesdukan.ui.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import se.ansman.kotshi.NamedJsonAdapter

class KotshiPostalCodeResponseJsonAdapter(moshi: Moshi) :
    NamedJsonAdapter<PostalCodeResponse>("KotshiJsonAdapter(PostalCodeResponse)") {
    companion object {
        private val options: JsonReader.Options =
            JsonReader.Options.of("Message", "Status", "PostOffice")
    }

    /**
     * One adapter for the whole List<PostOfficeResponse> is resolved at construction and reused
     * for both reading and writing.
     */
    private val postOfficeListAdapter: JsonAdapter<MutableList<PostOfficeResponse>?> =
        moshi.adapter(
            Types.newParameterizedType(
                MutableList::class.java,
                (PostOfficeResponse::class.java)
            )
        )

    override fun fromJson(reader: JsonReader): PostalCodeResponse? {
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull()
        }
        var _message: String? = null
        // Status is kept as text here, unlike the int status read by the other response adapters.
        var _status: String? = null
        var _postOffice: MutableList<PostOfficeResponse>? = null
        var _lout_message = false
        var _lout_status = false
        var _lout_postOffice = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        _message = reader.nextString()
                    }
                    _lout_message = true
                }

                1 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        _status = reader.nextString()
                    }
                    _lout_status = true
                }

                2 -> {
                    // The list adapter consumes the entire array; an empty array or an explicit
                    // null still sets the flag, so its result overrides the default.
                    _postOffice = postOfficeListAdapter.fromJson(reader)
                    _lout_postOffice = true
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For {"Status":"Success"} the result is this default instance with only Status replaced.
        var __result = PostalCodeResponse()
        if (_lout_message) {
            __result = __result.copy(Message = _message)
        }
        if (_lout_status) {
            __result = __result.copy(Status = _status)
        }
        if (_lout_postOffice) {
            __result =
                __result.copy(PostOffice = _postOffice)
        }
        return __result
    }

    override fun toJson(writer: JsonWriter, value: PostalCodeResponse?) {
        if (value == null) {
            writer.nullValue()
            return
        }
        writer.beginObject()
        writer.name("Message")
        writer.value(value.Message)
        writer.name("Status")
        writer.value(value.Status)
        writer.name("PostOffice")
        postOfficeListAdapter.toJson(writer, value.PostOffice)
        writer.endObject()
    }
}
