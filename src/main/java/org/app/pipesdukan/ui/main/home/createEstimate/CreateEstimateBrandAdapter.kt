/*
 * Shows one row per brand with its brand name, and hands each tap on a row's expand area to an
 * EstimateItemClickListener together with that row's nested product RecyclerView and arrow image,
 * so the listener rather than this adapter fills and toggles the nested list. The listener is
 * attached after construction via setItemClickListener, and taps before then are ignored. The
 * brands list is only read here, so the row count is whatever it held when the adapter was built.
 */
package org.app.pipesdukan.ui.main.home.createEstimate

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import org.app.pipesdukan.R
import org.app.pipesdukan.ui.main.growbiz.myPurchase.ProductBrandResponse

class CreateEstimateBrandAdapter(private val context: Context, private val brands: List<ProductBrandResponse>) :
    RecyclerView.Adapter<CreateEstimateBrandAdapter.BrandViewHolder>() {

    private var selectedPosition = 0
    private var listener: EstimateItemClickListener? = null
    @SuppressLint("NotifyDataSetChanged")

        override fun getItemCount(): Int {
        return brands.size
    }

    override fun onBindViewHolder(holder: BrandViewHolder, @SuppressLint("RecyclerView") position: Int) {
        holder.brandLogo.text = brands.get(position).brandName

        holder.expandLayout.setOnClickListener { v ->
            if (listener != null) {
                // adapterPosition is read when the tap happens, so the listener gets the row's
                // current index; it is -1 (RecyclerView.NO_POSITION) if the row is being removed.
                listener!!.onItemClick(holder.adapterPosition, holder.productsList, holder.expandArrow)
            }
            selectedPosition = position
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BrandViewHolder {
        val view: View = LayoutInflater.from(context).inflate(R.layout.create_estimate_brand_item, parent, false)
        return BrandViewHolder(view)
    }

    fun setItemClickListener(listener: EstimateItemClickListener) {
        this.listener = listener
    }

    inner class BrandViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val expandLayout: ConstraintLayout = view.findViewById(R.id.expandlayout)
        val brandLogo: TextView = view.findViewById(R.id.brandlogo_iv)
        val expandArrow: AppCompatImageView = view.findViewById(R.id.expandarrow)
        val productsList: RecyclerView = view.findViewById(R.id.rv_product)
    }
}
