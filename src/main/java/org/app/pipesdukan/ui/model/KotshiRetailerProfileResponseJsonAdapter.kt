/*
 * Converts between a RetailerProfileResponse and a JSON object with status, message and profile
 * keys, treating status as required. fromJson reads the keys like the other model adapters, but
 * only a non-null status counts as set. After the object ends, a missing or null status raises an
 * error before any result is built. message and profile fall back to the model's defaults when
 * absent.
 */
package org.app.pipesdukan.ui.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import se.ansman.kotshi.NamedJsonAdapter
import se.ansman.kotshi.KotshiUtils

internal class KotshiRetailerProfileResponseJsonAdapter (moshi: Moshi) : NamedJsonAdapter<RetailerProfileResponse>("KotshiJsonAdapter(RetailerProfileResponse)")  {

    private val profileAdapter: JsonAdapter<RetailerProfile> = moshi.adapter<RetailerProfile>(RetailerProfile::class.java)

    override fun fromJson(reader: JsonReader): RetailerProfileResponse? {
      if (reader.peek() == JsonReader.Token.NULL) {
        return reader.nextNull()
      }

        var status: Int? = null
        // Collects the names of required fields that were not found; it stays null when every
        // required field was read.
        var errorMsg: StringBuilder? = null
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
                status = reader.nextInt()
                // Unlike message, the flag is set only inside the non-null branch, so
                // {"status":null} counts as missing and fails the parse.
                statusIsSet = true
              }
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

        if (!statusIsSet) {
          errorMsg = KotshiUtils.appendNullableError(errorMsg, "status")
        }

        if (errorMsg != null) {
          // Thrown as a NullPointerException carrying the collected field names, after the whole
          // object has been consumed.
          throw NullPointerException(errorMsg.toString())
        }

        // status!! cannot fail here because the check above guarantees a non-null value.
        var result = RetailerProfileResponse(status = status!!)
        result = result.copy(
                message = if (messageIsSet) message else result.message,
                profile = if (profileIsSet) profile else result.profile
          )
        return result
    }

    override fun toJson(writer: JsonWriter, value: RetailerProfileResponse?) {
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
