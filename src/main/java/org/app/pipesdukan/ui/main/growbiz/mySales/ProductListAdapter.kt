/*
 * Binds a list of StockHistory records to RecyclerView rows that show a name, an imei and one
 * date. The StockType given at construction decides, for every row, which of the record's three
 * dates is formatted through DateFormatter.toShortDate. Rows are inflated in onCreateViewHolder,
 * their views are looked up once in ProductItemViewHolder, and each bind refills those views.
 */
package org.app.pipesdukan.ui.main.growbiz.mySales

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import org.app.pipesdukan.R
import org.app.pipesdukan.json.StockType
import org.app.pipesdukan.ui.main.home.date.DateFormatter

class ProductListAdapter(private val context: Context, private val productList: List<StockHistory>?, private val stockType: StockType) :
        RecyclerView.Adapter<ProductListAdapter.ProductItemViewHolder>() {
    /**
     * productList may be null in the constructor, but the count dereferences it with !!, so a null
     * list throws as soon as the RecyclerView asks how many items there are.
     */
    override fun getItemCount(): Int {
        return productList!!.size
    }

    override fun onBindViewHolder(holder: ProductItemViewHolder, position: Int) {
        if (productList != null) {
            // Null or empty name and imei clear the text, so a recycled view shows none of its
            // earlier text.
            if (!productList[holder.adapterPosition].primaryName.isNullOrEmpty()) {
                holder.productName.text = productList[holder.adapterPosition].primaryName
            } else {
                holder.productName.text = ""
            }

            if (!productList[holder.adapterPosition].imei.isNullOrEmpty()) {
                holder.productCatNum.text = productList[holder.adapterPosition].imei
            } else {
                holder.productCatNum.text = ""
            }

            // A row whose chosen date is null or empty shows an empty date text.
            when (stockType) {
                // PURCHASE maps to sellInDate, SALES to sellOutDate and ACTIVATION to
                // activationDate; for example, in a SALES adapter a record that has only a sell-in
                // date shows an empty date.
                StockType.PURCHASE -> {
                    if (!productList[holder.adapterPosition].sellInDate.isNullOrEmpty()) {
                        // The !! cannot fail here, since isNullOrEmpty has just ruled out null.
                        holder.productDate.text = DateFormatter.toShortDate(productList[holder.adapterPosition].sellInDate!!)
                    } else {
                        holder.productDate.text = ""
                    }
                }
                StockType.SALES -> {
                    if (!productList[holder.adapterPosition].sellOutDate.isNullOrEmpty()) {
                        holder.productDate.text = DateFormatter.toShortDate(productList[holder.adapterPosition].sellOutDate!!)
                    } else {
                        holder.productDate.text = ""
                    }
                }
                StockType.ACTIVATION -> {
                    if (!productList[holder.adapterPosition].activationDate.isNullOrEmpty()) {
                        holder.productDate.text = DateFormatter.toShortDate(productList[holder.adapterPosition].activationDate!!)
                    } else {
                        holder.productDate.text = ""
                    }
                }
            }
        }
    }

    /**
     * Each findViewById result is hard-cast, so a layout lacking any of these ids throws when the
     * holder is created, not at bind time.
     */
    inner class ProductItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val productItemLayout = itemView.findViewById(R.id.cv_my_sale_product_item) as ConstraintLayout
        val productName = itemView.findViewById(R.id.tv_my_sale_product_name) as TextView
        val productCatNum = itemView.findViewById(R.id.tv_my_sale_product_cat_num) as TextView
        val productDate = itemView.findViewById(R.id.tv_my_sale_product_date) as TextView
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductItemViewHolder {
        // Inflating against the parent with attachToRoot false gives the row the parent's layout
        // params and leaves attaching it to the RecyclerView.
        val productItem = LayoutInflater.from(context).inflate(R.layout.my_sales_product_item, parent, false)
        return ProductItemViewHolder(productItem)
    }

}
