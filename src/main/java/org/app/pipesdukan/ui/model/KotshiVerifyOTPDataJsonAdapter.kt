/*
 * Converts VerifyOTPData, a single optional otp string, to and from JSON objects for Moshi.
 * fromJson copies otp onto a default VerifyOTPData only when the key appeared, and an explicit
 * null then replaces the default with null; toJson hands otp to the writer under the same key.
 */
package org.app.pipesdukan.ui.model

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import se.ansman.kotshi.NamedJsonAdapter

internal class KotshiVerifyOTPDataJsonAdapter : NamedJsonAdapter<VerifyOTPData>("KotshiJsonAdapter(VerifyOTPData)") {
  override fun fromJson(reader: JsonReader): VerifyOTPData? {
    if (reader.peek() == JsonReader.Token.NULL) return reader.nextNull<VerifyOTPData>()
    var _otp: String? = null
    var _otpSet = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> if (reader.peek() == JsonReader.Token.NULL) {
          reader.skipValue()
        } else {
          _otp = reader.nextString()
        }.also {
           _otpSet = true
         }
        -1 -> {
          // Unknown keys are not consumed by selectName, so both their name and their value are
          // skipped here.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    val _result = VerifyOTPData()
    val _resultCopy = _result.copy(
        otp = if (_otpSet) _otp else _result.otp)
    return _resultCopy
  }

  override fun toJson(writer: JsonWriter, value_: VerifyOTPData?) {
    if (value_ == null) {
      writer.nullValue()
      return
    }
    writer.beginObject()
    writer.name("otp")
    writer.value(value_.otp)
    writer.endObject()
  }

  companion object {
    private val options: JsonReader.Options = JsonReader.Options.of("otp")
  }
}
