/*
 * Shows a list of ProductResult items as rows inflated from search_item_1, filling each
 * ProductViewHolder with an image, a brand and name line, a size, a colour swatch and a price.
 * onBindViewHolder reads only the first element of each nested list (models, sizing, properties,
 * warranty, colours, pricings). Row taps and taps on the pastel label go to an optional
 * SearchProductListener registered through setClickListener. Until a listener is set, those taps
 * do nothing.
 */
package org.app.pipesdukan.ui.main.home.searchProduct

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import org.app.pipesdukan.R
import org.app.pipesdukan.ui.model.ProductResult

class ProductAdapter(private val context: Context, private val productTypeList: List<ProductResult>) : RecyclerView.Adapter<ProductViewHolder>() {

    /**
     * The click handlers read this field when the tap happens, so a listener set after rows are
     * bound still receives their taps.
     */
    private var clickListener: SearchProductListener? = null

    fun setClickListener(clickListener: SearchProductListener) {
        this.clickListener = clickListener
    }

    override fun getItemCount(): Int {
        return productTypeList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.search_item_1, parent, false)
        return ProductViewHolder(view)
    }

    override fun onBindViewHolder(holder: ProductViewHolder, position: Int) {
        val data = productTypeList[position]

        val imageUrl = data.productImg
        // A null or empty URL clears the ImageView, so a recycled holder does not keep showing the
        // previous row's picture.
        if (!imageUrl.isNullOrEmpty()) {
            Glide.with(context).load(data.productImg).into(holder.productImage)
        } else {
            Glide.with(context).clear(holder.productImage)
        }

        data.productModels?.let {
            val brand = it[0].modelBrand
            val name = it[0].modelName
            // The brand and primaryName are joined by two spaces, so brand "Acme" and name "Pipe"
            // give "Acme  Pipe".
            holder.brandModel.text = "$brand" + "  " + "${data.primaryName}"
        }

        data.productSizing?.let {
            val height = it[0].height.value
            val width = it[0].width.value
            val length = it[0].length.value
            val unit = it[0].length.unit

            // The size appears only when all three dimensions are non-empty, and the unit is taken
            // from length. For example, length 10, width 5, height 2 and unit cm give "Size:  10 *
            // 5 * 2  cm".
            if (height.isNotEmpty() && width.isNotEmpty() && length.isNotEmpty()) {
                holder.sizing.text = "Size:  $length * $width * $height  $unit"
            } else {
                holder.sizing.text = "Size:  --"
            }
        }

        data.productProperties?.let {
            val capacity = it[0].currentCapacity
            if (capacity?.value?.isNotEmpty() == true) {
                val unit = capacity.unit
                val value = capacity.value
            }
        }

        data.productWarranty?.let {
            val warranty = it[0]
            if (warranty.value?.isNotEmpty() == true) {
                val unit = warranty.unit

                val value = warranty.value
            }
        }

        // showColorParams chooses between the colour group (swatch, colour name and that colour's
        // MRP) and the single plain price line.
        if (data.showColorParams) {
            holder.colorGroup.visibility = View.VISIBLE
            val count = data.productColor?.size ?: 0
            // The pastel label, which opens the colour list when tapped, is shown only when there
            // is more than one colour. Null colours count as 0, so it is hidden.
            if (count > 1) {
                holder.pastel.visibility = View.VISIBLE
            } else {
                holder.pastel.visibility = View.GONE
            }

            data.productColor?.let {
                holder.starWhite.text = it[0].name

                val codeInt = Color.parseColor(it[0].hexValue)

                // mutate() gives this drawable its own state, so setColor does not tint other
                // views that share circle_bg.
                val shapeDrawables = context.getDrawable(R.drawable.circle_bg)?.mutate() as GradientDrawable
                shapeDrawables.setColor(codeInt)

                holder.colorImage.setImageDrawable(shapeDrawables)
            }
            // The price comes from the first colour's first pricing entry, so an MRP of 250 gives
            // "₹250". If any link in the chain is null, the text is set to null.
            holder.starWhiteValue.text = data.productColor?.get(0)?.productPricing?.let { p -> p[0].mrp?.value?.let { "₹$it" } }

        } else {
            holder.colorGroup.visibility = View.GONE
            // "Price: --" is set first so a recycled row never keeps a stale price when the
            // pricing or its MRP is null.
            holder.withoutColorPrice.text = "Price: --"
            data.productPricings?.get(0)?.mrp?.let {
                if (!it.value.isNullOrEmpty()) {
                    val price = it.value
                    holder.withoutColorPrice.text = "Price : ₹$price"
                } else {
                    holder.withoutColorPrice.text = "Price: --"
                }
            }
        }

        data.productPricings?.get(0)?.dp?.let {
            if (!it.value.isNullOrEmpty()) {
                if (!it.value.equals("0", true)) {
                    val lp = it.value
                }
            }
        }

        data.productPricings?.get(0)?.nlc?.let {
            if (!it.value.isNullOrEmpty()) {
                if (!it.value.equals("0", true)) {
                    val lp = it.value
                }
            }
        }

        // The listeners are set again on every bind so they capture this position's data rather
        // than the data of the row the holder last showed.
        holder.itemView.setOnClickListener {
            clickListener?.onProductLoaded(data)
        }

        holder.pastel.setOnClickListener {
            clickListener?.onColorsLoaded(data.productColor)
        }

    }

}
