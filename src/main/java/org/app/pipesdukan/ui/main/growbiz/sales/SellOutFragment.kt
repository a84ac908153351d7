/*
 * Shows one product's IMEI items in a vertical list, lets the user choose a sell-out date for each
 * item, and on Done sends the chosen items as a SELL_OUT update through the view model. The
 * product comes from the "products" argument, and a sticky EventBus event can later replace the
 * products field. salesItems is the shared state: setSellOutDate edits it, the adapter displays it
 * and the Done handler reads it. onMoveToSellOut must store selectedPosition before the date
 * picker opens, because the picker callback writes to that index.
 */
package org.app.pipesdukan.ui.main.growbiz.sales

import android.app.DatePickerDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.DatePicker
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import dagger.android.support.DaggerFragment
import org.app.pipesdukan.R
import org.app.pipesdukan.data.source.PreferenceHelper
import org.app.pipesdukan.json.NetworkUtils
import org.app.pipesdukan.json.Resource
import org.app.pipesdukan.json.Status
import org.app.pipesdukan.ui.main.growbiz.myPurchase.Products
import org.app.pipesdukan.ui.model.ImeiUpdateResponse
import org.app.pipesdukan.ui.model.SaleDetails
import org.app.pipesdukan.ui.model.UpdateImeiRequest
import org.app.pipesdukan.ui.model.UpdateImeiSerialNos
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import timber.log.Timber
import java.util.Calendar

class SellOutFragment : DaggerFragment(), SellOutAdapter.SellOutListener {

    /**
     * Must be set before salesBrandViewModel is first read in onViewCreated, because the lazy
     * initializer uses it.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var preferenceHelper: PreferenceHelper

    /**
     * Created on first access and scoped to this fragment.
     */
    private val salesBrandViewModel: SalesBrandViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(SalesBrandViewModel::class.java)
    }

    private var adapter: SellOutAdapter? = null
    private var recyclerView: RecyclerView? = null
    private var doneButton: AppCompatTextView? = null
    private var cancelButton: AppCompatTextView? = null
    private var products: Products? = null
    /**
     * Index of the item whose date is being picked; onMoveToSellOut sets it and setSellOutDate
     * reads it.
     */
    private var selectedPosition = 0
    /**
     * Starts empty and is replaced by the product's imeis in onViewCreated; setupAdapter passes
     * this reference to the adapter.
     */
    private var salesItems: List<Imei>? = ArrayList()
    /**
     * Extra key under which a single Imei is sent to InvoiceActivity.
     */
    private var selectedImeiKey = "selected_imei"

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            val callback = context as SellOutListener
        } catch (ex: Exception) {
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.sell_out_bottom_sheet_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Uses the fragment as lifecycle owner; a null resource is ignored.
        salesBrandViewModel.imeiUpdateLiveData
            .observe(this, Observer<Resource<ImeiUpdateResponse>> { resource ->
                if (resource != null) {
                    onImeiUpdated(resource.status, resource.data, resource.message)
                }
            })
        recyclerView = view.findViewById(R.id.selloutRecycle)
        cancelButton = view.findViewById(R.id.cancel)
        doneButton = view.findViewById(R.id.done)
        val txtProductName = view.findViewById<View>(R.id.txtProductName) as TextView
        val txtCountImeis = view.findViewById<View>(R.id.totalImeisCount) as TextView
        val txtAmount = view.findViewById<View>(R.id.txtAmount) as TextView

        val bundle = arguments
        if (bundle != null) {
            products = bundle.getParcelable<Parcelable>("products") as Products
            if (products?.primaryName != null) {
                txtProductName.text = (products?.primaryName)
            }
        }

        val layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        recyclerView!!.layoutManager = layoutManager
        // If there are no products, salesItems stays the empty list and the adapter shows nothing;
        // with three imeis the count reads "3".
        products?.let {
            salesItems = it.imeis
            txtCountImeis.text = salesItems?.size.toString() + ""
        }
        // Runs after salesItems is assigned so the adapter receives the product's list.
        setupAdapter()

        doneButton!!.setOnClickListener {
            // Collects only items that are selected and have no invoiceBuyerModel; criteriaType is
            // written on the item itself before validation.
            val updateSalesImeis = ArrayList<Imei>()

            for (j in salesItems!!.indices) {
                if (salesItems!![j].isSelected) {
                    if (salesItems!![j].invoiceBuyerModel == null) {
                        salesItems!![j].criteriaType = "SELL_OUT"
                        // The first invalid item ends the click and nothing is sent, but items
                        // checked before it keep their SELL_OUT criteriaType.
                        if (!validateItem(j)) {
                            return@setOnClickListener
                        }
                        updateSalesImeis.add(salesItems!![j])
                    }
                }
            }
            if (updateSalesImeis.size > 0) {
                val serialNos = java.util.ArrayList<UpdateImeiSerialNos>()
                // Builds one UpdateImeiSerialNos per collected item; validateItem has ensured
                // sellOutDate is set, while the id fields are forced non-null here.
                for (i in updateSalesImeis.indices) {
                    if (updateSalesImeis[i].isSelected && updateSalesImeis[i].invoiceBuyerModel == null) {
                        val updateImeiSerial = UpdateImeiSerialNos()
                        val saleDetails = SaleDetails()
                        saleDetails.sellOutDate = updateSalesImeis[i].sellOutDate!!
                        updateImeiSerial.saleDetails = saleDetails
                        updateImeiSerial.criteriaType = "SELL_OUT"
                        updateImeiSerial.dailyTxnImeiId = updateSalesImeis[i].dailyTxnImeiId!!
                        updateImeiSerial.productBrandId = updateSalesImeis[i].brandId!!
                        updateImeiSerial.productId = updateSalesImeis[i].productId!!

                        serialNos.add(updateImeiSerial)
                    }
                }

                val updateImeiRequest = UpdateImeiRequest()

                updateImeiRequest.serialNos = serialNos
                updateImeiRequest.userGroupId = preferenceHelper.getUserGroupIds()

                // The request goes out only when a network is available; otherwise a toast is
                // shown.
                if (NetworkUtils.isNetworkAvailable(requireContext())) {
                    salesBrandViewModel.updateImei(updateImeiRequest)
                } else {
                    NetworkUtils.showNoInternetToast(requireContext())
                }
            } else {
                // Reached when nothing was selected or every selected item already has an
                // invoiceBuyerModel.
                NetworkUtils.showToast(requireContext(), "Please select IMEI's to move to Sell out")
            }
        }
        cancelButton!!.setOnClickListener {
            return@setOnClickListener
        }
    }

    override fun onStart() {
        super.onStart()
        // onStart runs again after returning from another screen
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onStop() {
        // Pairs with the registration in onStart, so events are received only between onStart and
        // onStop.
        EventBus.getDefault().unregister(this)
        super.onStop()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Stores the position first so the date callback updates the right item.
     */
    override fun onMoveToSellOut(position: Int) {
        selectedPosition = position
        showDatePicker()
    }

    /**
     * An invoice is opened only after a sell-out date is set; the item is passed as an extra and
     * logged as JSON.
     */
    override fun onGenerateInvoice(position: Int) {
        if (salesItems!![position].sellOutDate == null) {
            NetworkUtils.showToast(requireContext(), "Please select Sell Out date!")
        } else {
            val intent = Intent(context, InvoiceActivity::class.java)
            intent.putExtra(selectedImeiKey, salesItems!![position])
            val gson = Gson()
            Timber.d(gson.toJson(salesItems!![position]))
            startActivity(intent)
        }
    }

    interface SellOutListener

    /**
     * Picking a date also marks the item selected, so the Done handler includes it; the whole list
     * is then refreshed.
     */
    fun setSellOutDate(date: String) {
        salesItems!![selectedPosition].sellOutDate = date
        salesItems!![selectedPosition].isSelected = true
        adapter!!.notifyDataSetChanged()
    }

    /**
     * Because it is sticky, the last posted Products is delivered on the main thread when
     * registration happens in onStart. Only the products field is replaced; salesItems and the
     * adapter are not rebuilt.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onEventReceived(product: Products) {
        products = product
    }

    private fun onImeiUpdated(status: Status?, data: ImeiUpdateResponse?, message: String?) {
    }

    /**
     * Returns false with a toast if the item has no date, or if its price is null or 0.0, and
     * returns true when the list is empty. For example, an item with a date and a price of 0.0 is
     * rejected.
     */
    private fun validateItem(position: Int): Boolean {
        if (salesItems != null && salesItems!!.size > 0) {
            if (salesItems!![position] != null) {
                if (salesItems!![position].sellOutDate == null) {
                    NetworkUtils.showToast(
                        requireContext(),
                        "Please select sellout date for " + salesItems!![position].imei
                    )
                    return false
                }
                if (salesItems!![position].userSellPrice != null && salesItems!![position].userSellPrice != 0.0) {
                    return true
                }
                NetworkUtils.showToast(requireContext(), "Please enter sell out price")
                return false
            }
        }

        return true
    }

    private fun setupAdapter() {
        adapter = SellOutAdapter(requireActivity(), salesItems!!, this)
        recyclerView?.adapter = adapter
    }

    fun showDatePicker() {
        val c = Calendar.getInstance()
        val mYear = c[Calendar.YEAR] // current year
        val mMonth = c[Calendar.MONTH] // current month
        val mDay = c[Calendar.DAY_OF_MONTH] // current day
        val datePickerDialog =
            DatePickerDialog(requireContext(), { _: DatePicker?, year: Int, month: Int, day: Int ->
                val parsedDate = "$year-${month + 1}-$day"
                setSellOutDate(parsedDate)
            }, mYear, mMonth, mDay)
        // Setting maxDate to now keeps future dates from being picked.
        datePickerDialog.datePicker.maxDate = System.currentTimeMillis()
        datePickerDialog.show()
    }
}
