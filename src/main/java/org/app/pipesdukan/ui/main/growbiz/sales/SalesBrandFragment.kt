/*
 * Lists the brands that have sales and opens the product model screen for the chosen brand. When
 * the view is created, the fragment observes salesLiveData on SalesBrandViewModel and starts
 * loadSales if a network is available. Each Resource then goes through handleState, which shows
 * the spinner on the host activity, fills the RecyclerView, or shows a toast. A tap on a brand
 * calls onBrandSelected, which navigates with that brand's details in a Bundle.
 */
package org.app.pipesdukan.ui.main.growbiz.sales

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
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

class SalesBrandFragment : DaggerFragment(), SalesBrandAdapter.SalesBrandClickListener {

    interface SalesBrandCallback


    private var adapter: SalesBrandAdapter? = null

    /**
     * Assigned in onAttach, so any use before attach throws because the property is still
     * uninitialized.
     */
    private lateinit var progress: ProgressDisplay
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var preferenceHelper: PreferenceHelper

    /**
     * Lazy, so the factory is only read on first access in onViewCreated, after injection has set
     * viewModelFactory; the ViewModel is scoped to this fragment.
     */
    private val salesBrandViewModel: SalesBrandViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(SalesBrandViewModel::class.java)
    }

    private fun handleState(
        status: Status?,
        data: SalesBrandResponse?,
        error: String?
    ) {
        // A null status, or any other value, changes nothing on screen.
        when (status) {
            Status.LOADING -> showLoading()
            Status.SUCCESS -> showBrands(data)
            Status.ERROR -> showError(error)
            else -> {}
        }
    }


    /**
     * The spinner is hidden even when the response or its brands list is null; in that case the
     * list keeps whatever adapter it had.
     */
    private fun showBrands(listResponse: SalesBrandResponse?) {
        progress.hideProgress()
        listResponse?.let { data ->
            data.brands?.let { list ->
                adapter = SalesBrandAdapter(requireContext(), list)
                // Each success builds a new adapter, then attaches it and registers this fragment
                // for clicks, which replaces the earlier list.
                requireView().findViewById<RecyclerView>(R.id.rv_create_estimate_products).apply {
                    adapter = this@SalesBrandFragment.adapter
                    this@SalesBrandFragment.adapter?.setClickListener(this@SalesBrandFragment)

                }
            }
        }
    }

    private fun showError(error: String?) {
        progress.hideProgress()
        // A null message still shows a toast, with empty text.
        NetworkUtils.showToast(requireContext(), error ?: "")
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
        return inflater.inflate(
            R.layout.fragment_sales_brand, container, false
        )
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The check runs on the activity, while the error message names the context that was
        // passed in.
        if (requireActivity() is ProgressDisplay) {
            progress = requireActivity() as ProgressDisplay
        } else {
            throw RuntimeException("$context must implement ProgressDisplay")
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to viewLifecycleOwner so updates stop after the view is destroyed; null values are
        // skipped.
        salesBrandViewModel.salesLiveData.observe(viewLifecycleOwner, Observer {
            if (it != null) {
                handleState(it.status, it.data, it.message)
            }
        })
        view.findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            requireActivity().onBackPressed()
        }

        if (NetworkUtils.isNetworkAvailable(requireContext())) {
            // Requests every brand and model (null filters), with "sellInDate" as the series and
            // "SELL_IN" as the criteria type.
            salesBrandViewModel.loadSales(null, null, "sellInDate", "SELL_IN")
        } else {
            // With no network, no request is sent, so the spinner is never shown.
            NetworkUtils.showNoInternetToast(requireContext())
        }

    }

    override fun onBrandSelected(salesBrandsItem: SalesBrandsItem) {
        val bundle = Bundle()
        // The brandId, brandName and productsCount keys are the contract with the destination,
        // which must read these same keys; the count travels as a String.
        bundle.putString("brandId", salesBrandsItem.brandId)
        bundle.putString("brandName", salesBrandsItem.brandName)
        bundle.putString("productsCount", salesBrandsItem.totalCount.toString())
        // view is null once onDestroyView has run, so a late click does not navigate.
        val view = view
        if (view != null) {
            Navigation.findNavController(view).navigate(R.id.selectProductModelFragment, bundle)
        }
    }
}
