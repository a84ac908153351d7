/*
 * Binds a mutable list of hashtags into follow rows. Each row shows the tag with a leading "#",
 * its follower count and a generated letter image, and its follow button reports the row's item to
 * the listener. removeHashtag lets the owner drop an item once it has been handled.
 */
package org.app.pipesdukan.ui.main.network

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import org.app.pipesdukan.R
import org.app.pipesdukan.json.AppState
import org.app.pipesdukan.json.LetterTileProvider
import org.app.pipesdukan.ui.model.Hashtags

class SuggestionsAdapter constructor(
    private val context: Context,
    private var suggestionsList: MutableList<Hashtags>
) :
    RecyclerView.Adapter<FollowViewHolder>() {

    private lateinit var tileProvider: LetterTileProvider
    private var listener: HashtagListener? = null

    fun setListener(listener: HashtagListener?) {
        this.listener = listener
    }


    override fun getItemCount(): Int {
        return suggestionsList.size
    }

    /**
     * Removes the first element equal to the argument, then rebinds every row; if nothing matches,
     * the list stays unchanged but the refresh still runs. For [a, b, c], removing b leaves two
     * rows, with c now at position 1.
     */
    fun removeHashtag(hashTagId: Hashtags) {
        suggestionsList.remove(hashTagId)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: FollowViewHolder, position: Int) {
        val hashtags: Hashtags = suggestionsList[position]
        holder.nameTextView.text = "#${hashtags.hashtag}"
        holder.positionTextView.text = hashtags.followersCount.toString()
        // A new provider is built on every bind with a 28 dp size converted to pixels, and the
        // bitmap itself is 100 by 100 dp.
        tileProvider = LetterTileProvider(context, AppState.dpToPx(context, 28))
        val bitmap = tileProvider.createLetterBitmap(
            hashtags.hashtag, hashtags.hashtag ?: "", AppState.dpToPx(context, 100), AppState.dpToPx(
                context, 100
            )
        )
        holder.propicImageView.setImageBitmap(bitmap)
        // The lambda captures the item bound now, so a tap reports that item; when no listener is
        // set, the tap does nothing.
        holder.followButton.setOnClickListener { v: View? ->
            listener?.onHashtagSelected(
                hashtags
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FollowViewHolder {
        val view =
            LayoutInflater.from(context).inflate(R.layout.follow_unfollow_list_item, parent, false)
        return FollowViewHolder(view)
    }

}
