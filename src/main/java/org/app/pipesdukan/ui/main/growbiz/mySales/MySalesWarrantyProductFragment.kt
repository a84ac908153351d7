/*
 * Shows one brand's series and products for the ACTIVATION criteria and opens a bottom sheet
 * listing a product's Imei records. onAttach takes the host activity as ProgressDisplay.
 * onViewCreated observes the view model's purchaseImeisLiveData and starts loadBrandModels with
 * the brandId argument, and handleState routes each update to the progress indicator, the series
 * list or an error toast. A series click fills that row's RecyclerView with its products, and a
 * product selection stores its imeis in productList before showDetailSheet shows them.
 * mySalesWarrantySeriesList and productList are written by one step and read by the next, so they
 * depend on that order.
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
import kotlinx.android.synthetic.main.detail_bottom_sheet.*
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

/**
 * A simple [Fragment] subclass.
 */
class MySalesWarrantyProductFragment : DaggerFragment(), OnBrandItemClickListener,
    SalesPurchaseSelectionListener {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject
    lateinit var preferenceHelper: PreferenceHelper
    private lateinit var progress: ProgressDisplay
    /**
     * Set only by showSeries after a non-empty result. onItemClick reads it, and reading it before
     * then throws UninitializedPropertyAccessException.
     */
    private lateinit var mySalesWarrantySeriesList: List<MyPurchaseSeries>
    private var productList: List<Imei>? = null
    private var seriesProductList: List<Products>? = null
    /**
     * Holds the most recent bottom sheet so onDestroyView can dismiss it. It stays unset until the
     * first product is selected.
     */
    lateinit var dialog: BottomSheetDialog


    /**
     * Resolved on first use in onViewCreated, after Dagger has filled viewModelFactory during
     * attach. It is scoped to this fragment through ViewModelProviders.of(this).
     */
    private val mySalesWarrantyProductViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(SalesBrandViewModel::class.java)
    }


    companion object

    /**
     * Marker type: onAttach rejects any host context that does not implement it.
     */
    interface OnFragmentInteractionListener

    /**
     * Builds a new SalesBrandSeriesProductAdapter on every call from the current
     * seriesProductList, with the fragment as its click listener.
     */
    private fun setupProductsRecycler(productRecyclerView: RecyclerView) {
        productRecyclerView.adapter =
            SalesBrandSeriesProductAdapter(requireContext(), seriesProductList).apply {
                setClickListener(
                    this@MySalesWarrantyProductFragment
                )
            }
    }

    private fun handleState(
        status: Status,
        response: MyPurchaseImeisResponse?,
        errorMessage: String?
    ) {
        // Any status other than these three is ignored.
        when (status) {
            Status.LOADING -> showProgress()

            Status.SUCCESS -> showSeries(response)

            Status.ERROR -> hideProgress(errorMessage)
            else -> {}
        }
    }



    private fun showSeries(response: MyPurchaseImeisResponse?) {
        hideProgress(null)
        Timber.d(Gson().toJson(response))
        // response and its series must be non-null here. An empty series keeps whatever adapter
        // the list already has.
        if (response!!.series!!.isNotEmpty()) {
            mySalesWarrantySeriesList = response.series!!
            requireView().findViewById<RecyclerView>(R.id.productBrandsSeriesRv)
                .apply {
                    adapter = SalesBrandSeriesAdapter(mySalesWarrantySeriesList).also {
                        it.setClickListener(this@MySalesWarrantyProductFragment)
                    }
                }
        }

    }



    /**
     * Creates a fresh dialog on each call. The ACTIVATION criteria makes each row show
     * activationDate and userSellPrice under the warranty titles. productList must already hold
     * the selected product's imeis.
     */
    private fun showDetailSheet(seriesName : String) {
        dialog = BottomSheetDialog(requireContext())
        dialog.setContentView(R.layout.detail_bottom_sheet)
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true)
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.seriesName.text = seriesName
        dialog.detailBottomSheetRv.layoutManager = LinearLayoutManager(requireContext())
        dialog.detailBottomSheetRv.adapter =
            ImeiProductAdapter(requireContext(), productList!!, "ACTIVATION")
        dialog.show()
    }

    // Hides the progress indicator and shows a non-empty message.
    private fun hideProgress(errorMessage: String?) {
        progress.hideProgress()
        // showSeries passes null, so a successful load only hides the indicator.
        if (!errorMessage.isNullOrEmpty())
            NetworkUtils.showToast(requireContext(), errorMessage)
    }

    private fun showProgress() {
        progress.showProgress()
    }

    override fun onDestroyView() {
        // isInitialized covers the case where no product was ever selected. Dismissing here keeps
        // the sheet from staying open after the view is gone.
        if (::dialog.isInitialized) dialog.dismiss()
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_my_sales_warranty_product, container, false)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Both checks fail fast with a RuntimeException, so the fragment can only attach to a host
        // that implements both interfaces.
        if (context !is OnFragmentInteractionListener) {
            throw RuntimeException("$context must implement OnFragmentInteractionListener")
        }
        if (requireActivity() !is ProgressDisplay) {
            throw RuntimeException("$context must implement ProgressDisplay")
        }
        progress = requireActivity() as ProgressDisplay
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        mySalesWarrantyProductViewModel.purchaseImeisLiveData.observe(this, Observer { resource ->
            if (resource != null)
                handleState(
                    resource.status,
                    resource.data,
                    resource.message
                )
        })
        // The arguments must hold String values under brandId, brandName and productsCount, or the
        // casts throw. A productsCount of "12" shows as "12 Products".
        arguments?.let { bundle ->
            val brandId = bundle.get("brandId") as String
            val brandName = bundle.get("brandName") as String
            val productsCount = bundle.get("productsCount") as String
            requireView().findViewById<TextView>(R.id.tvBrandName).text = brandName
            requireView().findViewById<TextView>(R.id.tvTotalModels).text = "${productsCount} Products"

            // Without a network the request is never made, so the series list stays empty and only
            // a toast appears.
            if (NetworkUtils.isNetworkAvailable(requireContext())) {
                mySalesWarrantyProductViewModel.loadBrandModels(brandId, "ACTIVATION")
            } else {
                NetworkUtils.showNoInternetToast(requireContext())
            }
        }

        requireView().findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            requireActivity().onBackPressed()
        }
    }

    /**
     * position indexes mySalesWarrantySeriesList. The chosen series' products become
     * seriesProductList and are bound into the RecyclerView that came with the click.
     */
    override fun onItemClick(productRecylerView: RecyclerView, dropDownImageView: AppCompatImageView, position: Int) {
        seriesProductList = mySalesWarrantySeriesList[position].products
        setupProductsRecycler(productRecylerView)
    }

    /**
     * Stores the product's imeis for showDetailSheet and titles the sheet with primaryName, which
     * must be non-null.
     */
    override fun onPurchaseSelected(product: Products) {
        productList = product.imeis
        showDetailSheet(product.primaryName!!)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            it.getString("param1")
            it.getString("param2")
        }
    }


}
