/*
 * Shows the stock landing screen: a stock summary with a brand pie chart, a list of recent
 * serial-number activity, and shortcuts to the purchase, sales, warranty and stock-detail screens.
 * Three view-model results are observed, and each is routed by `Status` to a handler that shows
 * progress, shows an error toast or renders data. Tapping a list item opens either a sales or a
 * warranty bottom sheet. These share `purchaseDate`, `activationUrl` and `selectedPosition` with
 * the date picker, the file upload callbacks and `submitImeiUpdate`. A successful update reloads
 * the summary and the list, then scrolls back to the row the user acted on.
 */
package org.app.pipesdukan.ui.main.growbiz.myStocks

import android.app.DatePickerDialog
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import com.github.mikephil.charting.animation.Easing
import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.utils.MPPointF
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import de.hdodenhof.circleimageview.CircleImageView
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import org.app.pipesdukan.R
import org.app.pipesdukan.data.source.PreferenceHelper
import org.app.pipesdukan.json.CloudinaryUploader
import org.app.pipesdukan.json.NetworkUtils
import org.app.pipesdukan.json.PickFileFragment
import org.app.pipesdukan.utils.ProgressDisplay
import org.app.pipesdukan.json.Status
import org.app.pipesdukan.json.WarrantyBottomSheetBinder
import timber.log.Timber
import org.app.pipesdukan.ui.main.growbiz.myPurchase.PurchaseActivity
import org.app.pipesdukan.ui.main.growbiz.sales.SalesActivity
import org.app.pipesdukan.ui.main.growbiz.warranty.WarrantyActivity
import org.app.pipesdukan.ui.model.ActivationDetails
import org.app.pipesdukan.ui.model.ImeiUpdateResponse
import org.app.pipesdukan.ui.model.SaleDetails
import org.app.pipesdukan.ui.model.UpdateImeiRequest
import org.app.pipesdukan.ui.model.UpdateImeiSerialNos
import org.app.pipesdukan.ui.model.UpdateSalesImeis

class MyStocksLandingFragment : PickFileFragment(), PickFileFragment.PickFileListener,
    CloudinaryUploader.UploadListener, ImeiListListener, ImeiSelectionListener {
    /**
     * Built lazily on first access, so `viewModelFactory` must already be injected before
     * `onViewCreated` touches it.
     */
    private val myStocksViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(MyStocksViewModel::class.java)
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Holds the list shown by the adapter. `showRecentStocks` swaps in the response list rather
     * than copying into this one.
     */
    private var stockItems: MutableList<ImeiHistory> = mutableListOf()
    /**
     * Recreated on every recent-stocks success. `scrollToSelectedPosition` relies on it being set
     * first.
     */
    private var layoutManager: LinearLayoutManager? = null
    private lateinit var progress: ProgressDisplay
    lateinit var myStocksProductAdapter: StockHistoryAdapter
    /**
     * Brand names from the last summary, rebuilt on each `populateChart` call.
     */
    lateinit var chartBrands: List<String>

    init {
        UpdateSalesImeis()
    }

    /**
     * Date sent with the next update. Each bottom sheet resets it to today in `yyyy-MM-dd` form,
     * and the date picker overwrites it.
     */
    private var purchaseDate: String = ""
    /**
     * URL of the last uploaded invoice, set by `onUploadSuccess`. The warranty sheet clears it to
     * an empty string on open, so a submit without an upload sends that empty value.
     */
    private var activationUrl: String = ""
    /**
     * Row last opened from the list. Starts at -1, the value of `RecyclerView.NO_POSITION`, which
     * makes `scrollToSelectedPosition` do nothing until a row is tapped.
     */
    private var selectedPosition: Int = -1

    @Inject
    lateinit var preferenceHelper: PreferenceHelper


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_my_stocks_landing, container, false)
    }

    /**
     * Fails fast with a RuntimeException if the host activity does not implement
     * `ProgressDisplay`, since every state handler calls `progress`.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        progress = if (activity is ProgressDisplay) activity as ProgressDisplay
        else throw RuntimeException("$context must implement ProgressDisplay")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Clears the list and requests the first page of recent stocks (offset 0, size 10) before
        // the observers below are attached. A LiveData observer still receives the latest value
        // once attached, so the result is not lost.
        allStockEntries()

        // Observe recent stocks list result
        myStocksViewModel.recentStocksResult.observe(this) { event ->
            event?.let { resource ->
                handleRecentStocksState(resource.status, resource.data, resource.message)
            }
        }

        //Observe stock summary result
        myStocksViewModel.stocksSummaryResult.observe(this) { event ->
            event?.let { resource ->
                handleStockSummaryState(resource.status, resource.data, resource.message)
            }
        }

        myStocksViewModel.imeiUpdateResult.observe(this) {
            it?.let { resource ->
                handleImeiUpdateState(
                    resource.status,
                    resource.data,
                    resource.message
                )
            }
        }


        // The same summary arguments are reused after a successful update in
        // `handleImeiUpdateState`.
        if (NetworkUtils.isNetworkAvailable(requireContext())) {
            myStocksViewModel.loadStocksSummary("sellInDate", "SELL_IN")
        } else {
            NetworkUtils.showNoInternetToast(requireContext())
        }

        // Adds the detail fragment on top of this one inside the nav host container; see
        // `addFragment`.
        requireView().findViewById<Button>(R.id.btn_view_stocks).setOnClickListener {
            val myStocksDetailFragment = MyStocksDetailFragment()
            val fragmentTag = MyStocksDetailFragment::class.java.name
            addFragment(myStocksDetailFragment, R.id.nav_host_fragment, fragmentTag)
        }

        requireView().findViewById<ImageView>(R.id.purchaseIv).setOnClickListener {
            val myPurchaseIntent = Intent(requireActivity(), PurchaseActivity::class.java)
            requireActivity().startActivity(myPurchaseIntent)
        }

        requireView().findViewById<ImageView>(R.id.salesIv).setOnClickListener {
            val intent = Intent(requireActivity(), SalesActivity::class.java)
            requireActivity().startActivity(intent)
        }

        requireView().findViewById<ImageView>(R.id.warrantyIv).setOnClickListener {
            val warrantyIntent = Intent(requireActivity(), WarrantyActivity::class.java)
            requireActivity().startActivity(warrantyIntent)
        }

        requireView().findViewById<ImageView>(R.id.iv_my_stocks_landing_back).setOnClickListener {
            requireActivity().onBackPressed()
        }

        // Registers this fragment for file-pick and upload callbacks. These must be in place
        // before a bottom sheet opens the picker, or the chosen file and uploaded URL would not
        // reach `activationUrl`.
        setPickFileListener(this)
        CloudinaryUploader.setUploadListener(this)
    }


    /**
     * Does not touch the view. The list is only replaced when the observed result reports SUCCESS.
     */
    private fun allStockEntries() {
        stockItems.clear()
        if (NetworkUtils.isNetworkAvailable(requireContext()))
            myStocksViewModel.loadRecentStocks(0, 10)
        else
            NetworkUtils.showNoInternetToast(requireContext())
    }

    /**
     * LOADING shows the progress indicator; SUCCESS and ERROR both hide it inside their helpers.
     * Any other status is ignored.
     */
    private fun handleStockSummaryState(
        state: Status,
        response: StocksSummaryResponse?,
        message: String?,
    ) {
        when (state) {
            Status.SUCCESS -> {
                showStockSummary(response)
            }

            Status.ERROR -> {
                showError(message)
            }

            Status.LOADING -> {
                showProgress()
            }

            else -> {}
        }
    }

    /**
     * On SUCCESS the server message is toasted and both the summary and the recent list are
     * reloaded. The list reload ends in `scrollToSelectedPosition`, which returns the user to the
     * row they just updated.
     */
    private fun handleImeiUpdateState(
        state: Status,
        response: ImeiUpdateResponse?,
        message: String?,
    ) {
        when (state) {
            Status.SUCCESS -> {
                progress.hideProgress()
                NetworkUtils.showToast(requireContext(), response!!.message!!)
                if (NetworkUtils.isNetworkAvailable(requireContext()))
                    myStocksViewModel.loadStocksSummary("sellInDate", "SELL_IN")
                else
                    NetworkUtils.showNoInternetToast(requireContext())
                allStockEntries()
            }

            Status.ERROR -> {
                showError(message)
            }

            Status.LOADING -> {
                showProgress()
            }

            else -> {}
        }
    }

    /**
     * Same routing as the summary handler, but for the paged recent-stocks result.
     */
    private fun handleRecentStocksState(
        state: Status,
        response: RecentStocksResponse?,
        message: String?,
    ) {
        when (state) {
            Status.SUCCESS -> {
                showRecentStocks(response)
            }

            Status.ERROR -> {
                showError(message)
            }

            Status.LOADING -> {
                showProgress()
            }

            else -> {}
        }
    }

    /**
     * Progress is hidden even when the response is null; in that case the views keep their
     * previous values.
     */
    private fun showStockSummary(response: StocksSummaryResponse?) {
        progress.hideProgress()
        if (response != null) {

            requireView().findViewById<TextView>(R.id.tv_products_in_stock)
                .text = response.totalStocksQty.toString()

            val valueOfTotalStock = (
                    getString(R.string.rupee_symbol_with_white_space)
                            + response.totalStocksPriceMrp)
            requireView().findViewById<TextView>(R.id.tv_value_of_total_stock).text =
                valueOfTotalStock

            // A null quantity is written as "0 ". For example, a quantity of 12 becomes "12 "
            // followed by the localized "products in stock more than 1 month" text.
            val stocksMoreThanOneMonth =
                StringBuilder().apply {
                    if (response.stocksMoreThanOneMonthInQty != null) {
                        append(
                            response.stocksMoreThanOneMonthInQty.toString()
                        )
                        append(" ")
                    } else {
                        "0 ".also { append(it) }
                    }
                    append(
                        getString(
                            R.string.x_products_in_stock_more_than_1_month
                        )
                    )
                }.toString()
            requireView().findViewById<TextView>(R.id.tv_stocks_more_than_one_month).text =
                stocksMoreThanOneMonth

            val myStocksChart = requireView().findViewById<PieChart>(R.id.ch_pie_chart)
            configurePieChart(myStocksChart, response.brands)
        }
    }

    /**
     * Styles the chart as a donut: the hole takes 65 percent of the radius, with a translucent
     * white ring out to 70 percent. Centre text and slice labels are hidden, and the legend sits
     * centred below the chart in a horizontal row.
     */
    private fun configurePieChart(myStocksChart: PieChart, brands: MutableList<Brands>) {
        with(myStocksChart) {
            dragDecelerationFrictionCoef = 0.95f
            isDrawHoleEnabled = true
            setHoleColor(Color.WHITE)
            setTransparentCircleColor(Color.WHITE)
            setTransparentCircleAlpha(110)
            holeRadius = 65f
            transparentCircleRadius = 70f
            setDrawCenterText(false)
            setDrawEntryLabels(false)
            rotationAngle = 0f
            isRotationEnabled = true
            isHighlightPerTapEnabled = true

            // `count` is the number of brands, so every brand gets one slice.
            val count = brands.size
            val range = 100f
            populateChart(count, range, myStocksChart, brands)
            animateY(1400, Easing.EasingOption.EaseInOutQuad)

            legend.apply {
                verticalAlignment = Legend.LegendVerticalAlignment.BOTTOM
                horizontalAlignment = Legend.LegendHorizontalAlignment.CENTER
                orientation = Legend.LegendOrientation.HORIZONTAL
                setDrawInside(false)
                textSize = 7f
                xEntrySpace = 0f
                yEntrySpace = 0f
            }
        }
    }

    /**
     * Every entry gets the same value, the brand count. With 4 brands each entry is 4f, so each
     * slice fills a quarter of the ring. Slices therefore show how many brands there are, not how
     * much stock each holds.
     */
    private fun populateChart(
        count: Int,
        range: Float,
        myStocksChart: PieChart,
        brands: MutableList<Brands>,
    ) {
        chartBrands = mutableListOf()
        // 0 until count stops at count - 1. With an empty brand list no entries are made and the chart
        // has no slices.
        for (i in 0 until count) {
            // `brandName` is passed through `toString`, so a null name becomes the text "null".
            chartBrands += brands[i].brandName.toString()
        }
        val entries = ArrayList<PieEntry>()
        chartBrands.forEachIndexed { _, element ->
            entries.add(PieEntry(chartBrands.size.toFloat(), element))
        }
        val pieDataSet = PieDataSet(entries, "")

        with(pieDataSet) {
            setDrawIcons(false)
            sliceSpace = 3f
            iconsOffset = MPPointF(0f, 40f)
            selectionShift = 5f

            // Each colour is null when the fragment has no context. The chart library cycles
            // through the list by entry index, so a fifth brand reuses the first colour.
            val color1 = context?.let { ContextCompat.getColor(it, R.color.pie_color_1) }
            val color2 = context?.let { ContextCompat.getColor(it, R.color.pie_color_2) }
            val color3 = context?.let { ContextCompat.getColor(it, R.color.pie_color_3) }
            val color4 = context?.let { ContextCompat.getColor(it, R.color.pie_color_4) }
            val colors = listOf(color1, color2, color3, color4)

            setColors(colors)
        }

        with(myStocksChart) {
            val data = PieData(pieDataSet)
            data.setValueFormatter(null)
            // Text size 0 hides the per-slice numbers, leaving brand names visible only through
            // the legend.
            data.setValueTextSize(0f)
            data.setValueTextColor(Color.WHITE)
            setData(data)
            // Clears any highlight left from a previous data set before redrawing.
            highlightValues(null)
            description.isEnabled = false
            isUsePercentValues = false
            setDrawEntryLabels(false)
            invalidate()
        }
    }

    /**
     * Builds a new layout manager and adapter on every success instead of updating the old
     * adapter. The fragment is registered as both the sales and the warranty click listener, which
     * leads to `onImeisSelected` and `onImeisLoaded`.
     */
    private fun showRecentStocks(response: RecentStocksResponse?) {
        progress.hideProgress()
        response?.let {
            Timber.d("RECENT STOCKS RESPONSE: %s", it)
            if (response.serialNoHistory != null) {
                // An absent list leaves the previous list and adapter on screen.
                stockItems = response.serialNoHistory!!
                layoutManager = LinearLayoutManager(requireContext())
                requireView().findViewById<RecyclerView>(R.id.rv_my_stocks_recent_activities)
                    .layoutManager = layoutManager
                myStocksProductAdapter = StockHistoryAdapter(requireContext(), stockItems)
                myStocksProductAdapter.setOnUpdateSalesClickListener(this)
                myStocksProductAdapter.setOnUpdateWarrantyClickListener(this)

                //Setting the adapter
                requireView().findViewById<RecyclerView>(R.id.rv_my_stocks_recent_activities).adapter =
                    myStocksProductAdapter
                Timber.d(
                    "----------RECENT STOCKS------------------------${stockItems.size}----------------------------------------"
                )
                scrollToSelectedPosition()
            }
        }
    }


    /**
     * Uses `add`, not `replace`, and does not add to the back stack, so this screen stays
     * underneath the detail fragment. If `fragmentManager` is null, nothing happens.
     */
    private fun addFragment(fragment: Fragment, layoutId: Int, tag: String) {
        fragmentManager?.beginTransaction()?.run {
            add(layoutId, fragment, tag)
            commit()
        }
    }

    /**
     * A null message is shown as an empty toast.
     */
    private fun showError(message: String?) {
        progress.hideProgress()
        NetworkUtils.showToast(requireContext(), message ?: "")
    }

    private fun showProgress() {
        progress.showProgress()
    }

    /**
     * Starts the upload as soon as a file is chosen. The result arrives through `onUploadSuccess`
     * or `onUploadError`.
     */
    override fun onFileSelected(filePath: String) {
        Timber.d("FILE: $filePath")
        CloudinaryUploader.uploadFile(requireContext(), filePath)
    }

    /**
     * Stores the URL for the next `submitImeiUpdate` call and toasts it back to the user.
     */
    override fun onUploadSuccess(fileUrl: String) {
        activationUrl = fileUrl
        NetworkUtils.showToast(requireContext(), fileUrl)
    }

    override fun onUploadError(errorDescription: String) {
        NetworkUtils.showToast(requireContext(), errorDescription)
        // Show error message
    }

    /**
     * Opens the activation form for one row, resetting the date to today and clearing any earlier
     * upload URL. Done sends an ACTIVATION update and then closes the sheet, and the view-model
     * result drives the refresh.
     */
    private fun showWarrantyBottomSheet(imeiList: List<ImeiHistory>, position: Int) {
        val bottomSheetDialog = BottomSheetDialog(requireContext(), R.style.FullScreenBottomSheetDialog)
        bottomSheetDialog.apply {
            setContentView(R.layout.warranty_product_bottom_sheet)

            // Set the window background to transparent
            window?.setBackgroundDrawableResource(android.R.color.transparent)

            val bottomSheet = findViewById<ConstraintLayout>(R.id.warrantyBottomSheetCl)
            WarrantyBottomSheetBinder(requireActivity(), bottomSheet)
            setCancelable(true)
            setCanceledOnTouchOutside(true)
            show()

            // Passed to `submitImeiUpdate` as the variant argument. It stays 1 here, since this
            // sheet has no quantity buttons.
            var variant = 1

            val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            purchaseDate = dateFormat.format(Date())
            activationUrl = ""
            findViewById<TextView>(R.id.warrantyPurchaseDateTv)!!.text = purchaseDate

            // `position` must be a valid index in `imeiList`; an out-of-range value throws here,
            // after the sheet is already shown.
            findViewById<TextView>(R.id.warrantyProductNameTv)!!.text = imeiList[position].primaryName

            findViewById<ImageView>(R.id.pickDateIv)!!.setOnClickListener {
                showPurchaseDatePicker(bottomSheetDialog)
            }


            findViewById<ImageView>(R.id.uploadInvoiceIv)!!.setOnClickListener {
                openFilePicker(requireContext())
            }

            findViewById<TextView>(R.id.uploadInvoiceTv)!!.setOnClickListener {
                openFilePicker(requireContext())
            }

            findViewById<View>(R.id.cancelViewBtn)!!.setOnClickListener {
                cancel()
            }

            findViewById<View>(R.id.doneViewBtn)!!.setOnClickListener {
                submitImeiUpdate(imeiList, variant, position, "ACTIVATION")
                cancel()
            }


        }

    }

    /**
     * Wraps one row into a single-item request. SELL_OUT keeps the row's existing sell-out date if
     * it has one, otherwise it uses `purchaseDate`. ACTIVATION uses `purchaseDate` as the
     * activation date. Any other type sets neither date. The activation URL is attached whatever
     * the type.
     */
    private fun submitImeiUpdate(
        imeiList: List<ImeiHistory>,
        variant: Int,
        position: Int,
        criteriaType: String,
    ) {
        val imei = UpdateImeiSerialNos()
        val imeiSerialNosList = mutableListOf<UpdateImeiSerialNos>()
        val activationDetails = ActivationDetails(activationUrl = activationUrl)
        val activationSaleDetails = SaleDetails()

        when (criteriaType) {
            "SELL_OUT" -> {
                activationSaleDetails.sellOutDate =
                    if (imeiList[position].sellOutDate.isNullOrEmpty()) purchaseDate
                    else imeiList[position].sellOutDate!!
            }

            "ACTIVATION" -> {
                activationDetails.activationDate = purchaseDate
            }
        }

        imei.activationDetails = activationDetails
        imei.criteriaType = criteriaType
        // The row must have non-null transaction, brand and product ids, or these `!!` calls throw
        // NullPointerException before anything is sent.
        imei.dailyTxnImeiId = imeiList[position].dailyTxnImeiId!!
        imei.productBrandId = imeiList[position].brandId!!
        imei.productId = imeiList[position].productId!!
        imei.saleDetails = activationSaleDetails
        imeiSerialNosList += imei

        val imeiUpdateRequest = UpdateImeiRequest()
        imeiUpdateRequest.serialNos = imeiSerialNosList
        imeiUpdateRequest.userGroupId = preferenceHelper.getUserGroupIds()

        // The JSON is built only for the debug log; the view model receives the request object
        // itself.
        val json = Gson().toJson(imeiUpdateRequest)
        Timber.d("UPDATE SALES REQUEST:$json")

        if (NetworkUtils.isNetworkAvailable(requireContext())) {
            myStocksViewModel.updateImei(imeiUpdateRequest)
        } else {
            NetworkUtils.showNoInternetToast(requireContext())
        }
    }


    interface RefreshListener


    /**
     * Called from the adapter's warranty action. The position is remembered so the list can scroll
     * back to it after the refresh.
     */
    override fun onImeisLoaded(imeiList: List<ImeiHistory>, position: Int) {
        selectedPosition= position
        showWarrantyBottomSheet(imeiList, position)
    }

    /**
     * Called from the adapter's sales action, with the same position bookkeeping as
     * `onImeisLoaded`.
     */
    override fun onImeisSelected(imeiList: List<ImeiHistory>, position: Int) {
        selectedPosition= position
        showSalesBottomSheet(imeiList, position)
    }

    /**
     * Sales form for one row. It starts with today's date and a quantity of 1, lets the user pick
     * an invoice to upload, and sends a SELL_OUT update on Done.
     */
    private fun showSalesBottomSheet(imeiList: List<ImeiHistory>, position: Int) {
        val bottomSheetDialog = BottomSheetDialog(requireContext())
        bottomSheetDialog.apply {
            this.setContentView(R.layout.sales_product_bottom_sheet)
            setCancelable(true)
            setCanceledOnTouchOutside(true)
            window?.setBackgroundDrawableResource(android.R.color.transparent)
            show()

            var variant = 1
            val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            purchaseDate = dateFormat.format(Date())
            findViewById<TextView>(R.id.tv_purchase_date)!!.text = purchaseDate

            findViewById<TextView>(R.id.salesProductNameTv)!!.text =
                imeiList[position].primaryName

            findViewById<CircleImageView>(R.id.iv_calender_btn)!!.setOnClickListener {
                showPurchaseDatePicker(bottomSheetDialog)
            }

            findViewById<CircleImageView>(R.id.iv_quantity_btn_minus)!!.setOnClickListener {
                // Quantity cannot go below 0. The plus button has no upper bound.
                if (variant > 0) {
                    variant--
                    findViewById<TextView>(R.id.tv_quantity)?.text = variant.toString()
                }
            }

            findViewById<CircleImageView>(R.id.iv_quantity_btn_plus)!!.setOnClickListener {
                variant++
                findViewById<TextView>(R.id.tv_quantity)?.text = variant.toString()
            }

            findViewById<View>(R.id.salesUploadInvoice)!!.setOnClickListener {
                openFilePicker(requireContext())
            }

            findViewById<View>(R.id.view_cancel_btn)!!.setOnClickListener {
                Toast.makeText(requireContext(), "Cancel", Toast.LENGTH_SHORT).show()
                cancel()
            }

            findViewById<View>(R.id.view_done_btn)!!.setOnClickListener {
                submitImeiUpdate(imeiList, variant, position, "SELL_OUT")
                cancel()
            }
        }
    }

    /**
     * Writes the chosen date into `purchaseDate` and into the `tv_purchase_date` view of the given
     * dialog, if that view exists. The month from the picker is zero-based, hence `+ 1`. Month and
     * day are written without zero padding, so month index 0 with day 5 gives "…-1-5".
     */
    private fun showPurchaseDatePicker(bottomSheetDialog: Dialog) {
        // Get the current date
        val calendar = Calendar.getInstance()
        val year = calendar.get(Calendar.YEAR)
        val month = calendar.get(Calendar.MONTH)
        val day = calendar.get(Calendar.DAY_OF_MONTH)

        // Create a DatePickerDialog
        val datePickerDialog = DatePickerDialog(
            requireContext(), { _, selectedYear, selectedMonth, selectedDay ->
                purchaseDate = "$selectedYear-${selectedMonth + 1}-$selectedDay"
                bottomSheetDialog.findViewById<TextView>(R.id.tv_purchase_date)?.text =
                    purchaseDate
            }, year, month, day
        )

        // Set the maximum date to be the current date
        val datePicker = datePickerDialog.datePicker
        // Caps the picker at the current time, so future dates cannot be chosen.
        datePicker.maxDate = System.currentTimeMillis()
        // Show the DatePickerDialog
        datePickerDialog.show()
    }

    /**
     * `SNAP_TO_START` scrolls until the row's top aligns with the top of the list. It must run
     * after `showRecentStocks` has set `layoutManager`, because the call below uses `!!`.
     */
    private fun scrollToSelectedPosition() {
        if (selectedPosition != RecyclerView.NO_POSITION) {
            val smoothScroller = object : LinearSmoothScroller(requireContext()) {
                override fun getVerticalSnapPreference(): Int {
                    return SNAP_TO_START
                }
            }
            smoothScroller.targetPosition = selectedPosition
            layoutManager!!.startSmoothScroll(smoothScroller) // Use LinearLayoutManager
        }
    }


}
