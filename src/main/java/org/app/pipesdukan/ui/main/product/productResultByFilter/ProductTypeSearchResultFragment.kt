/*
 * Shows a paged list of products for a set of filters, and lets the user change those filters
 * through a bottom sheet and a row of removable chips. Chosen values live in two places: the
 * shared AppState collections and fields, one per filter kind, and the filterValues set of chips.
 * The Apply button rebuilds filterValues from AppState, and buildFilterRequest turns filterValues
 * into the request. onCreate seeds both places from the activity intent and asks for page 0. The
 * view model's LiveData then drives showProductResults, which creates the adapter on the first
 * non-empty page and appends each later page requested by the endless scroll listener. Filter
 * kinds are fetched once, cached as JSON in PreferenceHelper, and onDestroy clears AppState.
 */
package org.app.pipesdukan.ui.main.product.productResultByFilter

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.Navigation
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.android.support.DaggerFragment
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_bottom_sheet_filter.*
import kotlinx.android.synthetic.main.fragment_product_type_serach_result.view.*
import org.app.pipesdukan.R
import org.app.pipesdukan.data.source.PreferenceHelper
import org.app.pipesdukan.ui.filter.ColorAdapter
import org.app.pipesdukan.ui.filter.FilterSelectionListener
import org.app.pipesdukan.ui.filter.FilterTypeAdapter
import org.app.pipesdukan.ui.filter.FilterValueAdapter
import org.app.pipesdukan.ui.filter.SearchTermListener
import org.app.pipesdukan.ui.model.FilterRequest
import org.app.pipesdukan.ui.model.FilterValue
import org.app.pipesdukan.ui.model.ProductColor
import org.app.pipesdukan.ui.model.ProductResult
import org.app.pipesdukan.ui.model.ProductResultResponse
import org.app.pipesdukan.ui.model.SelectFilterType
import org.app.pipesdukan.ui.model.SelectFilterTypeResponse
import org.app.pipesdukan.json.AppState
import org.app.pipesdukan.json.EndlessScrollListener
import org.app.pipesdukan.json.NetworkUtils
import org.app.pipesdukan.utils.ProgressDisplay
import org.app.pipesdukan.json.Status
import org.app.pipesdukan.ui.main.product.productResultByFilter.FilterValueAdapter as FilterChipAdapter

/**
 * Passes itself as the click listener to the filter type, filter value, chip and product adapters,
 * so every tap in those lists comes back to a method of this fragment.
 */
class ProductTypeSearchResultFragment : DaggerFragment(), SearchTermListener, FilterSelectionListener, FilterValueListener,ProductResultListener {

    /**
     * Has no members; onAttach only checks that the host context implements it.
     */
    interface OnFragmentInteractionListener

    @Inject
    lateinit var preferenceHelper: PreferenceHelper
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Created lazily, on first use, from the injected factory, so viewModelFactory must already be
     * injected when onCreate first calls loadProducts.
     */
    private val productSearchResultViewModel: ProductSearchResultViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(ProductSearchResultViewModel::class.java)
    }
    /**
     * Taken from the host activity in onAttach; every result and error handler below calls
     * hideProgress on it.
     */
    private lateinit var progress: ProgressDisplay
    private var filterTypeAdapter: FilterTypeAdapter? = null
    private var filterValueAdapter: FilterValueAdapter? = null
    /**
     * Drives the horizontal chip row of applied filters; it is the adapter imported under the
     * FilterChipAdapter alias, not the sheet's FilterValueAdapter.
     */
    private var filterAdapter: FilterChipAdapter? = null
    var productResultAdapter: ProductResultAdapter? = null
    private var layoutManager: LinearLayoutManager? = null
    private var rootView: View? = null
    /**
     * Set when a page comes back empty and cleared whenever the filters change; onLoadMore asks
     * for no more pages while it is set.
     */
    private var lastPageReached: Boolean = false
    /**
     * True until the first non-empty page builds the adapter, and only then does an empty page
     * show the no-product text.
     */
    private var isFirstPage: Boolean = true
    private var scrollListener: EndlessScrollListener? = null
    /**
     * Filled from the intent in onCreate and sent as both groupIds and colorGroups in each
     * request.
     */
    private var groupIds: ArrayList<String> = ArrayList()
    /**
     * The applied chips, each a name plus a filterType key; buildFilterRequest reads only this set
     * for most filter kinds, so a value affects the query only once it is here.
     */
    private val filterValues: MutableSet<FilterValue> = mutableSetOf()
    /**
     * Names of the filter kinds shown in the sheet's left list, rebuilt by addFilterValues from
     * the filter type response.
     */
    private val filterTypeList: MutableList<FilterValue> = ArrayList()
    /**
     * Values of the kind currently picked in the sheet; onSearchTermChanged clears and refills
     * this same list object, which the sheet's value adapter also holds.
     */
    private var selectedFilterValues: MutableList<FilterValue> = ArrayList()
    var productResultList: MutableList<ProductResult> = ArrayList()
    /**
     * The parsed filter type response, kept so that onSearchTermChanged can list the values of
     * whichever kind is picked.
     */
    private var selectFilterType: SelectFilterType? = null

    companion object {
    }

    /**
     * Reuses the first inflated view when the fragment comes back from the back stack, so the
     * list, its adapter and the chips keep their state instead of being inflated again.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        if (rootView!= null)
            return rootView
        rootView = inflater.inflate(R.layout.fragment_product_type_serach_result, container, false)
        return rootView
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host that lacks either interface makes attach fail at once with a RuntimeException,
        // rather than failing later on first use.
        if (context is OnFragmentInteractionListener) {
            val listener: OnFragmentInteractionListener = context
        } else {
            throw RuntimeException("$context must implement OnFragmentInteractionListener")
        }
        if (requireActivity() is ProgressDisplay) {
            progress = requireActivity() as ProgressDisplay
        } else {
            throw RuntimeException("$context must implement ProgressDisplay")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each tap builds a fresh bottom sheet and new adapters, so the sheet holds no state of
        // its own between openings; the state lives in AppState and the fragment's lists.
        view.iv_filter.setOnClickListener {
            val mBottomSheetDialog = BottomSheetDialog(requireContext())
            mBottomSheetDialog.setContentView(R.layout.fragment_bottom_sheet_filter)
            mBottomSheetDialog.setCancelable(false)
            mBottomSheetDialog.setCanceledOnTouchOutside(true)
            // Before the filter kinds have loaded, the left list is left without an adapter and
            // only the value list is shown.
            if (filterTypeList.isNotEmpty()) {
                mBottomSheetDialog.rv_filter_type.layoutManager = LinearLayoutManager(requireContext())
                filterTypeAdapter = FilterTypeAdapter(requireContext(), filterTypeList)
                mBottomSheetDialog.rv_filter_type.adapter = filterTypeAdapter
                filterTypeAdapter?.setClickListener(this@ProductTypeSearchResultFragment)
                // Restores the kind last chosen, which is saved in preferences by
                // onSearchTermChanged, so the sheet reopens on it.
                preferenceHelper.filterTypeSelected?.let { filterTypeAdapter?.filterByName(it) }
            }
            mBottomSheetDialog.rv_filter_value.layoutManager = LinearLayoutManager(requireContext())
            // Bound to selectedFilterValues, the list that onSearchTermChanged refills and then
            // pushes through updateFilterValues.
            filterValueAdapter = FilterValueAdapter(requireContext(), selectedFilterValues)
            mBottomSheetDialog.rv_filter_value.adapter = filterValueAdapter
            filterValueAdapter?.setClickListener(this@ProductTypeSearchResultFragment)
            mBottomSheetDialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
            mBottomSheetDialog.show()
            val ivClose = mBottomSheetDialog.findViewById<View>(R.id.iv_close) as ImageView
            val ivApply = mBottomSheetDialog.findViewById<View>(R.id.iv_apply) as ImageView
            ivClose.setOnClickListener { mBottomSheetDialog.dismiss() }
            // Apply turns AppState into chips: each multi-value collection gives one chip per
            // entry, and each nullable single-value field gives at most one chip. The filterType
            // strings used here must match the keys in onFilterSelected and buildFilterRequest, or
            // a chip would neither be removable nor sent. Chips are added to filterValues, which
            // is not cleared first.
            ivApply.setOnClickListener {
                // AppState.cities holds the product type names, keyed "filterType".
                AppState.cities.forEach {
                    val value = FilterValue()
                    value.filterName = it
                    value.filterType = "filterType"
                    filterValues.add(value)
                }
                AppState.filterTypes.forEach {
                    val value = FilterValue()
                    value.filterName = it
                    value.filterType = "filterBrand"
                    filterValues.add(value)
                }
                // Note the crossed pairs: categories become "filterSegment" chips, and areas
                // become "filterCategories" chips.
                AppState.categories.forEach {
                    val value = FilterValue()
                    value.filterName = it
                    value.filterType = "filterSegment"
                    filterValues.add(value)
                }
                AppState.areas.forEach {
                    val value = FilterValue()
                    value.filterName = it
                    value.filterType = "filterCategories"
                    filterValues.add(value)
                }
                // The pricing, warranty and discount kinds keep one value each, in the fields
                // applyPricing writes; for example, a chosen DP range stored in AppState.appName
                // becomes one "filterPricingDp" chip.
                AppState.appName?.let { name ->
                    val value = FilterValue()
                    value.filterName = name
                    value.filterType = "filterPricingDp"
                    filterValues.add(value)
                }
                AppState.apiBaseUrl?.let { url ->
                    val value = FilterValue()
                    value.filterName = url
                    value.filterType = "filterPricingMop"
                    filterValues.add(value)
                }
                AppState.apiKey?.let { key ->
                    val value = FilterValue()
                    value.filterName = key
                    value.filterType = "filterPricingMRP"
                    filterValues.add(value)
                }
                AppState.deviceToken?.let { token ->
                    val value = FilterValue()
                    value.filterName = token
                    value.filterType = "filterPricingNLC"
                    filterValues.add(value)
                }
                AppState.sellers.forEach {
                    val value = FilterValue()
                    value.filterName = it
                    value.filterType = "filterOembrands"
                    filterValues.add(value)
                }
                AppState.regions.forEach {
                    val value = FilterValue()
                    value.filterName = it
                    value.filterType = "filterOemmodels"
                    filterValues.add(value)
                }
                AppState.fcmToken?.let { token ->
                    val value = FilterValue()
                    value.filterName = token
                    value.filterType = "filterWarranty"
                    filterValues.add(value)
                }
                AppState.searchQuery?.let { query ->
                    val value = FilterValue()
                    value.filterName = query
                    value.filterType = "filterDiscount"
                    filterValues.add(value)
                }
                AppState.sortOrder?.let { sort ->
                    val value = FilterValue()
                    value.filterName = sort
                    value.filterType = "filterColorDiscount"
                    filterValues.add(value)
                }
                // Copies the set into a list for the chip adapter, keeping the set's insertion
                // order.
                val filterValuesList: MutableList<FilterValue> = ArrayList()
                filterValues.forEach {
                    filterValuesList.add(it)
                }
                filterAdapter?.setFilterList(filterValuesList)
                // Empties the shown results and resets paging before page 0 is requested. Because
                // the adapter already exists at this point, the new page takes the append branch
                // of showProductResults and is inserted from position 0.
                productResultList.clear()
                productResultAdapter?.notifyDataSetChanged()
                lastPageReached = false
                resetScrollListener()
                loadProducts(0,10)
                mBottomSheetDialog.cancel()
            }
        }

        // Sends the back press to the activity, so leaving this screen behaves exactly like the
        // system back button.
        view.iv_back.setOnClickListener {
            requireActivity().onBackPressed()
        }

        // The first chip row shows only what onCreate put into filterValues from the intent, which
        // is brand, OEM brand and OEM model values plus AppState cities and areas.
        val filterValuesList: MutableList<FilterValue> = ArrayList()
        filterValues.forEach {
            filterValuesList.add(it)
        }
        val horizontalLayout = LinearLayoutManager(
            requireContext(),
            LinearLayoutManager.HORIZONTAL,
            false
        )
        view.filter_recyclerView.layoutManager = horizontalLayout
        filterAdapter = FilterChipAdapter(requireContext(), filterValuesList)
        view.filter_recyclerView.adapter = filterAdapter
        filterAdapter?.setClickListener(this@ProductTypeSearchResultFragment)

        if (NetworkUtils.isNetworkAvailable(requireContext())) {
            // Filter kinds are fetched only when no cached JSON exists; otherwise the cached
            // string is parsed and used without a network call.
            if (preferenceHelper.filterList.isNullOrEmpty()) {
                productSearchResultViewModel.loadFilterTypes()
            } else {
                //If response is saved locally
                val filterResponse = preferenceHelper.filterList
                // Known to be non-empty here because of the isNullOrEmpty check above.
                selectFilterType = AppState.jsonToFilterType(filterResponse!!)
                addFilterValues(selectFilterType)
            }
        }
        else{
            // When offline, neither the cache nor the network is used, so the sheet has no filter
            // kinds until the fragment is created again.
            NetworkUtils.showNoInternetToast(requireActivity())
        }

        // The observer is registered with the fragment as its lifecycle owner and lasts until
        // onDestroy; the hasObservers check stops a second registration when onViewCreated runs
        // again for the cached view. As LiveData, it hands its latest value to a new observer, so
        // the page requested in onCreate is shown here.
        if (!productSearchResultViewModel.productResultData.hasObservers()) productSearchResultViewModel.productResultData.observe(
            this, Observer {
                it?.let { resource ->
                    handleProductResultState(resource.status, resource.data, resource.message)
                }
            }
        )

        // Uses the same single-registration guard for the filter type result, which reaches
        // handleFilterTypeResponse on success.
        if (!productSearchResultViewModel.filterTypeData.hasObservers()) productSearchResultViewModel.filterTypeData.observe(
            this, Observer {
                it?.let { resource ->
                    handleFilterTypeState(resource.status, resource.data, resource.message)
                }
            }
        )
    }

    /**
     * Opens the color list dialog; a null list shows nothing.
     */
    override fun onColorsSelected(productColors: List<ProductColor>?) {
        showColorDialog(productColors)
    }

    /**
     * Called when a chip is tapped. The chip's value is removed from its AppState store, or the
     * store's field is set to null for single-value kinds, and the chip is removed from
     * filterValues. An unknown filterType returns before any reload; every known key falls through
     * to a reload of page 0.
     */
    override fun onFilterSelected(filters: FilterValue) {
        when (filters.filterType) {
            "filterType" -> {
                AppState.cities.remove(filters.filterName)
                filterValues.remove(filters)
                productResultList.clear()
                productResultAdapter?.notifyDataSetChanged()
            }
            "filterBrand" -> {
                AppState.filterTypes.remove(filters.filterName)
                filterValues.remove(filters)
                productResultList.clear()
                productResultAdapter?.notifyDataSetChanged()
            }
            "filterCategories" -> {
                AppState.areas.remove(filters.filterName)
                filterValues.remove(filters)
                productResultList.clear()
                productResultAdapter?.notifyDataSetChanged()
            }
            "filterSegment" -> {
                AppState.categories.remove(filters.filterName)
                filterValues.remove(filters)
                productResultList.clear()
                productResultAdapter?.notifyDataSetChanged()
            }
            "filterPricingDp" -> {
                AppState.appName = null
                filterValues.remove(filters)
                productResultList.clear()
                productResultAdapter?.notifyDataSetChanged()
            }
            "filterPricingMop" -> {
                AppState.apiBaseUrl = null
                filterValues.remove(filters)
                productResultList.clear()
                productResultAdapter?.notifyDataSetChanged()
                productResultList.clear()
                productResultAdapter?.notifyDataSetChanged()
            }
            "filterPricingMRP" -> {
                AppState.apiKey = null
                filterValues.remove(filters)
                productResultList.clear()
                productResultAdapter?.notifyDataSetChanged()
            }
            "filterPricingNLC" -> {
                AppState.deviceToken = null
                filterValues.remove(filters)
                productResultList.clear()
                productResultAdapter?.notifyDataSetChanged()
            }
            "filterOembrands" -> {
                AppState.sellers.remove(filters.filterName)
                filterValues.remove(filters)
                productResultList.clear()
                productResultAdapter?.notifyDataSetChanged()
            }
            "filterOemmodels" -> {
                AppState.regions.remove(filters.filterName)
                filterValues.remove(filters)
                productResultList.clear()
                productResultAdapter?.notifyDataSetChanged()
            }
            "filterWarranty" -> {
                AppState.fcmToken = null
                filterValues.remove(filters)
                productResultList.clear()
                productResultAdapter?.notifyDataSetChanged()
            }
            "filterDiscount" -> {
                AppState.searchQuery = null
                filterValues.remove(filters)
                productResultList.clear()
                productResultAdapter?.notifyDataSetChanged()
            }
            "filterColorDiscount" -> {
                AppState.sortOrder = null
                filterValues.remove(filters)
                productResultList.clear()
                productResultAdapter?.notifyDataSetChanged()
            }
            else -> return
        }
        // Paging starts over: clearing lastPageReached lets onLoadMore request pages again, and
        // page 0 is fetched with the reduced filter set.
        lastPageReached = false
        resetScrollListener()
        loadProducts(0, 10)
    }

    /**
     * Called when a value in the sheet is tapped. It updates AppState only, and chips follow later
     * when Apply rebuilds them. Pricing values arrive under their sheet names, such as "Filter by
     * MOP", which are mapped here to their chip keys. Unknown kinds are ignored.
     */
    override fun onFilterValueSelected(filterValue: FilterValue) {
        when (filterValue.filterType) {
            "filterType" -> toggleFilter(filterValue, AppState.cities)
            "filterBrand" -> toggleFilter(filterValue, AppState.filterTypes)
            "Filter by MOP" -> applyPricing(filterValue, "filterPricingMop") { AppState.apiBaseUrl = it }
            "Filter by MRP" -> applyPricing(filterValue, "filterPricingMRP") { AppState.apiKey = it }
            "Filter by NLC" -> applyPricing(filterValue, "filterPricingNLC") { AppState.deviceToken = it }
            "Filter by DP" -> applyPricing(filterValue, "filterPricingDp") { AppState.appName = it }
            "filterCategories" -> toggleFilter(filterValue, AppState.areas)
            "filterSegment" -> toggleFilter(filterValue, AppState.categories)
            "filterOembrands" -> toggleSimple(filterValue, AppState.sellers)
            "filterOemmodels" -> toggleSimple(filterValue, AppState.regions)
            "filterWarranty" -> applyPricing(filterValue, "filterWarranty") { AppState.fcmToken = it }
            "filterDiscount" -> applyPricing(filterValue, "filterDiscount") { AppState.searchQuery = it }
            "filterColorDiscount" -> applyPricing(filterValue, "filterColorDiscount") { AppState.sortOrder = it }
            else -> {

            }
        }
    }

    /**
     * A selected value adds its name to the store. Deselecting removes the name and also drops the
     * matching chip at once. A null name returns before either change.
     */
    private fun toggleFilter(filterValue: FilterValue, set: MutableSet<String>) {
        if (filterValue.isSelected) {
            set.add(filterValue.filterName ?: return)
        } else {
            set.remove(filterValue.filterName ?: return)
            filterValues.remove(filterValue)
        }
    }

    /**
     * Adds or removes the name like toggleFilter, but leaves filterValues as it is, so a
     * deselected OEM brand or model chip stays until it is tapped.
     */
    private fun toggleSimple(filterValue: FilterValue, set: MutableSet<String>) {
        filterValue.filterName?.let {
            if (filterValue.isSelected) set.add(it)
            else set.remove(it)
        } ?: return
    }

    // Only one value per pricing-like filter is kept, so older chips of that kind are dropped.
    private fun applyPricing(filterValue: FilterValue, key: String, setter: (String) -> Unit) {
        // Deselecting does nothing, so the field keeps its range until that kind's chip is removed
        // or the fragment is destroyed.
        if (filterValue.isSelected) {
            setter(filterValue.filterName ?: return)
            // Removing the existing chips of this kind leaves room for Apply to add one chip from
            // the new field value; for example, picking a second MOP range replaces the first MOP
            // chip instead of adding to it.
            filterValues.removeAll { it.filterType == key }
        }
    }

    /**
     * A null status, or any status other than the three handled, is ignored.
     */
    private fun handleProductResultState(status: Status?, response: ProductResultResponse?, message: String?) {
        when (status) {
            Status.LOADING -> showLoading()
            Status.SUCCESS -> showProductResults(response)
            Status.ERROR -> showError(message)
            else -> {

            }
        }
    }

    private fun handleFilterTypeState(status: Status?, response: SelectFilterTypeResponse?, message: String?) {
        when (status) {
            Status.LOADING -> showLoading()
            Status.SUCCESS -> handleFilterTypeResponse(response)
            Status.ERROR -> showError(message)
            else -> {

            }
        }
    }

    /**
     * An empty page marks the end of paging. The first non-empty page creates the adapter, the
     * layout manager and the endless scroll listener. Each later page is appended to the same
     * list.
     */
    private fun showProductResults(response: ProductResultResponse?) {
        progress.hideProgress()
        response?.let {
            it.products?.let { products ->
                if (products.isEmpty()) {
                    lastPageReached = true
                    if (isFirstPage){
                        requireView().findViewById<TextView>(R.id.tv_no_product).visibility = View.VISIBLE
                    }
                } else {
                    requireView().findViewById<TextView>(R.id.tv_no_product).visibility = View.GONE
                    if (productResultAdapter == null) {
                        // The adapter holds the response's own list, so the addAll calls on
                        // productResultList in the else branch also update the adapter's data.
                        productResultList = products as MutableList<ProductResult>
                        productResultAdapter = ProductResultAdapter(requireContext(), productResultList)
                        requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter = productResultAdapter
                        productResultAdapter?.setClickListener(this)
                        timber.log.Timber.i("-----------First time productResult size -----------" + productResultList.size + "----------")
                        layoutManager = LinearLayoutManager(requireContext())
                        requireView().findViewById<RecyclerView>(R.id.recyclerView).layoutManager = layoutManager
                        layoutManager?.let { manager ->
                            scrollListener = object : EndlessScrollListener(manager) {
                                override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView) {
                                    this@ProductTypeSearchResultFragment.onLoadMore(page)
                                }
                            }
                        }
                        requireView().findViewById<RecyclerView>(R.id.recyclerView)
                            .addOnScrollListener(scrollListener!!)
                        // From here on, every page, including page 0 after a filter change, takes
                        // the append branch.
                        isFirstPage = false
                    } else {
                        // Read before addAll so it indexes the first new row; with 10 rows shown
                        // and 10 new, rows 10 to 19 are reported as inserted.
                        val positionStart = productResultList.size
                        productResultList.addAll(products)
                        // The insert notice is posted to the RecyclerView's message queue, so it
                        // runs after the current work on the view finishes.
                        requireView().findViewById<RecyclerView>(R.id.recyclerView).post {
                            productResultAdapter?.let { adapter ->
                                adapter.notifyItemRangeInserted(positionStart, products.size)
                            }
                        }
                        timber.log.Timber.i("-----------Second time productResult size -----------" + productResultList.size + "----------")
                    }
                }
            }
        }
    }

    /**
     * Rebuilds the list of filter kinds from the response and seeds the value list with product
     * type names. A null response changes nothing. Kinds are added in a fixed order: type, brand,
     * category, warranty, discount, color discount, OEM brand, OEM model, segment, and then the
     * DP, MOP, MRP and NLC pricing kinds.
     */
    private fun addFilterValues(type: SelectFilterType?) {
        type?.let {
            if (filterTypeList.isNotEmpty()) {
                filterTypeList.clear()
            }
            // Product type names seed the value list because the sheet opens on "Filter by Product
            // Types", set in onCreate. selectedFilterValues is cleared first, so a second call
            // does not append.
            resetSelected()
            type.productTypes?.forEach { response ->
                response?.typeName?.let {
                    val filterValue = FilterValue()
                    filterValue.filterName = it
                    filterValue.filterType = "filterType"
                    selectedFilterValues.add(filterValue)
                }
            }
            type.typeFilter?.let {
                val filterValue = FilterValue()
                filterValue.filterName = it
                filterTypeList.add(filterValue)
            }
            type.brandFilter?.let {
                val filterValue = FilterValue()
                filterValue.filterName = it
                filterTypeList.add(filterValue)
            }
            type.categoryFilter?.let {
                val filterValue = FilterValue()
                filterValue.filterName = it
                filterTypeList.add(filterValue)
            }
            type.warrantyFilter?.let {
                val filterValue = FilterValue()
                filterValue.filterName = it
                filterTypeList.add(filterValue)
            }
            // Unlike the other kinds, this one is added even when productDiscountFilter is null,
            // and then its entry has a null name.
            val filterValue = FilterValue()
            filterValue.filterName = type.productDiscountFilter
            filterTypeList.add(filterValue)
            type.colorDiscountFilter?.let {
                val filterValue = FilterValue()
                filterValue.filterName = it
                filterTypeList.add(filterValue)
            }
            type.oemBrandFilter?.let {
                val filterValue = FilterValue()
                filterValue.filterName = it
                filterTypeList.add(filterValue)
            }
            type.oemModelFilter?.let {
                val filterValue = FilterValue()
                filterValue.filterName = it
                filterTypeList.add(filterValue)
            }
            type.segmentFilter?.let {
                val filterValue = FilterValue()
                filterValue.filterName = it
                filterTypeList.add(filterValue)
            }
            // A pricing kind is listed only when both its pricing block and that block's own
            // filter label are present; the inner it refers to the pricing block, not to
            // productPricing.
            type.productPricing?.let { it1 ->
                it1.dpPricing?.let {
                    it.dpFilter?.let {
                        val filterValue = FilterValue()
                        filterValue.filterName = it
                        filterTypeList.add(filterValue)
                    }
                }
                it1.mopPricing?.let {
                    it.mopFilter?.let {
                        val filterValue = FilterValue()
                        filterValue.filterName = it
                        filterTypeList.add(filterValue)
                    }
                }
                it1.mrpPricing?.let {
                    it.mrpFilter?.let {
                        val filterValue = FilterValue()
                        filterValue.filterName = it
                        filterTypeList.add(filterValue)
                    }
                }
                it1.nlcPricing?.let {
                    it.nlcFilter?.let {
                        val filterValue = FilterValue()
                        filterValue.filterName = it
                        filterTypeList.add(filterValue)
                    }
                }
            }
        }
    }

    /**
     * Only the first element of the response list is used. It is cached as JSON, so later views
     * parse it instead of fetching again, so the list is expected to hold at least one entry.
     */
    private fun handleFilterTypeResponse(response: SelectFilterTypeResponse?) {
        progress.hideProgress()
        response?.let {
            it.response?.let { responses ->
                preferenceHelper.filterList = AppState.filterTypeToJson(responses[0])
                selectFilterType = responses[0]
                addFilterValues(selectFilterType)
            }
        }
    }

    /**
     * The request is built from filterValues at the time of the call. When offline, a toast is
     * shown and no request is sent, so no LOADING state is produced.
     */
    private fun loadProducts(page: Int,pageSize: Int){
        if (NetworkUtils.isNetworkAvailable(requireContext())) {
            productSearchResultViewModel.searchProducts(buildFilterRequest(),page, pageSize)
        }
        else{
            NetworkUtils.showNoInternetToast(requireActivity())
        }
    }

    /**
     * Uses a plain dialog with no title, showing one row per color; a null list opens nothing.
     */
    private fun showColorDialog(colorList: List<ProductColor>?) {
        if (colorList != null) {
            val dialog = Dialog(requireContext())
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.setContentView(R.layout.color_dialog_view)
            // The scroll listener already holds its own reference to the product list's manager,
            // so reassigning this field does not affect paging.
            layoutManager = LinearLayoutManager(requireContext())
            dialog.findViewById<RecyclerView>(R.id.rv_color).layoutManager = layoutManager
            val mAdapter = ColorAdapter(requireContext(), colorList)
            dialog.findViewById<RecyclerView>(R.id.rv_color).adapter = mAdapter
            dialog.show()
        }
    }

    /**
     * Hides the progress first, then shows the server message, or a generic one when it is null.
     */
    private fun showError(message: String?) {
        progress.hideProgress()
        NetworkUtils.showToast(requireContext(), message ?: "Something went wrong")
    }

    /**
     * Builds the request mostly from the chips in filterValues; states and areas are instead read
     * straight from AppState, so "filterCategories" chips add nothing of their own. When several
     * chips of one range kind exist, the last one in the set's insertion order wins.
     */
    private fun buildFilterRequest(): FilterRequest {
        val typeNames = mutableListOf<String>()
        val brandNames = mutableListOf<String>()
        val segmentName = mutableListOf<String>()
        val oemBrands = mutableListOf<String>()
        val oemModels = mutableListOf<String>()

        var lowWarranty: String? = null
        var highWarranty: String? = null
        var lowDiscount: String? = null
        var highDiscount: String? = null
        var lowDp: String? = null
        var highDp: String? = null
        var lowMop: String? = null
        var highMop: String? = null
        var lowMrp: String? = null
        var highMrp: String? = null
        var lowNlc: String? = null
        var highNlc: String? = null
        var colorLowDiscount: String? = null
        var colorHighDiscount: String? = null

        val stateList = mutableListOf<String>()
        val areaList = mutableListOf<String>()

        // Copied into new lists so the request does not share the mutable AppState sets.
        AppState.states.forEach { stateList.add(it) }
        AppState.areas.forEach { areaList.add(it) }

        // Range values are stored as "low - high"; pricing ones also carry a label prefix.
        for (value in filterValues) {
            when (value.filterType) {

                "filterType" -> value.filterName?.let { typeNames.add(it) }

                "filterBrand" -> value.filterName?.let { brandNames.add(it) }

                "filterCategories" -> {  }

                "filterSegment" -> value.filterName?.let { segmentName.add(it) }

                "filterWarranty" -> {
                    // Every range name must contain a "-". A name of "1 - 3" splits into "1 " and
                    // " 3", and these are stored with their spaces.
                    value.filterName?.split("-")?.let {
                        lowWarranty = it[0]
                        highWarranty = it[1]
                    }
                }

                "filterDiscount" -> {
                    value.filterName?.split("-")?.let {
                        lowDiscount = it[0]
                        highDiscount = it[1]
                    }
                }

                "filterPricingDp" -> {
                    value.filterName?.split("-")?.let {
                        // The label prefix is removed from the low half only: "DP:  ₹100 - 500"
                        // gives lowDp "100 " and highDp " 500".
                        lowDp = it[0].removePrefix("DP:  ₹")
                        highDp = it[1]
                    }
                }

                "filterPricingMop" -> {
                    value.filterName?.split("-")?.let {
                        lowMop = it[0].removePrefix("MOP:  ₹")
                        highMop = it[1]
                    }
                }

                "filterPricingMRP" -> {
                    value.filterName?.split("-")?.let {
                        lowMrp = it[0].removePrefix("MRP:  ₹")
                        highMrp = it[1]
                    }
                }

                "filterPricingNLC" -> {
                    value.filterName?.split("-")?.let {
                        lowNlc = it[0].removePrefix("NLC:  ₹")
                        highNlc = it[1]
                    }
                }

                "filterOemmodels" -> value.filterName?.let { oemModels.add(it) }

                "filterOembrands" -> value.filterName?.let { oemBrands.add(it) }

                "filterColorDiscount" -> {
                    value.filterName?.split("-")?.let {
                        colorLowDiscount = it[0]
                        colorHighDiscount = it[1]
                    }
                }
            }
        }

        val request = FilterRequest()

        // The same group ids are sent for both product groups and color groups.
        request.groupIds = groupIds
        request.colorGroups = groupIds

        request.brandName = brandNames
        // Model brand and scheme are always sent as empty lists, and OEM brands and models are
        // collected above but not set on the request.
        request.modelBrand = emptyList()
        request.typeName = typeNames

        // Categories come from AppState.areas and subcategories from AppState.states, the sets
        // filled from the intent extras in onCreate.
        request.categoryName = areaList
        request.subcategoryName = stateList

        request.segmentName = segmentName
        request.schemeName = emptyList()

        // Warranty
        request.lowWarranty = lowWarranty
        request.highWarranty = highWarranty

        // Discount
        request.lowDiscount = lowDiscount
        request.highDiscount = highDiscount

        request.lowDp = lowDp
        request.highDp = highDp

        request.lowMop = lowMop
        request.highMop = highMop

        // MRP / NLC
        request.lowMrp = lowMrp
        request.highMrp = highMrp

        request.lowNlc = lowNlc
        request.highNlc = highNlc

        // Color discount
        request.colorLowDiscount = colorLowDiscount
        request.colorHighDiscount = colorHighDiscount

        timber.log.Timber.i(request.toString())
        return request
    }

    /**
     * Does nothing until showProductResults has created the listener, so on the first load only
     * lastPageReached governs paging.
     */
    private fun resetScrollListener() {
        scrollListener?.reset()
    }

    private fun showLoading() {
        progress.showProgress()
    }

    /**
     * The product is posted as a sticky event, so EventBus keeps it and delivers it to the details
     * screen even though that screen subscribes after navigate has been called.
     */
    override fun onProductResultSelected(productResult: ProductResult) {
        Navigation.findNavController(requireView()).navigate(R.id.productDetailsFragment2)
        org.greenrobot.eventbus.EventBus.getDefault().postSticky(productResult)
    }

    /**
     * Clears the chips and product types left from earlier, sets the sheet's start kind, then
     * reads the filters from the host activity's intent extras rather than from fragment
     * arguments. It ends by requesting page 0 before any view exists; the result is shown once
     * onViewCreated observes the LiveData.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        filterValues.clear()
        // Only cities is cleared here; areas and states keep whatever is in them, which is empty
        // after a previous instance's onDestroy.
        AppState.cities.clear()
        preferenceHelper.filterTypeSelected = "Filter by Product Types"
        requireActivity().intent.extras?.let {
            val param1 = it.getString("param1")
            val param2 = it.getString("param2")
            it.getString("filterCategories")?.let { response ->
                AppState.areas.add(response)
            }
            it.getString("filterSubCategories")?.let { response ->
                AppState.states.add(response)
            }
            it.getString("filterType")?.let { response ->
                AppState.cities.add(response)
            }

            // When extras exist, they must carry groupIds, because a missing list fails this
            // non-null cast; with no extras, groupIds stays empty.
            groupIds = it.getStringArrayList("groupIds") as ArrayList<String>

            // An empty extra string is skipped, so it yields neither a store entry nor a chip.
            it.getString("filterBrand")?.let { response ->
                if (response.isNotEmpty()) {
                    AppState.filterTypes.add(response)
                    val filterValue = FilterValue()
                    filterValue.filterName = response
                    filterValue.filterType = "filterBrand"
                    filterValues.add(filterValue)
                }
            }
            it.getString("filterOembrands")?.let { response ->
                if (response.isNotEmpty()) {
                    AppState.sellers.add(response)
                    val filterValue = FilterValue()
                    filterValue.filterName = response
                    filterValue.filterType = "filterOembrands"
                    filterValues.add(filterValue)
                }
            }
            it.getString("filterOemmodels")?.let { response ->
                if (response.isNotEmpty()) {
                    AppState.regions.add(response)
                    val filterValue = FilterValue()
                    filterValue.filterName = response
                    filterValue.filterType = "filterOemmodels"
                    filterValues.add(filterValue)
                }
            }
            // Cities and areas become chips after all extras are read, so the type and category
            // from the intent appear in the first chip row.
            AppState.cities.forEach {
                val filterValue = FilterValue()
                filterValue.filterName = it
                filterValue.filterType = "filterType"
                filterValues.add(filterValue)
            }
            AppState.areas.forEach {
                val filterValue = FilterValue()
                filterValue.filterName = it
                filterValue.filterType = "filterCategories"
                filterValues.add(filterValue)
            }
        }
        // Paging is set up as for a filter change, though on first creation the adapter and
        // listener are still null, so only loadProducts has an effect.
        productResultList.clear()
        productResultAdapter?.notifyDataSetChanged()
        resetScrollListener()
        loadProducts(0,10)
    }

    /**
     * Called when a kind is picked in the sheet. It replaces selectedFilterValues with that kind's
     * values, saves the kind in preferences so a reopened sheet starts on it, and pushes the list
     * to the value adapter. An unknown kind returns without touching the list or the adapter.
     */
    override fun onSearchTermChanged(typeName: String) {
        when (typeName) {
            "Filter by OemBrands" -> {
                resetSelected()
                selectFilterType?.oemBrands?.forEach {
                    val filterValue = FilterValue()
                    filterValue.filterType = "filterOembrands"
                    filterValue.filterName = it
                    selectedFilterValues.add(filterValue)
                }
                preferenceHelper.filterTypeSelected = "Filter by OemBrands"
            }
            "Filter by OemModels" -> {
                resetSelected()
                selectFilterType?.oemModels?.forEach {
                    val filterValue = FilterValue()
                    filterValue.filterType = "filterOemmodels"
                    filterValue.filterName = it
                    selectedFilterValues.add(filterValue)
                }
                preferenceHelper.filterTypeSelected = "Filter by OemModels"
            }
            "Filter by Product Types" -> {
                resetSelected()
                selectFilterType?.productTypes?.forEach { response ->
                    response?.typeName?.let {
                        val filterValue = FilterValue()
                        filterValue.filterType = "filterType"
                        filterValue.filterName = it
                        selectedFilterValues.add(filterValue)
                    }
                }
                preferenceHelper.filterTypeSelected = "Filter by Product Types"
            }
            "Filter by Warranties" -> {
                resetSelected()
                selectFilterType?.productWarranty?.forEach {
                    // Builds a range label such as "1 - 3", which buildFilterRequest later splits
                    // on "-".
                    val filterName = it.lowWarranty + " - " + it.highWarranty
                    if (filterName.isNotEmpty()) {
                        val filterValue = FilterValue()
                        filterValue.filterType = "filterWarranty"
                        filterValue.filterName = filterName
                        selectedFilterValues.add(filterValue)
                    }
                }
                preferenceHelper.filterTypeSelected = "Filter by Warranties"
            }
            "Filter by Brands" -> {
                resetSelected()
                selectFilterType?.productBrands?.forEach {
                    it.brandName?.let { name ->
                        val filterValue = FilterValue()
                        filterValue.filterType = "filterBrand"
                        filterValue.filterName = name
                        selectedFilterValues.add(filterValue)
                    }
                }
                preferenceHelper.filterTypeSelected = "Filter by Brands"
            }
            "Filter by Product Categories" -> {
                resetSelected()
                selectFilterType?.productCategories?.forEach {
                    it.categoryName?.let { name ->
                        val filterValue = FilterValue()
                        filterValue.filterType = "filterCategories"
                        filterValue.filterName = name
                        selectedFilterValues.add(filterValue)
                    }
                }
                preferenceHelper.filterTypeSelected = "Filter by Product Categories"
            }
            "Filter by MOP" -> {
                resetSelected()
                // Pricing values are tagged with their sheet name, such as "Filter by MOP", which
                // onFilterValueSelected maps to a chip key; lowMop 100 and highMop 500 give "MOP:
                // ₹100 - 500".
                selectFilterType?.productPricing?.mopPricing?.mop?.forEach {
                    val filterName = "MOP:  ₹" + it.lowMop + " - " + it.highMop
                    if (filterName.isNotEmpty()) {
                        val filterValue = FilterValue()
                        filterValue.filterType = "Filter by MOP"
                        filterValue.filterName = filterName
                        selectedFilterValues.add(filterValue)
                    }
                }
                preferenceHelper.filterTypeSelected = "Filter by MOP"
            }
            "Filter by MRP" -> {
                resetSelected()
                selectFilterType?.productPricing?.mrpPricing?.mrp?.forEach {
                    val filterName = "MRP:  ₹" + it.lowMrp + " - " + it.highMrp
                    if (filterName.isNotEmpty()) {
                        val filterValue = FilterValue()
                        filterValue.filterType = "Filter by MRP"
                        filterValue.filterName = filterName
                        selectedFilterValues.add(filterValue)
                    }
                }
                preferenceHelper.filterTypeSelected = "Filter by MRP"
            }
            "Filter by NLC" -> {
                resetSelected()
                selectFilterType?.productPricing?.nlcPricing?.nlc?.forEach {
                    val filterName = "NLC:  ₹" + it.lowNlc + " - " + it.highNlc
                    if (filterName.isNotEmpty()) {
                        val filterValue = FilterValue()
                        filterValue.filterType = "Filter by NLC"
                        filterValue.filterName = filterName
                        selectedFilterValues.add(filterValue)
                    }
                }
                preferenceHelper.filterTypeSelected = "Filter by NLC"
            }
            "Filter by color Discount" -> {
                resetSelected()
                selectFilterType?.colorDiscount?.forEach {
                    val filterName = it.colorLowDiscount + " - " + it.colorHighDiscount
                    if (filterName.isNotEmpty()) {
                        val filterValue = FilterValue()
                        filterValue.filterType = "filterColorDiscount"
                        filterValue.filterName = filterName
                        selectedFilterValues.add(filterValue)
                    }
                }
                preferenceHelper.filterTypeSelected = "Filter by color Discount"
            }
            "Filter by Discount" -> {
                resetSelected()
                selectFilterType?.productDiscount?.forEach {
                    val filterName = it.lowDiscount + " - " + it.highDiscount
                    if (filterName.isNotEmpty()) {
                        val filterValue = FilterValue()
                        filterValue.filterType = "filterDiscount"
                        filterValue.filterName = filterName
                        selectedFilterValues.add(filterValue)
                    }
                }
                preferenceHelper.filterTypeSelected = "Filter by Discount"
            }
            "Filter by DP" -> {
                resetSelected()
                selectFilterType?.productPricing?.dpPricing?.dp?.forEach {
                    val filterName = "DP:  ₹" + it.lowDp + " - " + it.highDp
                    if (filterName.isNotEmpty()) {
                        val filterValue = FilterValue()
                        filterValue.filterType = "Filter by DP"
                        filterValue.filterName = filterName
                        selectedFilterValues.add(filterValue)
                    }
                }
                preferenceHelper.filterTypeSelected = "Filter by DP"
            }
            "Filter by Product Segments" -> {
                resetSelected()
                // Segments with a null name are skipped, so only named segments reach the list.
                selectFilterType?.productSegments?.forEach {
                    val filterName = (it.segmentName)
                    if (filterName != null) {
                        val filterValue = FilterValue()
                        filterValue.filterType = "filterSegment"
                        filterValue.filterName = filterName
                        selectedFilterValues.add(filterValue)
                    }
                }
                preferenceHelper.filterTypeSelected = "Filter by Product Segments"
            }
            else -> return
        }
        filterValueAdapter?.updateFilterValues(selectedFilterValues)
    }

    /**
     * Clears the list in place, so the adapter created with this same list object sees the change.
     */
    private fun resetSelected() {
        if (selectedFilterValues.isNotEmpty()) {
            selectedFilterValues.clear()
        }
    }

    /**
     * Clears all the AppState stores this fragment writes, both collections and single fields, so
     * the next instance starts only from its intent extras.
     */
    override fun onDestroy() {
        super.onDestroy()
        filterValues.clear()
        AppState.cities.clear()
        AppState.filterTypes.clear()
        AppState.states.clear()
        AppState.areas.clear()
        AppState.categories.clear()
        AppState.sellers.clear()
        AppState.regions.clear()
        AppState.appName = null
        AppState.apiBaseUrl = null
        AppState.apiKey = null
        AppState.deviceToken = null
        AppState.fcmToken = null
        AppState.searchQuery = null
        AppState.sortOrder = null
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDetach() {
        super.onDetach()
    }

    /**
     * Called by the endless scroll listener with its page number; once an empty page has set
     * lastPageReached, no further page is requested until the filters change.
     */
    fun onLoadMore(page: Int) {
        if (!lastPageReached){
            loadProducts(page, 10)
        }
        timber.log.Timber.i("-------------------------page number-------------------" + page + "---------------------")
    }

}
