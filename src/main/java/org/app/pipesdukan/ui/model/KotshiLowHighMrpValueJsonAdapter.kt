/*
 * Converts LowHighMrpValue to and from a JSON object with the string keys "lowMrp" and "highMrp".
 * On read, an isSet flag per key records whether the key appeared. The result is a copy of a
 * no-arg LowHighMrpValue in which only the flagged properties change. Unrecognised keys are
 * skipped.
 */
package org.app.pipesdukan.ui.model

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import se.ansman.kotshi.NamedJsonAdapter

class KotshiLowHighMrpValueJsonAdapter : NamedJsonAdapter<LowHighMrpValue>("KotshiJsonAdapter(LowHighMrpValue)") {
  override fun toJson(writer: JsonWriter, lowHighMrpValue: LowHighMrpValue?) {
    if (lowHighMrpValue == null) {
      writer.nullValue()
      return
    }
    writer.beginObject()
    writer.name("lowMrp")
    writer.value(lowHighMrpValue.lowMrp)
    writer.name("highMrp")
    writer.value(lowHighMrpValue.highMrp)
    writer.endObject()
  }

  override fun fromJson(reader: JsonReader): LowHighMrpValue? {
    if (reader.peek() == JsonReader.Token.NULL) {
      return reader.nextNull()
    }
    var isSet_lowMrp = false
    var isSet_highMrp = false
    val defaultInstance = LowHighMrpValue()
    var lowMrp: String? = null
    var highMrp: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(OPTIONS)) {
        0 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            // A numeric JSON value is accepted here as well, since nextString returns a number's
            // text, for example "250" for 250.
            lowMrp = reader.nextString()
          }
          isSet_lowMrp = true
        }
        1 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            highMrp = reader.nextString()
          }
          // This is set for a null too, so null overrides the default while an absent key does
          // not.
          isSet_highMrp = true
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    // For {"lowMrp": "10", "extra": 1}, the extra key was skipped, lowMrp is "10" and highMrp
    // keeps the default.
    return defaultInstance.copy(
        lowMrp = if (isSet_lowMrp) lowMrp else defaultInstance.lowMrp,
        highMrp = if (isSet_highMrp) highMrp else defaultInstance.highMrp
    )
  }
  
  companion object {
    private val OPTIONS: JsonReader.Options = JsonReader.Options.of(
      "lowMrp",
      "highMrp"
    )
  }
}
