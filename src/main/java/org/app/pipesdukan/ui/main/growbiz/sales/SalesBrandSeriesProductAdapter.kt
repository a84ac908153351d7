/*
 * Shows product names from a nullable list in RecyclerView rows and reports a tapped product to a
 * SalesPurchaseSelectionListener set through setClickListener. The list must be non-null by the
 * time the RecyclerView asks for the item count or binds a row, because both dereference it with
 * !!. Only the row's ConstraintLayout takes the click, not the whole item view.
 */
package org.app.pipesdukan.ui.main.growbiz.sales

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import org.app.pipesdukan.R
import org.app.pipesdukan.ui.main.growbiz.myPurchase.Products

class SalesBrandSeriesProductAdapter(context: Context, private val seriesCategoryProductsList: List<Products>?) : RecyclerView.Adapter<SalesBrandSeriesProductAdapter.SeriesProductViewHolder>() {

    private var clickListener: SalesPurchaseSelectionListener? = null

    override fun getItemCount() = seriesCategoryProductsList!!.size

    override fun onBindViewHolder(holder: SeriesProductViewHolder, position: Int) {
        holder.productNameTextView.text = seriesCategoryProductsList!![holder.adapterPosition].primaryName
        // The product is looked up again from holder.adapterPosition when the click happens, so
        // the report names whatever item the holder is bound to at that moment. If no listener is
        // set, the tap is ignored.
        holder.productLayout.setOnClickListener {
            if (clickListener != null)
                clickListener!!.onPurchaseSelected(seriesCategoryProductsList[holder.adapterPosition])
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SeriesProductViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.sales_brand_series_product_item, parent, false)
        return SeriesProductViewHolder(view)
    }

    fun setClickListener(salesBrandSeriesProductClickListener: SalesPurchaseSelectionListener) {
        this.clickListener = salesBrandSeriesProductClickListener
    }

    class SeriesProductViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val productLayout: ConstraintLayout = itemView.findViewById(R.id.salesBrandProductCl)
        val productNameTextView: AppCompatTextView = itemView.findViewById(R.id.productNameTv)
    }
}
