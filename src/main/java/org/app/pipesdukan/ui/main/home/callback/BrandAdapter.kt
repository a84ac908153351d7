/*
 * Shows product brands as rows with a name and an image, using the sanitary_type_item layout held
 * in a BrandViewHolder. Each bind fills one row from one ProductBrand. A tap passes that brand's
 * name to the TextListener given to setClickListener.
 */
package org.app.pipesdukan.ui.main.home.callback

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import org.app.pipesdukan.R
import org.app.pipesdukan.ui.model.ProductBrand

class BrandAdapter(private val context: Context, private val productBrandList: List<ProductBrand> ) : RecyclerView.Adapter<BrandViewHolder>() {


    /**
     * Stays null until setClickListener is called, so taps made before then are dropped by the
     * safe call.
     */
    private var clickListener: TextListener? = null
    override fun getItemCount(): Int {
        return productBrandList.size
    }

    override fun onBindViewHolder(holder: BrandViewHolder, position: Int) {
        val productBrand = productBrandList[position]

        productBrand.brandName?.split("\\s".toRegex())

        // A null or empty brand name is shown as "--".
        if(productBrand.brandName.isNullOrEmpty()) {
            holder.nameView.text = "--"
        } else {
            holder.nameView.text = productBrand.brandName
        }

        if(!productBrand.brandImg.isNullOrEmpty()) {
            com.bumptech.glide.Glide.with(context).load(productBrand.brandImg).into(holder.imageView)
        } else {
            // Rows are recycled, so without this clear a row with no image could keep another
            // brand's picture or receive a load still pending for its old position.
            com.bumptech.glide.Glide.with(context).clear(holder.imageView)
            holder.imageView.setImageDrawable(null)
        }

        holder.itemView.setOnClickListener {
            val keyword = productBrand.brandName
            // Null or empty names are not reported, so the listener always receives some text.
            if(!keyword.isNullOrEmpty()){
                clickListener?.onText(keyword)
            }

        }

    }

    fun setClickListener(clickListener: TextListener) {
        this.clickListener = clickListener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BrandViewHolder {
        return BrandViewHolder(LayoutInflater.from(context).inflate(R.layout.sanitary_type_item, parent, false))
    }
}
