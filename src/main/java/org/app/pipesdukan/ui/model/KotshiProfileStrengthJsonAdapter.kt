/*
 * Maps ProfileStrength to and from a JSON object with two optional string keys, strengthText and
 * strengthValue. Keys that are present, including those set to JSON null, replace the defaults of
 * a fresh ProfileStrength, while missing keys keep them. Unknown keys are skipped.
 */
package org.app.pipesdukan.ui.model

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import se.ansman.kotshi.NamedJsonAdapter

class KotshiProfileStrengthJsonAdapter : NamedJsonAdapter<ProfileStrength>("KotshiJsonAdapter(ProfileStrength)") {
  override fun fromJson(reader: JsonReader): ProfileStrength? {
    if (reader.peek() == JsonReader.Token.NULL) return reader.nextNull()
    var localvalue: ProfileStrength? = null
    var localstrengthText: String? = null
    var strengthTextIsSet: Boolean = false
    var localstrengthValue: String? = null
    var strengthValueIsSet: Boolean = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          /* STRING */
          if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else localstrengthText = reader.nextString()
          strengthTextIsSet = true
        }
        1 -> {
          /* STRING */
          if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else localstrengthValue = reader.nextString()
          strengthValueIsSet = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The value of an unrecognised key is skipped whole so that parsing can continue.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    localvalue = ProfileStrength()
    val strengthTextValue = if (strengthTextIsSet) localstrengthText else localvalue.strengthText
    val strengthValueValue = if (strengthValueIsSet) localstrengthValue else localvalue.strengthValue
    // Only flagged fields change here. For example, {"strengthValue":"40"} keeps the default
    // strengthText and sets strengthValue to "40".
    localvalue = localvalue.copy(strengthText = strengthTextValue, strengthValue = strengthValueValue)
    return localvalue
  }

  override fun toJson(writer: JsonWriter, value: ProfileStrength?) {
    if (value == null) {
      writer.nullValue()
      return
    }

    writer.beginObject()
    writer.name("strengthText")
    writer.value(value.strengthText)
    writer.name("strengthValue")
    writer.value(value.strengthValue)
    writer.endObject()
  }

  companion object {
    private val options: JsonReader.Options = JsonReader.Options.of("strengthText", "strengthValue")
  }
}
