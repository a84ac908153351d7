/*
 * Converts the response envelope ProductResultResponse, with keys status, message and products, to
 * and from JSON, and hands the product list to a List<ProductResult> adapter from Moshi. status is
 * required: if it is absent or null, reading fails with a NullPointerException after the whole
 * object has been consumed. message and products are optional, and the response is built from
 * status and then copied with whichever of the two appeared.
 */
package org.app.pipesdukan.ui.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import se.ansman.kotshi.KotshiUtils
import se.ansman.kotshi.NamedJsonAdapter

class KotshiProductResultResponseJsonAdapter(moshi: Moshi) : NamedJsonAdapter<ProductResultResponse>("KotshiJsonAdapter(ProductResultResponse)") {
    private val productsAdapter: JsonAdapter<List<ProductResult>> = moshi.adapter(Types.newParameterizedType(List::class.java, ProductResult::class.java))

    companion object {
        // The indices 0 to 2 that selectName returns for these names are the branch numbers below.
        private val options: JsonReader.Options = JsonReader.Options.of("status", "message", "products")
    }

    override fun fromJson(reader: JsonReader): ProductResultResponse? {
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull() as ProductResultResponse?
        }
        reader.beginObject()
        var status: Int = 0
        var message: String? = null
        var products: List<ProductResult>? = null
        var statusIsSet: Boolean = false
        var messageIsSet: Boolean = false
        var productsIsSet: Boolean = false
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A null status is skipped without setting statusIsSet, so it is treated as
                    // missing and reported as an error below.
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        // nextInt throws if the number does not fit an Int exactly, for example
                        // 1.5.
                        status = reader.nextInt()
                        statusIsSet = true
                    }
                }
                1 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        message = reader.nextString()
                    }
                    messageIsSet = true
                }
                2 -> {
                    products = productsAdapter.fromJson(reader)
                    productsIsSet = true
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing required names are collected into one builder through KotshiUtils, and a
        // non-null builder means at least one is missing, which raises a single exception carrying
        // the text it built.
        var error: StringBuilder? = null
        if (!statusIsSet) {
            error = KotshiUtils.appendNullableError(error, "status")
        }
        if (error != null) {
            throw NullPointerException(error.toString())
        }
        // Properties absent from the JSON keep the defaults of the constructed instance
        val response = ProductResultResponse(status)
        return response.copy(
                message = if (messageIsSet) message else response.message,
                products = if (productsIsSet) products else response.products)
    }

    override fun toJson(writer: JsonWriter, value: ProductResultResponse?) {
        if (value == null) {
            writer.nullValue()
            return
        }
        writer.beginObject()
        writer.name("status")
        writer.value(value.status)
        writer.name("message")
        writer.value(value.message)
        writer.name("products")
        productsAdapter.toJson(writer, value.products)
        writer.endObject()
    }
}
