/*
 * Converts UserEstimateResponse values to and from JSON: a single estimate, a list of estimates,
 * an exists flag, a message, a status code and two paging counts. Nested estimates go through
 * adapters resolved from Moshi once per instance, and the scalar keys are read straight from the
 * stream. Reading records which keys appeared and lays only those over a default response. Writing
 * emits all seven keys in the order of the options list.
 */
package org.app.pipesdukan.ui.main.home.createEstimate.json

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import se.ansman.kotshi.NamedJsonAdapter

internal class UserEstimateResponseJsonAdapter(moshi: Moshi) : NamedJsonAdapter<UserEstimateResponse>("KotshiJsonAdapter(UserEstimateResponse)") {

  companion object {
    private val options: JsonReader.Options =
        JsonReader.Options.of("estimate", "estimates", "exists", "message", "status", "totalNumberOfRecords", "totalPages")
  }

  private val estimateAdapter: JsonAdapter<UserEstimate> = moshi.adapter(UserEstimate::class.java)
  /**
   * The parameterized List type keeps the element type, so each array element is read with Moshi's
   * adapter for UserEstimate.
   */
  private val estimatesAdapter: JsonAdapter<List<UserEstimate>> =
    moshi.adapter(Types.newParameterizedType(List::class.java, UserEstimate::class.java))

  override fun fromJson(reader: JsonReader): UserEstimateResponse? {
    if (reader.peek() == JsonReader.Token.NULL) return reader.nextNull<UserEstimateResponse>()

    var estimate: UserEstimate? = null
    var estimates: List<UserEstimate>? = null
    var exists: Boolean? = null
    var message: String? = null
    var status: Int? = null
    var totalNumberOfRecords: Int? = null
    var totalPages: Int? = null
    var isEstimateSet: Boolean = false
    var isEstimatesSet: Boolean = false
    var isExistsSet: Boolean = false
    var isMessageSet: Boolean = false
    var isStatusSet: Boolean = false
    var isTotalNumberOfRecordsSet: Boolean = false
    var isTotalPagesSet: Boolean = false

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          estimate = estimateAdapter.fromJson(reader)
          isEstimateSet = true
        }
        1 -> {
          estimates = estimatesAdapter.fromJson(reader)
          isEstimatesSet = true
        }
        2 -> {
          // exists must be a JSON boolean or null; nextBoolean throws JsonDataException on
          // anything else.
          exists = if (reader.peek() == JsonReader.Token.NULL) {reader.skipValue();null} else reader.nextBoolean()
          isExistsSet = true
        }
        3 -> {
          message = if (reader.peek() == JsonReader.Token.NULL) {reader.skipValue();null} else reader.nextString()
          isMessageSet = true
        }
        4 -> {
          // status, totalNumberOfRecords and totalPages all use nextInt, which throws
          // JsonDataException for a fraction or for a value above 2147483647, failing the whole
          // parse.
          status = if (reader.peek() == JsonReader.Token.NULL) {reader.skipValue();null} else reader.nextInt()
          isStatusSet = true
        }
        5 -> {
          totalNumberOfRecords = if (reader.peek() == JsonReader.Token.NULL) {reader.skipValue();null} else reader.nextInt()
          isTotalNumberOfRecordsSet = true
        }
        6 -> {
          totalPages = if (reader.peek() == JsonReader.Token.NULL) {reader.skipValue();null} else reader.nextInt()
          isTotalPagesSet = true
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    // Fields missing from the JSON keep the defaults of a fresh instance.
    var result = UserEstimateResponse()
    // Positional arguments follow the UserEstimateResponse constructor order. Example: {"status":
    // 200, "message": null} sets status to 200 and message to null, while estimate, estimates,
    // exists and both counts keep their defaults.
    result = result.copy(if (isEstimateSet) estimate else result.estimate,
        if (isEstimatesSet) estimates else result.estimates,
        if (isExistsSet) exists else result.exists,
        if (isMessageSet) message else result.message,
        if (isStatusSet) status else result.status,
        if (isTotalNumberOfRecordsSet) totalNumberOfRecords else result.totalNumberOfRecords,
        if (isTotalPagesSet) totalPages else result.totalPages)

    return result
  }

  override fun toJson(writer: JsonWriter, value: UserEstimateResponse?): Unit {
    if (value == null) { writer.nullValue(); return } 
    writer.beginObject()

    writer.name("estimate")
    estimateAdapter.toJson(writer, value.estimate)

    writer.name("estimates")
    estimatesAdapter.toJson(writer, value.estimates)

    writer.name("exists")
    writer.value(value.exists)

    writer.name("message")
    writer.value(value.message)

    writer.name("status")
    // Int? and Boolean? values go through JsonWriter's nullable overloads, so a null count or flag
    // is written as a JSON null.
    writer.value(value.status)

    writer.name("totalNumberOfRecords")
    writer.value(value.totalNumberOfRecords)

    writer.name("totalPages")
    writer.value(value.totalPages)

    writer.endObject()
  }
}
