/*
 * Loads one month of brand sales and lists them with a total product count. onAttach must run
 * before the view is built: it captures the month string from the host activity's intent and the
 * host as ProgressDisplay. onViewCreated then observes salesLiveData, shows the month header and
 * asks SalesBrandViewModel to load the month. Each resource the view model emits is routed by
 * status to the progress indicator, an error toast, or the brand list. Tapping a brand opens the
 * product screen with that brand's id, name and count.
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
import org.app.pipesdukan.json.Status
import org.app.pipesdukan.ui.main.growbiz.sales.SalesBrandAdapter
import org.app.pipesdukan.ui.main.growbiz.sales.SalesBrandResponse
import org.app.pipesdukan.ui.main.growbiz.sales.SalesBrandViewModel
import org.app.pipesdukan.ui.main.growbiz.sales.SalesBrandsItem
import org.app.pipesdukan.ui.main.home.date.DateFormatter

class MySalesWarrantyBrandFragment : DaggerFragment(),
    SalesBrandAdapter.SalesBrandClickListener {
    interface Callback

    @Inject
    lateinit var preferenceHelper: PreferenceHelper

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val mySalesWarrantyBrandViewModel: SalesBrandViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(SalesBrandViewModel::class.java)
    }

    /**
     * Set only in onAttach, from the host intent. onViewCreated dereferences it with !!, so view
     * creation throws if the intent lacks the extra.
     */
    private var selectedDate: String? = null

    private var salesAdapter: SalesBrandAdapter? = null

    private lateinit var progress: ProgressDisplay

    companion object {
        private var startDateKey = "startDateIntentIntent"

        /**
         * Lets callers put the extra under the same key that onAttach reads.
         */
        fun getStartDateKey(): String {
            return startDateKey
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_my_sales_purchase_brand, container, false)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        activity?.let {
            if (it.intent.hasExtra(startDateKey)) {
                selectedDate = it.intent.getStringExtra(startDateKey)
            }
        }
        // Every state handler calls the lateinit progress, so a host without ProgressDisplay fails
        // here at attach time rather than on the first emission.
        if (requireActivity() is ProgressDisplay) {
            progress = requireActivity() as ProgressDisplay
        } else {
            throw RuntimeException("$context must implement ProgressDisplay")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mySalesWarrantyBrandViewModel.salesLiveData.observe(viewLifecycleOwner, Observer { resource ->
            resource?.let { dispatchState(it.status, it.data, it.message) }
        })
        // The header is the short month, a space and apostrophe, then the short year, all derived
        // from the same selectedDate.
        requireView().findViewById<TextView>(R.id.tv_date).text = DateFormatter.toMonthShort(
            selectedDate!!
        ) + " '" + DateFormatter.toShortYear(selectedDate!!)

        requireView().findViewById<ImageView>(R.id.iv_back)
            .setOnClickListener { requireActivity().onBackPressed() }

        val context = requireContext()
        if (NetworkUtils.isNetworkAvailable(context)) {
            // The range is built by appending the day suffixes as plain text, so -31 is sent
            // whatever the month's length.
            mySalesWarrantyBrandViewModel.loadSales(
                "$selectedDate-01", "$selectedDate-31", "activationDate", "ACTIVATION"
            )
        } else {
            // Offline, no load is requested and nothing here retries, so the list stays empty.
            NetworkUtils.showNoInternetToast(context)
        }
    }

    private fun dispatchState(
        status: Status, response: SalesBrandResponse?, message: String?
    ) {
        // Any other Status value is ignored.
        when (status) {
            Status.LOADING -> showLoading()
            Status.SUCCESS -> showProducts(response)
            Status.ERROR -> showError(message)
            else -> {}
        }
    }

    private fun showProducts(response : SalesBrandResponse?) {
        progress.hideProgress()
        var totalProducts = 0
        // Sums totalCount over every brand, so counts 3 and 5 show "8 Products". A null response,
        // brands list or count throws a NullPointerException before the list is shown.
        response?.brands!!.forEach {
            totalProducts += it.totalCount!!
        }
        requireView().findViewById<TextView>(R.id.tv_no_of_products).text =
            "$totalProducts Products"
        response?.brands?.let {
            // Each SUCCESS builds a new adapter that replaces the previous one, and this fragment
            // is registered again as its click listener.
            salesAdapter = SalesBrandAdapter(requireContext(), it)
            requireView().findViewById<RecyclerView>(R.id.rv_create_estimate_products).adapter =
                salesAdapter
            salesAdapter?.setClickListener(this)
        }
    }

    private fun showError(message: String?) {
        progress.hideProgress()
        // A null message still shows a toast, with empty text.
        NetworkUtils.showToast(requireContext(), message ?: "")
    }

    private fun showLoading() {
        progress.showProgress()
    }

    override fun onBrandSelected(salesBrandsItem: SalesBrandsItem) {
        Bundle().apply {
            putString("brandId", salesBrandsItem.brandId)
            putString("brandName", salesBrandsItem.brandName)
            // toString turns a null totalCount into the text "null".
            putString("productsCount", salesBrandsItem.totalCount.toString())
        }.let { arg ->
            view?.let {
                Navigation.findNavController(it).navigate(
                    R.id.mySalesWarrantyProductFragment,
                    arg
                )
            }
        }
    }
}
