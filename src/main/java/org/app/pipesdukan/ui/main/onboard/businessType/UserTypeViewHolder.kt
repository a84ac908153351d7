/*
 * Caches the row's user-type CheckBox, looked up once at creation so that each bind reuses it.
 */
package org.app.pipesdukan.ui.main.onboard.businessType

import android.view.View
import android.widget.CheckBox
import androidx.recyclerview.widget.RecyclerView
import org.app.pipesdukan.ResourceIds

class UserTypeViewHolder(view: View) :
    RecyclerView.ViewHolder(view) {

    val checkBox: CheckBox = itemView.findViewById(ResourceIds.cb_user_type)
}
