/*
 * Binds a caller-supplied mutable list of user estimates to rows that show each name and a
 * "Created on" date, and passes a tapped row's estimate to an optional EstimateSelectListener. The
 * list is shared and changed in place by addUserEstimates, clear and removeDuplicates, each of
 * which redraws every row with notifyDataSetChanged. Every member dereferences the list with !!,
 * so it must not be null.
 */
package org.app.pipesdukan.ui.main.home.createEstimate

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import org.app.pipesdukan.R
import org.app.pipesdukan.ui.main.home.createEstimate.json.UserEstimate
import org.app.pipesdukan.ui.main.home.date.DateFormatter
import androidx.recyclerview.widget.RecyclerView
import java.util.LinkedHashSet

class UserEstimatesAdapter(private val context: Context, private val userEstimates: MutableList<UserEstimate>?) :
    RecyclerView.Adapter<EstimateViewHolder>() {

    private var estimateSelectListener: EstimateSelectListener? = null

    override fun getItemCount(): Int {
        return userEstimates!!.size
    }

    /**
     * Appends for paging without filtering duplicates; removeDuplicates does that when called
     * afterwards.
     */
    fun addUserEstimates(additionalUserEstimates: List<UserEstimate>) {
        userEstimates!!.addAll(additionalUserEstimates)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: EstimateViewHolder, @SuppressLint("RecyclerView") position: Int) {
        // A null or empty name clears the text view, so a recycled holder does not show the
        // previous row's name.
        if (!userEstimates!!.get(holder.adapterPosition).getEstimateName().isNullOrEmpty()) {
            holder.estimateNameTextView.text = userEstimates.get(holder.adapterPosition).getEstimateName()
        } else {
            holder.estimateNameTextView.text = ""
        }
        if (!userEstimates.get(holder.adapterPosition).createdOn.isNullOrEmpty()) {
            holder.estimateCreatedOnTextView.text = "Created on " +
                DateFormatter.toDashedDate(userEstimates.get(holder.adapterPosition).createdOn!!)
        } else {
            holder.estimateCreatedOnTextView.text = ""
        }
        holder.userEstimateLayout.setOnClickListener {
            if (estimateSelectListener != null) {
                // adapterPosition is read at tap time, so the estimate passed is the one now in
                // this row rather than the one bound earlier.
                estimateSelectListener!!.onEstimateSelected(userEstimates.get(holder.adapterPosition))
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EstimateViewHolder {
        val view: View = LayoutInflater.from(context).inflate(R.layout.create_estimate_01_adapter, parent, false)
        return EstimateViewHolder(view)
    }

    fun clear() {
        userEstimates!!.clear()
        notifyDataSetChanged()
    }

    fun setEstimateSelectListener(listener: EstimateSelectListener) {
        estimateSelectListener = listener
    }

    fun removeDuplicates() {
        // A LinkedHashSet keeps the first of each equal pair in list order, e.g. [A, B, A] becomes
        // [A, B]; equality is UserEstimate's equals, so if that is not overridden only the same
        // instance counts as a duplicate. The copy is taken before clear, which empties the list
        // the set was built from.
        val uniqueElements: MutableSet<UserEstimate> = LinkedHashSet(userEstimates)
        userEstimates!!.clear()
        userEstimates.addAll(uniqueElements)
        notifyDataSetChanged()
    }
}
