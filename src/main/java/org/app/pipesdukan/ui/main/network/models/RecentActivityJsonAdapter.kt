/*
 * Converts RecentActivity to and from a JSON object of nine string fields, from productId through
 * status. fromJson scans the members once, matching names through the options table by index and
 * skipping JSON nulls and unknown keys. It then passes the nine locals to the constructor in
 * declaration order. No field is required, so an empty object {} yields a record of all nulls.
 * toJson writes the same nine keys in the same order.
 */
package org.app.pipesdukan.ui.main.network.models

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import se.ansman.kotshi.NamedJsonAdapter

class RecentActivityJsonAdapter : NamedJsonAdapter<RecentActivity>("KotshiJsonAdapter(RecentActivity)") {
    companion object {
        /**
         * selectName returns the position of a key in this list, 0 for productId up to 8 for
         * status. Adding a key means adding a matching case below and a constructor argument.
         */
        private val options: JsonReader.Options =
                JsonReader.Options.of("productId",
                        "productName",
                        "purchaseDate",
                        "saleDate",
                        "warrantyDate",
                        "invoiceNo",
                        "mopPrice",
                        "distributor",
                        "status")
    }
    
    override fun fromJson(reader: JsonReader): RecentActivity? {
        // Consuming the null token keeps the enclosing reader in step; the adapter then returns
        // null.
        if (reader.peek() == JsonReader.Token.NULL) return reader.nextNull<RecentActivity>()
        reader.beginObject()
        var _productId_: String? = null
        var _productName_: String? = null
        var _purchaseDate_: String? = null
        var _saleDate_: String? = null
        var _warrantyDate_: String? = null
        var _invoiceNo_: String? = null
        var _mopPrice_: String? = null
        var _distributor_: String? = null
        var _status_: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    if (reader.peek() !== JsonReader.Token.NULL) _productId_ = reader.nextString()
                    else reader.skipValue()
                }
                1 -> {
                    if (reader.peek() !== JsonReader.Token.NULL) _productName_ = reader.nextString()
                    else reader.skipValue()
                }
                2 -> {
                    if (reader.peek() !== JsonReader.Token.NULL) _purchaseDate_ = reader.nextString()
                    else reader.skipValue()
                }
                3 -> {
                    if (reader.peek() !== JsonReader.Token.NULL) _saleDate_ = reader.nextString()
                    else reader.skipValue()
                }
                4 -> {
                    if (reader.peek() !== JsonReader.Token.NULL) _warrantyDate_ = reader.nextString()
                    else reader.skipValue()
                }
                5 -> {
                    if (reader.peek() !== JsonReader.Token.NULL) _invoiceNo_ = reader.nextString()
                    else reader.skipValue()
                }
                6 -> {
                    // mopPrice is kept as text; nextString also accepts a bare number, so 499.5
                    // becomes "499.5" with no rounding.
                    if (reader.peek() !== JsonReader.Token.NULL) _mopPrice_ = reader.nextString()
                    else reader.skipValue()
                }
                7 -> {
                    if (reader.peek() !== JsonReader.Token.NULL) _distributor_ = reader.nextString()
                    else reader.skipValue()
                }
                8 -> {
                    if (reader.peek() !== JsonReader.Token.NULL) _status_ = reader.nextString()
                    else reader.skipValue()
                }
                -1 -> {
                    // Unmatched keys are consumed as a name and value pair, so extra fields in a
                    // response are ignored rather than causing a failure.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Arguments are positional, so their order must match the RecentActivity constructor
        // rather than the JSON key order.
        return RecentActivity(
                 _productId_, 
                 _productName_, 
                 _purchaseDate_, 
                 _saleDate_, 
                 _warrantyDate_, 
                 _invoiceNo_, 
                 _mopPrice_, 
                 _distributor_, 
                 _status_)
    }
    
    override fun toJson(writer: JsonWriter, value: RecentActivity?) {
        if (value == null) {
            writer.nullValue()
            return
        }
        writer.beginObject()
        writer.name("productId")
        writer.value(value.productId)
        writer.name("productName")
        writer.value(value.productName)
        writer.name("purchaseDate")
        writer.value(value.purchaseDate)
        writer.name("saleDate")
        writer.value(value.saleDate)
        writer.name("warrantyDate")
        writer.value(value.warrantyDate)
        writer.name("invoiceNo")
        writer.value(value.invoiceNo)
        writer.name("mopPrice")
        writer.value(value.mopPrice)
        writer.name("distributor")
        writer.value(value.distributor)
        writer.name("status")
        // A null status, like any null String here, is written through value(String?) as null or
        // left out according to the writer's serializeNulls setting.
        writer.value(value.status)
        writer.endObject()
    }
}
