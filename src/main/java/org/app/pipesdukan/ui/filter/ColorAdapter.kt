/*
 * Shows one row per ProductColor with its name, a circle swatch tinted to its hex value and a
 * price. The colors list is public and can be swapped without any notification, so a notify call
 * must follow a replacement.
 */
package org.app.pipesdukan.ui.filter

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import org.app.pipesdukan.R
import org.app.pipesdukan.ui.model.ProductColor

class ColorAdapter(private val context: Context, var colors: List<ProductColor>) :
    RecyclerView.Adapter<ColorViewHolder>() {


    override fun getItemCount(): Int {
        return colors.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ColorViewHolder {
        val view =
            LayoutInflater.from(context).inflate(R.layout.color_item_view, parent, false)
        return ColorViewHolder(view)
    }

    override fun onBindViewHolder(holder: ColorViewHolder, position: Int) {
        val color: ProductColor = colors[position]
        holder.nameView.text = color.name
        // mutate() gives this row its own drawable state, so tinting one swatch doesn't recolor
        // others that share circle_bg; the resource must be a shape drawable or the cast throws.
        val drawable =
            context.getDrawable(R.drawable.circle_bg)?.mutate() as GradientDrawable
        // parseColor accepts forms such as "#RRGGBB" and throws IllegalArgumentException for
        // anything it can't read.
        drawable.setColor(Color.parseColor(color.hexValue))
        holder.swatchView.setImageDrawable(drawable)
        // Only the first pricing entry is shown. A null or empty list clears the text.
        holder.priceView.text =
            color.productPricing?.firstOrNull()?.let { """₹${it.mrp?.value}""" }
    }

}
