/*
 * Converts between a RequestOtpModel and a JSON object with status, message and data keys, using
 * Moshi's streaming reader and writer. fromJson reads each known key into a local with an IsSet
 * flag. It then copies only the flagged values onto a no-argument RequestOtpModel, so a missing
 * key keeps that model's default. The data value is read and written by a RequestOtpData adapter
 * that Moshi supplies when this adapter is built.
 */
package org.app.pipesdukan.ui.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import se.ansman.kotshi.NamedJsonAdapter

internal class KotshiRequestOtpModelJsonAdapter (moshi: Moshi) : NamedJsonAdapter<RequestOtpModel>("KotshiJsonAdapter(RequestOtpModel)")  {

    private val dataAdapter: JsonAdapter<RequestOtpData> = moshi.adapter<RequestOtpData>(RequestOtpData::class.java)

    override fun fromJson(reader: JsonReader): RequestOtpModel? {
      if (reader.peek() == JsonReader.Token.NULL) {
        return reader.nextNull()
      }

        var status: Int? = null
        var statusIsSet = false
        var message: String? = null
        var messageIsSet = false
        var data: RequestOtpData? = null
        var dataIsSet = false

        reader.beginObject()
        while (reader.hasNext()) {
          // selectName returns the index of the key in options, or -1 for any other key, so the
          // order of options must match the branch numbers.
          when (reader.selectName(options)) {
            0 -> {
              if (reader.peek() == JsonReader.Token.NULL) {
                reader.skipValue()
              } else {
                status = reader.nextInt()
              }
              // Set even for a JSON null, so {"status":null} yields null rather than the default,
              // while {"status":1,"status":null} skips the second value and keeps 1.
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
              data = dataAdapter.fromJson(reader)
              dataIsSet = true
            }
            -1 -> {
              // Unknown name, skip it.
              reader.skipName()
              reader.skipValue()
            }
          }
        }
        reader.endObject()

        var result = RequestOtpModel()
        result = result.copy(
                status = if (statusIsSet) status else result.status,
                message = if (messageIsSet) message else result.message,
                data = if (dataIsSet) data else result.data
          )
        return result
    }

    override fun toJson(writer: JsonWriter, value: RequestOtpModel?) {
        if (value == null) {
          writer.nullValue()
          return
        }

        writer.beginObject()
        writer.name("status")
        writer.value(value.status)
        writer.name("message")
        writer.value(value.message)
        writer.name("data")
        dataAdapter.toJson(writer, value.data)
        writer.endObject()
    }

    companion object {
      private val options: JsonReader.Options = JsonReader.Options.of(
          "status",
          "message",
          "data"
          )
    }
  }
