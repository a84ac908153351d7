/*
 * Converts RecentStocksResponse to and from JSON, delegating the serialNoHistory and stocksByMonth
 * lists to adapters looked up from Moshi when this adapter is built. status, message, total and
 * stocksByMonth use a seen-flag per key, and a value only replaces the constructed one when its
 * key appeared. serialNoHistory has no flag: its read value goes straight into the constructor.
 * Because the starting object is built from explicit nulls, not a no-argument constructor, unseen
 * keys get whatever the constructor makes of null.
 */
package org.app.pipesdukan.ui.main.growbiz.myStocks

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import se.ansman.kotshi.NamedJsonAdapter

public class RecentStocksResponseJsonAdapter(moshi: Moshi) : NamedJsonAdapter<RecentStocksResponse>("KotshiJsonAdapter(RecentStocksResponse)")
    {
    private final val serialNoHistoryAdapter: JsonAdapter<List<ImeiHistory>> =
        
        moshi.adapter<List<ImeiHistory>>(Types.newParameterizedType(List::class.java, ImeiHistory::class.java))

    /**
     * Like the other list adapter, this one is resolved once at construction, so Moshi must be
     * able to supply a List<StocksByMonth> adapter by then.
     */
    private final val stocksByMonthAdapter: JsonAdapter<List<StocksByMonth>> =
        
        moshi.adapter<List<StocksByMonth>>(Types.newParameterizedType(List::class.java, StocksByMonth::class.java))

    public override fun fromJson(reader: JsonReader): RecentStocksResponse? {
        if (reader.peek() == JsonReader.Token.NULL) return reader.nextNull<RecentStocksResponse>()
        var _set__status: Int = 0
        var _v__status: Int? = null
        var _set__message: Int = 0
        var _v__message: String? = null
        var _set__total: Int = 0
        var _v__total: Int? = null
        // With no flag, an absent serialNoHistory key leaves this null, and that null is what the
        // constructor receives.
        var _v__serialNoHistory: List<ImeiHistory>? = null
        var _set__stocksByMonth: Int = 0
        var _v__stocksByMonth: List<StocksByMonth>? = null
        reader.beginObject()
        while (reader.hasNext()) {
        	when(reader.selectName(options)) {
        		0 -> {
        			_v__status = if (reader.peek() == JsonReader.Token.NULL) {
        				reader.skipValue()
        				null
        			} else {
        				reader.nextInt()
        			}
        			_set__status = 1
        		}
        		1 -> {
        			_v__message = if (reader.peek() == JsonReader.Token.NULL) {
        				reader.skipValue()
        				null
        			} else {
        				reader.nextString()
        			}
        			_set__message = 1
        		}
        		2 -> {
        			_v__total = if (reader.peek() == JsonReader.Token.NULL) {
        				reader.skipValue()
        				null
        			} else {
        				reader.nextInt()
        			}
        			_set__total = 1
        		}
        		3 -> {
        			_v__serialNoHistory = serialNoHistoryAdapter.fromJson(reader) 
        		}
        		4 -> {
        			_v__stocksByMonth = stocksByMonthAdapter.fromJson(reader) 
        			_set__stocksByMonth = 1
        		}
        		-1 -> {
        			// Unknown name, skip it.
        			reader.skipName()
        			reader.skipValue()
        		}
        	}
        }
        reader.endObject()
        // The four nulls fill the status, message, total and stocksByMonth positions, in the same
        // order as the copy arguments below; only serialNoHistory gets its read value here.
        val _result = RecentStocksResponse(null, null, null, _v__serialNoHistory, null)
        // Unseen keys keep what the constructor produced from null. Example: {"status":1} gives
        // status 1, with the other four as the constructor left them. serialNoHistory is passed
        // back from _result unchanged.
        return _result.copy(
            if(_set__status == 0) _result.status else _v__status,
            if(_set__message == 0) _result.message else _v__message,
            if(_set__total == 0) _result.total else _v__total,
            _result.serialNoHistory,
            if(_set__stocksByMonth == 0) _result.stocksByMonth else _v__stocksByMonth
        )
    }

    public override fun toJson(writer: JsonWriter, value: RecentStocksResponse?) {
        if (value == null) {
            writer.nullValue()
            return
        }
        writer.beginObject()
        writer.name("status")
        writer.value(value.status)
        writer.name("message")
        writer.value(value.message)
        writer.name("total")
        writer.value(value.total)
        writer.name("serialNoHistory")
        // Both lists are written through the same adapters used for reading, so the element format
        // matches in both directions.
        serialNoHistoryAdapter.toJson(writer, value.serialNoHistory) 
        writer.name("stocksByMonth")
        stocksByMonthAdapter.toJson(writer, value.stocksByMonth) 
        writer.endObject()
    }

    public companion object {
        private val options: JsonReader.Options = JsonReader.Options.of(
            "status",
            "message",
            "total",
            "serialNoHistory",
            "stocksByMonth"
        )
    }
}
