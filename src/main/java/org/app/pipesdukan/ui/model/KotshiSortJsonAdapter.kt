/*
 * Converts Sort to and from JSON for Moshi. fromJson requires both boolean keys and builds Sort
 * straight from them, with no default instance and no copy. toJson writes the two booleans back in
 * the same order.
 */
package org.app.pipesdukan.ui.model

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import se.ansman.kotshi.NamedJsonAdapter
import se.ansman.kotshi.KotshiUtils

class KotshiSortJsonAdapter : NamedJsonAdapter<Sort>("KotshiJsonAdapter(Sort)")
    {
  @Suppress("RedundantNullableReturnType")
  override fun fromJson(reader: JsonReader): Sort?  {
    // A top-level JSON null gives a null Sort.
    if (reader.peek() == JsonReader.Token.NULL) {
      return reader.nextNull<Sort>()
    }
    reader.beginObject()

    var sorted: Boolean? = null
    var sortedSet = false
    var unsorted: Boolean? = null
    var unsortedSet = false

    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A JSON null is skipped and leaves the flag unset, so a null and a missing key are
          // rejected alike; the same holds for unsorted.
          if (reader.peek() != JsonReader.Token.NULL) {
            sorted = reader.nextBoolean()
            sortedSet = true
          } else {
            reader.skipValue()
          }
        }
        1 -> {
          if (reader.peek() != JsonReader.Token.NULL) {
            unsorted = reader.nextBoolean()
            unsortedSet = true
          } else {
            reader.skipValue()
          }
        }
      }
    }

    reader.endObject()
    // The names of missing fields collect into one message before anything is thrown. Example:
    // {"sorted":true} throws naming only unsorted, and {} names both.
    var stringBuilder: StringBuilder? = null
    if (!sortedSet) {
      stringBuilder = KotshiUtils.appendNullableError(stringBuilder, "sorted")
    }
    if (!unsortedSet) {
      stringBuilder = KotshiUtils.appendNullableError(stringBuilder, "unsorted")
    }
    if (stringBuilder != null) {
      throw NullPointerException(stringBuilder.toString())
    }
    // Both casts hold because the checks above guarantee each value was read.
    return Sort(sorted = sorted as Boolean, unsorted = unsorted as Boolean)
  }

  override fun toJson(writer: JsonWriter, sort: Sort?) {
    if (sort == null) {
      writer.nullValue()
      return
    }

    writer.beginObject()
    writer.name("sorted")
    writer.value(sort.sorted)
    writer.name("unsorted")
    writer.value(sort.unsorted)
    writer.endObject()
  }

  companion object {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "sorted", "unsorted")
  }
}
