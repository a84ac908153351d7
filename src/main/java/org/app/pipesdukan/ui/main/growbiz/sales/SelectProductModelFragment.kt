/*
 * Shows one brand's product series and lets the user move selected IMEIs of a product to sell-out.
 * onViewCreated wires the view-model observers and then asks for the brand's models; a successful
 * response fills the series list. A series click fills that row's nested product list, and a
 * product click opens a bottom sheet of its IMEIs. Each sell-out row gets a date from the picker,
 * remembered through selectedIndex, and Done validates the selected rows and sends one update
 * request. The result comes back through imeiUpdateLiveData and closes the screen. salesItems,
 * selectedProduct and bottomSheetDialog hold the product currently open in the sheet.
 */
package org.app.pipesdukan.ui.main.growbiz.sales

import android.app.DatePickerDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import dagger.android.support.DaggerFragment
import java.util.Calendar
import org.app.pipesdukan.R
import org.app.pipesdukan.data.source.PreferenceHelper
import org.app.pipesdukan.json.NetworkUtils
import org.app.pipesdukan.utils.ProgressDisplay
import org.app.pipesdukan.json.Status
import org.app.pipesdukan.ui.main.growbiz.myPurchase.Products
import org.app.pipesdukan.ui.model.ImeiUpdateResponse
import org.app.pipesdukan.ui.model.MyPurchaseImeisResponse
import org.app.pipesdukan.ui.model.MyPurchaseSeries
import org.app.pipesdukan.ui.model.SaleDetails
import org.app.pipesdukan.ui.model.UpdateImeiRequest
import org.app.pipesdukan.ui.model.UpdateImeiSerialNos
import timber.log.Timber

/**
 * Acts as the click listener for the series, product and sell-out adapters it creates, so each
 * adapter event comes back here as one of the override methods below.
 */
class SelectProductModelFragment : DaggerFragment(), SellOutAdapter.SellOutListener,
    OnBrandItemClickListener, SalesPurchaseSelectionListener {

    /**
     * Taken from the host activity in onAttach; all loading and error states go through it.
     */
    private lateinit var progress: ProgressDisplay
    /**
     * Both lateinit values must be assigned before use: the factory before salesBrandViewModel is
     * first read in onViewCreated, the helper before Done is tapped. Otherwise an
     * UninitializedPropertyAccessException is thrown.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var preferenceHelper: PreferenceHelper

    private var seriesProducts: List<Products>? = null
    /**
     * Assigned only when a successful response has a non-empty series list. The series adapter is
     * attached at that same moment, so onItemClick cannot run before it is set.
     */
    private lateinit var salesSeriesList: List<MyPurchaseSeries>
    private var selloutAdapter: SellOutAdapter? = null
    /**
     * The same list object as the selected product's imeis, so dates, prices and selection set in
     * the sheet stay on those Imei objects if the sheet is reopened for that product.
     */
    private var salesItems: List<Imei>? = null
    private var selectedProduct: Products? = null
    /**
     * Row waiting for a date-picker result; setSelloutDate writes to this index.
     */
    private var selectedIndex: Int = 0
    /**
     * Recreated on every product selection, so it always refers to the latest sheet.
     */
    private var bottomSheetDialog: BottomSheetDialog? = null

    override fun onDestroyView() {
        // Dismissed before the view goes away so the dialog window does not outlive the fragment's
        // view.
        bottomSheetDialog?.dismiss()
        bottomSheetDialog = null
        super.onDestroyView()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The check fails fast at attach time, so a wrong host crashes at once rather than later.
        if (context !is OnFragmentInteractionListener) {
            throw RuntimeException("$context must implement OnFragmentInteractionListener")
        }
        if (requireActivity() is ProgressDisplay) {
            progress = requireActivity() as ProgressDisplay
        } else {
            throw RuntimeException("$context must implement ProgressDisplay")
        }
    }

    override fun onStop() {
        super.onStop()
    }

    /**
     * Built lazily on first access, which needs viewModelFactory to be set already; the instance
     * is scoped to this fragment.
     */
    private val salesBrandViewModel: SalesBrandViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(SalesBrandViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_select_product_model, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            it.getString("param1")
            it.getString("param2")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Register observers before the load request below so that its LOADING, SUCCESS and ERROR
        // states are all delivered.
        salesBrandViewModel.purchaseImeisLiveData.observe(this, Observer { resource ->
            if (resource != null)
                handleState(resource.status, resource.data, resource.message)
        })
        salesBrandViewModel.imeiUpdateLiveData.observe(this, Observer { resource ->
            if (resource != null)
                onImeiUpdated(resource.status, resource.data, resource.message)
        })

        val bundle = arguments
        if (bundle != null) {
            // Every argument must be a String under these exact keys; a missing or differently
            // typed value throws at the cast.
            val brandId = bundle["brandId"] as String
            val brandName = bundle["brandName"] as String
            val totalProducts = bundle["productsCount"] as String
            val tvBrandName = requireView().findViewById<TextView>(R.id.tvBrandName)
            tvBrandName.text = brandName
            val tvTotalModels = requireView().findViewById<TextView>(R.id.tvTotalModels)
            // For example, a productsCount of "12" shows "12 Products".
            tvTotalModels.text = "$totalProducts Products"
            val mNetworkUtils = NetworkUtils
            val context = requireContext()
            if (mNetworkUtils.isNetworkAvailable(context))
                // Loads with the "SELL_IN" criteria. Without a network only a toast appears and
                // the series list stays empty.
                salesBrandViewModel.loadBrandModels(brandId, "SELL_IN")
            else
                mNetworkUtils.showNoInternetToast(requireContext())
        }
        val ivBack = requireView().findViewById<ImageView>(R.id.iv_back)
        ivBack.setOnClickListener { requireActivity().onBackPressed() }
    }

    private fun onImeiUpdated(status: Status?, data: ImeiUpdateResponse?, message: String?) {
        when (status) {
            Status.LOADING -> showProgress()
            // SUCCESS relies on data being non-null; a null payload throws here.
            Status.SUCCESS -> showImeiUpdateResponse(data!!)
            Status.ERROR -> hideProgress(message)
            else -> {
            }
        }
    }

    /**
     * Prefers the server's message and falls back to a fixed text, then leaves the screen through
     * a back press.
     */
    private fun showImeiUpdateResponse(data: ImeiUpdateResponse) {
        hideProgress(null)
        if (!data.message.isNullOrEmpty())
            Toast.makeText(requireContext(), data.message, Toast.LENGTH_SHORT).show()
        else
            Toast.makeText(requireContext(), "Sales updated successfully", Toast.LENGTH_SHORT).show()
        requireActivity().onBackPressed()
    }

    private fun showProgress() {
        progress.showProgress()
    }

    /**
     * Success paths pass null, which only hides the indicator; errors also show their message as a
     * toast.
     */
    private fun hideProgress(message: String?) {
        progress.hideProgress()
        if (!message.isNullOrEmpty())
            NetworkUtils.showToast(requireContext(), message)
    }

    private fun handleState(
        status: Status?,
        data: MyPurchaseImeisResponse?,
        message: String?
    ) {
        when (status) {
            Status.LOADING -> showProgress()
            Status.SUCCESS -> showImeisResponse(data)
            Status.ERROR -> hideProgress(message)
            else -> {
            }
        }
    }

    /**
     * Both data and data.series must be non-null or this throws. An empty series list shows
     * nothing and leaves salesSeriesList unassigned.
     */
    private fun showImeisResponse(data: MyPurchaseImeisResponse?) {
        hideProgress(null)
        Timber.d(Gson().toJson(data))
        data?.series
        if (data!!.series!!.isNotEmpty()) {
            salesSeriesList = data.series!!
            val adapter = SalesBrandSeriesAdapter(salesSeriesList)
            val productBrandsSeriesRv =
                requireView().findViewById<RecyclerView>(R.id.productBrandsSeriesRv)
            productBrandsSeriesRv.adapter = adapter
            adapter.setClickListener(this)
        }
    }

    /**
     * position indexes salesSeriesList. The recycler passed in is the nested list inside the
     * clicked series row, so the products appear under that row.
     */
    override fun onItemClick(
        productRecylerView: RecyclerView,
        dropDownImageView: AppCompatImageView,
        position: Int
    ) {
        seriesProducts = salesSeriesList[position].products
        setupProductsAdapter(productRecylerView)
    }

    /**
     * Registers this fragment as listener, so a product tap arrives in onPurchaseSelected.
     */
    private fun setupProductsAdapter(productRecylerView: RecyclerView) {
        val adapter =
            SalesBrandSeriesProductAdapter(requireContext(), seriesProducts)
        productRecylerView.adapter = adapter
        adapter.setClickListener(this)
    }

    /**
     * salesItems must be non-null here; the adapter reports row actions back through
     * onMoveToSellOut and onGenerateInvoice.
     */
    private fun setupSelloutAdapter(salesItems: List<Imei>?, selloutRecycle: RecyclerView) {
        selloutAdapter = SellOutAdapter(requireActivity(), salesItems!!, this)
        selloutRecycle.adapter = selloutAdapter
    }

    /**
     * Product and its IMEIs must be stored before the sheet is built, because
     * showSelloutBottomSheet reads both.
     */
    override fun onPurchaseSelected(product: Products) {
        selectedProduct = product
        salesItems = product.imeis
        showSelloutBottomSheet()
    }

    /**
     * A null or empty list counts as valid. Otherwise the date is checked first, then the price,
     * and a price of 0.0 counts as missing. For example, a row with a date but price 0.0 shows the
     * price toast and returns false.
     */
    private fun validateSelloutItem(position: Int, salesItems: List<Imei>?): Boolean {
        if (!salesItems.isNullOrEmpty()) {
            if (salesItems[position].sellOutDate == null) {
                NetworkUtils.showToast(
                    requireContext(), "Please select " +
                            "sellout date for ${salesItems[position].imei}"
                )
                return false
            }
            if (salesItems[position].userSellPrice == null || salesItems[position].userSellPrice == 0.0) {
                NetworkUtils.showToast(requireContext(), "Please enter sell out price")
                return false
            }
        }
        return true
    }

    private fun showSelloutBottomSheet() {
        bottomSheetDialog = BottomSheetDialog(requireContext(), R.style.FullScreenBottomSheetDialog)
        bottomSheetDialog!!.setContentView(R.layout.sell_out_bottom_sheet_fragment)
        bottomSheetDialog!!.setCancelable(true)
        bottomSheetDialog!!.setCanceledOnTouchOutside(true)
        bottomSheetDialog!!.window?.setBackgroundDrawableResource(android.R.color.transparent)
        bottomSheetDialog!!.show()

        val layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        val selloutRecycle = bottomSheetDialog!!.findViewById<RecyclerView>(R.id.selloutRecycle)
        selloutRecycle!!.layoutManager = layoutManager

        // A null list would show the text "null".
        val noItems = salesItems?.size.toString()
        bottomSheetDialog!!.findViewById<AppCompatTextView>(R.id.totalImeisCount)!!.text = noItems
        bottomSheetDialog!!.findViewById<AppCompatTextView>(R.id.txtProductName)!!.text =
            selectedProduct!!.primaryName
        setupSelloutAdapter(salesItems, bottomSheetDialog!!.findViewById<RecyclerView>(R.id.selloutRecycle)!!)

        val done = bottomSheetDialog!!.findViewById<AppCompatTextView>(R.id.done)
        done!!.setOnClickListener {
            // Only selected rows without an invoiceBuyerModel are collected. The first invalid row
            // stops the whole submission, but rows already visited keep their criteriaType of
            // "SELL_OUT".
            val selloutItems = ArrayList<Imei>()
            for (i in salesItems!!.indices) {
                if (salesItems!![i].isSelected && salesItems!![i].invoiceBuyerModel == null) {
                    salesItems!![i].criteriaType = "SELL_OUT"
                    if (!validateSelloutItem(i, salesItems)) {
                        return@setOnClickListener
                    }
                    selloutItems.add(salesItems!![i])
                }
            }
            if (selloutItems?.size!! > 0) {
                val serialNos = ArrayList<UpdateImeiSerialNos>()
                for (i in selloutItems.indices) {
                    // Each row that reaches this list already passed the same filter, so all of
                    // them are sent.
                    if (selloutItems[i].isSelected && selloutItems[i].invoiceBuyerModel == null) {
                        val updateImeiSerialNos = UpdateImeiSerialNos()
                        val saleDetails = SaleDetails()
                        // toInt truncates the price, so 1499.99 is sent as 1499.
                        saleDetails.userSellPrice = selloutItems[i].userSellPrice!!.toInt()
                        saleDetails.sellOutDate = selloutItems[i].sellOutDate!!
                        updateImeiSerialNos.saleDetails = saleDetails
                        updateImeiSerialNos.criteriaType = "SELL_OUT"
                        updateImeiSerialNos.dailyTxnImeiId = selloutItems[i].dailyTxnImeiId!!
                        updateImeiSerialNos.productBrandId = selloutItems[i].brandId!!
                        updateImeiSerialNos.productId = selloutItems[i].productId!!
                        serialNos.add(updateImeiSerialNos)
                    }
                }
                val updateImeiRequest = UpdateImeiRequest()
                updateImeiRequest.serialNos = serialNos
                // A single request carries every selected IMEI together with the user's group ids.
                updateImeiRequest.userGroupId = preferenceHelper.getUserGroupIds()

                val mNetworkUtils = NetworkUtils
                val context = requireContext()
                if (mNetworkUtils.isNetworkAvailable(context))
                    // The outcome arrives through imeiUpdateLiveData and onImeiUpdated, which
                    // closes the screen on success.
                    salesBrandViewModel.updateImei(updateImeiRequest)
                else
                    mNetworkUtils.showNoInternetToast(requireContext())
            } else {
                NetworkUtils.showToast(
                    requireContext(), "Please select " +
                            "IMEI's to move to Sell out"
                )
                // Returning keeps the sheet open so the user can select rows.
                return@setOnClickListener
            }
            // Reached only when items were selected. The sheet then closes.
            bottomSheetDialog!!.dismiss()
        }
        val cancel = bottomSheetDialog!!.findViewById<AppCompatTextView>(R.id.cancel)
        cancel!!.setOnClickListener { bottomSheetDialog!!.dismiss() }
    }

    /**
     * Store the row before opening the picker, because the picker callback has no position of its
     * own.
     */
    override fun onMoveToSellOut(position: Int) {
        selectedIndex = position
        showDatePicker()
    }

    /**
     * The sheet is dismissed before the date check, so a missing date closes the sheet and shows
     * only a toast. The chosen Imei is handed to InvoiceActivity as an extra.
     */
    override fun onGenerateInvoice(position: Int) {
        bottomSheetDialog?.dismiss()
        if (salesItems!![position].sellOutDate == null) {
            NetworkUtils.showToast(requireContext(), "Please select Sell Out date!")
            return
        }
        val invoiceFragment = Intent(requireActivity(), InvoiceActivity::class.java)
        invoiceFragment.putExtra(InvoiceFragment.getSelectedImeiKey(), salesItems!![position])
        val json = Gson()
        Timber.d(json.toJson(salesItems!![position]))
        requireActivity().startActivity(invoiceFragment)
    }

    /**
     * Marking the row selected makes Done pick it up without a separate tap on the row.
     */
    private fun setSelloutDate(date: String) {
        salesItems!![selectedIndex].sellOutDate = date
        salesItems!![selectedIndex].isSelected = true
        selloutAdapter!!.notifyDataSetChanged()
    }

    private fun showDatePicker() {
        val calendar = Calendar.getInstance()
        val year = calendar[Calendar.YEAR]
        val month = calendar[Calendar.MONTH]
        val day = calendar[Calendar.DAY_OF_MONTH]

        // The picker starts on today's date. Its month is zero-based, so picking day 5 of month
        // index 2 gives "<year>-3-5", with no zero padding.
        val datePickerDialog = DatePickerDialog(
            requireContext(),
            { view, year, monthOfYear, dayOfMonth ->
                setSelloutDate("$year-${monthOfYear + 1}-$dayOfMonth")
            },
            year,
            month,
            day
        )
        // Limits the choice to today or earlier, so a sell-out date can never lie in the future.
        datePickerDialog.datePicker.maxDate = System.currentTimeMillis()
        datePickerDialog.show()
    }

    /**
     * Has no methods; onAttach only checks that the host implements it.
     */
    interface OnFragmentInteractionListener {
    }

    companion object
}
