/*
 * Holds the checkbox of one filter value row, found once per holder for FilterValueAdapter.
 */
package org.app.pipesdukan.ui.filter

import android.view.View
import android.widget.CheckBox
import androidx.recyclerview.widget.RecyclerView
import org.app.pipesdukan.ResourceIds

class FilterValueViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val checkBox: CheckBox = view.findViewById<View>(ResourceIds.cb_filter_value) as CheckBox

}
