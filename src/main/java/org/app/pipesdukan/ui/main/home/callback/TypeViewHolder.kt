/*
 * Caches the name and icon views of one type row so each bind avoids looking them up again.
 */
package org.app.pipesdukan.ui.main.home.callback

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import org.app.pipesdukan.ResourceIds

class TypeViewHolder(view: View): RecyclerView.ViewHolder(view){

    val nameView: TextView
    val imageView: ImageView

    /**
     * Both ids must exist in the inflated layout, or the cast throws when the holder is built.
     */
    init {
        nameView  = view.findViewById(ResourceIds.tv_type_name) as TextView
        imageView = view.findViewById(ResourceIds.iv_type_image) as ImageView

    }

}
