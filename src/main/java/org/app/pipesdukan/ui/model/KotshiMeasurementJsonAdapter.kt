/*
 * Converts Measurement to and from a JSON object with two required string keys, unit and value.
 * fromJson skips unknown keys and treats a null value like a missing one. After the object closes,
 * it gathers the name of each property that is still null and throws one NullPointerException
 * naming all of them. toJson writes both keys in a fixed order.
 */
package org.app.pipesdukan.ui.model

internal class KotshiMeasurementJsonAdapter : se.ansman.kotshi.NamedJsonAdapter<Measurement>("KotshiJsonAdapter(Measurement)") {

  override fun fromJson(reader: com.squareup.moshi.JsonReader): Measurement? {
    if (reader.peek() == com.squareup.moshi.JsonReader.Token.NULL) return reader.nextNull<Measurement>()

    var _unit: String? = null
    var _value: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(NAME_OPTIONS)) {
        0 -> {
          if (reader.peek() == com.squareup.moshi.JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            _unit = reader.nextString()
          }
        }
        1 -> {
          if (reader.peek() == com.squareup.moshi.JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            _value = reader.nextString()
          }
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Stays null when both fields were found; each appendNullableError call creates it or extends
    // it with one more name.
    var _capturedName: StringBuilder? = null
    if (_unit == null) {
      _capturedName = se.ansman.kotshi.KotshiUtils.appendNullableError(_capturedName, "unit")
    }
    if (_value == null) {
      _capturedName = se.ansman.kotshi.KotshiUtils.appendNullableError(_capturedName, "value")
    }
    if (_capturedName != null) {
      throw NullPointerException(_capturedName.toString())
    }
    // These !! assertions cannot fail, because the checks above throw for either null.
    val result = Measurement(
        unit = _unit!!,
        value = _value!!
        )
    return result
  }

  override fun toJson(writer: com.squareup.moshi.JsonWriter, value_: Measurement?) {
    if (value_ == null) {
      writer.nullValue()
      return
    }
    writer.beginObject()
    writer.name("unit")
    writer.value(value_.unit)
    writer.name("value")
    writer.value(value_.value)
    writer.endObject()
  }

  companion object {
    private val NAME_OPTIONS: com.squareup.moshi.JsonReader.Options = com.squareup.moshi.JsonReader.Options.of("unit", "value")
  }
}
