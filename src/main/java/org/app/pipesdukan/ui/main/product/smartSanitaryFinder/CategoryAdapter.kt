/*
 * Shows product categories as single-select rows: name, optional Glide-loaded icon and a border
 * drawable chosen by each item's isSelected flag. A tap rewrites the flags in the shared list,
 * records the index in selectedPosition, redraws all rows and reports through the click callback.
 * Binding the last row notifies a separate listener.
 */
package org.app.pipesdukan.ui.main.product.smartSanitaryFinder

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import org.app.pipesdukan.R
import org.app.pipesdukan.ui.model.ProductCategories

class CategoryAdapter(
    private val context: Context,
    private val categories: MutableList<ProductCategories>
) : RecyclerView.Adapter<CategoryViewHolder>() {

    private var clickListener: SanitaryResultCallback? = null
    private var onBottomReachedListener: SanitaryPositionListener? = null

    /**
     * -1 means nothing has been chosen by a tap; otherwise it is the index this adapter last
     * flagged as selected.
     */
    private var selectedPosition = -1  // Track selected position

    // Set listener callbacks
    fun setOnBottomReachedListener(onBottomReachedListener: SanitaryPositionListener) {
        this.onBottomReachedListener = onBottomReachedListener
    }

    fun setClickListener(clickListener: SanitaryResultCallback) {
        this.clickListener = clickListener
    }

    override fun getItemCount(): Int = categories.size

    override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {
        val data = categories[position]

        // Product Name
        data.categoryName?.let {
            holder.productName.text = it
        }

        // Product Image
        data.categoryIcon?.takeIf { it.isNotEmpty() }?.let {
            Glide.with(context)
                .load(data.categoryIcon)
                .into(holder.categoryImage)
        } ?: run {
            Glide.with(context).clear(holder.categoryImage)
            holder.categoryImage.setImageDrawable(null)
        }

        // Selection Logic
        val selectionBg = if (data.isSelected) {
            R.drawable.product_blue_curved_border_white_solid
        } else {
            R.drawable.product_gray_curved_border_white_solid
        }
        holder.selectionImage.setImageDrawable(context.getDrawable(selectionBg))


        // Handle Click
        holder.productCard.setOnClickListener {
            // Taps are ignored until setClickListener is called; holder.adapterPosition gives the
            // row's index at tap time.
            if (clickListener != null) {
                if (selectedPosition == -1) {
                    data.isSelected = true
                    categories[holder.adapterPosition] = data
                    selectedPosition = holder.adapterPosition
                    notifyDataSetChanged()
                    clickListener?.onResult(data.isSelected, data.id, data.categoryName)
                } else {
                    // Re-tapping the selected row does nothing. Otherwise, with 2 selected and 5
                    // tapped, item 2 is unflagged and item 5 flagged, selectedPosition becomes 5,
                    // and onResult gets true plus item 5's id and name.
                    if (selectedPosition == holder.adapterPosition) {
                        return@setOnClickListener
                    }

                    val previousData = categories[selectedPosition]
                    previousData.isSelected = false
                    categories[selectedPosition] = previousData

                    data.isSelected = true
                    categories[holder.adapterPosition] = data
                    selectedPosition = holder.adapterPosition

                    notifyDataSetChanged()
                    clickListener?.onResult(data.isSelected, data.id, data.categoryName)
                }
            }
        }
        // Check for last item
        if (onBottomReachedListener != null) {
            if (position == categories.size - 1) {
                onBottomReachedListener!!.onPositionSelected(position)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryViewHolder {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.smart_sanitary_category_item, parent, false)
        return CategoryViewHolder(view)
    }

    /**
     * Unflags every item and forgets the index, so the next tap takes the first-selection branch.
     */
    fun clearSelection() {
        categories.map {
            it.isSelected = false
        }
        selectedPosition = -1
        notifyDataSetChanged()
    }
}
