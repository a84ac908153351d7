/*
 * Converts CategoriesSubCategoriesResponse to and from a JSON object whose "response" key holds an
 * array of SmartFinderProductCategories. The array goes through a List adapter that Moshi supplies
 * when this adapter is built. Reading requires a non-null numeric "status" and throws
 * NullPointerException otherwise. "message" and "response" replace the class defaults only when
 * their keys appear.
 */
package org.app.pipesdukan.ui.model

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import se.ansman.kotshi.KotshiUtils
import se.ansman.kotshi.NamedJsonAdapter

class KotshiCategoriesSubCategoriesResponseJsonAdapter(moshi: Moshi) : NamedJsonAdapter<CategoriesSubCategoriesResponse>("KotshiJsonAdapter(CategoriesSubCategoriesResponse)") {

    private val options = JsonReader.Options.of("status", "message", "response")

    /**
     * This requests java.util.List of SmartFinderProductCategories, since MutableList::class.java
     * is java.util.List. The same adapter handles both reading and writing.
     */
    private val categoryListAdapter = moshi.adapter<List<SmartFinderProductCategories>>(Types.newParameterizedType(MutableList::class.java, SmartFinderProductCategories::class.java))

    override fun fromJson(reader: JsonReader): CategoriesSubCategoriesResponse? {
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull<CategoriesSubCategoriesResponse>()
        }
        var isPresentstatus: Boolean = false
        var isPresentmessage: Boolean = false
        var isPresentresponse: Boolean = false
        reader.beginObject()
        var status: Int = 0
        var message: String? = null
        var response: List<SmartFinderProductCategories>? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {

                // 0
                0 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        // Only a readable number sets the flag. nextInt throws if the value cannot
                        // be read as an int, and that exception leaves fromJson without a result.
                        status = reader.nextInt()
                        isPresentstatus = true
                    }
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
                    // Whatever the list adapter returns for "response" is kept and marked present,
                    // so an empty array gives an empty list rather than the default.
                    response = categoryListAdapter.fromJson(reader)
                    isPresentresponse = true
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // "status" is required and has no default
        var errorBuilder: StringBuilder? = null
        if (!isPresentstatus) {
            errorBuilder = KotshiUtils.appendNullableError(errorBuilder, "status")
        }
        if (errorBuilder != null) {
            throw NullPointerException(errorBuilder.toString())
        }

        // For {"status":200} the result is CategoriesSubCategoriesResponse(status = 200), with
        // message and response left at their defaults.
        var result = CategoriesSubCategoriesResponse(status = status)

        return result.copy(message = if (isPresentmessage) message else result.message,
                response = if (isPresentresponse) response else result.response)

    }

    override fun toJson(writer: JsonWriter, value: CategoriesSubCategoriesResponse?) {
        if (value == null) {
            writer.nullValue()
            return
        }

        writer.beginObject()
        writer.name("status")
        writer.value(value.status)

        writer.name("message")
        writer.value(value.message)

        writer.name("response")
        categoryListAdapter.toJson(writer, value.response)

        writer.endObject()
    }

}
