/*
 * Holds the views of one suggestion grid item, found once by ids from ResourceIds.
 * SuggestionsAdapter then sets the name, details, profile image and follow-button label on each
 * bind.
 */
package org.app.pipesdukan.ui.main.network.adapters

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import de.hdodenhof.circleimageview.CircleImageView
import org.app.pipesdukan.ResourceIds

class SuggestionViewHolder(view: View) :
    RecyclerView.ViewHolder(view) {
    val nameTv: TextView = itemView.findViewById<View>(ResourceIds.tv_name) as TextView
    val detailsTv: TextView = itemView.findViewById<View>(ResourceIds.details_tv) as TextView
    val ivProfilePic: CircleImageView = itemView.findViewById<View>(ResourceIds.userimage_iv) as CircleImageView
    val tvFollowBtn: TextView = itemView.findViewById<View>(ResourceIds.tv_follow_btn) as TextView
}
