/*
 * Parcelable record for one sub-series of a brand, which lets it travel in a Bundle or Intent as a
 * Parcel.
 */
package org.app.pipesdukan.ui.main.growbiz.myPurchase

import android.os.Parcel
import android.os.Parcelable

data class BrandSubSeries(
    val active: Boolean,
    val position: Int,
    val subSeriesDesc: String,
    val subSeriesId: Int,
    val subSeriesName: String
) : Parcelable {

    /**
     * Fields are read in exactly the order writeToParcel writes them: active as a byte, where any
     * nonzero value counts as true, then position, description, id and name. A null string read
     * back becomes "".
     */
    constructor(parcel: Parcel) : this(parcel.readByte() != 0.toByte(),parcel.readInt(), parcel.readString() ?: "", parcel.readInt(), parcel.readString() ?: "")

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // This write order must stay in step with the Parcel constructor, or the fields read back
        // will be shifted.
        parcel.writeByte(if (active) 1 else 0)
        parcel.writeInt(position)
        parcel.writeString(subSeriesDesc)
        parcel.writeInt(subSeriesId)
        parcel.writeString(subSeriesName)
    }

    companion object CREATOR : Parcelable.Creator<BrandSubSeries> {
        override fun createFromParcel(parcel: Parcel): BrandSubSeries {
            return BrandSubSeries(parcel)
        }

        override fun newArray(size: Int): Array<BrandSubSeries?> {
            return arrayOfNulls(size)
        }
    }
}
