/*
 * Converts Segment to and from JSON, handing the nested SegmentBrand list to a Moshi list adapter
 * and reading the five other fields directly. For each optional field, a matching Set flag records
 * whether the key appeared at all. A present null therefore overrides the constructor default,
 * while an absent key keeps it. isActive alone is required, and parsing fails after the whole
 * object has been consumed if it never got a non-null value.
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
class KotshiSegmentJsonAdapter constructor(
  moshi: Moshi
): NamedJsonAdapter<Segment>("KotshiJsonAdapter(Segment)") {
  /**
   * The index of each name here is the case number in fromJson, so adding or reordering a key
   * means changing both.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("SegmentBrand", "segmentDesc",
      "segmentPosition", "id", "segmentName", "isActive")

  /**
   * Looked up once per adapter instance, so Moshi must already be able to supply an adapter for
   * SegmentBrand when this one is constructed.
   */
  private val nullableListOfSegmentBrandAdapter: JsonAdapter<List<SegmentBrand>?> = moshi.adapter(Types.newParameterizedType(List::class.java, SegmentBrand::class.java))

  override fun fromJson(reader: JsonReader): Segment? {
    if (reader.peek() == JsonReader.Token.NULL) return reader.nextNull()

    var SegmentBrand: List<SegmentBrand>? = null
    var SegmentBrandSet = false
    var segmentDesc: kotlin.String? = null
    var segmentDescSet = false
    var segmentPosition: kotlin.String? = null
    var segmentPositionSet = false
    var id: kotlin.String? = null
    var idSet = false
    var segmentName: kotlin.String? = null
    var segmentNameSet = false
    var isActive: kotlin.Boolean? = null
    var isActiveSet = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // The list adapter consumes the whole value itself, so no peek is done here; a repeated
          // key overwrites the earlier list.
          SegmentBrand = nullableListOfSegmentBrandAdapter.fromJson(reader)
          SegmentBrandSet = true
        }
        1 -> {
          if (reader.peek() != JsonReader.Token.NULL) {
            segmentDesc = reader.nextString()
          } else {
            reader.skipValue()
          }
          segmentDescSet = true
        }
        2 -> {
          if (reader.peek() != JsonReader.Token.NULL) {
            segmentPosition = reader.nextString()
          } else {
            reader.skipValue()
          }
          segmentPositionSet = true
        }
        3 -> {
          if (reader.peek() != JsonReader.Token.NULL) {
            id = reader.nextString()
          } else {
            reader.skipValue()
          }
          idSet = true
        }
        4 -> {
          if (reader.peek() != JsonReader.Token.NULL) {
            segmentName = reader.nextString()
          } else {
            reader.skipValue()
          }
          segmentNameSet = true
        }
        5 -> {
          // A JSON null leaves isActive unset so it is reported as missing
          if (reader.peek() != JsonReader.Token.NULL) {
            isActive = reader.nextBoolean()
            isActiveSet = true
          } else {
            reader.skipValue()
          }
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    var errorBuilder: StringBuilder? = null
    // Example: {"id":"7"} ends here with a NullPointerException naming isActive, while
    // {"id":"7","isActive":false} passes.
    if (!isActiveSet) {
      errorBuilder = KotshiUtils.appendNullableError(errorBuilder, "isActive")
    }
    if (errorBuilder != null) throw NullPointerException(errorBuilder.toString())
    // A throwaway instance supplies the constructor defaults for every key that was absent from
    // the JSON.
    val _default = Segment(isActive = isActive!!)
    // For {"isActive":true,"segmentDesc":null}, segmentDesc becomes null and all other optional
    // fields take their defaults.
    return Segment(
        SegmentBrand = if (SegmentBrandSet) SegmentBrand else _default.SegmentBrand,
        segmentDesc = if (segmentDescSet) segmentDesc else _default.segmentDesc,
        segmentPosition = if (segmentPositionSet) segmentPosition else _default.segmentPosition,
        id = if (idSet) id else _default.id,
        segmentName = if (segmentNameSet) segmentName else _default.segmentName,
        isActive = isActive ?: _default.isActive
    )
  }

  override fun toJson(writer: JsonWriter, value: Segment?) {
    if (value == null) {
      writer.nullValue()
      return
    }
    // Every key is written in a fixed order; null values still go through the writer, so whether
    // they appear depends on its serializeNulls setting.
    writer.beginObject()
    writer.name("SegmentBrand")
    nullableListOfSegmentBrandAdapter.toJson(writer, value.SegmentBrand)
    writer.name("segmentDesc")
    writer.value(value.segmentDesc)
    writer.name("segmentPosition")
    writer.value(value.segmentPosition)
    writer.name("id")
    writer.value(value.id)
    writer.name("segmentName")
    writer.value(value.segmentName)
    writer.name("isActive")
    writer.value(value.isActive)
    writer.endObject()
  }
}
