/*
 * Lists filter values as checkboxes whose checked state lives in each FilterValue's isSelected, so
 * it survives recycling and list swaps. Every toggle writes isSelected and reports the item to the
 * optional FilterSelectionListener. Without a listener, toggles still update the model.
 */
package org.app.pipesdukan.ui.filter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import org.app.pipesdukan.R
import org.app.pipesdukan.ui.model.FilterValue

class FilterValueAdapter(
    private val context: Context, private var filterValues: List<FilterValue>
) : RecyclerView.Adapter<FilterValueViewHolder>() {
    private var clickListener: FilterSelectionListener? = null

    override fun getItemCount(): Int {
        return filterValues.size
    }

    /**
     * Replaces the whole list and rebinds every row; selection travels with the FilterValue
     * objects, not with positions.
     */
    fun updateFilterValues(filterValueList: List<FilterValue>) {
        filterValues = filterValueList
        notifyDataSetChanged()
    }

    fun setClickListener(filterSelectionListener: FilterSelectionListener) {
        clickListener = filterSelectionListener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FilterValueViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.filter_value_item, parent, false)
        return FilterValueViewHolder(view)
    }

    override fun onBindViewHolder(holder: FilterValueViewHolder, position: Int) {
        val filterValue: FilterValue = filterValues[position]
        holder.checkBox.text = filterValue.filterName
        holder.checkBox.tag = position
        // A recycled holder still carries the listener of its previous item
        holder.checkBox.setOnCheckedChangeListener(null)
        // Restored while no listener is attached, so it neither reports nor alters any item.
        holder.checkBox.isChecked = filterValue.isSelected
        // Both branches report the same item, and its updated isSelected tells the listener which
        // way it changed. Setting isChecked to the value it already has doesn't fire the listener
        // again.
        holder.checkBox.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                holder.checkBox.isChecked = true
                filterValue.isSelected = true
                clickListener?.onFilterValueSelected(filterValue)
            } else {
                holder.checkBox.isChecked = false
                filterValue.isSelected = false
                clickListener?.onFilterValueSelected(filterValue)
            }
            buttonView.isChecked = isChecked
        }
    }
}
