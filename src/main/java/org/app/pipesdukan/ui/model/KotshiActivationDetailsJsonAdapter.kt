/*
 * Converts ActivationDetails to and from a JSON object of four string keys, using Moshi's
 * streaming reader and writer. fromJson collects the last non-null string seen for each key and
 * lays those values over a default-constructed ActivationDetails, so a missing key and a null key
 * both keep the class default. toJson writes all four keys in a fixed order.
 */
package org.app.pipesdukan.ui.model

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import se.ansman.kotshi.NamedJsonAdapter

internal class KotshiActivationDetailsJsonAdapter :
    NamedJsonAdapter<ActivationDetails>("KotshiJsonAdapter(ActivationDetails)") {

    private companion object {
        /**
         * Each name's position here is the index that selectName returns, so the numbered branches
         * in fromJson must follow this order.
         */
        private val options: JsonReader.Options =
                JsonReader.Options.of("activationDate", "activationNo",
                "activationTill", "activationUrl")
    }

    override fun fromJson(reader: JsonReader): ActivationDetails? {
        // A top-level JSON null is consumed and returned as null instead of being opened as an
        // object.
        if (reader.peek() == JsonReader.Token.NULL) return reader.nextNull<ActivationDetails>()
        reader.beginObject()

        var activationDate: String? = null
        var activationNo: String? = null
        var activationTill: String? = null
        var activationUrl: String? = null

        while (reader.hasNext()) {
            // selectName returns the index of a matching name, or -1 without consuming the name,
            // which is why the unknown branch calls skipName before skipValue.
            when (reader.selectName(options)) {
                // A JSON null is skipped and leaves the local untouched, so {"activationNo":null}
                // ends with the default activationNo.
                0 -> if (reader.peek() != JsonReader.Token.NULL) {
                    activationDate = reader.nextString()
                    continue
                } else {
                    reader.skipValue()
                    continue
                }
                1 -> if (reader.peek() != JsonReader.Token.NULL) {
                    activationNo = reader.nextString()
                    continue
                } else {
                    reader.skipValue()
                    continue
                }
                2 -> if (reader.peek() != JsonReader.Token.NULL) {
                    activationTill = reader.nextString()
                    continue
                } else {
                    reader.skipValue()
                    continue
                }
                3 -> if (reader.peek() != JsonReader.Token.NULL) {
                    activationUrl = reader.nextString()
                    continue
                } else {
                    reader.skipValue()
                    continue
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        val _result =  ActivationDetails()
        // The elvis fallback treats a null local as absent: input carrying only activationUrl gets
        // that URL plus the defaults for the other three fields.
        return _result.copy(
            activationDate = activationDate ?: _result.activationDate,
            activationNo = activationNo ?: _result.activationNo,
            activationTill = activationTill ?: _result.activationTill,
            activationUrl = activationUrl ?: _result.activationUrl)
    }

    override fun toJson(writer: JsonWriter, value_: ActivationDetails?) {
        if (value_ == null) {
            writer.nullValue()
            return
        }
        writer.beginObject()
        writer.name("activationDate")
        // For a null property, writer.value writes a JSON null, which Moshi drops along with its
        // name unless serializeNulls is on.
        writer.value(value_.activationDate)
        writer.name("activationNo")
        writer.value(value_.activationNo)
        writer.name("activationTill")
        writer.value(value_.activationTill)
        writer.name("activationUrl")
        writer.value(value_.activationUrl)
        writer.endObject()
    }
}
