/*
 * Converts LowHighMopValue to and from a JSON object holding the string keys "lowMop" and
 * "highMop". Writing always emits both keys. Reading copies onto a no-arg LowHighMopValue only the
 * keys that were present, tracking each with its own isSet flag, and it skips any key it does not
 * know.
 */
package org.app.pipesdukan.ui.model

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import se.ansman.kotshi.NamedJsonAdapter

class KotshiLowHighMopValueJsonAdapter : NamedJsonAdapter<LowHighMopValue>("KotshiJsonAdapter(LowHighMopValue)") {
  override fun toJson(writer: JsonWriter, lowHighMopValue: LowHighMopValue?) {
    if (lowHighMopValue == null) {
      writer.nullValue()
      return
    }
    writer.beginObject()
    writer.name("lowMop")
    writer.value(lowHighMopValue.lowMop)
    writer.name("highMop")
    writer.value(lowHighMopValue.highMop)
    writer.endObject()
  }

  override fun fromJson(reader: JsonReader): LowHighMopValue? {
    if (reader.peek() == JsonReader.Token.NULL) {
      return reader.nextNull()
    }
    var isSet_lowMop = false
    var isSet_highMop = false
    val defaultInstance = LowHighMopValue()
    var lowMop: String? = null
    var highMop: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(OPTIONS)) {
        0 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            // nextString also accepts a JSON number and returns its text, so {"lowMop": 10} stores
            // "10".
            lowMop = reader.nextString()
          }
          isSet_lowMop = true
        }
        1 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            highMop = reader.nextString()
          }
          isSet_highMop = true
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    // A property takes the JSON value only when its flag is true. A missing "highMop" keeps the
    // default, and {"highMop": null} gives null.
    return defaultInstance.copy(
        lowMop = if (isSet_lowMop) lowMop else defaultInstance.lowMop,
        highMop = if (isSet_highMop) highMop else defaultInstance.highMop
    )
  }
  
  companion object {
    private val OPTIONS: JsonReader.Options = JsonReader.Options.of(
      "lowMop",
      "highMop"
    )
  }
}
