/*
 * Converts BrandProductResponse to and from JSON with Moshi's streaming reader and writer.
 * fromJson walks the object once, matching each key against OPTIONS by index and collecting values
 * into locals, with flags that tell a parsed value apart from an absent key. It then checks the
 * required field and builds the result. The series list goes through a list adapter taken from the
 * supplied Moshi, and toJson writes the same five keys back in OPTIONS order.
 */
package org.app.pipesdukan.ui.main.growbiz.myPurchase

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import se.ansman.kotshi.KotshiUtils
import se.ansman.kotshi.NamedJsonAdapter

class BrandProductResponseJsonAdapter(moshi: Moshi) : NamedJsonAdapter<BrandProductResponse>("KotshiJsonAdapter(BrandProductResponse)") {

    /**
     * Resolved once at construction from the given Moshi and used for both reading and writing
     * series.
     */
    private val seriesAdapter: JsonAdapter<List<MyPurchaseBrandSeries>> = moshi.adapter(Types.newParameterizedType(List::class.java, MyPurchaseBrandSeries::class.java))

    override fun fromJson(reader: JsonReader): BrandProductResponse? {
        // A JSON null in place of the object yields a null response rather than an error.
        if (reader.peek() === JsonReader.Token.NULL) {
            return reader.nextNull()
        }
        reader.beginObject()
        var status = 0
        var message: String? = null
        var brandId: Int? = null
        var brandName: String? = null
        var series: List<MyPurchaseBrandSeries>? = null
        var statusIsSet = false
        var messageIsSet = false
        while (reader.hasNext()) {
            // selectName returns the key's position in OPTIONS, or -1 for any other key; that
            // key's name and value are both skipped, so extra fields never fail parsing.
            when (reader.selectName(OPTIONS)) {
                0 -> {
                    if (reader.peek() === JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        // Only a non-null number marks status as present; a JSON null leaves
                        // statusIsSet false and so fails the required check below.
                        status = reader.nextInt()
                        statusIsSet = true
                    }
                }
                1 -> {
                    if (reader.peek() === JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        message = reader.nextString()
                    }
                    // Set even for a JSON null, so the copy below then applies a null message.
                    messageIsSet = true
                }
                2 -> {
                    if (reader.peek() === JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        brandId = reader.nextInt()
                    }
                }
                3 -> {
                    if (reader.peek() === JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        brandName = reader.nextString()
                    }
                }
                4 -> {
                    // The whole value, null token included, goes to seriesAdapter, and no null
                    // check follows, so series may end up null.
                    series = seriesAdapter.fromJson(reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        var missingProperties: StringBuilder? = null
        // status is the only required key: for input such as {"message":"ok"} the flag stays false
        // and a NullPointerException naming status is thrown.
        if (!statusIsSet) {
            missingProperties = KotshiUtils.appendNullableError(missingProperties, "status")
        }
        if (missingProperties != null) throw NullPointerException(missingProperties.toString())
        // Built with message null first; the copy below replaces it only when the message key
        // appeared.
        var result = BrandProductResponse(
            status,
            null,
            brandId,
            brandName,
            series
        )
        if (messageIsSet) {
            result = result.copy(
                result.status,
                message,
                result.brandId,
                result.brandName,
                result.series
            )
        }
        return result
    }

    override fun toJson(writer: JsonWriter, value: BrandProductResponse?) {
        if (value == null) {
            writer.nullValue()
        } else {
            writer.beginObject()
            writer.name("status")
            writer.value(value!!.status)
            writer.name("message")
            writer.value(value!!.message)
            writer.name("brandId")
            writer.value(value!!.brandId)
            writer.name("brandName")
            writer.value(value!!.brandName)
            writer.name("series")
            seriesAdapter.toJson(writer, value!!.series)
            writer.endObject()
        }
    }

    private companion object {
        private val OPTIONS: JsonReader.Options = JsonReader.Options.of("status", "message", "brandId", "brandName", "series")
    }
}
