/*
 * Converts UpdateImeiSerialNos to and from a JSON object of eight keys: five strings read inline
 * and three nested objects handed to the Moshi adapters for ActivationDetails, PurchaseDetails and
 * SaleDetails. fromJson gathers values into locals while selectName maps each key to its index in
 * options, then overlays them on UpdateImeiSerialNos() defaults. Nested fields and string fields
 * follow different null rules, which decide whether a default survives. toJson writes all eight
 * keys in the options order.
 */
package org.app.pipesdukan.ui.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import se.ansman.kotshi.NamedJsonAdapter

class KotshiUpdateImeiSerialNosJsonAdapter(moshi: Moshi) : NamedJsonAdapter<UpdateImeiSerialNos>("KotshiJsonAdapter(UpdateImeiSerialNos)") {
    /**
     * The three nested adapters are looked up from Moshi once, at construction, and reused on
     * every call.
     */
    private val activationDetailsJsonAdapter: JsonAdapter<ActivationDetails?> = moshi.adapter<ActivationDetails>(ActivationDetails::class.java)
    private val purchaseDetailsJsonAdapter: JsonAdapter<PurchaseDetails?> = moshi.adapter<PurchaseDetails>(PurchaseDetails::class.java)
    private val saleDetailsJsonAdapter: JsonAdapter<SaleDetails?> = moshi.adapter<SaleDetails>(SaleDetails::class.java)

    override fun fromJson(reader: JsonReader): UpdateImeiSerialNos? {
        if (reader.peek() === JsonReader.Token.NULL) return reader.nextNull<UpdateImeiSerialNos>()

        var activationDetails: ActivationDetails? = null
        var criteriaType: String? = null
        var dailyTxnImeiId: String? = null
        var productBrandId: String? = null
        var productId: String? = null
        var purchaseDetails: PurchaseDetails? = null
        var saleDetails: SaleDetails? = null
        var serialNo: String? = null

        var activationDetails_isDefined = false
        var purchaseDetails_isDefined = false
        var saleDetails_isDefined = false

        reader.beginObject()
        while (reader.hasNext()) {
            // Each branch number is the key's position in options, so reordering that list without
            // renumbering the branches would store values in the wrong fields.
            when (reader.selectName(options)) {
                0 -> {
                    // Flagged as defined whatever the nested adapter returns, so a null result
                    // replaces the default instead of falling back to it.
                    activationDetails = activationDetailsJsonAdapter.fromJson(reader)
                    activationDetails_isDefined = true
                }
                1 -> {
                    // A null string is skipped and the local stays null, which later reads the
                    // same as an absent key.
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        criteriaType = reader.nextString()
                    }
                }
                2 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        dailyTxnImeiId = reader.nextString()
                    }
                }
                3 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        productBrandId = reader.nextString()
                    }
                }
                4 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        productId = reader.nextString()
                    }
                }
                5 -> {
                    purchaseDetails = purchaseDetailsJsonAdapter.fromJson(reader)
                    purchaseDetails_isDefined = true
                }
                6 -> {
                    saleDetails = saleDetailsJsonAdapter.fromJson(reader)
                    saleDetails_isDefined = true
                }
                7 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        serialNo = reader.nextString()
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        val defaults = UpdateImeiSerialNos()
        // String fields use ?: and so fall back to the default whenever the local is null, for a
        // missing key or a JSON null alike; the three nested fields use their _isDefined flags, so
        // a null from the saleDetails adapter gives a null saleDetails, while {"serialNo": null}
        // keeps the default serialNo.
        val result = defaults.copy(activationDetails = if (activationDetails_isDefined) activationDetails else defaults.activationDetails, criteriaType = criteriaType ?: defaults.criteriaType, dailyTxnImeiId = dailyTxnImeiId ?: defaults.dailyTxnImeiId, productBrandId = productBrandId ?: defaults.productBrandId, productId = productId ?: defaults.productId, purchaseDetails = if (purchaseDetails_isDefined) purchaseDetails else defaults.purchaseDetails, saleDetails = if (saleDetails_isDefined) saleDetails else defaults.saleDetails, serialNo = serialNo ?: defaults.serialNo)
        return result
    }

    override fun toJson(writer: JsonWriter, value: UpdateImeiSerialNos?) {
        if (value == null) {
            writer.nullValue()
            return
        }

        writer.beginObject()
        // Nested values go back through the same adapters used for reading, so both directions
        // share one JSON shape for each nested type.
        writer.name("activationDetails")
        activationDetailsJsonAdapter.toJson(writer, value.activationDetails)

        writer.name("criteriaType")
        writer.value(value.criteriaType)

        writer.name("dailyTxnImeiId")
        writer.value(value.dailyTxnImeiId)

        writer.name("productBrandId")
        writer.value(value.productBrandId)

        writer.name("productId")
        writer.value(value.productId)

        writer.name("purchaseDetails")
        purchaseDetailsJsonAdapter.toJson(writer, value.purchaseDetails)

        writer.name("saleDetails")
        saleDetailsJsonAdapter.toJson(writer, value.saleDetails)

        writer.name("serialNo")
        writer.value(value.serialNo)


        writer.endObject()
    }

    companion object {
        /**
         * Order fixes the index selectName returns: activationDetails is 0 and serialNo is 7,
         * matching the when branches in fromJson.
         */
        private val options = JsonReader.Options.of("activationDetails", "criteriaType", "dailyTxnImeiId", "productBrandId", "productId", "purchaseDetails", "saleDetails", "serialNo")
    }
}
