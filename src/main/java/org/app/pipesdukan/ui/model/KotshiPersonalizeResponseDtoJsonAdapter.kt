/*
 * Converts PersonalizeResponseDto to and from JSON holding two arrays, "productTypes" and
 * "productBrands", each decoded by a list adapter built from the Moshi instance. fromJson leaves
 * both properties at their defaults when the keys are missing. When they are present, it
 * overwrites them with whatever the list adapter returns. toJson writes both keys through the same
 * adapters.
 */
package org.app.pipesdukan.ui.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import se.ansman.kotshi.NamedJsonAdapter

class KotshiPersonalizeResponseDtoJsonAdapter(moshi: Moshi) :
    NamedJsonAdapter<PersonalizeResponseDto>("KotshiJsonAdapter(PersonalizeResponseDto)") {
    companion object {
        private val options: JsonReader.Options =
            JsonReader.Options.of("productTypes", "productBrands")
    }

    /**
     * Types.newParameterizedType describes List<ProductType>, so Moshi returns an adapter for the
     * whole array rather than for single elements.
     */
    private val productTypesAdapter: JsonAdapter<MutableList<ProductType?>?> =
        moshi.adapter(
            Types.newParameterizedType(
                MutableList::class.java,
                (ProductType::class.java)
            )
        )
    private val productBrandsAdapter: JsonAdapter<MutableList<ProductBrand?>?> =
        moshi.adapter(
            Types.newParameterizedType(
                MutableList::class.java,
                (ProductBrand::class.java)
            )
        )

    override fun fromJson(reader: JsonReader): PersonalizeResponseDto? {
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull()
        }
        var _productTypes: MutableList<ProductType?>? = null
        var _productBrands: MutableList<ProductBrand?>? = null
        var _lout_productTypes = false
        var _lout_productBrands = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // The flag is set regardless of the decoded value, so a JSON null here
                    // replaces the default with whatever the adapter yields for null.
                    _productTypes = productTypesAdapter.fromJson(reader)
                    _lout_productTypes = true
                }

                1 -> {
                    // The JSON key "productBrands" is stored in the property productBrand, and
                    // toJson reverses this pairing; renaming either side must keep the two in
                    // step.
                    _productBrands = productBrandsAdapter.fromJson(reader)
                    _lout_productBrands = true
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An empty object {} returns this default instance unchanged.
        var __result = PersonalizeResponseDto()
        if (_lout_productTypes) {
            __result =
                __result.copy(productTypes = _productTypes)
        }
        if (_lout_productBrands) {
            __result =
                __result.copy(productBrand = _productBrands)
        }
        return __result
    }

    override fun toJson(writer: JsonWriter, value: PersonalizeResponseDto?) {
        if (value == null) {
            writer.nullValue()
            return
        }
        writer.beginObject()
        writer.name("productTypes")
        productTypesAdapter.toJson(writer, value.productTypes)
        writer.name("productBrands")
        productBrandsAdapter.toJson(writer, value.productBrand)
        writer.endObject()
    }
}
