/*
 * Parcelable product model whose fields are all nullable with null defaults, so a product can be
 * built from any subset of fields. writeToParcel writes the IMEI list, the id, seven strings and
 * the two flags in a fixed order, and the Parcel constructor reads them back in that same order.
 * Category, brand, series and sub-series are not included in the parcel.
 */
package org.app.pipesdukan.ui.main.growbiz.myPurchase

import android.os.Parcel
import android.os.Parcelable
import org.app.pipesdukan.ui.main.growbiz.sales.Imei

data class Products(
    val imeis: List<Imei>? = null,
    val productId: Int? = null,
    val primaryName: String? = null,
    val secondaryName: String? = null,
    val productImg: String? = null,
    val productVideo: String? = null,
    val productCatNo: String? = null,
    val description: String? = null,
    val category: Category? = null,
    val productCode: String? = null,
    val productBrand: ProductsBrand? = null,
    val series: PurchaseSeries? = null,
    val subSeries: PurchaseSubSeries? = null,
    val verified: Boolean? = null,
    val active: Boolean? = null
) : Parcelable {
    // The nested objects are not written to the parcel, so reading them back is not implemented.
    constructor(parcel: Parcel) : this(
        parcel.createTypedArrayList(Imei.CREATOR),
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        TODO("category"),
        parcel.readString(),
        TODO("productBrand"),
        TODO("series"),
        TODO("subSeries"),
        parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
        parcel.readValue(Boolean::class.java.classLoader) as? Boolean
    ) {
    }

    /**
     * Nullable Int and Boolean values go through writeValue so that a null survives the round
     * trip, and readValue with a cast restores them.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeTypedList also accepts a null list, and createTypedArrayList returns null for it on
        // the way back.
        parcel.writeTypedList(imeis)
        parcel.writeValue(productId)
        parcel.writeString(primaryName)
        parcel.writeString(secondaryName)
        parcel.writeString(productImg)
        parcel.writeString(productVideo)
        parcel.writeString(productCatNo)
        parcel.writeString(description)
        // productCode is written after description, which matches its slot in the reading
        // constructor even though it follows category in the declaration.
        parcel.writeString(productCode)
        parcel.writeValue(verified)
        parcel.writeValue(active)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so that Android can find it when rebuilding Products objects from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<Products> {
        override fun createFromParcel(parcel: Parcel): Products {
            return Products(parcel)
        }

        override fun newArray(size: Int): Array<Products?> {
            return arrayOfNulls(size)
        }
    }
}
