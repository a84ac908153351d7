/*
 * Shows one row per brand with its name and product count, and forwards taps on a row's header to
 * a StockItemClickListener set from outside. The adapter fills only the two text views. The nested
 * products list and the arrow icon are handed to the listener untouched, so expanding or
 * collapsing is left entirely to the listener. Taps do nothing until setExpandCollapseListener has
 * been called.
 */
package org.app.pipesdukan.ui.main.growbiz.myStocks

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import org.app.pipesdukan.R
import org.app.pipesdukan.ResourceIds

class MyStocksBrandAdapter(private val context: Context, myStocksBrandList: List<Brands>) : RecyclerView.Adapter<MyStocksBrandAdapter.MyStocksBrandViewHolder>() {
    /**
     * Holds the constructor's list by reference, not a copy, so later changes to that list appear
     * only after the caller notifies the adapter.
     */
    private val brands: List<Brands>
    private var expandCollapseListener: StockItemClickListener? = null

    private var selectedPosition = 0

    init {
        brands = myStocksBrandList
    }

    override fun getItemCount(): Int {
        return brands.size
    }

    fun setExpandCollapseListener(myStocksExpandCollapseListener: StockItemClickListener) {
        expandCollapseListener = myStocksExpandCollapseListener
    }

    override fun onBindViewHolder(holder: MyStocksBrandViewHolder, position: Int) {
        holder.brandLogoView.text = brands[position].brandName
        // For example, a totalCount of 12 displays "12 Products".
        holder.seriesNameView.text = "${brands[position].totalCount} Products"

        holder.expandLayout.setOnClickListener(object : View.OnClickListener{
            override fun onClick(view: View?) {
                expandCollapseListener?.let {
                    // adapterPosition is read at tap time, so it stays correct if rows move after
                    // binding; it can be RecyclerView.NO_POSITION (-1) while the row is being
                    // removed.
                    it.onItemClick(holder.adapterPosition, holder.productsRecyclerView, holder.expandArrowView)
                }
                selectedPosition = position
            }
        })
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyStocksBrandViewHolder {
        val itemView = LayoutInflater.from(context).inflate(R.layout.list_my_stocks_el_group, parent, false)

        return MyStocksBrandViewHolder(itemView)
    }

    inner class MyStocksBrandViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val expandLayout: ConstraintLayout = itemView.findViewById(ResourceIds.expandlayout)
        val seriesNameView: AppCompatTextView = itemView.findViewById(ResourceIds.seriesnamee)
        val brandLogoView: AppCompatTextView = itemView.findViewById(ResourceIds.brandlogo_iv)
        val expandArrowView: AppCompatImageView = itemView.findViewById(ResourceIds.expandarrow)
        val productsRecyclerView: RecyclerView = itemView.findViewById(ResourceIds.rv_product)
    }
}
