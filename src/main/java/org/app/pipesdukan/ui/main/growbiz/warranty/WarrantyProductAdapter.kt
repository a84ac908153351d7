/*
 * Shows a list of Imei records as warranty rows, one warranty_product_item layout per record. Each
 * row gets a name, the sell-in, sell-out and activation dates, the MRP with a rupee prefix string,
 * and two day counts worked out from the dates. WarrantySeriesAdapter builds this adapter for a
 * nested list and registers itself through setClickListener. The update button on each row then
 * passes that row's Imei to the registered callback.
 */
package org.app.pipesdukan.ui.main.growbiz.warranty

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import java.text.SimpleDateFormat
import java.util.Locale
import kotlin.math.abs
import org.app.pipesdukan.R
import org.app.pipesdukan.ResourceIds
import org.app.pipesdukan.ui.main.growbiz.myPurchase.PurchaseItemSelectionCallback
import org.app.pipesdukan.ui.main.growbiz.sales.Imei
import org.app.pipesdukan.ui.main.home.date.DateFormatter

class WarrantyProductAdapter(
    private val context: Context,
    private val warrantyProductList: List<Imei>?
) : RecyclerView.Adapter<WarrantyProductAdapter.WarrantyProductViewHolder>() {
    /**
     * This stays null until setClickListener runs, and while it is null, taps on the update button
     * do nothing.
     */
    private var clickListener: PurchaseItemSelectionCallback? = null
    override fun getItemCount(): Int = warrantyProductList!!.size

    fun setClickListener(warrantyUpdateClickListener: PurchaseItemSelectionCallback) {
        clickListener = warrantyUpdateClickListener
    }

    inner class WarrantyProductViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val warrantyProductNameTv =
            view.findViewById<AppCompatTextView>(ResourceIds.warrantyProductNameTv)

        init {
            // The catalogue number view is looked up but not kept
            view.findViewById<AppCompatTextView>(ResourceIds.catNumberTv)
        }

        val purchaseDateTv = view.findViewById<AppCompatTextView>(ResourceIds.purchaseDateTv)
        val salesDateTv = view.findViewById<TextView>(ResourceIds.salesDateTv)
        val activationDateTv = view.findViewById<TextView>(ResourceIds.activationDateTv)
        val mrpTv = view.findViewById<AppCompatTextView>(ResourceIds.mrpTv)
        val purchaseToSalesTv = view.findViewById<AppCompatTextView>(ResourceIds.purchaseToSalesTv)
        val salesToWarrantyTv = view.findViewById<AppCompatTextView>(ResourceIds.salesToWarrantyTv)
        val warrantyUpdateBtn = view.findViewById<AppCompatButton>(ResourceIds.warrantyUpdateBtn)
    }

    /**
     * Each text field is set only when its value is non-null and non-empty. Otherwise the view
     * keeps whatever text it already holds.
     */
    override fun onBindViewHolder(holder: WarrantyProductViewHolder, position: Int) {
        warrantyProductList!!.let {
            it[position].primaryName?.let { value ->
                if (value.isNotEmpty()) {
                    holder.warrantyProductNameTv.text = value
                }
            }
            val purchaseDate = it[position].sellInDate
            purchaseDate?.let { value ->
                if (value.isNotEmpty()) {
                    holder.purchaseDateTv.text = value
                }
            }
            val salesDate = it[position].sellOutDate
            salesDate?.let { value ->
                if (value.isNotEmpty()) {
                    holder.salesDateTv.text = value
                }
            }
            it[position].activationDate?.let { value ->
                if (value.isNotEmpty()) {
                    holder.activationDateTv.text = value
                }
            }
            "${context.getString(R.string.rupee_symbol_with_white_space)}${it[holder.adapterPosition].priceMrp}".also {
                holder.mrpTv.text = it
            }
            // Both day counts need both dates. If either date is missing, the two count views are
            // left untouched.
            if (!purchaseDate.isNullOrEmpty() && !salesDate.isNullOrEmpty()) {
                val currentDate = DateFormatter.getCurrentDate()
                // Both stored dates and DateFormatter.getCurrentDate() are parsed with this one
                // pattern, so all of them must be in yyyy-MM-dd form. SimpleDateFormat.parse
                // throws ParseException on text it cannot read.
                val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                val salesUnix = dateFormat.parse(salesDate).time
                val purchaseUnix = dateFormat.parse(purchaseDate).time
                // The gap in milliseconds is divided by 86,400,000 with integer division, so
                // partial days are dropped. For example, 172,800,000 ms gives 2 and 129,600,000 ms
                // gives 1. Because of abs, the order of the two dates does not matter, and the
                // Long result is turned into an Int through its string form.
                val purchaseToSales = (abs(salesUnix - purchaseUnix) / (1000 * 60 * 60 * 24)).toString().toInt()
                val presentUnix = dateFormat.parse(currentDate).time
                // This counts the same way from the sale date up to today.
                val salesToWarranty = (abs(presentUnix - salesUnix) / (1000 * 60 * 60 * 24)).toString().toInt()
                holder.purchaseToSalesTv.text = "$purchaseToSales days"
                holder.salesToWarrantyTv.text = "$salesToWarranty days"
            }
            // A new listener is set on every bind. At click time it reads holder.adapterPosition,
            // so it reports the row's current position and not the one from binding.
            holder.warrantyUpdateBtn.setOnClickListener { _ ->
                clickListener?.onItemSelected(it[holder.adapterPosition])
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WarrantyProductViewHolder {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.warranty_product_item, parent, false)
        return WarrantyProductViewHolder(view)
    }
}
