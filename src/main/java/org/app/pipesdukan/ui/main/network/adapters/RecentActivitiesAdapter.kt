/*
 * Shows recent product activities in a RecyclerView, one recent_activities_list_item row per
 * entry. onCreateViewHolder inflates a row, and its holder resolves every view by id once.
 * onBindViewHolder then fills nine of those text views from the entry at the given position. Every
 * value is a string set directly, with no formatting here. The list is only read, never changed,
 * by this adapter.
 */
package org.app.pipesdukan.ui.main.network.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.app.pipesdukan.R
import org.app.pipesdukan.ui.main.network.models.RecentActivity

class RecentActivitiesAdapter(private val context: Context, private val recentActivities: List<RecentActivity>) :
    RecyclerView.Adapter<RecentActivitiesAdapter.RecentActivityViewHolder>() {
    override fun getItemCount(): Int {
        return recentActivities.size
    }

    /**
     * Binding depends only on the position. Each field maps one-to-one onto a view, so a new field
     * on RecentActivity needs a matching view id in the layout, a holder field and a line here.
     */
    override fun onBindViewHolder(holder: RecentActivityViewHolder, position: Int) {
        val activity = recentActivities[position]

        holder.modelTv.text = activity.productName
        holder.serialTv.text = activity.productId
        holder.statusTv.text = activity.status
        holder.purchaseDateTv.text = activity.purchaseDate
        holder.saleDateTv.text = activity.saleDate
        holder.warrantyDateTv.text = activity.warrantyDate
        holder.invoiceNumberTv.text = activity.invoiceNo
        // The quantity view shows the entry's mopPrice string as it is.
        holder.qtyTv.text = activity.mopPrice
        holder.distributorNameTv.text = activity.distributor
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecentActivityViewHolder {
        return RecentActivityViewHolder(LayoutInflater.from(context).inflate(R.layout.recent_activities_list_item,parent,false))
    }
    /**
     * The holder resolves ten views, but onBindViewHolder sets text on only nine of them, and
     * statusColorV is not touched during binding.
     */
    inner class RecentActivityViewHolder(view: View):RecyclerView.ViewHolder(view) {
        val modelTv: TextView = itemView.findViewById(R.id.model_tv)
        val serialTv: TextView = itemView.findViewById(R.id.serial_tv)
        val statusTv: TextView = itemView.findViewById(R.id.status_tv)
        val statusColorV: View = itemView.findViewById(R.id.statuscolor_v)
        val purchaseDateTv: TextView = itemView.findViewById(R.id.purchasedate_tv)
        val saleDateTv: TextView = itemView.findViewById(R.id.saledate_tv)
        val warrantyDateTv: TextView = itemView.findViewById(R.id.warrantydate_tv)
        val invoiceNumberTv: TextView = itemView.findViewById(R.id.invoicenumber_tv)
        val qtyTv: TextView = itemView.findViewById(R.id.qty_tv)
        val distributorNameTv: TextView = itemView.findViewById(R.id.distributorname_tv)
    }
}
