/*
 * Lists products that need sell-out activation, grouped as one tab per brand series, and lets the
 * user register a warranty activation for one item through a bottom sheet. On view creation the
 * fragment asks WarrantyProductViewModel for products, builds tabs from the result, and rebuilds
 * the RecyclerView adapter whenever a tab is selected. Tapping an item opens the sheet, which
 * collects a purchase date and an optional uploaded invoice URL into the fields purchaseDate and
 * activationUrl. The done button turns these into an UpdateImeiRequest sent through
 * MyStocksViewModel, and a successful update fetches the products again.
 */
package org.app.pipesdukan.ui.main.growbiz.warranty

import android.app.DatePickerDialog
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale
import org.app.pipesdukan.R
import org.app.pipesdukan.ResourceIds
import org.app.pipesdukan.data.source.PreferenceHelper
import org.app.pipesdukan.json.CloudinaryUploader
import org.app.pipesdukan.json.NetworkUtils
import org.app.pipesdukan.json.PickFileFragment
import org.app.pipesdukan.utils.ProgressDisplay
import org.app.pipesdukan.json.Resource
import org.app.pipesdukan.json.Status
import org.app.pipesdukan.json.WarrantyBottomSheetBinder
import org.app.pipesdukan.ui.main.growbiz.myPurchase.BrandProductResponse
import org.app.pipesdukan.ui.main.growbiz.myPurchase.Products
import org.app.pipesdukan.ui.main.growbiz.myPurchase.PurchaseItemSelectionListener
import org.app.pipesdukan.ui.main.growbiz.myPurchase.MyPurchaseBrandSeries
import org.app.pipesdukan.ui.main.growbiz.myStocks.MyStocksViewModel
import org.app.pipesdukan.ui.main.growbiz.sales.Imei
import org.app.pipesdukan.ui.model.ActivationDetails
import org.app.pipesdukan.ui.model.ImeiUpdateResponse
import org.app.pipesdukan.ui.model.UpdateImeiRequest
import org.app.pipesdukan.ui.model.UpdateImeiSerialNos
import timber.log.Timber

/**
 * Receives item taps from the adapter, picked file paths from PickFileFragment and upload results
 * from CloudinaryUploader; each listener is registered in onViewCreated or loadAdapterData.
 */
class WarrantyProductFragment : PickFileFragment(), PurchaseItemSelectionListener,
  PickFileFragment.PickFileListener, CloudinaryUploader.UploadListener {
  
  /**
   * Keys used to look up extras on the hosting activity's intent in onAttach.
   */
  companion object {
    private var startDateExtra = "startDateIntentIntent"
    
    private var endDateExtra = "endDateIntentIntent"
    
    private var isFromMyPurchaseExtra = "isFromMyPurchaseIntent"
    
  }
  
  interface WarrantyActions {
    
  }
  
  /**
   * Created on first access, which happens in onViewCreated, so viewModelFactory must be assigned
   * before the view is created or Kotlin throws UninitializedPropertyAccessException.
   */
  private val warrantyProductViewModel: WarrantyProductViewModel by lazy {
    
    ViewModelProviders.of(
      this,
      
      viewModelFactory
    ).get(
      WarrantyProductViewModel::class.java)
    
  }
  
  private val myStocksViewModel: MyStocksViewModel by lazy {
    
    ViewModelProviders.of(
      this,
      
      viewModelFactory
      
    ).get(MyStocksViewModel::class.java)
    
  }
  
  
  private var adapter: WarrantySeriesAdapter? = null
  
  /**
   * Assigned in onAttach from the hosting activity and used to show and hide the loading indicator
   * for both requests.
   */
  private lateinit var progress: ProgressDisplay
  
  /**
   * Not assigned anywhere in this class; it must be set from outside before either view model is
   * read.
   */
  lateinit var viewModelFactory: ViewModelProvider.Factory
  
  lateinit var preferenceHelper: PreferenceHelper
  
  private var selectedTabPosition = 0
  
  private var products: List<MyPurchaseBrandSeries>? = null
  
  private var myPurchaseItems: List<Products>? = null
  
  /**
   * Written when a bottom sheet opens and when a date is picked, then read by submitWarrantyUpdate
   * as the activation date.
   */
  private var purchaseDate: String = ""
  
  /**
   * Cleared each time a bottom sheet opens and filled by onUploadSuccess, so only an invoice
   * uploaded for the current sheet is sent.
   */
  private var activationUrl: String = ""
  
  override fun onCreateView(
    
    inflater: LayoutInflater,
    
    container: ViewGroup?,
    
    savedInstanceState: Bundle?,
    
  ): View? {
    
    return inflater.inflate(
      
      R.layout.fragment_warranty_product,
      
      container,
      
      false,
      
    )
    
  }
  
  override fun onAttach(context: Context) {
    
    super.onAttach(context)
    
    if (activity != null) {
      
      // The extras are read but not used further
      val startDate = if (activity?.intent!!.hasExtra(startDateExtra)) {
        
        activity?.intent!!.getStringExtra(startDateExtra)
        
      } else ""
      
      val endDate = if (activity?.intent!!.hasExtra(endDateExtra)) {
        
        activity?.intent!!.getStringExtra(endDateExtra)
        
      } else ""
      
      val isFromMyPurchase =
        if (activity?.intent!!.hasExtra(isFromMyPurchaseExtra)) {
          
          activity?.intent!!.getBooleanExtra(isFromMyPurchaseExtra, false)
          
        } else false
      
    }
    
    // The hosting activity must implement ProgressDisplay, otherwise attaching fails with a
    // RuntimeException.
    if (requireActivity() !is ProgressDisplay) {
      
      throw RuntimeException("$context must implement ProgressDisplay")
      
    } else {
      
      progress = requireActivity() as ProgressDisplay
      
    }
    
  }
  
  override fun onViewCreated(
    view: View,
    savedInstanceState: Bundle?,
  ) {
    super.onViewCreated(
      view,
      savedInstanceState,
    )
    
    // The listener is added before any tabs exist so it can react when setBrandProducts adds the
    // first tab.
    setupTabListener()
    
    // The fragment itself is the lifecycle owner, so updates are delivered only while it is at
    // least started.
    warrantyProductViewModel.productsLiveData.observe(
      this,
      object : Observer<Resource<BrandProductResponse>> {
        override fun onChanged(resource: Resource<BrandProductResponse>) {
          
          resource?.let {
            
            handleProductsResult(
              resource.status,
              resource.data,
              resource.message,
            )
            
          }
          
        }
        
      },
    )
    
    myStocksViewModel.imeiUpdateResult.observe(
      this,
      object : Observer<Resource<ImeiUpdateResponse>> {
        override fun onChanged(resource: Resource<ImeiUpdateResponse>) {
          
          resource?.let {
            
            handleImeiUpdateResult(
              resource.status,
              resource.data,
              resource.message,
            )
            
          }
          
        }
        
      },
    )
    
    // Both registrations have to be in place before a bottom sheet can start a file pick or an
    // upload.
    setPickFileListener(this)
    
    CloudinaryUploader.setUploadListener(this)
    
    requireView().findViewById<ImageView>(ResourceIds.iv_back)
      .setOnClickListener {
        
        requireActivity().onBackPressed()
        
      }
    // Starts the first load; the tabs and list fill in when productsLiveData reports SUCCESS.
    requestSellOutActivation()
  }
  
  override fun onDestroyView() {
    
    super.onDestroyView()
    
  }
  
  /**
   * Makes this fragment the adapter's click listener so item taps reach onItemSelected; the
   * adapter must already exist.
   */
  private fun loadAdapterData() {
    
    adapter!!.setClickListener(this)
    
  }
  
  private fun setupTabListener() {
    
    requireView().findViewById<TabLayout>(ResourceIds.tl_warranty_product)
      .addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
        
        override fun onTabUnselected(tab: TabLayout.Tab?) {
          
        }
        
        override fun onTabReselected(tab: TabLayout.Tab?) {
          
        }
        
        // The tab position indexes straight into products, so it depends on setBrandProducts
        // having loaded them first.
        override fun onTabSelected(tab: TabLayout.Tab?) {
          
          selectedTabPosition = tab!!.position
          
          // Each tab switch creates a new adapter for the selected series instead of updating the
          // old one.
          myPurchaseItems = products!![selectedTabPosition].products
          
          adapter = WarrantySeriesAdapter(
            
            requireContext(),
            
            products!![selectedTabPosition].seriesName!!,
            
            myPurchaseItems,
            
          )
          
          requireView().findViewById<RecyclerView>(ResourceIds.rv_warranty_products)
            .adapter = adapter
          
          loadAdapterData()
          
        }
        
      })
    
  }
  
  private fun showProgress() {
    
    progress.showProgress()
    
  }
  
  /**
   * LOADING shows the progress indicator; SUCCESS and ERROR both hide it, in setBrandProducts and
   * showError.
   */
  private fun handleProductsResult(
    status: Status, response: BrandProductResponse?, message: String?,
  ) {
    
    when (status) {
      
      Status.LOADING -> showProgress()
      
      Status.SUCCESS -> setBrandProducts(response)
      
      Status.ERROR -> showError(message)
      
    }
    
  }
  
  /**
   * A null message produces a toast with empty text.
   */
  private fun showError(message: String?) {
    
    progress.hideProgress()
    
    NetworkUtils.showToast(requireContext(), message ?: "")
    
  }
  
  /**
   * With a null response or an empty series list, only the progress indicator is hidden and any
   * existing tabs stay as they were.
   */
  private fun setBrandProducts(response: BrandProductResponse?) {
    
    progress.hideProgress()
    
    if (response != null) {
      
      products = response.series!!
      
      Timber.d("allProductsResponse=>" + Gson().toJson(products))
      
      if (products!!.size > 0) {
        
        // Clearing the tabs first stops a reload after an IMEI update from adding a second set of
        // tabs.
        requireView().findViewById<TabLayout>(ResourceIds.tl_warranty_product)
          .removeAllTabs()
        
        for (i in products!!.indices) {
          
          // Series without a brand name get no tab.
          if (!products!![i].brandName.isNullOrEmpty()) {
            
            val tabLayout =
              requireView().findViewById<TabLayout>(ResourceIds.tl_warranty_product)
            
            val tab = requireView()
              .findViewById<TabLayout>(ResourceIds.tl_warranty_product)
              .newTab()
            
            tab.setText(products!![i].brandName)
            
            // Adding a tab to an empty TabLayout selects it, which triggers onTabSelected and
            // fills the list for the first brand.
            tabLayout.addTab(tab)
            
          }
          
        }
        
      }
      
    }
    
  }
  
  /**
   * Handles the result of the update sent by submitWarrantyUpdate.
   */
  private fun handleImeiUpdateResult(
    status: Status, response: ImeiUpdateResponse?, message: String?,
  ) {
    when (status) {
      Status.LOADING -> {
        showProgress()
      }
      
      Status.SUCCESS -> {
        progress.hideProgress()
        NetworkUtils.showToast(requireContext(), response!!.message!!)
        // Reloads the product list so the tabs and items reflect the activation that was just
        // saved.
        requestSellOutActivation()
      }
      
      Status.ERROR -> {
        showError(message)
      }
    }
  }
  
  /**
   * When offline, only a toast is shown and no request is made, so the screen stays as it was.
   */
  private fun requestSellOutActivation() {
    
    if (NetworkUtils.isNetworkAvailable(requireContext())) {
      warrantyProductViewModel.fetchProducts("SELLOUT_ACTIVATION")
    } else {
      NetworkUtils.showNoInternetToast(requireContext())
    }
    
  }
  
  override fun onItemSelected(myPurchaseImei: Imei) {
    
    showWarrantyBottomSheet(myPurchaseImei)
    
  }
  
  /**
   * Builds a new full-screen sheet on each item tap; its inputs live in fragment fields rather
   * than in the dialog.
   */
  private fun showWarrantyBottomSheet(imei: Imei) {
    val bottomSheet =
      BottomSheetDialog(requireContext(), R.style.FullScreenBottomSheetDialog)
    bottomSheet.setContentView(R.layout.warranty_product_bottom_sheet)
    bottomSheet.setCancelable(true)
    bottomSheet.setCanceledOnTouchOutside(true)
    bottomSheet.window?.setBackgroundDrawableResource(android.R.color.transparent)
    
    val bottomSheetContainer =
      bottomSheet.findViewById<ConstraintLayout>(R.id.warrantyBottomSheetCl)
    WarrantyBottomSheetBinder(
      this@WarrantyProductFragment.requireActivity(),
      bottomSheetContainer
    )
    bottomSheet.show()
    
    // Stays at 1 and is passed to submitWarrantyUpdate as the unit count.
    var selectedUnits = 1
    // Defaults the activation date to today in zero-padded year-month-day form, so submitting
    // without picking a date still sends a date.
    purchaseDate = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date())
    activationUrl = ""
    bottomSheet.findViewById<TextView>(ResourceIds.warrantyPurchaseDateTv)!!.text = purchaseDate
    
    val productName = bottomSheet.findViewById<TextView>(ResourceIds.warrantyProductNameTv)!!
    productName.text = imei.primaryName
    
    bottomSheet.findViewById<ImageView>(ResourceIds.pickDateIv)!!.setOnClickListener {
      showDatePicker(bottomSheet)
    }
    bottomSheet.findViewById<ImageView>(ResourceIds.uploadInvoiceIv)!!.setOnClickListener {
      openFilePicker(requireContext())
    }
    bottomSheet.findViewById<TextView>(ResourceIds.uploadInvoiceTv)!!.setOnClickListener {
      openFilePicker(requireContext())
    }
    
    bottomSheet.findViewById<View>(ResourceIds.cancelViewBtn)!!
      .setOnClickListener(CancelClickListener(bottomSheet))
    
    // Submits with the date and URL held at the moment of the tap, then closes the sheet whether
    // or not the network check passes.
    bottomSheet.findViewById<View>(ResourceIds.doneViewBtn)!!.setOnClickListener {
      submitWarrantyUpdate(imei, selectedUnits, "ACTIVATION")
      bottomSheet.cancel()
    }
  }
  
  /**
   * Wraps a single serial entry in a list inside the request; the non-null assertions throw if the
   * item lacks its transaction, brand or product id.
   */
  private fun submitWarrantyUpdate(imei: Imei, units: Int, criteriaType: String) {
    
    val serialNosList = ArrayList<UpdateImeiSerialNos>()
    
    val serialNos = UpdateImeiSerialNos()
    
    val activationDetails = ActivationDetails(activationUrl = activationUrl)
    
    activationDetails.activationDate = purchaseDate
    
    serialNos.activationDetails = activationDetails
    
    serialNos.criteriaType = criteriaType
    
    serialNos.dailyTxnImeiId = imei.dailyTxnImeiId!!
    
    serialNos.productBrandId = imei.brandId!!
    
    serialNos.productId = imei.productId!!
    
    serialNosList.add(serialNos)
    
    val request = UpdateImeiRequest()
    
    request.serialNos = serialNosList
    
    // Attaches the user group ids stored in PreferenceHelper, so preferenceHelper must be assigned
    // before this runs.
    request.userGroupId = preferenceHelper.getUserGroupIds()
    
    Timber.d("updateWarrantyRequest:" + Gson().toJson(request))
    
    if (NetworkUtils.isNetworkAvailable(requireContext())) {
      
      myStocksViewModel.updateImei(request)
      
    } else {
      
      NetworkUtils.showNoInternetToast(requireContext())
      
    }
    
  }
  
  /**
   * Opens a picker preset to today and writes the chosen date both to the sheet's label and to
   * purchaseDate.
   */
  private fun showDatePicker(bottomSheet: Dialog) {
    
    val calendar = Calendar.getInstance()
    
    val year = calendar[Calendar.YEAR]
    
    val month = calendar[Calendar.MONTH]
    
    val day = calendar[Calendar.DAY_OF_MONTH]
    
    val datePicker = DatePickerDialog(requireContext(),
      
      { view1, year1, monthOfYear, dayOfMonth ->
        bottomSheet.findViewById<TextView>(ResourceIds.warrantyPurchaseDateTv)?.text =
          "$dayOfMonth - ${monthOfYear + 1} - $year1"
        
        // monthOfYear counts from zero, so picking the third month gives 2 and stores 3; the parts
        // are not zero-padded, so day 5 is stored as 5 rather than 05, unlike the default format.
        purchaseDate = "$year1-${monthOfYear + 1}-$dayOfMonth"
      },
      year,
      month,
      day,
    )
    
    // Limits the picker to today or earlier.
    datePicker.datePicker.maxDate = System.currentTimeMillis()
    
    datePicker.show()
    
  }
  
  /**
   * Receives the path picked from the sheet's upload controls and starts an upload; the outcome
   * arrives later in onUploadSuccess or onUploadError.
   */
  override fun onFileSelected(filePath: String) {
    
    Timber.d("FILE: $filePath")
    
    CloudinaryUploader.uploadFile(requireContext(), filePath)
    
  }
  
  override fun onUploadSuccess(fileUrl: String) {
    
    // The uploaded file's URL is shown in a toast and sent with the activation.
    activationUrl = fileUrl
    NetworkUtils.showToast(requireContext(), fileUrl)
    
  }
  
  /**
   * A failed upload leaves activationUrl unchanged, so the activation is sent without an invoice
   * URL.
   */
  override fun onUploadError(errorDescription: String) {
    
    NetworkUtils.showToast(requireContext(), errorDescription)
    
  }
  
  /**
   * Closes the bottom sheet without sending anything.
   */
  private class CancelClickListener(private val dialog: BottomSheetDialog) : View.OnClickListener {
    override fun onClick(v: View) {
      dialog.cancel()
    }
  }
  
}
