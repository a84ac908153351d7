/*
 * Builds an estimate by listing brands and letting the user expand one brand row at a time to
 * browse its series, then navigating to a series' products. onViewCreated subscribes to the brand
 * and product LiveData and requests brands. Brand taps go through onItemClick, which records the
 * tapped row's nested RecyclerView and arrow icon and calls requestProducts. Results come back
 * through handleProductsStatus into showProducts, which fills or extends the shared products list.
 * selectedBrandIndex, productRecyclerView, pageNumber and hasMorePages together track the expanded
 * row and its paging, with -1 and null meaning no row is expanded. Dialog actions send the
 * estimate through UserEstimatesViewModel and re-observe its result on each call.
 */
package org.app.pipesdukan.ui.main.home.createEstimate

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.Navigation
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import dagger.android.support.DaggerFragment
import javax.inject.Inject
import org.app.pipesdukan.R
import org.app.pipesdukan.json.NetworkUtils
import org.app.pipesdukan.utils.ProgressDisplay
import org.app.pipesdukan.json.Resource
import org.app.pipesdukan.json.Status
import org.app.pipesdukan.ui.main.growbiz.myPurchase.BrandResponse
import org.app.pipesdukan.ui.main.growbiz.myPurchase.BrandSeries
import org.app.pipesdukan.ui.main.growbiz.myPurchase.ProductBrandResponse
import org.app.pipesdukan.ui.main.growbiz.myPurchase.ProductsBrandResponse
import org.app.pipesdukan.ui.main.growbiz.myPurchase.PurchaseProductViewModel
import org.app.pipesdukan.ui.main.home.createEstimate.json.UserEstimate
import org.app.pipesdukan.ui.main.home.createEstimate.json.UserEstimateRequest
import org.app.pipesdukan.ui.main.home.createEstimate.json.UserEstimateResponse

/**
 * Acts as the click listener for brand rows (onItemClick), for series entries (onIndexSelected)
 * and for the estimate dialog's edit, delete and share actions.
 */
class CreateEstimateFragment : DaggerFragment(), EstimateItemClickListener,
    IndexListener, EstimateActionListener{
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Assigned only when the floating button opens the dialog or after a successful share
     * response; the dialog callbacks dismiss it, so they rely on it having been shown first.
     */
    private lateinit var estimateDialog : EstimateDetailDialog
    private lateinit var progress: ProgressDisplay
    private var brandAdapter: CreateEstimateBrandAdapter? =
        null
    private  var productAdapter: CreateEstimateBrandSeriesAdapter? =
        null
    /**
     * The nested list inside the currently expanded brand row; showProducts drops any response
     * that arrives while this is null.
     */
    private var productRecyclerView: RecyclerView? = null
    private lateinit var expandCollapseImageView: AppCompatImageView
    /**
     * Zero makes the next product response replace the list; any higher value makes it append.
     */
    private var pageNumber: Int = 0
    /**
     * Cleared once the product count stops being a multiple of 20, and set back to true by
     * collapseProductList.
     */
    private var hasMorePages: Boolean = true
    private var brands = mutableListOf<ProductBrandResponse>()
    private var products = mutableListOf<BrandSeries>()
    /**
     * Index into brands of the expanded row, or -1 when none is expanded.
     */
    private var selectedBrandIndex: Int = -1
    /**
     * Lazy, so the factory is read only after DaggerFragment has injected it in onAttach.
     */
    private val createEstimateViewModel by lazy {
        ViewModelProviders.of(
            this,
            viewModelFactory
        )[CreateEstimateViewModel::class.java]
    }
    private val purchaseProductViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory)[PurchaseProductViewModel::class.java]
    }
    private val userEstimatesViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory)[UserEstimatesViewModel::class.java]
    }
    private fun showProgress() = progress.showProgress()
    /**
     * On success the current activity is finished and a fresh CreateEstimateActivity is started,
     * which reloads the screen from the start; the empty error message hides progress without
     * showing a toast.
     */
    private fun handleCreateStatus(status: Status){
        when(status){
            Status.LOADING ->  showProgress()
            Status.SUCCESS ->{
                val startCreateEstFragmentIntent = Intent(requireContext(), CreateEstimateActivity::class.java)
                activity?.finish()
                startActivity(startCreateEstFragmentIntent)
            }
            Status.ERROR ->{
                hideProgressAndShowError("")
            }
        }
    }

    private fun handleBrandsStatus(status: Status, response : BrandResponse?, message: String?){
        when(status){
            Status.LOADING -> showProgress()
            // The non-null assertion assumes every SUCCESS resource carries a body.
            Status.SUCCESS -> showBrands(response!!)
            Status.ERROR -> hideProgressAndShowError(message)
        }

    }

    private fun handleProductsStatus(status: Status, response: ProductsBrandResponse?, message: String?){
        when(status){
            Status.LOADING -> showProgress()
            Status.SUCCESS ->  Unit.apply { showProducts(response!!) }
            // Clearing the selection here makes the next brand tap behave as a first selection.
            Status.ERROR -> resetAndShowError(message)
        }
    }

    private fun handleEstimateSaveStatus(status: Status, response: UserEstimateResponse?){
        when(status){
            Status.LOADING-> showProgress()
            // Stores the returned estimate on the host activity, so the floating button later
            // opens this version, then replaces the open dialog with one built from it.
            Status.SUCCESS ->
                response?.let {
                    (activity as CreateEstimateActivity).userEstimate = it.estimate!!
                    estimateDialog.dismiss()
                    estimateDialog = EstimateDetailDialog.newInstance(it.estimate!!,this,true)
                    estimateDialog.show(parentFragmentManager,null)
                }
            Status.ERROR ->{
                hideProgressAndShowError("")
            }
        }
    }

    private fun showBrands(brandResponse: BrandResponse){
        progress.hideProgress()
        // The layout manager is set before the adapter, and the adapter is bound to the brands
        // list that onItemClick and requestProducts index into.
        requireView().findViewById<RecyclerView>(R.id.rv_ce_brands).layoutManager = LinearLayoutManager(requireContext())
        brands = brandResponse.productBrand
        brandAdapter =
            CreateEstimateBrandAdapter(requireContext(), brands)
        requireView().findViewById<RecyclerView>(R.id.rv_ce_brands)
            .adapter = brandAdapter
        brandAdapter!!.setItemClickListener(this)
    }

    /**
     * Passing null hides progress without a toast. For example, 20 series on page 0 keep
     * hasMorePages true; appending 7 more gives 27, which is not a multiple of 20, so paging
     * stops.
     */
    private fun showProducts(response: ProductsBrandResponse){
        hideProgressAndShowError(null)
        if(this.productRecyclerView != null){
            // The first page rebuilds the adapter on the same products list and points the arrow
            // up to mark the row as expanded.
            if(pageNumber == 0){
                products.clear()
                if(response.brand.brandSeries != null){
                    products.addAll(response.brand.brandSeries!!)
                }
                productAdapter = CreateEstimateBrandSeriesAdapter(
                    requireContext(),
                    products
                )
                productRecyclerView!!.layoutManager = LinearLayoutManager(requireContext()).apply {
                    orientation = LinearLayoutManager.VERTICAL
                }
                productRecyclerView!!.visibility = View.VISIBLE
                productRecyclerView!!.adapter = productAdapter
                productAdapter!!.setItemBrandCardClickListener(this)
                expandCollapseImageView?.setImageDrawable(
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.ic_arrow_up_popup
                    )
                )
            }else{
                products.addAll(response.brand.brandSeries!!)
                productAdapter!!.notifyDataSetChanged()
            }
            // A list that is not a whole number of pages means the last page was reached
            if (!(products.size % 20 == 0)) {
                hasMorePages = false
            }
        }
    }

    /**
     * Old observers are removed before a new one is attached, so repeated calls do not stack
     * handlers on the same LiveData.
     */
    private fun saveUserEstimate(userEstimate: UserEstimate){
        userEstimatesViewModel.loadUserEstimates(UserEstimateRequest(userEstimate))
        userEstimatesViewModel.userEstimates.removeObservers(this)
        userEstimatesViewModel.userEstimates.observe(this, Observer {
            it?.let {
                handleCreateStatus(it.status)
            }
        })
    }

    /**
     * A toast appears only for a non-null, non-empty message.
     */
    private fun hideProgressAndShowError(message: String?){
        progress.hideProgress()
        if(message?.isNotEmpty() == true){
            NetworkUtils.showToast(requireContext(), message)
        }
    }
    private fun resetAndShowError(message: String?){
        selectedBrandIndex = -1
        productRecyclerView = null
        hideProgressAndShowError(message)
    }
    /**
     * Casts the host, so this throws unless the fragment sits in CreateEstimateActivity.
     */
    private fun readActivityEstimate() = (activity as CreateEstimateActivity).userEstimate
    private fun loadFirstPage(){
        createEstimateViewModel.loadBrandList(0, 10)
    }

    private fun requestProducts(){
        // Requires selectedBrandIndex to point into brands; pageNumber is not sent here and only
        // decides how showProducts merges the response.
        val selectedBrand = brands[selectedBrandIndex]
        purchaseProductViewModel.fetchPurchases(selectedBrand.brandId!!, true, true)
    }

    /**
     * Requires a held product list; it detaches that list and resets paging, so the next expansion
     * starts again at page 0.
     */
    private fun collapseProductList() {
        expandCollapseImageView?.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_arrow_down_popup))
        productRecyclerView!!.visibility = View.GONE
        productRecyclerView = null
        hasMorePages = true
        pageNumber = 0
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // With a null parent, the root's layout_* attributes are not applied against the
        // container.
        return inflater.inflate(R.layout.fragment_create_estimate, null)
    }

    /**
     * Uses index as a position in the expanded brand's products and sends the brand id, the series
     * id and its sub-series to the product screen; selectedBrandIndex must not be -1.
     */
    override fun onIndexSelected(index: Int) {
        val args = Bundle().apply {
            putString("brandId", brands[selectedBrandIndex].brandId!!.toString())
            putString("seriesId", products[index].seriesId.toString())
            putParcelableArrayList("subSeriesList", ArrayList(products[index].brandSubSeries))
        }
        Navigation.findNavController(view!!).navigate(R.id.createEstimateProductFragment, args)
    }
    /**
     * Three cases. With nothing selected, it records the row and fetches. Tapping the selected row
     * collapses it if it is visible and returns without fetching. Tapping another row while the
     * current list is visible collapses it and switches the selection, then takes the new row's
     * list and fetches; if that list is not visible, the tap returns with nothing changed. For
     * example, with brand 2 expanded, tapping 5 collapses 2, sets the index to 5 and requests
     * brands[5]'s series.
     */
    override fun onItemClick(
        position: Int,
        productRecylerView: RecyclerView,
        expandCollapseImageView: AppCompatImageView
    ) {
        if(this.selectedBrandIndex == -1) {
            if(this.productRecyclerView != null) return else  {
            selectedBrandIndex = position
            this.productRecyclerView = productRecylerView
            this.expandCollapseImageView = expandCollapseImageView
            }
        }else if(this.selectedBrandIndex == position){
            if(this.productRecyclerView!!.visibility == View.VISIBLE){
                collapseProductList()
                selectedBrandIndex = -1
            }
            return
        }else if(this.selectedBrandIndex != position){
            if(this.productRecyclerView!!.visibility == View.VISIBLE){
                collapseProductList()
                selectedBrandIndex = position
                this.expandCollapseImageView = expandCollapseImageView
            }
            if(this.productRecyclerView != null) return else this.productRecyclerView = productRecylerView

        }
        requestProducts()
    }

    /**
     * The progress display comes from the host activity, and attaching to a host that does not
     * implement it throws.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        progress = if(activity is ProgressDisplay){
            activity as ProgressDisplay
        }else{
            throw RuntimeException("$context must implement ProgressDisplay")
        }
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both observers use the fragment as lifecycle owner and are attached before the first
        // brand request.
        purchaseProductViewModel.purchaseResult.observe(this, Observer {
            handleProductsStatus(it.status, it.data, it.message)
        })
        createEstimateViewModel.brandList.observe(this, Observer {
            handleBrandsStatus(it.status, it.data, it.message)
        })
        loadFirstPage()
        requireView().findViewById<ImageView>(R.id.iv_back).setOnClickListener { activity?.onBackPressed() }
        requireView().findViewById<FloatingActionButton>(R.id.open_estimate_dialog).setOnClickListener {
            // Opens the dialog with the estimate currently held by the host activity, with this
            // fragment receiving its actions.
            estimateDialog = EstimateDetailDialog.newInstance(this.readActivityEstimate(), this, true)
            estimateDialog.show(parentFragmentManager,null)
        }


        // Load the next page once the scroll view reaches its bottom
        requireView().findViewById<NestedScrollView>(R.id.createEstimateFragmentNestedScrollview).viewTreeObserver.addOnScrollChangedListener {
            val nestedScrollView = this@CreateEstimateFragment.view?.findViewById<NestedScrollView>(R.id.createEstimateFragmentNestedScrollview)
            if (nestedScrollView != null) {
                // Zero only at the exact end of scrolling: last child bottom 2400, view height
                // 1600 and scrollY 800 give 2400 - (1600 + 800) = 0.
                val bottomDetector: Int = nestedScrollView.getChildAt(nestedScrollView.childCount - 1).bottom - (nestedScrollView.height + requireView().findViewById<NestedScrollView>(R.id.createEstimateFragmentNestedScrollview).scrollY)
                if (bottomDetector == 0) {
                    if(hasMorePages && selectedBrandIndex != -1){
                        // Incrementing before the request makes showProducts append the response
                        // rather than replace the list.
                        pageNumber+=1
                        requestProducts()
                    }

                }
            }
        }


    }

    override fun onEstimateEdit(userEstimate: UserEstimate) {
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
    }

    /**
     * Dismisses the dialog first; a successful response then restarts the activity through
     * handleCreateStatus.
     */
    override fun onEstimateDelete(userEstimate: UserEstimate) {
        estimateDialog.dismiss()
        saveUserEstimate(userEstimate)
    }

    /**
     * Sends the same request as delete, but success reopens the dialog with the returned estimate
     * instead of restarting the activity.
     */
    override fun onEstimateShare(userEstimate: UserEstimate) {
        estimateDialog.dismiss()
        userEstimatesViewModel.loadUserEstimates(UserEstimateRequest(userEstimate))
        userEstimatesViewModel.userEstimates.removeObservers(this)
        userEstimatesViewModel.userEstimates.observe(this, Observer { result: Resource<UserEstimateResponse>? ->
            if(result != null){
                handleEstimateSaveStatus(result.status, result.data)
            }
        })
    }

}
