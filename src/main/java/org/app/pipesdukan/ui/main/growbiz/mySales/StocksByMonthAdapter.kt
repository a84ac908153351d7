/*
 * Maps a per-month stock summary between JSON and StocksByMonth: a month label plus six numbers
 * for sell-in, sell-out and activation counts and values. No field is required when reading. An
 * empty object {} therefore produces a StocksByMonth built from seven nulls, and unknown keys are
 * ignored. toJson writes the seven keys in the table's order, matching the names that fromJson
 * reads.
 */
package org.app.pipesdukan.ui.main.growbiz.mySales

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import se.ansman.kotshi.NamedJsonAdapter

// @formatter:off
/**
 * [JsonAdapter] for [StocksByMonth].
 * @see StocksByMonth
 */
public class StocksByMonthAdapter : NamedJsonAdapter<StocksByMonth>("KotshiJsonAdapter(StocksByMonth)") {

    override public fun fromJson(reader: JsonReader): StocksByMonth? {
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull()
        }

        reader.beginObject()
        var monthYear:String? = null
        // Counts are parsed as Double rather than Int, so a JSON count of 4 becomes 4.0, and
        // fractional counts are accepted without error.
        var sellinCount:Double? = null
        var sellinValue:Double? = null
        var selloutCount:Double? = null
        var selloutValue:Double? = null
        var activationCount:Double? = null
        var activationValue:Double? = null


        while (reader.hasNext()) {
            // Indexes 0 to 6 follow the order of options. A null value is skipped and leaves that
            // field null.
            when (reader.selectName(options)) {
                0 -> if (reader.peek() != JsonReader.Token.NULL) { monthYear = reader.nextString() } else reader.skipValue()
                1 -> if (reader.peek() != JsonReader.Token.NULL) { sellinCount = reader.nextDouble() } else reader.skipValue()
                2 -> if (reader.peek() != JsonReader.Token.NULL) { sellinValue = reader.nextDouble() } else reader.skipValue()
                3 -> if (reader.peek() != JsonReader.Token.NULL) { selloutCount = reader.nextDouble() } else reader.skipValue()
                4 -> if (reader.peek() != JsonReader.Token.NULL) { selloutValue = reader.nextDouble() } else reader.skipValue()
                5 -> if (reader.peek() != JsonReader.Token.NULL) { activationCount = reader.nextDouble() } else reader.skipValue()
                6 -> if (reader.peek() != JsonReader.Token.NULL) { activationValue = reader.nextDouble() } else reader.skipValue()

                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()

        // Passed by position, so this order must match the StocksByMonth constructor's parameter
        // order.
        return StocksByMonth(monthYear,sellinCount,sellinValue,selloutCount,selloutValue,activationCount,activationValue)
    }

    override public fun toJson(writer: JsonWriter, value_: StocksByMonth?) {
        if (value_ == null) {
            writer.nullValue()
            return
        }
        writer.beginObject()
        // Key names match the options table exactly, including the lowercase "in" and "out" in
        // sellin and sellout.
        writer.name("monthYear")
        writer.value(value_.monthYear)

        writer.name("sellinCount")
        writer.value(value_.sellinCount)

        writer.name("sellinValue")
        writer.value(value_.sellinValue)

        writer.name("selloutCount")
        writer.value(value_.selloutCount)

        writer.name("selloutValue")
        writer.value(value_.selloutValue)

        writer.name("activationCount")
        writer.value(value_.activationCount)
                writer.name("activationValue")
        writer.value(value_.activationValue)
        writer.endObject()
    }

    private companion object {
        private val options: JsonReader.Options = JsonReader.Options.of("monthYear",
                "sellinCount",  "sellinValue","selloutCount",  "selloutValue", "activationCount","activationValue")

    }
}
// @formatter:on
