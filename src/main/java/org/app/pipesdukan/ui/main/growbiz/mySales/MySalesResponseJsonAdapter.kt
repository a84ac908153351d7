/*
 * Reads and writes MySalesResponse as a JSON object with six named members. fromJson walks the
 * object once, matches each name against the shared options table and keeps the values in locals.
 * It builds the response only after checking that status was seen. The list and TotalStocks
 * members go to Moshi adapters created once in the constructor, and toJson writes the members back
 * in the same fixed order.
 */
package org.app.pipesdukan.ui.main.growbiz.mySales

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import se.ansman.kotshi.KotshiUtils
import se.ansman.kotshi.NamedJsonAdapter

/**
 * JSON adapter for [MySalesResponse]; "status" is required, all other properties are optional.
 */
class MySalesResponseJsonAdapter(moshi: Moshi) :
    NamedJsonAdapter<MySalesResponse>("KotshiJsonAdapter(MySalesResponse)") {

    private val listOfSerialNoHistoryAdapter: JsonAdapter<List<StockHistory>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, StockHistory::class.javaObjectType))

    private val totalStocksAdapter: JsonAdapter<TotalStocks> =
        moshi.adapter(TotalStocks::class.javaObjectType)

    private val nullableListOfStocksByMonthAdapter: JsonAdapter<List<StocksByMonth>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, StocksByMonth::class.javaObjectType))

    override fun fromJson(reader: JsonReader): MySalesResponse? {
        // A JSON null yields a null response instead of an object.
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull()
        }
        reader.beginObject()
        var statusIsSet = false
        var status = 0
        var message: String? = null
        var total: Int? = null
        var serialNoHistory: List<StockHistory>? = null
        var totalStocks: TotalStocks? = null
        var stocksByMonth: List<StocksByMonth>? = null
        while (reader.hasNext()) {
            // selectName returns the index of the name in options, so branches 0 to 5 follow the
            // order given there, and -1 means the name is not listed.
            when (reader.selectName(options)) {
                0 -> {
                    // A null status is consumed but leaves statusIsSet false, so it fails the same
                    // way as a missing status below.
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        status = reader.nextInt()
                        statusIsSet = true
                    }
                }
                1 -> {
                    // A null message or total is skipped, which leaves the local null.
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        message = reader.nextString()
                    }
                }
                2 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        total = reader.nextInt()
                    }
                }
                // These members are handed to their adapters as they stand, so how a JSON null is
                // read here is up to that adapter.
                3 -> serialNoHistory = this.listOfSerialNoHistoryAdapter.fromJson(reader)
                4 -> totalStocks = this.totalStocksAdapter.fromJson(reader)
                5 -> stocksByMonth = this.nullableListOfStocksByMonthAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        var errorBuilder: StringBuilder? = null
        // status is the one required member. For input such as {"message":"ok"} the builder names
        // status and a NullPointerException is thrown, instead of a response with status 0 being
        // returned.
        if (!statusIsSet) {
            errorBuilder = KotshiUtils.appendNullableError(errorBuilder, "status")
        }
        if (errorBuilder != null) {
            throw NullPointerException(errorBuilder.toString())
        }
        return MySalesResponse(
            status,
            message,
            total,
            serialNoHistory,
            totalStocks,
            stocksByMonth
        )
    }

    override fun toJson(writer: JsonWriter, value_: MySalesResponse?) {
        if (value_ == null) {
            writer.nullValue()
            return
        }
        // Every member name is written, even for null values. A null then goes out as JSON null,
        // or is dropped together with its name, depending on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("status")
        writer.value(value_.status)
        writer.name("message")
        writer.value(value_.message)
        writer.name("total")
        writer.value(value_.total)
        writer.name("serialNoHistory")
        this.listOfSerialNoHistoryAdapter.toJson(writer, value_.serialNoHistory)
        writer.name("totalStocks")
        this.totalStocksAdapter.toJson(writer, value_.totalStocks)
        writer.name("stocksByMonth")
        this.nullableListOfStocksByMonthAdapter.toJson(writer, value_.stocksByMonth)
        writer.endObject()
    }

    private companion object {
        /**
         * The order here fixes the indices matched in fromJson. Reordering these names without
         * changing the when branches would route values to the wrong property.
         */
        private val options: JsonReader.Options = JsonReader.Options.of("status", "message", "total",
            "serialNoHistory", "totalStocks", "stocksByMonth")
    }
}
