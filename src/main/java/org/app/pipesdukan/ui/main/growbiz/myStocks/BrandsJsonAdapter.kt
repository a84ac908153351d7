/*
 * Converts Brands to and from JSON with Moshi. It reads an object key by key and writes all nine
 * fields back out. The three list fields go through list adapters taken from the Moshi instance
 * once in init, while the scalar fields are read and written directly. Decoding records, for each
 * field, whether its key appeared. It then starts from a default Brands() and applies copy, so
 * absent keys keep the defaults and keys present with a null value set the field to null.
 */
package org.app.pipesdukan.ui.main.growbiz.myStocks

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class BrandsJsonAdapter(moshi: Moshi) : se.ansman.kotshi.NamedJsonAdapter<Brands>("KotshiJsonAdapter(Brands)") {
    /**
     * Resolved once in init from the Moshi passed to the constructor, then reused for every read
     * and write of the list.
     */
    private val imeisAdapter: JsonAdapter<List<ImeiHistory>>
    private val productsAdapter: JsonAdapter<List<ProductHistory>>
    private val seriesAdapter: JsonAdapter<List<SeriesHistory>>

    override fun fromJson(reader: JsonReader): Brands? {
        // A JSON null in place of the object consumes the token and yields a null Brands.
        if (reader.peek() === JsonReader.Token.NULL) {
            return reader.nextNull()
        } else {
            reader.beginObject()
            var brandId: String? = null
            var brandName: String? = null
            var imeis: List<ImeiHistory>? = null
            var priceDop: Int? = null
            var priceMrp: Int? = null
            var products: List<ProductHistory>? = null
            var series: List<SeriesHistory>? = null
            var totalCount: Int? = null
            var totalValue: Int? = null
            // The flags tell an absent key apart from a key present with a null value, since the
            // value variables are null in both cases.
            var brandId__isSet = false
            var brandName__isSet = false
            var imeis__isSet = false
            var priceDop__isSet = false
            var priceMrp__isSet = false
            var products__isSet = false
            var series__isSet = false
            var totalCount__isSet = false
            var totalValue__isSet = false

            // If a key repeats, the later value wins, because each branch simply overwrites its
            // variable.
            while (reader.hasNext()) {
                // selectName returns the index of the matching name in OPTIONS, so branches 0 to 8
                // must keep the same order as that list; -1 means the key is none of the nine.
                when (reader.selectName(OPTIONS)) {
                    -1 -> {
                        // Unknown keys are dropped along with their values, so extra fields in the
                        // input do not fail the parse.
                        reader.skipName()
                        reader.skipValue()
                    }
                    0 -> {
                        // A null value is consumed but the flag is still set, so {"brandId": null}
                        // gives brandId null even if the default differs.
                        if (reader.peek() === JsonReader.Token.NULL) {
                            reader.skipValue()
                        } else {
                            brandId = reader.nextString()
                        }
                        brandId__isSet = true
                    }
                    1 -> {
                        if (reader.peek() === JsonReader.Token.NULL) {
                            reader.skipValue()
                        } else {
                            brandName = reader.nextString()
                        }
                        brandName__isSet = true
                    }
                    2 -> {
                        // The flag is set whatever the list adapter returns, so its result always
                        // replaces the default.
                        imeis = this.imeisAdapter.fromJson(reader)
                        imeis__isSet = true
                    }
                    3 -> {
                        if (reader.peek() === JsonReader.Token.NULL) {
                            reader.skipValue()
                        } else {
                            // nextInt throws if the value is not a number or does not fit in an
                            // Int, for example 3000000000, and that aborts the whole parse.
                            priceDop = reader.nextInt()
                        }
                        priceDop__isSet = true
                    }
                    4 -> {
                        if (reader.peek() === JsonReader.Token.NULL) {
                            reader.skipValue()
                        } else {
                            priceMrp = reader.nextInt()
                        }
                        priceMrp__isSet = true
                    }
                    5 -> {
                        products = this.productsAdapter.fromJson(reader)
                        products__isSet = true
                    }
                    6 -> {
                        series = this.seriesAdapter.fromJson(reader)
                        series__isSet = true
                    }
                    7 -> {
                        if (reader.peek() === JsonReader.Token.NULL) {
                            reader.skipValue()
                        } else {
                            totalCount = reader.nextInt()
                        }
                        totalCount__isSet = true
                    }
                    8 -> {
                        if (reader.peek() === JsonReader.Token.NULL) {
                            reader.skipValue()
                        } else {
                            totalValue = reader.nextInt()
                        }
                        totalValue__isSet = true
                    }
                }
            }

            reader.endObject()
            // Brands() must be constructible with no arguments; it supplies the defaults for keys
            // that never appeared.
            val result = Brands()
            // copy takes the nine values by position, so their order here must match the Brands
            // constructor. For {"brandName":"X"}, only brandName is replaced and the other eight
            // come from result.
            return result.copy(if (brandId__isSet) brandId else result.brandId, if (brandName__isSet) brandName else result.brandName, if (imeis__isSet) imeis else result.imeis, if (priceDop__isSet) priceDop else result.priceDop, if (priceMrp__isSet) priceMrp else result.priceMrp, if (products__isSet) products else result.products, if (series__isSet) series else result.series, if (totalCount__isSet) totalCount else result.totalCount, if (totalValue__isSet) totalValue else result.totalValue)
        }
    }

    override fun toJson(writer: JsonWriter, `object`: Brands?) {
        // A null Brands is written as a JSON null.
        if (`object` == null) {
            writer.nullValue()
        } else {
            writer.beginObject()
            // Every field name is written even when its value is null; whether a null pair stays
            // in the output follows the writer's serializeNulls setting.
            writer.name("brandId")
            writer.value(`object`.brandId)
            writer.name("brandName")
            writer.value(`object`.brandName)
            writer.name("imeis")
            this.imeisAdapter.toJson(writer, `object`.imeis)
            writer.name("priceDop")
            writer.value(`object`.priceDop)
            writer.name("priceMrp")
            writer.value(`object`.priceMrp)
            writer.name("products")
            this.productsAdapter.toJson(writer, `object`.products)
            writer.name("series")
            this.seriesAdapter.toJson(writer, `object`.series)
            writer.name("totalCount")
            writer.value(`object`.totalCount)
            writer.name("totalValue")
            writer.value(`object`.totalValue)
            writer.endObject()
        }
    }

    companion object {
        /**
         * Prepared once so selectName can match keys without building strings on each read;
         * indices 0 to 8 correspond to the when branches above.
         */
        private val OPTIONS = JsonReader.Options.of("brandId", "brandName", "imeis", "priceDop", "priceMrp", "products", "series", "totalCount", "totalValue")
    }

    init {
        // Types.newParameterizedType builds List<ImeiHistory> at runtime, because a class literal
        // alone would lose the element type.
        this.imeisAdapter = moshi.adapter(Types.newParameterizedType(List::class.java, ImeiHistory::class.java))
        this.productsAdapter = moshi.adapter(Types.newParameterizedType(List::class.java, ProductHistory::class.java))
        this.seriesAdapter = moshi.adapter(Types.newParameterizedType(List::class.java, SeriesHistory::class.java))
    }
}
