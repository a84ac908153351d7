/*
 * Shows the chosen estimate products in a RecyclerView, one row per entry of displayedProducts.
 * The constructor's list is kept as estimateProducts and copied once into displayedProducts.
 * addProduct and removeProduct change both lists together and then redraw every row. A tap on a
 * row passes that row's EstimateProducts to the listener given to setSelectListener, and does
 * nothing while no listener is set.
 */
package org.app.pipesdukan.ui.main.home.createEstimate

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import org.app.pipesdukan.R
import org.app.pipesdukan.ui.main.home.createEstimate.json.EstimateProducts

class EstimateProductAdapter(private val context: Context, productList: MutableList<EstimateProducts>) : RecyclerView.Adapter<EstimateProductAdapter.ViewHolder>() {

    private var selectListener: ProductSelectListener? = null
    /**
     * This is the caller's own list, not a copy, so adds and removes here are visible to whoever
     * passed it in.
     */
    private var estimateProducts: MutableList<EstimateProducts> = productList
    /**
     * The rows are drawn from this list; getItemCount and onBindViewHolder read only this one,
     * never estimateProducts.
     */
    private val displayedProducts: MutableList<EstimateProducts> = ArrayList()

    init {
        displayedProducts.addAll(estimateProducts!!)
    }

    override fun getItemCount(): Int {
        return displayedProducts.size
    }

    //Add New Data to Adapter Data range
    fun addProduct(estimateProduct: EstimateProducts) {
        // This changes the list passed to the constructor and the displayed list.
        estimateProducts!!.add(estimateProduct)
        displayedProducts.add(estimateProduct)
        // notifyDataSetChanged rebinds every row, not just the new one.
        notifyDataSetChanged()
    }

    //Bind
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = displayedProducts[position]
        holder.productName.text = data.productName
        // A quantity of 1 shows "1 unit", and a quantity of 3 shows "3 units".
        holder.catNum.text = "${data.quantity} unit${if (data.quantity == 1) "" else "s"}"
        holder.priceQuantity.text = "\u20B9 ${data.productPrice} x ${data.quantity}"
        holder.discount.text = "${data.discountPercent} % disc"
        holder.price.text = "\u20B9 ${data.totalPrice}"
        // The lambda captures data, not position, so a tap reports the item that was bound, even
        // after other rows are added or removed.
        holder.parentLayout.setOnClickListener {
            selectListener?.onProductSelected(data)
        }
    }

    fun setSelectListener(userEstimateProductItemClickListener: ProductSelectListener) {
        selectListener = userEstimateProductItemClickListener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(context)
        val view: View = inflater.inflate(R.layout.product_estimate_list_item, parent, false)
        return ViewHolder(view)
    }

    //Remove Item from the Adapter
    fun removeProduct(estimateProduct: EstimateProducts) {
        // remove deletes only the first equal element from each list; if there is no match,
        // nothing changes, but every row is still redrawn.
        estimateProducts!!.remove(estimateProduct)
        displayedProducts.remove(estimateProduct)
        notifyDataSetChanged()
    }

    /**
     * The views are looked up once for each inflated row and reused when it is rebound; the casts
     * throw if an id is missing from the layout or names a view of another type.
     */
    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val productName: TextView = view.findViewById<View>(R.id.estimate_product_name) as TextView
        val discount: TextView = view.findViewById<View>(R.id.estimate_product_discount) as TextView
        val priceQuantity: TextView = view.findViewById<View>(R.id.estimate_product_price_quantity) as TextView
        val price: TextView = view.findViewById<View>(R.id.estimate_product_price) as TextView
        val parentLayout: ConstraintLayout = view.findViewById<View>(R.id.product_estimate_parent) as ConstraintLayout
        val catNum: TextView = view.findViewById<View>(R.id.tv_my_stock_product_cat_num) as TextView
    }

}
