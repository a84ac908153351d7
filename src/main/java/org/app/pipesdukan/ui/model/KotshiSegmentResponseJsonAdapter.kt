/*
 * Maps SegmentResponse to and from JSON, with the responses list handed to a Moshi adapter for
 * List<Segment>. That adapter uses whatever Segment adapter Moshi supplies. status is required and
 * must read as an Int. message and responses fall back to constructor defaults only when their
 * keys are absent.
 */
package org.app.pipesdukan.ui.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import se.ansman.kotshi.KotshiUtils
import se.ansman.kotshi.NamedJsonAdapter

@Suppress("ClassName")
class KotshiSegmentResponseJsonAdapter constructor(
  moshi: Moshi
): NamedJsonAdapter<SegmentResponse>("KotshiJsonAdapter(SegmentResponse)") {
  private val options: JsonReader.Options = JsonReader.Options.of("status", "message", "responses")

  private val nullableListOfSegmentAdapter: JsonAdapter<List<Segment>?> = moshi.adapter(Types.newParameterizedType(List::class.java, Segment::class.java))

  override fun fromJson(reader: JsonReader): SegmentResponse? {
    if (reader.peek() == JsonReader.Token.NULL) return reader.nextNull()

    var status: kotlin.Int? = null
    var statusSet = false
    var message: kotlin.String? = null
    var messageSet = false
    var responses: List<Segment>? = null
    var responsesSet = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null leaves status unset so it is reported as missing
          if (reader.peek() != JsonReader.Token.NULL) {
            // A value that nextInt cannot read as an Int makes the reader throw before the
            // missing-field check is reached.
            status = reader.nextInt()
            statusSet = true
          } else {
            reader.skipValue()
          }
        }
        1 -> {
          if (reader.peek() != JsonReader.Token.NULL) {
            message = reader.nextString()
          } else {
            reader.skipValue()
          }
          messageSet = true
        }
        2 -> {
          // Each element is parsed by the Segment adapter Moshi supplies, so a failure in any one
          // element aborts the whole response.
          responses = nullableListOfSegmentAdapter.fromJson(reader)
          responsesSet = true
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    var errorBuilder: StringBuilder? = null
    if (!statusSet) {
      errorBuilder = KotshiUtils.appendNullableError(errorBuilder, "status")
    }
    if (errorBuilder != null) throw NullPointerException(errorBuilder.toString())
    // status is non-null once past the check, so the default instance only supplies message and
    // responses.
    val _default = SegmentResponse(status = status!!)
    // Example: {"status":200} gives status 200 with default message and responses, while
    // {"status":200,"responses":null} stores a null list.
    return SegmentResponse(
        status = status ?: _default.status,
        message = if (messageSet) message else _default.message,
        responses = if (responsesSet) responses else _default.responses
    )
  }

  override fun toJson(writer: JsonWriter, value: SegmentResponse?) {
    if (value == null) {
      writer.nullValue()
      return
    }
    writer.beginObject()
    writer.name("status")
    writer.value(value.status)
    writer.name("message")
    writer.value(value.message)
    writer.name("responses")
    nullableListOfSegmentAdapter.toJson(writer, value.responses)
    writer.endObject()
  }
}
