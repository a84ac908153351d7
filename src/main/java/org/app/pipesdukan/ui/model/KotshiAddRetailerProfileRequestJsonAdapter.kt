/*
 * Serializes AddRetailerProfileRequest to and from a JSON object of seven string keys with Moshi's
 * JsonReader and JsonWriter. While scanning the object, fromJson records both the value read for
 * each known key and whether that key was present. After the closing brace, it builds the result
 * by copying a default instance and replacing only the fields whose keys were present. toJson
 * reverses this by writing every field under its key, in the options order.
 */
package org.app.pipesdukan.ui.model

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import se.ansman.kotshi.NamedJsonAdapter

internal class KotshiAddRetailerProfileRequestJsonAdapter :
    NamedJsonAdapter<AddRetailerProfileRequest>("KotshiJsonAdapter(AddRetailerProfileRequest)") {

    private companion object {
        /**
         * selectName returns positions in this list, from 0 for userId to 6 for shopPhotoImgUrl,
         * and the when branches below depend on that numbering.
         */
        private val options: JsonReader.Options =
                JsonReader.Options.of("userId", "typeRoleId",
                "outletName", "gstNumber",
                "bizCardImgUrl", "bizDesc",
                "shopPhotoImgUrl")
    }

    override fun fromJson(reader: JsonReader): AddRetailerProfileRequest? {
        // Null input is consumed and gives a null result, so a surrounding adapter can read an
        // optional retailer request.
        if (reader.peek() == JsonReader.Token.NULL) return reader.nextNull<AddRetailerProfileRequest>()
        // Every flag starts false, so a key missing from the JSON leaves its field at the class
        // default.
        var _userId_isSet = false
        var _userId: String? = null
        var _typeRoleId_isSet = false
        var _typeRoleId: String? = null
        var _outletName_isSet = false
        var _outletName: String? = null
        var _gstNumber_isSet = false
        var _gstNumber: String? = null
        var _bizCardImgUrl_isSet = false
        var _bizCardImgUrl: String? = null
        var _bizDesc_isSet = false
        var _bizDesc: String? = null
        var _shopPhotoImgUrl_isSet = false
        var _shopPhotoImgUrl: String? = null
        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // nextString also accepts a JSON number and returns it in string form, so a
                    // numeric gstNumber arrives as its digits.
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        _userId = reader.nextString()
                    }
                    // If a key appears twice, a later string replaces the earlier one, but a later
                    // null leaves the earlier string in place because the skip branch does not
                    // assign.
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
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        _outletName = reader.nextString()
                    }
                    _outletName_isSet = true
                }
                3 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        _gstNumber = reader.nextString()
                    }
                    _gstNumber_isSet = true
                }
                4 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        _bizCardImgUrl = reader.nextString()
                    }
                    _bizCardImgUrl_isSet = true
                }
                5 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        _bizDesc = reader.nextString()
                    }
                    _bizDesc_isSet = true
                }
                6 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        _shopPhotoImgUrl = reader.nextString()
                    }
                    _shopPhotoImgUrl_isSet = true
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        // The no-argument constructor supplies the defaults, which requires every constructor
        // parameter of AddRetailerProfileRequest to have one.
        val _result =  AddRetailerProfileRequest()
        // For example, {"outletName":"A","gstNumber":null} gives outletName "A", gstNumber null,
        // and defaults for the remaining five fields.
        return _result.copy(
            userId = if (_userId_isSet) _userId else _result.userId,
            typeRoleId = if (_typeRoleId_isSet) _typeRoleId else _result.typeRoleId,
            outletName = if (_outletName_isSet) _outletName else _result.outletName,
            gstNumber = if (_gstNumber_isSet) _gstNumber else _result.gstNumber,
            bizCardImgUrl = if (_bizCardImgUrl_isSet) _bizCardImgUrl else _result.bizCardImgUrl,
            bizDesc = if (_bizDesc_isSet) _bizDesc else _result.bizDesc,
            shopPhotoImgUrl = if (_shopPhotoImgUrl_isSet) _shopPhotoImgUrl else _result.shopPhotoImgUrl)
    }

    override fun toJson(writer: JsonWriter, value_: AddRetailerProfileRequest?) {
        // A null request is written as a bare JSON null, not an empty object.
        if (value_ == null) {
            writer.nullValue()
            return
        }
        writer.beginObject()
        writer.name("userId")
        // Each writer.value call follows its name call; writing a value without a pending name
        // inside an object makes Moshi throw.
        writer.value(value_.userId)
        writer.name("typeRoleId")
        writer.value(value_.typeRoleId)
        writer.name("outletName")
        writer.value(value_.outletName)
        writer.name("gstNumber")
        writer.value(value_.gstNumber)
        writer.name("bizCardImgUrl")
        writer.value(value_.bizCardImgUrl)
        writer.name("bizDesc")
        writer.value(value_.bizDesc)
        writer.name("shopPhotoImgUrl")
        writer.value(value_.shopPhotoImgUrl)
        writer.endObject()
    }
}
