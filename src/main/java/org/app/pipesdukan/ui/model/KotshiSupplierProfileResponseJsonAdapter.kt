/*
 * Converts SupplierProfileResponse to and from JSON and hands the nested profile to the Moshi
 * instance's adapter for SupplierProfile. status is required, so fromJson throws if it is missing
 * or null. message and profile fall back to the constructor defaults when their keys are absent.
 */
package org.app.pipesdukan.ui.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import se.ansman.kotshi.NamedJsonAdapter
import se.ansman.kotshi.KotshiUtils

@Suppress("DEPRECATION", "PLATFORM_CLASS_MAPPED_TO_KOTLIN", "UNCHECKED_CAST", "unused", "NAME_SHADOWING", "UNUSED_EXPRESSION", "UNUSED_VARIABLE")
class KotshiSupplierProfileResponseJsonAdapter(
  moshi: Moshi
) : NamedJsonAdapter<SupplierProfileResponse>("KotshiJsonAdapter(SupplierProfileResponse)") {
  private val profileAdapter: JsonAdapter<SupplierProfile> =
      moshi.adapter(SupplierProfile::class.java)

  companion object {
    // Index 0 is status, 1 is message and 2 is profile, matching the branches in fromJson.
    private val options: JsonReader.Options = JsonReader.Options.of("status", "message", "profile")

  }

  override fun fromJson(reader: JsonReader): SupplierProfileResponse? {
    if (reader.peek() == JsonReader.Token.NULL) {
      return reader.nextNull()
    }
    reader.beginObject()
    var resultstatus: Int = 0
    var resultmessage: String? = null
    var resultprofile: SupplierProfile? = null
    var isSet_status: Boolean = false
    var isSet_message: Boolean = false
    var isSet_profile: Boolean = false
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> 
           {
          // status is marked set only for a real number, so {"status":null} fails the same as a
          // missing status.
          if (reader.peek() != JsonReader.Token.NULL) {
            resultstatus = reader.nextInt()
            isSet_status = true
            continue
          } else reader.skipValue()
        }

        1 -> 
           {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            resultmessage = reader.nextString()
          }
          isSet_message = true
        }

        2 -> 
           {
          // Whatever profileAdapter returns, null included, is kept and marked set.
          resultprofile = profileAdapter.fromJson(reader)
          isSet_profile = true
        }

        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    var errorBuilder: StringBuilder? = null
    // {"message":"ok"} throws a NullPointerException naming status, while {"status":200} returns a
    // response with status 200 and the default message and profile.
    if (!isSet_status) {
      errorBuilder = KotshiUtils.appendNullableError(errorBuilder, "status")
    }
    if (errorBuilder != null) {
      throw NullPointerException(errorBuilder.toString())
    }
    // Only status goes to the constructor; copy then overlays the fields whose keys were present.
    val targetDataClassInstance = SupplierProfileResponse(
      status = resultstatus
    )
    return targetDataClassInstance.copy(
      message = if (isSet_message) resultmessage else targetDataClassInstance.message,
      profile = if (isSet_profile) resultprofile else targetDataClassInstance.profile
    )
  }

  override fun toJson(writer: JsonWriter, `value`: SupplierProfileResponse?) {
    if (value == null) {
      writer.nullValue()
      return
    }
    writer.beginObject()
    writer.name("status")
    writer.value(value.status)
    writer.name("message")
    writer.value(value.message)
    writer.name("profile")
    // The nested profile is written by the same adapter that reads it.
    profileAdapter.toJson(writer, value.profile)
    writer.endObject()
  }
}
