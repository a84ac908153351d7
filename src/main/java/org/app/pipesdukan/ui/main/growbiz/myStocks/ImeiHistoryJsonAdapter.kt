/*
 * Converts ImeiHistory objects to and from JSON objects using Moshi's streaming JsonReader and
 * JsonWriter. fromJson matches each incoming key against the shared options table. It reads the
 * value into a local variable, raises a matching flag, and finally overlays the read values onto a
 * default-constructed ImeiHistory with copy, so keys missing from the input keep their defaults.
 * toJson writes all twenty-five properties in a fixed order. Three things have to line up with
 * each other and with ImeiHistory's primary constructor: the order of names in options, the
 * numbered branches in fromJson, and the positional arguments to copy.
 */
package org.app.pipesdukan.ui.main.growbiz.myStocks

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import se.ansman.kotshi.NamedJsonAdapter

/**
 * The string passed to NamedJsonAdapter is only a label for this adapter. The class holds no
 * mutable state beyond the companion's read-only options table, so one instance can serve repeated
 * reads and writes.
 */
public class ImeiHistoryJsonAdapter : NamedJsonAdapter<ImeiHistory>("KotshiJsonAdapter(ImeiHistory)")
    {
    /**
     * Returns null for a JSON null; otherwise it consumes exactly one JSON object and returns an
     * ImeiHistory. Each property is tracked by a pair: _v__ holds the value read, and _set__ stays
     * 0 until the key has been seen, then becomes 1. The flag is needed because null is a
     * legitimate read value, so _v__ alone cannot tell an absent key from an explicit JSON null.
     */
    public override fun fromJson(reader: JsonReader): ImeiHistory? {
        // nextNull consumes the null token, so the reader is left positioned after it for whatever
        // the caller reads next.
        if (reader.peek() == JsonReader.Token.NULL) return reader.nextNull<ImeiHistory>()
        // The flags are Ints rather than Booleans but only ever hold 0 or 1.
        var _set__activationDate: Int = 0
        var _v__activationDate: String? = null
        var _set__brandId: Int = 0
        var _v__brandId: String? = null
        var _set__brandName: Int = 0
        var _v__brandName: String? = null
        var _set__createdOn: Int = 0
        var _v__createdOn: String? = null
        var _set__criteriaType: Int = 0
        var _v__criteriaType: String? = null
        var _set__dailyTxnImeiId: Int = 0
        var _v__dailyTxnImeiId: String? = null
        var _set__description: Int = 0
        var _v__description: String? = null
        var _set__imei: Int = 0
        var _v__imei: String? = null
        var _set__lastUpdatedOn: Int = 0
        var _v__lastUpdatedOn: String? = null
        var _set__priceDop: Int = 0
        var _v__priceDop: Int? = null
        var _set__priceDropClaimed: Int = 0
        var _v__priceDropClaimed: Int? = null
        var _set__priceDropClaimedDate: Int = 0
        var _v__priceDropClaimedDate: String? = null
        var _set__priceDropDate: Int = 0
        var _v__priceDropDate: String? = null
        var _set__priceDropValue: Int = 0
        var _v__priceDropValue: Int? = null
        var _set__priceMrp: Int = 0
        var _v__priceMrp: Int? = null
        var _set__primaryName: Int = 0
        var _v__primaryName: String? = null
        var _set__productId: Int = 0
        var _v__productId: String? = null
        var _set__sellInDate: Int = 0
        var _v__sellInDate: String? = null
        var _set__sellOutDate: Int = 0
        var _v__sellOutDate: String? = null
        var _set__seriesId: Int = 0
        var _v__seriesId: String? = null
        var _set__seriesName: Int = 0
        var _v__seriesName: String? = null
        var _set__skPDClaimHistoryId: Int = 0
        var _v__skPDClaimHistoryId: Int? = null
        var _set__totalCount: Int = 0
        var _v__totalCount: Int? = null
        var _set__userPurchasePrice: Int = 0
        var _v__userPurchasePrice: Int? = null
        var _set__userSellPrice: Int = 0
        var _v__userSellPrice: Int? = null
        // beginObject throws if the next token does not open an object, so an array or a bare
        // string here aborts the whole parse.
        reader.beginObject()
        while (reader.hasNext()) {
        	// selectName returns the key's index within options, or -1 when the key is not listed.
        	// On a match it consumes the name; on -1 it does not, which is why the -1 branch calls
        	// skipName. A repeated key overwrites the earlier value, so the last occurrence wins.
        	when(reader.selectName(options)) {
        		0 -> {
        			// An explicit JSON null is consumed with skipValue and stored as null, and the
        			// set flag below is still raised. So {"activationDate": null} yields null even
        			// if ImeiHistory's default is something else, whereas leaving the key out
        			// keeps the default.
        			_v__activationDate = if (reader.peek() == JsonReader.Token.NULL) {
        				reader.skipValue()
        				null
        			} else {
        				// nextString also accepts a JSON number and returns its text, so
        				// "activationDate": 20 reads as the string "20". An object, array or
        				// boolean makes it throw.
        				reader.nextString()
        			}
        			_set__activationDate = 1
        		}
        		1 -> {
        			_v__brandId = if (reader.peek() == JsonReader.Token.NULL) {
        				reader.skipValue()
        				null
        			} else {
        				reader.nextString()
        			}
        			_set__brandId = 1
        		}
        		2 -> {
        			_v__brandName = if (reader.peek() == JsonReader.Token.NULL) {
        				reader.skipValue()
        				null
        			} else {
        				reader.nextString()
        			}
        			_set__brandName = 1
        		}
        		3 -> {
        			_v__createdOn = if (reader.peek() == JsonReader.Token.NULL) {
        				reader.skipValue()
        				null
        			} else {
        				reader.nextString()
        			}
        			_set__createdOn = 1
        		}
        		4 -> {
        			_v__criteriaType = if (reader.peek() == JsonReader.Token.NULL) {
        				reader.skipValue()
        				null
        			} else {
        				reader.nextString()
        			}
        			_set__criteriaType = 1
        		}
        		5 -> {
        			_v__dailyTxnImeiId = if (reader.peek() == JsonReader.Token.NULL) {
        				reader.skipValue()
        				null
        			} else {
        				reader.nextString()
        			}
        			_set__dailyTxnImeiId = 1
        		}
        		6 -> {
        			_v__description = if (reader.peek() == JsonReader.Token.NULL) {
        				reader.skipValue()
        				null
        			} else {
        				reader.nextString()
        			}
        			_set__description = 1
        		}
        		7 -> {
        			_v__imei = if (reader.peek() == JsonReader.Token.NULL) {
        				reader.skipValue()
        				null
        			} else {
        				reader.nextString()
        			}
        			_set__imei = 1
        		}
        		8 -> {
        			_v__lastUpdatedOn = if (reader.peek() == JsonReader.Token.NULL) {
        				reader.skipValue()
        				null
        			} else {
        				reader.nextString()
        			}
        			_set__lastUpdatedOn = 1
        		}
        		9 -> {
        			// nextInt also parses a quoted number, so "priceDop": "150" gives 150. A value
        			// with a fractional part such as 2.5, or one outside the Int range, makes it
        			// throw instead of being rounded or truncated.
        			_v__priceDop = if (reader.peek() == JsonReader.Token.NULL) {
        				reader.skipValue()
        				null
        			} else {
        				reader.nextInt()
        			}
        			_set__priceDop = 1
        		}
        		10 -> {
        			_v__priceDropClaimed = if (reader.peek() == JsonReader.Token.NULL) {
        				reader.skipValue()
        				null
        			} else {
        				reader.nextInt()
        			}
        			_set__priceDropClaimed = 1
        		}
        		11 -> {
        			_v__priceDropClaimedDate = if (reader.peek() == JsonReader.Token.NULL) {
        				reader.skipValue()
        				null
        			} else {
        				reader.nextString()
        			}
        			_set__priceDropClaimedDate = 1
        		}
        		12 -> {
        			_v__priceDropDate = if (reader.peek() == JsonReader.Token.NULL) {
        				reader.skipValue()
        				null
        			} else {
        				reader.nextString()
        			}
        			_set__priceDropDate = 1
        		}
        		13 -> {
        			_v__priceDropValue = if (reader.peek() == JsonReader.Token.NULL) {
        				reader.skipValue()
        				null
        			} else {
        				reader.nextInt()
        			}
        			_set__priceDropValue = 1
        		}
        		14 -> {
        			_v__priceMrp = if (reader.peek() == JsonReader.Token.NULL) {
        				reader.skipValue()
        				null
        			} else {
        				reader.nextInt()
        			}
        			_set__priceMrp = 1
        		}
        		15 -> {
        			_v__primaryName = if (reader.peek() == JsonReader.Token.NULL) {
        				reader.skipValue()
        				null
        			} else {
        				reader.nextString()
        			}
        			_set__primaryName = 1
        		}
        		16 -> {
        			_v__productId = if (reader.peek() == JsonReader.Token.NULL) {
        				reader.skipValue()
        				null
        			} else {
        				reader.nextString()
        			}
        			_set__productId = 1
        		}
        		17 -> {
        			_v__sellInDate = if (reader.peek() == JsonReader.Token.NULL) {
        				reader.skipValue()
        				null
        			} else {
        				reader.nextString()
        			}
        			_set__sellInDate = 1
        		}
        		18 -> {
        			_v__sellOutDate = if (reader.peek() == JsonReader.Token.NULL) {
        				reader.skipValue()
        				null
        			} else {
        				reader.nextString()
        			}
        			_set__sellOutDate = 1
        		}
        		19 -> {
        			_v__seriesId = if (reader.peek() == JsonReader.Token.NULL) {
        				reader.skipValue()
        				null
        			} else {
        				reader.nextString()
        			}
        			_set__seriesId = 1
        		}
        		20 -> {
        			_v__seriesName = if (reader.peek() == JsonReader.Token.NULL) {
        				reader.skipValue()
        				null
        			} else {
        				reader.nextString()
        			}
        			_set__seriesName = 1
        		}
        		21 -> {
        			_v__skPDClaimHistoryId = if (reader.peek() == JsonReader.Token.NULL) {
        				reader.skipValue()
        				null
        			} else {
        				reader.nextInt()
        			}
        			_set__skPDClaimHistoryId = 1
        		}
        		22 -> {
        			_v__totalCount = if (reader.peek() == JsonReader.Token.NULL) {
        				reader.skipValue()
        				null
        			} else {
        				reader.nextInt()
        			}
        			_set__totalCount = 1
        		}
        		23 -> {
        			_v__userPurchasePrice = if (reader.peek() == JsonReader.Token.NULL) {
        				reader.skipValue()
        				null
        			} else {
        				reader.nextInt()
        			}
        			_set__userPurchasePrice = 1
        		}
        		24 -> {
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
        			// Unlisted keys are dropped together with their whole value, including nested
        			// objects or arrays. Extra keys therefore do not break the parse, but they are
        			// not kept either.
        			reader.skipValue()
        		}
        	}
        }
        // endObject checks that the object is closed and moves the reader past it. Without it, the
        // closing brace would be left for the caller's next read.
        reader.endObject()
        // ImeiHistory() relies on every constructor parameter having a default; this instance
        // supplies the value for each key the input did not contain.
        val _result = ImeiHistory()
        // copy is called with positional arguments, so they must follow ImeiHistory's primary
        // constructor parameter order exactly. A reordered constructor would silently put values
        // into the wrong properties wherever the types coincide, such as two String fields.
        // Example: input {"imei":"x"} gives a result that differs from the default only in imei.
        return _result.copy(
            if(_set__activationDate == 0) _result.activationDate else _v__activationDate,
            if(_set__brandId == 0) _result.brandId else _v__brandId,
            if(_set__brandName == 0) _result.brandName else _v__brandName,
            if(_set__createdOn == 0) _result.createdOn else _v__createdOn,
            if(_set__criteriaType == 0) _result.criteriaType else _v__criteriaType,
            if(_set__dailyTxnImeiId == 0) _result.dailyTxnImeiId else _v__dailyTxnImeiId,
            if(_set__description == 0) _result.description else _v__description,
            if(_set__imei == 0) _result.imei else _v__imei,
            if(_set__lastUpdatedOn == 0) _result.lastUpdatedOn else _v__lastUpdatedOn,
            if(_set__priceDop == 0) _result.priceDop else _v__priceDop,
            if(_set__priceDropClaimed == 0) _result.priceDropClaimed else _v__priceDropClaimed,
            if(_set__priceDropClaimedDate == 0) _result.priceDropClaimedDate else _v__priceDropClaimedDate,
            if(_set__priceDropDate == 0) _result.priceDropDate else _v__priceDropDate,
            if(_set__priceDropValue == 0) _result.priceDropValue else _v__priceDropValue,
            if(_set__priceMrp == 0) _result.priceMrp else _v__priceMrp,
            if(_set__primaryName == 0) _result.primaryName else _v__primaryName,
            if(_set__productId == 0) _result.productId else _v__productId,
            if(_set__sellInDate == 0) _result.sellInDate else _v__sellInDate,
            if(_set__sellOutDate == 0) _result.sellOutDate else _v__sellOutDate,
            if(_set__seriesId == 0) _result.seriesId else _v__seriesId,
            if(_set__seriesName == 0) _result.seriesName else _v__seriesName,
            if(_set__skPDClaimHistoryId == 0) _result.skPDClaimHistoryId else _v__skPDClaimHistoryId,
            if(_set__totalCount == 0) _result.totalCount else _v__totalCount,
            if(_set__userPurchasePrice == 0) _result.userPurchasePrice else _v__userPurchasePrice,
            if(_set__userSellPrice == 0) _result.userSellPrice else _v__userSellPrice
        )
    }

    /**
     * A null value is written as a JSON null. Otherwise every property is written, including null
     * ones. With the writer's serializeNulls left false, writer.value(null) also drops the pending
     * name, so null properties are omitted from the output rather than written as null.
     */
    public override fun toJson(writer: JsonWriter, value: ImeiHistory?) {
        if (value == null) {
            writer.nullValue()
            return
        }
        // Names are written in the same order as options, but reading does not depend on key order
        // because fromJson matches by name.
        writer.beginObject()
        writer.name("activationDate")
        writer.value(value.activationDate)
        writer.name("brandId")
        writer.value(value.brandId)
        writer.name("brandName")
        writer.value(value.brandName)
        writer.name("createdOn")
        writer.value(value.createdOn)
        writer.name("criteriaType")
        writer.value(value.criteriaType)
        writer.name("dailyTxnImeiId")
        writer.value(value.dailyTxnImeiId)
        writer.name("description")
        writer.value(value.description)
        writer.name("imei")
        writer.value(value.imei)
        writer.name("lastUpdatedOn")
        writer.value(value.lastUpdatedOn)
        writer.name("priceDop")
        writer.value(value.priceDop)
        writer.name("priceDropClaimed")
        writer.value(value.priceDropClaimed)
        writer.name("priceDropClaimedDate")
        writer.value(value.priceDropClaimedDate)
        writer.name("priceDropDate")
        writer.value(value.priceDropDate)
        writer.name("priceDropValue")
        writer.value(value.priceDropValue)
        writer.name("priceMrp")
        writer.value(value.priceMrp)
        writer.name("primaryName")
        writer.value(value.primaryName)
        writer.name("productId")
        writer.value(value.productId)
        writer.name("sellInDate")
        writer.value(value.sellInDate)
        writer.name("sellOutDate")
        writer.value(value.sellOutDate)
        writer.name("seriesId")
        writer.value(value.seriesId)
        writer.name("seriesName")
        writer.value(value.seriesName)
        writer.name("skPDClaimHistoryId")
        writer.value(value.skPDClaimHistoryId)
        writer.name("totalCount")
        writer.value(value.totalCount)
        writer.name("userPurchasePrice")
        writer.value(value.userPurchasePrice)
        writer.name("userSellPrice")
        writer.value(value.userSellPrice)
        writer.endObject()
    }

    public companion object {
        /**
         * Options.of prepares the key strings once for matching, and each name's position is the
         * branch number used in fromJson. Inserting or reordering a name therefore means
         * renumbering those branches too. The table is private to the companion and shared by all
         * instances.
         */
        private val options: JsonReader.Options = JsonReader.Options.of(
            "activationDate",
            "brandId",
            "brandName",
            "createdOn",
            "criteriaType",
            "dailyTxnImeiId",
            "description",
            "imei",
            "lastUpdatedOn",
            "priceDop",
            "priceDropClaimed",
            "priceDropClaimedDate",
            "priceDropDate",
            "priceDropValue",
            "priceMrp",
            "primaryName",
            "productId",
            "sellInDate",
            "sellOutDate",
            "seriesId",
            "seriesName",
            "skPDClaimHistoryId",
            "totalCount",
            "userPurchasePrice",
            "userSellPrice"
        )
    }
}
