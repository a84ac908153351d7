/*
 * Caches the name and image views of one brand row so each bind avoids looking them up again.
 */
package org.app.pipesdukan.ui.main.home.callback

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import org.app.pipesdukan.ResourceIds

class BrandViewHolder(view: View): RecyclerView.ViewHolder(view){

    val nameView: TextView
    val imageView: ImageView

    /**
     * The layout must contain both ids; otherwise the cast of a null view throws when the holder
     * is created.
     */
    init {
        nameView  = view.findViewById(ResourceIds.tv_type_name) as TextView
        imageView = view.findViewById(ResourceIds.iv_type_image) as ImageView

    }

}
