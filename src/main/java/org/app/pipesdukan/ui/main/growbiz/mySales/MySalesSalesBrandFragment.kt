/*
 * Shows one month's sell-out sales grouped by brand. On attach it reads a month value from the
 * host activity's intent and takes the activity as its progress display. Once the view exists it
 * labels the header with that month and asks the view model to load the month's sales, but only
 * when the network is available. Each LiveData emission is routed to a loading, success or error
 * handler. On success the brands' counts are summed into a product total and the list is bound to
 * an adapter, whose brand clicks navigate to a product screen.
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
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import dagger.android.support.DaggerFragment
import org.app.pipesdukan.R
import org.app.pipesdukan.data.source.PreferenceHelper
import org.app.pipesdukan.ui.main.growbiz.sales.SalesBrandAdapter
import org.app.pipesdukan.ui.main.growbiz.sales.SalesBrandResponse
import org.app.pipesdukan.ui.main.growbiz.sales.SalesBrandViewModel
import org.app.pipesdukan.ui.main.growbiz.sales.SalesBrandsItem
import org.app.pipesdukan.ui.main.home.date.DateFormatter
import org.app.pipesdukan.json.NetworkUtils
import org.app.pipesdukan.utils.ProgressDisplay
import org.app.pipesdukan.json.Status

class MySalesSalesBrandFragment : DaggerFragment(),
    SalesBrandAdapter.SalesBrandClickListener {

    interface Callbacks {

    }

    /**
     * Used when the view model is first read in onViewCreated, so it must be assigned before then.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var appPreferences: PreferenceHelper
    /**
     * Set in onAttach from the host activity; showLoading, showSalesBrands and showError all
     * depend on it.
     */
    private lateinit var progress: ProgressDisplay
    /**
     * Stays null when the intent lacks the extra, in which case the !! reads in onViewCreated
     * throw.
     */
    private var startDate: String? = null

    private var adapter: SalesBrandAdapter? = null
    /**
     * Built on first access and scoped to this fragment.
     */
    private val mySalesSalesBrandViewModel: SalesBrandViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[SalesBrandViewModel::class.java]
    }

    companion object{

        // Intent extra holding the selected month used for the date range
        @get:JvmName("getStartDateExtraKey")
        var startDateExtraKey= "startDateIntentIntent"
            private set
    }
    /**
     * A null status matches no branch, so the progress indicator is left unchanged.
     */
    private fun handleState(
        status: Status?,
        data: SalesBrandResponse?,
        message: String?
    ) {
        when (status) {
            Status.LOADING -> showLoading()
            Status.SUCCESS -> showSalesBrands(data)
            Status.ERROR -> showError(message)
            else -> {}
        }
    }

    private fun showSalesBrands(response: SalesBrandResponse?) {
        progress.hideProgress()
        var totalProductsCount = 0
        // Sums totalCount over every brand, so counts 3 and 5 show "8 Products". A null response,
        // brand list or count throws here.
        for (salesBrandsItem in response?.brands!!) {
            totalProductsCount += salesBrandsItem.totalCount!!
        }
        requireView().findViewById<TextView>(R.id.tv_no_of_products).text =
           "$totalProductsCount Products"

        val brands = response.brands
        if (brands != null) {
            // Each success emission builds a new adapter, which replaces the previous one on the
            // list.
            adapter = SalesBrandAdapter(
                requireContext(),
                brands
            )

            val brandRV: RecyclerView =
                requireView().findViewById(R.id.rv_create_estimate_products)
            brandRV.adapter = adapter
            adapter?.setClickListener(this)
        }
    }

    private fun showError(message: String?) {
        progress.hideProgress()
        // A null message produces a toast with empty text.
        NetworkUtils.showToast(requireContext(), message?:"")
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
        val fragmentBinding:View=inflater.inflate(R.layout.fragment_my_sales_sales_brand,container,false)

        return fragmentBinding
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (activity != null){
            if (requireActivity().intent.hasExtra(startDateExtraKey)){
                startDate=requireActivity().intent.getStringExtra(startDateExtraKey)
            }
        }
        // The host activity must implement ProgressDisplay, or attaching fails with a
        // RuntimeException that names the context.
        if (requireActivity() is ProgressDisplay){
            progress= requireActivity() as ProgressDisplay
        }else
            throw RuntimeException("$context must implement ProgressDisplay")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observed with the view's lifecycle, so updates stop once the view is destroyed; null
        // emissions are ignored.
        mySalesSalesBrandViewModel.salesLiveData.observe(viewLifecycleOwner, Observer {
            it?.let {
                        handleState(it.status, it.data,it.message)
            }
        })

        // Header text is the short month name, a space and apostrophe, then the short year, both
        // derived from startDate.
        requireView().findViewById<TextView>(R.id.tv_date).text =  DateFormatter.toMonthShort(startDate!!)+" '" + DateFormatter.toShortYear(
            startDate!!
        )
        requireView().findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            requireActivity().onBackPressed()
        }
        if(NetworkUtils.isNetworkAvailable(requireContext())){
            // The range is built by appending -01 and -31 to startDate, and the end always uses 31
            // whatever the month. Without network no request is made and the list stays empty.
            mySalesSalesBrandViewModel.loadSales(
                "$startDate-01",
                "$startDate-31",
                "sellOutDate",
                "SELL_OUT"
            )

        }else{
            NetworkUtils.showNoInternetToast(requireContext())
        }
    }


    override fun onBrandSelected(salesBrandsItem: SalesBrandsItem) {
        val action=Bundle()
        // Arguments are all strings; a null totalCount becomes the text "null". Navigation is
        // skipped when the view is already gone.
        action.putString("brandId", salesBrandsItem.brandId)
        action.putString("brandName", salesBrandsItem.brandName)
        action.putString("productsCount", salesBrandsItem.totalCount.toString())
        view?.let { Navigation.findNavController(it).navigate(R.id.MySalesProductFragment,action) }

    }
}
