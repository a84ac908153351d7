/*
 * Holds the views of one product result row. All lookups run once, when the holder is created, so
 * ProductResultAdapter's bind code only sets text, images and visibility. Each lookup is cast to a
 * non-null type, so creating the holder fails if the inflated layout lacks any of these ids. The
 * fields are typed as plain TextView, ImageView or LinearLayoutCompat, whatever AppCompat type is
 * used in the lookup.
 */
package org.app.pipesdukan.ui.main.product.productResultByFilter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.RecyclerView
import org.app.pipesdukan.ResourceIds

class ProductResultViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    val brandModelText = view.findViewById<AppCompatTextView>(ResourceIds.tv_brand_model) as TextView
    private val capacityText = view.findViewById<AppCompatTextView>(ResourceIds.tv_capacity) as TextView
    val sizingText = view.findViewById<AppCompatTextView>(ResourceIds.tv_sizing) as TextView
    /**
     * Receives the first color's MRP, for example "₹120", when the color block is shown.
     */
    val starWhiteValueText = view.findViewById<AppCompatTextView>(ResourceIds.tv_starwhite_value) as TextView
    val starWhiteText = view.findViewById<AppCompatTextView>(ResourceIds.tv_star_white) as TextView
    val stdPkgText = view.findViewById<AppCompatTextView>(ResourceIds.stdPkgTv) as TextView
    val perPcPriceText = view.findViewById<AppCompatTextView>(ResourceIds.perPcPriceTv) as TextView
    val perStdPkgPriceText = view.findViewById<AppCompatTextView>(ResourceIds.perStdPkgPriceTv) as TextView
    /**
     * Visible only for results with more than one color; the adapter routes its taps to
     * onColorsSelected.
     */
    val pastelText = view.findViewById<TextView>(ResourceIds.tv_pastel) as TextView
    val withoutColorPriceText = view.findViewById<AppCompatTextView>(ResourceIds.tv_without_color_price) as TextView
    /**
     * The color group and the pack info layout are shown or hidden as a whole by the adapter,
     * depending on the result's data.
     */
    val colorGroupView = view.findViewById<LinearLayoutCompat>(ResourceIds.group_color_view) as LinearLayoutCompat
    val pkgInfoLayout = view.findViewById<LinearLayoutCompat>(ResourceIds.pkgInfoLt) as LinearLayoutCompat
    val productImage = view.findViewById<AppCompatImageView>(ResourceIds.iv_product_image) as ImageView
    val colorImage = view.findViewById<AppCompatImageView>(ResourceIds.iv_color) as ImageView
}
