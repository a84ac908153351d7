/*
 * Shows one row per Imei entry with its invoice number, its purchase date and the number of whole
 * days between that purchase date and today. Each row is inflated from imei_item, and its holder
 * looks up the three text views once, so binding only sets their text.
 */
package org.app.pipesdukan.ui.main.growbiz.myStocks

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.math.abs
import org.app.pipesdukan.R
import org.app.pipesdukan.ResourceIds
import org.app.pipesdukan.ui.main.growbiz.sales.Imei

//ImeiListAdapter is a adapter for the listing the IMEI details
class ImeiListAdapter(private val context: Context, private val imeiList: List<Imei>) :
    RecyclerView.Adapter<ImeiListAdapter.ImeiViewHolder>() {


    override fun getItemCount(): Int {
        return imeiList.size
    }

    override fun onBindViewHolder(holder: ImeiViewHolder, position: Int) {

        //bind invoice number value
        if (imeiList[position].invoiceNo.isNullOrEmpty()) {
            // A null or empty invoice number shows a placeholder, so the cell is never blank.
            holder.tvInvoiceNumber.text = "-- --"
        } else {
            holder.tvInvoiceNumber.text = imeiList[position].invoiceNo
        }

        //bind purchase Date
        holder.tvPurchaseDate.text = imeiList[position].sellInDate

        //bind In-Stock Days
        val currentDate = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date())
        // Today is formatted as yyyy-MM-dd and parsed back, which drops the time of day so that
        // the difference counts whole calendar days. sellInDate must use the same pattern, or
        // parse throws.
        val dateFormatter = SimpleDateFormat("yyyy-MM-dd")
        val earlierDate: Date = dateFormatter.parse(currentDate)
        val currentDate2: Date = dateFormatter.parse(imeiList[position].sellInDate)
        // covert milliseconds to Days
        val inStockDays: Int =
            (abs(currentDate2.time - earlierDate.time) / (24 * 60 * 60 * 1000)).toString().toInt()
        // abs keeps the count non-negative whichever date is later, and integer division drops
        // partial days. For example, a purchase ten days ago gives 864,000,000 ms divided by
        // 86,400,000, which shows as 10 Days.
        holder.tvInStock.text = "$inStockDays Days"
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImeiViewHolder {
        val view: View = LayoutInflater.from(context).inflate(R.layout.imei_item, parent, false)

        return ImeiViewHolder(view)
    }

    /**
     * The holder finds its views once when it is created, so rebinding a recycled row does no
     * lookups.
     */
    inner class ImeiViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvInvoiceNumber: TextView = itemView.findViewById(ResourceIds.tvInvoiceNumber)
        val tvInStock: TextView = itemView.findViewById(ResourceIds.tvInStock)
        val tvPurchaseDate: TextView = itemView.findViewById(ResourceIds.tvPurchaseDate)

    }

}
