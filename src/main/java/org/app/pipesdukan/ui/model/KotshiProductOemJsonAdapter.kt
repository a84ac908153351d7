/*
 * Converts ProductOem, three string lists for brands, models and model types, to and from JSON,
 * sharing one Moshi List<String> adapter for all three keys. fromJson records each list and
 * whether its key appeared. It then starts from a default ProductOem and replaces only the seen
 * fields. No field is required, so even {} yields a ProductOem made of defaults.
 */
package org.app.pipesdukan.ui.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import se.ansman.kotshi.NamedJsonAdapter

@Suppress("unused")
internal class KotshiProductOemJsonAdapter(moshi: Moshi) : NamedJsonAdapter<ProductOem>("KotshiJsonAdapter(ProductOem)") {

  companion object {
    private val options: JsonReader.Options = JsonReader.Options.of("oemBrands", "oemModels", "oemModelTypes")
  }

  /**
   * One adapter serves all three keys because they share the element type.
   */
  private val stringListAdapter: JsonAdapter<List<String>> = moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java))

  override fun fromJson(reader: JsonReader): ProductOem? {
    if (reader.peek() == JsonReader.Token.NULL) return reader.nextNull()
    var _oemBrands: List<String>? = null
    var _oemBrandsIsSet: Boolean = false
    var _oemModels: List<String>? = null
    var _oemModelsIsSet: Boolean = false
    var _oemModelTypes: List<String>? = null
    var _oemModelTypesIsSet: Boolean = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // Whatever the list adapter returns, including any null, is kept and the key counts as
          // set. A repeated key keeps its last value.
          _oemBrands = stringListAdapter.fromJson(reader)
          _oemBrandsIsSet = true
        }
        1 -> {
          _oemModels = stringListAdapter.fromJson(reader)
          _oemModelsIsSet = true
        }
        2 -> {
          _oemModelTypes = stringListAdapter.fromJson(reader)
          _oemModelTypesIsSet = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    var result: ProductOem? = null
    // Built with no arguments only to supply defaults for keys that never appeared.
    result = ProductOem()
    val copy_oemBrands = if (_oemBrandsIsSet) _oemBrands else result.oemBrands
    val copy_oemModels = if (_oemModelsIsSet) _oemModels else result.oemModels
    val copy_oemModelTypes = if (_oemModelTypesIsSet) _oemModelTypes else result.oemModelTypes
    // Example: {"oemBrands":["A"]} yields brands ["A"] with the default models and model types.
    result = result.copy(oemBrands = copy_oemBrands, oemModels = copy_oemModels, oemModelTypes = copy_oemModelTypes)
    return result
  }

  override fun toJson(writer: JsonWriter, value: ProductOem?) {
    if (value == null) {
      writer.nullValue()
      return
    }
    writer.beginObject()
    writer.name("oemBrands")
    // Each list goes through the same adapter in the fixed order brands, models, model types.
    stringListAdapter.toJson(writer, value.oemBrands)
    writer.name("oemModels")
    stringListAdapter.toJson(writer, value.oemModels)
    writer.name("oemModelTypes")
    stringListAdapter.toJson(writer, value.oemModelTypes)
    writer.endObject()
  }
}
