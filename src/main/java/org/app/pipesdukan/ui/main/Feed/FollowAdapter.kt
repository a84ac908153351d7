/*
 * Shows a checkbox list of followers and remembers which of their users are checked. setFollowers
 * swaps the list, onBindViewHolder restores each row from checkedUsers, and toggling a box updates
 * that set and reports the user to the listener given through setListener.
 */
package org.app.pipesdukan.ui.main.Feed

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.recyclerview.widget.RecyclerView
import org.app.pipesdukan.R
import org.app.pipesdukan.ui.model.FollowResponse
import org.app.pipesdukan.ui.model.NetworkUserResponse

class FollowAdapter(private val context: Context) : RecyclerView.Adapter<FollowCheckViewHolder>() {

    /**
     * Holds the caller's list itself, not a copy; setFollowers does not clear checkedUsers, so
     * selections survive a list change.
     */
    private var followers: List<FollowResponse> = mutableListOf()
    private var listener: UserClickListener? = null
    /**
     * Checked state lives here rather than in recycled CheckBoxes; membership uses
     * NetworkUserResponse's equals and hashCode.
     */
    private val checkedUsers = mutableSetOf<NetworkUserResponse>()

    override fun getItemCount(): Int {
        return followers.size
    }

    fun setFollowers(followResponseList: List<FollowResponse>) {
        this.followers = followResponseList
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: FollowCheckViewHolder, position: Int) {
        val followResponse = followers[position]
        holder.checkBox.text = followResponse.user.name
        // Dropping the old listener first stops the next line from firing it, which would change
        // the set and notify the listener for a recycled row.
        holder.checkBox.setOnCheckedChangeListener(null)
        holder.checkBox.isChecked = checkedUsers.contains(followResponse.user)
        holder.checkBox.setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener {
            override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
                if (isChecked) checkedUsers.add(followResponse.user) else checkedUsers.remove(followResponse.user)
                // Checking reports onUserProfileClick and unchecking reports onUserFollowClick;
                // with no listener set only the set changes.
                if (isChecked) {
                    listener?.onUserProfileClick(followResponse.user)
                } else {
                    listener?.onUserFollowClick(followResponse.user)
                }
            }

        })
    }

    fun setListener(listener: UserClickListener) {
        this.listener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FollowCheckViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.select_user_item, parent, false)
        return FollowCheckViewHolder(view)
    }

}
