/*
 * Reads and writes InvoiceBuyerModel as a flat JSON object with eight string keys. Keys are
 * matched by their index in options and each value is held in a local with a presence flag. The
 * result is a copy of a default instance with only the present keys overridden. No field is
 * nested, so this adapter needs no Moshi instance.
 */
package org.app.pipesdukan.ui.main.growbiz.sales

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import se.ansman.kotshi.NamedJsonAdapter

/**
 * The string passed to NamedJsonAdapter is this adapter's name.
 */
class InvoiceBuyerModelJsonAdapter : NamedJsonAdapter<InvoiceBuyerModel>("KotshiJsonAdapter(InvoiceBuyerModel)") {
    override fun fromJson(reader: JsonReader): InvoiceBuyerModel? {
        // A JSON null where the object is expected is consumed and returns a null model.
        if (reader.peek() === JsonReader.Token.NULL) {
            return reader.nextNull()
        }
        reader.beginObject()

        var aAddress1 : String? = null
        var aAddress2 : String? = null
        var aEmail : String? = null
        var aGstinUin : String? = null
        var aName : String? = null
        var aPhone : String? = null
        var aTitle : String? = null
        var aInvoiceUrl : String? = null

        // Marks keys that were present, so an explicit null replaces the default
        var hasAddress1 = false
        // Every key here has a presence flag, so an explicit null always overrides the default.
        // For example, {"email":null} yields email null whatever InvoiceBuyerModel() sets.
        var hasAddress2 = false
        var hasEmail = false
        var hasGstinUin = false
        var hasName = false
        var hasPhone = false
        var hasTitle = false
        var hasInvoiceUrl = false

        while (reader.hasNext()) {
            // selectName gives the key's index in options, or -1, so branches 0 to 7 must follow
            // the order of the options list.
            when (reader.selectName(options)) {
                -1 -> {
                    // An unlisted key leaves its name unread, so the name and its whole value are
                    // skipped.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A null is consumed and leaves the local null. An object or array value makes
                    // nextString throw and ends the parse.
                    if (reader.peek() === JsonReader.Token.NULL) reader.skipValue() else aAddress1 = reader.nextString()
                    hasAddress1 = true
                }
                1 -> {
                    if (reader.peek() === JsonReader.Token.NULL) reader.skipValue() else aAddress2 = reader.nextString()
                    hasAddress2 = true
                }
                2 -> {
                    if (reader.peek() === JsonReader.Token.NULL) reader.skipValue() else aEmail = reader.nextString()
                    hasEmail = true
                }
                3 -> {
                    if (reader.peek() === JsonReader.Token.NULL) reader.skipValue() else aGstinUin = reader.nextString()
                    hasGstinUin = true
                }
                4 -> {
                    if (reader.peek() === JsonReader.Token.NULL) reader.skipValue() else aName = reader.nextString()
                    hasName = true
                }
                5 -> {
                    if (reader.peek() === JsonReader.Token.NULL) reader.skipValue() else aPhone = reader.nextString()
                    hasPhone = true
                }
                6 -> {
                    if (reader.peek() === JsonReader.Token.NULL) reader.skipValue() else aTitle = reader.nextString()
                    hasTitle = true
                }
                7 -> {
                    if (reader.peek() === JsonReader.Token.NULL) reader.skipValue() else aInvoiceUrl = reader.nextString()
                    hasInvoiceUrl = true
                }
            }
        }

        reader.endObject()

        // InvoiceBuyerModel must be constructible with no arguments. For example,
        // {"name":"A","extra":1} gives name "A", ignores "extra", and keeps every other field at
        // its default.
        val defaults = InvoiceBuyerModel()
        return defaults.copy(
            address1 = if (hasAddress1) aAddress1 else defaults.address1,
            address2 = if (hasAddress2) aAddress2 else defaults.address2,
            email = if (hasEmail) aEmail else defaults.email,
            gstinUin = if (hasGstinUin) aGstinUin else defaults.gstinUin,
            name = if (hasName) aName else defaults.name,
            phone = if (hasPhone) aPhone else defaults.phone,
            title = if (hasTitle) aTitle else defaults.title,
            invoiceUrl = if (hasInvoiceUrl) aInvoiceUrl else defaults.invoiceUrl
        )
    }

    /**
     * Writes all eight keys under the names in options. Whether null fields appear depends on the
     * writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value: InvoiceBuyerModel?) {
        if (value == null) {
            writer.nullValue()
            return
        }
        writer.beginObject()
        writer.name("address1")
        writer.value(value.address1)
        writer.name("address2")
        writer.value(value.address2)
        writer.name("email")
        writer.value(value.email)
        writer.name("gstinUin")
        writer.value(value.gstinUin)
        writer.name("name")
        writer.value(value.name)
        writer.name("phone")
        writer.value(value.phone)
        writer.name("title")
        writer.value(value.title)
        writer.name("invoiceUrl")
        writer.value(value.invoiceUrl)
        writer.endObject()

    }

    companion object {
        /**
         * The order of this list fixes the branch numbers in fromJson, from "address1" at 0 to
         * "invoiceUrl" at 7.
         */
        private val options: JsonReader.Options = JsonReader.Options.of(
            "address1", "address2", "email", "gstinUin", "name", "phone", "title","invoiceUrl")
    }
}
