/*
 * Holds one comment row's avatar, name and text views, looked up once per holder; each cast throws
 * ClassCastException if the layout uses another view type.
 */
package org.app.pipesdukan.ui.main.Feed

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import de.hdodenhof.circleimageview.CircleImageView
import org.app.pipesdukan.R

class CommentViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    val userImage = view.findViewById<View>(R.id.user_pic) as CircleImageView
    val userName = view.findViewById<View>(R.id.user_name) as TextView
    val userComment = view.findViewById<View>(R.id.user_comment) as TextView

}
