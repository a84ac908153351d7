/*
 * Shows a list of StockSection rows, each with a title and a nested vertical RecyclerView whose
 * items are shown by InvoiceListAdapter. onCreateViewHolder inflates model_list, and
 * StockViewHolder looks up its four views once. onBindViewHolder then fills those views for each
 * position.
 */
package org.app.pipesdukan.ui.main.stock

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.app.pipesdukan.R
import org.app.pipesdukan.ui.main.network.adapters.InvoiceListAdapter

class StockListAdapter(private val context: Context, private val feedsList: List<StockSection>) :
    RecyclerView.Adapter<StockListAdapter.StockViewHolder>() {

    /**
     * Both fields are overwritten on every bind, so they hold only the objects of the row bound
     * last. Each row's nested RecyclerView keeps its own adapter and layout manager.
     */
    private var itemsAdapter: InvoiceListAdapter? = null
    private var itemLayoutManager: RecyclerView.LayoutManager? = null

    override fun getItemCount(): Int {
        return feedsList.size
    }

    override fun onBindViewHolder(holder: StockViewHolder, position: Int) {
        // The same two background drawables are applied on every bind, regardless of position.
        holder.schemeGroup.setBackground(
            ContextCompat.getDrawable(
                context,
                R.drawable.stocks_gray_bg
            )
        )
        holder.updateGroup.setBackground(
            ContextCompat.getDrawable(
                context,
                R.drawable.stocks_purple_bg
            )
        )

        val stockSection : StockSection = feedsList[position]
        holder.modelText.text = stockSection.title
        // A section whose items are null yields a null adapter, so that row's nested list shows
        // nothing.
        itemsAdapter = stockSection.items?.let {
            InvoiceListAdapter(context,
                it
            )
        }
        // A fresh layout manager is built per bind because a LayoutManager can be attached to only
        // one RecyclerView at a time.
        itemLayoutManager = LinearLayoutManager(context)
        holder.itemList.adapter = itemsAdapter
        holder.itemList.layoutManager = itemLayoutManager

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StockViewHolder {
        val itemView = LayoutInflater.from(context).inflate(R.layout.model_list, parent, false)
        return StockViewHolder(itemView)
    }

    inner class StockViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val modelText: TextView = itemView.findViewById(R.id.model_tv)
        val itemList: RecyclerView = itemView.findViewById(R.id.item_rv)
        val schemeGroup: Group = itemView.findViewById(R.id.scheme_group)
        val updateGroup: Group = itemView.findViewById(R.id.update_group)

    }

}
