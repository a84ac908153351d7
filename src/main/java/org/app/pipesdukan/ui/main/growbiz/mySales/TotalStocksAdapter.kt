/*
 * Converts a two-field stock total between JSON and TotalStocks, filling in missing fields from
 * the class's own defaults instead of failing. fromJson records which keys were actually read and
 * builds a default TotalStocks. It then copies only the read values over that default, so a
 * missing or null key keeps the default value. toJson always writes both keys as integers.
 */
package org.app.pipesdukan.ui.main.growbiz.mySales

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import se.ansman.kotshi.NamedJsonAdapter

// @formatter:off
/**
 * [JsonAdapter] for [TotalStocks].
 * @see TotalStocks
 */
public class TotalStocksAdapter : NamedJsonAdapter<TotalStocks>("KotshiJsonAdapter(TotalStocks)") {

    override public fun fromJson(reader: JsonReader): TotalStocks? {
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull()
        }

        reader.beginObject()
        // Flags are needed because the 0 placeholders could not tell a 0 that was read from a
        // missing key.
        var totalStocksCount_set: Boolean = false
        var totalStocksCount: Int = 0
        var totalStocksValue_set: Boolean = false
        var totalStocksValue: Int = 0

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> if (reader.peek() != JsonReader.Token.NULL) { totalStocksCount = reader.nextInt(); totalStocksCount_set = true } else reader.skipValue()
                // nextInt fails on a non-integral number such as 12.5, so the value must be a
                // whole number in the JSON.
                1 -> if (reader.peek() != JsonReader.Token.NULL) { totalStocksValue = reader.nextInt(); totalStocksValue_set = true } else reader.skipValue()

                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()
        // Built with the default values, which fill in fields absent from the JSON
        val result = TotalStocks()

        val totalStocksCount_ : Int
        // Example: {"totalStocksCount":5} sets only the first flag, so the result has count 5 and
        // takes totalStocksValue from the default instance.
        if (totalStocksCount_set) totalStocksCount_ = totalStocksCount else totalStocksCount_  = result.totalStocksCount
        val totalStocksValue_ : Int
        if (totalStocksValue_set) totalStocksValue_ = totalStocksValue else totalStocksValue_  = result.totalStocksValue
        // copy takes these arguments by position, so they must stay in the order of TotalStocks'
        // constructor properties.
        return result.copy(
                totalStocksCount_,
                totalStocksValue_
        )
    }

    override public fun toJson(writer: JsonWriter, value_: TotalStocks?) {
        if (value_ == null) {
            writer.nullValue()
            return
        }
        writer.beginObject()
        writer.name("totalStocksCount")
        writer.value(value_.totalStocksCount)
        writer.name("totalStocksValue")
        writer.value(value_.totalStocksValue)
        writer.endObject()
    }

    private companion object {
        private val options: JsonReader.Options = JsonReader.Options.of("totalStocksCount",
                "totalStocksValue")
    }
}
// @formatter:on
