/*
 * Shows a paged product list for one brand and series, split into sub-series tabs, and lets the
 * user add products to the estimate held by the hosting CreateEstimateActivity. The arguments
 * supply the brand, the series and the sub-series list. onViewCreated picks the first sub-series,
 * then setupProductList requests page 0 and attaches an endless scroll listener that asks for 10
 * more items per page through loadNextPage. Product pages come back through the estimateProducts
 * LiveData into showProductList, which either builds the adapter or appends to the shared
 * productList. Selecting a product updates the activity's estimate and reopens
 * EstimateDetailDialog, whose delete and share callbacks send the estimate through
 * UserEstimatesViewModel and react to its status.
 */
package org.app.pipesdukan.ui.main.home.createEstimate

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.tabs.TabLayout
import javax.inject.Inject
import org.app.pipesdukan.R
import org.app.pipesdukan.data.source.PreferenceHelper
import org.app.pipesdukan.json.EndlessScrollListener
import org.app.pipesdukan.json.NetworkUtils
import org.app.pipesdukan.utils.ProgressDisplay
import org.app.pipesdukan.json.Status
import org.app.pipesdukan.ui.main.growbiz.myPurchase.BrandSubSeries
import org.app.pipesdukan.ui.main.growbiz.myPurchase.PurchaseProductViewModel
import org.app.pipesdukan.ui.main.home.createEstimate.json.CreateEstimateProductModel
import org.app.pipesdukan.ui.main.home.createEstimate.json.EstimateProducts
import org.app.pipesdukan.ui.main.home.createEstimate.json.Products
import org.app.pipesdukan.ui.main.home.createEstimate.json.UserEstimate
import org.app.pipesdukan.ui.main.home.createEstimate.json.UserEstimateRequest
import org.app.pipesdukan.ui.main.home.createEstimate.json.UserEstimateResponse

/**
 * Acts as the ProductSelectListener and EstimateActionListener passed to ProductAdapter and
 * EstimateDetailDialog, so product taps and dialog actions come back here. It must be hosted by a
 * CreateEstimateActivity that also implements ProgressDisplay.
 */
class CreateEstimateProductFragment : dagger.android.support.DaggerFragment(),
    ProductSelectListener, EstimateActionListener {

    private var layoutManager: LinearLayoutManager? = null
    /**
     * The view models are built lazily with the injected factory, so they must not be touched
     * before injection has run. Each one is scoped to this fragment.
     */
    private val purchaseProductViewModel: PurchaseProductViewModel by lazy {
        ViewModelProviders.of(
            this,
            viewModelFactory
        ).get(PurchaseProductViewModel::class.java)
    }

    private val estimateProductListViewModel: CreateEstimateViewModel by lazy {
        ViewModelProviders.of(
            this,
            viewModelFactory
        ).get(CreateEstimateViewModel::class.java)
    }
    private val userEstimatesViewModel: UserEstimatesViewModel by lazy {
        ViewModelProviders.of(
            this,
            viewModelFactory
        ).get(UserEstimatesViewModel::class.java)
    }

    private var brandId = 0
    private var seriesId = 0
    /**
     * Overwritten in onViewCreated with the first sub-series id before any request is made, and by
     * tab selection after that.
     */
    private var subSeriesId = 8890
    lateinit var subSeriesList: List<BrandSubSeries>

    private lateinit var progress: ProgressDisplay

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var estimateViewModelFactory: ViewModelProvider.Factory
    private var productAdapter: ProductAdapter? = null
    private var scrollListener: EndlessScrollListener? = null
    /**
     * Once true, loadNextPage sends no more requests; resetProductList clears it again.
     */
    private var lastPageReached = false
    lateinit var preferenceHelper: PreferenceHelper
    private lateinit var estimateDialog: EstimateDetailDialog
    private var productList = mutableListOf<Products>()
    /**
     * Marks the next response as the first page after a reset; showProductList clears it.
     */
    private var firstPage = true


    private fun handleSimpleStatus(status: Status) {
        when (status) {
            Status.LOADING -> showProgress()
            // On success the current activity is finished and a fresh CreateEstimateActivity is
            // started in its place.
            Status.SUCCESS -> {
                val intent = Intent(
                    requireContext(),
                    CreateEstimateActivity::class.java
                )
                requireActivity().finish()
                startActivity(intent)
            }
            Status.ERROR -> showError("")
        }
    }

    private fun handleProductListStatus(status: Status, data: CreateEstimateProductModel?, error: String?) {
        when (status) {
            Status.LOADING -> showProgress()
            Status.SUCCESS -> {

                // SUCCESS is expected to carry a model; a null one would throw here.
                showProductList(data!!)
            }
            Status.ERROR -> showError(error)
        }
    }

    private fun handleEstimateStatus(status: Status, data: UserEstimateResponse?) {
        when (status) {
            Status.LOADING -> showProgress()
            Status.SUCCESS -> {
                // Keeps the returned estimate in the activity so later selections build on it,
                // then swaps the open dialog for one showing that estimate.
                if (data != null) {
                    var activity = requireActivity() as CreateEstimateActivity
                    activity.userEstimate = data.estimate!!
                    estimateDialog.dismiss()
                    estimateDialog = EstimateDetailDialog.newInstance(
                        data.estimate!!,
                        this@CreateEstimateProductFragment, true
                    )
                    estimateDialog.show(parentFragmentManager, null)
                }
            }
            Status.ERROR -> showError("")
        }
    }

    private fun showProductList(data: CreateEstimateProductModel) {
        progress.hideProgress()
        if (!firstPage) {
            if (data.equals(null)) lastPageReached = true
        }
        firstPage = false

        // The adapter is built from the first response only. After resetProductList it stays
        // non-null, so even a new first page takes the else branch. Example: a reset clears the
        // list, 10 products arrive and are appended, and the range inserted is (0, 10).
        if (productAdapter == null) {
            // productList now refers to the model's own list, which later pages extend in place.
            productList = data.products!!
            productAdapter = ProductAdapter(
                requireContext(), productList,
                this@CreateEstimateProductFragment, this@CreateEstimateProductFragment
            )
            with(requireView().findViewById<RecyclerView>(R.id.rv_create_estimate_products)) {
                adapter = productAdapter
            }
            timber.log.Timber.d("----------productList size first------------------------" + productList.size + "----------------------------------------")
        } else {
            // Example: with 10 items shown and 10 more arriving, the size becomes 20 and positions
            // 10 to 19 are reported as inserted.
            productList.addAll(data.products!!)
            timber.log.Timber.d("----------productList size second------------------------" + productList.size + "----------------------------------------")
            timber.log.Timber.d("----------API list size second------------------------" + data.products!!.size + "----------------------------------------")

            // Posting to the RecyclerView delays the adapter update until the current callback
            // returns. The range covers the items just appended at the end of the grown list.
            requireView().findViewById<RecyclerView>(R.id.rv_create_estimate_products).post(object :
                Runnable {
                override fun run() {
                    productAdapter?.notifyItemRangeInserted(productList.size - data.products!!.size, data.products!!.size)
                }
            })
        }
    }

    private fun showError(error: String?) {
        progress.hideProgress()
        // A null message shows an empty toast.
        NetworkUtils.showToast(requireContext(), error ?: "")
    }

    /**
     * Throws ClassCastException unless the host is CreateEstimateActivity. Keeping the estimate
     * there lets every dialog and selection work on the same object.
     */
    private fun getCurrentEstimate() =
        (requireActivity() as CreateEstimateActivity).userEstimate

    /**
     * Clears all paging state and requests the first page (10 items, page 0) for the current
     * brand, series and sub-series. It also binds a new layout manager and builds a new scroll
     * listener for it, removing the old one from the list; the caller attaches the new one.
     */
    private fun resetProductList() {
        productList.clear()
        productAdapter?.notifyDataSetChanged()
        detachScrollListener()
        scrollListener?.let { requireView().findViewById<RecyclerView>(R.id.rv_create_estimate_products).removeOnScrollListener(it) }
        lastPageReached = false
        firstPage = true
        // The first page asks for 10 items, as loadNextPage does for each later page.
        estimateProductListViewModel.loadProducts(
            true,
            true,
            brandId,
            seriesId,
            subSeriesId,
            10,
            0
        )
        // A fresh layout manager is set on every reset, and the new scroll listener below is built
        // around it.
        layoutManager = LinearLayoutManager(requireContext())
        requireView().findViewById<RecyclerView>(R.id.rv_create_estimate_products).apply {

            setLayoutManager(this@CreateEstimateProductFragment.layoutManager)
        }

        layoutManager?.let {
            scrollListener = object : EndlessScrollListener(it) {
                override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView) {
                    loadNextPage(page)
                }
            }
        }
    }

    // Resets the paging state of the current scroll listener.
    private fun detachScrollListener() {
        scrollListener?.reset()
    }

    private fun showProgress() {
        progress.showProgress()
    }

    private fun setupProductList() {
        // resetProductList must run first, because it issues the page 0 request and creates the
        // scroll listener attached next.
        resetProductList()
        requireView().findViewById<RecyclerView>(R.id.rv_create_estimate_products)
            .addOnScrollListener(
            scrollListener!!
        )
        // Observing after the request is fine, because LiveData hands its latest value to a new
        // active observer.
        estimateProductListViewModel.estimateProducts
            .observe(this, Observer {
                it?.let { handleProductListStatus(it.status, it.data, it.message) }
            })
        setupSubSeriesTabs(subSeriesList)
    }

    private fun setupSubSeriesTabs(subSeries: List<BrandSubSeries>) {
        val tabLayout = requireView().findViewById<TabLayout>(R.id.tl_warranty_product)
        // Old tabs and listeners are cleared first. The listener is added after the tabs, so the
        // automatic selection of the first added tab does not trigger a second load of the page
        // already requested.
        tabLayout.removeAllTabs()
        tabLayout.clearOnTabSelectedListeners()
        for (item in subSeries) {
            requireView().findViewById<TabLayout>(R.id.tl_warranty_product)
                .addTab(
                    requireView().findViewById<TabLayout>(R.id.tl_warranty_product).newTab()
                        .setText(item.subSeriesName)
                )
        }
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Tabs were added in list order, so the tab position indexes subSeries directly.
                subSeriesId = subSeries[tab!!.position].subSeriesId
                resetProductList()
                // resetProductList removed the old listener and built a new one, which is attached
                // here.
                requireView().findViewById<RecyclerView>(R.id.rv_create_estimate_products).addOnScrollListener(scrollListener!!)
            }

            // On a tab switch both callbacks fire, unselecting first, so subSeriesId ends up as the
            // selected tab's and only that sub-series is loaded.
            override fun onTabUnselected(tab: TabLayout.Tab?) {
                subSeriesId = subSeries[tab!!.position].subSeriesId
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun observeEstimateUpdate(userEstimate: UserEstimate) {
        userEstimatesViewModel.loadUserEstimates(UserEstimateRequest(userEstimate))
        // userEstimates is shared with onEstimateShare. Removing earlier observers leaves only the
        // delete handler, so one result is not handled by both paths.
        userEstimatesViewModel.userEstimates.removeObservers(this)
        userEstimatesViewModel.userEstimates
            .observe(this, Observer {
                it?.let { handleSimpleStatus(it.status) }
            })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_create_estimate_product, null)

    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The hosting activity supplies the progress indicator used by every status handler.
        if (requireActivity() !is ProgressDisplay) {
            throw RuntimeException("$context must implement ProgressDisplay")
        }
        progress = requireActivity() as ProgressDisplay
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The arguments must hold brandId and seriesId as numeric strings and a non-empty
        // subSeriesList, or these lines throw.
        brandId = arguments?.getString("brandId")!!.toInt()
        seriesId = arguments?.getString("seriesId")!!.toInt()
        subSeriesList = arguments?.getParcelableArrayList<BrandSubSeries>("subSeriesList")!!
        // subSeriesId and subSeriesList must be set before setupProductList, which requests the
        // first page and builds the tabs from them.
        subSeriesId = subSeriesList[0].subSeriesId
        setupProductList()
        requireView().findViewById<ImageView>(R.id.iv_back)
            .setOnClickListener { requireActivity().onBackPressed() }
        requireView().findViewById<FloatingActionButton>(R.id.open_estimate_dialog_2)
            .setOnClickListener {
                // Each dialog shown is kept in estimateDialog so the delete and share callbacks
                // can dismiss it.
                estimateDialog = EstimateDetailDialog.newInstance(getCurrentEstimate(), this, true)
                estimateDialog.show(parentFragmentManager, null)
            }
    }

    override fun onProductSelected(product: EstimateProducts) {
        val estimate = getCurrentEstimate()
        // Each new selection adds the product's full price to the running total, e.g. 500 + 120 =
        // 620; one already in the estimate is not counted again.
        if (product !in estimate.products!!) estimate.estimatePrice!!.totalPrice =
            estimate.estimatePrice!!.totalPrice!! + product.totalPrice!!
        // Removing and then re-adding means a product equal to one already listed replaces it at
        // the end instead of being added twice.
        estimate.products!!.remove(product)
        estimate.products!!.add(product)
        estimateDialog = EstimateDetailDialog.newInstance(
            estimate,
            this, true
        )
        estimateDialog.show(parentFragmentManager, null)

    }

    override fun onEstimateEdit(estimate: UserEstimate) {
        // Editing is not handled on this screen.
    }

    override fun onEstimateDelete(estimate: UserEstimate) {
        // Closes the dialog before the request; on success handleSimpleStatus then restarts the
        // activity.
        estimateDialog.dismiss()
        observeEstimateUpdate(estimate)
    }

    override fun onEstimateShare(estimate: UserEstimate) {
        estimateDialog.dismiss()
        // Sends the same request as delete, but the result goes to handleEstimateStatus, which
        // reopens the dialog with the returned estimate.
        userEstimatesViewModel.loadUserEstimates(UserEstimateRequest(estimate))
        userEstimatesViewModel.userEstimates.removeObservers(this)
        userEstimatesViewModel.userEstimates
            .observe(this, Observer {
                it?.let { handleEstimateStatus(it.status, it.data) }
            })
    }

    fun loadNextPage(page: Int) {
        // Each later page also asks for 10 items, with the page number supplied by the scroll
        // listener. The page number is logged even when the request is skipped.
        if (!lastPageReached) {
            estimateProductListViewModel.loadProducts(
                true, true,
                brandId, seriesId, subSeriesId, 10, page
            )
        }
        timber.log.Timber.i("-------------------------page number-------------------" + page + "---------------------")
    }


}
