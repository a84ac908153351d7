/*
 * Reads and writes AddCompanyProfileRequest as a JSON object of seven string keys through Moshi's
 * streaming API. For each key, fromJson keeps a value and a flag recording whether the key
 * appeared at all, even with a null value. The final copy call uses that flag to choose between
 * the parsed value and the default from a no-argument AddCompanyProfileRequest. toJson emits every
 * key in the same order as the options table.
 */
package org.app.pipesdukan.ui.model

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import se.ansman.kotshi.NamedJsonAdapter

internal class KotshiAddCompanyProfileRequestJsonAdapter :
    NamedJsonAdapter<AddCompanyProfileRequest>("KotshiJsonAdapter(AddCompanyProfileRequest)") {

    private companion object {
        /**
         * The index of each name here is the number matched in fromJson's when, so reordering one
         * requires reordering the other.
         */
        private val options: JsonReader.Options =
                JsonReader.Options.of("userId", "brandId",
                "typeRoleId", "email",
                "designation", "bizCardImgUrl",
                "bizDesc")
    }

    override fun fromJson(reader: JsonReader): AddCompanyProfileRequest? {
        if (reader.peek() == JsonReader.Token.NULL) return reader.nextNull<AddCompanyProfileRequest>()
        // Pairing each holder with an isSet flag keeps an absent key apart from an explicit JSON
        // null, which a plain null check could not do.
        var _userId_isSet = false
        var _userId: String? = null
        var _brandId_isSet = false
        var _brandId: String? = null
        var _typeRoleId_isSet = false
        var _typeRoleId: String? = null
        var _email_isSet = false
        var _email: String? = null
        var _designation_isSet = false
        var _designation: String? = null
        var _bizCardImgUrl_isSet = false
        var _bizCardImgUrl: String? = null
        var _bizDesc_isSet = false
        var _bizDesc: String? = null
        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // On a JSON null the token is consumed and _userId keeps its current value,
                    // but the flag below is still set, so the copy writes null over the default.
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        _userId = reader.nextString()
                    }
                    // Set whether or not a string was read; only a key that never appears leaves
                    // its flag false.
                    _userId_isSet = true
                }
                1 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        _brandId = reader.nextString()
                    }
                    _brandId_isSet = true
                }
                2 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        _typeRoleId = reader.nextString()
                    }
                    _typeRoleId_isSet = true
                }
                3 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        _email = reader.nextString()
                    }
                    _email_isSet = true
                }
                4 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        _designation = reader.nextString()
                    }
                    _designation_isSet = true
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

        // Consumes the closing brace once hasNext reports no more names, leaving the reader
        // positioned after this object for the caller.
        reader.endObject()
        val _result =  AddCompanyProfileRequest()
        // Worked case: {"email":null,"designation":"Owner"} yields email = null and designation =
        // "Owner", and the other five fields keep the values of AddCompanyProfileRequest().
        return _result.copy(
            userId = if (_userId_isSet) _userId else _result.userId,
            brandId = if (_brandId_isSet) _brandId else _result.brandId,
            typeRoleId = if (_typeRoleId_isSet) _typeRoleId else _result.typeRoleId,
            email = if (_email_isSet) _email else _result.email,
            designation = if (_designation_isSet) _designation else _result.designation,
            bizCardImgUrl = if (_bizCardImgUrl_isSet) _bizCardImgUrl else _result.bizCardImgUrl,
            bizDesc = if (_bizDesc_isSet) _bizDesc else _result.bizDesc)
    }

    override fun toJson(writer: JsonWriter, value_: AddCompanyProfileRequest?) {
        if (value_ == null) {
            writer.nullValue()
            return
        }
        // Keys are written in options order, whatever order they arrived in.
        writer.beginObject()
        writer.name("userId")
        // A null property becomes a JSON null, which Moshi drops along with its name unless the
        // writer's serializeNulls is on.
        writer.value(value_.userId)
        writer.name("brandId")
        writer.value(value_.brandId)
        writer.name("typeRoleId")
        writer.value(value_.typeRoleId)
        writer.name("email")
        writer.value(value_.email)
        writer.name("designation")
        writer.value(value_.designation)
        writer.name("bizCardImgUrl")
        writer.value(value_.bizCardImgUrl)
        writer.name("bizDesc")
        writer.value(value_.bizDesc)
        writer.endObject()
    }
}
