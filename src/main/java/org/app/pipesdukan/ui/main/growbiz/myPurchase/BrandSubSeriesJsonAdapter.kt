/*
 * Converts BrandSubSeries objects to and from JSON with Moshi's streaming reader and writer, and
 * treats all five properties as required. fromJson matches each key against the companion's
 * options table and keeps non-null values in locals. Primitive fields also set a flag. JSON nulls
 * and unknown keys are skipped. After the object closes it checks every field at once and throws a
 * single NullPointerException that names each missing one. toJson writes all five properties in a
 * fixed order.
 */
package org.app.pipesdukan.ui.main.growbiz.myPurchase

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import se.ansman.kotshi.NamedJsonAdapter
import se.ansman.kotshi.KotshiUtils

public class BrandSubSeriesJsonAdapter : NamedJsonAdapter<BrandSubSeries>("KotshiJsonAdapter(BrandSubSeries)") {
  override fun fromJson(reader: JsonReader): BrandSubSeries? {
    // A top-level JSON null gives a null result instead of an object; nextNull consumes that token
    // so the reader stays in step.
    if (reader.peek() == JsonReader.Token.NULL) {
      return reader.nextNull<BrandSubSeries>()
    }
    var isActive = false
    // The Boolean and Int locals start at false and 0, so only these flags can tell an absent key
    // from a real false or 0; the two strings use null for that instead.
    var active_IsSet = false
    var position = 0
    var position_IsSet = false
    var subSeriesDesc: String? = null
    var subSeriesId = 0
    var subSeriesId_IsSet = false
    var subSeriesName: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // The index follows the key order in options, from 0 for "active" to 4 for "subSeriesName",
      // or -1 for any other key.
      val index = reader.selectName(options)
      when (index) {
        0 -> {
          isActive = if (reader.peek() != JsonReader.Token.NULL) {
            active_IsSet = true
            reader.nextBoolean()
          } else {
            reader.skipValue()
            // continue skips setting the flag, so an explicit null counts the same as a missing
            // key: {"active": null} ends in an exception naming "active".
            continue
          }
        }
        1 -> {
          position = if (reader.peek() != JsonReader.Token.NULL) {
            position_IsSet = true
            reader.nextInt()
          } else {
            reader.skipValue()
            continue
          }
        }
        2 -> {
          subSeriesDesc = if (reader.peek() != JsonReader.Token.NULL) {
            reader.nextString()
          } else {
            reader.skipValue()
            continue
          }
        }
        3 -> {
          subSeriesId = if (reader.peek() != JsonReader.Token.NULL) {
            subSeriesId_IsSet = true
            reader.nextInt()
          } else {
            reader.skipValue()
            continue
          }
        }
        4 -> {
          subSeriesName = if (reader.peek() != JsonReader.Token.NULL) {
            reader.nextString()
          } else {
            reader.skipValue()
            continue
          }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Collect every missing required property before failing.
    var errorBuilder: StringBuilder? = null
    // Every failed check is appended before throwing, so an empty object {} reports all five names
    // in one message.
    if (!active_IsSet) {
      errorBuilder = KotshiUtils.appendNullableError(errorBuilder, "active")
    }
    if (!position_IsSet) {
      errorBuilder = KotshiUtils.appendNullableError(errorBuilder, "position")
    }
    if (subSeriesDesc == null) {
      errorBuilder = KotshiUtils.appendNullableError(errorBuilder, "subSeriesDesc")
    }
    if (!subSeriesId_IsSet) {
      errorBuilder = KotshiUtils.appendNullableError(errorBuilder, "subSeriesId")
    }
    if (subSeriesName == null) {
      errorBuilder = KotshiUtils.appendNullableError(errorBuilder, "subSeriesName")
    }
    if (errorBuilder != null) {
      throw NullPointerException(errorBuilder.toString())
    }
    // The !! calls cannot throw here, because the checks above have already thrown if either
    // string were null.
    return BrandSubSeries(
        active = isActive,
        position = position,
        subSeriesDesc = subSeriesDesc!!,
        subSeriesId = subSeriesId,
        subSeriesName = subSeriesName!!
    )
  }

  override fun toJson(writer: JsonWriter, value: BrandSubSeries?) {
    // A null value is written as JSON null, which mirrors the null handling at the start of
    // fromJson.
    if (value == null) {
      writer.nullValue()
      return
    }
    writer.beginObject()
    writer.name("active")
    writer.value(value.active)
    writer.name("position")
    writer.value(value.position)
    writer.name("subSeriesDesc")
    writer.value(value.subSeriesDesc)
    writer.name("subSeriesId")
    writer.value(value.subSeriesId)
    writer.name("subSeriesName")
    writer.value(value.subSeriesName)
    writer.endObject()
  }

  companion object {
    /**
     * This key order sets the indices that the when branches in fromJson depend on. toJson writes
     * its own name literals, so renaming a key means changing both places.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("active", "position", "subSeriesDesc", "subSeriesId", "subSeriesName")
  }
}
