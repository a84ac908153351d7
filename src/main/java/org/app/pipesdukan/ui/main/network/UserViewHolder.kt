/*
 * Holds the four views of a user row, looked up once per view holder so that binding does not
 * search the layout again.
 */
package org.app.pipesdukan.ui.main.network

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import de.hdodenhof.circleimageview.CircleImageView
import org.app.pipesdukan.ResourceIds

class UserViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    /**
     * The cast throws at construction if the id is missing or the view is not a TextView.
     */
    val name = view.findViewById<View>(ResourceIds.name_textview) as TextView
    val positionText = view.findViewById<View>(ResourceIds.position_textview) as TextView
    val profilePic = view.findViewById<View>(ResourceIds.propic_imageview) as CircleImageView
    val followButton = view.findViewById<View>(ResourceIds.follow_button) as TextView
}
