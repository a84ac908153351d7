/*
 * Binds Imei records to rows of list_my_sales_el_item, the child layout ExpandableSeriesAdapter
 * also uses, filling in the name, the product count and the MRP amount. Each bind also attaches
 * one shared listener object to the row container. When a record has both a sell-in and a sell-out
 * date, the bind parses them and works out whole-day spans from sell-in to sell-out and from
 * sell-out to the current date.
 */
package org.app.pipesdukan.ui.main.growbiz.mySales

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import java.text.SimpleDateFormat
import java.util.Locale

import org.app.pipesdukan.R
import org.app.pipesdukan.ui.main.growbiz.sales.Imei
import org.app.pipesdukan.ui.main.home.date.DateFormatter

class SalesProductAdapter(private val context: Context, private val imeiProductList: List<Imei>?) :
        RecyclerView.Adapter<SalesProductAdapter.ImeiProductViewHolder>() {

    /**
     * A null imeiProductList throws on this !!, and onBindViewHolder dereferences it the same way.
     */
    override fun getItemCount(): Int {
        return imeiProductList!!.size
    }

    override fun onBindViewHolder(holder: ImeiProductViewHolder, position: Int) {
        // Null or empty fields clear the text, so a recycled row shows nothing from an earlier
        // item.
        if (!imeiProductList!![position].primaryName.isNullOrEmpty()) {
            holder.productName.text = imeiProductList[position].primaryName
        } else {
            holder.productName.text = ""
        }

        // A count of 3 shows "3 Products"; a null count clears the text.
        if (imeiProductList[position].count != null) {
            holder.productCount.text = "${imeiProductList[position].count} Products"
        } else {
            holder.productCount.text = ""
        }

        // The amount string, the rupee-symbol resource followed by priceMrp, is built before the
        // check; for a priceMrp of "499" it is the resource text then 499, and it is shown only
        // when priceMrp is non-empty.
        val rupeeSymbol = context.getString(R.string.rupee_symbol_with_white_space) + imeiProductList[holder.adapterPosition].priceMrp
        if (!imeiProductList[position].priceMrp.isNullOrEmpty()) {
            holder.productAmount.text = rupeeSymbol
        } else {
            holder.productAmount.text = ""
        }

        // Setting a listener, even one whose onClick does nothing, marks the row clickable.
        holder.productItem.setOnClickListener(EmptyClickListener)

        if (!imeiProductList[position].sellInDate.isNullOrEmpty() && !imeiProductList[position].sellOutDate.isNullOrEmpty()) {
            val currentDate = DateFormatter.getCurrentDate()
            // The stored dates and DateFormatter.getCurrentDate() must all match yyyy-MM-dd, or
            // parse throws ParseException, which nothing here catches.
            val formatterI = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            val sellOutDate = formatterI.parse(imeiProductList[position].sellOutDate).time
            val sellInDate = formatterI.parse(imeiProductList[position].sellInDate).time
            // Dividing the absolute gap in milliseconds by 86,400,000 ms per day gives whole days,
            // rounded down: a ten-day gap is 864,000,000 ms and yields 10, and swapping the two
            // dates gives the same result.
            val diff = Math.abs(sellOutDate - sellInDate)
            (diff / (24 * 60 * 60 * 1000)).toString().toInt()
            val substance = Math.abs(formatterI.parse(currentDate).time - formatterI.parse(imeiProductList[position].sellOutDate).time)
            (substance / (24 * 60 * 60 * 1000)).toString().toInt()
        }
    }

    object EmptyClickListener : View.OnClickListener {
        override fun onClick(view: View?) {
        }
    }

    inner class ImeiProductViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val productName = itemView.findViewById<TextView>(R.id.tv_el_child_title)
        val productCount = itemView.findViewById<TextView>(R.id.tv_product_count)
        val productAmount = itemView.findViewById<TextView>(R.id.tv_product_amount)
        val productItem = itemView.findViewById<ConstraintLayout>(R.id.productItem)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImeiProductViewHolder {
        val productItem = LayoutInflater.from(context).inflate(R.layout.list_my_sales_el_item, parent, false)
        return ImeiProductViewHolder(productItem)
    }

}
