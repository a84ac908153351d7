/*
 * Draws the price rows for one product inside a ProductAdapter row, one row per ProductColors
 * entry. Each row shows the color name, priceMrp and the isAdminPrice value as text. Its add
 * button reports the row index and priceMrp to the QuantityPriceListener passed in at
 * construction.
 */
package org.app.pipesdukan.ui.main.home.createEstimate

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.app.pipesdukan.R
import org.app.pipesdukan.ui.main.home.createEstimate.json.ProductColors

class ProductColorAdapter(private val context: Context, private val list: List<ProductColors>, private val itemClickListener: QuantityPriceListener) : RecyclerView.Adapter<ProductColorAdapter.ViewHolder>() {

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // A null or empty name hides the name view and centers the price; the " - " text is set,
        // but it is not seen while the view is gone.
        holder.colorName.text = if (list[position].colorName.isNullOrEmpty()) {
            holder.colorName.visibility = View.GONE
            holder.totalPrice.gravity = Gravity.CENTER
            " - "
        } else {
            holder.colorName.visibility = View.VISIBLE
            // Recycled holders may still be centered from an entry without a color, so the price
            // gravity from inflation is put back.
            holder.totalPrice.gravity = holder.defaultPriceGravity
            list[position].colorName
        }

        // Kotlin's toString on a null receiver gives "null", so a missing productPrice or priceMrp
        // shows the text "null".
        holder.totalPrice.text = list[position].productPrice?.priceMrp.toString()

        // This shows the string form of isAdminPrice, which is "null" when it or productPrice is
        // missing.
        holder.discountTxt.text = list[position].productPrice?.isAdminPrice.toString()

        holder.addQuantityBtn.setOnClickListener {
            // This reports this row's index within list; ProductAdapter's listener puts its product
            // row's position in its place. priceMrp must be non-null when tapped, or the !! throws.
            itemClickListener.onQuantityPriceChanged(position,list[position].productPrice!!.priceMrp!!.toDouble())
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(context)
        val view: View = inflater.inflate(R.layout.adapter_product_item_color_amount_layout, parent, false)
        return ViewHolder(view)
    }

    /**
     * The class is not inner, so a holder keeps no reference to the adapter; defaultPriceGravity
     * is read at inflation, before any bind changes it.
     */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val colorName: TextView = view.findViewById<View>(R.id.color_name) as TextView
        val addQuantityBtn: RelativeLayout = view.findViewById<View>(R.id.add_quantity_btn) as RelativeLayout
        val controlsQuantity: RelativeLayout = view.findViewById<View>(R.id.controls_quantity) as RelativeLayout
        val totalQuantity: TextView = view.findViewById<View>(R.id.total_quantity) as TextView
        val totalPrice: TextView = view.findViewById<View>(R.id.total_price) as TextView
        val defaultPriceGravity: Int = totalPrice.gravity
        val discountTxt: TextView = view.findViewById<View>(R.id.discount_txt) as TextView
        val discountBtnPlus: ImageView = view.findViewById<View>(R.id.iv_discount_btn_above_plus) as ImageView
        val discountBtnMinus: ImageView = view.findViewById<View>(R.id.iv_discount_btn_above_minus) as ImageView

    }
}
