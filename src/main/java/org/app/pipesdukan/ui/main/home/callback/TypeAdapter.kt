/*
 * Shows product types as rows with a name and an icon, using the same sanitary_type_item layout as
 * the brand list. Each bind fills one row from one ProductType. A tap passes the type name to the
 * TextConsumer given to setClickListener.
 */
package org.app.pipesdukan.ui.main.home.callback

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import org.app.pipesdukan.R
import org.app.pipesdukan.ui.model.ProductType

class TypeAdapter(private val context: Context, private val productTypeList: List<ProductType> ) : RecyclerView.Adapter<TypeViewHolder>() {


    /**
     * Stays null until setClickListener is called, so taps made before then are dropped.
     */
    private var clickListener: TextConsumer? = null
    override fun getItemCount(): Int {
        return productTypeList.size
    }

    fun setClickListener(clickListener: TextConsumer) {
        this.clickListener = clickListener
    }

    override fun onBindViewHolder(holder: TypeViewHolder, position: Int) {
        val productType = productTypeList[position]

        productType.typeName?.split("\\s".toRegex())

        // A null or empty type name is shown as "--".
        if(productType.typeName.isNullOrEmpty()) {
            holder.nameView.text = "--"
        } else {
            holder.nameView.text = productType.typeName
        }

        if(!productType.typeIcon.isNullOrEmpty()) {
            com.bumptech.glide.Glide.with(context).load(productType.typeIcon).into(holder.imageView)
        } else {
            // Clearing stops a recycled row from showing an old icon or receiving a load still
            // pending for its previous item.
            com.bumptech.glide.Glide.with(context).clear(holder.imageView)
            holder.imageView.setImageDrawable(null)
        }

        holder.itemView.setOnClickListener {
            val keyword = productType.typeName
            // Only a null name is filtered out here, so an empty name, shown as "--", is still
            // passed to onInput.
            if(keyword != null){
                clickListener?.onInput(keyword)
            }

        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TypeViewHolder {
        return TypeViewHolder(LayoutInflater.from(context).inflate(R.layout.sanitary_type_item, parent, false))
    }
}
