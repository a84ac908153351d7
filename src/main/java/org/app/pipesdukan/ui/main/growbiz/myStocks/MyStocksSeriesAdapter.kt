/*
 * Lists series names and reports a tap on a row to a CountListener, passing the row index. Taps
 * are ignored until setClickListener is called. The amount column in the item layout is hidden for
 * every row here.
 */
package org.app.pipesdukan.ui.main.growbiz.myStocks

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import org.app.pipesdukan.R
import org.app.pipesdukan.ResourceIds
import org.app.pipesdukan.ui.model.MyPurchaseSeries

class MyStocksSeriesAdapter(private val context: Context, myStocksSeriesList: List<MyPurchaseSeries>) : RecyclerView.Adapter<MyStocksSeriesAdapter.MyStocksSeriesViewHolder>() {
    private val seriesList: List<MyPurchaseSeries>
    private var clickListener: CountListener? = null

    init {
        seriesList = myStocksSeriesList
    }

    override fun getItemCount(): Int {
        return seriesList.size
    }

    fun setClickListener(itemBrandCardClickListener: CountListener) {
        clickListener = itemBrandCardClickListener
    }

    override fun onBindViewHolder(holder: MyStocksSeriesViewHolder, position: Int) {
        holder.titleView.text = seriesList[position].seriesName
        // INVISIBLE rather than GONE keeps the amount view's space in the layout, so the row's
        // size and the title's position don't change.
        holder.amountView.visibility = View.INVISIBLE

        holder.productItemLayout.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                clickListener?.let {
                    // Passes the position captured at bind time, an index into seriesList, which
                    // can be stale if items are inserted or removed without the row being rebound.
                    it.onCount(position)
                }
            }
        })
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyStocksSeriesViewHolder {
        val itemView = LayoutInflater.from(context).inflate(R.layout.list_my_stocks_el_item, parent, false)

        return MyStocksSeriesViewHolder(itemView)
    }

    inner class MyStocksSeriesViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        val titleView: TextView = itemView.findViewById(ResourceIds.tv_el_child_title)
        val amountView: TextView = itemView.findViewById(ResourceIds.tv_product_amount)
        val productItemLayout: ConstraintLayout = itemView.findViewById(ResourceIds.cl_product_item)
    }
}
