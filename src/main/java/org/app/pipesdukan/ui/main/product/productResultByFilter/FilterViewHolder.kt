/*
 * Holds the views of one row in the filter list: the filter name text and the remove icon are
 * looked up once, when the row is created, so each bind can reuse them without searching again.
 */
package org.app.pipesdukan.ui.main.product.productResultByFilter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.app.pipesdukan.ResourceIds

class FilterViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val filterNameText = view.findViewById<TextView>(ResourceIds.tv_filter_name) as TextView
    val removeFilterIcon = view.findViewById<ImageView>(ResourceIds.iv_remove_filter) as ImageView
}
