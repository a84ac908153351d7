/*
 * Holds the model name text and background layout of one sanitary type row, found once per holder
 * for SanitaryTypeAdapter to bind.
 */
package org.app.pipesdukan.ui.refresh

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import org.app.pipesdukan.ResourceIds

class SanitaryTypeViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val nameView: TextView = view.findViewById<View>(ResourceIds.tv_model_name) as TextView
    val layout : ConstraintLayout = view.findViewById<View>(ResourceIds.cl_sanitary_model) as ConstraintLayout
}
