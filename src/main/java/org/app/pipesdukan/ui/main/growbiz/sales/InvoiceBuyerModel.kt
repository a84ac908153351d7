package org.app.pipesdukan.ui.main.growbiz.sales

import android.os.Parcel
import android.os.Parcelable

/**
 * The buying party of an invoice: the seven fields of InvoiceRetailerModel plus invoiceUrl.
 * Passed to the invoice viewer as a Parcelable extra.
 */
data class InvoiceBuyerModel(
    var address1: String? = null,
    var address2: String? = null,
    var email: String? = null,
    var gstinUin: String? = null,
    var name: String? = null,
    var phone: String? = null,
    var title: String? = null,
    var invoiceUrl: String? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
        parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString()
    )

    // Same order as the reads above.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        for (s in listOf(address1, address2, email, gstinUin, name, phone, title, invoiceUrl)) parcel.writeString(s)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<InvoiceBuyerModel> {
        override fun createFromParcel(parcel: Parcel): InvoiceBuyerModel = InvoiceBuyerModel(parcel)

        override fun newArray(size: Int): Array<InvoiceBuyerModel?> = arrayOfNulls(size)
    }
}
