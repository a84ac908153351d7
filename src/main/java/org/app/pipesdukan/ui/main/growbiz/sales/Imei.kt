/*
 * Flattens every property of one stock record into a Parcel and rebuilds the record from it.
 * writeToParcel writes the properties in declaration order as typed values, the Parcel constructor
 * starts from the all-default instance and assigns them back in that same order through the
 * private next() helper, and CREATOR hands that constructor to the framework. The nested
 * invoiceBuyerModel travels as a Parcelable value, so reading it relies on that class's own
 * CREATOR. The two ordered lists are the only link between the write and read sides, so any
 * property added, removed or moved must change both together.
 */
package org.app.pipesdukan.ui.main.growbiz.sales

import android.os.Parcel
import android.os.Parcelable

/**
 * One serial number (IMEI) of a product in stock, with its purchase, sale, price-drop and invoice
 * details. Every parameter has a default, so Imei() is the empty value ImeiJsonAdapter starts from.
 */
data class Imei(
    var count: Int? = null,
    var imei: String? = null,
    var priceDropClaimed: Int? = null,
    var priceDropClaimedDate: String? = null,
    var priceDropDate: String? = null,
    var priceDropValue: Double? = null,
    var primaryName: String? = null,
    var productBrandId: String? = null,
    var productId: String? = null,
    var sellInDate: String? = null,
    var skPDClaimHistoryId: String? = null,
    var claimed: Int = 0,
    var isSelected: Boolean = false,
    var sellOutDate: String? = null,
    var brandName: String? = null,
    var isUpdated: Boolean = false,
    var isActivated: Boolean = false,
    var totalStocks: Int = 0,
    var criteriaType: String? = null,
    var dailyTxnImeiId: String? = null,
    var createdOn: String? = null,
    var brandId: String? = null,
    var priceDropMonth: String? = null,
    var brandIdMonth: String? = null,
    var lastUpdatedOn: String? = null,
    var activationDate: String? = null,
    var priceDop: String? = null,
    var seriesName: String? = null,
    var totalCount: String? = null,
    var seriesId: String? = null,
    var priceMrp: String? = null,
    var isChecked: Boolean = false,
    var userPurchasePrice: Double? = null,
    var invoiceBuyerModel: InvoiceBuyerModel? = null,
    var invoiceNo: String? = null,
    var notes: String? = null,
    var invoiceUrl: String? = null,
    var categoryId: String? = null,
    var colorHex: String? = null,
    var imeiColor: String? = null,
    var userSellPrice: Double? = null
) : Parcelable {
    // Reads back what writeToParcel wrote, in the same order; writeValue keeps nulls.
    constructor(parcel: Parcel) : this() {
        // Each next() casts to the type of the property it is assigned to, so a value read into
        // the wrong slot fails right there with a ClassCastException.
        count = parcel.next(); imei = parcel.next(); priceDropClaimed = parcel.next()
        priceDropClaimedDate = parcel.next(); priceDropDate = parcel.next(); priceDropValue = parcel.next()
        primaryName = parcel.next(); productBrandId = parcel.next(); productId = parcel.next()
        // Non-null properties take !! because writeValue of a non-null Int or Boolean always reads
        // back non-null; a null here means the read and write orders have drifted apart.
        sellInDate = parcel.next(); skPDClaimHistoryId = parcel.next(); claimed = parcel.next()!!
        isSelected = parcel.next()!!; sellOutDate = parcel.next(); brandName = parcel.next()
        isUpdated = parcel.next()!!; isActivated = parcel.next()!!; totalStocks = parcel.next()!!
        criteriaType = parcel.next(); dailyTxnImeiId = parcel.next(); createdOn = parcel.next()
        brandId = parcel.next(); priceDropMonth = parcel.next(); brandIdMonth = parcel.next()
        lastUpdatedOn = parcel.next(); activationDate = parcel.next(); priceDop = parcel.next()
        seriesName = parcel.next(); totalCount = parcel.next(); seriesId = parcel.next()
        priceMrp = parcel.next(); isChecked = parcel.next()!!; userPurchasePrice = parcel.next()
        // readValue uses Imei's class loader to find the InvoiceBuyerModel class named in the
        // stream, which works because both classes live in the same package.
        invoiceBuyerModel = parcel.next(); invoiceNo = parcel.next(); notes = parcel.next()
        invoiceUrl = parcel.next(); categoryId = parcel.next(); colorHex = parcel.next()
        imeiColor = parcel.next(); userSellPrice = parcel.next()
    }

    // flags is ignored; every value is written the same way whatever the caller passes.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The list boxes every value, and writeValue stores a type tag before each one, so ints,
        // strings, doubles, booleans, nulls and the Parcelable can share one loop.
        for (v in listOf<Any?>(
            count, imei, priceDropClaimed, priceDropClaimedDate, priceDropDate, priceDropValue,
            primaryName, productBrandId, productId, sellInDate, skPDClaimHistoryId, claimed,
            isSelected, sellOutDate, brandName, isUpdated, isActivated, totalStocks,
            criteriaType, dailyTxnImeiId, createdOn, brandId, priceDropMonth, brandIdMonth,
            lastUpdatedOn, activationDate, priceDop, seriesName, totalCount, seriesId,
            priceMrp, isChecked, userPurchasePrice, invoiceBuyerModel, invoiceNo, notes,
            invoiceUrl, categoryId, colorHex, imeiColor, userSellPrice
        )) parcel.writeValue(v)
    }

    // 0 reports that none of the written values is a file descriptor.
    override fun describeContents(): Int = 0

    // Naming the companion CREATOR gives the class the static CREATOR field that Parcelable
    // readers look up.
    companion object CREATOR : Parcelable.Creator<Imei> {
        /**
         * The cast cannot be checked at runtime because T is erased; the real check happens at
         * each assignment in the Parcel constructor.
         */
        @Suppress("UNCHECKED_CAST")
        private fun <T> Parcel.next(): T? = readValue(Imei::class.java.classLoader) as T?

        override fun createFromParcel(parcel: Parcel): Imei = Imei(parcel)

        override fun newArray(size: Int): Array<Imei?> = arrayOfNulls(size)
    }
}
