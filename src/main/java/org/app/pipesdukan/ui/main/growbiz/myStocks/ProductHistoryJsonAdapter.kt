/*
 * Converts ProductHistory to and from JSON objects, reading eleven keys the same way the
 * ImeiHistory adapter does. There is one value variable and one seen-flag per key, unknown keys
 * are skipped, and a default ProductHistory is copied with only the keys that appeared. The nested
 * imeis list is not parsed here; in both directions it is handed to a List<ImeiHistory> adapter
 * obtained from Moshi when this adapter is built. That list adapter decides how a null or
 * malformed imeis value is treated, since this code does not peek for null before calling it.
 */
package org.app.pipesdukan.ui.main.growbiz.myStocks

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import se.ansman.kotshi.NamedJsonAdapter

/**
 * The Moshi instance is used only at construction, to look up the list adapter. moshi.adapter
 * throws if Moshi cannot supply an adapter for List<ImeiHistory>, so a missing registration fails
 * when this adapter is built rather than at the first parse.
 */
public class ProductHistoryJsonAdapter(moshi: Moshi) : NamedJsonAdapter<ProductHistory>("KotshiJsonAdapter(ProductHistory)")
    {
    /**
     * Built once with Types.newParameterizedType so the element type ImeiHistory is part of the
     * lookup; a plain List::class lookup would not say what the elements are.
     */
    private final val imeisAdapter: JsonAdapter<List<ImeiHistory>> =
        
        moshi.adapter<List<ImeiHistory>>(Types.newParameterizedType(List::class.java, ImeiHistory::class.java))

    public override fun fromJson(reader: JsonReader): ProductHistory? {
        if (reader.peek() == JsonReader.Token.NULL) return reader.nextNull<ProductHistory>()
        var _set__brandId: Int = 0
        var _v__brandId: String? = null
        var _set__brandName: Int = 0
        var _v__brandName: String? = null
        var _set__imeis: Int = 0
        var _v__imeis: List<ImeiHistory>? = null
        var _set__primaryName: Int = 0
        var _v__primaryName: String? = null
        var _set__productId: Int = 0
        var _v__productId: String? = null
        var _set__seriesId: Int = 0
        var _v__seriesId: String? = null
        var _set__seriesName: Int = 0
        var _v__seriesName: String? = null
        var _set__totalCount: Int = 0
        var _v__totalCount: Int? = null
        var _set__totalValue: Int = 0
        var _v__totalValue: Int? = null
        var _set__userPurchasePrice: Int = 0
        var _v__userPurchasePrice: Int? = null
        var _set__userSellPrice: Int = 0
        var _v__userSellPrice: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
        	when(reader.selectName(options)) {
        		0 -> {
        			_v__brandId = if (reader.peek() == JsonReader.Token.NULL) {
        				reader.skipValue()
        				null
        			} else {
        				reader.nextString()
        			}
        			_set__brandId = 1
        		}
        		1 -> {
        			_v__brandName = if (reader.peek() == JsonReader.Token.NULL) {
        				reader.skipValue()
        				null
        			} else {
        				reader.nextString()
        			}
        			_set__brandName = 1
        		}
        		2 -> {
        			// The whole value is passed to imeisAdapter, which must consume it and leave
        			// the reader at the next key. The flag is raised whatever the adapter returns,
        			// so even a null result replaces the default.
        			_v__imeis = imeisAdapter.fromJson(reader) 
        			_set__imeis = 1
        		}
        		3 -> {
        			_v__primaryName = if (reader.peek() == JsonReader.Token.NULL) {
        				reader.skipValue()
        				null
        			} else {
        				reader.nextString()
        			}
        			_set__primaryName = 1
        		}
        		4 -> {
        			_v__productId = if (reader.peek() == JsonReader.Token.NULL) {
        				reader.skipValue()
        				null
        			} else {
        				reader.nextString()
        			}
        			_set__productId = 1
        		}
        		5 -> {
        			_v__seriesId = if (reader.peek() == JsonReader.Token.NULL) {
        				reader.skipValue()
        				null
        			} else {
        				reader.nextString()
        			}
        			_set__seriesId = 1
        		}
        		6 -> {
        			_v__seriesName = if (reader.peek() == JsonReader.Token.NULL) {
        				reader.skipValue()
        				null
        			} else {
        				reader.nextString()
        			}
        			_set__seriesName = 1
        		}
        		7 -> {
        			_v__totalCount = if (reader.peek() == JsonReader.Token.NULL) {
        				reader.skipValue()
        				null
        			} else {
        				// totalCount, totalValue and the two price fields are all read with
        				// nextInt, so a fractional value or one beyond the Int range throws rather
        				// than being truncated.
        				reader.nextInt()
        			}
        			_set__totalCount = 1
        		}
        		8 -> {
        			_v__totalValue = if (reader.peek() == JsonReader.Token.NULL) {
        				reader.skipValue()
        				null
        			} else {
        				reader.nextInt()
        			}
        			_set__totalValue = 1
        		}
        		9 -> {
        			_v__userPurchasePrice = if (reader.peek() == JsonReader.Token.NULL) {
        				reader.skipValue()
        				null
        			} else {
        				reader.nextInt()
        			}
        			_set__userPurchasePrice = 1
        		}
        		10 -> {
        			_v__userSellPrice = if (reader.peek() == JsonReader.Token.NULL) {
        				reader.skipValue()
        				null
        			} else {
        				reader.nextInt()
        			}
        			_set__userSellPrice = 1
        		}
        		-1 -> {
        			// Unknown name, skip it.
        			reader.skipName()
        			reader.skipValue()
        		}
        	}
        }
        reader.endObject()
        // ProductHistory() needs defaults for all its parameters. The copy arguments below are
        // positional and must stay in the constructor's parameter order.
        val _result = ProductHistory()
        return _result.copy(
            if(_set__brandId == 0) _result.brandId else _v__brandId,
            if(_set__brandName == 0) _result.brandName else _v__brandName,
            if(_set__imeis == 0) _result.imeis else _v__imeis,
            if(_set__primaryName == 0) _result.primaryName else _v__primaryName,
            if(_set__productId == 0) _result.productId else _v__productId,
            if(_set__seriesId == 0) _result.seriesId else _v__seriesId,
            if(_set__seriesName == 0) _result.seriesName else _v__seriesName,
            if(_set__totalCount == 0) _result.totalCount else _v__totalCount,
            if(_set__totalValue == 0) _result.totalValue else _v__totalValue,
            if(_set__userPurchasePrice == 0) _result.userPurchasePrice else _v__userPurchasePrice,
            if(_set__userSellPrice == 0) _result.userSellPrice else _v__userSellPrice
        )
    }

    public override fun toJson(writer: JsonWriter, value: ProductHistory?) {
        if (value == null) {
            writer.nullValue()
            return
        }
        writer.beginObject()
        writer.name("brandId")
        writer.value(value.brandId)
        writer.name("brandName")
        writer.value(value.brandName)
        writer.name("imeis")
        // A null imeis is passed to the list adapter as well, so how it appears in the output
        // depends on that adapter rather than on writer.value.
        imeisAdapter.toJson(writer, value.imeis) 
        writer.name("primaryName")
        writer.value(value.primaryName)
        writer.name("productId")
        writer.value(value.productId)
        writer.name("seriesId")
        writer.value(value.seriesId)
        writer.name("seriesName")
        writer.value(value.seriesName)
        writer.name("totalCount")
        writer.value(value.totalCount)
        writer.name("totalValue")
        writer.value(value.totalValue)
        writer.name("userPurchasePrice")
        writer.value(value.userPurchasePrice)
        writer.name("userSellPrice")
        writer.value(value.userSellPrice)
        writer.endObject()
    }

    public companion object {
        /**
         * The index order here fixes the branch numbers in fromJson; for example, "imeis" at
         * position 2 is why branch 2 calls imeisAdapter.
         */
        private val options: JsonReader.Options = JsonReader.Options.of(
            "brandId",
            "brandName",
            "imeis",
            "primaryName",
            "productId",
            "seriesId",
            "seriesName",
            "totalCount",
            "totalValue",
            "userPurchasePrice",
            "userSellPrice"
        )
    }
}
