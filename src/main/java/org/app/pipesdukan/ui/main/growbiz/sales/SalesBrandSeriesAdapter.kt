package org.app.pipesdukan.ui.main.growbiz.sales

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.app.pipesdukan.R
import org.app.pipesdukan.ui.model.MyPurchaseSeries

/**
 * One expandable row per series of a brand, showing its name and product count. A tap on a closed
 * row opens its nested list and hands that list, the row's arrow and the series position to the
 * listener, which fills the list with the series' products. A tap on an open row closes it.
 */
class SalesBrandSeriesAdapter(private val seriesList: List<MyPurchaseSeries>) :
    RecyclerView.Adapter<SalesBrandSeriesAdapter.SeriesViewHolder>() {

    private var clickListener: OnBrandItemClickListener? = null

    fun setClickListener(clickListener: OnBrandItemClickListener) {
        this.clickListener = clickListener
    }

    override fun getItemCount() = seriesList.size

    override fun onBindViewHolder(holder: SeriesViewHolder, position: Int) {
        holder.seriesNameTv.text = seriesList[position].seriesName
        holder.productCountTv.text = "${seriesList[position].products?.size ?: 0} Products"
        holder.productsRv.layoutManager = LinearLayoutManager(holder.itemView.context)
        holder.productsRv.visibility = View.GONE
        holder.expandArrowIv.setImageResource(R.drawable.ic_arrow_down_popup)
        holder.expandLayout.setOnClickListener {
            if (holder.productsRv.visibility == View.VISIBLE) {
                holder.productsRv.visibility = View.GONE
                holder.expandArrowIv.setImageResource(R.drawable.ic_arrow_down_popup)
            } else {
                holder.productsRv.visibility = View.VISIBLE
                holder.expandArrowIv.setImageResource(R.drawable.ic_arrow_up_popup)
                clickListener?.onItemClick(holder.productsRv, holder.expandArrowIv, holder.adapterPosition)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SeriesViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.list_my_sales_el_group, parent, false)
        return SeriesViewHolder(view)
    }

    class SeriesViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val seriesNameTv: TextView = itemView.findViewById(R.id.tv_el_group_title)
        val productCountTv: TextView = itemView.findViewById(R.id.tv_product_count)
        val productsRv: RecyclerView = itemView.findViewById(R.id.rvImeiList)
        val expandArrowIv: AppCompatImageView = itemView.findViewById(R.id.ivExpandArrow)
        val expandLayout: LinearLayout = itemView.findViewById(R.id.expandLayout)
    }
}
