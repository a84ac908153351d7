/*
 * Converts UserIdModel to and from a JSON object holding one userId string. fromJson records
 * whether the key appeared and overlays it on a default UserIdModel. toJson writes the value back
 * under the same key, and a null model maps to JSON null in both directions.
 */
package org.app.pipesdukan.ui.model

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import se.ansman.kotshi.NamedJsonAdapter

/** JsonAdapter for [UserIdModel] */
internal class KotshiUserIdModelJsonAdapter : NamedJsonAdapter<UserIdModel>("KotshiJsonAdapter(UserIdModel)") {
  override fun fromJson(reader: JsonReader): UserIdModel? {
    if (reader.peek() == JsonReader.Token.NULL) {
      return reader.nextNull<UserIdModel>()
    }

    var userId: String? = null
    var userId_isSet: Boolean = false
    reader.beginObject()
    while (reader.hasNext()) {
      // Any other key yields -1 and is skipped along with its value, so {"id": "7"} produces the
      // default model.
      when (reader.selectName(options)) {
        0 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            userId = reader.nextString()
          }
          userId_isSet = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    val result = UserIdModel()
    // This is built through copy. An explicit null userId is passed
    // through, and a missing key keeps the default's userId.
    return result.copy(
      userId = if (userId_isSet) userId else result.userId
    )
  }

  override fun toJson(writer: JsonWriter, value_: UserIdModel?) {
    if (value_ == null) {
      writer.nullValue()
      return
    }
    writer.beginObject()
    writer.name("userId")
    writer.value(value_.userId)
    writer.endObject()
  }

  private companion object {
    val options: JsonReader.Options = JsonReader.Options.of(
      "userId")
  }
}
