/*
 * Looks up the row's views once per holder, so the adapter can fill them on each bind without
 * calling findViewById again. Every lookup is cast to a non-null type, so if an id is missing or
 * has the wrong type, creating the holder throws. The two init blocks look up tv_capacity and
 * view34 only to enforce that the layout contains them.
 */
package org.app.pipesdukan.ui.main.home.searchProduct

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.RecyclerView
import org.app.pipesdukan.R

class ProductViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    val brandModel = view.findViewById<View>(R.id.tv_brand_model) as TextView

    init {
        // The capacity view is not shown, but the layout must contain it.
        view.findViewById<View>(R.id.tv_capacity) as TextView
    }

    val sizing = view.findViewById<View>(R.id.tv_sizing) as TextView
    val starWhiteValue = view.findViewById<View>(R.id.tv_starwhite_value) as TextView
    val starWhite = view.findViewById<View>(R.id.tv_star_white) as TextView
    val pastel = view.findViewById<View>(R.id.tv_pastel) as TextView
    val withoutColorPrice = view.findViewById<View>(R.id.tv_without_color_price) as TextView
    /**
     * The adapter shows or hides this container as one unit to switch between the colour display
     * and the plain price line.
     */
    val colorGroup = view.findViewById<View>(R.id.group_color_view) as LinearLayoutCompat
    val productImage = view.findViewById<View>(R.id.iv_product_image) as ImageView
    val colorImage = view.findViewById<View>(R.id.iv_color) as ImageView

    init {
        // The divider view is not used, but the layout must contain it.
        view.findViewById<View?>(R.id.view34) as View
    }
}
