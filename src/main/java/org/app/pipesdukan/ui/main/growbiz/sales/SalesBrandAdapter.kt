/*
 * Binds a fixed list of sales brand items into RecyclerView rows, each showing a brand name and a
 * product count, and passes row taps to an optional listener. Rows are inflated from the
 * sales_brand_item layout, and each holder looks up its two text views once. setClickListener can
 * be called at any point before a tap, because the row's click lambda reads the listener field
 * when the click happens, not when the row is bound.
 */
package org.app.pipesdukan.ui.main.growbiz.sales

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import org.app.pipesdukan.R
import org.app.pipesdukan.ResourceIds

class SalesBrandAdapter(private val context: Context, private val salesBrandList: List<SalesBrandsItem>) : RecyclerView.Adapter<SalesBrandAdapter.SalesBrandViewHolder>() {

    private var clickListener: SalesBrandClickListener? = null

    override fun getItemCount() = salesBrandList.size

    override fun onBindViewHolder(holder: SalesBrandViewHolder, position: Int) {
        val brandItem = salesBrandList[position]

        // Null and empty names both clear the text, so a recycled row never keeps an earlier
        // brand's name.
        if (!brandItem.brandName.isNullOrEmpty())
            brandItem.brandName.also { holder.brandTextView.text = it }
        else
            holder.brandTextView.text = ""

        // The count is read through holder.adapterPosition, not position. For example, a
        // totalCount of 12 formats through %s as "12 Products", while null clears the text so no
        // "null Products" appears.
        if (salesBrandList[holder.adapterPosition].totalCount != null)
            holder.productsNumberTextView.text = String.format("%s Products", salesBrandList[holder.adapterPosition].totalCount)
        else
            holder.productsNumberTextView.text = ""

        holder.itemView.setOnClickListener {
            // If no listener has been set, the tap does nothing.
            clickListener?.onBrandSelected(brandItem)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SalesBrandViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.sales_brand_item, parent, false)
        return SalesBrandViewHolder(view)
    }

    fun setClickListener(salesBrandClickListener: SalesBrandClickListener) {
        this.clickListener = salesBrandClickListener
    }


    inner class SalesBrandViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val brandTextView = itemView.findViewById<View>(ResourceIds.brandTv) as AppCompatTextView
        val productsNumberTextView: AppCompatTextView = itemView.findViewById<View>(ResourceIds.productsNumberTv) as AppCompatTextView
    }


    interface SalesBrandClickListener {
        fun onBrandSelected(salesBrandsItem: SalesBrandsItem)
    }
}
