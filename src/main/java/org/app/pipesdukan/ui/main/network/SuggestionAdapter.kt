/*
 * Binds a mutable list of Hashtags into follow_unfollow_list_item rows held by UserViewHolder.
 * Each row shows the tag prefixed with "#", its follower count, a letter tile drawn from the tag
 * and a black "Following" button. Tapping the button reports that row's Hashtags to listener, and
 * the host can then call removeHashtag to drop the item and redraw the list.
 */
package org.app.pipesdukan.ui.main.network

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import org.app.pipesdukan.R
import org.app.pipesdukan.json.AppState
import org.app.pipesdukan.json.LetterTileProvider
import org.app.pipesdukan.ui.model.Hashtags

class SuggestionAdapter(private val context: Context,
    private var suggestionsList: MutableList<Hashtags>) : RecyclerView.Adapter<UserViewHolder>() {

    private lateinit var tileProvider: LetterTileProvider
    var listener: HashtagActionListener? = null

    override fun getItemCount(): Int {
        return suggestionsList.size
    }

    override fun onBindViewHolder(
        holder: UserViewHolder,
        position: Int
    ) {
        val requiredData = suggestionsList[position]
        holder.name.text = "#"+requiredData.hashtag
        holder.positionText.text = ""+requiredData.followersCount

        // The tile provider is rebuilt on every bind with 28dp and draws a 100dp square bitmap; a
        // null hashtag becomes an empty string for the second argument.
        tileProvider = LetterTileProvider(context, AppState.dpToPx(context, 28))
        val letterTile = tileProvider.createLetterBitmap(requiredData.hashtag, requiredData.hashtag ?: "", AppState.dpToPx(context, 100), AppState.dpToPx(context, 100))
        holder.profilePic.setImageBitmap(letterTile)
        holder.followButton.setBackgroundResource(R.drawable.drop_down_bg)

        holder.followButton.text = "Following"
        holder.followButton.setTextColor(Color.BLACK)
        holder.followButton.setOnClickListener { listener?.onHashtagFollowed(requiredData) }
    }



    /**
     * Removes the first item equal to the given one; notifyDataSetChanged redraws every row
     * because the removed position is not tracked.
     */
    fun removeHashtag(hashTagId: Hashtags) {
        suggestionsList.remove(hashTagId)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): UserViewHolder {
        return UserViewHolder(
            LayoutInflater.from(context).inflate(R.layout.follow_unfollow_list_item, parent, false)
        )
    }
}
