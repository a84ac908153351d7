/*
 * Renders subcategories as single-select rows with the same binding and tap handling as the
 * category list. It reports each item's subcategoryPosition instead of an id, and has no
 * end-of-list listener or way to clear the selection.
 */
package org.app.pipesdukan.ui.main.product.smartSanitaryFinder

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import org.app.pipesdukan.R
import org.app.pipesdukan.ui.model.SubCategories

class SubCategoryAdapter(
    private val context: Context,
    private val subCategories: MutableList<SubCategories>
) : RecyclerView.Adapter<SubCategoryViewHolder>() {

    private var clickListener: SanitaryResultListener? = null
    /**
     * -1 until the first tap; then the index flagged as selected by this adapter, kept in step
     * with the flags of the shared subCategories list.
     */
    private var selectedPosition = -1  // Track selected position

    // Set click listener callback
    fun setClickListener(clickListener: SanitaryResultListener) {
        this.clickListener = clickListener
    }

    override fun getItemCount(): Int = subCategories.size

    override fun onBindViewHolder(holder: SubCategoryViewHolder, position: Int) {
        val data = subCategories[position]
        // Product Name
        data.subcategoryName?.let {
            holder.productName.text = it
        }

        // Product Image
        data.subcategoryIcon?.takeIf { it.isNotEmpty() }?.let {
            Glide.with(context)
                .load(data.subcategoryIcon)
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
            // This null check lets the later !! calls on clickListener succeed, because it is only
            // assigned through setClickListener with a non-null value.
            if (clickListener != null) {
                if (selectedPosition == -1) {
                    data.isSelected = true
                    subCategories[holder.adapterPosition] = data
                    selectedPosition = holder.adapterPosition
                    notifyDataSetChanged()
                    clickListener!!.onResult(data.isSelected, data.subcategoryPosition, data.subcategoryName)
                } else {
                    // Tapping the current row returns without a redraw or callback. For example,
                    // with 0 selected and 3 tapped, item 0 is unflagged, item 3 flagged, and
                    // onResult receives true, item 3's subcategoryPosition and its name.
                    if (selectedPosition == holder.adapterPosition) {
                        return@setOnClickListener
                    }

                    val previousData = subCategories[selectedPosition]
                    previousData.isSelected = false
                    subCategories[selectedPosition] = previousData

                    data.isSelected = true
                    subCategories[holder.adapterPosition] = data
                    selectedPosition = holder.adapterPosition

                    notifyDataSetChanged()
                    clickListener!!.onResult(data.isSelected, data.subcategoryPosition, data.subcategoryName)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SubCategoryViewHolder {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.smart_sanitary_sub_category_item, parent, false)
        return SubCategoryViewHolder(view)
    }

}
