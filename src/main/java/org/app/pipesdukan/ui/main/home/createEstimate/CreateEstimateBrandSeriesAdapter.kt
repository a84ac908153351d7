/*
 * Lists brand series by name and reports a tap on a row to an optional IndexListener as that row's
 * index in products. The listener is attached after construction via
 * setItemBrandCardClickListener, and taps before then do nothing.
 */
package org.app.pipesdukan.ui.main.home.createEstimate

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import org.app.pipesdukan.R
import org.app.pipesdukan.ui.main.growbiz.myPurchase.BrandSeries

class CreateEstimateBrandSeriesAdapter(private val context: Context, private val products: List<BrandSeries>) :
    RecyclerView.Adapter<CreateEstimateBrandSeriesAdapter.BrandSeriesViewHolder>() {

    private var listener: IndexListener? = null

    override fun getItemCount(): Int {
        return products.size
    }

    override fun onBindViewHolder(holder: BrandSeriesViewHolder, @SuppressLint("RecyclerView") position: Int) {
        holder.seriesTitle.setText(products.get(position).seriesName)
        // The index is the position captured at bind time, not adapterPosition, so it stays right
        // only while products is not reordered or resized without the rows being rebound.
        holder.productItem.setOnClickListener(View.OnClickListener { if (listener != null) listener!!.onIndexSelected(position) })
    }

    fun setItemBrandCardClickListener(itemBrandCardClickListener: IndexListener) {
        listener = itemBrandCardClickListener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BrandSeriesViewHolder {
        val view: View =
            LayoutInflater.from(context).inflate(R.layout.create_estimate_brand_series_item, parent, false)
        return BrandSeriesViewHolder(view)
    }

    inner class BrandSeriesViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * Views are looked up once per inflated row, so binding only sets text and a listener.
         */
        val seriesTitle: TextView = view.findViewById(R.id.tv_el_child_title)
        val productItem: ConstraintLayout = view.findViewById(R.id.cl_product_item)

    }
}
