/*
 * Reads and writes AddSupplierRequest as a JSON object with six string keys and a brands array,
 * using Moshi's streaming API. A Moshi-supplied adapter handles the brands list in both
 * directions, and all other keys are read as strings inline. fromJson keeps a presence flag per
 * key so the final copy replaces only the fields that appeared in the input, leaving the rest at
 * the defaults of a no-argument AddSupplierRequest. toJson writes all keys in options order.
 */
package org.app.pipesdukan.ui.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import se.ansman.kotshi.NamedJsonAdapter

/**
 * The constructor requires Moshi so that the brands list adapter can be looked up; no other field
 * needs it.
 */
internal class KotshiAddSupplierRequestJsonAdapter(moshi: Moshi) :
    NamedJsonAdapter<AddSupplierRequest>("KotshiJsonAdapter(AddSupplierRequest)") {
    /**
     * Looked up once per adapter instance and shared by fromJson and toJson, so brands is parsed
     * and emitted in a single format.
     */
    private val brandsAdapter: JsonAdapter<List<BrandId>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, BrandId::class.javaObjectType))

    private companion object {
        // In this request, brands sits at index 2 and firstName at index 3, and the when branches
        // in fromJson are numbered to match this order.
        private val options: JsonReader.Options =
                JsonReader.Options.of("userId", "typeRoleId",
                "brands", "firstName",
                "gstNumber", "bizCardImgUrl",
                "bizDesc")
    }

    override fun fromJson(reader: JsonReader): AddSupplierRequest? {
        // Consumes and returns a top-level JSON null, so a nullable AddSupplierRequest can be
        // read.
        if (reader.peek() == JsonReader.Token.NULL) return reader.nextNull<AddSupplierRequest>()
        var _userId_isSet = false
        var _userId: String? = null
        var _typeRoleId_isSet = false
        var _typeRoleId: String? = null
        var _brands_isSet = false
        var _brands: List<BrandId>? = null
        var _firstName_isSet = false
        var _firstName: String? = null
        var _gstNumber_isSet = false
        var _gstNumber: String? = null
        var _bizCardImgUrl_isSet = false
        var _bizCardImgUrl: String? = null
        var _bizDesc_isSet = false
        var _bizDesc: String? = null
        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null is consumed without assignment; _userId stays null unless the
                    // key appeared earlier with a string, and the flag is still set.
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        _userId = reader.nextString()
                    }
                    _userId_isSet = true
                }
                1 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        _typeRoleId = reader.nextString()
                    }
                    _typeRoleId_isSet = true
                }
                2 -> {
                    // Reads the array through brandsAdapter with no local null check; the flag is
                    // set whatever that adapter returns.
                    _brands = brandsAdapter.fromJson(reader)
                    _brands_isSet = true
                }
                3 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        _firstName = reader.nextString()
                    }
                    _firstName_isSet = true
                }
                4 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        _gstNumber = reader.nextString()
                    }
                    _gstNumber_isSet = true
                }
                5 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        _bizCardImgUrl = reader.nextString()
                    }
                    _bizCardImgUrl_isSet = true
                }
                6 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        _bizDesc = reader.nextString()
                    }
                    _bizDesc_isSet = true
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        // Consumes the closing brace after the last name, leaving the reader after this object.
        reader.endObject()
        val _result =  AddSupplierRequest()
        // Example: {"typeRoleId":"2","brands":null,"extra":1} sets typeRoleId to "2" and brands to
        // whatever brandsAdapter returned for null, ignores extra, and leaves the other four
        // fields at their defaults.
        return _result.copy(
            userId = if (_userId_isSet) _userId else _result.userId,
            typeRoleId = if (_typeRoleId_isSet) _typeRoleId else _result.typeRoleId,
            brands = if (_brands_isSet) _brands else _result.brands,
            firstName = if (_firstName_isSet) _firstName else _result.firstName,
            gstNumber = if (_gstNumber_isSet) _gstNumber else _result.gstNumber,
            bizCardImgUrl = if (_bizCardImgUrl_isSet) _bizCardImgUrl else _result.bizCardImgUrl,
            bizDesc = if (_bizDesc_isSet) _bizDesc else _result.bizDesc)
    }

    override fun toJson(writer: JsonWriter, value_: AddSupplierRequest?) {
        // A null request is written as a bare JSON null, not an object with null fields.
        if (value_ == null) {
            writer.nullValue()
            return
        }
        writer.beginObject()
        writer.name("userId")
        writer.value(value_.userId)
        writer.name("typeRoleId")
        writer.value(value_.typeRoleId)
        writer.name("brands")
        // brandsAdapter writes the list as the value of the pending brands name; a null list is
        // passed straight through.
        brandsAdapter.toJson(writer, value_.brands)
        writer.name("firstName")
        // A null property is written as a JSON null, which Moshi omits with its name unless
        // serializeNulls is on.
        writer.value(value_.firstName)
        writer.name("gstNumber")
        writer.value(value_.gstNumber)
        writer.name("bizCardImgUrl")
        writer.value(value_.bizCardImgUrl)
        writer.name("bizDesc")
        writer.value(value_.bizDesc)
        writer.endObject()
    }
}
