/*
 * RecyclerView adapter that lists series names and highlights one row, the one at
 * selectedPosition, by showing its bar view. A tap on a row's container forwards that row's
 * position to SeriesClickListener. selectedPosition is a constructor value fixed for the adapter's
 * life, so the highlight moves only when a new adapter is built.
 */
package org.app.pipesdukan.ui.main.growbiz.sales

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView

import org.app.pipesdukan.R
import org.app.pipesdukan.ui.main.growbiz.myPurchase.PurchaseSeries

class SeriesListAdapter(
    activity: Activity,
    private val seriesList: List<PurchaseSeries>,
    private val listener: SeriesClickListener,
    private val selectedPosition: Int
) :
    RecyclerView.Adapter<SeriesListAdapter.SeriesViewHolder>() {

    override fun getItemCount() : Int {
        return seriesList.size
    }

    override fun onBindViewHolder(holder: SeriesViewHolder, position: Int) {
        // A null seriesName clears the title text.
        holder.titleView.text = seriesList[position].seriesName ?: ""
        // Both visibility branches are set so that a recycled holder never keeps the bar from an
        // earlier row.
        holder.barView.visibility = if(selectedPosition == position) View.VISIBLE else View.GONE
        // The lambda captures the position at bind time, and each rebind replaces it.
        holder.brandItem.setOnClickListener { listener.onItemClick(position) }
    }

    override fun onCreateViewHolder(viewgroup: ViewGroup, viewtype: Int): SeriesViewHolder {
        val viewHolder = SeriesViewHolder(
            LayoutInflater.from(viewgroup.context).inflate(
                R.layout.toolbar_model_list_adapter,
                viewgroup,
                false
            )
        )
        return viewHolder
    }

    class SeriesViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The casts throw when toolbar_model_list_adapter lacks these ids or they have other view
         * types.
         */
        val titleView = itemView.findViewById<View>(R.id.txtTitle) as AppCompatTextView
        val barView = itemView.findViewById<View>(R.id.barView) as View
        val brandItem = itemView.findViewById<View>(R.id.brandItem) as LinearLayout
    }

    interface SeriesClickListener {
        fun onItemClick(position: Int)
    }
}
