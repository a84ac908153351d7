/*
 * Shows a list of invoice records in a RecyclerView, one model_list_item row per record.
 * onCreateViewHolder inflates a row, and its holder looks up the four text views once.
 * onBindViewHolder then copies the invoice number, serial number, sell-in date and stock number of
 * the record at that position into those views. The adapter reads the list passed in and keeps no
 * other state.
 */
package org.app.pipesdukan.ui.main.network.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.app.pipesdukan.R
import org.app.pipesdukan.ui.main.network.models.InvoiceRecord

class InvoiceListAdapter(private val context: Context, private val modelsList: List<InvoiceRecord>) :
    RecyclerView.Adapter<InvoiceListAdapter.InvoiceViewHolder>() {
    override fun getItemCount(): Int {
        return modelsList.size
    }

    override fun onBindViewHolder(holder: InvoiceViewHolder, position: Int) {
        val model = modelsList[position]

        holder.invoiceTv.text = model.invoiceNo
        holder.serialNoTv.text = model.srNo
        holder.sellInTv.text = model.sellInDate
        holder.inStockTv.text = model.inStockNumber



    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InvoiceViewHolder {
        // Passing false for attachToRoot lets RecyclerView add the row itself, while the parent
        // still supplies the layout params.
        return InvoiceViewHolder(LayoutInflater.from(context).inflate(R.layout.model_list_item,parent,false))
    }
    inner class InvoiceViewHolder(view: View):RecyclerView.ViewHolder(view) {
        /**
         * Each view is looked up once per holder, so rebinding during scrolling does not call
         * findViewById again.
         */
        val invoiceTv: TextView = itemView.findViewById(R.id.invoice_tv)
        val serialNoTv: TextView = itemView.findViewById(R.id.serialno_tv)
        val sellInTv: TextView = itemView.findViewById(R.id.sellin_tv)
        val inStockTv: TextView = itemView.findViewById(R.id.instock_tv)
    }
}
