/*
 * Converts SubSeries values to and from JSON objects with five keys, using Moshi's streaming
 * reader and writer. Reading fills one local slot and one flag per key. It then lays only the
 * flagged slots over a default SubSeries, so a missing key and an explicit null give different
 * results. Writing emits the same five keys in a fixed order.
 */
package org.app.pipesdukan.ui.main.home.createEstimate.json

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import se.ansman.kotshi.NamedJsonAdapter

internal class SubSeriesJsonAdapter : NamedJsonAdapter<SubSeries>("KotshiJsonAdapter(SubSeries)") {

  companion object {
    /**
     * The order of these names sets the index that selectName returns in fromJson, so a name added
     * or moved here must be matched by the branch numbers there.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("subSeriesId", "subSeriesName", "subSeriesDesc", "active", "position")
  }

  override fun fromJson(reader: JsonReader): SubSeries? {
    if (reader.peek() == JsonReader.Token.NULL) return reader.nextNull<SubSeries>()

    var subSeriesId: Int? = null
    var subSeriesName: String? = null
    var subSeriesDesc: String? = null
    var active: Boolean? = null
    var position: Int? = null
    var isSubSeriesIdSet: Boolean = false
    var isSubSeriesNameSet: Boolean = false
    var isSubSeriesDescSet: Boolean = false
    var isActiveSet: Boolean = false
    var isPositionSet: Boolean = false

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null is consumed and stored as null. nextInt throws JsonDataException for a
          // fraction or a number outside Int range. If a key repeats, the later value wins.
          subSeriesId = if (reader.peek() == JsonReader.Token.NULL) {reader.skipValue();null} else reader.nextInt()
          isSubSeriesIdSet = true
        }
        1 -> {
          subSeriesName = if (reader.peek() == JsonReader.Token.NULL) {reader.skipValue();null} else reader.nextString()
          isSubSeriesNameSet = true
        }
        2 -> {
          subSeriesDesc = if (reader.peek() == JsonReader.Token.NULL) {reader.skipValue();null} else reader.nextString()
          isSubSeriesDescSet = true
        }
        3 -> {
          active = if (reader.peek() == JsonReader.Token.NULL) {reader.skipValue();null} else reader.nextBoolean()
          isActiveSet = true
        }
        4 -> {
          position = if (reader.peek() == JsonReader.Token.NULL) {reader.skipValue();null} else reader.nextInt()
          isPositionSet = true
        }
        -1 -> {
          // selectName does not consume an unmatched name, so the name and its value are both
          // skipped here, letting unknown keys pass.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    // Fields missing from the JSON keep the defaults of a fresh instance.
    var result = SubSeries()
    // The arguments are positional, so their order must follow the SubSeries constructor. Example:
    // {"subSeriesName": null} sets the name to null and leaves id, desc, active and position at
    // their defaults.
    result = result.copy(if (isSubSeriesIdSet) subSeriesId else result.subSeriesId,
        if (isSubSeriesNameSet) subSeriesName else result.subSeriesName,
        if (isSubSeriesDescSet) subSeriesDesc else result.subSeriesDesc,
        if (isActiveSet) active else result.active,
        if (isPositionSet) position else result.position)

    return result
  }

  override fun toJson(writer: JsonWriter, value: SubSeries?): Unit {
    if (value == null) { writer.nullValue(); return } 
    writer.beginObject()

    writer.name("subSeriesId")
    writer.value(value.subSeriesId)

    writer.name("subSeriesName")
    writer.value(value.subSeriesName)

    writer.name("subSeriesDesc")
    writer.value(value.subSeriesDesc)

    writer.name("active")
    writer.value(value.active)

    writer.name("position")
    writer.value(value.position)

    writer.endObject()
  }
}
