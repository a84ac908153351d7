/*
 * Converts VerifyOTPRequest objects, holding valifyId and otp strings, to and from JSON objects
 * for Moshi. Both keys are optional: fromJson records which appeared and copies only those onto a
 * default VerifyOTPRequest. toJson writes both properties under the key spellings that options
 * matches.
 */
package org.app.pipesdukan.ui.model

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import se.ansman.kotshi.NamedJsonAdapter

internal class KotshiVerifyOTPRequestJsonAdapter : NamedJsonAdapter<VerifyOTPRequest>("KotshiJsonAdapter(VerifyOTPRequest)") {
  override fun fromJson(reader: JsonReader): VerifyOTPRequest? {
    if (reader.peek() == JsonReader.Token.NULL) return reader.nextNull<VerifyOTPRequest>()
    var _valifyId: String? = null
    var _valifyIdSet = false
    var _otp: String? = null
    var _otpSet = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // "valifyId" is index 0 in options; an explicit null is skipped but still sets the flag,
        // so the result holds null rather than the default.
        0 -> if (reader.peek() == JsonReader.Token.NULL) {
          reader.skipValue()
        } else {
          _valifyId = reader.nextString()
        }.also {
           _valifyIdSet = true
         }
        1 -> if (reader.peek() == JsonReader.Token.NULL) {
          reader.skipValue()
        } else {
          _otp = reader.nextString()
        }.also {
           _otpSet = true
         }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    val _result = VerifyOTPRequest()
    // For input {"otp":"1234"}, only otp is flagged, so the default valifyId stays and otp becomes
    // "1234".
    val _resultCopy = _result.copy(
        valifyId = if (_valifyIdSet) _valifyId else _result.valifyId, 
        otp = if (_otpSet) _otp else _result.otp)
    return _resultCopy
  }

  override fun toJson(writer: JsonWriter, value_: VerifyOTPRequest?) {
    if (value_ == null) {
      writer.nullValue()
      return
    }
    writer.beginObject()
    writer.name("valifyId")
    writer.value(value_.valifyId)
    writer.name("otp")
    writer.value(value_.otp)
    writer.endObject()
  }

  companion object {
    /**
     * These names decide which JSON keys fromJson reads, while toJson writes its own literal
     * names, so renaming a key means changing both places.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("valifyId", "otp")
  }
}
