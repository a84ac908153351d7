/*
 * Converts UpdateSales to and from JSON: an "imeis" array of UpdateSalesImeis plus optional
 * "userGroupId" and "categoryId" strings. The array is handled by a Moshi list adapter, which
 * reads each element with the adapter Moshi holds for UpdateSalesImeis. imeis is the one required
 * field: fromJson fails when it is absent or null, and otherwise builds UpdateSales(imeis) and
 * copies over the optional strings that appeared.
 */
package org.app.pipesdukan.ui.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import se.ansman.kotshi.KotshiUtils
import se.ansman.kotshi.NamedJsonAdapter

class KotshiUpdateSalesJsonAdapter(moshi: Moshi) : NamedJsonAdapter<UpdateSales>("KotshiJsonAdapter(UpdateSales)") {
    private val listOfUpdateSalesImeisListAdapter: JsonAdapter<List<UpdateSalesImeis>?> = moshi.adapter<List<UpdateSalesImeis>>(Types.newParameterizedType(List::class.java, UpdateSalesImeis::class.java))

    override fun fromJson(reader: JsonReader): UpdateSales? {
        if (reader.peek() === JsonReader.Token.NULL) return reader.nextNull<UpdateSales>()

        var imeis: List<UpdateSalesImeis>? = null
        var userGroupId: String? = null
        var categoryId: String? = null

        var userGroupId_isDefined = false
        var categoryId_isDefined = false

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // No flag is kept for imeis, because a null here is treated the same as a
                    // missing key by the required-field check below.
                    imeis = listOfUpdateSalesImeisListAdapter.fromJson(reader)
                }
                1 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        userGroupId = reader.nextString()
                    }
                    // Set even for a JSON null, so {"userGroupId": null} replaces the default with
                    // null.
                    userGroupId_isDefined = true
                }
                2 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        categoryId = reader.nextString()
                    }
                    categoryId_isDefined = true
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // "imeis" is required; a missing or null value is reported as an error
        val errorBuilder: StringBuilder? = if (imeis == null) KotshiUtils.appendNullableError(null, "imeis") else null
        if (errorBuilder != null) {
            // Callers therefore get a NullPointerException rather than a JsonDataException, e.g.
            // for {"userGroupId": "g"} with no imeis.
            throw NullPointerException(errorBuilder.toString())
        }
        // imeis!! cannot fail here because the null case threw above; UpdateSales takes imeis in
        // its constructor, so it can only be built after the check.
        val defaults = UpdateSales(imeis!!)
        val result = defaults.copy(userGroupId = if (userGroupId_isDefined) userGroupId else defaults.userGroupId, categoryId = if (categoryId_isDefined) categoryId else defaults.categoryId)
        return result
    }

    override fun toJson(writer: JsonWriter, value: UpdateSales?) {
        if (value == null) {
            writer.nullValue()
            return
        }

        writer.beginObject()
        writer.name("imeis")
        listOfUpdateSalesImeisListAdapter.toJson(writer, value.imeis)

        writer.name("userGroupId")
        writer.value(value.userGroupId)

        writer.name("categoryId")
        writer.value(value.categoryId)


        writer.endObject()
    }

    companion object {
        private val options = JsonReader.Options.of("imeis", "userGroupId", "categoryId")
    }
}
