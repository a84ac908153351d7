/*
 * Converts BrandInfo to and from a flat JSON object with the keys brandImg, brandName and
 * totalCount, all handled as strings. fromJson matches each key against the prebuilt options
 * table, keeps the last non-null value seen for it and passes the three results to the BrandInfo
 * constructor. toJson writes the same keys in the same order, so its output reads back in.
 */
package org.app.pipesdukan.ui.main.network.models

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import se.ansman.kotshi.NamedJsonAdapter

class BrandInfoJsonAdapter : NamedJsonAdapter<BrandInfo>("KotshiJsonAdapter(Brand)") {
    companion object {
        /**
         * Index order here is the order selectName reports, so cases 0 to 2 in fromJson must stay
         * aligned with it.
         */
        private val options: JsonReader.Options =
                JsonReader.Options.of(
                        "brandImg", "brandName", "totalCount")
    }
    
    override fun fromJson(reader: JsonReader): BrandInfo? {
        // A JSON null in place of the object is consumed and yields a null BrandInfo.
        if (reader.peek() == JsonReader.Token.NULL) return reader.nextNull<BrandInfo>()
        reader.beginObject()
        var _brandImg_: String? = null
        var _brandName_: String? = null
        var _totalCount_: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    if (reader.peek() !== JsonReader.Token.NULL) _brandImg_ = reader.nextString()
                    else reader.skipValue()
                }
                1 -> {
                    if (reader.peek() !== JsonReader.Token.NULL) _brandName_ = reader.nextString()
                    else reader.skipValue()
                }
                2 -> {
                    // nextString also accepts a JSON number, so "totalCount": 12 arrives as "12".
                    if (reader.peek() !== JsonReader.Token.NULL) _totalCount_ = reader.nextString()
                    else reader.skipValue()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return BrandInfo(
                 _brandImg_, 
                 _brandName_, 
                 _totalCount_)
    }
    
    override fun toJson(writer: JsonWriter, value: BrandInfo?) {
        if (value == null) {
            writer.nullValue()
            return
        }
        writer.beginObject()
        writer.name("brandImg")
        writer.value(value.brandImg)
        writer.name("brandName")
        writer.value(value.brandName)
        writer.name("totalCount")
        writer.value(value.totalCount)
        writer.endObject()
    }
}
