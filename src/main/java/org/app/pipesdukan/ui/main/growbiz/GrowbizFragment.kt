/*
 * Shows a stock summary and a month-by-month purchase and sales line chart, and links to the
 * purchase, sales, warranty, stock and sales-list screens. onAttach takes the host activity as the
 * progress display. onViewCreated subscribes to the view model's stock LiveData and wires the
 * navigation buttons. onResume then asks the view model for stock data, and each emitted state
 * goes through handleState to show progress, render the data or show a toast. updateStocks fills
 * stocksByMonthList and stockSummary, and only then calls drawSchemesChart, which reads that list.
 */
package org.app.pipesdukan.ui.main.growbiz

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter
import dagger.android.support.DaggerFragment
import org.app.pipesdukan.R
import org.app.pipesdukan.ResourceIds
import org.app.pipesdukan.json.NetworkUtils
import org.app.pipesdukan.utils.ProgressDisplay
import org.app.pipesdukan.json.Status
import org.app.pipesdukan.ui.main.growbiz.myPurchase.PurchaseActivity
import org.app.pipesdukan.ui.main.growbiz.mySales.MySalesActivity
import org.app.pipesdukan.ui.main.growbiz.mySales.MySalesResponse
import org.app.pipesdukan.ui.main.growbiz.mySales.MySalesViewModel
import org.app.pipesdukan.ui.main.growbiz.mySales.StocksByMonth
import org.app.pipesdukan.ui.main.growbiz.mySales.TotalStocks
import org.app.pipesdukan.ui.main.growbiz.myStocks.MyStocksActivity
import org.app.pipesdukan.ui.main.growbiz.sales.SalesActivity
import org.app.pipesdukan.ui.main.growbiz.warranty.WarrantyActivity
import org.app.pipesdukan.ui.main.home.date.DateFormatter

class GrowbizFragment(

) : DaggerFragment() {

    interface Listener

    private lateinit var progress: ProgressDisplay
    /**
     * Must be assigned before salesStocksModel is first read in onViewCreated, because the lazy
     * delegate uses it to build the view model.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Assigned only in updateStocks, and only when the response has at least one month;
     * drawSchemesChart reads it and runs only after that assignment.
     */
    lateinit var stocksByMonthList: MutableList<StocksByMonth>
    /**
     * Keeps the last non-empty totals, so a response without months leaves the summary texts
     * showing the previously stored figures.
     */
    private val stockSummary = TotalStocks()

    /**
     * Built on first access and scoped to this fragment, so the same view model instance and its
     * LiveData are reused until the fragment is destroyed.
     */
    private val salesStocksModel: MySalesViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(MySalesViewModel::class.java)
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater!!.inflate(R.layout.fragment_growbiz, container, false)
    }

    /**
     * The progress display must be set here, before any LiveData state arrives, because
     * handleState calls it on every status.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (activity !is ProgressDisplay) {
            throw RuntimeException("$context must implement ProgressDisplay")
        } else {
            progress = activity as ProgressDisplay
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The observer is tied to this fragment's lifecycle; a null emission is skipped by the
        // safe call.
        salesStocksModel.stocksLiveData.observe(this, Observer {
            it?.run {
                handleState(this.status, this.data, this.message)
            }
        })

        // Each tile or button starts its own activity; coming back from it triggers onResume,
        // which fetches the stock data again.
        view.findViewById<View>(ResourceIds.purchase_view).setOnClickListener {
            val intent = Intent(activity, PurchaseActivity::class.java)
            activity!!.startActivity(intent)
        }
        view.findViewById<View>(ResourceIds.sales_view).setOnClickListener {
            val intent = Intent(activity, SalesActivity::class.java)
            activity!!.startActivity(intent)
        }
        view.findViewById<View>(ResourceIds.warranty_view).setOnClickListener {
            val intent = Intent(activity, WarrantyActivity::class.java)
            activity!!.startActivity(intent)
        }
        view.findViewById<Button>(ResourceIds.iv_growbiz_view_all_btn).setOnClickListener {
            val intent = Intent(activity, MyStocksActivity::class.java)
            activity!!.startActivity(intent)
        }
        view.findViewById<Button>(ResourceIds.btn_my_sales_view_all).setOnClickListener {
            val intent = Intent(activity, MySalesActivity::class.java)
            activity!!.startActivity(intent)
        }
    }

    /**
     * Maps each status to one UI action: LOADING shows progress, SUCCESS renders the response,
     * ERROR shows the message.
     */
    private fun handleState(status: Status, response: MySalesResponse?, errorMessage: String?) {
        when (status) {
            Status.LOADING -> showLoading()
            Status.SUCCESS -> updateStocks(response)
            Status.ERROR -> showError(errorMessage)
        }
    }

    /**
     * Progress is hidden even when the response is null. The summary texts are written for any
     * non-null response, even one whose month list is empty. For example, a total value of 1500
     * and a count of 12 give the rupee-symbol string followed by 1500, and " worth of 12 products
     * in stock".
     */
    private fun updateStocks(response: MySalesResponse?) {
        progress.hideProgress()
        response?.run {
            this.stocksByMonth?.run {
                if (size > 0) {
                    stocksByMonthList = this as MutableList<StocksByMonth>
                    // totalStocks resolves to the enclosing response
                    this@GrowbizFragment.stockSummary.totalStocksCount =
                        totalStocks!!.totalStocksCount
                    this@GrowbizFragment.stockSummary.totalStocksValue =
                        totalStocks!!.totalStocksValue
                    drawSchemesChart()
                }
            }
            var stockValueText = getString(R.string.rupee_symbol_with_white_space)
            stockValueText += stockSummary.totalStocksValue
            requireView().findViewById<TextView>(ResourceIds.stockValueTv).setText(stockValueText)

            var stockCountText = " worth of "
            stockCountText += stockSummary.totalStocksCount
            stockCountText += " products in stock"
            requireView().findViewById<TextView>(ResourceIds.stockCountTv).setText(stockCountText)
        }
    }

    /**
     * A null message becomes an empty string, so a toast is still shown.
     */
    private fun showError(errorMessage: String?) {
        progress.hideProgress()
        NetworkUtils.showToast(requireContext(), errorMessage ?: "")
    }


    /**
     * Builds one x position per month, so index 0 holds the first month's purchase and sales
     * points and the first axis label. Both series use the same index, which keeps their points
     * vertically aligned.
     */
    private fun drawSchemesChart() {
        val chart = requireView().findViewById<LineChart>(ResourceIds.grow_biz_schemes_chart)
        val entriesForPurchase = ArrayList<Entry>()
        val entriesForSales = ArrayList<Entry>()
        val months = ArrayList<String>()
        for (index in stocksByMonthList.indices) {
            // The label is the short month text, then a space and apostrophe, then the short year
            // text; IndexAxisValueFormatter maps x value i to months[i].
            months.add(
                "" + DateFormatter.toMonthShort(stocksByMonthList[index].monthYear!!)
                        + " '" + DateFormatter.toShortYear(stocksByMonthList[index].monthYear!!)
            )
            entriesForPurchase.add(
                Entry(
                    index.toFloat(),
                    stocksByMonthList[index].sellinCount!!.toFloat()
                )
            )
            entriesForSales.add(
                Entry(
                    index.toFloat(),
                    stocksByMonthList[index].selloutCount!!.toFloat()
                )
            )
        }

        // The set labelled "Purchase" holds the sellinCount values and is drawn red. The set
        // labelled "Sales" holds the selloutCount values and is drawn green. The legend is
        // disabled below, so these labels are not shown.
        val salesDataSet = LineDataSet(entriesForPurchase, "Purchase")
        val purchaseDataSet = LineDataSet(entriesForSales, "Sales")

        salesDataSet.mode = LineDataSet.Mode.LINEAR
        salesDataSet.color = resources.getColor(R.color.linechart_red)
        salesDataSet.circleColor = resources.getColor(R.color.white)
        salesDataSet.fillColor = ContextCompat.getColor(requireContext(), R.color.linechart_red)
        salesDataSet.setDrawValues(false)

        purchaseDataSet.mode = LineDataSet.Mode.LINEAR
        purchaseDataSet.color = resources.getColor(R.color.linechart_green)
        purchaseDataSet.circleColor = resources.getColor(R.color.white)
        purchaseDataSet.fillColor =
            ContextCompat.getColor(requireContext(), R.color.linechart_green)
        purchaseDataSet.setDrawValues(false)


        val yAxisLeft = chart.getAxisLeft()
        yAxisLeft.setEnabled(true)
        val yAxisRight = chart.getAxisRight()
        yAxisRight.setEnabled(false)
        val xAxis = chart.getXAxis()
        xAxis.setDrawGridLines(false)
        xAxis.setDrawAxisLine(true)
        val yAxis = chart.getAxisLeft()
        chart.setDrawGridBackground(false)
        chart.getLegend().setEnabled(false)
        chart.getDescription().setEnabled(false)

        salesDataSet.setDrawCircles(false)
        purchaseDataSet.setDrawCircles(false)

        xAxis.setDrawLabels(true)
        // Resetting the minimum, maximum and label count lets each axis fit the current data again
        // on every redraw.
        xAxis.resetAxisMinimum()
        xAxis.resetAxisMaximum()
        xAxis.resetLabelCount()

        yAxis.setDrawLabels(true)
        yAxis.resetAxisMinimum()
        yAxis.resetAxisMaximum()
        yAxis.resetLabelCount()

        xAxis.setValueFormatter(IndexAxisValueFormatter(months))

        // Labels sit under the chart; scaling stays on while tap and drag highlighting are off.
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM)
        chart.setHapticFeedbackEnabled(false)
        chart.setScaleEnabled(true)
        chart.setHighlightPerTapEnabled(false)
        chart.setHighlightPerDragEnabled(false)
        val dataSets = ArrayList<LineDataSet?>()
        dataSets.add(salesDataSet)
        dataSets.add(purchaseDataSet)
        // Setting new data replaces any earlier chart content. animateX then reveals the lines
        // over 2000 ms.
        chart.setData(LineData(salesDataSet, purchaseDataSet))
        chart.animateX(2000)
    }


    private fun showLoading() {
        progress.showProgress()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
    }

    /**
     * The stock data is requested on every resume, from a fixed start date to
     * DateFormatter.getLastDayOfMonth(). Without a network connection only a toast is shown, and
     * the existing chart and texts stay as they are.
     */
    override fun onResume() {
        super.onResume()
        if (NetworkUtils.isNetworkAvailable(requireContext())) {
            salesStocksModel.fetchMyStocks(
                "2019-01-01",
                DateFormatter.getLastDayOfMonth(),
                true
            )
        } else {
            NetworkUtils.showNoInternetToast(requireContext())
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The two string arguments are read only when arguments were supplied.
        arguments?.let {
            val param1 = it.getString("param1")
            val param2 = it.getString("param2")
        }
    }

    companion object

}
