/*
 * Shows hashtags as a list of checkboxes and keeps which ones are checked in its own set, so the
 * state is right when rows are recycled. A checked box is reported as onHashtagLongClick and an
 * unchecked one as onHashtagClick to an optional listener. setHashtags replaces the list and
 * redraws every row.
 */
package org.app.pipesdukan.ui.main.Feed

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import org.app.pipesdukan.R
import org.app.pipesdukan.ui.model.Hashtags

class HashtagAdapter(private val context: Context):RecyclerView.Adapter<SelectUserViewHolder>() {
    private var hashtags: List<Hashtags> = mutableListOf()
    private var listener: HashtagClickListener? = null
    /**
     * Matched by Hashtags equality. The set is not cleared by setHashtags, so checked tags stay
     * checked across a reload.
     */
    private val checkedHashtags = mutableSetOf<Hashtags>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectUserViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.select_user_item,parent,false)
        return SelectUserViewHolder(view)
    }

    override fun getItemCount(): Int {
        return hashtags.size
    }

    fun setHashtags(followResponseList: List<Hashtags>){
        this.hashtags = followResponseList
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: SelectUserViewHolder, position: Int) {
        val b = hashtags[position]
        holder.checkBox.text="#${b.hashtag}"
        // The old handler is removed first; otherwise setting isChecked for a recycled row would
        // fire the previous item's handler and change the set and the listener.
        holder.checkBox.setOnCheckedChangeListener(null)
        holder.checkBox.isChecked = checkedHashtags.contains(b)

        holder.checkBox.setOnCheckedChangeListener { _,isChecked ->
            val q= listener
            if (isChecked) checkedHashtags.add(b) else checkedHashtags.remove(b)
            if(isChecked){
                q?.onHashtagLongClick(b)
            } else {
                q?.onHashtagClick(b)
            }

        }

    }

    fun setListener(listener: HashtagClickListener?) {
        this.listener=listener
    }
}
