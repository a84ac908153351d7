/*
 * Shows a brand's series as tabs and the selected series' sub-series as an expandable list, loads
 * the products of one expanded sub-series page by page, and records purchases through a bottom
 * sheet. loadInitialData reads the arguments and requests the brand; showBrands then builds the
 * tabs once and fills the sub-series list for the selected tab. Clicking a sub-series row hands
 * its nested RecyclerView to onItemClick, which keeps one row open at a time and calls
 * loadProducts. showProducts builds the product adapter on page 0 and appends the later pages that
 * the scroll listener requests. The bottom sheet collects a date and quantity and sends an IMEI
 * update; all three view-model results pass through handlers that show or hide the host's progress
 * display.
 */
package org.app.pipesdukan.ui.main.growbiz.myPurchase

import android.app.DatePickerDialog
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.Navigation
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import de.hdodenhof.circleimageview.CircleImageView
import dagger.android.support.DaggerFragment
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale
import org.app.pipesdukan.R
import org.app.pipesdukan.data.source.PreferenceHelper
import org.app.pipesdukan.json.NetworkUtils
import org.app.pipesdukan.utils.ProgressDisplay
import org.app.pipesdukan.json.Status
import org.app.pipesdukan.ui.model.ImeiUpdateResponse
import org.app.pipesdukan.ui.model.Imeis
import org.app.pipesdukan.ui.model.PurchaseDetails
import org.app.pipesdukan.ui.model.UpdateImeiRequest
import org.app.pipesdukan.ui.model.UpdateImeiSerialNos
import timber.log.Timber

class PurchaseProductFragment : DaggerFragment(), ItemClickListener, PurchaseBrandCallback {

    /**
     * Must be set before purchaseProductViewModel is first read, because the lazy delegate builds
     * the view model with it.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Created on first access and scoped to this fragment through the factory.
     */
    private val purchaseProductViewModel: PurchaseProductViewModel by lazy {
        ViewModelProviders.of(
            this,
            viewModelFactory
        )[PurchaseProductViewModel::class.java]
    }

    /**
     * Taken from the host activity in onAttach; every result handler shows or hides it.
     */
    private lateinit var progress: ProgressDisplay
    /**
     * Must be set before the Done button is used, which reads the user group ids from it.
     */
    lateinit var preferenceHelper: PreferenceHelper

    /**
     * Parsed from the BRAND_ID argument; sent with the brand request, every product page request
     * and the product adapter.
     */
    private var brandId: Int = 0
    private var brandSubSeriesAdapter: BrandSubSeriesAdapter? = null
    /**
     * Index of the selected tab in brandSeriesList; picks both the sub-series list and the
     * seriesId for product requests.
     */
    private var selectedSeriesPosition: Int = 0
    /**
     * True only for the first brand load, so the tabs are built once; a tab change sets it false
     * so the reload does not rebuild the tabs and fire their listener again.
     */
    private var shouldUpdateTabs: Boolean = true
    private var brandSeriesList: List<BrandSeries> = ArrayList()
    private var brandSubSeriesList: List<BrandSubSeries> = ArrayList()
    /**
     * Index in brandSubSeriesList of the row whose products are shown, or -1 when none is
     * expanded.
     */
    private var expandedPosition: Int = -1
    /**
     * Backing list shared with productAdapter; every returned page is appended here.
     */
    private val productList = mutableListOf<Products>()
    /**
     * Zero-based page index sent with each request for 20 products.
     */
    private var pageNumber = 0
    /**
     * Cleared once the list size stops being a multiple of 20, which stops the scroll listener
     * from asking for more.
     */
    private var canLoadMore = true
    /**
     * Nested list of the expanded row; null means no row currently owns the product list.
     */
    private var productRecyclerView: RecyclerView? = null
    private var productAdapter: ProductAdapter? = null
    /**
     * Arrow of the expanded row; showProducts points it up and collapseProductList points it down.
     */
    private lateinit var expandCollapseImageView: AppCompatImageView
    private var productId: String? = null
    private var primaryName: String? = null
    private var brandName: String? = null
    /**
     * Purchase date as "year-month-day"; empty means the bottom sheet falls back to today.
     */
    private var pickedDate: String = ""
    private var quantity: String = "1"
    /**
     * Non-empty only after an invoice was uploaded, which makes loadInitialData reopen the bottom
     * sheet.
     */
    private var invoiceUrl: String = ""
    private var distributorName: String? = null
    private var distributorNumber: String? = null
    private var invoiceNumber: String? = null
    private val imeis = Imeis()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without a parent, so layout params from the container are not applied to the
        // root.
        return inflater.inflate(R.layout.fragment_purchase_product, null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The brand result feeds the tabs and the sub-series list.
        purchaseProductViewModel.purchaseResult.observe(this, Observer { response ->
            handleBrandResult(response.status, response.data, response.message)
        })

        // Bound to the host activity's lifecycle rather than this fragment's, so it keeps
        // receiving product pages while the activity is started.
        purchaseProductViewModel.productsResult.observe(context as FragmentActivity, Observer { response ->
            handleProductsResult(response.status, response.data, response.message)
        })

        // A null value is skipped before its status is read.
        purchaseProductViewModel.imeiUpdateResult.observe(this, Observer { response ->
            if (response != null) {
                handleImeiResult(response.status, response.data, response.message)
            }
        })

        val productTabLayout = view.findViewById<TabLayout>(R.id.tl_product_categories)
        productTabLayout.tabMode = TabLayout.MODE_SCROLLABLE
        // Lets the first brand result build the tabs.
        shouldUpdateTabs = true
        loadInitialData()

        // The back arrow swaps in a new PurchaseBrandFragment in the navigation host container.
        view.findViewById<ImageView>(R.id.iv_back_product_fragment).setOnClickListener {
            val purchaseBrandFragment = PurchaseBrandFragment()
            val tag = PurchaseBrandFragment::class.java.name
            replaceFragment(
                purchaseBrandFragment,
                R.id.nav_host_fragment,
                tag
            )
        }

        // Listens on the view tree, so it fires on every scroll of the window, not only of this
        // view.
        val productsNestedScrollView =
            view.findViewById<NestedScrollView>(R.id.productsNestedScrollview)

        // Set NestedScrollView scroll change listener
        productsNestedScrollView.viewTreeObserver.addOnScrollChangedListener {

            // Get the NestedScrollView
            val rootView =
                this@PurchaseProductFragment.view?.findViewById<NestedScrollView>(R.id.productsNestedScrollview)

            // Check if we're at the bottom of the NestedScrollView
            if (rootView != null) {
                // The last child holds the scrolled content; its bottom marks the end of the
                // scroll range.
                val view: View = rootView.getChildAt(rootView.childCount - 1)
                // Zero when the visible bottom edge meets the content's end, for example content
                // bottom 1800, height 1200, scrollY 600.
                val diff: Int = view.bottom - (rootView.height + rootView
                    .scrollY)
                // Loads the next page only while the last page was full; pageNumber advances
                // before the request so loadProducts sends the new index.
                if (diff == 0 && canLoadMore) {
                    // We're at the bottom of the NestedScrollView, show more items
                    pageNumber++
                    loadProducts()
                }
            }
        }
    }

     /**
      * Replaces whatever is in the container with the new fragment under the given tag, without
      * adding to the back stack.
      */
     private fun replaceFragment(newFragment: Fragment, containerId: Int, tag: String) {
        fragmentManager!!
            .beginTransaction()
            .replace(containerId, newFragment, tag)
            .commit()
    }

    /**
     * Fails fast when the host activity cannot show progress, since every result handler relies on
     * it.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (activity is ProgressDisplay) {
            progress = activity as ProgressDisplay
        } else {
            throw RuntimeException(
                "$context must implement ProgressDisplay"
            )
        }
    }

    /**
     * Resets the expanded row's arrow and paging so the next expanded row starts from page 0 with
     * loading allowed.
     */
    private fun collapseProductList() {
        expandCollapseImageView.setImageDrawable(
            ContextCompat.getDrawable(
                requireContext(),
                R.drawable.ic_arrow_down_popup
            )
        )
        productRecyclerView!!.visibility = View.GONE
        // Releasing the list lets onItemClick attach another row's RecyclerView.
        productRecyclerView = null
        canLoadMore = true
        pageNumber = 0
    }

    /**
     * Opens a picker on today's date that cannot go past now, and writes the choice into the
     * bottom sheet and pickedDate.
     */
    private fun showDatePicker(dialog: Dialog) {
        // Get Current Date
        val calender = Calendar.getInstance()
        val year: Int = calender.get(Calendar.YEAR)
        val month: Int = calender.get(Calendar.MONTH)
        val day: Int = calender.get(Calendar.DAY_OF_MONTH)

        // Launch Date Picker Dialog
        val datePickerDialog = DatePickerDialog(
            requireContext(), DatePickerDialog.OnDateSetListener { _, selectedYear, selectedMonth, selectedDayOfMonth ->
                val dateInString = "$selectedYear-${selectedMonth + 1}-$selectedDayOfMonth"
                // The month from the picker is zero-based, hence the +1; values are not
                // zero-padded, so the third month gives "3" where the default date has "03".
                dialog.findViewById<TextView>(R.id.tv_purchase_date)?.text = dateInString
                // Stored here as well because the calendar button's listener reads the text before
                // any pick is made.
                pickedDate = dateInString
            },
            year, month, day
        )

        // To Set Maximum Date
        datePickerDialog.datePicker.maxDate = System.currentTimeMillis()

        // Returns at once; the date arrives later through the listener.
        datePickerDialog.show()


    }

    /**
     * Quantity is reset to 1 on each opening and counted in quantityCount, which the plus and
     * minus buttons change and the Done button uses to size the request.
     */
    private fun showBottomSheet(
        name: String,
        product_id: String,
        brand_id: String,
        brand_name: String,
        invoiceUrl: String?,
        distributorNumber: String?,
        invoiceNumber: String?,
    ) {
        val dialog = BottomSheetDialog(requireContext())
        dialog.setContentView(R.layout.product_bottom_sheet)
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true)
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.show()

        // Resets so the quantity from the arguments does not carry into a new sheet.
        quantity = "1"
        var quantityCount = quantity.toInt()
        val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        val currentDateandTime = sdf.format(Date())
        // An empty date means nothing was chosen yet, so today in "yyyy-MM-dd" is shown and
        // stored.
        if (pickedDate == "") {
            dialog.findViewById<TextView>(R.id.tv_purchase_date)?.text = currentDateandTime
            pickedDate = currentDateandTime
        } else {
            dialog.findViewById<TextView>(R.id.tv_purchase_date)?.text = pickedDate
            dialog.findViewById<TextView>(R.id.tv_quantity)?.text = quantity
            quantityCount = quantity.toInt()
        }


        dialog.findViewById<TextView>(R.id.purchaseProductNameTv)!!
            .setText(name)

        // show() returns before the user picks, so the read below takes the text already shown;
        // the picker's listener stores the new choice.
        dialog.findViewById<CircleImageView>(R.id.iv_calender_btn)!!.setOnClickListener {
            showDatePicker(dialog)
            pickedDate = dialog.findViewById<TextView>(R.id.tv_purchase_date)?.text.toString()
        }

        dialog.findViewById<CircleImageView>(R.id.iv_quantity_btn_minus)!!.setOnClickListener {
            // Keeps the quantity at 1 or more.
            if (quantityCount > 1) {
                quantity = (--quantityCount).toString()
                dialog.findViewById<TextView>(R.id.tv_quantity)?.text = quantity
            }

        }

        dialog.findViewById<CircleImageView>(R.id.iv_quantity_btn_plus)!!.setOnClickListener {
            quantity = (++quantityCount).toString()
            dialog.findViewById<TextView>(R.id.tv_quantity)?.text = quantity
        }

        // Closes the sheet and passes product, date and quantity to the invoice upload screen,
        // which is told to return to "purchase".
        dialog.findViewById<View>(R.id.view_upload_invoice)!!.setOnClickListener {
            dialog.cancel()

            val purchaseBundle = Bundle().apply {
                putString("PRODUCT_ID", product_id)
                putString("PRIMARY_NAME", name)
                putString("PURCHASE_BRAND_ID", brand_id)
                putString("PURCHASE_BRAND_NAME", brand_name)
                putString("PICKED_DATE", pickedDate)
                putString("QUANTITY", quantity)
                putString("RETURN_FRAGMENT", "purchase")
            }

            // Nothing happens if the fragment has no view.
            view?.let { Navigation.findNavController(it) }?.navigate(R.id.UploadInvoiceFragmentMyPurchase, purchaseBundle)
        }

        dialog.findViewById<View>(R.id.view_use_previous_invoice)!!.setOnClickListener {

        }

        dialog.findViewById<View>(R.id.view_cancel_btn)!!.setOnClickListener {
            dialog.cancel()
        }

        // Builds one SELL_IN entry carrying the distributor, invoice and date details, and sends
        // it to the view model as part of an update request.
        dialog.findViewById<View>(R.id.view_done_btn)!!.setOnClickListener {
            val updateImeiSerialNos = UpdateImeiSerialNos()
            val serialNos: MutableList<UpdateImeiSerialNos> = ArrayList()
            val purchaseDetails = PurchaseDetails(distributorName = distributorName ?: "", distributorPhone = distributorNumber ?: "",
                purchaseInvoiceNo = invoiceNumber ?: "", purchaseInvoiceUrl = invoiceUrl ?: "")
            purchaseDetails.sellInDate = pickedDate
            updateImeiSerialNos.purchaseDetails = purchaseDetails
            updateImeiSerialNos.criteriaType = "SELL_IN"
            updateImeiSerialNos.productBrandId = brand_id
            updateImeiSerialNos.productId = product_id
            // Adds one entry per unit of quantity, each the same object; a quantity of 3 gives
            // three references to it.
            for (count in 1..quantityCount) {
                serialNos.add(updateImeiSerialNos)
            }

            val updatePurchaseRequest = UpdateImeiRequest()
            updatePurchaseRequest.serialNos = serialNos
            // The user group ids come from stored preferences.
            updatePurchaseRequest.userGroupId = preferenceHelper.getUserGroupIds()

            Timber.d("updatePurchaseRequest" + Gson().toJson(updatePurchaseRequest))

            // Without a network only a toast is shown and no request is made.
            if (NetworkUtils.isNetworkAvailable(requireContext())) {
                purchaseProductViewModel.updateImei(
                    updatePurchaseRequest
                )
            } else {
                NetworkUtils.showNoInternetToast(requireContext())
            }

            // The sheet closes whether or not the request was sent.
            dialog.cancel()

        }
    }

    /**
     * Routes the brand result; on success the data is assumed present.
     */
    private fun handleBrandResult(
        status: Status, data: ProductsBrandResponse?, message: String?
    ) {
        when (status) {
            Status.LOADING -> showLoading()
            Status.SUCCESS -> showBrands(data!!)
            Status.ERROR -> showError(message)
        }
    }

    private fun handleProductsResult(
        status: Status, data: ProductsResponse?, message: String?
    ) {
        when (status) {
            Status.LOADING -> showLoading()
            Status.SUCCESS -> showProducts(data!!)
            Status.ERROR -> showError(message)
        }
    }

    /**
     * Success hides the progress and shows the server's message only when both the data and its
     * message are present.
     */
    private fun handleImeiResult(
        status: Status,
        data: ImeiUpdateResponse?,
        message: String?
    ) {
        when (status) {
           Status.LOADING -> showLoading()
            Status.SUCCESS -> {
                progress.hideProgress()
                if(data != null && data.message != null){
                    NetworkUtils.showToast(
                        requireContext(),
                        data.message!!
                    )
                }
            }

            Status.ERROR -> showError(message)
        }
    }

    /**
     * Rebuilds the tabs from the brand's series; a null or empty series list leaves the current
     * tabs as they are.
     */
    private fun updateTabs(data: ProductsBrandResponse) {
        val _brandSeries = data.brand.brandSeries
        if (_brandSeries != null && _brandSeries.size > 0) {
            val productTabLayout = requireView().findViewById<TabLayout>(R.id.tl_product_categories)
            // Old listeners are cleared before tabs are removed and re-added so the rebuild does
            // not trigger a reload.
            productTabLayout.removeAllTabs()

            // remove old listener
            productTabLayout.clearOnTabSelectedListeners()

            // Tabs are added before the listener is attached, so auto-selection of the first added
            // tab does not reach it.
            _brandSeries.forEach { series ->
                val tab = productTabLayout.newTab().setText(series.seriesName)
                requireView().findViewById<TabLayout>(R.id.tl_product_categories).addTab(tab)
            }

            // Any tab change stores the position and reloads the brand without rebuilding the
            // tabs.
            productTabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    selectedSeriesPosition = tab!!.position
                    shouldUpdateTabs = false
                    loadInitialData()
                }

                // TabLayout dispatches unselection of the old tab before selection of the new one,
                // so the position stored last is the new tab's.
                override fun onTabUnselected(tab: TabLayout.Tab?) {
                    selectedSeriesPosition = tab!!.position
                    shouldUpdateTabs = false
                    loadInitialData()
                }

                override fun onTabReselected(tab: TabLayout.Tab?) {

                }

            })
        }
    }

    /**
     * Hides progress, builds tabs on the first load, then shows the brand name, the series count
     * and the sub-series of the selected tab.
     */
    private fun showBrands(data: ProductsBrandResponse) {
        progress.hideProgress()
        if (shouldUpdateTabs) {
            updateTabs(data)
        }
        requireView().findViewById<TextView>(R.id.tv_brand_name).text = data.brand.brandName
        val _brandSeries: List<BrandSeries>? = data.brand.brandSeries
        _brandSeries?.let {
            brandSeriesList = _brandSeries
            // The count shown is the number of series, not of products.
            requireView().findViewById<TextView>(R.id.tv_product_quantity).text =
                "" + _brandSeries.size + " Products Available"

            val brandSubSeriesRecyclerView: RecyclerView =
                requireView().findViewById(R.id.rv_brand_series)
            brandSubSeriesRecyclerView.layoutManager = LinearLayoutManager(
                requireContext()
            )

            // Depends on selectedSeriesPosition being within the series list from the latest
            // result.
            brandSubSeriesList = brandSeriesList[selectedSeriesPosition].brandSubSeries
            val subSeriesAdapter =
                BrandSubSeriesAdapter(requireContext(), brandSubSeriesList)
            requireView().findViewById<RecyclerView>(R.id.rv_brand_series).adapter = subSeriesAdapter
            brandSubSeriesAdapter = subSeriesAdapter
            // Row clicks reach onItemClick through this fragment.
            subSeriesAdapter.setCategoryExpandCollapseListener(this)
        }
    }

    /**
     * Shows product pages only while a row owns the product list; results arriving with none
     * expanded are dropped.
     */
    private fun showProducts(data: ProductsResponse) {
        progress.hideProgress()

        if (productRecyclerView != null) {
            // Page 0 builds the adapter with the expanded row's sub-series name and the brand and
            // invoice details, and flips the row's arrow up.
            if (pageNumber == 0) {
                productList.addAll(data.products)
                productAdapter = ProductAdapter(
                    requireContext(),
                    productList,
                    brandSubSeriesList[expandedPosition].subSeriesName,
                    brandId.toString(),
                    brandName.toString(),
                    invoiceUrl
                )
                val linearLayoutManager = LinearLayoutManager(requireContext())
                linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
                productRecyclerView!!.layoutManager = linearLayoutManager
                productRecyclerView!!.visibility = View.VISIBLE
                productRecyclerView!!.adapter = productAdapter
                productAdapter!!.setClickListener(this)
                expandCollapseImageView.setImageDrawable(
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.ic_arrow_up_popup
                    )
                )
                // A page short of 20 ends paging; 20 items keep it on, while 20 followed by 7
                // makes 27 and turns it off.
                if (productList.size % 20 != 0) {
                    canLoadMore = false
                }
            } else {
                // Later pages append to the shared list and refresh the existing adapter.
                productList.addAll(data.products)
                productAdapter!!.notifyDataSetChanged()
                if (productList.size % 20 != 0) {
                    canLoadMore = false
                }
            }
        }
    }

    private fun showLoading() {
        progress.showProgress()
    }

    private fun showError(message: String?) {
        progress.hideProgress()
        if (!message.isNullOrEmpty())
            NetworkUtils.showToast(
                requireContext(),
                message
            )
    }

    /**
     * Reads the arguments again on every call, including tab changes, then requests the brand for
     * brandId.
     */
    private fun loadInitialData() {
        val bundle = requireArguments()
        productId = bundle.getString("PRODUCT_ID")
        primaryName = bundle.getString("PRIMARY_NAME")
        // BRAND_ID, PICKED_DATE, QUANTITY and INVOICE_URL must be present, and BRAND_ID must parse
        // as an integer, or this throws.
        brandId = bundle.getString("BRAND_ID")!!.toInt()
        brandName = bundle.getString("BRAND_NAME")
        pickedDate = bundle.getString("PICKED_DATE")!!
        quantity = bundle.getString("QUANTITY")!!
        invoiceUrl = bundle.getString("INVOICE_URL")!!
        distributorName = bundle.getString("DISTRIBUTOR_NAME");
        distributorNumber = bundle.getString("DISTRIBUTOR_NUMBER");
        invoiceNumber = bundle.getString("INVOICE_NUMBER");

        // A non-empty invoice URL reopens the purchase sheet for the product in the arguments.
        if (invoiceUrl != "") {
            showBottomSheet(
                primaryName.toString(),
                productId.toString(),
                brandId.toString(),
                brandName.toString(),
                invoiceUrl,
                distributorNumber,
                invoiceNumber
            )
        }

        if (NetworkUtils.isNetworkAvailable(requireContext())) {
            purchaseProductViewModel.fetchPurchases(
                brandId,
                true,
                true
            )
        } else {
            NetworkUtils.showNoInternetToast(requireContext())
        }
    }

    /**
     * Requests page pageNumber, 20 items, for the selected series and the expanded sub-series;
     * both indexes must point into their lists.
     */
    private fun loadProducts() {
        Timber.d(
            "BrandId: ${brandId} | SeriesId: ${brandSeriesList[selectedSeriesPosition].seriesId} | " +
                    "subSeriesId ${brandSubSeriesList[expandedPosition].subSeriesId} ############"
        )

        if (NetworkUtils.isNetworkAvailable(requireContext())) {
            purchaseProductViewModel.fetchProducts(
                true,
                true,
                brandId,
                brandSeriesList[selectedSeriesPosition].seriesId,
                brandSubSeriesList[expandedPosition].subSeriesId,
                20,
                pageNumber
            )
        } else {
            NetworkUtils.showNoInternetToast(requireContext())
        }
    }

    /**
     * Keeps one row expanded: the first click on a row attaches its list and loads page 0, a click
     * on the open row collapses it, and a click on another row collapses the open one and opens
     * the new one.
     */
    override fun onItemClick(
        position: Int,
        recyclerView: RecyclerView,
        imageView: AppCompatImageView
    ) {
        // With nothing expanded, a list that is still attached blocks the click.
        if (expandedPosition == -1) {
            if (productRecyclerView != null) {
                return
            }
            expandedPosition = position
            productRecyclerView = recyclerView
            expandCollapseImageView = imageView
        } else if (expandedPosition == position) {
            // Collapses the open row; the return keeps a second click from reloading it.
            if (productRecyclerView!!.visibility == View.VISIBLE) {
                collapseProductList()
                expandedPosition = -1
            }
            return
        } else {
            // Collapsing first releases the old list so the new row can take it.
            if (productRecyclerView!!.visibility == View.VISIBLE) {
                collapseProductList()
                expandedPosition = position
                expandCollapseImageView = imageView
            }
            // If the old list was not visible it stays attached and the click stops here.
            if (productRecyclerView != null) {
                return
            }
            productRecyclerView = recyclerView
        }

        // Reached only after a row's list was attached, with pageNumber at 0 after a collapse.
        loadProducts()
    }

    /**
     * Called back with an invoice URL and reopens the purchase sheet with it and the distributor
     * number and invoice number stored in this fragment.
     */
    override fun onFormSubmitted(
        primaryName: String,
        productId: String,
        brandId: String,
        brandName: String,
        url: String
    ) {
        showBottomSheet(
            primaryName,
            productId,
            brandId,
            brandName,
            url,
            distributorNumber,
            invoiceNumber
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
