/*
 * Shows a sale item's details next to a buyer form, builds an invoice request from the form, the
 * stored retailer profile and the sale item, and sends it through SalesBrandViewModel. Setup runs
 * from onViewCreated: it subscribes to the view model's invoice LiveData, wires click listeners,
 * builds the two-tab title list and fills the form from the Imei parcelable in the host activity's
 * intent. Pressing share validates the form and requests the invoice, and the LiveData states then
 * drive the host's progress display. On success the fragment posts an IMEI sell-out update and
 * opens ViewInvoiceActivity with the PDF URL. The fields saleItem and buyerDetails are shared
 * state that loadSaleDetails and buildInvoiceRequest must set before a success arrives.
 */
package org.app.pipesdukan.ui.main.growbiz.sales

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dagger.android.support.DaggerFragment
import timber.log.Timber
import java.util.Calendar
import javax.inject.Inject
import org.app.pipesdukan.R
import org.app.pipesdukan.ResourceIds
import org.app.pipesdukan.data.source.PreferenceHelper
import org.app.pipesdukan.ui.main.growbiz.myPurchase.PurchaseSeries
import org.app.pipesdukan.ui.main.growbiz.myStocks.ViewInvoiceActivity
import org.app.pipesdukan.ui.model.SaleDetails
import org.app.pipesdukan.ui.model.UpdateImeiRequest
import org.app.pipesdukan.ui.model.UpdateImeiSerialNos
import org.app.pipesdukan.json.AppState
import org.app.pipesdukan.json.NetworkUtils
import org.app.pipesdukan.utils.ProgressDisplay
import org.app.pipesdukan.json.Resource
import org.app.pipesdukan.json.Status
import com.google.gson.Gson

/**
 * Acts as its own click listener, date-dialog listener and tab listener, so every callback lands
 * in this class and works on the same view and fields.
 */
class InvoiceFragment : DaggerFragment(), View.OnClickListener,
    PurchaseDateDialogFragment.DateSelectionListener,
    SeriesListAdapter.SeriesClickListener {
    interface OnFragmentInteractionListener

    companion object {
        /**
         * Intent extras key under which the host activity carries the Imei parcelable that
         * loadSaleDetails reads.
         */
        private var selectedImeiKey = "selected_imei"

        fun getSelectedImeiKey(): String {
            return selectedImeiKey
        }

    }

    /**
     * Latest successful invoice response, kept so its fileUrl can be copied onto saleItem.
     */
    private var invoice: InvoiceResponse? = null
    /**
     * Buyer built by buildInvoiceRequest and later passed as an extra to ViewInvoiceActivity, so
     * it holds the form values from the most recent share.
     */
    private var buyerDetails: InvoiceBuyerModel? = null
    /**
     * Sale being invoiced, read from the intent in loadSaleDetails; null when the activity has no
     * extras.
     */
    private var saleItem: Imei? = null
    private var datePickerDialog: DialogFragment? = null
    private var titleAdapter: SeriesListAdapter? = null
    /**
     * Selected tab: 0 shows the product details card, and any other value shows the retailer card.
     */
    private var viewMode = 0

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var preferenceHelper: PreferenceHelper

    private lateinit var progress: ProgressDisplay

    /**
     * Created on first access, which first happens in onViewCreated, after injection has set
     * viewModelFactory.
     */
    private val salesBrandViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory)
            .get(SalesBrandViewModel::class.java)
    }

    private fun populateRetailerDetails() {
        // The !! makes this throw when no user address is stored; only the first address line is
        // displayed.
        val jsonToAddress = AppState.jsonToAddress(preferenceHelper!!.getUserAddress()!!)
        view!!.findViewById<TextView>(ResourceIds.txtRetailerAddress)!!.text =
            jsonToAddress?.fullAddress1
        view!!.findViewById<TextView>(ResourceIds.txtRetailerEmail)!!
            .text = preferenceHelper!!.getUserEmail()
        view!!.findViewById<TextView>(ResourceIds.txtRetailerPhone1)!!
            .text = preferenceHelper!!.getMobileNo()
        val calendar = Calendar.getInstance()
        // Builds the default invoice number from day of month, zero-based month and epoch millis
        // with no separators, so on 5 March it reads "MYDKN52" followed by the millis; the user
        // may edit it before sharing.
        val invoiceNumber = "MYDKN" + calendar[Calendar.DATE] + calendar[Calendar.MONTH] + calendar.timeInMillis
        view!!.findViewById<EditText>(ResourceIds.txtInvoiceNumber)!!.setText(invoiceNumber)
    }

    /**
     * Rebuilds the horizontal tab strip with fresh "Product Id" and "Retailer Id" entries and
     * passes the current viewMode, so the adapter can reflect the selected tab after each click.
     */
    private fun setupTitleList() {
        val titles = ArrayList<PurchaseSeries>()
        titles.add(PurchaseSeries("Product Id", "Product Details", null, null, null, null))
        titles.add(PurchaseSeries("Retailer Id", "Retailer Details", null, null, null, null))
        titleAdapter = SeriesListAdapter(requireActivity(), titles, this@InvoiceFragment, viewMode)
        (view!!.findViewById<View>(ResourceIds.rvTitle) as RecyclerView).adapter =
            titleAdapter
        val linearLayoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        (view!!.findViewById<View>(ResourceIds.rvTitle) as RecyclerView).layoutManager =
            linearLayoutManager
        (view!!.findViewById<View>(ResourceIds.rvTitle) as RecyclerView).adapter =
            titleAdapter
    }

    /**
     * Does nothing when datePickerDialog is null, which happens before setupViews runs or when the
     * safe cast there fails.
     */
    private fun showDatePicker() {
        val dialog = datePickerDialog
        if (dialog != null) {
            dialog.show(childFragmentManager, "datePicker")
        }
    }

    private fun showProgress() {
        progress!!.showProgress()
    }

    /**
     * Checks fields in a fixed order and stops at the first failure, showing that field's toast
     * and returning false. The order is name, mobile number, email, sell-out price, then invoice
     * number. The last branch parses the price: "abc" becomes null, falls back to 0.0 and is
     * rejected, and "0.00" is rejected too. So the "0" that loadSaleDetails writes for a missing
     * price must be replaced before sharing.
     */
    private fun validateInputs(): Boolean {
        val name =
            view!!.findViewById<EditText>(ResourceIds.userNameEd).text.toString().trim()
        return if (AppState.Companion.Validators.isNullOrEmpty(name)) {
            NetworkUtils.showToast(requireContext(), getString(R.string.enter_name))
            false
        } else {
            val mobileNumber =
                view!!.findViewById<EditText>(ResourceIds.userMobileNumberEd).text.toString().trim()
            if (!AppState.Companion.Validators.isValidMobileNumber(mobileNumber)) {
                NetworkUtils.showToast(requireContext(), getString(R.string.error_mobile_number))
                false
            } else {
                val email =
                    view!!.findViewById<EditText>(ResourceIds.userEmailAddressEd).text.toString().trim()
                if (!AppState.Companion.Validators.isValidEmail(email)) {
                    NetworkUtils.showToast(requireContext(), getString(R.string.error_email))
                    false
                } else {
                    val sellOutPrice =
                        view!!.findViewById<EditText>(ResourceIds.sellOutPriceEd).text.toString().trim()
                    if (AppState.Companion.Validators.isNullOrEmpty(sellOutPrice)) {
                        NetworkUtils.showToast(requireContext(), getString(R.string.error_sell_out_price))
                        false
                    } else if (AppState.Companion.Validators.isNullOrEmpty(
                            view!!.findViewById<EditText>(ResourceIds.txtInvoiceNumber).text.toString()
                                .trim()
                        )
                    ) {
                        NetworkUtils.showToast(requireContext(), "Please enter Invoice number")
                        false
                    } else if (view!!.findViewById<EditText>(ResourceIds.sellOutPriceEd).text.toString()
                            .trim() == ""
                    ) {
                        NetworkUtils.showToast(requireContext(), "Please enter sell out price")
                        false
                    } else if ((view!!.findViewById<EditText>(ResourceIds.sellOutPriceEd).text.toString()
                            .trim().toDoubleOrNull() ?: 0.0) == 0.0
                    ) {
                        NetworkUtils.showToast(requireContext(), "Please enter sell out price")
                        false
                    } else {
                        true
                    }
                }
            }
        }
    }

    /**
     * A null status, or any other value, is ignored. An error hides the progress and shows its
     * message.
     */
    private fun handleState(status: Status?, response: InvoiceResponse?, message: String?) {
        if (status == Status.LOADING) {
            showProgress()
        } else if (status == Status.SUCCESS) {
            onInvoiceLoaded(response)
        } else if (status == Status.ERROR) {
            hideProgress(message)
        }
    }

    /**
     * A null response is ignored and leaves the progress showing. Otherwise it stamps the invoice
     * URL and the invoice number from the form onto saleItem before submitImeiUpdate and before
     * the URL becomes the "pdfUrl" extra.
     */
    private fun onInvoiceLoaded(response: InvoiceResponse?) {
        if (response != null) {
            invoice = response
            saleItem?.invoiceUrl = invoice?.fileUrl
            saleItem?.invoiceNo =
                view!!.findViewById<EditText>(ResourceIds.txtInvoiceNumber).text.toString()
            // Runs while the fragment is still attached, because it needs requireContext and the
            // view model.
            submitImeiUpdate()
            hideProgress(null)
            val intent = Intent(requireActivity(), ViewInvoiceActivity::class.java)
            Timber.d("URL:------------------------------" + saleItem?.invoiceUrl)
            intent.putExtra("pdfUrl", saleItem?.invoiceUrl)
            intent.putExtra("InVoiceBuyerModel", buyerDetails)
            intent.putExtra(
                "InVoiceOutletName",
                (view!!.findViewById<View>(ResourceIds.txtRetailerOutletName) as TextView).text.toString()
            )
            requireActivity().startActivity(intent)
        }
    }

    /**
     * Always hides the host's progress, and shows a toast only when a non-empty message is given;
     * success passes null.
     */
    private fun hideProgress(errorMessage: String?) {
        progress.hideProgress()
        if (!errorMessage.isNullOrEmpty())
            NetworkUtils.showToast(requireContext(), errorMessage)
    }


    /**
     * Sends nothing unless validation passes and a network is available; the result comes back
     * through the LiveData observer registered in onViewCreated.
     */
    private fun shareInvoice() {
        if (validateInputs()) {
            if (NetworkUtils.isNetworkAvailable(requireContext())) {
                salesBrandViewModel.loadInvoice(buildInvoiceRequest())
            } else {
                NetworkUtils.showNoInternetToast(requireContext())
            }
        }
    }

    /**
     * Assembles the request from three sources: buyer fields from the form, a single line item,
     * and retailer fields from PreferenceHelper plus the retailer text views. The item carries a
     * fixed 12 percent GST, a unit of "1", and the trimmed sell-out price as its unit price.
     * Storing the buyer in buyerDetails is a side effect that onInvoiceLoaded depends on.
     */
    private fun buildInvoiceRequest(): InvoiceRequestModel {
        val invoiceRequestModel = InvoiceRequestModel()
        val invoiceBuyerModel = InvoiceBuyerModel()
        invoiceBuyerModel.address1 = ""
        invoiceBuyerModel.address2 = ""
        invoiceBuyerModel.email =
            view!!.findViewById<EditText>(ResourceIds.userEmailAddressEd).text.toString().trim()
        invoiceBuyerModel.gstinUin = ""
        invoiceBuyerModel.name =
            view!!.findViewById<EditText>(ResourceIds.userNameEd).text.toString().trim()
        invoiceBuyerModel.phone =
            view!!.findViewById<EditText>(ResourceIds.userMobileNumberEd).text.toString().trim()
        invoiceBuyerModel.title = ""
        buyerDetails = invoiceBuyerModel
        val items: MutableList<InvoiceItemsModel> = ArrayList()
        val invoiceItemsModel = InvoiceItemsModel()
        invoiceItemsModel.description = ""
        invoiceItemsModel.gstPercent = "12"
        invoiceItemsModel.hsn = ""
        invoiceItemsModel.notes =
            view!!.findViewById<EditText>(ResourceIds.txtNotes).text.toString()
        invoiceItemsModel.invoiceNo =
            view!!.findViewById<EditText>(ResourceIds.txtInvoiceNumber).text.toString()
        invoiceItemsModel.name =
            view!!.findViewById<TextView>(ResourceIds.productNameTv).text.toString()
        invoiceItemsModel.serialNumber =
            view!!.findViewById<TextView>(ResourceIds.productIMEITv).text.toString()
        invoiceItemsModel.taxValue = ""
        invoiceItemsModel.unit = "1"
        invoiceItemsModel.unitPrice =
            view!!.findViewById<EditText>(ResourceIds.sellOutPriceEd).text.toString().trim()
        // Copies productId and brandId only when saleItem has them, so a missing sale item leaves
        // the model's own defaults.
        if (saleItem?.productId != null) {
            invoiceItemsModel.productId = saleItem?.productId
        }
        if (saleItem?.brandId != null) {
            invoiceItemsModel.brandId = saleItem?.brandId
        }
        items.add(invoiceItemsModel)
        val invoiceRetailerModel = InvoiceRetailerModel()
        val jsonToAddress = AppState.jsonToAddress(preferenceHelper!!.getUserAddress()!!)

        // Missing address lines are sent as empty strings
        if (jsonToAddress?.fullAddress1.isNullOrEmpty()) {
            invoiceRetailerModel.address1 = ""
        } else {
            invoiceRetailerModel.address1 = jsonToAddress?.fullAddress1
        }

        if (jsonToAddress?.fullAddress2.isNullOrEmpty()) {
            invoiceRetailerModel.address2 = ""
        } else {
            invoiceRetailerModel.address2 = jsonToAddress?.fullAddress2
        }

        invoiceRetailerModel.email = preferenceHelper!!.getUserEmail()
        invoiceRetailerModel.name = preferenceHelper!!.getUserName()
        invoiceRetailerModel.phone = preferenceHelper!!.getMobileNo()
        invoiceRetailerModel.gstinUin = (view!!.findViewById<View>(ResourceIds.txtRetailerGSTN) as TextView).text.toString()
        invoiceRetailerModel.title = (view!!.findViewById<View>(ResourceIds.txtRetailerOutletName) as TextView).text.toString()
        invoiceRequestModel.buyer = invoiceBuyerModel
        invoiceRequestModel.items = items
        invoiceRequestModel.retailer = invoiceRetailerModel
        // Logs the full request as JSON, including the buyer's name, phone and email.
        Timber.d(Gson().toJson(invoiceRequestModel))
        return invoiceRequestModel
    }

    /**
     * Prepares the date dialog with an empty "date" argument, then registers this fragment for the
     * three button clicks and fills the tabs and retailer details.
     */
    private fun setupViews() {
        val date: Fragment = PurchaseDateDialogFragment()
        val bundle = Bundle()
        bundle.putString("date", "")
        date.arguments = bundle
        datePickerDialog = date as? DialogFragment
        view!!.findViewById<LinearLayout>(ResourceIds.selectDateLt).setOnClickListener(this)
        view!!.findViewById<AppCompatButton>(ResourceIds.shareInvoiceBtn).setOnClickListener(this)
        view!!.findViewById<AppCompatButton>(ResourceIds.btnEditRetailerDetails).setOnClickListener(this)
        setupTitleList()
        populateRetailerDetails()
    }

    /**
     * Requires saleItem and its sellOutDate, dailyTxnImeiId, brandId and productId to be non-null,
     * since each !! throws otherwise. It wraps one "SELL_OUT" entry in an UpdateImeiRequest for
     * the user's groups, and sends it only when a network is available.
     */
    private fun submitImeiUpdate() {
        val serialNos: MutableList<UpdateImeiSerialNos> = ArrayList()
        val updateImeiSerialNos = UpdateImeiSerialNos()
        val saleDetails = SaleDetails()
        saleDetails.sellOutDate = saleItem!!.sellOutDate!!
        updateImeiSerialNos.saleDetails = saleDetails
        updateImeiSerialNos.criteriaType = "SELL_OUT"
        updateImeiSerialNos.dailyTxnImeiId = saleItem!!.dailyTxnImeiId!!
        updateImeiSerialNos.productBrandId = saleItem!!.brandId!!
        updateImeiSerialNos.productId = saleItem!!.productId!!
        serialNos.add(updateImeiSerialNos)
        val updateImeiRequest = UpdateImeiRequest()
        updateImeiRequest.serialNos = serialNos
        updateImeiRequest.userGroupId = preferenceHelper!!.getUserGroupIds()
        if (NetworkUtils.isNetworkAvailable(requireContext())) {
            salesBrandViewModel.updateImei(updateImeiRequest)
        } else {
            NetworkUtils.showNoInternetToast(requireContext())
        }
    }

    /**
     * Reads the Imei parcelable from the activity intent and copies its name, IMEI, sell price and
     * sell-out date into the form; nothing is filled when the intent has no extras.
     */
    private fun loadSaleDetails() {
        val extras = activity?.intent?.extras
        if (extras != null) {
            saleItem = activity?.intent?.extras?.getParcelable(getSelectedImeiKey())
            Timber.d(Gson().toJson(saleItem))
            // A null userSellPrice is shown as "0", which validateInputs rejects.
            val productName = saleItem?.brandName.toString() + " " + saleItem?.primaryName
            (view!!.findViewById<View>(ResourceIds.productNameTv) as TextView).text = productName
            (view!!.findViewById<View>(ResourceIds.productIMEITv) as TextView).text =
                saleItem?.imei
            (view!!.findViewById<View>(ResourceIds.sellOutPriceEd) as EditText).setText(
                if (saleItem?.userSellPrice == null) "0" else saleItem?.userSellPrice.toString()
            )
            (view!!.findViewById<View>(ResourceIds.sellOutDateTv) as TextView).text =
                saleItem?.sellOutDate.toString()
        }
    }

    override fun onDetach() {
        super.onDetach()
    }

    /**
     * Fails fast unless the host activity implements ProgressDisplay and the context implements
     * OnFragmentInteractionListener. Assigning progress here is what lets the lateinit field be
     * used later by showProgress and hideProgress.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (requireActivity() !is ProgressDisplay) {
            throw RuntimeException("$context must implement ProgressDisplay")
        } else {
            progress = requireActivity() as ProgressDisplay
            if (context !is OnFragmentInteractionListener) {
                throw RuntimeException("$context must implement OnFragmentInteractionListener")
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val args = arguments
        if (args != null) {
            args.getString("param1")
            args.getString("param2")
        }
    }

    override fun onCreateView(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup?,
        bundle: Bundle?
    ): View? {
        return layoutInflater.inflate(R.layout.fragment_invoice, viewGroup, false)
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        // The observer uses the fragment as its lifecycle owner, so states are delivered only
        // while the fragment is started. A null emission is skipped.
        salesBrandViewModel.invoiceLiveData
            .observe(this, Observer { resource: Resource<InvoiceResponse>? ->
                if (resource != null) {
                    handleState(resource.status, resource.data, resource.message)
                }
            })
        view.findViewById<AppCompatImageView>(ResourceIds.toolbar_back)
            .setOnClickListener(View.OnClickListener { (requireActivity()).onBackPressed() })
        setupViews()
        // Runs after setupViews, so the form gets the sale item's values once the listeners and
        // retailer details are in place.
        loadSaleDetails()
    }

    override fun onDateSelected(year: Int, month: Int, dayOfMonth: Int) {}

    /**
     * Shows the date the dialog formatted in the sell-out date field.
     */
    override fun onDateFormatted(date: String) {
        (view!!.findViewById<View>(ResourceIds.sellOutDateTv) as TextView).text = date
    }

    /**
     * Stores the clicked tab, rebuilds the strip so it reflects the choice, then shows exactly one
     * of the two detail cards.
     */
    override fun onItemClick(value: Int) {
        viewMode = value
        setupTitleList()
        if (viewMode == 0) {
            view!!.findViewById<View>(ResourceIds.productDetailsCv).visibility = View.VISIBLE
            view!!.findViewById<View>(ResourceIds.retailerDetailsCv).visibility = View.GONE
            return
        }
        view!!.findViewById<View>(ResourceIds.productDetailsCv).visibility = View.GONE
        view!!.findViewById<View>(ResourceIds.retailerDetailsCv).visibility = View.VISIBLE
    }

    /**
     * Dispatches on the clicked view's id against R.id values; ids that match no branch are
     * ignored.
     */
    override fun onClick(view: View?) {
        val id = view?.id
        if (id == R.id.selectDateLt) {
            showDatePicker()
        } else if (id == R.id.shareInvoiceBtn) {
            shareInvoice()
        } else if (id == R.id.toolbar_back) {
            requireActivity().finish()
        }
    }
}
