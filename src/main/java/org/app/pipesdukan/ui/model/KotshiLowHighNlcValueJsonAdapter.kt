/*
 * Converts LowHighNlcValue to and from a JSON object with the string keys "lowNlc" and "highNlc".
 * Reading walks the object's keys once, matches each one against OPTIONS by index, and then copies
 * only the keys it saw onto a no-arg LowHighNlcValue. Absent keys keep the constructor's values,
 * and unknown keys are skipped.
 */
package org.app.pipesdukan.ui.model

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import se.ansman.kotshi.NamedJsonAdapter

class KotshiLowHighNlcValueJsonAdapter : NamedJsonAdapter<LowHighNlcValue>("KotshiJsonAdapter(LowHighNlcValue)") {
  override fun toJson(writer: JsonWriter, lowHighNlcValue: LowHighNlcValue?) {
    if (lowHighNlcValue == null) {
      writer.nullValue()
      return
    }
    writer.beginObject()
    writer.name("lowNlc")
    writer.value(lowHighNlcValue.lowNlc)
    writer.name("highNlc")
    writer.value(lowHighNlcValue.highNlc)
    writer.endObject()
  }

  override fun fromJson(reader: JsonReader): LowHighNlcValue? {
    if (reader.peek() == JsonReader.Token.NULL) {
      return reader.nextNull()
    }
    var isSet_lowNlc = false
    var isSet_highNlc = false
    val defaultInstance = LowHighNlcValue()
    var lowNlc: String? = null
    var highNlc: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Index 0 is "lowNlc" and index 1 is "highNlc", matching their order in OPTIONS, and -1
      // means any other key.
      when (reader.selectName(OPTIONS)) {
        0 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            lowNlc = reader.nextString()
          }
          // This is marked as set even after a JSON null, so that null replaces the default in the
          // copy below.
          isSet_lowNlc = true
        }
        1 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            highNlc = reader.nextString()
          }
          isSet_highNlc = true
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    // For the input {} both flags are false, and the result equals the default instance.
    return defaultInstance.copy(
        lowNlc = if (isSet_lowNlc) lowNlc else defaultInstance.lowNlc,
        highNlc = if (isSet_highNlc) highNlc else defaultInstance.highNlc
    )
  }
  
  companion object {
    private val OPTIONS: JsonReader.Options = JsonReader.Options.of(
      "lowNlc",
      "highNlc"
    )
  }
}
