/*
 * Converts BrandsResponse to and from a JSON object with "status", "message" and a "brands" array.
 * The array is decoded and encoded by a List<BrandModel> adapter fetched from Moshi when this
 * adapter is built, so each brand goes through whatever adapter Moshi holds for BrandModel.
 * Presence flags decide which parsed values replace the defaults of BrandsResponse().
 */
package org.app.pipesdukan.ui.model

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import se.ansman.kotshi.NamedJsonAdapter

class KotshiBrandsResponseJsonAdapter(moshi: Moshi) : NamedJsonAdapter<BrandsResponse>("KotshiJsonAdapter(BrandsResponse)") {

    private val options = JsonReader.Options.of("status", "message", "brands")

    private val brandListAdapter = moshi.adapter<List<BrandModel>>(Types.newParameterizedType(MutableList::class.java, BrandModel::class.java))

    override fun fromJson(reader: JsonReader): BrandsResponse? {
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull<BrandsResponse>()
        }
        var isPresentstatus: Boolean = false
        var isPresentmessage: Boolean = false
        var isPresentbrands: Boolean = false
        reader.beginObject()
        // Status is nullable here, so an explicit null status sets the flag and gives a null
        // status instead of the default.
        var status: Int? = null
        var message: String? = null
        var brands: List<BrandModel>? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {

                // 0
                0 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        status = reader.nextInt()
                    }
                    isPresentstatus = true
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

                // 2
                2 -> {
                    // No null check precedes this call, so the list adapter alone decides what a
                    // JSON null in "brands" becomes. Whatever it returns counts as present.
                    brands = brandListAdapter.fromJson(reader)
                    isPresentbrands = true
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        var result = BrandsResponse()

        return result.copy(status = if (isPresentstatus) status else result.status,
                message = if (isPresentmessage) message else result.message,
                brands = if (isPresentbrands) brands else result.brands)

    }

    override fun toJson(writer: JsonWriter, value: BrandsResponse?) {
        if (value == null) {
            writer.nullValue()
            return
        }

        writer.beginObject()
        writer.name("status")
        writer.value(value.status)

        writer.name("message")
        writer.value(value.message)

        writer.name("brands")
        // The list adapter writes the brands as the value of the name just written, so the array
        // sits inside this object under "brands".
        brandListAdapter.toJson(writer, value.brands)

        writer.endObject()
    }

}
