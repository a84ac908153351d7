/*
 * Converts LoginRequest to and from a JSON object whose keys differ from the property names:
 * user_email maps to "email" and user_contactNumber to "contactNumber", while password keeps its
 * name. Writing emits all three keys in that order. Reading begins from a no-arg LoginRequest and
 * uses one isSet flag per key, so it replaces only the properties whose keys were present.
 */
package org.app.pipesdukan.ui.model

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import se.ansman.kotshi.NamedJsonAdapter

class KotshiLoginRequestJsonAdapter : NamedJsonAdapter<LoginRequest>("KotshiJsonAdapter(LoginRequest)") {
  override fun toJson(writer: JsonWriter, loginRequest: LoginRequest?) {
    if (loginRequest == null) {
      writer.nullValue()
      return
    }
    writer.beginObject()
    writer.name("email")
    writer.value(loginRequest.user_email)
    writer.name("contactNumber")
    writer.value(loginRequest.user_contactNumber)
    writer.name("password")
    writer.value(loginRequest.password)
    writer.endObject()
  }

  override fun fromJson(reader: JsonReader): LoginRequest? {
    if (reader.peek() == JsonReader.Token.NULL) {
      return reader.nextNull()
    }
    var isSet_email = false
    var isSet_contactNumber = false
    var isSet_password = false
    val defaultInstance = LoginRequest()
    var email: String? = null
    var contactNumber: String? = null
    var password: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // The branch numbers follow the order of the names in OPTIONS. Reordering that list without
      // changing the branches would put values into the wrong properties.
      when (reader.selectName(OPTIONS)) {
        0 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            email = reader.nextString()
          }
          // A JSON null still counts as set, so {"email": null} gives user_email null rather than
          // the default.
          isSet_email = true
        }
        1 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            contactNumber = reader.nextString()
          }
          isSet_contactNumber = true
        }
        2 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            password = reader.nextString()
          }
          isSet_password = true
        }
        -1 -> {
          // Unknown keys are dropped together with their values instead of failing the read.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    return defaultInstance.copy(
        user_email = if (isSet_email) email else defaultInstance.user_email,
        user_contactNumber = if (isSet_contactNumber) contactNumber else defaultInstance.user_contactNumber,
        password = if (isSet_password) password else defaultInstance.password
    )
  }
  
  companion object {
    private val OPTIONS: JsonReader.Options = JsonReader.Options.of(
      "email",
      "contactNumber",
      "password"
    )
  }
}
