/*
 * Shows one brand's sales as a list of series, then that series' products, then a product's IMEI
 * list in a bottom sheet. The brand id, name and product count come in through the arguments.
 * onViewCreated observes the view model's purchaseImeisLiveData and asks it to load the brand's
 * models with "SELL_OUT", and dispatchStateFor routes each emitted status. A successful load fills
 * salesSeriesList for SalesBrandSeriesAdapter. A series click sets productList and gives that
 * row's RecyclerView a product adapter, and a product pick stores its imeis in detailItems before
 * opening the sheet.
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
import javax.inject.Inject
import org.app.pipesdukan.R
import org.app.pipesdukan.ResourceIds
import org.app.pipesdukan.data.source.PreferenceHelper
import org.app.pipesdukan.json.NetworkUtils
import org.app.pipesdukan.utils.ProgressDisplay
import org.app.pipesdukan.json.Status
import org.app.pipesdukan.ui.main.growbiz.myPurchase.Products
import org.app.pipesdukan.ui.main.growbiz.sales.Imei
import org.app.pipesdukan.ui.main.growbiz.sales.OnBrandItemClickListener
import org.app.pipesdukan.ui.main.growbiz.sales.SalesBrandSeriesAdapter
import org.app.pipesdukan.ui.main.growbiz.sales.SalesBrandSeriesProductAdapter
import org.app.pipesdukan.ui.main.growbiz.sales.SalesBrandViewModel
import org.app.pipesdukan.ui.main.growbiz.sales.SalesPurchaseSelectionListener
import org.app.pipesdukan.ui.model.MyPurchaseImeisResponse
import org.app.pipesdukan.ui.model.MyPurchaseSeries
import timber.log.Timber

class MySalesSalesProductFragment : DaggerFragment(), OnBrandItemClickListener, SalesPurchaseSelectionListener {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var preferenceHelper: PreferenceHelper

    private lateinit var progress: ProgressDisplay

    /**
     * Set only in showSeriesList; onItemClick reads it by the clicked position.
     */
    private lateinit var salesSeriesList: List<MyPurchaseSeries>
    /**
     * Written by onPurchaseSelected just before showDetailSheet reads it with !!, so these two
     * steps must stay in that order.
     */
    private var detailItems: List<Imei>? = null
    private var productList: List<Products>? = null
    /**
     * Holds the most recently opened sheet, so onDestroyView can dismiss it if one was ever
     * created.
     */
    lateinit var dialog: BottomSheetDialog
    /**
     * Lazy, so the factory is read on first use in onViewCreated, after DaggerFragment has
     * injected it during onAttach.
     */
    private val mySalesSalesBrandViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(SalesBrandViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_my_sales_purchase_product, container, false)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host is checked for both interfaces at attach time, so a wrong host fails at once
        // rather than when the spinner is first needed.
        if (context !is OnFragmentInteractionListener) {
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

        mySalesSalesBrandViewModel.purchaseImeisLiveData.observe(this, Observer {
            it?.let {
                dispatchStateFor(it.status, it.data, it.message)
            }
        })

        // Each value is cast with "as String", so a missing key or non-string value throws; for
        // example productsCount "12" is shown as "12 Products".
        val extras = arguments
        if (extras != null) {
            val value = extras.get("brandId") as String
            val brand = extras.get("brandName") as String
            val itemCount = extras.get("productsCount") as String
            requireView().findViewById<TextView>(ResourceIds.tvBrandName).text = brand
            requireView().findViewById<TextView>(ResourceIds.tvTotalModels).text = itemCount + " Products"

            // call api method
            if (NetworkUtils.isNetworkAvailable(requireContext())) {
                mySalesSalesBrandViewModel.loadBrandModels(value, "SELL_OUT")
            } else {
                NetworkUtils.showNoInternetToast(requireContext())
            }
        }

        // when user click on back in fragment
        requireView().findViewById<ImageView>(ResourceIds.iv_back).setOnClickListener {
            requireActivity().onBackPressed()
        }
    }

    /**
     * LOADING shows the spinner, SUCCESS renders the series, and ERROR hides the spinner and
     * toasts any message.
     */
    private fun dispatchStateFor(status: Status, data: MyPurchaseImeisResponse?, message: String?) {
        when (status) {
            Status.LOADING -> showProgress()
            Status.SUCCESS -> showSeriesList(data)
            Status.ERROR -> hideProgress(message)
        }
    }

    private fun showSeriesList(data: MyPurchaseImeisResponse?) {
        // The spinner is hidden before rendering so it also goes away when the series list is
        // empty.
        hideProgress(null)

        val modelMessage = Gson().toJson(data)
        Timber.d(modelMessage)

        data?.series
        // An empty series list leaves the RecyclerView without a new adapter; a non-empty one
        // replaces it and routes clicks back to onItemClick.
        if (data!!.series!!.isNotEmpty()) {
            salesSeriesList = data.series!!
            val adapter =
                SalesBrandSeriesAdapter(salesSeriesList)
            requireView().findViewById<RecyclerView>(ResourceIds.productBrandsSeriesRv).adapter =
                adapter
            adapter.setClickListener(this@MySalesSalesProductFragment)
        }
    }

    override fun onItemClick(productRecylerView: RecyclerView, dropDownImageView: AppCompatImageView, position: Int) {
        // position indexes salesSeriesList. This is only reachable once showSeriesList has set
        // that list and attached the adapter.
        productList = salesSeriesList[position].products
        setupProductAdapter(productRecylerView)
    }

    /**
     * A fresh adapter is built on every series click, with this fragment as listener, so product
     * picks arrive at onPurchaseSelected.
     */
    private fun setupProductAdapter(view: RecyclerView) {
        val adapter = requireContext().let { SalesBrandSeriesProductAdapter(it, productList) }
        view.adapter = adapter
        adapter.setClickListener(this)
    }

    private fun showDetailSheet(productName: String) {
        // A new sheet is created on every pick and replaces the previous reference. The !! lookups
        // require detail_bottom_sheet to contain both view ids.
        dialog = BottomSheetDialog(requireContext())
        dialog.setContentView(R.layout.detail_bottom_sheet)
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true)
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.findViewById<TextView>(ResourceIds.seriesName)!!.text = productName
        dialog.findViewById<RecyclerView>(ResourceIds.detailBottomSheetRv)!!.layoutManager =
            LinearLayoutManager(requireContext())

        dialog.findViewById<RecyclerView>(ResourceIds.detailBottomSheetRv)!!.adapter =
            ImeiProductAdapter(requireContext(), detailItems!!, "SELL_OUT")
        dialog.show()
    }

    override fun onPurchaseSelected(product: Products) {
        detailItems = product.imeis
        showDetailSheet(product.primaryName!!)
    }

    /**
     * Hides the spinner and shows a non-empty message.
     */
    private fun hideProgress(message: String?) {
        progress.hideProgress()
        // Null and empty messages are both skipped, so a LOADING-to-ERROR change with no text only
        // hides the spinner.
        if (!message.isNullOrEmpty())
            NetworkUtils.showToast(requireContext(), message)
    }

    private fun showProgress() {
        progress.showProgress()
    }

    override fun onDestroyView() {
        // The sheet is dismissed before the view goes away so it does not stay on screen tied to a
        // destroyed view.
        if (::dialog.isInitialized) dialog.dismiss()
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            it.getString(ARG_PARAM1)
            it.getString(ARG_PARAM2)
        }
    }

    interface OnFragmentInteractionListener

    companion object {

        private const val ARG_PARAM1 = "param1"
        private const val ARG_PARAM2 = "param2"
    }
}
