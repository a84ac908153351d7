/*
 * Converts UpdateSalesImeis to and from a flat JSON object of twelve string fields and two integer
 * prices, with no other adapters involved. fromJson walks the object once, storing each recognised
 * value in a local and raising a matching _isDefined flag, then overlays those locals on
 * UpdateSalesImeis() defaults so absent keys keep their defaults. Strings and integers treat JSON
 * null differently, which decides whether a default survives. toJson writes all fourteen keys in
 * the same order as options.
 */
package org.app.pipesdukan.ui.model

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import se.ansman.kotshi.NamedJsonAdapter

class KotshiUpdateSalesImeisJsonAdapter : NamedJsonAdapter<UpdateSalesImeis>("KotshiJsonAdapter(UpdateSalesImeis)") {
    override fun fromJson(reader: JsonReader): UpdateSalesImeis? {
        // A top-level JSON null is consumed and returned as null before any fields are read.
        if (reader.peek() === JsonReader.Token.NULL) return reader.nextNull<UpdateSalesImeis>()

        var brandId: String? = null
        var brandName: String? = null
        var criteriaType: String? = null
        var dailyTxnImeiId: String? = null
        var imei: String? = null
        var invoiceNo: String? = null
        var invoiceUrl: String? = null
        var primaryName: String? = null
        var productId: String? = null
        var sellInDate: String? = null
        var sellOutDate: String? = null
        var activationDate: String? = null
        // Primitive locals start at 0; that 0 never reaches the result on its own, since copy uses
        // it only when the matching flag is set, which happens only after nextInt succeeds.
        var userPurchasePrice: Int = 0
        var userSellPrice: Int = 0

        // One flag per field tells a present key apart from an absent one; without them copy could
        // not tell whether to keep a default.
        var brandId_isDefined = false
        var brandName_isDefined = false
        var criteriaType_isDefined = false
        var dailyTxnImeiId_isDefined = false
        var imei_isDefined = false
        var invoiceNo_isDefined = false
        var invoiceUrl_isDefined = false
        var primaryName_isDefined = false
        var productId_isDefined = false
        var sellInDate_isDefined = false
        var sellOutDate_isDefined = false
        var activationDate_isDefined = false
        var userPurchasePrice_isDefined = false
        var userSellPrice_isDefined = false

        // beginObject throws if the value is an array or a scalar, so only a JSON object or null
        // is accepted.
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName yields the key's index in options, or -1 for a key not in that list.
            when (reader.selectName(options)) {
                0 -> {
                    // For string fields a JSON null is skipped but the flag below is still set, so
                    // {"brandId": null} overrides any default brandId with null.
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        // Moshi's nextString also accepts a number token and returns its text, so
                        // "brandId": 42 becomes "42".
                        brandId = reader.nextString()
                    }
                    brandId_isDefined = true
                }
                1 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        brandName = reader.nextString()
                    }
                    brandName_isDefined = true
                }
                2 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        criteriaType = reader.nextString()
                    }
                    criteriaType_isDefined = true
                }
                3 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        dailyTxnImeiId = reader.nextString()
                    }
                    dailyTxnImeiId_isDefined = true
                }
                4 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        imei = reader.nextString()
                    }
                    imei_isDefined = true
                }
                5 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        invoiceNo = reader.nextString()
                    }
                    invoiceNo_isDefined = true
                }
                6 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        invoiceUrl = reader.nextString()
                    }
                    invoiceUrl_isDefined = true
                }
                7 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        primaryName = reader.nextString()
                    }
                    primaryName_isDefined = true
                }
                8 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        productId = reader.nextString()
                    }
                    productId_isDefined = true
                }
                9 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        sellInDate = reader.nextString()
                    }
                    sellInDate_isDefined = true
                }
                10 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        sellOutDate = reader.nextString()
                    }
                    sellOutDate_isDefined = true
                }
                11 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        activationDate = reader.nextString()
                    }
                    activationDate_isDefined = true
                }
                12 -> {
                    // Unlike the strings, a null price leaves the flag unset, so
                    // {"userPurchasePrice": null} keeps the default price rather than becoming 0.
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        // nextInt throws on a value that is not a whole number within Int range,
                        // such as 12.5, rather than rounding it.
                        userPurchasePrice = reader.nextInt()
                        userPurchasePrice_isDefined = true
                    }
                }
                13 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        userSellPrice = reader.nextInt()
                        // Same rule as userPurchasePrice: the flag is raised only after a number
                        // was actually read.
                        userSellPrice_isDefined = true
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue also discards nested arrays or objects under an unknown key, so
                    // extra fields do not break parsing.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        val defaults = UpdateSalesImeis()
        // Each field takes its local when the flag is set and the default otherwise; e.g. {"imei":
        // "X", "userSellPrice": 500} gives imei X, userSellPrice 500, and every other field from
        // UpdateSalesImeis().
        val result = defaults.copy(brandId = if (brandId_isDefined) brandId else defaults.brandId, brandName = if (brandName_isDefined) brandName else defaults.brandName, criteriaType = if (criteriaType_isDefined) criteriaType else defaults.criteriaType, dailyTxnImeiId = if (dailyTxnImeiId_isDefined) dailyTxnImeiId else defaults.dailyTxnImeiId, imei = if (imei_isDefined) imei else defaults.imei, invoiceNo = if (invoiceNo_isDefined) invoiceNo else defaults.invoiceNo, invoiceUrl = if (invoiceUrl_isDefined) invoiceUrl else defaults.invoiceUrl, primaryName = if (primaryName_isDefined) primaryName else defaults.primaryName, productId = if (productId_isDefined) productId else defaults.productId, sellInDate = if (sellInDate_isDefined) sellInDate else defaults.sellInDate, sellOutDate = if (sellOutDate_isDefined) sellOutDate else defaults.sellOutDate, activationDate = if (activationDate_isDefined) activationDate else defaults.activationDate, userPurchasePrice = if (userPurchasePrice_isDefined) userPurchasePrice else defaults.userPurchasePrice, userSellPrice = if (userSellPrice_isDefined) userSellPrice else defaults.userSellPrice)
        return result
    }

    override fun toJson(writer: JsonWriter, value: UpdateSalesImeis?) {
        if (value == null) {
            writer.nullValue()
            return
        }

        // Every key is written even when its value is null; whether such a pair appears in the
        // output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("brandId")
        writer.value(value.brandId)

        writer.name("brandName")
        writer.value(value.brandName)

        writer.name("criteriaType")
        writer.value(value.criteriaType)

        writer.name("dailyTxnImeiId")
        writer.value(value.dailyTxnImeiId)

        writer.name("imei")
        writer.value(value.imei)

        writer.name("invoiceNo")
        writer.value(value.invoiceNo)

        writer.name("invoiceUrl")
        writer.value(value.invoiceUrl)

        writer.name("primaryName")
        writer.value(value.primaryName)

        writer.name("productId")
        writer.value(value.productId)

        writer.name("sellInDate")
        writer.value(value.sellInDate)

        writer.name("sellOutDate")
        writer.value(value.sellOutDate)

        writer.name("activationDate")
        writer.value(value.activationDate)

        // Prices go out as plain JSON numbers, matching what nextInt reads back.
        writer.name("userPurchasePrice")
        writer.value(value.userPurchasePrice)

        writer.name("userSellPrice")
        writer.value(value.userSellPrice)


        writer.endObject()
    }

    companion object {
        /**
         * The fourteen names are both the keys read and the ones toJson writes; their positions 0
         * to 13 must match the when branches.
         */
        private val options = JsonReader.Options.of("brandId", "brandName", "criteriaType", "dailyTxnImeiId", "imei", "invoiceNo", "invoiceUrl", "primaryName", "productId", "sellInDate", "sellOutDate", "activationDate", "userPurchasePrice", "userSellPrice")
    }
}
