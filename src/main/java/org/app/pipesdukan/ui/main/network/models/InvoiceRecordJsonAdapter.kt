/*
 * Reads and writes InvoiceRecord as a JSON object with the string keys invoiceNo, srNo, sellInDate
 * and inStockNumber. fromJson keeps the last non-null value seen for each key and builds the
 * record positionally from the four locals. toJson emits the same four keys, so its output parses
 * back to equal fields.
 */
package org.app.pipesdukan.ui.main.network.models

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import se.ansman.kotshi.NamedJsonAdapter

class InvoiceRecordJsonAdapter : NamedJsonAdapter<InvoiceRecord>("KotshiJsonAdapter(Model)") {
    companion object {
        private val options: JsonReader.Options =
                JsonReader.Options.of("invoiceNo", "srNo", "sellInDate", "inStockNumber")
    }

    override fun fromJson(reader: JsonReader): InvoiceRecord? {
        if (reader.peek() == JsonReader.Token.NULL) return reader.nextNull<InvoiceRecord>()
        reader.beginObject()
        var _invoiceNo_: String? = null
        var _srNo_: String? = null
        var _sellInDate_: String? = null
        var _instockNumber_: String? = null
        while (reader.hasNext()) {
            // The qualified reference is the same companion options table; case numbers follow its
            // key order, so index 3 means inStockNumber.
            when (reader.selectName(InvoiceRecordJsonAdapter.options)) {
                0 -> {
                    if (reader.peek() !== JsonReader.Token.NULL) _invoiceNo_ = reader.nextString()
                    else reader.skipValue()
                }
                1 -> {
                    if (reader.peek() !== JsonReader.Token.NULL) _srNo_ = reader.nextString()
                    else reader.skipValue()
                }
                2 -> {
                    if (reader.peek() !== JsonReader.Token.NULL) _sellInDate_ = reader.nextString()
                    else reader.skipValue()
                }
                3 -> {
                    // A JSON null here leaves the local as it was rather than overwriting an
                    // earlier value, so with duplicate keys the last non-null one wins.
                    if (reader.peek() !== JsonReader.Token.NULL) _instockNumber_ = reader.nextString()
                    else reader.skipValue()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // endObject is only valid once hasNext reports no more members; every branch above
        // consumes one full name and value pair to reach that point.
        reader.endObject()
        return InvoiceRecord(
            _invoiceNo_,
            _srNo_,
            _sellInDate_,
            _instockNumber_)
    }

    override fun toJson(writer: JsonWriter, value: InvoiceRecord?) {
        if (value == null) {
            writer.nullValue()
            return
        }
        writer.beginObject()
        writer.name("invoiceNo")
        writer.value(value.invoiceNo)
        writer.name("srNo")
        writer.value(value.srNo)
        writer.name("sellInDate")
        writer.value(value.sellInDate)
        writer.name("inStockNumber")
        writer.value(value.inStockNumber)
        writer.endObject()
    }
}
