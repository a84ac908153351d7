/*
 * Maps AddServiceCenterRequest to and from a JSON object of seven string keys plus a brands array.
 * String keys are handled inline with peek and nextString, while the brands array goes through a
 * nested adapter obtained from Moshi. fromJson pairs each field with a presence flag and then
 * overlays present fields onto a default-constructed AddServiceCenterRequest. toJson writes every
 * key in options order and hands the list to the same nested adapter, so reading and writing
 * brands follow one format.
 */
package org.app.pipesdukan.ui.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import se.ansman.kotshi.NamedJsonAdapter

/**
 * The Moshi instance is needed only to look up the List<BrandId> adapter; the string fields need
 * no other adapters.
 */
internal class KotshiAddServiceCenterRequestJsonAdapter(moshi: Moshi) :
    NamedJsonAdapter<AddServiceCenterRequest>("KotshiJsonAdapter(AddServiceCenterRequest)") {
    /**
     * Resolved once from Moshi when this adapter is constructed and reused for every call, in both
     * reading and writing.
     */
    private val brandsAdapter: JsonAdapter<List<BrandId>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, BrandId::class.javaObjectType))

    private companion object {
        // Index 1 is brands, which is why branch 1 below delegates to brandsAdapter instead of
        // reading a string.
        private val options: JsonReader.Options =
                JsonReader.Options.of("userId", "brands",
                "typeRoleId", "firmName",
                "gstNumber", "bizCardImgUrl",
                "photoServiceCenterImgUrl", "bizDesc")
    }

    override fun fromJson(reader: JsonReader): AddServiceCenterRequest? {
        // Consumes a top-level null and returns null without touching the object logic below.
        if (reader.peek() == JsonReader.Token.NULL) return reader.nextNull<AddServiceCenterRequest>()
        // Each field has a presence flag, so a key sent as null and a key left out are handled
        // differently when the result is built.
        var userId_isSet = false
        var userId: String? = null
        var brands_isSet = false
        var brands: List<BrandId>? = null
        var typeRoleId_isSet = false
        var typeRoleId: String? = null
        var firmName_isSet = false
        var firmName: String? = null
        var gstNumber_isSet = false
        var gstNumber: String? = null
        var bizCardImgUrl_isSet = false
        var bizCardImgUrl: String? = null
        var photoServiceCenterImgUrl_isSet = false
        var photoServiceCenterImgUrl: String? = null
        var bizDesc_isSet = false
        var bizDesc: String? = null
        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        userId = reader.nextString()
                    }
                    userId_isSet = true
                }
                1 -> {
                    // No null check is made here, so how a JSON null for brands is read is up to
                    // brandsAdapter; the flag is set in either case.
                    brands = brandsAdapter.fromJson(reader)
                    brands_isSet = true
                }
                2 -> {
                    // A JSON null is consumed with skipValue, and the still-null local then
                    // replaces the default because the flag is set below.
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        typeRoleId = reader.nextString()
                    }
                    typeRoleId_isSet = true
                }
                3 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        firmName = reader.nextString()
                    }
                    firmName_isSet = true
                }
                4 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        gstNumber = reader.nextString()
                    }
                    gstNumber_isSet = true
                }
                5 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        bizCardImgUrl = reader.nextString()
                    }
                    bizCardImgUrl_isSet = true
                }
                6 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        photoServiceCenterImgUrl = reader.nextString()
                    }
                    photoServiceCenterImgUrl_isSet = true
                }
                7 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        bizDesc = reader.nextString()
                    }
                    bizDesc_isSet = true
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        // The loop ends when hasNext is false, so this consumes the closing brace and returns the
        // reader to the enclosing context.
        reader.endObject()
        val _result =  AddServiceCenterRequest()
        // Example: {"brands":[],"firmName":"X"} sets brands to the empty list returned by
        // brandsAdapter and firmName to "X", leaving the other six fields at their defaults.
        return _result.copy(
            userId = if (userId_isSet) userId else _result.userId,
            brands = if (brands_isSet) brands else _result.brands,
            typeRoleId = if (typeRoleId_isSet) typeRoleId else _result.typeRoleId,
            firmName = if (firmName_isSet) firmName else _result.firmName,
            gstNumber = if (gstNumber_isSet) gstNumber else _result.gstNumber,
            bizCardImgUrl = if (bizCardImgUrl_isSet) bizCardImgUrl else _result.bizCardImgUrl,
            photoServiceCenterImgUrl = if (photoServiceCenterImgUrl_isSet) photoServiceCenterImgUrl else _result.photoServiceCenterImgUrl,
            bizDesc = if (bizDesc_isSet) bizDesc else _result.bizDesc)
    }

    override fun toJson(writer: JsonWriter, value_: AddServiceCenterRequest?) {
        if (value_ == null) {
            writer.nullValue()
            return
        }
        writer.beginObject()
        writer.name("userId")
        writer.value(value_.userId)
        writer.name("brands")
        // The list, null or not, goes to brandsAdapter, which writes the array value that belongs
        // to the name above.
        brandsAdapter.toJson(writer, value_.brands)
        writer.name("typeRoleId")
        writer.value(value_.typeRoleId)
        writer.name("firmName")
        writer.value(value_.firmName)
        writer.name("gstNumber")
        writer.value(value_.gstNumber)
        writer.name("bizCardImgUrl")
        writer.value(value_.bizCardImgUrl)
        // A null property is passed to writer.value as a JSON null, so whether it appears in the
        // output depends on the writer's serializeNulls setting.
        writer.name("photoServiceCenterImgUrl")
        writer.value(value_.photoServiceCenterImgUrl)
        writer.name("bizDesc")
        writer.value(value_.bizDesc)
        writer.endObject()
    }
}
