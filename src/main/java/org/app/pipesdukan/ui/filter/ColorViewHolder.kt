/*
 * Holds the name, price and swatch views of one color_item_view row, found once when the holder is
 * created so rebinding skips findViewById.
 */
package org.app.pipesdukan.ui.filter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.app.pipesdukan.R

class ColorViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val nameView: TextView = view.findViewById<View>(R.id.tv_star_white) as TextView
    val priceView: TextView = view.findViewById<View>(R.id.tv_starwhite_value) as TextView
    val swatchView: ImageView = view.findViewById<View>(R.id.iv_color) as ImageView
}
