/*
 * Converts IndustryId to and from a JSON object with one "id" string key, for use with Moshi.
 * Reading starts from a no-arg IndustryId and copies in only the keys that appeared, so a missing
 * "id" keeps whatever that constructor sets.
 */
package org.app.pipesdukan.ui.model

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import se.ansman.kotshi.NamedJsonAdapter

class KotshiIndustryIdJsonAdapter : NamedJsonAdapter<IndustryId>("KotshiJsonAdapter(IndustryId)") {
  override fun toJson(writer: JsonWriter, industryId: IndustryId?) {
    if (industryId == null) {
      writer.nullValue()
      return
    }
    writer.beginObject()
    writer.name("id")
    writer.value(industryId.id)
    writer.endObject()
  }

  override fun fromJson(reader: JsonReader): IndustryId? {
    if (reader.peek() == JsonReader.Token.NULL) {
      return reader.nextNull()
    }
    var isSet_id = false
    val defaultInstance = IndustryId()
    var id: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(OPTIONS)) {
        0 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            id = reader.nextString()
          }
          // The flag is set even when the value was null, so {"id": null} gives id null instead of
          // the constructor's value.
          isSet_id = true
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    return defaultInstance.copy(
        id = if (isSet_id) id else defaultInstance.id
    )
  }
  
  companion object {
    private val OPTIONS: JsonReader.Options = JsonReader.Options.of(
      "id"
    )
  }
}
