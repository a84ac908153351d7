/*
 * Lists product models for single selection, painting the selected row with
 * selected_sanitary_model and the rest with drop_down_bg. Row backgrounds at bind follow
 * selectedPosition, while the click handler decides by each model's isSelected flag. Each tap
 * updates both together.
 */
package org.app.pipesdukan.ui.refresh

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import org.app.pipesdukan.R
import org.app.pipesdukan.ui.model.ProductModels

class SanitaryTypeAdapter (private val context: Context, private val productModels: List<ProductModels>) :
    RecyclerView.Adapter<SanitaryTypeViewHolder>() {
    private var clickListener: Refreshable? = null
    var selectedPosition = -1

    override fun getItemCount(): Int {
        return productModels.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SanitaryTypeViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.select_sanitary_type_item, parent, false)
        return SanitaryTypeViewHolder(view)
    }

    override fun onBindViewHolder(holder: SanitaryTypeViewHolder, position: Int) {
        val productModel: ProductModels = productModels[position]
        holder.nameView.text = productModel.modelName
        // A tap on itemView asks the Refreshable to refresh and leaves selection alone; the
        // layout's listener handles selection.
        holder.itemView.setOnClickListener {
            clickListener?.refresh()
        }
        holder.layout.tag = position
        if(selectedPosition == position){
            holder.layout.setBackgroundResource(R.drawable.selected_sanitary_model)
        }else{
            holder.layout.setBackgroundResource(R.drawable.drop_down_bg)
        }

        // Tapping an already selected row clears its flag and background and resets
        // selectedPosition to -1.
        holder.layout.setOnClickListener(View.OnClickListener {
            if (!productModel.isSelected) {
                // Clearing every flag keeps at most one model selected. For example, selecting row
                // 0 after row 2 clears row 2's flag, and the rebind repaints row 2 with
                // drop_down_bg.
                productModels.forEach { it.isSelected = false }
                productModel.isSelected = true
                selectedPosition = position
                holder.layout.setBackgroundResource(R.drawable.selected_sanitary_model)
                notifyDataSetChanged()
            } else {
                productModel.isSelected = false
                selectedPosition = -1
                holder.layout.setBackgroundResource(R.drawable.drop_down_bg)
            }
        })
    }
}
