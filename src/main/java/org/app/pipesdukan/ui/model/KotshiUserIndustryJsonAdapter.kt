/*
 * Converts UserIndustry to and from JSON, mapping the industryId property to the key id while name
 * and desc keep their names. fromJson gathers the three strings with isSet markers and copies
 * those present over a default UserIndustry. toJson writes the same three keys.
 */
package org.app.pipesdukan.ui.model

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import se.ansman.kotshi.NamedJsonAdapter

/** JsonAdapter for [UserIndustry] */
internal class KotshiUserIndustryJsonAdapter : NamedJsonAdapter<UserIndustry>("KotshiJsonAdapter(UserIndustry)") {
  override fun fromJson(reader: JsonReader): UserIndustry? {
    if (reader.peek() == JsonReader.Token.NULL) {
      return reader.nextNull<UserIndustry>()
    }

    var industryId: String? = null
    var name: String? = null
    var desc: String? = null
    var industryId_isSet: Boolean = false
    var name_isSet: Boolean = false
    var desc_isSet: Boolean = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            industryId = reader.nextString()
          }
          // The marker is set even when the value was null, so {"id": null} clears the default
          // industryId. A body without id keeps it.
          industryId_isSet = true
        }
        1 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            name = reader.nextString()
          }
          name_isSet = true
        }
        2 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            desc = reader.nextString()
          }
          desc_isSet = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    val result = UserIndustry()
    // For example, {"id": "12", "extra": 1} gives industryId "12" with the default name and desc,
    // and extra is skipped as unknown.
    return result.copy(
      industryId = if (industryId_isSet) industryId else result.industryId,
      name = if (name_isSet) name else result.name,
      desc = if (desc_isSet) desc else result.desc
    )
  }

  override fun toJson(writer: JsonWriter, value_: UserIndustry?) {
    if (value_ == null) {
      writer.nullValue()
      return
    }
    writer.beginObject()
    // Written as id, the key options reads, so the name industryId never appears in the JSON.
    writer.name("id")
    writer.value(value_.industryId)
    writer.name("name")
    writer.value(value_.name)
    writer.name("desc")
    writer.value(value_.desc)
    writer.endObject()
  }

  private companion object {
    /**
     * Index 0 is id, 1 is name and 2 is desc, matching the cases in fromJson.
     */
    val options: JsonReader.Options = JsonReader.Options.of(
      "id", 
      "name", 
      "desc")
  }
}
