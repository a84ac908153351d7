/*
 * Holds the four child views of one follow list row, looked up once when the row view is created
 * so that binding code can set text, image and click handling without searching the view again.
 */
package org.app.pipesdukan.ui.main.network

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import de.hdodenhof.circleimageview.CircleImageView
import org.app.pipesdukan.ResourceIds

class FollowViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val nameTextView = view.findViewById(ResourceIds.name_textview) as TextView

    val positionTextView = view.findViewById(ResourceIds.position_textview) as TextView

    val propicImageView = view.findViewById(ResourceIds.propic_imageview) as CircleImageView

    val followButton = view.findViewById(ResourceIds.follow_button) as TextView

}
