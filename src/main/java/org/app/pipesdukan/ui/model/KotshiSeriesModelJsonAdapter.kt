/*
 * Converts SeriesModel to and from JSON for Moshi without delegating to any other adapter.
 * fromJson reads the five known keys in any order and tracks which of them appeared. It then
 * starts from a default SeriesModel and copies in only those values. toJson writes all five keys
 * in a fixed order.
 */
package org.app.pipesdukan.ui.model

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import se.ansman.kotshi.NamedJsonAdapter

class KotshiSeriesModelJsonAdapter :
  NamedJsonAdapter<SeriesModel>("KotshiJsonAdapter(SeriesModel)") {
  @Suppress("RedundantNullableReturnType")
  override fun fromJson(reader: JsonReader): SeriesModel?  {
    // A top-level JSON null returns null instead of a model.
    if (reader.peek() == JsonReader.Token.NULL) {
      return reader.nextNull<SeriesModel>()
    }
    reader.beginObject()

    var seriesId: String? = null
    var seriesIdSet = false
    var active: Boolean? = null
    var activeSet = false
    var desc: String? = null
    var descSet = false
    var name: String? = null
    var nameSet = false
    // The local starts at 0 only because it is non-null; its value is used only when positionSet
    // is true.
    var position: Int = 0
    var positionSet = false

    while (reader.hasNext()) {
      // An unmatched key gives -1, and its name and value are skipped.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // For the string and boolean fields an explicit null counts as set, so it overrides the
          // default with null.
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            seriesId = reader.nextString()
          }
          seriesIdSet = true
        }
        1 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            active = reader.nextBoolean()
          }
          activeSet = true
        }
        2 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            desc = reader.nextString()
          }
          descSet = true
        }
        3 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            name = reader.nextString()
          }
          nameSet = true
        }
        4 -> {
          // position is a non-null Int, so a JSON null is skipped and leaves it unset, and the
          // default from SeriesModel() is kept. Example: {"position":null} and {} both give the
          // default position.
          if (reader.peek() != JsonReader.Token.NULL) {
            position = reader.nextInt()
            positionSet = true
          } else {
            reader.skipValue()
          }
        }
      }
    }

    reader.endObject()
    // No field is required, so an empty object gives SeriesModel() unchanged.
    val _result = SeriesModel()
    return _result.copy(
        seriesId = if (seriesIdSet) seriesId else _result.seriesId,
        active = if (activeSet) active else _result.active,
        desc = if (descSet) desc else _result.desc,
        name = if (nameSet) name else _result.name,
        position = if (positionSet) position else _result.position)
  }

  override fun toJson(writer: JsonWriter, model: SeriesModel?) {
    if (model == null) {
      writer.nullValue()
      return
    }

    writer.beginObject()
    writer.name("seriesId")
    // All five keys are written even when a value is null; the writer's serializeNulls setting
    // decides whether nulls appear.
    writer.value(model.seriesId)
    writer.name("active")
    writer.value(model.active)
    writer.name("desc")
    writer.value(model.desc)
    writer.name("name")
    writer.value(model.name)
    writer.name("position")
    writer.value(model.position)
    writer.endObject()
  }

  companion object {
    /**
     * The fromJson indices 0 to 4 follow this key order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "seriesId", "active", "desc", "name", "position")
  }
}
