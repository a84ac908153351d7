/*
 * Turns a JSON object into a SearchProductRequest and back with Moshi's streaming reader and
 * writer. fromJson keeps the last searchString it sees and skips every other key. It refuses to
 * build the object without a non-null string.
 */
package org.app.pipesdukan.ui.model

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import se.ansman.kotshi.KotshiUtils
import se.ansman.kotshi.NamedJsonAdapter

@Suppress("ClassName")
class KotshiSearchProductRequestJsonAdapter constructor(
): NamedJsonAdapter<SearchProductRequest>("KotshiJsonAdapter(SearchProductRequest)") {
  private val options: JsonReader.Options = JsonReader.Options.of("searchString")

  override fun fromJson(reader: JsonReader): SearchProductRequest? {
    // A top-level JSON null yields a null result rather than an error.
    if (reader.peek() == JsonReader.Token.NULL) return reader.nextNull()

    var searchString: kotlin.String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          if (reader.peek() != JsonReader.Token.NULL) {
            searchString = reader.nextString()
          } else {
            reader.skipValue()
          }
        }
        -1 -> {
          // selectName returns -1 without consuming the name, so both name and value are skipped
          // to keep the reader aligned.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    var errorBuilder: StringBuilder? = null
    // A missing key and an explicit null both land here; {} or {"searchString":null} throw a
    // NullPointerException naming searchString.
    if (searchString == null) {
      errorBuilder = KotshiUtils.appendNullableError(errorBuilder, "searchString")
    }
    if (errorBuilder != null) throw NullPointerException(errorBuilder.toString())
    return SearchProductRequest(
        searchString = searchString!!
    )
  }

  override fun toJson(writer: JsonWriter, value: SearchProductRequest?) {
    if (value == null) {
      writer.nullValue()
      return
    }
    writer.beginObject()
    writer.name("searchString")
    writer.value(value.searchString)
    writer.endObject()
  }
}
