/*
 * Lists sub-series names as group rows, each holding a nested product RecyclerView and an arrow
 * image. The adapter does not expand or collapse anything itself. A tap on a row's expand layout
 * passes the row position, the nested list and the arrow to the ItemClickListener, which does that
 * work. Until setCategoryExpandCollapseListener is called, taps reach no handler because of the
 * safe call.
 */
package org.app.pipesdukan.ui.main.growbiz.myPurchase

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.RecyclerView
import org.app.pipesdukan.R
import org.app.pipesdukan.ResourceIds

class BrandSubSeriesAdapter(private val context: Context, private val brandSubSeries: List<BrandSubSeries>) : RecyclerView.Adapter<BrandSubSeriesAdapter.GroupViewHolder>() {
    private var categoryExpandCollapseListener: ItemClickListener? = null

    /**
     * The four views are looked up once when the holder is created, so binds only set text and
     * listeners.
     */
    inner class GroupViewHolder(view: View): RecyclerView.ViewHolder(view){
        val expandLayout = itemView.findViewById<View>(ResourceIds.expandlayout) as LinearLayoutCompat
        val seriesName = itemView.findViewById<View>(ResourceIds.seriesnamee) as AppCompatTextView
        val expandArrow = itemView.findViewById<View>(ResourceIds.expandarrow) as AppCompatImageView
        val rvProduct = itemView.findViewById<View>(ResourceIds.rv_product) as RecyclerView

    }

    /**
     * Rewritten on every tap with the position of the tapped row.
     */
    private var expandedPosition = 0

    override fun getItemCount(): Int {
        return brandSubSeries.size
    }

    override fun onBindViewHolder(holder: GroupViewHolder, position: Int) {
        val model = brandSubSeries[position]

        holder.seriesName.text = model.subSeriesName

        holder.expandLayout.setOnClickListener {
      // layoutPosition is read when the tap happens, while expandedPosition below takes the
      // position captured at bind time, so the two can differ if rows move without a rebind.
      categoryExpandCollapseListener?.onItemClick(holder.layoutPosition, holder.rvProduct, holder.expandArrow)
      expandedPosition = position
        }
    }

    fun setCategoryExpandCollapseListener(categoryExpandCollapseListener: ItemClickListener) {
      this.categoryExpandCollapseListener = categoryExpandCollapseListener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BrandSubSeriesAdapter.GroupViewHolder {
      return GroupViewHolder(LayoutInflater.from(context).inflate(R.layout.list_group, parent, false))
    }

}
