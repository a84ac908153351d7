/*
 * Serializes Series to and from a JSON object with five properties, mixing integers, strings and
 * one boolean. fromJson reads known keys into locals with presence flags and skips any other key.
 * It then layers what it found over a default Series. toJson writes all five keys in the options
 * order. No state is held, so one instance can serve repeated calls.
 */
package org.app.pipesdukan.ui.main.home.createEstimate.json

internal class SeriesJsonAdapter : se.ansman.kotshi.NamedJsonAdapter<Series>("KotshiJsonAdapter(Series)") {
    override fun fromJson(reader: com.squareup.moshi.JsonReader): Series? {
        if (reader.peek() == com.squareup.moshi.JsonReader.Token.NULL) {
            return reader.nextNull() as Series?
        }

        reader.beginObject()

        var seriesId: Int? = null
        var seriesId_isSet = false
        var seriesName: String? = null
        var seriesName_isSet = false
        var seriesDesc: String? = null
        var seriesDesc_isSet = false
        // active is read with nextBoolean and position with nextInt, so {"active": 1} or
        // {"position": true} throws instead of converting.
        var active: Boolean? = null
        var active_isSet = false
        var position: Int? = null
        var position_isSet = false

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    seriesId_isSet = true
                    if (reader.peek() == com.squareup.moshi.JsonReader.Token.NULL) {
                        // A null for a known key is skipped rather than read, leaving the local at
                        // null while the flag stays true, so the parsed Series gets null for
                        // seriesId, not its default.
                        reader.skipValue()
                    } else {
                        seriesId = reader.nextInt()
                    }
                }
                1 -> {
                    seriesName_isSet = true
                    if (reader.peek() == com.squareup.moshi.JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        seriesName = reader.nextString()
                    }
                }
                2 -> {
                    seriesDesc_isSet = true
                    if (reader.peek() == com.squareup.moshi.JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        seriesDesc = reader.nextString()
                    }
                }
                3 -> {
                    active_isSet = true
                    if (reader.peek() == com.squareup.moshi.JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        active = reader.nextBoolean()
                    }
                }
                4 -> {
                    position_isSet = true
                    if (reader.peek() == com.squareup.moshi.JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        position = reader.nextInt()
                    }
                }
                -1 -> {
                    // Unknown property: skip its name and value
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // copy's arguments are matched by position to Series' constructor; seriesName and
        // seriesDesc are both String?, so their order here must not drift.
        val result = Series()

        // Properties missing from the JSON keep the model's defaults
        return result.copy(if (seriesId_isSet) seriesId else result.seriesId,
                if (seriesName_isSet) seriesName else result.seriesName,
                if (seriesDesc_isSet) seriesDesc else result.seriesDesc,
                if (active_isSet) active else result.active,
                if (position_isSet) position else result.position)
    }

    override fun toJson(writer: com.squareup.moshi.JsonWriter, value: Series?) {
        if (value == null) {
            writer.nullValue()
            return
        }

        writer.beginObject()

        writer.name("seriesId")
        writer.value(value.seriesId)
        writer.name("seriesName")
        writer.value(value.seriesName)
        writer.name("seriesDesc")
        writer.value(value.seriesDesc)
        writer.name("active")
        // active goes through the Boolean? overload of value, so it is written as a JSON boolean,
        // matching what nextBoolean expects when the output is read back.
        writer.value(value.active)
        writer.name("position")
        writer.value(value.position)

        writer.endObject()
    }

    companion object {
        /**
         * Kept in the companion so all instances share one prepared name table; the index of each
         * name here is what selectName returns, so inserting a name shifts every later branch.
         */
        private val options: com.squareup.moshi.JsonReader.Options = com.squareup.moshi.JsonReader.Options.of("seriesId", "seriesName", "seriesDesc", "active", "position")
    }
}
