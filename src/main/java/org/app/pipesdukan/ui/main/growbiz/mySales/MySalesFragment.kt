/*
 * Shows stock totals month by month and, for the selected month, a list of stock history records
 * of one of three kinds: sell-in, sell-out or activation. When the view is created it asks
 * MySalesViewModel for the monthly totals. When they arrive, one month tab is added per entry, the
 * first month's figures are filled in and a history fetch starts for that month. Two indices drive
 * the screen: selectedIndex picks the month in stocksByMonth and selectedTab picks the record
 * kind, and changing either through its TabLayout fetches the history again. Results come back
 * through two LiveData streams that are observed for the life of the view.
 */
package org.app.pipesdukan.ui.main.growbiz.mySales

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.tabs.TabLayout
import dagger.android.support.DaggerFragment
import kotlinx.android.synthetic.main.fragment_my_sales.*
import org.app.pipesdukan.R
import org.app.pipesdukan.data.source.PreferenceHelper
import org.app.pipesdukan.json.NetworkUtils
import org.app.pipesdukan.utils.ProgressDisplay
import org.app.pipesdukan.json.Status
import org.app.pipesdukan.json.StockType
import org.app.pipesdukan.ui.main.home.date.DateFormatter
import javax.inject.Inject
import kotlin.math.roundToInt

/**
 * Needs its host activity to implement ProgressDisplay, and Dagger injects its dependencies when
 * it attaches.
 */
class MySalesFragment : DaggerFragment() {

    /**
     * Cast from the host in onAttach; the LOADING state shows it, and every success or error
     * handler hides it.
     */
    private lateinit var progress: ProgressDisplay

    @Inject
    lateinit var appPreferences: PreferenceHelper
    private var adapter: ProductListAdapter? = null
    /**
     * Position in userStocksTabLayout: 0 purchase (sell-in), 1 sales (sell-out), 2 activation.
     * loadStocks and setupStockList both branch on this value and must map it the same way.
     */
    private var selectedTab = 0
    /**
     * Position in the month TabLayout, used directly as an index into stocksByMonth because tabs
     * are added in list order.
     */
    private var selectedIndex = 0
    private var layoutManager: LinearLayoutManager? = null
    /**
     * startDate and endDate are read only as a not-null gate by the card click listeners, and they
     * become set the first time setDates runs.
     */
    private var startDate: String? = null
    private var endDate: String? = null
    /**
     * Starts empty, not null, so loadStocks can return early through isNullOrEmpty before any
     * months have loaded.
     */
    private var stocksByMonth: List<StocksByMonth>? = ArrayList()
    private var stockHistories: MutableList<StockHistory>? = ArrayList<StockHistory>()

    /**
     * Lazy, so viewModelFactory, which is injected on attach, is first read in onViewCreated;
     * ViewModelProviders scopes the model to this fragment.
     */
    private val salesStocksModel: MySalesViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory)
            .get(MySalesViewModel::class.java)
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Starts a history fetch for the selected month and kind; for example, selectedTab 1 fetches
     * SELL_OUT rows filtered on sellOutDate. Online, it returns early if no months are loaded, and
     * otherwise fetches and returns. Offline, tabs 0 to 2 fall through the when to the toast, and
     * an unknown selectedTab returns silently.
     */
    private fun loadStocks() {
        // Emptying the list and notifying the adapter first makes the previous rows disappear
        // while the new request is pending.
        stockHistories!!.clear()
        adapter?.notifyDataSetChanged()
        // Guards the stocksByMonth!![selectedIndex] lookups below; offline the guard is skipped
        // because the toast path never indexes the list.
        if (stocksByMonth.isNullOrEmpty() && NetworkUtils.isNetworkAvailable(requireContext())) {
            return
        }

        // The selected month is requested from its "-01" to its "-31" day
        when (selectedTab) {
            0 -> if (NetworkUtils.isNetworkAvailable(requireContext())) {
                salesStocksModel.fetchStockHistory(
                    stocksByMonth!![selectedIndex].monthYear + "-01",
                    stocksByMonth!![selectedIndex].monthYear + "-31",
                    "sellInDate", "SELL_IN"
                )
                return
            }
            1 -> if (NetworkUtils.isNetworkAvailable(requireContext())) {
                salesStocksModel.fetchStockHistory(
                    stocksByMonth!![selectedIndex].monthYear + "-01",
                    stocksByMonth!![selectedIndex].monthYear + "-31",
                    "sellOutDate", "SELL_OUT"
                )
                return
            }
            2 -> if (NetworkUtils.isNetworkAvailable(requireContext())) {
                salesStocksModel.fetchStockHistory(
                    stocksByMonth!![selectedIndex].monthYear + "-01",
                    stocksByMonth!![selectedIndex].monthYear + "-31",
                    "activationDate", "ACTIVATION"
                )
                return
            }
            else -> {
                return
            }
        }
        // Reached only when offline with selectedTab 0, 1 or 2.
        NetworkUtils.showNoInternetToast(requireContext())
    }

    private fun showLoading() {
        progress.showProgress()
    }

    /**
     * Routes the monthly totals state; any other status is ignored.
     */
    private fun handleMonthlyStocks(status: Status, response: MySalesResponse?, errorMsg: String?) {
        when (status) {
            Status.LOADING -> showLoading()
            Status.SUCCESS -> showMonthlyStocks(response)
            Status.ERROR -> showError(errorMsg)
            else -> {
            }
        }
    }

    private fun handleStockHistory(status: Status, response: SalesStockResponse?, errMsg: String?) {
        when (status) {
            Status.LOADING -> showLoading()
            Status.SUCCESS -> showStockHistory(response)
            Status.ERROR -> showError(errMsg)
            else -> {
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_my_sales, container, false)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host without ProgressDisplay fails here at once rather than leaving the lateinit
        // progress unset.
        if (requireActivity() is ProgressDisplay) {
            progress = requireActivity() as ProgressDisplay
        } else {
            throw RuntimeException("$context must implement ProgressDisplay")
        }

    }

    /**
     * Only a non-empty serialNoHistory replaces the list and rebuilds the adapter; an empty or
     * null result keeps the list that loadStocks already cleared.
     */
    private fun showStockHistory(response: SalesStockResponse?) {
        progress.hideProgress()
        if (response != null && response.serialNoHistory != null &&
            response.serialNoHistory!!.size > 0
        ) {
            stockHistories = response.serialNoHistory
            setupStockList()
        }
    }

    /**
     * A non-empty list gets one tab per month, labelled with the short month, an apostrophe and
     * the short year. The listener is added after the tabs, so the automatic selection of the
     * first added tab does not start a second load. An empty list shows the no-stocks view, and a
     * null response only hides the progress.
     */
    private fun showMonthlyStocks(response: MySalesResponse?) {
        progress.hideProgress()
        if (response != null && response.stocksByMonth != null) {
            if (response.stocksByMonth!!.size > 0) {
                stocksByMonth = response.stocksByMonth
                for (i in stocksByMonth!!.indices) {
                    val checkYear =
                        DateFormatter.toMonthShort(stocksByMonth!![i].monthYear!!) + " '" + DateFormatter.toShortYear(
                            stocksByMonth!![i].monthYear!!
                        )
                    tl_my_sales_options.addTab(tl_my_sales_options.newTab().setText(checkYear))
                }
                setupTabs()
                setMonthParams(selectedIndex)
                loadStocks()
                setDates()
                noStocskFoundCt.visibility = View.INVISIBLE
                mainSalesLt.visibility = View.VISIBLE
            } else {
                noStocskFoundCt.visibility = View.VISIBLE
                mainSalesLt.visibility = View.INVISIBLE
            }
        }
    }

    /**
     * Counts are rounded with roundToInt, so 12.5 becomes 13, and values get the rupee string
     * resource as a prefix. A null field leaves the text the view showed for the previous month.
     */
    private fun setMonthParams(index: Int) {
        if (stocksByMonth!![index].sellinCount != null) {
            purchaseCountTv.text = stocksByMonth!![index].sellinCount!!.roundToInt().toString()
        }

        if (stocksByMonth!![index].sellinValue != null) {
            purchaseAmountTv.text =
                getString(R.string.rupee_symbol_with_white_space) + stocksByMonth!![index].sellinValue!!.toString()
        }

        if (stocksByMonth!![index].selloutCount != null) {
            salesQuantityTv.text = stocksByMonth!![index].selloutCount!!.roundToInt().toString()
        }

        if (stocksByMonth!![index].selloutValue != null) {
            salesAmountTv.text =
                getString(R.string.rupee_symbol_with_white_space) + stocksByMonth!![index].selloutValue!!.toString()
        }

        if (stocksByMonth!![index].activationCount != null) {
            warrantyCountTv.text =
                stocksByMonth!![index].activationCount!!.roundToInt().toString()
        }

        if (stocksByMonth!![index].activationValue != null) {
            warrantyAmountTv.text =
                getString(R.string.rupee_symbol_with_white_space) + stocksByMonth!![index].activationValue!!.toString()
        }
    }

    /**
     * A null message becomes an empty toast text.
     */
    private fun showError(errorMsg: String?) {
        progress.hideProgress()
        NetworkUtils.showToast(requireContext(), errorMsg ?: "")
    }

    private fun setupViews() {

        // Offline, the totals are not requested, and nothing here retries later.
        if (NetworkUtils.isNetworkAvailable(requireContext())) {
            salesStocksModel.fetchMyStocks(
                "2018-05-01", DateFormatter.getLastDayOfMonth(),
                false
            )
        } else {
            NetworkUtils.showNoInternetToast(requireContext())
        }
        // The layout manager is set even offline, so the list can take an adapter later.
        layoutManager = LinearLayoutManager(requireContext())
        rv_my_sales.layoutManager = layoutManager

    }

    /**
     * Called from showMonthlyStocks. A month change refreshes the figures and dates before
     * fetching again, and keeps the current selectedTab.
     */
    private fun setupTabs() {
        tl_my_sales_options.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {

            override fun onTabReselected(tab: TabLayout.Tab) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}

            override fun onTabSelected(tab: TabLayout.Tab) {
                val index = tab.position
                selectedIndex = index
                setMonthParams(index)
                setDates()
                loadStocks()
            }
        })
    }

    /**
     * Both bounds add fixed day suffixes to the month string, matching the range that loadStocks
     * requests.
     */
    private fun setDates() {
        startDate = stocksByMonth!![selectedIndex].monthYear + "-01"
        endDate = stocksByMonth!![selectedIndex].monthYear + "-31"
    }


    /**
     * Builds a new adapter over stockHistories, with a StockType chosen from selectedTab. An
     * unexpected tab returns before any adapter is set, which keeps the previous one.
     */
    private fun setupStockList() {
        adapter = ProductListAdapter(requireContext(), stockHistories,
            when {
                selectedTab == 0 -> StockType.PURCHASE
                selectedTab == 1 -> StockType.SALES
                selectedTab == 2 -> StockType.ACTIVATION
                else -> {
                    return
                }
            })
        rv_my_sales.adapter = adapter
    }

    /**
     * The adapter is rebuilt for the new kind before loadStocks clears the list and fetches again
     * for the same month.
     */
    private fun setupStockTabs() {
        userStocksTabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabUnselected(tab: TabLayout.Tab) {}

            override fun onTabReselected(tab: TabLayout.Tab) {
            }

            override fun onTabSelected(tab: TabLayout.Tab) {
                selectedTab = tab.position
                setupStockList()
                loadStocks()
            }


        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        // Both observers are tied to viewLifecycleOwner, so they stop when the view is destroyed;
        // null emissions are skipped.
        salesStocksModel.stocksLiveData.observe(viewLifecycleOwner, Observer { response ->
            if (response != null) {
                handleMonthlyStocks(response.status, response.data, response.message)
            }
        })
        salesStocksModel.criteriaLiveData.observe(viewLifecycleOwner, Observer { response ->
            if (response != null) {
                handleStockHistory(response.status, response.data, response.message)
            }
        })

        // Each card passes only the selected month string to its activity. The startDate check
        // keeps the cards inactive until months have loaded, which also guards the stocksByMonth
        // index.
        cl_my_sale_purchase.setOnClickListener {
            if (startDate != null && endDate != null) {
                val purchaseIntent = Intent(requireActivity(), MySalesPurchaseActivity::class.java)
                purchaseIntent.putExtra(
                    MySalesPurchaseBrandFragment.startDateExtraKey,
                    stocksByMonth!![selectedIndex].monthYear
                )
                requireActivity().startActivity(purchaseIntent)
            }
        }

        cl_my_sales_sales.setOnClickListener {
            if (startDate != null && endDate != null) {
                val salesIntent = Intent(requireActivity(), MySalesSalesActivity::class.java)
                salesIntent.putExtra(
                    MySalesSalesBrandFragment.startDateExtraKey,
                    stocksByMonth!![selectedIndex].monthYear
                )
                requireActivity().startActivity(salesIntent)
            }
        }

        // The warranty card gets its extra key from a getter, while the other two cards use
        // constant fields.
        cl_my_sale_warranty.setOnClickListener {
            if (startDate != null && endDate != null) {
                val warrantyIntent = Intent(requireActivity(), MySalesWarrantyActivity::class.java)
                warrantyIntent.putExtra(
                    MySalesWarrantyBrandFragment.getStartDateKey(),
                    stocksByMonth!![selectedIndex].monthYear
                )
                requireActivity().startActivity(warrantyIntent)
            }
        }
        iv_my_sales_back.setOnClickListener { requireActivity().onBackPressed() }
        // Registered last. A kind change before any months arrive runs loadStocks, which returns
        // early online and shows a toast offline.
        setupStockTabs()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    interface OnFragmentInteractionListener
}
