/*
 * Caches the subcategory row's name text, selection and icon images and clickable card, found once
 * by ResourceIds at creation; construction throws if any is missing or of another type.
 */
package org.app.pipesdukan.ui.main.product.smartSanitaryFinder

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import org.app.pipesdukan.ResourceIds

class SubCategoryViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val productName = view.findViewById(ResourceIds.productNameTv) as TextView
    val selectionImage = view.findViewById(ResourceIds.productSelectionIv) as ImageView
    val categoryImage = view.findViewById(ResourceIds.categoryIv) as ImageView
    val productCard = view.findViewById(ResourceIds.productCV) as ConstraintLayout
}
