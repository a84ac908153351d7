/*
 * Reads and writes RegisterResponse as a JSON object holding an Int status, three strings and two
 * booleans. In fromJson, a null string is still flagged and so becomes null. A null number or
 * boolean is not flagged, so the default is kept. No key is required; the result is a default
 * RegisterResponse copied with the flagged fields. toJson writes all six keys in the order of
 * options.
 */
package org.app.pipesdukan.ui.model

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import se.ansman.kotshi.NamedJsonAdapter

class KotshiRegisterResponseJsonAdapter : NamedJsonAdapter<RegisterResponse>("KotshiJsonAdapter(RegisterResponse)") {
  override fun fromJson(reader: JsonReader): RegisterResponse? {
    if (reader.peek() == JsonReader.Token.NULL) return reader.nextNull()
    var localvalue: RegisterResponse? = null
    // Because status is an Int, it needs this flag to tell a sent 0 apart from a missing status.
    var localstatus: Int = 0
    var statusIsSet: Boolean = false
    var localmessage: String? = null
    var messageIsSet: Boolean = false
    var localaccessToken: String? = null
    var accessTokenIsSet: Boolean = false
    var localuserId: String? = null
    var userIdIsSet: Boolean = false
    var localisUserOnboarded: Boolean = false
    var isUserOnboardedIsSet: Boolean = false
    var localisExists: Boolean = false
    var isExistsIsSet: Boolean = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          /* INT */
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            // nextInt throws when the status is not a whole number that fits an Int, which aborts
            // the whole read.
            localstatus = reader.nextInt()
            statusIsSet = true
          }
        }
        1 -> {
          /* STRING */
          if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else localmessage = reader.nextString()
          messageIsSet = true
        }
        2 -> {
          /* STRING */
          if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else localaccessToken = reader.nextString()
          accessTokenIsSet = true
        }
        3 -> {
          /* STRING */
          if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else localuserId = reader.nextString()
          userIdIsSet = true
        }
        4 -> {
          /* BOOLEAN */
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            localisUserOnboarded = reader.nextBoolean()
            isUserOnboardedIsSet = true
          }
        }
        5 -> {
          /* BOOLEAN */
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            localisExists = reader.nextBoolean()
            isExistsIsSet = true
          }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    localvalue = RegisterResponse()
    // Since the flag decides, {"status":0} gives status 0 even if the default is different, while
    // {"status":null} keeps the default.
    val statusValue = if (statusIsSet) localstatus else localvalue.status
    val messageValue = if (messageIsSet) localmessage else localvalue.message
    val accessTokenValue = if (accessTokenIsSet) localaccessToken else localvalue.accessToken
    val userIdValue = if (userIdIsSet) localuserId else localvalue.userId
    val isUserOnboardedValue = if (isUserOnboardedIsSet) localisUserOnboarded else localvalue.isUserOnboarded
    val isExistsValue = if (isExistsIsSet) localisExists else localvalue.isExists
    // Only flagged fields differ from the default instance built just above.
    localvalue = localvalue.copy(status = statusValue, message = messageValue, accessToken = accessTokenValue,
        userId = userIdValue, isUserOnboarded = isUserOnboardedValue, isExists = isExistsValue)
    return localvalue
  }

  override fun toJson(writer: JsonWriter, value: RegisterResponse?) {
    if (value == null) {
      writer.nullValue()
      return
    }

    writer.beginObject()
    writer.name("status")
    // status is written as a JSON number and the booleans as JSON true or false, which the
    // matching branches in fromJson read back.
    writer.value(value.status)
    writer.name("message")
    writer.value(value.message)
    writer.name("accessToken")
    writer.value(value.accessToken)
    writer.name("userId")
    writer.value(value.userId)
    writer.name("isUserOnboarded")
    writer.value(value.isUserOnboarded)
    writer.name("isExists")
    writer.value(value.isExists)
    writer.endObject()
  }

  companion object {
    private val options: JsonReader.Options = JsonReader.Options.of("status", "message",
        "accessToken", "userId", "isUserOnboarded", "isExists")
  }
}
