/*
 * Converts a UserEstimateRequest, an object wrapping a single estimate key, to and from JSON. The
 * inner value is handed to the UserEstimate adapter resolved from Moshi, and any other key is
 * skipped.
 */
package org.app.pipesdukan.ui.main.home.createEstimate.json

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import se.ansman.kotshi.NamedJsonAdapter

internal class UserEstimateRequestJsonAdapter(moshi: Moshi) : NamedJsonAdapter<UserEstimateRequest>("KotshiJsonAdapter(UserEstimateRequest)") {

  companion object {
    private val options: JsonReader.Options = JsonReader.Options.of("estimate")
  }

  /**
   * Resolved once per adapter instance and reused for both reading and writing.
   */
  private val estimateAdapter: JsonAdapter<UserEstimate> = moshi.adapter(UserEstimate::class.java)

  override fun fromJson(reader: JsonReader): UserEstimateRequest? {
    if (reader.peek() == JsonReader.Token.NULL) return reader.nextNull<UserEstimateRequest>()

    var estimate: UserEstimate? = null
    var isEstimateSet: Boolean = false

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // The delegate reads the whole nested value. When the key is absent, the flag stays
          // false and the copy below keeps the default estimate.
          estimate = estimateAdapter.fromJson(reader)
          isEstimateSet = true
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    // A missing field keeps the default of a fresh instance.
    var result = UserEstimateRequest()
    result = result.copy(if (isEstimateSet) estimate else result.estimate)

    return result
  }

  override fun toJson(writer: JsonWriter, value: UserEstimateRequest?): Unit {
    if (value == null) { writer.nullValue(); return } 
    writer.beginObject()

    writer.name("estimate")
    // The estimate key is always written, even when its value is null.
    estimateAdapter.toJson(writer, value.estimate)

    writer.endObject()
  }
}
