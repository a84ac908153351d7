/*
 * Binds a fixed list of product results into list rows built from search_item_1. Each row shows
 * the image, brand and model, size, pack info, and either a color block or a plain price, chosen
 * by the result's showColorParams flag. Row taps and taps on the pastel text go to the listener
 * given through setClickListener. Each click handler reads the listener when the tap happens, so
 * the listener can be set after the adapter is attached, and taps before that do nothing.
 */
package org.app.pipesdukan.ui.main.product.productResultByFilter

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import org.app.pipesdukan.R
import org.app.pipesdukan.ui.model.ProductResult

class ProductResultAdapter(private val context:Context, private  val productResultList:List<ProductResult>) : RecyclerView.Adapter<ProductResultViewHolder>() {

    /**
     * Nullable until setClickListener is called; click handlers skip the call while it is null.
     */
    private var clickListener: ProductResultListener? = null

    fun setClickListener(clickListener: ProductResultListener) {
        this.clickListener = clickListener
    }

    override fun getItemCount(): Int {
        return productResultList.size
    }

    override fun onBindViewHolder(holder: ProductResultViewHolder, position: Int) {
        val productResult = productResultList[position]
        // Glide starts a load only when an image URL is present.
        if (!productResult.productImg.isNullOrEmpty()) {
            com.bumptech.glide.Glide.with(context)
                .load(productResult.productImg).into(holder.productImage)
        }

        // Only the first model is shown, so a non-null model list must hold at least one entry.
        // For example, brand "A" and name "B" give "A B".
        productResult.productModels?.let { models ->
            val brand = models[0].modelBrand
            val name = models[0].modelName
            holder.let { it.brandModelText.text = "$brand $name" }
        }

        // capacity, warranty, dealer and NLC prices are read but not displayed
        productResult.productProperties?.let { properties ->
            val capacity = properties[0].currentCapacity
            if (capacity != null) {
                if (!capacity.value.isNullOrEmpty()) {
                    capacity.unit
                    capacity.value
                }
            }
        }
        productResult.productSizing?.let { sizing ->
            val height = sizing[0].height.value
            val width = sizing[0].width.value
            val length = sizing[0].length.value
            val unit = sizing[0].length.unit
            // The size is shown only when all three values are non-empty. For example, length 10,
            // width 5, height 2 and unit cm give "Size:  10 * 5 * 2  cm". The unit is always taken
            // from length. When sizing is null, the text is not touched.
            if (height.isNotEmpty() && width.isNotEmpty() && length.isNotEmpty()) {
                holder.sizingText.text = "Size:  $length * $width * $height  $unit"
            } else {
                holder.sizingText.text = "Size:  --"

            }
        }
        productResult.productWarranty?.let { warranties ->
            val warranty = warranties[0]
            if (!warranty.value.isNullOrEmpty()) {
                warranty.unit
                warranty.value
            }
        }

        // A true flag shows the color group, with the first color's name, swatch and MRP. A false
        // flag hides that group and fills the plain price text instead.
        if (productResult.showColorParams) {
            holder.colorGroupView.visibility = View.VISIBLE
            // With two or more colors the pastel text is shown, and tapping it sends the whole
            // color list to the listener. With one color or none, it is hidden.
            if ((productResult.productColor?.size ?: 0) > 1) {
                holder.pastelText.visibility = View.VISIBLE
                productResult.productColor?.also {
                    holder.starWhiteText.text = it[0].name
                    // mutate() gives this row its own drawable state, so tinting the circle does
                    // not change the same drawable in other rows. Color.parseColor throws
                    // IllegalArgumentException for a hex value it cannot parse.
                    val bgShape: GradientDrawable = context.getDrawable(R.drawable.circle_bg)?.mutate() as GradientDrawable
                    bgShape.setColor(Color.parseColor(it[0].hexValue))
                    holder.colorImage.setImageDrawable(bgShape)
                }
                // When productPricing is null the text is set to null. When mrp is null, the
                // template prints "null" after the rupee sign.
                holder.starWhiteValueText.text =
                    productResult.productColor?.get(0)?.productPricing?.let { "₹${it[0].mrp?.value}" }

            } else {
                holder.pastelText.visibility = View.GONE
                productResult.productColor?.also {
                    holder.starWhiteText.text = it[0].name

                    val bgShape: GradientDrawable = context.getDrawable(R.drawable.circle_bg)?.mutate() as GradientDrawable
                    bgShape.setColor(Color.parseColor(it[0].hexValue))
                    holder.colorImage.setImageDrawable(bgShape)
                }
                holder.starWhiteValueText.text =
                    productResult.productColor?.get(0)?.productPricing?.let { "₹${it[0].mrp?.value}" }
            }
        } else {
            holder.colorGroupView.visibility = View.GONE
            // The first pricing entry's MRP is used. When that MRP object is null the price text
            // is left as it was, and when its value is empty the text becomes "Price: --".
            val specialPrice = productResult.productPricings?.get(0)?.mrp
            if (specialPrice != null) {
                if (!specialPrice.value.isNullOrEmpty()) {
                    holder.withoutColorPriceText.text =
                        "Price : ₹" + specialPrice.value
                } else {
                    holder.withoutColorPriceText.text = "Price: --"

                }
            }
        }


        productResult.productPricings?.let { pricings ->
            val dealerPrice = pricings[0].dp
            if (dealerPrice != null) {
                if (!dealerPrice.value.isNullOrEmpty()) {
                    dealerPrice.value
                }
            }
            val nlcPrice = pricings[0].nlc
            if (nlcPrice != null) {
                if (!nlcPrice.value.isNullOrEmpty()) {
                    nlcPrice.value
                }
            }
        }

        // Handlers are set again on every bind, so they capture the product at this position
        // rather than the one the recycled row showed before.
        holder.itemView.setOnClickListener {
            if (clickListener != null) {
                clickListener!!.onProductResultSelected(productResult)
            }
        }
        holder.pastelText.setOnClickListener {
            if (clickListener != null) {
                clickListener!!.onColorsSelected(productResult.productColor)
            }
        }
        // The comparison with false is true only when basePackage is non-null and non-empty.
        if (productResult.basePackage?.isNullOrEmpty() == false) {
            holder.stdPkgText.setText("Std pkg: " + productResult.basePackage)
        } else {
            holder.stdPkgText.setText("Std pkg")
        }

        // The pack row needs a non-empty pricing list whose first entry has an MRP value, plus a
        // non-empty base package price. INVISIBLE keeps the row's space, so the item height stays
        // the same either way.
        if (productResult.productPricings != null && productResult.productPricings!!.isNotEmpty() && productResult.productPricings!![0].mrp?.value != null && !productResult.basePackagePrice.isNullOrEmpty()) {
            holder.perPcPriceText.setText(context.getString(R.string.rupee_symbol_with_white_space) + productResult.productPricings!![0].mrp?.value)
            holder.perStdPkgPriceText.setText(context.getString(R.string.rupee_symbol_with_white_space) + productResult.basePackagePrice)
            holder.pkgInfoLayout.visibility = View.VISIBLE
        } else {
            holder.pkgInfoLayout.visibility = View.INVISIBLE
        }

    }

    /**
     * There is one view type. attachToRoot is false because RecyclerView attaches the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductResultViewHolder {
        val view =
            LayoutInflater.from(context).inflate(R.layout.search_item_1, parent, false)
        return ProductResultViewHolder(view)
    }
}
