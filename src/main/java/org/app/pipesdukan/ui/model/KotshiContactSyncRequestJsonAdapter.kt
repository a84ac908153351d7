/*
 * Converts ContactSyncRequest, which has two optional string fields, email and phoneNumber, to and
 * from JSON. Parsing starts from ContactSyncRequest() and overwrites only the keys that appeared,
 * with an explicit null counting as present. Other keys are skipped. No Moshi instance is needed
 * because there are no nested types to delegate.
 */
package org.app.pipesdukan.ui.model

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import se.ansman.kotshi.NamedJsonAdapter

class KotshiContactSyncRequestJsonAdapter : NamedJsonAdapter<ContactSyncRequest>("KotshiJsonAdapter(ContactSyncRequest)") {
  override fun fromJson(reader: JsonReader): ContactSyncRequest? {
    if (reader.peek() == JsonReader.Token.NULL) {
      return reader.nextNull()
    }
    reader.beginObject()
    var emailIsSet: Boolean = false
    var emailValue: String? = null
    var phoneNumberIsSet: Boolean = false
    var phoneNumberValue: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            emailValue = reader.nextString()
          }

          // Set even after a skipped null, so {"email":null} gives email = null rather than the
          // constructor default.
          emailIsSet = true
        }

        1 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            phoneNumberValue = reader.nextString()
          }

          phoneNumberIsSet = true
        }

        -1 -> {
          // Unrecognised keys and their values are dropped.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    val _result = ContactSyncRequest()
    return _result.copy (
        email = if (emailIsSet) emailValue else _result.email,
        phoneNumber = if (phoneNumberIsSet) phoneNumberValue else _result.phoneNumber
    )
  }

  override fun toJson(writer: JsonWriter, value: ContactSyncRequest?) {
    if (value == null) {
      writer.nullValue()
    } else {
      writer.beginObject()
      writer.name("email")
      writer.value(value.email)
      writer.name("phoneNumber")
      writer.value(value.phoneNumber)
      writer.endObject()
    }
  }

  companion object {
    private val options: JsonReader.Options = JsonReader.Options.of("email", "phoneNumber")
  }
}
