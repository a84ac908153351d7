/*
 * Holds the name text and background layout of one filter type row, looked up once per holder for
 * FilterTypeAdapter to color on bind.
 */
package org.app.pipesdukan.ui.filter

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import org.app.pipesdukan.ResourceIds

class FilterTypeViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val nameView: TextView = view.findViewById<View>(ResourceIds.tv_type_name) as TextView
    val layout : ConstraintLayout = view.findViewById<View>(ResourceIds.cl_bg) as ConstraintLayout

}
