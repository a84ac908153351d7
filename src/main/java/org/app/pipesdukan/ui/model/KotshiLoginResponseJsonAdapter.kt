/*
 * Converts LoginResponse to and from a JSON object with "status", "message" and "users" keys,
 * where "users" holds the userLogInStatus list. The list goes through a Moshi adapter for
 * List<UserLogInModel> that is created once in the constructor, so the given Moshi instance must
 * be able to handle UserLogInModel. Reading copies only the keys that are present onto a no-arg
 * LoginResponse.
 */
package org.app.pipesdukan.ui.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import se.ansman.kotshi.NamedJsonAdapter

class KotshiLoginResponseJsonAdapter(moshi: Moshi) : NamedJsonAdapter<LoginResponse>("KotshiJsonAdapter(LoginResponse)") {
  /**
   * This adapter is built once per instance and reused for every read and write of the "users"
   * list.
   */
  private val usersAdapter: JsonAdapter<List<UserLogInModel>> = moshi.adapter(Types.newParameterizedType(List::class.java, UserLogInModel::class.java))

  override fun toJson(writer: JsonWriter, loginResponse: LoginResponse?) {
    if (loginResponse == null) {
      writer.nullValue()
      return
    }
    writer.beginObject()
    writer.name("status")
    writer.value(loginResponse.status)
    writer.name("message")
    writer.value(loginResponse.message)
    writer.name("users")
    usersAdapter.toJson(writer, loginResponse.userLogInStatus)
    writer.endObject()
  }

  override fun fromJson(reader: JsonReader): LoginResponse? {
    if (reader.peek() == JsonReader.Token.NULL) {
      return reader.nextNull()
    }
    var isSet_status = false
    var isSet_message = false
    var isSet_users = false
    val defaultInstance = LoginResponse()
    var status: Int? = null
    var message: String? = null
    var users: List<UserLogInModel>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(OPTIONS)) {
        0 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            // nextInt accepts only values that fit an Int, so a status such as 1.5 makes the whole
            // read fail.
            status = reader.nextInt()
          }
          isSet_status = true
        }
        1 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            message = reader.nextString()
          }
          isSet_message = true
        }
        2 -> {
          // There is no null check here. The list adapter reads whatever value comes next, and its
          // result, null included, replaces the default.
          users = usersAdapter.fromJson(reader)
          isSet_users = true
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    return defaultInstance.copy(
        status = if (isSet_status) status else defaultInstance.status,
        message = if (isSet_message) message else defaultInstance.message,
        userLogInStatus = if (isSet_users) users else defaultInstance.userLogInStatus
    )
  }
  
  companion object {
    private val OPTIONS: JsonReader.Options = JsonReader.Options.of(
      "status",
      "message",
      "users"
    )
  }
}
