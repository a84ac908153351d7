/*
 * Lists catalog products for an estimate, and each row holds a nested RecyclerView of price rows
 * drawn by ProductColorAdapter. A product with colors gets one nested row per color. A product
 * without colors gets one row built from its productPrice, with the color column hidden. A tap on
 * a nested row goes through a listener made for that product row into onQuantityPriceChanged. That
 * method builds an EstimateProducts for the product and hands it to the ProductSelectListener
 * given to the constructor.
 */
package org.app.pipesdukan.ui.main.home.createEstimate

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import org.app.pipesdukan.R
import org.app.pipesdukan.ui.main.home.createEstimate.json.EstimateProducts
import org.app.pipesdukan.ui.main.home.createEstimate.json.ProductColors
import org.app.pipesdukan.ui.main.home.createEstimate.json.Products

/**
 * Gives every nested color adapter a QuantityPriceListener that knows its product row, so taps on
 * any color row arrive at onQuantityPriceChanged with the product row's position.
 */
class ProductAdapter(private val context: Context, private val createEstimateProductList: List<Products>, createEstimateProductFragment: CreateEstimateProductFragment, private val userEstimateProductItemClickListener: ProductSelectListener) : RecyclerView.Adapter<ProductAdapter.ViewHolder>(), QuantityPriceListener {

    /**
     * This is replaced on every bind, so it only ever holds the adapter of the most recently bound
     * row.
     */
    private var colorAdapter: ProductColorAdapter? = null

    override fun getItemCount(): Int {
        return createEstimateProductList.size
    }

    override fun onQuantityPriceChanged(position: Int, price: Double) {
        // The tapped price is passed twice, with 1 between the two, so a price of 120.0 gives an
        // item of 120.0, 1 and 120.0; productBrand must be non-null or the !! throws.
        userEstimateProductItemClickListener.onProductSelected(EstimateProducts(createEstimateProductList[position].productBrand!!.brandId,createEstimateProductList[position].productBrand!!.brandName,0.0,0.0,0,createEstimateProductList[position].productId,createEstimateProductList[position].primaryName,price,1,price))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.productName.text = createEstimateProductList[position].primaryName
        holder.catNo.text = createEstimateProductList[position].catNo
        // The position is read as adapterPosition when the tap happens, not captured at bind, so
        // the report follows the product row if it moves; the color row's own index is discarded.
        val rowListener = QuantityPriceListener { _, price -> onQuantityPriceChanged(holder.adapterPosition, price) }
        // Glide loads the brand's image, not a product image, into this row asynchronously.
        Glide.with(context).load(createEstimateProductList[position].productBrand?.brandImg).into(holder.productImg)
        if (createEstimateProductList[position].productColors.isNullOrEmpty().not()) {
            holder.colorTitle.visibility = View.VISIBLE
            // This restores the gravity captured when the row was inflated, because a recycled
            // holder may still carry CENTER from a product without colors.
            holder.priceTitle.gravity = holder.defaultPriceGravity
            // Each bind builds a fresh nested adapter and layout manager, so nothing carries over
            // from the product this holder showed before.
            colorAdapter = ProductColorAdapter(context,createEstimateProductList[position].productColors!!,rowListener)
            holder.productColorsRecycler.layoutManager = LinearLayoutManager(context)
            holder.productColorsRecycler.itemAnimator = DefaultItemAnimator()
            holder.productColorsRecycler.adapter = colorAdapter
        } else {
            holder.colorTitle.visibility = View.GONE
            holder.priceTitle.gravity = Gravity.CENTER
            val colors: MutableList<ProductColors> = mutableListOf()
            // The four nulls leave colorName empty, which makes ProductColorAdapter hide the color
            // and center the price for this single row.
            colors.add(ProductColors(null,null,null,null,createEstimateProductList[position].productPrice))
            colorAdapter = ProductColorAdapter(context,colors,rowListener)
            holder.productColorsRecycler.layoutManager = LinearLayoutManager(context)
            holder.productColorsRecycler.itemAnimator = DefaultItemAnimator()
            holder.productColorsRecycler.adapter = colorAdapter
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(context)
        val view: View = inflater.inflate(R.layout.create_estimate_product_item, parent, false)
        return ViewHolder(view)
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val productName: TextView = view.findViewById<View>(R.id.tv_product_name) as TextView
        val catNo: TextView = view.findViewById<View>(R.id.tv_cat_no) as TextView
        val colorTitle: TextView = view.findViewById<View>(R.id.tv_color_title) as TextView
        val priceTitle: TextView = view.findViewById<View>(R.id.tv_price_title) as TextView
        val defaultPriceGravity: Int = priceTitle.gravity
        val productImg: ImageView = view.findViewById<View>(R.id.iv_product_img) as ImageView
        val productColorsRecycler: RecyclerView = view.findViewById<View>(R.id.product_colors_recyclerview) as RecyclerView
    }


}
