/*
 * Shows the products of one stock series and lets the user record purchases (sell-in) or sales
 * (sell-out) of them as IMEI update requests. The series arrives as the "series" Parcelable
 * argument. The product adapter calls back through PurchaseListListener, which opens an action
 * sheet leading either to the quantity-and-date purchase sheet or to the IMEI sell-out sheet. The
 * purchase sheet can hand its entered state to an upload-invoice screen, and that screen reopens
 * it when it navigates back with RETURN_FRAGMENT set to "uploadInvoice". Both flows post an
 * UpdateImeiRequest through their own view model, and one handler reacts to either result by
 * toggling the host's progress display and going back on success.
 */
package org.app.pipesdukan.ui.main.growbiz.myStocks

import android.app.DatePickerDialog
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.DatePicker
import android.widget.TextView
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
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
import org.app.pipesdukan.R
import org.app.pipesdukan.data.source.PreferenceHelper
import org.app.pipesdukan.json.NetworkUtils
import org.app.pipesdukan.utils.ProgressDisplay
import org.app.pipesdukan.json.Status
import org.app.pipesdukan.ui.main.growbiz.myPurchase.Products
import org.app.pipesdukan.ui.main.growbiz.myPurchase.PurchaseProductViewModel
import org.app.pipesdukan.ui.main.growbiz.sales.Imei
import org.app.pipesdukan.ui.main.growbiz.sales.InvoiceActivity
import org.app.pipesdukan.ui.main.growbiz.sales.InvoiceFragment
import org.app.pipesdukan.ui.main.growbiz.sales.SalesBrandViewModel
import org.app.pipesdukan.ui.main.growbiz.sales.SellOutAdapter
import org.app.pipesdukan.ui.model.ImeiUpdateResponse
import org.app.pipesdukan.ui.model.MyPurchaseSeries
import org.app.pipesdukan.ui.model.PurchaseDetails
import org.app.pipesdukan.ui.model.SaleDetails
import org.app.pipesdukan.ui.model.UpdateImeiRequest
import org.app.pipesdukan.ui.model.UpdateImeiSerialNos
import timber.log.Timber
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import javax.inject.Inject

/**
 * Listens to both the product adapter and the SellOutAdapter, so callbacks from the product list
 * and from rows of the sell-out sheet all land here and share the fields below.
 */
class MyStocksProductFragment : DaggerFragment(), PurchaseListListener,
    SellOutAdapter.SellOutListener {
    /**
     * Set only when the purchase sheet is rebuilt after the upload-invoice screen; otherwise it
     * stays null.
     */
    private var brandName: String? = null
    private var primaryName: String? = null
    private var productId: String? = null
    private var returnFragment: String? = null
    /**
     * Seeded from the series' brandId string in onViewCreated and replaced by the BRAND_ID
     * argument on return from invoice upload; a non-numeric string makes toInt throw.
     */
    private var brandId: Int = 0
    /**
     * Purchase date as "year-month-day"; empty means nothing was chosen yet, which makes
     * showPurchaseBottomSheet fill in today's date.
     */
    private var selectedDate: String = ""
    /**
     * Purchase quantity as text, carried through the navigation bundle and back; set to "1"
     * whenever the purchase sheet opens.
     */
    private var quantity: String = "1"
    /**
     * The invoice and distributor fields stay empty unless filled from arguments on return from
     * the upload-invoice screen; the purchase done button copies them into PurchaseDetails.
     */
    private var invoiceUrl: String = ""
    private var distributorName: String = ""
    private var distributorNumber: String = ""
    private var invoiceNumber: String = ""
    /**
     * Host activity cast to ProgressDisplay in onAttach, so it is set before any update state can
     * be observed.
     */
    private lateinit var progress: ProgressDisplay

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var preferenceHelper: PreferenceHelper

    /**
     * Assigned from the arguments in onViewCreated; reading it earlier throws because the property
     * is lateinit.
     */
    lateinit var myStocksSeries: MyPurchaseSeries


    /**
     * Created on first use with the injected factory, so it must not be touched before injection
     * has set viewModelFactory; scoped to this fragment.
     */
    private val purchaseProductViewModel: PurchaseProductViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory)[PurchaseProductViewModel::class.java]

    }
    /**
     * Carries sell-out updates; its LiveData feeds the same handler as the purchase view model.
     */
    private val salesBrandViewModel: SalesBrandViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory)[SalesBrandViewModel::class.java]

    }

    /**
     * Opens a date picker starting at today and writes the chosen date into both the purchase
     * sheet's date label and selectedDate.
     */
    private fun showDatePicker(dialog: Dialog) {
        val calendar = Calendar.getInstance()
        val year = calendar.get(Calendar.YEAR)
        val month = calendar.get(Calendar.MONTH)
        val day = calendar.get(Calendar.DAY_OF_MONTH)
        val datePickerDialog = DatePickerDialog(
            requireContext(), object : DatePickerDialog.OnDateSetListener {
                override fun onDateSet(view: DatePicker?, year: Int, month: Int, day: Int) {
                    // The picker's month is zero-based, so index 0 is written as 1; month and day
                    // are not zero-padded, so month index 2 and day 7 end in "-3-7".
                    val pickedDate = "$year-${month + 1}-$day"
                    val tvDate = dialog.findViewById<TextView>(R.id.tv_purchase_date)
                    tvDate?.apply { text = pickedDate }
                    selectedDate = pickedDate
                }
            }, year, month, day
        )
        // Caps the picker at the current time so no future purchase date can be chosen.
        datePickerDialog.datePicker.maxDate = System.currentTimeMillis()
        datePickerDialog.show()
    }

    /**
     * Builds the purchase sheet. quantityCount is the live counter driven by the plus and minus
     * buttons, and each change is mirrored into the quantity field, which is what the
     * invoice-upload bundle carries.
     */
    private fun showPurchaseBottomSheet(
        primaryName: String, productId: String, brandId: String, brandName: String
    ) {
        var quantityCount = 1

        val purchaseBottomSheet = BottomSheetDialog(requireContext())
        purchaseBottomSheet.setContentView(R.layout.product_bottom_sheet)
        purchaseBottomSheet.setCancelable(true)
        purchaseBottomSheet.setCanceledOnTouchOutside(true)
        purchaseBottomSheet.window?.setBackgroundDrawableResource(android.R.color.transparent)
        purchaseBottomSheet.show()


        quantity = "1"
        val date = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(
            Date()
        )
        // On the first opening, today's date is filled in as yyyy-MM-dd; a date already in
        // selectedDate, either picked earlier or restored from arguments, is shown instead.
        if (selectedDate == "") {
            selectedDate = date
            purchaseBottomSheet.findViewById<TextView>(R.id.tv_purchase_date)?.apply {
                text = date
            }
        } else {
            purchaseBottomSheet.findViewById<TextView>(R.id.tv_purchase_date)?.apply {
                text = selectedDate
            }
            purchaseBottomSheet.findViewById<TextView>(R.id.tv_quantity)?.apply {
                text = quantity
            }
            quantityCount = quantity.toInt()
        }
        purchaseBottomSheet.findViewById<TextView>(R.id.purchaseProductNameTv)!!.text = primaryName
        // Passes this sheet to the picker so its callback can update the sheet's date label.
        purchaseBottomSheet.findViewById<CircleImageView>(R.id.iv_calender_btn)!!.setOnClickListener {
            showDatePicker(purchaseBottomSheet)
            val tvDate = purchaseBottomSheet.findViewById<TextView>(R.id.tv_purchase_date)
            selectedDate = tvDate?.text.toString()
        }

        purchaseBottomSheet.findViewById<CircleImageView>(R.id.iv_quantity_btn_minus)!!
            .setOnClickListener {
                // Minus stops at 1, so the quantity never drops below one; plus has no upper
                // bound.
                if (quantityCount > 1) {
                    quantityCount--
                    quantity = quantityCount.toString()
                    purchaseBottomSheet.findViewById<TextView>(R.id.tv_quantity)?.apply {
                        text = quantity
                    }
                }
            }
        purchaseBottomSheet.findViewById<CircleImageView>(R.id.iv_quantity_btn_plus)!!
            .setOnClickListener {
                quantityCount++
                quantity = quantityCount.toString()
                purchaseBottomSheet.findViewById<TextView>(R.id.tv_quantity)?.apply {
                    text = quantity
                }
            }

        // Closes the sheet and moves to the upload-invoice screen. The bundle passes everything
        // needed to rebuild this sheet on the way back, including the series Parcelable that
        // onViewCreated requires.
        purchaseBottomSheet.findViewById<View>(R.id.view_upload_invoice)!!.setOnClickListener {
            purchaseBottomSheet.cancel()
            val bundle = Bundle().apply {
                putString("PRODUCT_ID", productId)
                putString("PRIMARY_NAME", primaryName)
                putString("BRAND_ID", brandId)
                putString("BRAND_NAME", brandName)

                putString("PICKED_DATE", selectedDate)
                putString("QUANTITY", quantity)
                putString("RETURN_FRAGMENT", "update")
                putParcelable("series", myStocksSeries)
            }
            view?.let {
                Navigation.findNavController(it).navigate(R.id.UploadInvoiceFragmentMyStocks, bundle)
            }

        }
        purchaseBottomSheet.findViewById<View>(R.id.view_use_previous_invoice)!!
            .setOnClickListener {

            }
        purchaseBottomSheet.findViewById<View>(R.id.view_cancel_btn)!!.setOnClickListener {
            purchaseBottomSheet.cancel()
        }
        // Builds a SELL_IN request from the current invoice fields and selectedDate, then closes
        // the sheet whether or not the network was available.
        purchaseBottomSheet.findViewById<View>(R.id.view_done_btn)!!.setOnClickListener {
            val serialNoList: MutableList<UpdateImeiSerialNos> = mutableListOf()
            val updateImeiSerialNos = UpdateImeiSerialNos()
            val purchaseDetails = PurchaseDetails(distributorName = distributorName, distributorPhone = distributorNumber,
                purchaseInvoiceNo = invoiceNumber, purchaseInvoiceUrl = invoiceUrl).apply {
                sellInDate = selectedDate
            }
            updateImeiSerialNos.purchaseDetails = purchaseDetails
            updateImeiSerialNos.criteriaType = "SELL_IN"
            updateImeiSerialNos.productBrandId = brandId
            updateImeiSerialNos.productId = productId
            // one serial entry per purchased unit
            for (index in 1..quantityCount) {
                // The same UpdateImeiSerialNos instance is added on every pass, so a quantity of 3
                // yields a list of three references to one object with identical fields.
                serialNoList.add(updateImeiSerialNos)
            }
            val updatePurchaseRequest = UpdateImeiRequest().apply {
                serialNos = serialNoList
                userGroupId = preferenceHelper.getUserGroupIds()
            }
            Timber.d("updatePurchaseRequest${Gson().toJson(updatePurchaseRequest)}")
            // Without a network, nothing is sent and only a toast appears.
            if (NetworkUtils.isNetworkAvailable(requireContext())) {
                purchaseProductViewModel.updateImei(updatePurchaseRequest)
            } else {
                NetworkUtils.showNoInternetToast(requireContext())
            }

            purchaseBottomSheet.cancel()

        }
    }

    /**
     * Keeps the adapter in a field so updateSellOutDate can refresh it after a date is picked.
     */
    private fun setupSellOutList(imeiList: List<Imei>, imeiRv: RecyclerView) {
        sellOutAdapter = SellOutAdapter(requireActivity(), imeiList, this)
        imeiRv.adapter = sellOutAdapter

    }

    /**
     * Handles results from both view models. SUCCESS needs non-null data with a non-null message,
     * shows that message and goes back. ERROR only hides progress, and a null status does nothing.
     */
    private fun handleImeiUpdateState(
        status: Status?, data: ImeiUpdateResponse?, message: String?
    ) {
        when (status) {
            Status.LOADING -> showProgress()
            Status.SUCCESS -> {
                hideProgress("")
                NetworkUtils.showToast(requireContext(), data!!.message!!)
                requireActivity().onBackPressed()
            }
            Status.ERROR -> hideProgress(message)
            else -> {
            }
        }
    }

    /**
     * Checks one entry by index. It fails with a toast when sellOutDate is missing, or when
     * userSellPrice is null or 0.0; a null or empty list passes.
     */
    private fun validateSellOut(index: Int, imeiList: List<Imei>?): Boolean {
        if (imeiList != null && imeiList.isNotEmpty()) {
            if (imeiList[index].sellOutDate == null) {
                NetworkUtils.showToast(
                    requireContext(), "Please select sellout date for ${imeiList[index].imei}"
                )
                return false
            }
            if (imeiList[index].userSellPrice == null || imeiList[index].userSellPrice == 0.0) {
                NetworkUtils.showToast(
                    requireContext(), "Please enter sell out price"
                )
                return false
            }
        }
        return true

    }

    /**
     * Opens the full-screen sell-out sheet for one product and stores its IMEIs in imeiList, which
     * onMoveToSellOut and onGenerateInvoice later index into. The product's imeis must be
     * non-null, or the setupSellOutList call throws.
     */
    private fun showSellOutBottomSheet(myStocksProduct: Products) {
        imeiList = myStocksProduct.imeis
        sellOutDialog = BottomSheetDialog(requireContext(), R.style.FullScreenBottomSheetDialog)
        sellOutDialog!!.setContentView(R.layout.sell_out_bottom_sheet_fragment)
        sellOutDialog!!.setCancelable(true)
        sellOutDialog!!.setCanceledOnTouchOutside(true)
        sellOutDialog!!.window?.setBackgroundDrawableResource(android.R.color.transparent)
        sellOutDialog!!.show()
        val layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        sellOutDialog!!.findViewById<RecyclerView>(R.id.selloutRecycle)!!.layoutManager = layoutManager
        sellOutDialog!!.findViewById<AppCompatTextView>(R.id.totalImeisCount)!!.text =
            imeiList?.size.toString()
        sellOutDialog!!.findViewById<AppCompatTextView>(R.id.txtProductName)!!.text =
            myStocksProduct.primaryName

        setupSellOutList(
            imeiList!!, sellOutDialog!!.findViewById<RecyclerView>(R.id.selloutRecycle)!!
        )
        sellOutDialog!!.findViewById<AppCompatTextView>(R.id.done)!!.setOnClickListener {

            // The local val lets the compiler smart-cast after the first !!, so the second pass
            // below needs no further null check.
            val imeiList = imeiList
            val selectedImeis = mutableListOf<Imei>()
            // collect selected IMEIs not yet invoiced; stop at the first invalid one
            imeiList!!.forEachIndexed { index, imei ->
                if (imei.isSelected) {
                    // Entries that already carry an invoiceBuyerModel are skipped. Each remaining
                    // selected entry is tagged SELL_OUT and validated, and the first failure
                    // returns from the listener, leaving the dialog open for correction.
                    if (imei.invoiceBuyerModel == null) {
                        imei.criteriaType = "SELL_OUT"
                        if (validateSellOut(index, imeiList)) {
                            selectedImeis.add(imei)
                        } else {
                            return@setOnClickListener
                        }
                    }
                }
            }
            // The second pass applies the same filter and builds one UpdateImeiSerialNos per
            // selected, un-invoiced IMEI. sellOutDate was checked in the first pass, while
            // dailyTxnImeiId, brandId and productId must be non-null or the !! throws.
            if (selectedImeis.size > 0) {
                val serialNos = mutableListOf<UpdateImeiSerialNos>()
                imeiList.forEachIndexed { index, _ ->
                    if (imeiList[index].isSelected && imeiList[index].invoiceBuyerModel == null) {
                        val serialNumber = UpdateImeiSerialNos()
                        val saleDetails = SaleDetails().apply {
                            sellOutDate = imeiList[index].sellOutDate!!
                        }
                        serialNumber.saleDetails = saleDetails
                        serialNumber.criteriaType = "SELL_OUT"
                        serialNumber.dailyTxnImeiId = imeiList[index].dailyTxnImeiId!!
                        serialNumber.productBrandId = imeiList[index].brandId!!
                        serialNumber.productId = imeiList[index].productId!!
                        serialNos.add(serialNumber)
                    }
                }

                val updatePurchaseRequest = UpdateImeiRequest().apply {
                    this.serialNos = serialNos
                    userGroupId = preferenceHelper.getUserGroupIds()
                }
                Timber.d("updateSalesRequest${Gson().toJson(updatePurchaseRequest)}")
                if (NetworkUtils.isNetworkAvailable(requireContext())) {
                    // The result arrives through imeiUpdateLiveData, observed in onViewCreated.
                    salesBrandViewModel.updateImei(updatePurchaseRequest)
                } else {
                    NetworkUtils.showNoInternetToast(requireContext())
                }
            } else {
                NetworkUtils.showToast(requireContext(), "Please select IMEI's to move to Sell out")
            }
            // Reached after a send, after an offline toast, or when nothing was selected; only a
            // validation failure keeps the sheet open.
            sellOutDialog!!.dismiss()
        }
        sellOutDialog!!.findViewById<AppCompatTextView>(R.id.cancel)!!.setOnClickListener {
            sellOutDialog!!.dismiss()
        }
    }

    /**
     * Action sheet for the tapped product. Update purchase opens the purchase sheet with the
     * product's name and the series brand, and update sales opens the sell-out sheet; each closes
     * this sheet after opening the next one.
     */
    private fun showMyStocksProductBottomSheet(
        myStocksProductList: List<Products>, position: Int
    ) {
        val productBottomSheet = BottomSheetDialog(requireContext())
        productBottomSheet.setContentView(R.layout.my_stocks_product_bottom_sheet)
        productBottomSheet.setCancelable(true)
        productBottomSheet.setCanceledOnTouchOutside(true)
        productBottomSheet.window?.setBackgroundDrawableResource(android.R.color.transparent)
        productBottomSheet.show()

        productBottomSheet.findViewById<ConstraintLayout>(R.id.cl_update_purchase)!!
            .setOnClickListener {
                val primaryName = myStocksProductList[position].primaryName!!
                val productId = myStocksProductList[position].productId.toString()
                // Brand id and name come from the series, not from the product, and both must be
                // non-null.
                val brandId = myStocksSeries.brandId!!
                val brandName = myStocksSeries.brandName!!
                showPurchaseBottomSheet(primaryName, productId, brandId, brandName)
                productBottomSheet.cancel()
            }
        productBottomSheet.findViewById<ConstraintLayout>(R.id.cl_update_sales)!!
            .setOnClickListener {
                //sellOut bottom sheet fragment
                showSellOutBottomSheet(myStocksProductList[position])
                productBottomSheet.cancel()
            }
    }

    /**
     * Sell-out state shared by showSellOutBottomSheet, updateSellOutDate and onGenerateInvoice; it
     * is null until the sell-out sheet has been opened and is kept after that sheet is dismissed.
     */
    private var sellOutAdapter: SellOutAdapter? = null
    private var sellOutDialog: BottomSheetDialog? = null
    private var imeiList: List<Imei>? = null
    /**
     * Row index from the last onMoveToSellOut call, read by updateSellOutDate when the picker
     * returns.
     */
    private var selectedIndex: Int = 0
    /**
     * Writes the date into the remembered row, marks the row selected so the done button includes
     * it, and redraws the whole list.
     */
    private fun updateSellOutDate(selectedDate: String) {

        imeiList!![selectedIndex].sellOutDate = selectedDate
        imeiList!![selectedIndex].isSelected = true
        sellOutAdapter!!.notifyDataSetChanged()
    }

    /**
     * The message is not displayed here; this only ends the progress display.
     */
    private fun hideProgress(message: String?) {
        progress.hideProgress()
    }

    private fun showProgress() {
        progress.showProgress()
    }

    lateinit var myStocksProductAdapter: MyStocksProductAdapter
    /**
     * Binds the series products to the list, with this fragment as listener so taps reach
     * onPurchaseList. products must be non-null, and the view must already exist because of
     * requireView.
     */
    private fun setupProductsAdapter() {
        myStocksProductAdapter = MyStocksProductAdapter(
            requireContext(), myStocksSeries.products!!
        )
        myStocksProductAdapter.setOnUpdatePurchaseSalesClickListener(this)
        val myStocksProductRv = requireView().findViewById<RecyclerView>(
            R.id.rv_my_stocks_products
        )
        myStocksProductRv.adapter = myStocksProductAdapter

    }

    /**
     * Works like the purchase picker, but hands the result to updateSellOutDate for row
     * selectedIndex; future dates are blocked the same way.
     */
    private fun showSellOutDatePicker() {
        val calendar = Calendar.getInstance()
        val year = calendar.get(Calendar.YEAR)
        val month = calendar.get(Calendar.MONTH)
        val day = calendar.get(Calendar.DAY_OF_MONTH)
        val datePickerDialog = DatePickerDialog(
            requireContext(), object : DatePickerDialog.OnDateSetListener {
                override fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
                    val date = "$year-${month + 1}-$dayOfMonth"
                    updateSellOutDate(date)
                }
            }, year, month, day
        )
        datePickerDialog.datePicker.maxDate = System.currentTimeMillis()
        datePickerDialog.show()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_my_stocks_product, null)

    }

    /**
     * Throws a RuntimeException unless the host activity implements ProgressDisplay, so
     * showProgress and hideProgress can rely on the cast.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (requireActivity() !is ProgressDisplay) {
            throw RuntimeException(
                "$context must implement ProgressDisplay"
            )
        }
        progress = (requireActivity() as ProgressDisplay)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both observers are registered here, before any sheet can send a request, so LOADING from
        // either view model reaches handleImeiUpdateState.
        salesBrandViewModel.imeiUpdateLiveData.observe(this, Observer { resource ->
            resource?.let {
                handleImeiUpdateState(it.status, it.data, it.message)
            }
        })
        purchaseProductViewModel.imeiUpdateResult.observe(this, Observer { resource ->
            resource?.let {
                handleImeiUpdateState(it.status, it.data, it.message)
            }
        })
        // The "series" argument is required; without it the !! throws.
        myStocksSeries = arguments?.getParcelable<MyPurchaseSeries>("series")!!
        requireView().findViewById<TextView>(R.id.tv_my_stock_brand).text =
            myStocksSeries.brandName
        requireView().findViewById<TextView>(R.id.tv_my_stocks_product_quantity).text =
            arguments?.getString("TOTAL_PRODUCTS") + " Products"
        requireView().findViewById<TabLayout>(R.id.tl_my_stocks_product).visibility = View.GONE
        setupProductsAdapter()
        // RETURN_FRAGMENT "uploadInvoice" means the upload screen navigated back. The restored
        // values replace the defaults before the purchase sheet reopens.
        returnFragment = arguments!!.getString("RETURN_FRAGMENT")
        brandId = myStocksSeries.brandId!!.toInt()
        if (returnFragment == "uploadInvoice") {
            productId = arguments!!.getString("PRODUCT_ID")
            primaryName = arguments!!.getString("PRIMARY_NAME")
            brandId = arguments!!.getString("BRAND_ID")!!.toInt()
            brandName = arguments!!.getString("BRAND_NAME")
            selectedDate = arguments!!.getString("PICKED_DATE")!!
            quantity = arguments!!.getString("QUANTITY")!!
            // INVOICE_URL, PICKED_DATE, QUANTITY and BRAND_ID must be present, or the !! throws;
            // the distributor and invoice number fields go through toString instead.
            invoiceUrl = arguments!!.getString("INVOICE_URL")!!
            distributorName = arguments!!.getString("DISTRIBUTOR_NAME").toString()
            distributorNumber = arguments!!.getString("DISTRIBUTOR_NUMBER").toString()
            invoiceNumber = arguments!!.getString("INVOICE_NUMBER").toString()
            showPurchaseBottomSheet(
                primaryName.toString(),
                productId.toString(),
                brandId.toString(),
                brandName.toString()
            )

        }
        requireView().findViewById<ImageView>(R.id.iv_my_stocks_product_back).setOnClickListener {
            requireActivity().onBackPressed()
        }

    }

    /**
     * Entry point from the product adapter for the tapped row.
     */
    override fun onPurchaseList(myStocksProductList: List<Products>, position: Int) {
        showMyStocksProductBottomSheet(myStocksProductList, position)
    }

    /**
     * Called by SellOutAdapter. The row is remembered before the picker opens because the picker's
     * callback receives only the date.
     */
    override fun onMoveToSellOut(position: Int) {
        selectedIndex = position
        showSellOutDatePicker()
    }

    /**
     * Dismisses the sell-out sheet, then requires the row to have a sell-out date, showing a toast
     * and stopping otherwise. The chosen Imei goes to InvoiceActivity under InvoiceFragment's key,
     * and imeiList must already be set.
     */
    override fun onGenerateInvoice(position: Int) {
        sellOutDialog?.dismiss()
        imeiList!!.let { imeis ->
            if (imeis[position].sellOutDate == null) {
                NetworkUtils.showToast(requireContext(), "Please select Sell Out date!")
                return
            }
            val invoiceIntent = Intent(
                requireActivity(),
                InvoiceActivity::class.java
            ).apply {
                putExtra(InvoiceFragment.getSelectedImeiKey(), imeis[position])
            }
            Timber.d(Gson().toJson(imeis[position]))
            requireActivity().startActivity(invoiceIntent)
        }
    }


}
