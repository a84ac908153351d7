/*
 * Row holder exposing the cb_followers checkbox; its layout must contain a CheckBox with that id.
 */
package org.app.pipesdukan.ui.main.Feed

import android.view.View
import android.widget.CheckBox
import androidx.recyclerview.widget.RecyclerView
import org.app.pipesdukan.R

class SelectUserViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    val checkBox = view.findViewById<View>(R.id.cb_followers) as CheckBox
}
