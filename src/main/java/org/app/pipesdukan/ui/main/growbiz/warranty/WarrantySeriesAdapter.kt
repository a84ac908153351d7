/*
 * Shows one series as a single row: a name header above a nested RecyclerView. The nested list
 * holds every Imei gathered from all the given Products. The class is also the
 * PurchaseItemSelectionCallback of the nested WarrantyProductAdapter, so it passes a tapped Imei
 * on to the PurchaseItemSelectionListener set through setClickListener.
 */
package org.app.pipesdukan.ui.main.growbiz.warranty

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import org.app.pipesdukan.R
import org.app.pipesdukan.ResourceIds
import org.app.pipesdukan.ui.main.growbiz.myPurchase.Products
import org.app.pipesdukan.ui.main.growbiz.myPurchase.PurchaseItemSelectionCallback
import org.app.pipesdukan.ui.main.growbiz.myPurchase.PurchaseItemSelectionListener
import org.app.pipesdukan.ui.main.growbiz.sales.Imei

class WarrantySeriesAdapter(
    private val context: Context,
    private val seriesName: String?,
    private val warrantyProductList: List<Products>?
) : RecyclerView.Adapter<WarrantySeriesAdapter.WarrantySeriesViewHolder>(),
    PurchaseItemSelectionCallback {
    private var clickListener: PurchaseItemSelectionListener? = null

    /**
     * This always reports exactly one row, no matter how many products there are.
     */
    override fun getItemCount(): Int = 1

    fun setClickListener(warrantyProductUpdateClickListener: PurchaseItemSelectionListener) {
        clickListener = warrantyProductUpdateClickListener
    }

    inner class WarrantySeriesViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val seriesNameTv = view.findViewById<View>(ResourceIds.seriesNameTv) as AppCompatTextView
        val brandSeriesRv = view.findViewById<View>(ResourceIds.brandSeriesRv) as RecyclerView
    }

    override fun onBindViewHolder(holder: WarrantySeriesViewHolder, position: Int) {
        // When seriesName is null or empty, nothing is bound: neither the header nor the nested
        // list.
        if (seriesName?.isNotEmpty() == true) {
            holder.seriesNameTv.text = seriesName
            if (warrantyProductList!!.size > 0) {
                // The Imei lists of all products are joined in order. For example, products with
                // 2, null and 3 imeis give 5 nested rows.
                val seriesList = arrayListOf<Imei>()
                for (pos in warrantyProductList.indices) {
                    val imeiList = warrantyProductList[pos].imeis
                    if (imeiList != null && imeiList.size > 0)
                        seriesList.addAll(imeiList)
                }
                // When no product has any imeis, the nested RecyclerView gets no adapter.
                if (seriesList.size > 0)
                    setupProductList(holder.brandSeriesRv, seriesList)
            }
        }
    }

    /**
     * This receives taps from the nested adapter and passes them on. A tap is dropped if no
     * listener has been set.
     */
    override fun onItemSelected(myPurchaseImei: Imei) {
        clickListener?.onItemSelected(myPurchaseImei)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): WarrantySeriesViewHolder {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.warranty_series_item, parent, false)
        return WarrantySeriesViewHolder(view)
    }

    /**
     * Each call creates a new nested adapter and registers this series adapter as its callback, so
     * taps reach onItemSelected above.
     */
    private fun setupProductList(view: RecyclerView, productList: List<Imei>) {
        val adapter = WarrantyProductAdapter(context, productList)
        view.adapter = adapter
        adapter.setClickListener(this)
    }
}
