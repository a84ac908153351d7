/*
 * Converts SmartFinderProductCategories, a wrapper around one list, to and from JSON for Moshi.
 * Both directions delegate the productCategories array to a list adapter that init builds from the
 * Moshi instance. Only the surrounding object and its single key are handled here.
 */
package org.app.pipesdukan.ui.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import se.ansman.kotshi.NamedJsonAdapter

class KotshiSmartFinderProductCategoriesJsonAdapter(moshi: Moshi) :
  NamedJsonAdapter<SmartFinderProductCategories>("KotshiJsonAdapter(SmartFinderProductCategories)")
    {
  @Suppress("RedundantNullableReturnType")
  override fun fromJson(reader: JsonReader): SmartFinderProductCategories?  {
    // A top-level JSON null returns null.
    if (reader.peek() == JsonReader.Token.NULL) {
      return reader.nextNull<SmartFinderProductCategories>()
    }
    reader.beginObject()

    var productCategories: List<ProductCategories>? = null
    var productCategoriesSet = false

    while (reader.hasNext()) {
      // Only productCategories is matched; every other key is skipped.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // The list adapter reads the value, null included, so an explicit null replaces the
          // default while an absent key keeps it. Example: {} gives SmartFinderProductCategories()
          // unchanged.
          productCategories = productCategoriesAdapter.fromJson(reader)
          productCategoriesSet = true
        }
      }
    }

    reader.endObject()
    val _result = SmartFinderProductCategories()
    return _result.copy(
        productCategories = if (productCategoriesSet) productCategories else
            _result.productCategories)
  }

  override fun toJson(writer: JsonWriter, categories: SmartFinderProductCategories?) {
    if (categories == null) {
      writer.nullValue()
      return
    }

    writer.beginObject()
    writer.name("productCategories")
    productCategoriesAdapter.toJson(writer, categories.productCategories)
    writer.endObject()
  }

  private val productCategoriesAdapter:
      JsonAdapter<List<ProductCategories>>

  init {
    // Types.newParameterizedType builds the List<ProductCategories> type, so Moshi supplies an
    // adapter that knows the element type rather than a raw List.
    productCategoriesAdapter = moshi.adapter(Types.newParameterizedType(List::class.java, ProductCategories::class.java))
  }

  companion object {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "productCategories")
  }
}
