/*
 * Shows suggested users in a grid and sends follow-button taps to a UserResponseListener.
 * onBindViewHolder sets the name and details, and loads the profile photo with Glide or draws a
 * letter tile when there is no photo. It also picks the button label from the follow status. A tap
 * is routed by the label currently shown. After the listener's action, the caller invokes
 * followUser or unfollowUser. Each one updates the matching record's status, removes that record
 * from the shared mutable list, and redraws everything.
 */
package org.app.pipesdukan.ui.main.network.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import org.app.pipesdukan.R
import org.app.pipesdukan.json.AppState
import org.app.pipesdukan.json.LetterTileProvider
import org.app.pipesdukan.ui.model.NetworkUserResponse

class SuggestionsAdapter(private val context: Context, private var suggestionsList: MutableList<NetworkUserResponse>, private val userName: String?) :
    RecyclerView.Adapter<SuggestionViewHolder>() {
    var listener: UserResponseListener? = null
    private lateinit var tileProvider: LetterTileProvider
    override fun getItemCount(): Int {
       return suggestionsList.size
    }

    fun unfollowUser(userId:String) {
        // Holds the last record whose userId matches. If several records match, all of them get
        // status 0, but only that last one is removed.
        var adapterPosition:NetworkUserResponse? = null

        suggestionsList.map {
            if (it.userId == userId) {
                it.userFollowStatus = 0
                adapterPosition = it

            }}
        adapterPosition?.let {
            suggestionsList.remove(it)
        }

        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: SuggestionViewHolder, position: Int) {
        val user = suggestionsList[position]
        holder.nameTv.text = user.name
        // A null or empty details value clears the text view.
        if (!user.userMstTypeName.isNullOrEmpty()) {
            holder.detailsTv.text = user.userMstTypeName
        } else {
            holder.detailsTv.text = ""
        }

        // A new provider is built on every bind. The lateinit field is assigned only here, so it
        // is ready before its first use below.
        tileProvider = LetterTileProvider(context, AppState.dpToPx(context, 28))
        if (user.profilePhotoUrl.isNullOrEmpty()) {
            val name = if (user.name==null) "" else user.name!!
            val letterTile = tileProvider.createLetterBitmap(user.name, name,
                AppState.dpToPx(context, 100), AppState.dpToPx(context, 100))
            // Clearing the view in Glide cancels any earlier photo load for this recycled holder,
            // so that load cannot replace the letter tile later.
            Glide.with(context).clear(holder.ivProfilePic)
            holder.ivProfilePic.setImageBitmap(letterTile)
        } else {
            Glide
                .with(context)
                .load(user.profilePhotoUrl)
                .into(holder.ivProfilePic)
        }

        // Only 0 and 1 set a label. Any other status leaves the text from the previous bind of
        // this holder.
        when (user.userFollowStatus) {
            0 -> {
                holder.tvFollowBtn.text = "Follow"
            }
            1 -> {
                holder.tvFollowBtn.text = "Following"
            }
        }

        // This check runs after the status switch. So a user whose name equals userName, ignoring
        // case, shows View Profile whatever their follow status.
        if (userName!=null&&userName.equals(user.name, ignoreCase = true)) {
            holder.tvFollowBtn.text ="View Profile"
        }


        holder.tvFollowBtn.setOnClickListener {
            // The label decides the action, not userFollowStatus. For example, status 1 with a
            // matching name shows View Profile, so a tap calls onUserChanged.
            if (holder.tvFollowBtn.text.toString().trim().equals("Follow", ignoreCase = true)) {
                listener?.onUserLoaded(user)
            }else if (holder.tvFollowBtn.text.toString().trim().equals("Following", ignoreCase = true)) {
                //unfollow
                listener?.onUserError(user)
            }else {
                //go to profile
                listener?.onUserChanged(user)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SuggestionViewHolder {
        return SuggestionViewHolder(LayoutInflater.from(context).inflate(R.layout.suggestions_grid_item,parent,false))

    }

    fun followUser(userId:String) {
        var adapterPosition:NetworkUserResponse? = null
        // map is used only for its side effects, and its result is discarded.
        suggestionsList.map {
            if (it.userId == userId) {
                it.userFollowStatus = 1
                adapterPosition = it

            }
        }
        adapterPosition?.let {
            suggestionsList.remove(it)
        }

        notifyDataSetChanged()
    }
}
