/*
 * Converts ServiceCenterProfileResponse to and from JSON for Moshi. fromJson reads status and
 * message itself. It hands the profile value to an adapter for ServiceCenterProfile that init gets
 * from the Moshi instance. toJson writes status, message and profile in that order and uses the
 * same profile adapter.
 */
package org.app.pipesdukan.ui.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import se.ansman.kotshi.NamedJsonAdapter
import se.ansman.kotshi.KotshiUtils

class KotshiServiceCenterProfileResponseJsonAdapter(moshi: Moshi) :
  NamedJsonAdapter<ServiceCenterProfileResponse>("KotshiJsonAdapter(ServiceCenterProfileResponse)")
    {
  @Suppress("RedundantNullableReturnType")
  override fun fromJson(reader: JsonReader): ServiceCenterProfileResponse?  {
    // A top-level JSON null yields a null response.
    if (reader.peek() == JsonReader.Token.NULL) {
      return reader.nextNull<ServiceCenterProfileResponse>()
    }
    reader.beginObject()

    var status: Int? = null
    var statusSet = false
    var message: String? = null
    var messageSet = false
    var profile: ServiceCenterProfile? = null
    var profileSet = false

    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A null status is skipped without setting statusSet, so it fails the required check
          // just like a missing key.
          if (reader.peek() != JsonReader.Token.NULL) {
            status = reader.nextInt()
            statusSet = true
          } else {
            reader.skipValue()
          }
        }
        1 -> {
          // An explicit null message counts as set and overrides the default.
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            message = reader.nextString()
          }
          messageSet = true
        }
        2 -> {
          // The profile adapter reads the value, a null included, so profileSet is true whenever
          // the key is present.
          profile = profileAdapter.fromJson(reader)
          profileSet = true
        }
      }
    }

    reader.endObject()
    var stringBuilder: StringBuilder? = null
    // status is the only required field; if it is absent, a NullPointerException is thrown after
    // the whole object has been consumed.
    if (!statusSet) {
      stringBuilder = KotshiUtils.appendNullableError(stringBuilder, "status")
    }
    if (stringBuilder != null) {
      throw NullPointerException(stringBuilder.toString())
    }
    // The cast holds because statusSet means status was given a non-null Int. Example:
    // {"status":200} keeps the default message and profile.
    val _result = ServiceCenterProfileResponse(status = status as Int)
    return _result.copy(
        message = if (messageSet) message else _result.message,
        profile = if (profileSet) profile else _result.profile)
  }

  override fun toJson(writer: JsonWriter, response: ServiceCenterProfileResponse?) {
    if (response == null) {
      writer.nullValue()
      return
    }

    writer.beginObject()
    writer.name("status")
    writer.value(response.status)
    writer.name("message")
    writer.value(response.message)
    writer.name("profile")
    profileAdapter.toJson(writer, response.profile)
    writer.endObject()
  }

  private val profileAdapter:
      JsonAdapter<ServiceCenterProfile>

  init {
    profileAdapter = moshi.adapter(ServiceCenterProfile::class.java)
  }

  companion object {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "status", "message", "profile")
  }
}
