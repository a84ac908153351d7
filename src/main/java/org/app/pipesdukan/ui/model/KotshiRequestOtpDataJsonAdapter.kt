/*
 * Converts RequestOtpData to and from JSON, where two JSON keys differ from the property names:
 * "contactNumber" holds mobile and "valify_id" holds valifyId. Present string keys, even when
 * null, replace the defaults of a fresh RequestOtpData. Null or missing booleans keep theirs.
 * toJson writes the same JSON keys, so its output reads back through fromJson.
 */
package org.app.pipesdukan.ui.model

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import se.ansman.kotshi.NamedJsonAdapter

class KotshiRequestOtpDataJsonAdapter : NamedJsonAdapter<RequestOtpData>("KotshiJsonAdapter(RequestOtpData)") {
  override fun fromJson(reader: JsonReader): RequestOtpData? {
    if (reader.peek() == JsonReader.Token.NULL) return reader.nextNull()
    var localvalue: RequestOtpData? = null
    var localmobile: String? = null
    var mobileIsSet: Boolean = false
    // Locals are declared in a different order from options. Only the branch index in the when
    // below ties a key to its field.
    var localvalifyId: String? = null
    var valifyIdIsSet: Boolean = false
    var localisExists: Boolean = false
    var isExistsIsSet: Boolean = false
    var localisOnboard: Boolean = false
    var isOnboardIsSet: Boolean = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Index 0 is the JSON key "contactNumber", and its value goes into mobile.
        0 -> {
          /* STRING */
          if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else localmobile = reader.nextString()
          mobileIsSet = true
        }
        1 -> {
          /* BOOLEAN */
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            localisExists = reader.nextBoolean()
            isExistsIsSet = true
          }
        }
        2 -> {
          /* BOOLEAN */
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            localisOnboard = reader.nextBoolean()
            isOnboardIsSet = true
          }
        }
        // Index 3 is the JSON key "valify_id", which fills valifyId. For example,
        // {"valify_id":"x"} sets only valifyId.
        3 -> {
          /* STRING */
          if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else localvalifyId = reader.nextString()
          valifyIdIsSet = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    localvalue = RequestOtpData()
    val mobileValue = if (mobileIsSet) localmobile else localvalue.mobile
    val isExistsValue = if (isExistsIsSet) localisExists else localvalue.isExists
    val isOnboardValue = if (isOnboardIsSet) localisOnboard else localvalue.isOnboard
    // A null "valify_id" is flagged and clears valifyId to null, while a missing key keeps the
    // default.
    val valifyIdValue = if (valifyIdIsSet) localvalifyId else localvalue.valifyId
    localvalue = localvalue.copy(mobile = mobileValue, isExists = isExistsValue,
        isOnboard = isOnboardValue, valifyId = valifyIdValue)
    return localvalue
  }

  override fun toJson(writer: JsonWriter, value: RequestOtpData?) {
    if (value == null) {
      writer.nullValue()
      return
    }

    writer.beginObject()
    // mobile is written under "contactNumber" rather than its property name, matching index 0 in
    // options.
    writer.name("contactNumber")
    writer.value(value.mobile)
    writer.name("isExists")
    writer.value(value.isExists)
    writer.name("isOnboard")
    writer.value(value.isOnboard)
    writer.name("valify_id")
    writer.value(value.valifyId)
    writer.endObject()
  }

  companion object {
    /**
     * Renaming a key here also requires the same change in toJson, or the output will no longer
     * read back.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("contactNumber", "isExists",
        "isOnboard", "valify_id")
  }
}
