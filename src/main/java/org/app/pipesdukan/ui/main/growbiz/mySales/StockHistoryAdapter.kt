/*
 * Reads and writes one stock history record as a flat JSON object of 25 fields, mostly strings
 * plus several doubles and one int. fromJson accepts keys in any order and matches each one by
 * index against the companion's name table. It holds every value in a local until the object ends,
 * then passes them all by position to the StockHistory constructor. Only priceMrp is required;
 * each other field stays null when its key is missing or null. toJson writes the same camel-case
 * keys in the table's order, so its output reads back through fromJson field for field.
 */
package org.app.pipesdukan.ui.main.growbiz.mySales

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import se.ansman.kotshi.NamedJsonAdapter

// @formatter:off
/**
 * [JsonAdapter] for [StockHistory].
 * @see StockHistory
 */
public class StockHistoryAdapter : NamedJsonAdapter<StockHistory>("KotshiJsonAdapter(StockHistory)") {

    override public fun fromJson(reader: JsonReader): StockHistory? {
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull()
        }

        reader.beginObject()
        var builder: StringBuilder? = null
        var daily_txn_imei_id: String? = null
        var brand_id: String? = null
        var brand_name: String? = null
        var product_id: String? = null
        var primary_name: String? = null
        var sell_in_date: String? = null
        var sell_out_date: String? = null
        var activation_date: String? = null
        var criteria_type: String? = null
        var imei: String? = null
        var created_on: String? = null
        var last_updated_on: String? = null
        var price_dop: Double? = null
        // price_mrp is a primitive Double with a 0.0 placeholder, so this flag is what tells a
        // missing or null priceMrp apart from a real 0.0.
        var price_mrp_set: Boolean = false
        var price_mrp: Double = 0.0
        var series_id: String? = null
        var series_name: String? = null
        var description: String? = null
        var total_count: Int? = null
        var user_purchase_price: Double? = null
        var user_sell_price: Double? = null
        var skU_PDClaimHistory_id: String? = null
        var price_drop_value: Double? = null
        var price_drop_date: String? = null
        var price_drop_claimed_date: String? = null
        var price_drop_claimed: String? = null

        while (reader.hasNext()) {
            // Cases 0 to 24 follow the order of the options table. Inserting a name there without
            // renumbering these cases would move every later value into the wrong variable.
            when (reader.selectName(options)) {
                0 -> if (reader.peek() != JsonReader.Token.NULL) { daily_txn_imei_id = reader.nextString() } else reader.skipValue()
                1 -> if (reader.peek() != JsonReader.Token.NULL) { brand_id = reader.nextString() } else reader.skipValue()
                2 -> if (reader.peek() != JsonReader.Token.NULL) { brand_name = reader.nextString() } else reader.skipValue()
                3 -> if (reader.peek() != JsonReader.Token.NULL) { product_id = reader.nextString() } else reader.skipValue()
                4 -> if (reader.peek() != JsonReader.Token.NULL) { primary_name = reader.nextString() } else reader.skipValue()
                5 -> if (reader.peek() != JsonReader.Token.NULL) { sell_in_date = reader.nextString() } else reader.skipValue()
                6 -> if (reader.peek() != JsonReader.Token.NULL) { sell_out_date = reader.nextString() } else reader.skipValue()
                7 -> if (reader.peek() != JsonReader.Token.NULL) { activation_date = reader.nextString() } else reader.skipValue()
                8 -> if (reader.peek() != JsonReader.Token.NULL) { criteria_type = reader.nextString() } else reader.skipValue()
                9 -> if (reader.peek() != JsonReader.Token.NULL) { imei = reader.nextString() } else reader.skipValue()
                10 -> if (reader.peek() != JsonReader.Token.NULL) { created_on = reader.nextString() } else reader.skipValue()
                11 -> if (reader.peek() != JsonReader.Token.NULL) { last_updated_on = reader.nextString() } else reader.skipValue()
                // Moshi's nextDouble also parses a number given as a JSON string, so "12.5" in
                // quotes is read as 12.5.
                12 -> if (reader.peek() != JsonReader.Token.NULL) { price_dop = reader.nextDouble() } else reader.skipValue()
                // A null priceMrp is skipped without setting the flag, so it is treated like a
                // missing key and fails below.
                13 -> if (reader.peek() != JsonReader.Token.NULL) { price_mrp = reader.nextDouble(); price_mrp_set = true } else reader.skipValue()
                14 -> if (reader.peek() != JsonReader.Token.NULL) { series_id = reader.nextString() } else reader.skipValue()
                15 -> if (reader.peek() != JsonReader.Token.NULL) { series_name = reader.nextString() } else reader.skipValue()
                16 -> if (reader.peek() != JsonReader.Token.NULL) { description = reader.nextString() } else reader.skipValue()
                // nextInt fails when the number has a fractional part or does not fit in an Int,
                // for example 3.5.
                17 -> if (reader.peek() != JsonReader.Token.NULL) { total_count = reader.nextInt() } else reader.skipValue()
                18 -> if (reader.peek() != JsonReader.Token.NULL) { user_purchase_price = reader.nextDouble() } else reader.skipValue()
                19 -> if (reader.peek() != JsonReader.Token.NULL) { user_sell_price = reader.nextDouble() } else reader.skipValue()

                20 -> if (reader.peek() != JsonReader.Token.NULL) { skU_PDClaimHistory_id = reader.nextString() } else reader.skipValue()
                21 -> if (reader.peek() != JsonReader.Token.NULL) { price_drop_value = reader.nextDouble() } else reader.skipValue()
                22 -> if (reader.peek() != JsonReader.Token.NULL) { price_drop_date = reader.nextString() } else reader.skipValue()
                23 -> if (reader.peek() != JsonReader.Token.NULL) { price_drop_claimed_date = reader.nextString() } else reader.skipValue()
                24 -> if (reader.peek() != JsonReader.Token.NULL) { price_drop_claimed = reader.nextString() } else reader.skipValue()

                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()
        // The error message names the JSON key priceMrp. Example: {"imei":"x"} passes endObject,
        // then throws here before any object is built.
        if (!price_mrp_set) builder = se.ansman.kotshi.KotshiUtils.appendNullableError(null, "priceMrp")
        if (builder != null) throw NullPointerException(builder.toString())

        // Arguments are passed by position, so this order must match the StockHistory
        // constructor's parameter order; the names of the locals are not checked against it.
        return StockHistory(daily_txn_imei_id,brand_id,brand_name,product_id,primary_name,sell_in_date,sell_out_date,activation_date,criteria_type,imei,created_on,last_updated_on,price_dop,price_mrp,series_id,series_name,description,total_count,user_purchase_price,user_sell_price,skU_PDClaimHistory_id,price_drop_value,price_drop_date ,price_drop_claimed_date,price_drop_claimed)
    }

    override public fun toJson(writer: JsonWriter, value_: StockHistory?) {
        if (value_ == null) {
            writer.nullValue()
            return
        }
        writer.beginObject()
        // Keys written here must match the options table for a round trip. For example,
        // skPDClaimHistoryId is written here and read back as case 20.
        writer.name("dailyTxnImeiId")
        writer.value(value_.dailyTxnImeiId)

        writer.name("brandId")
        writer.value(value_.brandId)

        writer.name("brandName")
        writer.value(value_.brandName)

        writer.name("productId")
        writer.value(value_.productId)

        writer.name("primaryName")
        writer.value(value_.primaryName)

        writer.name("sellInDate")
        writer.value(value_.sellInDate)

        writer.name("sellOutDate")
        writer.value(value_.sellOutDate)

        writer.name("activationDate")
        writer.value(value_.activationDate)

        writer.name("criteriaType")
        writer.value(value_.criteriaType)

        writer.name("imei")
        writer.value(value_.imei)

        writer.name("createdOn")
        writer.value(value_.createdOn)

        writer.name("lastUpdatedOn")
        writer.value(value_.lastUpdatedOn)

        writer.name("priceDop")
        writer.value(value_.priceDop)

        writer.name("priceMrp")
        writer.value(value_.priceMrp)

        writer.name("seriesId")
        writer.value(value_.seriesId)

        writer.name("seriesName")
        writer.value(value_.seriesName)

        writer.name("description")
        writer.value(value_.description)

        writer.name("totalCount")
        writer.value(value_.totalCount)

        writer.name("userPurchasePrice")
        writer.value(value_.userPurchasePrice)
        writer.name("userSellPrice")
        writer.value(value_.userSellPrice)

        writer.name("skPDClaimHistoryId")
        writer.value(value_.skPDClaimHistoryId)

        writer.name("priceDropValue")
        writer.value(value_.priceDropValue)

        writer.name("priceDropDate")
        writer.value(value_.priceDropDate)

        writer.name("priceDropClaimedDate")
        writer.value(value_.priceDropClaimedDate)

        writer.name("priceDropClaimed")
        writer.value(value_.priceDropClaimed)
        writer.endObject()
    }

    private companion object {
        /**
         * 25 names, one for each of the cases 0 to 24 in fromJson.
         */
        private val options: JsonReader.Options = JsonReader.Options.of("dailyTxnImeiId", "brandId", "brandName","productId", "primaryName","sellInDate","sellOutDate","activationDate","criteriaType", "imei", "createdOn","lastUpdatedOn","priceDop","priceMrp","seriesId", "seriesName","description","totalCount","userPurchasePrice","userSellPrice","skPDClaimHistoryId","priceDropValue","priceDropDate","priceDropClaimedDate","priceDropClaimed")

    }
}
// @formatter:on
