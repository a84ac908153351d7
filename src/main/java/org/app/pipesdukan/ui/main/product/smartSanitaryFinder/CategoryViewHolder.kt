/*
 * Holds the four views of a category row, looked up once by ResourceIds when the holder is created
 * so binding does not search the view tree again; a missing or differently typed view makes
 * construction throw.
 */
package org.app.pipesdukan.ui.main.product.smartSanitaryFinder

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import org.app.pipesdukan.ResourceIds

class CategoryViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val productName = view.findViewById(ResourceIds.productNameTv) as TextView
    val selectionImage = view.findViewById(ResourceIds.productSelectionIv) as ImageView
    val categoryImage = view.findViewById(ResourceIds.categoryIv) as ImageView
    val productCard = view.findViewById(ResourceIds.productCV) as ConstraintLayout
}
