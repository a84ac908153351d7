/*
 * Converts Videos objects, a url string and an active flag, to and from JSON objects for Moshi.
 * fromJson records which keys appeared and copies only those onto a default Videos, so missing
 * keys keep their defaults. toJson hands both properties to the writer under the same keys.
 */
package org.app.pipesdukan.ui.model

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import se.ansman.kotshi.NamedJsonAdapter

/**
 * The JSON key "active" maps to the property active on both read and write. Renaming either side
 * breaks the pairing.
 */
internal class KotshiVideosJsonAdapter : NamedJsonAdapter<Videos>("KotshiJsonAdapter(Videos)") {
  override fun fromJson(reader: JsonReader): Videos? {
    if (reader.peek() == JsonReader.Token.NULL) return reader.nextNull<Videos>()
    var _url: String? = null
    var _urlSet = false
    var _isActive = false
    var _isActiveSet = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null url is skipped but still sets the flag, so the result stores null for
        // url.
        0 -> if (reader.peek() == JsonReader.Token.NULL) {
          reader.skipValue()
        } else {
          _url = reader.nextString()
        }.also {
           _urlSet = true
         }
        // A JSON null for active is skipped without setting the flag, so active keeps its default.
        1 -> if (reader.peek() != JsonReader.Token.NULL) {
          _isActive = reader.nextBoolean()
          _isActiveSet = true
        } else {
          reader.skipValue()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    val _result = Videos()
    // For input {"url":"a"}, only url changes; {"active":null} sets no flag and returns the
    // default Videos unchanged.
    val _resultCopy = _result.copy(
        url = if (_urlSet) _url else _result.url, 
        active = if (_isActiveSet) _isActive else _result.active)
    return _resultCopy
  }

  override fun toJson(writer: JsonWriter, value_: Videos?) {
    if (value_ == null) {
      writer.nullValue()
      return
    }
    writer.beginObject()
    writer.name("url")
    writer.value(value_.url)
    writer.name("active")
    writer.value(value_.active)
    writer.endObject()
  }

  companion object {
    private val options: JsonReader.Options = JsonReader.Options.of("url", "active")
  }
}
