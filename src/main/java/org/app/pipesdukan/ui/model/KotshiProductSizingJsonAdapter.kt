/*
 * Converts ProductSizing to and from a JSON object with six required keys: a string id, a
 * LayoutValue layout and four Measurement values. Unlike the other adapters here it keeps no IsSet
 * flags and applies no defaults: every field must end up non-null. After the object is read, each
 * missing field is recorded and a single NullPointerException naming them is thrown. toJson writes
 * the six keys in a fixed order, sending the nested values to the Moshi adapters held in the
 * fields.
 */
package org.app.pipesdukan.ui.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import se.ansman.kotshi.KotshiUtils
import se.ansman.kotshi.NamedJsonAdapter

class KotshiProductSizingJsonAdapter(moshi: Moshi) : NamedJsonAdapter<ProductSizing>("KotshiJsonAdapter(ProductSizing)") {
    private val layoutAdapter: JsonAdapter<LayoutValue> = moshi.adapter(LayoutValue::class.java)

    /**
     * One Measurement adapter serves length, width, weight and height, so all four share the same
     * format.
     */
    private val measurementAdapter: JsonAdapter<Measurement> = moshi.adapter(Measurement::class.java)

    companion object {
        private val options: JsonReader.Options = JsonReader.Options.of("id", "layout", "length", "width", "weight", "height")
    }

    override fun fromJson(reader: JsonReader): ProductSizing? {
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull() as ProductSizing?
        }
        reader.beginObject()
        var id: String? = null
        var layout: LayoutValue? = null
        var length: Measurement? = null
        var width: Measurement? = null
        var weight: Measurement? = null
        var height: Measurement? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null id is consumed and leaves id null, which the checks below
                // report as missing.
                0 -> if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else id = reader.nextString()
                1 -> layout = layoutAdapter.fromJson(reader)
                2 -> length = measurementAdapter.fromJson(reader)
                3 -> width = measurementAdapter.fromJson(reader)
                4 -> weight = measurementAdapter.fromJson(reader)
                // If a key repeats, the later value overwrites the earlier one, and a null
                // returned by a delegate leaves that field null for the checks below.
                5 -> height = measurementAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Every check runs before anything is thrown, so input lacking both width and height
        // produces one exception that names both fields rather than stopping at the first.
        var error: StringBuilder? = null
        if (id == null) {
            error = KotshiUtils.appendNullableError(error, "id")
        }
        if (layout == null) {
            error = KotshiUtils.appendNullableError(error, "layout")
        }
        if (length == null) {
            error = KotshiUtils.appendNullableError(error, "length")
        }
        if (width == null) {
            error = KotshiUtils.appendNullableError(error, "width")
        }
        if (weight == null) {
            error = KotshiUtils.appendNullableError(error, "weight")
        }
        if (height == null) {
            error = KotshiUtils.appendNullableError(error, "height")
        }
        if (error != null) {
            throw NullPointerException(error.toString())
        }
        // Each !! here follows a null check above that would already have thrown, so none of these
        // values can be null at this point.
        return ProductSizing(id!!,
                layout!!,
                length!!,
                width!!,
                weight!!,
                height!!)
    }

    override fun toJson(writer: JsonWriter, value: ProductSizing?) {
        if (value == null) {
            writer.nullValue()
            return
        }
        // Fields are written in options order. The constructor already rejects nulls, so each
        // value sent here comes from a fully populated instance.
        writer.beginObject()
        writer.name("id")
        writer.value(value.id)
        writer.name("layout")
        layoutAdapter.toJson(writer, value.layout)
        writer.name("length")
        measurementAdapter.toJson(writer, value.length)
        writer.name("width")
        measurementAdapter.toJson(writer, value.width)
        writer.name("weight")
        measurementAdapter.toJson(writer, value.weight)
        writer.name("height")
        measurementAdapter.toJson(writer, value.height)
        writer.endObject()
    }
}
