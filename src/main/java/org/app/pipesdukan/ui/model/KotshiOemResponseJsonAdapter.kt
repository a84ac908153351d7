/*
 * Converts OemResponse to and from JSON with the keys "status", "message" and "productOem".
 * fromJson reads status as an int, message as a string and productOem through a nested adapter
 * taken from the Moshi instance passed in. It throws if status never received a value; otherwise
 * it starts from OemResponse(status) and copies in only the other keys it saw. toJson writes all
 * three keys in that order.
 */
package org.app.pipesdukan.ui.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import se.ansman.kotshi.KotshiUtils
import se.ansman.kotshi.NamedJsonAdapter

class KotshiOemResponseJsonAdapter(moshi: Moshi) :
    NamedJsonAdapter<OemResponse>("KotshiJsonAdapter(OemResponse)") {
    companion object {
        private val options: JsonReader.Options = JsonReader.Options.of(
            "status",
            "message",
            "productOem"
        )
    }

    /**
     * Resolved once at construction, so the supplied Moshi instance must be able to handle
     * ProductOem.
     */
    private val productOemAdapter: JsonAdapter<ProductOem?> =
        moshi.adapter(ProductOem::class.java)

    override fun fromJson(reader: JsonReader): OemResponse? {
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull()
        }
        var _status = 0
        var _message: String? = null
        var _productOem: ProductOem? = null
        var _lout_status = false
        var _lout_message = false
        var _lout_productOem = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // Unlike message, a null status is skipped without setting the flag, so
                    // {"status":null} is treated the same as a missing status and is rejected
                    // below.
                    if (reader.peek() != JsonReader.Token.NULL) {
                        _status = reader.nextInt()
                        _lout_status = true
                    } else {
                        reader.skipValue()
                    }
                }
                1 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        _message = reader.nextString()
                    }
                    _lout_message = true
                }
                2 -> {
                    // The nested adapter consumes the whole value, including a null token, and its
                    // result replaces the default because the flag is set either way.
                    _productOem = productOemAdapter.fromJson(reader)
                    _lout_productOem = true
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // "status" is required
        var stringBuilder: StringBuilder? = null
        if (!_lout_status) {
            stringBuilder = KotshiUtils.appendNullableError(null, "status")
        }
        if (stringBuilder != null) {
            throw NullPointerException(stringBuilder.toString())
        }
        // Absent message or productOem keep whatever defaults OemResponse declares; for example,
        // {"status":1} yields OemResponse(1) unchanged.
        var __result = OemResponse(_status)
        if (_lout_message) {
            __result = __result.copy(message = _message)
        }
        if (_lout_productOem) {
            __result = __result.copy(productOem = _productOem)
        }
        return __result
    }

    override fun toJson(writer: JsonWriter, value: OemResponse?) {
        if (value == null) {
            writer.nullValue()
            return
        }
        writer.beginObject()
        writer.name("status")
        writer.value(value.status)
        writer.name("message")
        writer.value(value.message)
        writer.name("productOem")
        productOemAdapter.toJson(writer, value.productOem)
        writer.endObject()
    }
}
