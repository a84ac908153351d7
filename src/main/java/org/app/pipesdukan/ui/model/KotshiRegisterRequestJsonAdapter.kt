/*
 * Converts RegisterRequest to and from a JSON object with eight optional string keys. The reader
 * keeps each value in a local with an "is set" flag and skips unknown keys. It then builds a
 * default RegisterRequest and copies in every field whose key appeared, so a missing key keeps the
 * default and a key sent as null becomes null. The writer emits all eight keys in the order of
 * options.
 */
package org.app.pipesdukan.ui.model

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import se.ansman.kotshi.NamedJsonAdapter

class KotshiRegisterRequestJsonAdapter : NamedJsonAdapter<RegisterRequest>("KotshiJsonAdapter(RegisterRequest)") {
  override fun fromJson(reader: JsonReader): RegisterRequest? {
    if (reader.peek() == JsonReader.Token.NULL) return reader.nextNull()
    var localvalue: RegisterRequest? = null
    var localname: String? = null
    // Each flag records that the key appeared at all, whether its value was a string or null.
    var nameIsSet: Boolean = false
    var localemail: String? = null
    var emailIsSet: Boolean = false
    var localuserImg: String? = null
    var userImgIsSet: Boolean = false
    var localcontactNumber: String? = null
    var contactNumberIsSet: Boolean = false
    var localaccessToken: String? = null
    var accessTokenIsSet: Boolean = false
    var localrefreshToken: String? = null
    var refreshTokenIsSet: Boolean = false
    var localpassword: String? = null
    var passwordIsSet: Boolean = false
    var localgcmToken: String? = null
    var gcmTokenIsSet: Boolean = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          /* STRING */
          if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else localname = reader.nextString()
          nameIsSet = true
        }
        1 -> {
          /* STRING */
          if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else localemail = reader.nextString()
          emailIsSet = true
        }
        2 -> {
          /* STRING */
          if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else localuserImg = reader.nextString()
          userImgIsSet = true
        }
        3 -> {
          /* STRING */
          if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else localcontactNumber = reader.nextString()
          contactNumberIsSet = true
        }
        4 -> {
          /* STRING */
          if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else localaccessToken = reader.nextString()
          accessTokenIsSet = true
        }
        5 -> {
          /* STRING */
          if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else localrefreshToken = reader.nextString()
          refreshTokenIsSet = true
        }
        6 -> {
          /* STRING */
          if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else localpassword = reader.nextString()
          passwordIsSet = true
        }
        7 -> {
          /* STRING */
          if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else localgcmToken = reader.nextString()
          gcmTokenIsSet = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both the name and its value keeps the reader positioned at the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The default instance provides the value of every field whose key was absent.
    localvalue = RegisterRequest()
    // Each field follows the same rule: take the parsed value if its key appeared, otherwise take
    // the default. For example, {"name":"A"} changes only name.
    val nameValue = if (nameIsSet) localname else localvalue.name
    val emailValue = if (emailIsSet) localemail else localvalue.email
    val userImgValue = if (userImgIsSet) localuserImg else localvalue.userImg
    val contactNumberValue = if (contactNumberIsSet) localcontactNumber else localvalue.contactNumber
    val accessTokenValue = if (accessTokenIsSet) localaccessToken else localvalue.accessToken
    val refreshTokenValue = if (refreshTokenIsSet) localrefreshToken else localvalue.refreshToken
    val passwordValue = if (passwordIsSet) localpassword else localvalue.password
    val gcmTokenValue = if (gcmTokenIsSet) localgcmToken else localvalue.gcmToken
    // copy changes only the listed properties and leaves any others in RegisterRequest at their
    // constructor defaults.
    localvalue = localvalue.copy(name = nameValue, email = emailValue, userImg = userImgValue,
        contactNumber = contactNumberValue, accessToken = accessTokenValue, refreshToken = refreshTokenValue,
        password = passwordValue, gcmToken = gcmTokenValue)
    return localvalue
  }

  override fun toJson(writer: JsonWriter, value: RegisterRequest?) {
    if (value == null) {
      writer.nullValue()
      return
    }

    writer.beginObject()
    // All eight keys are written every time, including password and the token fields, whatever
    // their values.
    writer.name("name")
    writer.value(value.name)
    writer.name("email")
    writer.value(value.email)
    writer.name("userImg")
    writer.value(value.userImg)
    writer.name("contactNumber")
    writer.value(value.contactNumber)
    writer.name("accessToken")
    writer.value(value.accessToken)
    writer.name("refreshToken")
    writer.value(value.refreshToken)
    writer.name("password")
    writer.value(value.password)
    writer.name("gcmToken")
    writer.value(value.gcmToken)
    writer.endObject()
  }

  companion object {
    /**
     * The index of each key must match its branch in fromJson: name is 0 and gcmToken is 7.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "email", "userImg",
        "contactNumber", "accessToken", "refreshToken", "password", "gcmToken")
  }
}
