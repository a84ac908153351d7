/*
 * Converts a ProductModelList to and from a JSON object whose only known key is "productModels",
 * an array handed to Moshi's adapter for List<ProductModels>. That list adapter is looked up once,
 * when this adapter is built from a Moshi instance, and reused for every read and write.
 */
package org.app.pipesdukan.ui.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import se.ansman.kotshi.NamedJsonAdapter

@Suppress("unused")
internal class KotshiProductModelListJsonAdapter(moshi: Moshi) : NamedJsonAdapter<ProductModelList>("KotshiJsonAdapter(ProductModelList)") {

  companion object {
    private val options: JsonReader.Options = JsonReader.Options.of("productModels")
  }

  private val productModelsAdapter: JsonAdapter<List<ProductModels>> = moshi.adapter(Types.newParameterizedType(List::class.java, ProductModels::class.java))

  override fun fromJson(reader: JsonReader): ProductModelList? {
    // A JSON null gives a null result instead of an object.
    if (reader.peek() == JsonReader.Token.NULL) return reader.nextNull()
    var _productModels: List<ProductModels>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> _productModels = productModelsAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // No set flag is kept here, so an absent key and an explicit null both pass null to the
    // constructor. A repeated key keeps its last value.
    return ProductModelList(
        productModels = _productModels
    )
  }

  override fun toJson(writer: JsonWriter, value: ProductModelList?) {
    if (value == null) {
      writer.nullValue()
      return
    }
    writer.beginObject()
    writer.name("productModels")
    productModelsAdapter.toJson(writer, value.productModels)
    writer.endObject()
  }
}
