/*
 * Converts Images to and from a JSON object with optional url and active keys. It starts from the
 * Images() defaults and replaces only the fields the JSON supplied, skips unknown keys, and toJson
 * writes both keys.
 */
package org.app.pipesdukan.ui.model

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import se.ansman.kotshi.NamedJsonAdapter

class KotshiImagesJsonAdapter : NamedJsonAdapter<Images>("KotshiJsonAdapter(Images)") {

  override fun fromJson(reader: JsonReader): Images? {
    if (reader.peek() === JsonReader.Token.NULL)
        return reader.nextNull()
    reader.beginObject()
    var tmpurl: String? = null
    var urlSet = false
    var tmpactive: kotlin.Boolean = false
    var activeSet = false
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // Marking url as seen before the null check lets an explicit null replace the default
          // url.
          urlSet = true
          if (reader.peek() === JsonReader.Token.NULL) reader.skipValue() else
            tmpurl = reader.nextString()
        }
        1 -> {
        // For active a null leaves the flag false, so the default stays; for example
        // {"active":null} gives the same result as {}.
        if (reader.peek() === JsonReader.Token.NULL) reader.skipValue() else {
          tmpactive = reader.nextBoolean()
          activeSet = true
        } }
        // unknown name: skip it and its value
        -1 -> { reader.skipName()
        reader.skipValue() }
      }
    }
    reader.endObject()
    var result = Images()
    // Each copy swaps in a read value only for a key that was seen.
    result = result.copy(url = if (!urlSet) result.url else tmpurl)
    result = result.copy(active = if (!activeSet) result.active else tmpactive!!)
    return result
  }

  override fun toJson(writer: JsonWriter, value: Images?) {
    if (value == null) {
      writer.nullValue()
      return
    }
    writer.beginObject()
    writer.name("url")
    writer.value(value.url)
    writer.name("active")
    writer.value(value.active)
    writer.endObject()
  }

  companion object {
    private val options: JsonReader.Options = JsonReader.Options.of("url", "active")
  }
}
