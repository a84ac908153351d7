/*
 * Binds a list of Imei records into rows of the my_purchase_bottom_sheet_product layout, one row
 * per record. criteriaType picks which date and price fields of each record fill the row. For
 * SELL_OUT and ACTIVATION it also picks the title strings that label those fields. The view holder
 * looks up the row's views once, so binding only sets text.
 */
package org.app.pipesdukan.ui.main.growbiz.mySales

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import kotlinx.android.synthetic.main.my_purchase_bottom_sheet_product.view.*
import org.app.pipesdukan.R
import org.app.pipesdukan.ui.main.growbiz.sales.Imei

class ImeiProductAdapter(
    private val context: Context,
    private val imeiProductList: List<Imei>,
    private val criteriaType: String
) :
    RecyclerView.Adapter<ImeiProductAdapter.ImeiProductViewHolder>() {

    /**
     * Holds the views found through the synthetic layout accessors. Only the SELL_OUT and
     * ACTIVATION branches rewrite dateTitle and priceTitle, so SELL_IN rows keep the titles the
     * layout already has.
     */
    inner class ImeiProductViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val productName = view.name
        val imeiView = view.imei
        val date = view.date
        val price = view.price
        val invoiceView = view.invoice
        val dateTitle = view.dateTitle
        val priceTitle = view.priceTitle
    }

    private fun bindDetails(
        holder: ImeiProductAdapter.ImeiProductViewHolder,
        position: Int
    ) {
        // A criteriaType other than the three strings leaves date and price untouched. Each branch
        // needs its date field to be non-null, since !! throws on null. An empty date or a null
        // price leaves that view unchanged. ACTIVATION shows activationDate but takes its price
        // from userSellPrice.
        when (criteriaType) {
            "SELL_IN" -> {
                if (imeiProductList[position].sellInDate!!.isNotEmpty())
                    holder.date.text = imeiProductList[position].sellInDate.toString()
                if (imeiProductList[position].userPurchasePrice != null)
                    holder.price.text =
                        imeiProductList[position].userPurchasePrice.toString()
            }
            "SELL_OUT" -> {
                holder.dateTitle.text = context.getString(R.string.sell_date)
                holder.priceTitle.text = context.getString(R.string.sell_price)
                if (imeiProductList[position].sellOutDate!!.isNotEmpty())
                    holder.date.text = imeiProductList[position].sellOutDate.toString()
                if (imeiProductList[position].userSellPrice != null)
                    holder.price.text =
                        imeiProductList[position].userSellPrice.toString()
            }
            "ACTIVATION" -> {
                holder.dateTitle.text = context.getString(R.string.warranty_date)
                holder.priceTitle.text = context.getString(R.string.warranty_price)
                if (imeiProductList[position].activationDate!!.isNotEmpty())
                    holder.date.text =
                        imeiProductList[position].activationDate.toString()
                if (imeiProductList[position].userSellPrice != null)
                    holder.price.text =
                        imeiProductList[position].userSellPrice.toString()
            }
        }

    }

    override fun getItemCount() = imeiProductList.size

    /**
     * Sets the product name only when primaryName is non-empty (a null one throws through !!),
     * then passes the same row to bindDetails for the criteria-specific fields.
     */
    override fun onBindViewHolder(holder: ImeiProductViewHolder, position: Int) {
        if (imeiProductList[position].primaryName!!.isNotEmpty())
            holder.productName.text = imeiProductList[position].primaryName.toString()
        bindDetails(holder, position)
    }

    /**
     * Inflates with attachToRoot false, because RecyclerView attaches the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImeiProductViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.my_purchase_bottom_sheet_product, parent, false)
        return ImeiProductViewHolder(view)
    }
}
