/*
 * Lists filter types for single selection: a tapped row turns white and reports its name to the
 * SearchTermListener, and every other row greys out on rebind. selectedPosition is the source of
 * truth, since binding rewrites each item's isSelected from it. filterByName can set
 * selectedPosition from a search string.
 */
package org.app.pipesdukan.ui.filter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import org.app.pipesdukan.R
import org.app.pipesdukan.ui.model.FilterValue

class FilterTypeAdapter(
    private val context: Context, private val filterTypes: List<FilterValue>
) : RecyclerView.Adapter<FilterTypeViewHolder>() {
    private var clickListener: SearchTermListener? = null
    /**
     * -1 means no row is selected.
     */
    var selectedPosition = -1

    override fun getItemCount(): Int {
        return filterTypes.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FilterTypeViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.filter_type_item, parent, false)
        return FilterTypeViewHolder(view)
    }

    /**
     * Checks, ignoring case, whether filterName contains each item's name; every match is marked
     * and the last one wins. For example, "Brass Taps" against items "Taps" and "Brass" leaves
     * selectedPosition at the later of the two.
     */
    fun filterByName(filterName : String){
        filterTypes.forEachIndexed { index, filterValue ->
            val name = filterValue.filterName
            if(name != null && filterName.contains(name, true)) {
                filterValue.isSelected = true
                selectedPosition = index
                notifyDataSetChanged()
            }
        }

    }
    override fun onBindViewHolder(holder: FilterTypeViewHolder, position: Int) {
        val filterType: FilterValue = filterTypes[position]
        holder.nameView.text = filterType.filterName
        holder.layout.tag = position
        filterType.isSelected = selectedPosition == position
        if (filterType.isSelected) {
            holder.layout.setBackgroundColor(Color.WHITE)
        } else {
            holder.layout.setBackgroundColor(Color.parseColor("#f1f1f1"))
        }
        holder.itemView.setOnClickListener {
            if (!filterType.isSelected) {
                filterType.isSelected = true
                selectedPosition = position
                holder.layout.setBackgroundColor(Color.WHITE)
                val searchTerm = filterType.filterName
                searchTerm?.let { term -> clickListener?.onSearchTermChanged(term) }
                notifyDataSetChanged()
            } else {
                // Deselecting leaves selectedPosition and the listener untouched, so the next
                // rebind marks this row selected again.
                filterType.isSelected = false
                holder.layout.setBackgroundColor(Color.parseColor("#f1f1f1"))
            }
        }
    }

    fun setClickListener(clickListener: SearchTermListener) {
        this.clickListener = clickListener
    }
}
