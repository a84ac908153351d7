/*
 * Shows a list of follow records as rows with a name, subtitle, profile picture and a follow
 * button, and passes button taps to a listener. Rows are bound from follows by position.
 * markFollowing and markNotFollowing change a user's follow status in place and then redraw every
 * row. The button label shown after a tap therefore comes from that stored status.
 */
package org.app.pipesdukan.ui.main.network

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import org.app.pipesdukan.R
import org.app.pipesdukan.json.AppState
import org.app.pipesdukan.json.LetterTileProvider
import org.app.pipesdukan.ui.model.FollowResponse

class NetworkAdapter(private val context: Context,
                     suggestionsList: List<FollowResponse>) : RecyclerView.Adapter<FollowerViewHolder>() {

    /**
     * Stays null until setListener is called, and button taps are ignored while it is null.
     */
    private var listener: NetworkUserListener? = null
    private lateinit var tileProvider: LetterTileProvider
    private var follows: List<FollowResponse> = suggestionsList
    override fun getItemCount(): Int = follows.size

    fun setListener(listener: NetworkUserListener?) {
        this.listener = listener
    }

    override fun onBindViewHolder(holder: FollowerViewHolder, position: Int) {
        val follow = follows[position]
        holder.name.text = follow.followingUser.name
        holder.positionText.text = follow.followingUser.subTitle

        // Built on every bind with a 28 dp tile size converted to pixels; only the empty-photo
        // branch below uses it.
        tileProvider = LetterTileProvider(context, AppState.dpToPx(context, 28))

        when (follow.user.profilePhotoUrl.isNullOrEmpty()) {
            true -> {
                // Clearing first stops a Glide load started for this recycled view's previous row
                // from landing on top of the letter tile.
                Glide.with(context).clear(holder.ivProfilePic)
                holder.ivProfilePic.setImageBitmap(tileProvider.createLetterBitmap(
                        follow.followingUser.name, follow.followingUser.name ?: "",
                        AppState.dpToPx(context, 100),
                        AppState.dpToPx(context, 100)
                ))
            }
            else -> {
                Glide.with(context).load(follow.user.profilePhotoUrl).into(holder.ivProfilePic)
            }
        }

        // A status other than 0 or 1 leaves the button text, background and colour as they were
        // for the row this view last showed.
        when (follow.user.userFollowStatus) {
            0 -> {
                holder.tvFollowBtn.text = "Follow"
                holder.tvFollowBtn.setBackgroundResource(R.drawable.follow_purple_bg)
                holder.tvFollowBtn.setTextColor(Color.WHITE)
            }
            1 -> {
                holder.tvFollowBtn.text = "Following"
                holder.tvFollowBtn.setBackgroundResource(R.drawable.drop_down_bg)
                holder.tvFollowBtn.setTextColor(Color.BLACK)
            }
        }

        holder.tvFollowBtn.setOnClickListener {
            val txt = holder.tvFollowBtn.text
            // The choice rests on the label set above: "Follow" (trimmed, any case) calls
            // onUserSelected, while "Following" does not match and calls onUserFollowed.
            if (txt.trim().toString().equals("Follow", ignoreCase = true)) {
                listener?.onUserSelected(follow.user)
            } else {
                listener?.onUserFollowed(follow.user)
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FollowerViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.follow_unfollow_list_item,
                parent, false)

        return FollowerViewHolder(view)
    }

    fun markNotFollowing(userId: String) {
        follows.forEach {
            if (it.user.userId == userId) {
                // Every entry with that user id is changed, not just the first, and the list is
                // redrawn even when nothing matched.
                it.user.userFollowStatus = 0
            }
        }
        notifyDataSetChanged()
    }

    fun markFollowing(userId: String) {
        follows.forEach {
            if (it.user.userId == userId) {
                it.user.userFollowStatus = 1
            }
        }
        notifyDataSetChanged()
    }
}
