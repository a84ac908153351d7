/*
 * Shows the brands sold in one month as a list with a summed product count, and opens the product
 * screen for a tapped brand. onAttach reads the month from the activity intent and takes the
 * activity as its ProgressDisplay; onViewCreated then observes the view model, fills the date
 * header and starts the load. Each Resource the LiveData emits goes through handleState, which
 * toggles the progress display and, on success, builds a new adapter whose taps come back to
 * onBrandSelected.
 */
package org.app.pipesdukan.ui.main.growbiz.mySales

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import dagger.android.support.DaggerFragment
import javax.inject.Inject
import org.app.pipesdukan.R
import org.app.pipesdukan.data.source.PreferenceHelper
import org.app.pipesdukan.json.NetworkUtils
import org.app.pipesdukan.utils.ProgressDisplay
import org.app.pipesdukan.json.Resource
import org.app.pipesdukan.json.Status
import org.app.pipesdukan.ui.main.growbiz.sales.SalesBrandAdapter
import org.app.pipesdukan.ui.main.growbiz.sales.SalesBrandResponse
import org.app.pipesdukan.ui.main.growbiz.sales.SalesBrandViewModel
import org.app.pipesdukan.ui.main.growbiz.sales.SalesBrandsItem
import org.app.pipesdukan.ui.main.home.date.DateFormatter

class MySalesPurchaseBrandFragment : DaggerFragment(), SalesBrandAdapter.SalesBrandClickListener {
    private val salesBrandViewModel: SalesBrandViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(
            SalesBrandViewModel::class.java
        )
    }
    private var salesBrandAdapter: SalesBrandAdapter? = null
    private lateinit var progress: ProgressDisplay
    private val salesBrandList = ArrayList<SalesBrandsItem>()

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var appPreferences: PreferenceHelper

    companion object {
        /**
         * Intent extra key under which callers pass the month string; onViewCreated appends "-01"
         * and "-31" to that value, and DateFormatter must accept it for the header.
         */
        val startDateExtraKey: String
            get() = startDateExtra
        private var startDateExtra = "startDateIntentIntent"
    }

    private var selectedDate: String? = null
    /**
     * Routes one emitted Resource to the matching view update; a null or unlisted status changes
     * nothing.
     */
    private fun handleState(status: Status?, response: SalesBrandResponse?, message: String?) {
        when (status) {
            Status.SUCCESS -> showBrands(response)
            Status.ERROR -> showError(message)
            Status.LOADING -> showLoading()
            else -> {}
        }
    }

    private fun showBrands(response: SalesBrandResponse?) {
        progress.hideProgress()
        // On success the response, its brand list and every brand's totalCount must be non-null,
        // or these assertions throw. For example, brands with counts 3 and 5 show "8 Products".
        val salesBrandList = response!!.brands
        var totalCount = 0
        for (resultItem in salesBrandList!!) {
            totalCount += resultItem.totalCount!!
        }
        val tvTotalCount =
            requireView().findViewById<TextView>(R.id.tv_no_of_products)
        tvTotalCount.text = "$totalCount Products"
        // A fresh adapter is built for each successful emission, replacing the one on the
        // RecyclerView.
        salesBrandAdapter = SalesBrandAdapter(
            requireContext(), salesBrandList
        )
        val rvEstimatesProducts =
            requireView().findViewById<RecyclerView>(R.id.rv_create_estimate_products)
        rvEstimatesProducts.adapter = salesBrandAdapter
        salesBrandAdapter!!.setClickListener(this)
    }

    private fun showError(message: String?) {
        progress.hideProgress()
        NetworkUtils.showToast(requireContext(), message ?: "")
    }

    private fun showLoading() {
        progress.showProgress()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_my_sales_purchase_brand, container, false)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Reads the month before the view exists, so onViewCreated can use it; if the extra is
        // missing, selectedDate stays null and the !! in onViewCreated throws.
        if (activity != null) {
            activity?.intent!!.apply {
                if (hasExtra(startDateExtraKey)) {
                    selectedDate = getStringExtra(
                        startDateExtraKey
                    )
                }
            }
        }
        // The hosting activity must implement ProgressDisplay; failing here keeps handleState from
        // reaching an uninitialised lateinit.
        if (requireActivity() is ProgressDisplay) {
            progress = requireActivity() as ProgressDisplay
        } else {
            throw RuntimeException("$context must implement ProgressDisplay")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observing with viewLifecycleOwner stops updates once the view is destroyed, so the
        // requireView calls in showBrands have a view.
        salesBrandViewModel.salesLiveData
            .observe(viewLifecycleOwner, Observer { listResource: Resource<SalesBrandResponse?>? ->
                if (listResource != null) {
                    handleState(
                        listResource.status,
                        listResource.data,
                        listResource.message
                    )
                }
            })

        val tvSelectedDate = requireView().findViewById<TextView>(R.id.tv_date)
        // Header is the short month, a space and an apostrophe, then the short year, both from
        // DateFormatter.
        tvSelectedDate.text =
            StringBuilder().append(DateFormatter.toMonthShort(selectedDate!!))
                .append(" '")
                .append(DateFormatter.toShortYear(selectedDate!!))
                .toString()
        val ivBack = requireView().findViewById<ImageView>(R.id.iv_back)
        ivBack.setOnClickListener {
            requireActivity().onBackPressed()
        }
        // Without a network no request is made, so the list stays empty and the progress display
        // is left as it was.
        if (NetworkUtils.isNetworkAvailable(requireContext())) {
            // Query the whole selected month
            salesBrandViewModel.loadSales(
                selectedDate + "-01",
                selectedDate + "-31",
                "sellInDate", "SELL_IN"
            )
        } else {
            NetworkUtils.showNoInternetToast(requireContext())
        }
    }

    override fun onBrandSelected(salesBrandsItem: SalesBrandsItem) {
        val bundle = Bundle()
        bundle.putString("brandId", salesBrandsItem.brandId)
        bundle.putString("brandName", salesBrandsItem.brandName)
        // The destination receives brand id, name and count, all as strings, under these keys.
        bundle.putString("productsCount",salesBrandsItem.totalCount.toString())
        view?.let {
            Navigation.findNavController(it).navigate(
                R.id.mySalesPurchaseProductFragment,
                bundle
            )

        }
    }

    /**
     * Declares no members; MySalesPurchaseActivity implements it.
     */
    interface OnBrandSelectedListener

}
