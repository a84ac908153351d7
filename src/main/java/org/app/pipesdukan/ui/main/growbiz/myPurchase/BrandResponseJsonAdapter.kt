/*
 * Reads and writes BrandResponse as JSON. fromJson scans the object's keys against OPTIONS, parses
 * productBrand through a list adapter from the supplied Moshi and reads message and status
 * directly. It rejects the input if productBrand or status is missing, then builds the result;
 * toJson emits the three keys in the same order.
 */
package org.app.pipesdukan.ui.main.growbiz.myPurchase

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import se.ansman.kotshi.KotshiUtils
import se.ansman.kotshi.NamedJsonAdapter

class BrandResponseJsonAdapter(moshi: Moshi) : NamedJsonAdapter<BrandResponse>("KotshiJsonAdapter(BrandResponse)") {

    private val productBrandAdapter: JsonAdapter<List<ProductBrandResponse>> = moshi.adapter(Types.newParameterizedType(List::class.java, ProductBrandResponse::class.java))

    override fun fromJson(reader: JsonReader): BrandResponse? {
        if (reader.peek() === JsonReader.Token.NULL) {
            return reader.nextNull()
        }
        reader.beginObject()
        var productBrand: List<ProductBrandResponse>? = null
        var message: String? = null
        var status = 0
        var statusIsSet = false
        var messageIsSet = false
        while (reader.hasNext()) {
            when (reader.selectName(OPTIONS)) {
                0 -> {
                    // A missing key or a null result from the list adapter leaves productBrand
                    // null, which the required check below reports.
                    productBrand = productBrandAdapter.fromJson(reader)
                }
                1 -> {
                    if (reader.peek() === JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        message = reader.nextString()
                    }
                    // Counts as present even for a JSON null, so message is then copied in as
                    // null.
                    messageIsSet = true
                }
                2 -> {
                    if (reader.peek() === JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        status = reader.nextInt()
                        statusIsSet = true
                    }
                }
                -1 -> {
                    // Unknown keys are skipped together with their values, so extra fields in the
                    // input are tolerated.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        var missingProperties: StringBuilder? = null
        // Both required fields are checked before anything is thrown, so one NullPointerException
        // lists every missing name; for example {"message":"x"} reports productBrand and status
        // together.
        if (productBrand == null) {
            missingProperties = KotshiUtils.appendNullableError(missingProperties, "productBrand")
        }
        if (!statusIsSet) {
            missingProperties = KotshiUtils.appendNullableError(missingProperties, "status")
        }
        if (missingProperties != null) throw NullPointerException(missingProperties.toString())
        // The check above already rejected a null productBrand; the elvis only narrows the type
        // for the constructor.
        var result = BrandResponse(
            productBrand ?: throw NullPointerException(),
            null,
            status
        )
        // message is copied in only when its key appeared; otherwise the null passed above stays.
        if (messageIsSet) {
            result = result.copy(
                result.productBrand,
                message,
                result.status
            )
        }
        return result
    }

    override fun toJson(writer: JsonWriter, value: BrandResponse?) {
        if (value == null) {
            writer.nullValue()
        } else {
            writer.beginObject()
            writer.name("productBrand")
            productBrandAdapter.toJson(writer, value!!.productBrand)
            writer.name("message")
            writer.value(value!!.message)
            writer.name("status")
            writer.value(value!!.status)
            writer.endObject()
        }
    }

    private companion object {
        private val OPTIONS: JsonReader.Options = JsonReader.Options.of("productBrand", "message", "status")
    }
}
