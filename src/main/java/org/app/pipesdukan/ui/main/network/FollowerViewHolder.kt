/*
 * Holds one follower row's name text, position text, round profile picture and follow button, each
 * looked up by id once when the holder is created.
 */
package org.app.pipesdukan.ui.main.network

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import de.hdodenhof.circleimageview.CircleImageView
import org.app.pipesdukan.R

class FollowerViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val name: TextView = itemView.findViewById(R.id.name_textview)
    val positionText: TextView = itemView.findViewById(R.id.position_textview)
    val ivProfilePic: CircleImageView = itemView.findViewById(R.id.propic_imageview)
    val tvFollowBtn: TextView = itemView.findViewById(R.id.follow_button)
}
