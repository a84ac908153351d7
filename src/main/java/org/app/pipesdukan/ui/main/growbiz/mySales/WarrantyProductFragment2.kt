/*
 * Lists products grouped by series and lets the user activate one item's warranty. Product results
 * from the warranty view model fill a RecyclerView with the first series, and tab changes swap in
 * the matching series. Tapping an item opens a bottom sheet where the user sees the purchase date,
 * can pick a date and can pick and upload an invoice file. Done sends an IMEI update through the
 * stocks view model, and a successful update fetches the product list again. onAttach must set the
 * progress display before any observer result arrives, and tab changes do nothing until the first
 * non-empty product result.
 */
package org.app.pipesdukan.ui.main.growbiz.mySales

import android.app.DatePickerDialog
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.DatePicker
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import org.app.pipesdukan.R
import org.app.pipesdukan.data.source.PreferenceHelper
import org.app.pipesdukan.json.NetworkUtils
import org.app.pipesdukan.json.PickFileFragment
import org.app.pipesdukan.utils.ProgressDisplay
import org.app.pipesdukan.json.Status
import org.app.pipesdukan.json.CloudinaryUploader
import org.app.pipesdukan.json.WarrantyBottomSheetBinder
import org.app.pipesdukan.ui.main.growbiz.myPurchase.BrandProductResponse
import org.app.pipesdukan.ui.main.growbiz.myPurchase.MyPurchaseBrandSeries
import org.app.pipesdukan.ui.main.growbiz.myPurchase.Products
import org.app.pipesdukan.ui.main.growbiz.myPurchase.PurchaseItemSelectionListener
import org.app.pipesdukan.ui.main.growbiz.myStocks.MyStocksViewModel
import org.app.pipesdukan.ui.main.growbiz.sales.Imei
import org.app.pipesdukan.ui.main.growbiz.warranty.WarrantyProductViewModel
import org.app.pipesdukan.ui.main.growbiz.warranty.WarrantySeriesAdapter
import org.app.pipesdukan.ui.main.growbiz.warranty.WarrantyTag
import org.app.pipesdukan.ui.model.ActivationDetails
import org.app.pipesdukan.ui.model.ImeiUpdateResponse
import org.app.pipesdukan.ui.model.UpdateImeiRequest
import org.app.pipesdukan.ui.model.UpdateImeiSerialNos
import timber.log.Timber

class WarrantyProductFragment2 : PickFileFragment(), WarrantyTag, PurchaseItemSelectionListener,
    PickFileFragment.PickFileListener, CloudinaryUploader.UploadListener {
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var preferenceHelper: PreferenceHelper

    /**
     * Position of the last selected tab, used directly as an index into purchaseItems, so tab i
     * must correspond to series i.
     */
    private var selectedTabIndex = 0
    private lateinit var progressDisplay: ProgressDisplay
    /**
     * Series from the latest successful product fetch; null until then.
     */
    private var purchaseItems: List<MyPurchaseBrandSeries>? = null
    private var productList: List<Products>? = null
    /**
     * Stays null until a non-empty product result arrives; the tab listener treats null as "no
     * data loaded yet".
     */
    private var warrantyAdapter: WarrantySeriesAdapter? = null
    /**
     * Sent as the activation date; reset to today's date in yyyy-MM-dd form each time the bottom
     * sheet opens.
     */
    private var purchaseDate: String = ""

    /**
     * Lazy, so the injected factory is read only on first use, which is in onViewCreated after
     * injection.
     */
    private val warrantyProductViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(WarrantyProductViewModel::class.java)
    }
    private val myStocksViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(MyStocksViewModel::class.java)
    }

    /**
     * The picker opens on today's date, and the result goes to a DatePickerListener bound to this
     * sheet's dialog.
     */
    private fun openDatePicker(dialog: Dialog) {
        // on below line we are getting
        // the instance of our calendar.
        val c = Calendar.getInstance()

        // on below line we are getting
        // our day, month and year.
        val year = c[Calendar.YEAR]
        val month = c[Calendar.MONTH]
        val day = c[Calendar.DAY_OF_MONTH]
        val datePickerDialog = DatePickerDialog(requireContext(), DatePickerListener(dialog),
            year, month, day
        )
        // Blocks future dates, so the latest selectable day is today.
        datePickerDialog.datePicker.maxDate = System.currentTimeMillis()
        datePickerDialog.show()
    }

    /**
     * Maps each resource state to a UI step; a null or unrecognised status does nothing.
     */
    private fun handleWarrantyResult(
        status: Status?,
        response: BrandProductResponse?,
        message: String?
    ) {
        when (status) {
            Status.LOADING -> {
                showProgress()
            }

            Status.SUCCESS -> {
                // hide loading effect
                handleWarrantySuccess(response)
            }

            Status.ERROR -> {
                // hide loading effect
                showError(message)
            }

            else -> {}
        }
    }

    /**
     * On success it shows the server message, then refetches products so the list reflects the
     * activation; the !! throws if the response or its message is null.
     */
    private fun handleImeiUpdateResult(
        status: Status?,
        response: ImeiUpdateResponse?,
        message: String?
    ) {
        when (status) {
            Status.LOADING -> {
                showProgress()
            }

            Status.SUCCESS -> {
                // hide loading effect
                progressDisplay.hideProgress()
                NetworkUtils.showToast(requireContext(), response!!.message!!)
                requestSelloutActivation()
            }

            Status.ERROR -> {
                // hide loading effect
                showError(message)
            }

            else -> {}
        }
    }

    /**
     * An empty series list leaves any previous adapter on screen unchanged.
     */
    private fun handleWarrantySuccess(response: BrandProductResponse?) {
        progressDisplay.hideProgress()
        response?.let {
            Timber.d("WARRANTY SUCCESS: %s", it)
            // Throws if the response has no series.
            purchaseItems = response.series!!

            purchaseItems?.let {
                if (purchaseItems!!.size > 0) {
                    // The first series is shown by default, matching tab position 0.
                    productList = purchaseItems!![0].products
                    warrantyAdapter =
                        WarrantySeriesAdapter(
                            requireContext(), purchaseItems!![0].seriesName!!, productList
                        )
                    requireView().findViewById<RecyclerView>(R.id.rv_warranty_products).adapter =
                        warrantyAdapter
                    // Must follow the adapter assignment so item taps reach onItemSelected.
                    bindAdapter()
                }
            }
        }
    }

    /**
     * Nested, not inner, so it holds the dialog explicitly instead of the fragment.
     */
    class DatePickerListener(val dialog: Dialog) : DatePickerDialog.OnDateSetListener {
        /**
         * Month arrives 0-based, so January (0) is written as 1; the text is day - month - year
         * and only the sheet's text view is changed.
         */
        override fun onDateSet(view: DatePicker?, year: Int, month: Int, day: Int) {

            // on below line we are setting
            // date to our text view.
            dialog.findViewById<TextView?>(R.id.warrantyPurchaseDateTv)?.text =
                "$day - ${month + 1} - $year"
        }
    }

    /**
     * Builds a fresh sheet for each selected IMEI; its listeners capture this dialog and this
     * imei.
     */
    private fun showWarrantyBottomSheet(imei: Imei) {
        val dialog =
            BottomSheetDialog(requireContext(), R.style.FullScreenBottomSheetDialog)
        dialog.setContentView(R.layout.warranty_product_bottom_sheet)
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true)
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        val bottomSheetDialog =
            dialog.findViewById<ConstraintLayout>(R.id.warrantyBottomSheetCl)
        // Constructed on the sheet's root layout before showing; what it sets up lives in
        // WarrantyBottomSheetBinder.
        WarrantyBottomSheetBinder(requireActivity(), bottomSheetDialog)
        dialog.show()

        // purchaseDate is overwritten with today every time a sheet opens, so a value from an
        // earlier sheet is not carried over.
        val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        purchaseDate = sdf.format(Date())

        dialog.findViewById<TextView>(R.id.warrantyPurchaseDateTv).text = purchaseDate
        dialog.findViewById<TextView>(R.id.warrantyProductNameTv).text = imei.primaryName
        // open the calendar and select date manually
        dialog.findViewById<ImageView>(R.id.pickDateIv).setOnClickListener {
            openDatePicker(dialog)
        }
        // open the file picker and upload the document
        dialog.findViewById<ImageView>(R.id.uploadInvoiceIv)
            .setOnClickListener {
                // Both the icon and the label open the same picker; the chosen file comes back
                // through onFileSelected.
                openFilePicker(requireContext())
            }
        dialog.findViewById<TextView>(R.id.uploadInvoiceTv)
            .setOnClickListener {
                openFilePicker(requireContext())
            }
        dialog.findViewById<View>(R.id.cancelViewBtn).setOnClickListener(
            CancelClickListener(dialog)
        )
        // Sends status 1 with the "ACTIVATION" criteria, then closes the sheet whether or not the
        // request could be sent.
        dialog.findViewById<View>(R.id.doneViewBtn).setOnClickListener {
            sendImeiUpdate(imei, 1, "ACTIVATION")
            dialog.cancel()
        }
    }

    /**
     * Closes the sheet without sending anything.
     */
    class CancelClickListener(private val dialog: BottomSheetDialog) :
        View.OnClickListener {
        override fun onClick(view: View) {
            dialog.cancel()
        }
    }

    /**
     * A null message becomes an empty toast rather than being skipped.
     */
    private fun showError(message: String?) {
        progressDisplay.hideProgress()
        NetworkUtils.showToast(requireContext(), message ?: "")
    }

    // Method to send Imei update
    private fun sendImeiUpdate(imei: Imei, status: Int, criteriaType: String) {
        // The request always carries exactly one serial entry, for the tapped IMEI.
        val serialNos: MutableList<UpdateImeiSerialNos?>? = ArrayList()
        val updateImeiSerialNos = UpdateImeiSerialNos()

        val activationDetails = ActivationDetails()
        activationDetails.activationDate = purchaseDate

        updateImeiSerialNos.activationDetails = activationDetails
        updateImeiSerialNos.criteriaType = criteriaType
        // Each !! throws if the IMEI lacks that id, before any request is made.
        updateImeiSerialNos.dailyTxnImeiId = imei.dailyTxnImeiId!!
        updateImeiSerialNos.productBrandId = imei.brandId!!
        updateImeiSerialNos.productId = imei.productId!!
        serialNos!!.add(updateImeiSerialNos)

        val updateWarrantyRequest = UpdateImeiRequest()
        updateWarrantyRequest.serialNos = serialNos
        // User group ids come from stored preferences, not from the selected item.
        updateWarrantyRequest.userGroupId = preferenceHelper.getUserGroupIds()

        Timber.d("updateWarrantyRequest:" + Gson().toJson(updateWarrantyRequest))
        // When offline nothing is queued or retried; the user only sees a toast.
        if (NetworkUtils.isNetworkAvailable(requireContext())) {
            myStocksViewModel.updateImei(updateWarrantyRequest)
        } else {
            // No internet
            NetworkUtils.showNoInternetToast(requireContext())
        }
    }

    private fun requestSelloutActivation() {
        // fetch the products data for series
        if (NetworkUtils.isNetworkAvailable(requireContext())) {
            // Results arrive through the productsLiveData observer set up in onViewCreated.
            warrantyProductViewModel.fetchProducts("SELLOUT_ACTIVATION")
        } else {
            // No internet
            NetworkUtils.showNoInternetToast(requireContext())
        }
    }

    /**
     * Registers the listener only; the tabs themselves are not created in this method.
     */
    private fun setupTabs() {
        val tabLayout = requireView().findViewById<TabLayout>(R.id.tl_warranty_product)
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                selectedTabIndex = tab!!.position
                // Skips tab changes until a product result has created an adapter.
                if (warrantyAdapter != null) {
                    // Throws if the tab position is beyond the loaded series count.
                    productList = purchaseItems!![selectedTabIndex].products
                    // A new adapter is built on each tab change instead of updating the old one,
                    // so the click listener must be bound again.
                    warrantyAdapter = WarrantySeriesAdapter(
                        requireContext(),
                        purchaseItems!![selectedTabIndex].seriesName!!,
                        productList
                    )
                    requireView().findViewById<RecyclerView>(R.id.rv_warranty_products).adapter =
                        warrantyAdapter
                    bindAdapter()
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }
        })
    }

    /**
     * Routes adapter item clicks to this fragment's onItemSelected.
     */
    private fun bindAdapter() {
        warrantyAdapter!!.setClickListener(this)
    }

    private fun showProgress() {
        progressDisplay.showProgress()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_warranty_product, container, false)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Fails fast when the host activity does not implement ProgressDisplay, since every result
        // handler calls progressDisplay.
        if (requireActivity() !is ProgressDisplay) throw RuntimeException("$context must implement ProgressDisplay")
        progressDisplay = requireActivity() as ProgressDisplay
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        this.setupTabs()
        // Observes with the fragment as lifecycle owner, so results keep being delivered while the
        // fragment instance lives.
        warrantyProductViewModel.productsLiveData.observe(this) { resource ->
            resource?.let {
                handleWarrantyResult(it.status, it.data, it.message)
            }
        }
        myStocksViewModel.imeiUpdateResult.observe(this) { resource ->
            resource?.let {
                handleImeiUpdateResult(it.status, it.data, it.message)
            }
        }
        // Registers for file-pick and upload callbacks; the uploader listener is set through a
        // static call on CloudinaryUploader.
        setPickFileListener(this)
        CloudinaryUploader.setUploadListener(this)
        requireView().findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            requireActivity().onBackPressed()
        }
    }

    /**
     * Called by the adapter when an IMEI row is tapped.
     */
    override fun onItemSelected(item: Imei) {
        showWarrantyBottomSheet(item)
    }

    /**
     * The upload error text is shown to the user as-is.
     */
    override fun onUploadError(errorDescription: String) {
        NetworkUtils.showToast(requireContext(), errorDescription)
    }

    /**
     * Uploading starts at once with the picked path; its outcome returns through onUploadSuccess
     * or onUploadError.
     */
    override fun onFileSelected(filePath: String) {
        Timber.d("FILE: " + filePath)
        CloudinaryUploader.uploadFile(requireContext(), filePath)
    }

    /**
     * Only shows the uploaded file URL; the URL is not stored or added to the IMEI update request.
     */
    override fun onUploadSuccess(fileUrl: String) {
        NetworkUtils.showToast(requireContext(), fileUrl)
    }
}
