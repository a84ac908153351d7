/*
 * Converts LowHighDpValue to and from a JSON object with the string keys "lowDp" and "highDp".
 * Writing emits both keys, lowDp first. Reading starts from a no-arg LowHighDpValue and replaces a
 * property only if its key appeared. Keys not in OPTIONS are skipped along with their values.
 */
package org.app.pipesdukan.ui.model

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import se.ansman.kotshi.NamedJsonAdapter

class KotshiLowHighDpValueJsonAdapter : NamedJsonAdapter<LowHighDpValue>("KotshiJsonAdapter(LowHighDpValue)") {
  override fun toJson(writer: JsonWriter, lowHighDpValue: LowHighDpValue?) {
    if (lowHighDpValue == null) {
      writer.nullValue()
      return
    }
    writer.beginObject()
    writer.name("lowDp")
    writer.value(lowHighDpValue.lowDp)
    writer.name("highDp")
    writer.value(lowHighDpValue.highDp)
    writer.endObject()
  }

  override fun fromJson(reader: JsonReader): LowHighDpValue? {
    if (reader.peek() == JsonReader.Token.NULL) {
      return reader.nextNull()
    }
    var isSet_lowDp = false
    var isSet_highDp = false
    val defaultInstance = LowHighDpValue()
    var lowDp: String? = null
    var highDp: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(OPTIONS)) {
        0 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            lowDp = reader.nextString()
          }
          // The flag is set after a null as well, so {"lowDp": null} makes lowDp null, while
          // leaving the key out keeps the constructor's value.
          isSet_lowDp = true
        }
        1 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            highDp = reader.nextString()
          }
          isSet_highDp = true
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    // With the input {"highDp": "5"}, lowDp comes from the default instance and highDp becomes
    // "5".
    return defaultInstance.copy(
        lowDp = if (isSet_lowDp) lowDp else defaultInstance.lowDp,
        highDp = if (isSet_highDp) highDp else defaultInstance.highDp
    )
  }
  
  companion object {
    private val OPTIONS: JsonReader.Options = JsonReader.Options.of(
      "lowDp",
      "highDp"
    )
  }
}
