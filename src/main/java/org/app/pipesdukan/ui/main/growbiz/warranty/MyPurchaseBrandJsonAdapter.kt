/*
 * Reads and writes PurchaseBrand objects with Moshi by walking JSON names one by one instead of
 * using reflection. fromJson stores each known field in a local variable with a matching flag,
 * skips unknown names, and requires a series value. It then builds a default PurchaseBrand and
 * copies in only the fields the JSON supplied. Nested series lists and products objects go to
 * adapters taken from the Moshi instance at construction. toJson writes the nine names in the same
 * order they are listed in OPTIONS.
 */
package org.app.pipesdukan.ui.main.growbiz.warranty

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import org.app.pipesdukan.ui.main.growbiz.myPurchase.Products

/** JSON adapter for PurchaseBrand; properties missing from the JSON keep the model's default values. */
class MyPurchaseBrandJsonAdapter(moshi: Moshi) 
    : se.ansman.kotshi.NamedJsonAdapter<PurchaseBrand>("KotshiJsonAdapter(MyPurchaseBrand)") {

    /**
     * The parameterized List<PurchaseSeries> type gives one adapter for the whole array, and
     * fromJson and toJson both reuse it.
     */
    private val seriesAdapter: JsonAdapter<List<PurchaseSeries>> = moshi.adapter(Types.newParameterizedType(List::class.java, PurchaseSeries::class.java))

    private val productsAdapter: JsonAdapter<Products> = moshi.adapter(Products::class.java)

    companion object {
        // selectName returns the index of the matched name in this list, so the order here must
        // match the when branches in fromJson: 0 is brandId and 8 is products.
        private val OPTIONS: JsonReader.Options = JsonReader.Options.of(
            "brandId",
            "brandName",
            "priceDop",
            "priceMrp",
            "totalCount",
            "totalValue",
            "series",
            "imeis",
            "products"
        )
    }

    override fun fromJson(reader: JsonReader): PurchaseBrand? {
        // A JSON null at the top level gives a null result instead of an object.
        return if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull<PurchaseBrand>()
        } else {
            reader.beginObject()
            var brandId: String? = null
            var brandName: String? = null
            var priceDop: String? = null
            var priceMrp: String? = null
            var totalCount: Int = 0
            var totalValue: Int = 0
            var series: List<PurchaseSeries>? = null
            var imeis: String? = null
            var products: Products? = null
            // Tracks which properties were present in the JSON
            var brandIdSet = false
            var brandNameSet = false
            var priceDopSet = false
            var priceMrpSet = false
            var totalCountSet = false
            var totalValueSet = false
            var imeisSet = false
            var productsSet = false
            while (reader.hasNext()) {
                val token: Int = reader.selectName(OPTIONS)
                when (token) {
                    -1 -> {
                        reader.skipName()
                        reader.skipValue();
                        continue
                    }
                    // For string fields, an explicit JSON null still marks the field as set, so
                    // the result keeps null. The default for these fields is also null, so the
                    // outcome is the same either way.
                    0 -> {
                        if (reader.peek() == JsonReader.Token.NULL) {
                            reader.skipValue()
                        } else {
                            brandId = reader.nextString()
                        }
                        brandIdSet = true
                    }
                    1 -> {
                        if (reader.peek() == JsonReader.Token.NULL) {
                            reader.skipValue()
                        } else {
                            brandName = reader.nextString()
                        }
                        brandNameSet = true
                    }
                    2 -> {
                        if (reader.peek() == JsonReader.Token.NULL) {
                            reader.skipValue()
                        } else {
                            priceDop = reader.nextString()
                        }
                        priceDopSet = true
                    }
                    3 -> {
                        if (reader.peek() == JsonReader.Token.NULL) {
                            reader.skipValue()
                        } else {
                            priceMrp = reader.nextString()
                        }
                        priceMrpSet = true
                    }
                    // Unlike the string fields, a null count is not marked as set, so totalCount
                    // falls back to the default 0. For example, "totalCount": null gives 0 and
                    // "totalCount": 7 gives 7.
                    4 -> if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        totalCount = reader.nextInt()
                        totalCountSet = true
                    }
                    5 -> if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        totalValue = reader.nextInt()
                        totalValueSet = true
                    }
                    // series has no set flag. Whatever the series adapter returns, including null
                    // for a JSON null, is kept and checked after the loop.
                    6 -> series = seriesAdapter.fromJson(reader)
                    7 -> {
                        if (reader.peek() == JsonReader.Token.NULL) {
                            reader.skipValue()
                        } else {
                            imeis = reader.nextString()
                        }
                        imeisSet = true
                    }
                    8 -> {
                        // products is marked as set even when the adapter returns null for a JSON
                        // null.
                        products = productsAdapter.fromJson(reader)
                        productsSet = true
                    }
                }
            }
            reader.endObject()
            // A missing or null series stops parsing with a NullPointerException whose message
            // names the series property.
            series ?: throw NullPointerException(se.ansman.kotshi.KotshiUtils.appendNullableError(null, "series").toString())
            // This object supplies the fallback for every field that was not set. series is passed
            // in because it has no default and is known to be non-null at this point.
            val defaults = PurchaseBrand(null, null, null, null, 0, 0, series, null, null)
            // copy takes these arguments by position, so they must stay in PurchaseBrand's
            // constructor order.
            defaults.copy(
                if (brandIdSet) brandId else defaults.brandId,
                if (brandNameSet) brandName else defaults.brandName,
                if (priceDopSet) priceDop else defaults.priceDop,
                if (priceMrpSet) priceMrp else defaults.priceMrp,
                if (totalCountSet) totalCount else defaults.totalCount,
                if (totalValueSet) totalValue else defaults.totalValue,
                defaults.series,
                if (imeisSet) imeis else defaults.imeis,
                if (productsSet) products else defaults.products
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: PurchaseBrand?) {
         // A null value writes a JSON null. Otherwise series and products are serialized by the
         // same nested adapters that fromJson uses.
         if (value == null) {
                writer.nullValue()
            } else {
                writer.beginObject()
                writer.name("brandId")
                writer.value(value.brandId)
                writer.name("brandName")
                writer.value(value.brandName)
                writer.name("priceDop")
                writer.value(value.priceDop)
                writer.name("priceMrp")
                writer.value(value.priceMrp)
                writer.name("totalCount")
                writer.value(value.totalCount)
                writer.name("totalValue")
                writer.value(value.totalValue)
                writer.name("series")
                seriesAdapter.toJson(writer, value.series)
                writer.name("imeis")
                writer.value(value.imeis)
                writer.name("products")
                productsAdapter.toJson(writer, value.products)
                writer.endObject()
            }
    }
}
