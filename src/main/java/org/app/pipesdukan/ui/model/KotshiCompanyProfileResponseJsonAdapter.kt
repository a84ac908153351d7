/*
 * Reads and writes CompanyProfileResponse, in which status is mandatory. Parsing throws when
 * status is absent or null, while message and profile fall back to the constructor's defaults when
 * missing. The nested profile object is delegated to Moshi's CompanyProfile adapter.
 */
package org.app.pipesdukan.ui.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import se.ansman.kotshi.NamedJsonAdapter
import se.ansman.kotshi.KotshiUtils

class KotshiCompanyProfileResponseJsonAdapter(moshi: Moshi) : NamedJsonAdapter<CompanyProfileResponse>("KotshiJsonAdapter(CompanyProfileResponse)") {
  private val companyProfileAdapter: JsonAdapter<CompanyProfile> = moshi.adapter(CompanyProfile::class.javaObjectType)

  override fun fromJson(reader: JsonReader): CompanyProfileResponse? {
    if (reader.peek() == JsonReader.Token.NULL) {
      return reader.nextNull()
    }
    reader.beginObject()
    var statusIsSet: Boolean = false
    var statusValue: Int = 0
    var messageIsSet: Boolean = false
    var messageValue: String? = null
    var profileIsSet: Boolean = false
    var profileValue: CompanyProfile? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A null status is skipped without setting statusIsSet, so {"status":null} fails the
          // same way as a missing key.
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            statusValue = reader.nextInt()
            statusIsSet = true
          }
        }

        1 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            messageValue = reader.nextString()
          }

          messageIsSet = true
        }

        2 -> {
          // Delegated: the CompanyProfile adapter reads either the nested object or a null.
          profileValue = companyProfileAdapter.fromJson(reader)
          profileIsSet = true
        }

        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Collects the names of missing required fields through KotshiUtils; a non-null builder means
    // at least one was missing and becomes the exception message.
    var _missingResult: StringBuilder? = null
    if (!statusIsSet) {
      _missingResult = KotshiUtils.appendNullableError(_missingResult, "status")
    }
    if (_missingResult != null) {
      throw NullPointerException(_missingResult.toString())
    }
    // status goes through the constructor because the check above guarantees a parsed value;
    // message and profile are overlaid by copy only if they appeared.
    val _result = CompanyProfileResponse(
        status = statusValue
      )
    return _result.copy (
        message = if (messageIsSet) messageValue else _result.message,
        profile = if (profileIsSet) profileValue else _result.profile
    )
  }

  override fun toJson(writer: JsonWriter, value: CompanyProfileResponse?) {
    if (value == null) {
      writer.nullValue()
    } else {
      writer.beginObject()
      writer.name("status")
      writer.value(value.status)
      writer.name("message")
      writer.value(value.message)
      writer.name("profile")
      companyProfileAdapter.toJson(writer, value.profile)
      writer.endObject()
    }
  }

  companion object {
    private val options: JsonReader.Options = JsonReader.Options.of("status", "message", "profile")
  }
}
