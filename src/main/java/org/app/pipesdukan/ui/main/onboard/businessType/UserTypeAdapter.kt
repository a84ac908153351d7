/*
 * Shows each UserType as a checkbox row and keeps at most one row selected. selectedPosition
 * records the checked row, each item's isSelected flag mirrors it, and the listener set through
 * setClickListener is told about every new selection.
 */
package org.app.pipesdukan.ui.main.onboard.businessType

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.recyclerview.widget.RecyclerView
import org.app.pipesdukan.R
import org.app.pipesdukan.ui.model.UserType

class UserTypeAdapter(private val userTypes: List<UserType>, private val context: Context) :
    RecyclerView.Adapter<UserTypeViewHolder>() {

    private var clickListener: UserTypeListener? = null

    /**
     * -1 means no row is selected; the value is set back to -1 when the selected row is unchecked.
     */
    private var selectedPosition = -1

    override fun getItemCount(): Int {
        return userTypes.size
    }

    fun setClickListener(clickListener: UserTypeListener) {
        this.clickListener = clickListener
    }

    override fun onBindViewHolder(holder: UserTypeViewHolder, position: Int) {
        val userType = userTypes[position]
        holder.checkBox.setText(userType.name)
        // The old listener is removed before isChecked is set, because a recycled holder's
        // listener would otherwise fire for its previous position.
        holder.checkBox.setOnCheckedChangeListener(null)
        holder.checkBox.setTag(position)
        holder.checkBox.isChecked = (selectedPosition == position)
        holder.checkBox.setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener {
            override fun onCheckedChanged(checkView: CompoundButton, isChecked: Boolean) {
                if (isChecked) {
                    holder.checkBox.isChecked = true
                    userTypes.forEach { it.isSelected = false }
                    // Example: with row 2 selected, checking row 0 clears every isSelected flag
                    // and sets selectedPosition to 0, and the full rebind then unchecks row 2.
                    setSelectedPosition(position)
                    userType.isSelected = true
                    clickListener?.onUserTypeSelected(userType)
                    notifyDataSetChanged()
                } else {
                    holder.checkBox.isChecked = false
                    // Unchecking a row other than the selected one leaves selectedPosition
                    // unchanged.
                    if (selectedPosition == position) setSelectedPosition(-1)
                    userType.isSelected = false
                }
                checkView.isChecked = isChecked
            }

        })
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UserTypeViewHolder {
        val view =
            LayoutInflater.from(context).inflate(R.layout.layout_user_type_item, parent, false)
        return UserTypeViewHolder(view)
    }

    fun setSelectedPosition(selectedPosition: Int) {
        this.selectedPosition = selectedPosition
    }
}
