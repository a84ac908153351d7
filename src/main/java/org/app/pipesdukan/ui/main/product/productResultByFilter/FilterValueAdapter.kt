/*
 * Binds FilterValue entries to rows inflated from one layout, each showing the filter's name and a
 * remove icon. Tapping the icon reports the entry to the registered listener and then deletes it
 * from the list. The adapter holds that list by reference, so the caller's list shrinks too.
 * setFilterList swaps in a new list and redraws every row.
 */
package org.app.pipesdukan.ui.main.product.productResultByFilter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import org.app.pipesdukan.R
import org.app.pipesdukan.ui.model.FilterValue

class FilterValueAdapter(
    private val context: Context,
    private var filterList: MutableList<FilterValue>
) : RecyclerView.Adapter<FilterViewHolder>() {

    override fun getItemCount(): Int = filterList.size
    private var clickListener: FilterValueListener? = null

    fun setFilterList(filterList: MutableList<FilterValue>){
        this.filterList = filterList
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: FilterViewHolder, position: Int) {
        val filterValue = filterList[position]
        holder.filterNameText.text = filterValue.filterName
        holder.removeFilterIcon.setOnClickListener {
            // The last remaining filter can't be removed: with one entry left the tap is ignored
            // and the listener is not called.
            if(filterList.size>1){
                clickListener?.onFilterSelected(filterValue)
                filterList.remove(filterValue)
                notifyDataSetChanged()
            }
        }
    }

    fun setClickListener(clickListener: FilterValueListener) {
        this.clickListener = clickListener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FilterViewHolder {
        val view =
            LayoutInflater.from(context)
                .inflate(R.layout.layout_sanitary_filter_item, parent, false)
        return FilterViewHolder(view)
    }
}
