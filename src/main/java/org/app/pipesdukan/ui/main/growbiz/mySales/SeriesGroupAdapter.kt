/*
 * Shows one row per MyPurchaseBrandSeries with the series name and its product count, inflated
 * from the same group layout ExpandableSeriesAdapter uses. Expanding or collapsing a row is left
 * to an ItemClickListener set through setCategoryExpandCollapseListener. On a click the adapter
 * passes that listener the row's position, its nested rvImeiList and its arrow image, and the
 * listener acts on them. The adapter itself only records which position was clicked.
 */
package org.app.pipesdukan.ui.main.growbiz.mySales

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView

import org.app.pipesdukan.R
import org.app.pipesdukan.ui.main.growbiz.myPurchase.ItemClickListener
import org.app.pipesdukan.ui.main.growbiz.myPurchase.MyPurchaseBrandSeries

class SeriesGroupAdapter(private val context: Context, private val seriesList: List<MyPurchaseBrandSeries>) :
        RecyclerView.Adapter<SeriesGroupAdapter.SeriesGroupViewHolder>() {

    /**
     * Stays null until the setter is called; clicks before that only update selectedPosition.
     */
    private var categoryExpandCollapseListener: ItemClickListener? = null

    /**
     * Position of the most recently clicked row; it is 0 before any click.
     */
    private var selectedPosition = 0

    fun setCategoryExpandCollapseListener(categoryExpandCollapseListener: ItemClickListener) {
        this.categoryExpandCollapseListener = categoryExpandCollapseListener
    }

    override fun getItemCount(): Int {
        return seriesList.size
    }

    override fun onBindViewHolder(holder: SeriesGroupViewHolder, position: Int) {

        // Each bind sets a fresh click listener, replacing the one a recycled row had for its
        // earlier item.
        holder.expandLayout.setOnClickListener {
            if (categoryExpandCollapseListener != null) {
                // holder.adapterPosition is read when the click happens, so it gives the row's
                // current position in the adapter.
                categoryExpandCollapseListener!!.onItemClick(holder.adapterPosition, holder.imeiListRv, holder.expandArrowIv)
            }

            selectedPosition = position
        }

        holder.seriesNameTv.text = seriesList[position].seriesName
        // A null products list counts as zero, because string templates would print null as
        // "null".
        holder.imeiCountTv.text = "${seriesList[position].products?.size ?: 0} Products"
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SeriesGroupViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.list_my_sales_el_group, parent, false)
        return SeriesGroupViewHolder(view)
    }

    inner class SeriesGroupViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val seriesNameTv = itemView.findViewById<TextView>(R.id.tv_el_group_title)
        val imeiCountTv = itemView.findViewById<TextView>(R.id.tv_product_count)
        val productAmount = itemView.findViewById<TextView>(R.id.tv_product_amount)
        val imeiListRv = itemView.findViewById<RecyclerView>(R.id.rvImeiList)
        val expandArrowIv = itemView.findViewById<AppCompatImageView>(R.id.ivExpandArrow)
        val expandLayout = itemView.findViewById<LinearLayout>(R.id.expandLayout)
    }
}
