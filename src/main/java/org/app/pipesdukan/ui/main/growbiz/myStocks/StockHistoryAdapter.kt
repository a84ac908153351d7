/*
 * Shows one history row per ImeiHistory entry, with purchase, sale and warranty dates, the MRP and
 * a coloured state badge. The sale and warranty buttons are visible only while their matching date
 * is missing, and that visibility then picks the badge. Clicks forward the whole list and the
 * bound position to an ImeiSelectionListener or an ImeiListListener. Both listeners must be
 * registered through their setters before a press. Catalogue number, invoice and distributor
 * always show a placeholder.
 */
package org.app.pipesdukan.ui.main.growbiz.myStocks

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import de.hdodenhof.circleimageview.CircleImageView
import org.app.pipesdukan.R
import org.app.pipesdukan.ResourceIds

class StockHistoryAdapter(
    private val context: Context,
    private val imeiHistoryList: List<ImeiHistory>
) :
    RecyclerView.Adapter<StockHistoryAdapter.RecentActivityViewHolder>() {

    /**
     * Both listeners start null, and a click on either button while its listener is unset throws
     * NullPointerException.
     */
    private var updateSalesClickListener: ImeiSelectionListener? = null
    private var updateWarrantyClickListener: ImeiListListener? = null

    override fun getItemCount(): Int {
        return imeiHistoryList.size
    }

    fun setOnUpdateSalesClickListener(updateSalesClickListener: ImeiSelectionListener) {
        this.updateSalesClickListener = updateSalesClickListener
    }

    fun setOnUpdateWarrantyClickListener(updateWarrantyClickListener: ImeiListListener) {
        this.updateWarrantyClickListener = updateWarrantyClickListener
    }

    override fun onBindViewHolder(holder: RecentActivityViewHolder, position: Int) {
        holder.nameTv.text = imeiHistoryList[position].primaryName

        // purchase
        holder.purchaseDateTv.text =
            imeiHistoryList[position].sellInDate

        //sales
        if (imeiHistoryList[position].sellOutDate.isNullOrEmpty()) {
            // With no sale date recorded, the date is cleared and the update button is shown so
            // the sale can be entered.
            holder.salesDateTv.text = ""
            holder.updateSalesBtn.visibility = View.VISIBLE
        } else {
            holder.salesDateTv.text = imeiHistoryList[position].sellOutDate
            holder.updateSalesBtn.visibility = View.GONE
        }

        //warranty
        if (imeiHistoryList[position].activationDate.isNullOrEmpty()) {
            // With no activation date, the warranty date is cleared and its update button is
            // shown.
            holder.warrantyDateTv.text = ""
            holder.updateWarrantyBtn.visibility = View.VISIBLE
        } else {
            holder.warrantyDateTv.text = imeiHistoryList[position].activationDate
            holder.updateWarrantyBtn.visibility = View.GONE

        }

        // These three fields get a fixed placeholder on every bind and are never taken from the
        // entry.
        holder.catNumTv.text = "--"

        holder.invoiceTv.text = "--"
        holder.distributorTv.text = "--"

        // The badge reads the button visibility set above. No sale date gives Purchase in red,
        // while a sale date without an activation date gives Sale in yellow. When both dates are
        // present, neither branch changes the badge.
        if (holder.updateSalesBtn.visibility == View.VISIBLE) {
            holder.currentStateTv.text = context.getString(R.string.purchase)
            // A colour resource is passed as the image, so the circle shows that solid colour.
            holder.currentStateIv.setImageResource(R.color.colorPurchaseRed)

        } else if (holder.updateWarrantyBtn.visibility == View.VISIBLE) {
            holder.currentStateTv.text = context.getString(R.string.sale)
            holder.currentStateIv.setImageResource(R.color.colorSaleYellow)

        }

        //mrp price value
        if (imeiHistoryList[holder.adapterPosition].priceMrp != null) {
            val prices =
                context.getString(R.string.rupee_symbol_with_white_space) + imeiHistoryList[holder.adapterPosition].priceMrp
            holder.mrpValueTv.text = prices
        } else {
            holder.mrpValueTv.text = ""
        }

        // A new click handler replaces the old one on every bind. The listener gets the whole list
        // plus the position, so it must look up the row itself.
        holder.updateSalesBtn.setOnClickListener {
            updateSalesClickListener?.onImeisSelected(imeiHistoryList, position)
                ?: throw NullPointerException()
        }
        holder.updateWarrantyBtn.setOnClickListener {
            updateWarrantyClickListener?.onImeisLoaded(imeiHistoryList, position)
                ?: throw NullPointerException()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecentActivityViewHolder {
        val view: View = LayoutInflater.from(context)
            .inflate(R.layout.my_stocks_landing_recent_activities_item, parent, false)
        return RecentActivityViewHolder(view)
    }


    inner class RecentActivityViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        // the item layout is expected to contain the card view
        init {
            // The card view is not stored; this lookup only makes a layout without it fail when
            // the holder is created.
            itemView.findViewById<CardView>(ResourceIds.cv_my_stocks_recent_activity_item)
                ?: throw NullPointerException()
        }

        val nameTv: TextView = itemView.findViewById(ResourceIds.tv_my_stocks_recent_activity_name)
        val catNumTv: TextView =
            itemView.findViewById(ResourceIds.tv_my_stocks_recent_activity_cat_num)

        // purchase
        val purchaseDateTv: TextView = itemView.findViewById(ResourceIds.tv_purchase_date)

        //sales
        val salesDateTv: TextView = itemView.findViewById(ResourceIds.tv_sales_date)
        val updateSalesBtn: Button = itemView.findViewById(ResourceIds.btn_update_sales)


        val warrantyDateTv: TextView = itemView.findViewById(ResourceIds.tv_warranty_date)
        val updateWarrantyBtn: Button = itemView.findViewById(ResourceIds.btn_update_warranty)

        val invoiceTv: TextView = itemView.findViewById(ResourceIds.tv_invoice)
        val mrpValueTv: TextView = itemView.findViewById(ResourceIds.tv_mrp_value)
        val distributorTv: TextView = itemView.findViewById(ResourceIds.tv_distributor)

        val currentStateTv: TextView = itemView.findViewById(ResourceIds.currentStateTv)
        val currentStateIv: CircleImageView = itemView.findViewById(ResourceIds.currentStateIv)
    }
}
