/*
 * Converts the sales-stock response between JSON and SalesStockResponse using Moshi's streaming
 * reader and writer. fromJson walks the object once and matches each key by its index in the
 * companion's name table. It passes the two list fields to list adapters built from the Moshi
 * instance given to the constructor, and Moshi supplies their element adapters for StockHistory
 * and StocksByMonth. toJson writes the five keys in the same order as the name table, so its
 * output can be read back by fromJson.
 */
package org.app.pipesdukan.ui.main.growbiz.mySales

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import se.ansman.kotshi.NamedJsonAdapter

// @formatter:off
/**
 * [JsonAdapter] for [SalesStockResponse].
 * @see SalesStockResponse
 */
public class SalesStockResponseAdapter(moshi: Moshi) : NamedJsonAdapter<SalesStockResponse>("KotshiJsonAdapter(SalesStockResponse)") {
    /**
     * Created once per adapter instance and reused for every read and write of serialNoHistory.
     */
    private val stockHistoryListAdapter: JsonAdapter<List<StockHistory>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, StockHistory::class.java))

    private val stocksByMonthListAdapter: JsonAdapter<List<StocksByMonth>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, StocksByMonth::class.java))

    /**
     * A JSON null gives null. Otherwise status must be present and non-null, while the other four
     * fields stay null when their key is absent or null.
     */
    override public fun fromJson(reader: JsonReader): SalesStockResponse? {
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull()
        }

        reader.beginObject()
        var builder: StringBuilder? = null
        // status is a non-null Int, so this flag records whether it was read; the default 0 alone
        // could not tell a missing key from a real 0.
        var status_set: Boolean = false
        var status: Int = 0
        var message: String? = null
        var total: Int? = null
        var serialNoHistory: List<StockHistory>? = null
        var stocksByMonth: List<StocksByMonth>? = null

        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 for an unknown key, which is
            // skipped along with its value so the reader stays in step.
            when (reader.selectName(options)) {
                0 -> if (reader.peek() != JsonReader.Token.NULL) { status = reader.nextInt(); status_set = true } else reader.skipValue()
                1 -> if (reader.peek() != JsonReader.Token.NULL) { message = reader.nextString() } else reader.skipValue()
                2 -> if (reader.peek() != JsonReader.Token.NULL) { total = reader.nextInt() } else reader.skipValue()
                // Lists are read without a peek, so a null token is passed on to the list adapter.
                3 -> serialNoHistory = stockHistoryListAdapter.fromJson(reader)
                4 -> stocksByMonth = stocksByMonthListAdapter.fromJson(reader)
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()
        // Example: {"message":"ok"} or {"status":null} leaves status_set false, so a
        // NullPointerException naming status is thrown after the whole object has been read.
        if (!status_set) builder = se.ansman.kotshi.KotshiUtils.appendNullableError(null, "status")
        if (builder != null) throw NullPointerException(builder.toString())

        return SalesStockResponse(status,message,total,serialNoHistory,stocksByMonth)
    }

    override public fun toJson(writer: JsonWriter, value_: SalesStockResponse?) {
        if (value_ == null) {
            writer.nullValue()
            return
        }
        writer.beginObject()
        writer.name("status")
        writer.value((value_.status))

        writer.name("message")
        writer.value(value_.message)

        writer.name("total")
        writer.value(value_.total)

        writer.name("serialNoHistory")
        stockHistoryListAdapter.toJson(writer, value_.serialNoHistory)

        writer.name("stocksByMonth")
        stocksByMonthListAdapter.toJson(writer, value_.stocksByMonth)
        writer.endObject()
    }

    private companion object {
        /**
         * Each name's position here is the case number that fromJson's when uses for it.
         */
        private val options: JsonReader.Options = JsonReader.Options.of("status", "message", "total", "serialNoHistory","stocksByMonth")

    }
}
// @formatter:on
