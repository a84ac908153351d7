/*
 * Shows a stock summary as a list of brands and expands one brand at a time to show that brand's
 * product series, fetched per brand. In onViewCreated the fragment observes two view model results
 * and requests the summary; showBrands builds the brand list and registers this fragment as its
 * expand/collapse listener. A row click runs onItemClick, which records the brand index, that
 * row's inner list and arrow, then fetchBrandProducts; showSeries fills that held list.
 * selectedBrandIndex and productRecycler together track the open row, with -1 and null meaning
 * none is open.
 */
package org.app.pipesdukan.ui.main.growbiz.myStocks

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.Navigation
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dagger.android.support.DaggerFragment
import javax.inject.Inject
import org.app.pipesdukan.R
import org.app.pipesdukan.ui.model.MyPurchaseImeisResponse
import org.app.pipesdukan.ui.model.MyPurchaseSeries
import org.app.pipesdukan.json.NetworkUtils
import org.app.pipesdukan.utils.ProgressDisplay
import org.app.pipesdukan.json.Status
import timber.log.Timber

class MyStocksDetailFragment : DaggerFragment(), StockItemClickListener, CountListener {


    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory


    /**
     * Lazy so the factory is read on first use, which is in onViewCreated, after dagger.android
     * injection in onAttach has filled it.
     */
    private val myStocksViewModel: MyStocksViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(MyStocksViewModel::class.java)
    }

    private var brandsAdapter: MyStocksBrandAdapter? = null
    private var seriesAdapter: MyStocksSeriesAdapter? = null

    private var productRecycler: RecyclerView? = null
    /**
     * Set only by showSeries; onCount indexes into it, so a series row can be opened only after a
     * series load has arrived.
     */
    lateinit var myStocksSeriesList: List<MyPurchaseSeries>

    private lateinit var expandCollapseImageView: AppCompatImageView
    private lateinit var progress: ProgressDisplay
    /**
     * Incremented by the scroll listener and reset to 0 whenever a brand list collapses.
     */
    private var pageNumber: Int = 0

    private var brands: List<Brands> = mutableListOf()
    /**
     * Index into brands of the open brand, or -1 when none is open; fetchBrandProducts and onCount
     * both read brands at this index.
     */
    private var selectedBrandIndex = -1
    /**
     * Gates the scroll-to-bottom loading and is set back to true on every collapse.
     */
    private var canLoadMore = true

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        return inflater.inflate(R.layout.fragment_my_stocks_brand_details, null)
    }

    /**
     * Passes the selected brand's id, name and total count plus the series at index to the product
     * screen, so selectedBrandIndex must point at a loaded brand here.
     */
    override fun onCount(index: Int) {

        val bundle = Bundle()

        Timber.d("BRAND_ID MyStocksDetail:---------------------------" + brands[selectedBrandIndex].brandId!!)
        bundle.putString("PRODUCT_ID", "test_id");
        bundle.putString("PRIMARY_NAME", "test_name")
        bundle.putString("BRAND_ID", brands[selectedBrandIndex].brandId!!)
        bundle.putString("BRAND_NAME", brands[selectedBrandIndex].brandName!!)
        bundle.putString("PICKED_DATE", "test_date")
        bundle.putString("QUANTITY", "1")
        bundle.putString("INVOICE_URL", "")
        bundle.putString("RETURN_FRAGMENT", "null")
        bundle.putString("TOTAL_PRODUCTS", (brands[selectedBrandIndex].totalCount.toString()))
        bundle.putParcelable("series", myStocksSeriesList[index])
        view?.let { Navigation.findNavController(it).navigate(R.id.MyStocksProductFragment, bundle) }

    }

    // Expands the clicked brand's product list, collapsing the one that is currently open
    override fun onItemClick(
        position: Int,
        productRecylerView: RecyclerView,
        expandCollapseImageView: AppCompatImageView
    ) {
        // Nothing open: a row is adopted only if no inner list is still held, then its products
        // are fetched.
        if (selectedBrandIndex == -1) {
            if (this.productRecycler != null) return
            selectedBrandIndex = position
            this.productRecycler = productRecylerView
            this.expandCollapseImageView = expandCollapseImageView
        } else {
            // Same brand tapped again: an open list is collapsed and the selection cleared, and no
            // fetch follows.
            if (selectedBrandIndex == position) {
                if (this.productRecycler!!.visibility == View.VISIBLE) {
                    collapseProductList()
                    selectedBrandIndex = -1
                }
                return
            } else {
                // Another brand tapped: the open list is collapsed, which releases
                // productRecycler, and the selection moves to the new position. Example: brand 0
                // open, tap brand 2, collapse 0, index becomes 2, the row for 2 is adopted and
                // fetched.
                if (this.productRecycler!!.visibility == View.VISIBLE) {
                    collapseProductList()
                    selectedBrandIndex = position
                    this.expandCollapseImageView = expandCollapseImageView
                }
                // If the old list was held but not visible, nothing was released, so the click is
                // ignored and the old selection stays.
                if (this.productRecycler != null) return
                this.productRecycler = productRecylerView
            }
        }
        fetchBrandProducts()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The hosting activity must supply the progress indicator; failing fast here lets every
        // later progress call use it directly.
        if (activity is ProgressDisplay)
            progress = activity as ProgressDisplay
        else
            throw RuntimeException(context.toString() + " must implement ProgressDisplay")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both observers use this fragment as lifecycle owner and route each result through a
        // status handler.
        myStocksViewModel.purchaseImeisResult.observe(
            this,
            Observer { result ->
                handleSeriesState(result.status, result.data, result.message)
            })

        myStocksViewModel.stocksSummaryResult.observe(
            this,
            Observer { result ->
                handleBrandsState(result.status, result.data, result.message)
            })
        fetchInitialData()

        // Back swaps the host container to the landing screen instead of popping the back stack.
        view.findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            replaceFragment(
                MyStocksLandingFragment(),
                R.id.nav_host_fragment, MyStocksLandingFragment::class.java.name
            )
        }

        val nestedScrollView = view.findViewById<NestedScrollView>(R.id.myStocksDetailFragmentNestedScrollview)
        // Loads the next page once the scroll view has reached its bottom
        nestedScrollView.viewTreeObserver.addOnScrollChangedListener {
            // Looks the scroll view up again through this.view, so a callback arriving after the
            // view is gone does nothing.
            val scrollView = this.view?.findViewById<NestedScrollView>(R.id.myStocksDetailFragmentNestedScrollview)
            if (scrollView != null) {
                val lastChild = scrollView.getChildAt(scrollView.childCount - 1)
                // Zero only when the bottom of the last child meets the visible bottom. Example:
                // child bottom 2000, height 800, scrollY 1200 gives 0 and loads the next page.
                val diff: Int = lastChild.bottom - (scrollView.height + scrollView.scrollY)
                if (diff == 0) {
                    if (canLoadMore) {
                        pageNumber += 1
                        fetchBrandProducts()
                    }
                }
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
    }

    /**
     * SUCCESS asserts that data is present; LOADING and ERROR share the progress and error
     * handling with the series result.
     */
    private fun handleBrandsState(status: Status, response: StocksSummaryResponse?, message: String?) {
        when (status) {
            Status.LOADING -> showLoading()
            Status.SUCCESS -> showBrands(response!!)
            Status.ERROR -> showError(message)
        }
    }

    private fun handleSeriesState(status: Status, response: MyPurchaseImeisResponse?, message: String?) {
        when (status) {
            Status.LOADING -> showLoading()
            Status.SUCCESS -> showSeries(response!!)
            Status.ERROR -> showError(message)
        }
    }

    /**
     * Each summary result builds a new adapter over the new brands and registers this fragment
     * again as its listener.
     */
    private fun showBrands(response: StocksSummaryResponse) {
        progress.hideProgress()
        requireView().findViewById<RecyclerView>(R.id.rv_ce_brands).layoutManager =
            LinearLayoutManager(requireContext())
        brands = response.brands
        brandsAdapter = MyStocksBrandAdapter(
            requireContext(),
            brands,
        )
        requireView().findViewById<RecyclerView>(R.id.rv_ce_brands).adapter = brandsAdapter
        brandsAdapter!!.setExpandCollapseListener(this)

    }

    private fun showSeries(response: MyPurchaseImeisResponse) {
        progress.hideProgress()

        // A series result is shown only while a row's inner list is held; one that arrives after a
        // collapse is dropped.
        if(productRecycler != null) {

            myStocksSeriesList = response.series as MutableList<MyPurchaseSeries>

            seriesAdapter = MyStocksSeriesAdapter(
                requireContext(),
                response.series!! as MutableList<MyPurchaseSeries>
            )
            val layoutManager = LinearLayoutManager(requireContext())
            layoutManager.orientation = LinearLayoutManager.VERTICAL
            productRecycler!!.layoutManager = layoutManager
            productRecycler!!.visibility = View.VISIBLE
            productRecycler!!.adapter = seriesAdapter
            seriesAdapter!!.setClickListener(this)
            // The up arrow marks the row as open; collapseProductList sets it back to the down
            // arrow.
            expandCollapseImageView.setImageDrawable(
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.ic_arrow_up_popup
                )
            )
        }
    }

    private fun showError(message: String?) {
        progress.hideProgress()
        // Errors with no message only hide the progress indicator.
        if (!message.isNullOrEmpty()) {
            NetworkUtils.showToast(requireContext(), message)
        }
    }

    private fun fetchInitialData() {
        // The summary is requested only with a network connection; otherwise a no-internet toast
        // is shown.
        if(NetworkUtils.isNetworkAvailable(requireContext())) {
            myStocksViewModel.loadStocksSummary("sellInDate", "SELL_IN")
        } else {
            NetworkUtils.showNoInternetToast(requireContext())
        }
    }

    private fun fetchBrandProducts() {
        if(NetworkUtils.isNetworkAvailable(requireContext())) {
            // Loads the series for the brand at selectedBrandIndex, whose brand id must be
            // non-null.
            myStocksViewModel.loadBrandModels(
                brands[selectedBrandIndex].brandId!!,
                "SELL_IN"
            )
        } else {
            NetworkUtils.showNoInternetToast(requireContext())
        }
    }

    /**
     * Hides the open list, releases it so onItemClick can adopt another row, and resets paging.
     */
    private fun collapseProductList() {
        expandCollapseImageView.setImageDrawable(
            ContextCompat.getDrawable(
                requireContext(),
                R.drawable.ic_arrow_down_popup
            )
        )
        productRecycler!!.visibility = View.GONE
        productRecycler = null
        canLoadMore= true
        pageNumber = 0
    }

    private fun showLoading() {
        progress.showProgress()
    }

    private fun replaceFragment(
        fragment: Fragment,
        containerId: Int, tag: String
    ) {
        // Replaces whatever is in containerId and commits without adding to the back stack;
        // fragmentManager must be non-null, so this runs only while attached.
        val transaction = fragmentManager!!.beginTransaction()
        transaction.replace(containerId, fragment, tag)
        transaction.commit()
    }

}
