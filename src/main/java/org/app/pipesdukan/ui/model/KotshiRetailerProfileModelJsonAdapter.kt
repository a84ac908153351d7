/*
 * Converts between a RetailerProfileModel and a JSON object with status, message and profile keys.
 * fromJson gathers the recognised keys with IsSet flags and copies only those onto a default
 * RetailerProfileModel. The profile object is read and written by the RetailerProfile adapter that
 * Moshi supplies at construction. Names outside options are skipped, so extra keys in a response
 * do not fail the parse.
 */
package org.app.pipesdukan.ui.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import se.ansman.kotshi.NamedJsonAdapter

internal class KotshiRetailerProfileModelJsonAdapter (moshi: Moshi) : NamedJsonAdapter<RetailerProfileModel>("KotshiJsonAdapter(RetailerProfileModel)")  {

    private val profileAdapter: JsonAdapter<RetailerProfile> = moshi.adapter<RetailerProfile>(RetailerProfile::class.java)

    override fun fromJson(reader: JsonReader): RetailerProfileModel? {
      if (reader.peek() == JsonReader.Token.NULL) {
        return reader.nextNull()
      }

        var status: Int? = null
        var statusIsSet = false
        var message: String? = null
        var messageIsSet = false
        var profile: RetailerProfile? = null
        var profileIsSet = false

        reader.beginObject()
        while (reader.hasNext()) {
          when (reader.selectName(options)) {
            0 -> {
              if (reader.peek() == JsonReader.Token.NULL) {
                reader.skipValue()
              } else {
                // nextInt throws JsonDataException for a number that is not a 32-bit integer, such
                // as 3000000000 or 1.5, instead of truncating it.
                status = reader.nextInt()
              }
              statusIsSet = true
            }
            1 -> {
              if (reader.peek() == JsonReader.Token.NULL) {
                reader.skipValue()
              } else {
                message = reader.nextString()
              }
              messageIsSet = true
            }
            2 -> {
              // The profile value goes to profileAdapter unchecked, so what a JSON null becomes
              // here is decided by that adapter.
              profile = profileAdapter.fromJson(reader)
              profileIsSet = true
            }
            -1 -> {
              // Unknown name, skip it.
              reader.skipName()
              reader.skipValue()
            }
          }
        }
        reader.endObject()

        // Missing keys keep this instance's defaults; an explicit JSON null for status or message
        // replaces the default with null.
        var result = RetailerProfileModel()
        result = result.copy(
                status = if (statusIsSet) status else result.status,
                message = if (messageIsSet) message else result.message,
                profile = if (profileIsSet) profile else result.profile
          )
        return result
    }

    override fun toJson(writer: JsonWriter, value: RetailerProfileModel?) {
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
        profileAdapter.toJson(writer, value.profile)
        writer.endObject()
    }

    companion object {
      private val options: JsonReader.Options = JsonReader.Options.of(
          "status",
          "message",
          "profile"
          )
    }
  }
