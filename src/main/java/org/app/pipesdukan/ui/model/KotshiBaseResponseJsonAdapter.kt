/*
 * Converts BaseResponse to and from a JSON object with "status" and "message" keys. fromJson reads
 * each field into a local with a presence flag, then copies only the present ones onto a
 * default-constructed BaseResponse, so absent keys keep the class defaults. toJson writes both
 * keys back in a fixed order.
 */
package org.app.pipesdukan.ui.model

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import se.ansman.kotshi.NamedJsonAdapter

class KotshiBaseResponseJsonAdapter : NamedJsonAdapter<BaseResponse>("KotshiJsonAdapter(BaseResponse)") {

    /**
     * The index of each name here picks the when branch in fromJson: "status" is 0 and "message"
     * is 1, so reordering this list changes which field each key fills.
     */
    private val options = JsonReader.Options.of("status", "message")

    override fun fromJson(reader: JsonReader): BaseResponse? {
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull<BaseResponse>()
        }
        reader.beginObject()
        var status: Int = 0
        var message: String? = null
        var isPresentstatus: Boolean = false
        var isPresentmessage: Boolean = false

        while (reader.hasNext()) {
            when (reader.selectName(options)) {

                // 0
                0 -> {
                    // A null status is skipped without setting the flag, so {"status":null} keeps
                    // the default status. A null message below does set its flag and replaces the
                    // default with null.
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        status = reader.nextInt()
                        isPresentstatus = true
                    }
                }

                // 1
                1 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        message = reader.nextString()
                    }
                    isPresentmessage = true
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        var result = BaseResponse()

        return result.copy(status = if (isPresentstatus) status else result.status,
                message = if (isPresentmessage) message else result.message)

    }

    override fun toJson(writer: JsonWriter, value: BaseResponse?) {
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
