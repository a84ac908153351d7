/*
 * Shows one brand's purchase series and lets the user drill down to the IMEIs of a single product.
 * On view creation it reads the brand id, name and count from the arguments, asks the view model
 * for that brand's models with the "SELL_IN" type, and observes the result LiveData. A success
 * fills the series list. Tapping a series loads its products into the row's nested list, and
 * choosing a product opens a bottom sheet of its IMEIs. The series list is set only by a success
 * response, and a product's IMEIs are stored before the sheet reads them, so those steps must run
 * in that order.
 */
package org.app.pipesdukan.ui.main.growbiz.mySales

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import dagger.android.support.DaggerFragment
import org.app.pipesdukan.R
import org.app.pipesdukan.data.source.PreferenceHelper
import org.app.pipesdukan.ui.main.growbiz.myPurchase.Products
import org.app.pipesdukan.ui.main.growbiz.sales.Imei
import org.app.pipesdukan.ui.main.growbiz.sales.OnBrandItemClickListener
import org.app.pipesdukan.ui.main.growbiz.sales.SalesBrandSeriesAdapter
import org.app.pipesdukan.ui.main.growbiz.sales.SalesBrandSeriesProductAdapter
import org.app.pipesdukan.ui.main.growbiz.sales.SalesBrandViewModel
import org.app.pipesdukan.ui.main.growbiz.sales.SalesPurchaseSelectionListener
import org.app.pipesdukan.ui.model.MyPurchaseImeisResponse
import org.app.pipesdukan.ui.model.MyPurchaseSeries
import org.app.pipesdukan.json.NetworkUtils
import org.app.pipesdukan.utils.ProgressDisplay
import org.app.pipesdukan.json.Status
import timber.log.Timber

class MySalesPurchaseProductFragment : DaggerFragment(), OnBrandItemClickListener,
    SalesPurchaseSelectionListener {

    /**
     * Must be set before the view model is first read in onViewCreated, or reading this lateinit
     * throws.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Built once on first access and scoped to this fragment.
     */
    private val mySalesPurchaseBrandViewModel: SalesBrandViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(SalesBrandViewModel::class.java)
    }
    lateinit var preferenceHelper: PreferenceHelper
    private lateinit var progressDisplay: ProgressDisplay
    /**
     * Assigned only when a success response has a non-empty series list, and onItemClick indexes
     * into it.
     */
    private lateinit var salesSeriesList: List<MyPurchaseSeries>
    /**
     * IMEIs of the last selected product, replaced on each selection and read by showDetailSheet.
     */
    private var detailItems: List<Imei>? = null
    /**
     * Products of the last tapped series, replaced on each series tap.
     */
    private var productList: List<Products>? = null

    /**
     * A new sheet is created on each product selection, so this exists only after the first one.
     */
    lateinit var dialog: BottomSheetDialog

    /**
     * Builds a fresh adapter from the current productList on every series tap and registers this
     * fragment so product taps reach onPurchaseSelected.
     */
    private fun setupProductAdapter(productRecylerView: RecyclerView) {
        val productsAdapter =
            SalesBrandSeriesProductAdapter(requireContext(), productList)
        productRecylerView.adapter = productsAdapter
        productsAdapter.setClickListener(this)
    }

    override fun onDestroyView() {
        // The guard is needed because no sheet exists until a product has been chosen, and
        // dismissing keeps the sheet from outliving the view.
        if (::dialog.isInitialized) dialog.dismiss()
        super.onDestroyView()
    }

    override fun onDetach() {
        super.onDetach()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            it.getString("param1")
            it.getString("param2")
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(
            R.layout.fragment_my_sales_purchase_product, container, false
        )
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host must implement both this nested interface and ProgressDisplay, or attaching
        // throws a RuntimeException.
        if (context !is OnFragmentInteractionListener) {
            throw RuntimeException(context.toString() + " must implement OnFragmentInteractionListener")
        }
        if (requireActivity() is ProgressDisplay) {
            progressDisplay = requireActivity() as ProgressDisplay
        } else {
            throw RuntimeException(context.toString() + " must implement ProgressDisplay")
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Null emissions are ignored. Each other emission is split into status, data and message.
        mySalesPurchaseBrandViewModel.purchaseImeisLiveData.observe(this, Observer {
            it?.let {
                dispatchStateFor(
                    this,
                    it.status,
                    it.data,
                    it.message
                )
            }
        })
        // All three keys must hold Strings, because a missing key or another type makes the cast
        // throw.
        arguments?.let { bundle ->
            val brandId = bundle.get("brandId") as String
            val brandName = bundle.get("brandName") as String
            val productsCount = bundle.get("productsCount") as String
            requireView().findViewById<TextView>(R.id.tvBrandName).text = brandName
            // For example, a count of "12" displays "12 Products".
            requireView().findViewById<TextView>(R.id.tvTotalModels).text = "$productsCount Products"
            // Without a network no request is made, so the LiveData never emits and the list stays
            // empty.
            if (NetworkUtils.isNetworkAvailable(requireContext())) {
                mySalesPurchaseBrandViewModel.loadBrandModels(brandId, "SELL_IN")
            } else {
                NetworkUtils.showNoInternetToast(requireContext())
            }
        }
        requireView().findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            requireActivity().onBackPressed()
        }
    }

    // Routes a loading state of the purchase IMEI request to the matching UI update.
    private fun dispatchStateFor(
        mySalesPurchaseProductFragment: MySalesPurchaseProductFragment,
        status: Status?,
        response: MyPurchaseImeisResponse?,
        message: String?
    ) {
        when (status) {
            Status.LOADING -> mySalesPurchaseProductFragment.showProgress()
            Status.SUCCESS -> {
                mySalesPurchaseProductFragment.showSeriesList(response)
            }
            // hideProgress hides the spinner and shows the message.
            Status.ERROR -> mySalesPurchaseProductFragment.hideProgress(message)
            else -> {
            }
        }
    }

    private fun showSeriesList(response: MyPurchaseImeisResponse?) {
        // A null message hides the spinner without showing a toast.
        hideProgress(null)
        Timber.d(Gson().toJson(response))
        response?.series
        // An empty series list leaves the RecyclerView unchanged and salesSeriesList unassigned.
        if (response!!.series!!.isNotEmpty()) {
            salesSeriesList = response.series!!
            val brandSeriesAdapter = SalesBrandSeriesAdapter(salesSeriesList)
            val brandRV = requireView().findViewById<RecyclerView>(R.id.productBrandsSeriesRv)
            brandRV.adapter = brandSeriesAdapter
            brandSeriesAdapter.setClickListener(this)
        }
    }

    private fun showDetailSheet(seriesName: String) {
        dialog = BottomSheetDialog(requireContext())
        dialog.setContentView(R.layout.detail_bottom_sheet)
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true)
        // A transparent window lets only the sheet layout's own background show.
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.findViewById<TextView>(R.id.seriesName)!!.text = seriesName
        dialog.findViewById<RecyclerView>(R.id.detailBottomSheetRv)!!.layoutManager = LinearLayoutManager(requireContext())
        // detailItems must already be set by onPurchaseSelected, and the list is tagged with the
        // same "SELL_IN" type used for the request.
        dialog.findViewById<RecyclerView>(R.id.detailBottomSheetRv)!!.adapter =
            ImeiProductAdapter(requireContext(), detailItems!!, "SELL_IN")
        dialog.show()
    }


    private fun hideProgress(message: String?) {
        progressDisplay.hideProgress()
        // A null or empty message produces no toast.
        if (!message.isNullOrEmpty())
            NetworkUtils.showToast(requireContext(), message)
    }

    private fun showProgress() {
        progressDisplay.showProgress()
    }


    /**
     * This interface must be implemented by activities that contain this
     * fragment.
     */
    interface OnFragmentInteractionListener

    /**
     * The position indexes salesSeriesList. That series' products are then shown in the
     * RecyclerView belonging to the tapped row.
     */
    override fun onItemClick(productRecylerView: RecyclerView, dropDownImageView: AppCompatImageView, position: Int) {
        productList = salesSeriesList[position].products
        setupProductAdapter(productRecylerView)
    }

    override fun onPurchaseSelected(product: Products) {
        // The IMEIs are stored first because showDetailSheet reads detailItems rather than taking
        // them as an argument.
        detailItems = product.imeis
        showDetailSheet(product.primaryName!!)
    }


}
