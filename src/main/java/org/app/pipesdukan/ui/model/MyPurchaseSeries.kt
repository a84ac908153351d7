/*
 * Carries a purchase summary for one brand series, with its counts, products and imeis, between
 * Android components as a Parcelable. The Parcel constructor reads the four strings and two totals
 * back in the same order that writeToParcel writes them.
 */
package org.app.pipesdukan.ui.model

import android.os.Parcel
import android.os.Parcelable
import org.app.pipesdukan.ui.main.growbiz.myPurchase.Products

data class MyPurchaseSeries(
    val brandId :String? =null,
    val brandName: String? = null,
    val seriesId: String? =null,
    val seriesName:String? =null,
    val totalCount:Int? =null,
    val totalValue:Int? =null,
    val products :List<Products>? = null,
    val imeis: List<MyPurchaseImeis>? = null,
) : Parcelable {
    /**
     * The reading order must match writeToParcel, and as? Int turns a stored null back into a null
     * total.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readValue(Int::class.java.classLoader) as? Int,
        TODO("products")
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(brandId)
        parcel.writeString(brandName)
        parcel.writeString(seriesId)
        parcel.writeString(seriesName)
        // writeValue, not writeInt, keeps a null total distinguishable when it is read back.
        parcel.writeValue(totalCount)
        parcel.writeValue(totalValue)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * It is named CREATOR so Android can find the static creator when unparceling.
     */
    companion object CREATOR : Parcelable.Creator<MyPurchaseSeries> {
        override fun createFromParcel(parcel: Parcel): MyPurchaseSeries {
            return MyPurchaseSeries(parcel)
        }

        override fun newArray(size: Int): Array<MyPurchaseSeries?> {
            return arrayOfNulls(size)
        }
    }
}
