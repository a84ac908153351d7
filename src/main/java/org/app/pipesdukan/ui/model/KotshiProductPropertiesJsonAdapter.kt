/*
 * Converts ProductProperties to and from a JSON object with the keys id, acidIndicator and
 * currentCapacity, handing the two nested values to adapters obtained from the Moshi instance
 * passed to the constructor. Reading puts each recognised key into a local variable and a matching
 * flag, then copies the flagged values onto a default-constructed instance. Keys that are absent
 * therefore keep their defaults, while keys that are present with null replace them. Writing emits
 * all three names in a fixed order.
 */
package org.app.pipesdukan.ui.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import se.ansman.kotshi.NamedJsonAdapter

class KotshiProductPropertiesJsonAdapter(moshi: Moshi) : NamedJsonAdapter<ProductProperties>("KotshiJsonAdapter(ProductProperties)") {
    private val acidIndicatorAdapter: JsonAdapter<AcidIndicator> = moshi.adapter(AcidIndicator::class.java)

    private val currentCapacityAdapter: JsonAdapter<CurrentCapacity> = moshi.adapter(CurrentCapacity::class.java)

    companion object {
        // The position of each name here is the index selectName returns, so the when branches
        // below depend on this order; adding or reordering names means renumbering those branches.
        private val options: JsonReader.Options = JsonReader.Options.of("id", "acidIndicator", "currentCapacity")
    }

    override fun fromJson(reader: JsonReader): ProductProperties? {
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull() as ProductProperties?
        }
        reader.beginObject()
        var id: String? = null
        var acidIndicator: AcidIndicator? = null
        var currentCapacity: CurrentCapacity? = null
        var idIsSet: Boolean = false
        var acidIndicatorIsSet: Boolean = false
        var currentCapacityIsSet: Boolean = false
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit null is consumed but still counts as set, so {"id": null} yields
                    // id = null rather than the default id.
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        id = reader.nextString()
                    }
                    idIsSet = true
                }
                1 -> {
                    acidIndicator = acidIndicatorAdapter.fromJson(reader)
                    acidIndicatorIsSet = true
                }
                2 -> {
                    currentCapacity = currentCapacityAdapter.fromJson(reader)
                    currentCapacityIsSet = true
                }
                -1 -> {
                    // Names not listed in options are skipped together with their values, so extra
                    // fields in the payload do not fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Properties absent from the JSON keep the defaults of a default-constructed instance
        val properties = ProductProperties()
        return properties.copy(
                id = if (idIsSet) id else properties.id,
                acidIndicator = if (acidIndicatorIsSet) acidIndicator else properties.acidIndicator,
                currentCapacity = if (currentCapacityIsSet) currentCapacity else properties.currentCapacity)
    }

    override fun toJson(writer: JsonWriter, value: ProductProperties?) {
        if (value == null) {
            writer.nullValue()
            return
        }
        writer.beginObject()
        writer.name("id")
        writer.value(value.id)
        writer.name("acidIndicator")
        acidIndicatorAdapter.toJson(writer, value.acidIndicator)
        writer.name("currentCapacity")
        currentCapacityAdapter.toJson(writer, value.currentCapacity)
        writer.endObject()
    }
}
