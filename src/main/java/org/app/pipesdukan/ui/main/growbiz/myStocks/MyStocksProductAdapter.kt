/*
 * Lists stock products, one row each, showing the name, the catalogue number, the count and summed
 * MRP of the product's Imei entries, and a nested list of those entries through ImeiListAdapter.
 * Binding runs from onBindViewHolder to bindProduct to bindImeis, and every bind attaches a fresh
 * nested adapter to the row. The caller must register a PurchaseListListener through
 * setOnUpdatePurchaseSalesClickListener before any button press, because the row button forwards
 * the whole product list and the row position to it.
 */
package org.app.pipesdukan.ui.main.growbiz.myStocks

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import org.app.pipesdukan.R
import org.app.pipesdukan.ResourceIds
import org.app.pipesdukan.ui.main.growbiz.myPurchase.Products
import org.app.pipesdukan.ui.main.growbiz.sales.Imei

class MyStocksProductAdapter(private val context: Context, private val myStocksProductList: List<Products>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Stays null until the setter is called, and a button press while it is null throws
     * NullPointerException instead of being ignored.
     */
    private var updatePurchaseSalesClickListener: PurchaseListListener? = null

    override fun getItemCount(): Int {
        return myStocksProductList.size
    }

    fun setOnUpdatePurchaseSalesClickListener(updatePurchaseSalesClickListener: PurchaseListListener) {
        this.updatePurchaseSalesClickListener = updatePurchaseSalesClickListener
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Every holder comes from onCreateViewHolder as a ProductViewHolder, so this cast holds.
        bindProduct((holder as ProductViewHolder), position)
    }

    fun bindProduct(holder: ProductViewHolder, position: Int) {
        holder.nameTv.text = myStocksProductList[position].primaryName
        holder.catNumTv.text = myStocksProductList[position].productCatNo

        holder.updatePurchaseSalesBtn.setOnClickListener {
            updatePurchaseSalesClickListener?.onPurchaseList(myStocksProductList, position)
                ?: throw NullPointerException()
        }

        //product count
        holder.productCountTv.text =
            myStocksProductList[position].imeis!!.size.toString() + " Products"

        //total amount tv
        var totalPriceMrp = 0.0
        // imeis and every priceMrp must be non-null, and each price is converted to Double before
        // it is added. For example, prices 100 and 250.5 give 350.5, shown after the rupee symbol
        // string and a space.
        for (i in 0 until myStocksProductList[position].imeis!!.size) {
            totalPriceMrp += myStocksProductList[position].imeis!![i].priceMrp!!.toDouble()
        }
        holder.totalAmountTv.text =
            context.getString(R.string.rupee_symbol_with_white_space) + " " + totalPriceMrp

        // imei list populating
        bindImeis(holder, holder.adapterPosition)
    }

    /**
     * Reads the product at the given position, and bindProduct passes holder.adapterPosition
     * rather than its own position argument. The imeis list is cast to MutableList, so it must be
     * non-null and of that type.
     */
    private fun bindImeis(productViewHolder: ProductViewHolder, position: Int) {
        productViewHolder.imeisRv.adapter =
            ImeiListAdapter(context, myStocksProductList[position].imeis as MutableList<Imei>)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductViewHolder {
        val itemView: View = LayoutInflater.from(context)
            .inflate(R.layout.my_stocks_product_item, parent, false)
        return ProductViewHolder(itemView)
    }

    inner class ProductViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        // the item layout is expected to contain the card view
        init {
            // The looked-up card view is not kept; the call only makes a layout without it fail at
            // holder creation.
            itemView.findViewById<CardView>(ResourceIds.cv_my_stock_product_item)
                ?: throw NullPointerException()
        }

        val productCountTv: TextView = itemView.findViewById(ResourceIds.tvProductCount)
        val nameTv: TextView = itemView.findViewById(ResourceIds.tv_my_stock_product_name)
        val catNumTv: TextView = itemView.findViewById(ResourceIds.tv_my_stock_product_cat_num)
        val updatePurchaseSalesBtn: Button =
            itemView.findViewById(ResourceIds.btn_update_purchase_sales)
        val totalAmountTv: TextView = itemView.findViewById(ResourceIds.totalAmountTv)
        val imeisRv: RecyclerView = itemView.findViewById(ResourceIds.rvImeis)
    }

}
