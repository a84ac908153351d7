/*
 * Row holder for a follower whose only view is the cb_followers checkbox, used by FollowAdapter.
 */
package org.app.pipesdukan.ui.main.Feed

import android.view.View
import android.widget.CheckBox
import androidx.recyclerview.widget.RecyclerView
import org.app.pipesdukan.R

class FollowCheckViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    val checkBox = view.findViewById<View>(R.id.cb_followers) as CheckBox
}
