/*
 * Converts Imei values to and from JSON objects using Moshi's streaming reader and writer, keyed
 * by the names in the companion options list. fromJson reads the object in a single pass and
 * matches each key by its position in options. It keeps each value in a local variable and, for
 * most keys, a presence flag, then builds the result by copying a default Imei and overriding the
 * properties whose keys were present. The nested invoiceBuyerModel value is handled by a child
 * adapter that the Moshi passed to the constructor supplies, both when reading and when writing.
 * toJson writes every key that fromJson recognizes, under the same names, so its output can be
 * read back by fromJson.
 */
package org.app.pipesdukan.ui.main.growbiz.sales

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import se.ansman.kotshi.NamedJsonAdapter

/**
 * Construction resolves the child adapter right away, so the Moshi passed in must be able to
 * supply an adapter for InvoiceBuyerModel. The string given to NamedJsonAdapter is this adapter's
 * name.
 */
class ImeiJsonAdapter(moshi: Moshi) : NamedJsonAdapter<Imei>("KotshiJsonAdapter(Imei)") {
    override fun fromJson(reader: JsonReader): Imei? {
        // A JSON null where the object is expected is consumed and returns a null Imei, so the
        // caller's reader moves past that token.
        if (reader.peek() === JsonReader.Token.NULL) {
            return reader.nextNull()
        }
        reader.beginObject()

        // Each local starts as null and changes only when its key carries a non-null JSON value. A
        // skipped null leaves the local as it was.
        var aCount: Int? = null
        var aImei: String? = null
        var aPriceDropClaimed: Int? = null
        var aPriceDropClaimedDate: String? = null
        var aPriceDropDate: String? = null
        var aPriceDropValue: Double? = null
        var aPrimaryName: String? = null
        var aProductBrandId: String? = null
        var aProductId: String? = null
        var aSellInDate: String? = null
        var aSkPDClaimHistoryId: String? = null
        var aClaimed: Int? = null
        var aIsSelected: Boolean? = null
        var aSellOutDate: String? = null
        var aBrandName: String? = null
        var aIsUpdated: Boolean? = null
        var aIsActivated: Boolean? = null
        var aTotalStocks: Int? = null
        var aCriteriaType: String? = null
        var aDailyTxnImeiId: String? = null
        var aCreatedOn: String? = null
        var aBrandId: String? = null
        var aPriceDropMonth: String? = null
        var aBrandIdMonth: String? = null
        var aLastUpdatedOn: String? = null
        var aActivationDate: String? = null
        var aPriceDop: String? = null
        var aSeriesName: String? = null
        var aTotalCount: String? = null
        var aSeriesId: String? = null
        var aPriceMrp: String? = null
        var aChecked :Boolean? = null
        var aPurchasePrice :Double? = null
        var aInvoiceBuyerModel :InvoiceBuyerModel? = null
        var aInvoiceNo :String? = null
        var aNotes :String? = null
        var aInvoiceUrl :String? = null
        var aCategoryId :String? = null
        var aColorHex :String? = null
        var aImeiColor :String? = null
        var aUserSellPrice : Double? = null

        // Marks keys that were present, so an explicit null replaces the default
        var hasCount = false
        // Six keys have no presence flag: claimed, isSelected, isUpdated, isActivated, totalStocks
        // and isChecked. For these, a JSON null and a missing key both fall back to the default
        // through the elvis operator in the copy call.
        var hasImei = false
        var hasPriceDropClaimed = false
        var hasPriceDropClaimedDate = false
        var hasPriceDropDate = false
        var hasPriceDropValue = false
        var hasPrimaryName = false
        var hasProductBrandId = false
        var hasProductId = false
        var hasSellInDate = false
        var hasSkPDClaimHistoryId = false
        var hasSellOutDate = false
        var hasBrandName = false
        var hasCriteriaType = false
        var hasDailyTxnImeiId = false
        var hasCreatedOn = false
        var hasBrandId = false
        var hasPriceDropMonth = false
        var hasBrandIdMonth = false
        var hasLastUpdatedOn = false
        var hasActivationDate = false
        var hasPriceDop = false
        var hasSeriesName = false
        var hasTotalCount = false
        var hasSeriesId = false
        var hasPriceMrp = false
        var hasPurchasePrice = false
        var hasInvoiceBuyerModel = false
        var hasInvoiceNo = false
        var hasNotes = false
        var hasInvoiceUrl = false
        var hasCategoryId = false
        var hasColorHex = false
        var hasImeiColor = false
        var hasUserSellPrice = false

        // Loops until the object's closing brace, so keys may arrive in any order. If a key
        // appears twice, its last non-null value wins, because a later null is skipped without
        // clearing the local. For example, {"imei":"A","imei":null} yields imei "A".
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 when the key is not listed.
            // Each branch number below must therefore match the order of the options list, and
            // inserting a name in the middle of that list shifts every later branch.
            when (reader.selectName(options)) {
                -1 -> {
                    // When there is no match, the name is still unread. Both the name and its
                    // entire value, including any nested object or array, must be skipped so the
                    // next loop turn starts at a new key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // Every scalar key uses this pattern. A JSON null is consumed and the local
                    // stays null; otherwise the typed read runs. A value that cannot be read as
                    // the target type makes the read throw, which aborts the whole parse. The flag
                    // is set even for null, so {"count":null} produces count null instead of the
                    // default.
                    if (reader.peek() === JsonReader.Token.NULL) reader.skipValue() else aCount = reader.nextInt()
                    hasCount = true
                }
                1 -> {
                    if (reader.peek() === JsonReader.Token.NULL) reader.skipValue() else aImei = reader.nextString()
                    hasImei = true
                }
                2 -> {
                    if (reader.peek() === JsonReader.Token.NULL) reader.skipValue() else aPriceDropClaimed = reader.nextInt()
                    hasPriceDropClaimed = true
                }
                3 -> {
                    if (reader.peek() === JsonReader.Token.NULL) reader.skipValue() else aPriceDropClaimedDate = reader.nextString()
                    hasPriceDropClaimedDate = true
                }
                4 -> {
                    if (reader.peek() === JsonReader.Token.NULL) reader.skipValue() else aPriceDropDate = reader.nextString()
                    hasPriceDropDate = true
                }
                5 -> {
                    if (reader.peek() === JsonReader.Token.NULL) reader.skipValue() else aPriceDropValue = reader.nextDouble()
                    hasPriceDropValue = true
                }
                6 -> {
                    if (reader.peek() === JsonReader.Token.NULL) reader.skipValue() else aPrimaryName = reader.nextString()
                    hasPrimaryName = true
                }
                7 -> {
                    if (reader.peek() === JsonReader.Token.NULL) reader.skipValue() else aProductBrandId = reader.nextString()
                    hasProductBrandId = true
                }
                8 -> {
                    if (reader.peek() === JsonReader.Token.NULL) reader.skipValue() else aProductId = reader.nextString()
                    hasProductId = true
                }
                9 -> {
                    if (reader.peek() === JsonReader.Token.NULL) reader.skipValue() else aSellInDate = reader.nextString()
                    hasSellInDate = true
                }
                10 -> {
                    if (reader.peek() === JsonReader.Token.NULL) reader.skipValue() else aSkPDClaimHistoryId = reader.nextString()
                    hasSkPDClaimHistoryId = true
                }
                // There is no presence flag here, so {"claimed":null} and a missing "claimed" key
                // both end up as defaults.claimed.
                11 -> if (reader.peek() === JsonReader.Token.NULL) reader.skipValue() else aClaimed = reader.nextInt()
                12 -> if (reader.peek() === JsonReader.Token.NULL) reader.skipValue() else aIsSelected = reader.nextBoolean()
                13 -> {
                    if (reader.peek() === JsonReader.Token.NULL) reader.skipValue() else aSellOutDate = reader.nextString()
                    hasSellOutDate = true
                }
                14 -> {
                    if (reader.peek() === JsonReader.Token.NULL) reader.skipValue() else aBrandName = reader.nextString()
                    hasBrandName = true
                }
                15 -> if (reader.peek() === JsonReader.Token.NULL) reader.skipValue() else aIsUpdated = reader.nextBoolean()
                16 -> if (reader.peek() === JsonReader.Token.NULL) reader.skipValue() else aIsActivated = reader.nextBoolean()
                17 -> if (reader.peek() === JsonReader.Token.NULL) reader.skipValue() else aTotalStocks = reader.nextInt()
                18 -> {
                    if (reader.peek() === JsonReader.Token.NULL) reader.skipValue() else aCriteriaType = reader.nextString()
                    hasCriteriaType = true
                }
                19 -> {
                    if (reader.peek() === JsonReader.Token.NULL) reader.skipValue() else aDailyTxnImeiId = reader.nextString()
                    hasDailyTxnImeiId = true
                }
                20 -> {
                    if (reader.peek() === JsonReader.Token.NULL) reader.skipValue() else aCreatedOn = reader.nextString()
                    hasCreatedOn = true
                }
                21 -> {
                    if (reader.peek() === JsonReader.Token.NULL) reader.skipValue() else aBrandId = reader.nextString()
                    hasBrandId = true
                }
                22 -> {
                    if (reader.peek() === JsonReader.Token.NULL) reader.skipValue() else aPriceDropMonth = reader.nextString()
                    hasPriceDropMonth = true
                }
                23 -> {
                    if (reader.peek() === JsonReader.Token.NULL) reader.skipValue() else aBrandIdMonth = reader.nextString()
                    hasBrandIdMonth = true
                }
                24 -> {
                    if (reader.peek() === JsonReader.Token.NULL) reader.skipValue() else aLastUpdatedOn = reader.nextString()
                    hasLastUpdatedOn = true
                }
                25 -> {
                    if (reader.peek() === JsonReader.Token.NULL) reader.skipValue() else aActivationDate = reader.nextString()
                    hasActivationDate = true
                }
                26 -> {
                    if (reader.peek() === JsonReader.Token.NULL) reader.skipValue() else aPriceDop = reader.nextString()
                    hasPriceDop = true
                }
                27 -> {
                    if (reader.peek() === JsonReader.Token.NULL) reader.skipValue() else aSeriesName = reader.nextString()
                    hasSeriesName = true
                }
                28 -> {
                    if (reader.peek() === JsonReader.Token.NULL) reader.skipValue() else aTotalCount = reader.nextString()
                    hasTotalCount = true
                }
                29 -> {
                    if (reader.peek() === JsonReader.Token.NULL) reader.skipValue() else aSeriesId = reader.nextString()
                    hasSeriesId = true
                }
                30 -> {
                    if (reader.peek() === JsonReader.Token.NULL) reader.skipValue() else aPriceMrp = reader.nextString()
                    hasPriceMrp = true
                }
                // Option 31 is the JSON key "isChecked". It is read into aChecked and ends up in
                // the isChecked property, again with no presence flag.
                31 -> if (reader.peek() === JsonReader.Token.NULL) reader.skipValue() else aChecked = reader.nextBoolean()
                32 -> {
                    // The key "userPurchasePrice" is read into aPurchasePrice and tracked by
                    // hasPurchasePrice, and it lands in the userPurchasePrice property.
                    if (reader.peek() === JsonReader.Token.NULL) reader.skipValue() else aPurchasePrice = reader.nextDouble()
                    hasPurchasePrice = true
                }
                33 -> {
                    // There is no null check before this call. The child adapter receives the
                    // token as is, including a JSON null, and whatever it returns is stored. The
                    // flag marks the key as present either way.
                    aInvoiceBuyerModel = invoiceBuyerModelAdapter.fromJson(reader)
                    hasInvoiceBuyerModel = true
                }
                34 -> {
                    if (reader.peek() === JsonReader.Token.NULL) reader.skipValue() else aInvoiceNo = reader.nextString()
                    hasInvoiceNo = true
                }
                35 -> {
                    if (reader.peek() === JsonReader.Token.NULL) reader.skipValue() else aNotes = reader.nextString()
                    hasNotes = true
                }
                36 -> {
                    if (reader.peek() === JsonReader.Token.NULL) reader.skipValue() else aInvoiceUrl = reader.nextString()
                    hasInvoiceUrl = true
                }
                37 -> {
                    if (reader.peek() === JsonReader.Token.NULL) reader.skipValue() else aCategoryId = reader.nextString()
                    hasCategoryId = true
                }
                38 -> {
                    if (reader.peek() === JsonReader.Token.NULL) reader.skipValue() else aColorHex = reader.nextString()
                    hasColorHex = true
                }
                39 -> {
                    if (reader.peek() === JsonReader.Token.NULL) reader.skipValue() else aImeiColor = reader.nextString()
                    hasImeiColor = true
                }
                40 -> {
                    if (reader.peek() === JsonReader.Token.NULL) reader.skipValue() else aUserSellPrice = reader.nextDouble()
                    hasUserSellPrice = true
                }
            }
        }

        // Consumes the closing brace. This is reached only after hasNext reports no more names.
        reader.endObject()

        // Imei must be constructible with no arguments, because its property values are the
        // fallback for each absent key. For example, the input {"imei":"X","claimed":null} yields
        // imei "X", claimed from defaults, and every other property from defaults.
        val defaults = Imei()
        // Flagged properties take the read value whenever their key appeared, even if that value
        // is null. Unflagged properties use ?:, so only a non-null read value replaces the
        // default.
        return defaults.copy(
            count = if (hasCount) aCount else defaults.count,
            imei = if (hasImei) aImei else defaults.imei,
            priceDropClaimed = if (hasPriceDropClaimed) aPriceDropClaimed else defaults.priceDropClaimed,
            priceDropClaimedDate = if (hasPriceDropClaimedDate) aPriceDropClaimedDate else defaults.priceDropClaimedDate,
            priceDropDate = if (hasPriceDropDate) aPriceDropDate else defaults.priceDropDate,
            priceDropValue = if (hasPriceDropValue) aPriceDropValue else defaults.priceDropValue,
            primaryName = if (hasPrimaryName) aPrimaryName else defaults.primaryName,
            productBrandId = if (hasProductBrandId) aProductBrandId else defaults.productBrandId,
            productId = if (hasProductId) aProductId else defaults.productId,
            sellInDate = if (hasSellInDate) aSellInDate else defaults.sellInDate,
            skPDClaimHistoryId = if (hasSkPDClaimHistoryId) aSkPDClaimHistoryId else defaults.skPDClaimHistoryId,
            claimed = aClaimed ?: defaults.claimed,
            isSelected = aIsSelected ?: defaults.isSelected,
            sellOutDate = if (hasSellOutDate) aSellOutDate else defaults.sellOutDate,
            brandName = if (hasBrandName) aBrandName else defaults.brandName,
            isUpdated = aIsUpdated ?: defaults.isUpdated,
            isActivated = aIsActivated ?: defaults.isActivated,
            totalStocks = aTotalStocks ?: defaults.totalStocks,
            criteriaType = if (hasCriteriaType) aCriteriaType else defaults.criteriaType,
            dailyTxnImeiId = if (hasDailyTxnImeiId) aDailyTxnImeiId else defaults.dailyTxnImeiId,
            createdOn = if (hasCreatedOn) aCreatedOn else defaults.createdOn,
            brandId = if (hasBrandId) aBrandId else defaults.brandId,
            priceDropMonth = if (hasPriceDropMonth) aPriceDropMonth else defaults.priceDropMonth,
            brandIdMonth = if (hasBrandIdMonth) aBrandIdMonth else defaults.brandIdMonth,
            lastUpdatedOn = if (hasLastUpdatedOn) aLastUpdatedOn else defaults.lastUpdatedOn,
            activationDate = if (hasActivationDate) aActivationDate else defaults.activationDate,
            priceDop = if (hasPriceDop) aPriceDop else defaults.priceDop,
            seriesName = if (hasSeriesName) aSeriesName else defaults.seriesName,
            totalCount = if (hasTotalCount) aTotalCount else defaults.totalCount,
            seriesId = if (hasSeriesId) aSeriesId else defaults.seriesId,
            priceMrp = if (hasPriceMrp) aPriceMrp else defaults.priceMrp,
            isChecked = aChecked ?: defaults.isChecked,
            userPurchasePrice = if (hasPurchasePrice) aPurchasePrice else defaults.userPurchasePrice,
            invoiceBuyerModel = if (hasInvoiceBuyerModel) aInvoiceBuyerModel else defaults.invoiceBuyerModel,
            invoiceNo = if (hasInvoiceNo) aInvoiceNo else defaults.invoiceNo,
            notes = if (hasNotes) aNotes else defaults.notes,
            invoiceUrl = if (hasInvoiceUrl) aInvoiceUrl else defaults.invoiceUrl,
            categoryId = if (hasCategoryId) aCategoryId else defaults.categoryId,
            colorHex = if (hasColorHex) aColorHex else defaults.colorHex,
            imeiColor = if (hasImeiColor) aImeiColor else defaults.imeiColor,
            userSellPrice = if (hasUserSellPrice) aUserSellPrice else defaults.userSellPrice
        )
    }

    /**
     * Writes the keys in the same order and under the same names as options. Null properties go
     * through writer.value with a null argument, and whether that name/null pair appears in the
     * output depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value: Imei?) {
        // A null Imei is written as a bare JSON null instead of an object.
        if (value == null) {
            writer.nullValue()
            return
        }
        writer.beginObject()
        writer.name("count")
        writer.value(value.count)
        writer.name("imei")
        writer.value(value.imei)
        writer.name("priceDropClaimed")
        writer.value(value.priceDropClaimed)
        writer.name("priceDropClaimedDate")
        writer.value(value.priceDropClaimedDate)
        writer.name("priceDropDate")
        writer.value(value.priceDropDate)
        writer.name("priceDropValue")
        writer.value(value.priceDropValue)
        writer.name("primaryName")
        writer.value(value.primaryName)
        writer.name("productBrandId")
        writer.value(value.productBrandId)
        writer.name("productId")
        writer.value(value.productId)
        writer.name("sellInDate")
        writer.value(value.sellInDate)
        writer.name("skPDClaimHistoryId")
        writer.value(value.skPDClaimHistoryId)
        writer.name("claimed")
        writer.value(value.claimed)
        writer.name("isSelected")
        writer.value(value.isSelected)
        writer.name("sellOutDate")
        writer.value(value.sellOutDate)
        writer.name("brandName")
        writer.value(value.brandName)
        writer.name("isUpdated")
        writer.value(value.isUpdated)
        writer.name("isActivated")
        writer.value(value.isActivated)
        writer.name("totalStocks")
        writer.value(value.totalStocks)
        writer.name("criteriaType")
        writer.value(value.criteriaType)
        writer.name("dailyTxnImeiId")
        writer.value(value.dailyTxnImeiId)
        writer.name("createdOn")
        writer.value(value.createdOn)
        writer.name("brandId")
        writer.value(value.brandId)
        writer.name("priceDropMonth")
        writer.value(value.priceDropMonth)
        writer.name("brandIdMonth")
        writer.value(value.brandIdMonth)
        writer.name("lastUpdatedOn")
        writer.value(value.lastUpdatedOn)
        writer.name("activationDate")
        writer.value(value.activationDate)
        writer.name("priceDop")
        writer.value(value.priceDop)
        writer.name("seriesName")
        writer.value(value.seriesName)
        writer.name("totalCount")
        writer.value(value.totalCount)
        writer.name("seriesId")
        writer.value(value.seriesId)
        writer.name("priceMrp")
        writer.value(value.priceMrp)
        writer.name("isChecked")
        writer.value(value.isChecked)
        writer.name("userPurchasePrice")
        writer.value(value.userPurchasePrice)
        writer.name("invoiceBuyerModel")
        // The nested model is written by the same child adapter that reads it, and that adapter
        // decides what a null invoiceBuyerModel produces.
        invoiceBuyerModelAdapter.toJson(writer, value.invoiceBuyerModel)
        writer.name("invoiceNo")
        writer.value(value.invoiceNo)
        writer.name("notes")
        writer.value(value.notes)
        writer.name("invoiceUrl")
        writer.value(value.invoiceUrl)
        writer.name("categoryId")
        writer.value(value.categoryId)
        writer.name("colorHex")
        writer.value(value.colorHex)
        writer.name("imeiColor")
        writer.value(value.imeiColor)
        writer.name("userSellPrice")
        writer.value(value.userSellPrice)
        writer.endObject()

    }

    /**
     * Fetched once, when the adapter is constructed, and shared by fromJson (key index 33) and
     * toJson. Property initializers run inside the constructor, so it is ready before either
     * method can be called.
     */
    private val invoiceBuyerModelAdapter: JsonAdapter<InvoiceBuyerModel> = moshi.adapter(InvoiceBuyerModel::class.java)

    companion object {
        // The order of this list defines the branch numbers in fromJson: "count" is 0, "isChecked"
        // is 31 and "userSellPrice" is 40, for 41 names in all. JsonReader.Options prepares the
        // names once so that selectName can match keys quickly on every call.
        private val options: JsonReader.Options = JsonReader.Options.of(
            "count", "imei", "priceDropClaimed", "priceDropClaimedDate", "priceDropDate", "priceDropValue",
            "primaryName", "productBrandId", "productId", "sellInDate", "skPDClaimHistoryId", "claimed",
            "isSelected", "sellOutDate", "brandName", "isUpdated", "isActivated", "totalStocks", "criteriaType",
            "dailyTxnImeiId", "createdOn", "brandId", "priceDropMonth", "brandIdMonth", "lastUpdatedOn",
            "activationDate", "priceDop", "seriesName", "totalCount", "seriesId", "priceMrp", "isChecked", "userPurchasePrice", "invoiceBuyerModel",
            "invoiceNo", "notes", "invoiceUrl","categoryId", "colorHex", "imeiColor", "userSellPrice"
        )
    }
}
