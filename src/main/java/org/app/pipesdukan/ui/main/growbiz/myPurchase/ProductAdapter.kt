/*
 * Binds a list of Products into list_item rows, showing each product's name and catalogue number,
 * and reports row taps through an optional PurchaseBrandCallback. The owner creates the adapter
 * with the brand id, brand name and url that every tap forwards unchanged, then may call
 * setClickListener; until it does, taps do nothing.
 */
package org.app.pipesdukan.ui.main.growbiz.myPurchase

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import org.app.pipesdukan.R

class ProductAdapter (private val context: Context, private val products: List<Products>,seriesName: String,private val brandId: String,private val brandName: String,private val url: String):
    RecyclerView.Adapter<ProductAdapter.ProductViewHolder>() {

    /**
     * Replaces any earlier listener, and can be called after rows are bound, because each click
     * handler reads this field when tapped, not when bound.
     */
    fun setClickListener(itemBrandCardClickListener: PurchaseBrandCallback) {
        this.itemClickListener = itemBrandCardClickListener
    }

    private var itemClickListener: PurchaseBrandCallback? = null


    override fun getItemCount(): Int {
        return products.size
    }


    inner class ProductViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val titleView: TextView = view.findViewById(R.id.tv_el_child_title)
        val catalogNoView: TextView = view.findViewById(R.id.catalogNoTv)
        val productLayout: ConstraintLayout = view.findViewById(R.id.cl_product_item)
    }

    override fun onBindViewHolder(holder: ProductViewHolder, position: Int) {

        // Title text is only written for a non-empty name; otherwise the view is cleared.
        if (products[holder.layoutPosition].primaryName.isNullOrEmpty()) {
            holder.titleView.text = ""
        } else {
            holder.titleView.text = products[holder.layoutPosition].primaryName
        }

        // Same rule as the title: a null or empty catalogue number clears the view, so a recycled
        // row never keeps the previous product's text.
        if (products[holder.layoutPosition].productCatNo.isNullOrEmpty()) {
            holder.catalogNoView.text = ""
        } else {
            holder.catalogNoView.text = products[holder.layoutPosition].productCatNo
        }
        // Sends the product name and id, together with the adapter-wide brand values, to whatever
        // listener is set at tap time.
        holder.productLayout.setOnClickListener {
            this.itemClickListener?.onFormSubmitted(
                products[position].primaryName.toString(),
                products[position].productId.toString(),
                brandId,
                brandName,
                url
            )
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.list_item, parent, false)
        return ProductViewHolder(view)
    }

}
