/*
 * Shows sell-in purchase data grouped by series, fetched through a view model for a date range,
 * and lets the user expand one series at a time to list its Imei entries. onAttach reads the dates
 * and a mode flag from the host activity's intent and checks the host's interfaces. onViewCreated
 * starts the load and observes the result, which onStateChanged routes to progress handling or
 * rendering. expandedPosition, productRecyclerView and expandCollapseImageView hold the single
 * open series, shared by onItemClick, showProducts and collapseProductList.
 */
package org.app.pipesdukan.ui.main.growbiz.mySales

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dagger.android.support.DaggerFragment
import java.util.ArrayList
import kotlinx.android.synthetic.main.fragment_my_purchase.*
import org.app.pipesdukan.R
import org.app.pipesdukan.json.NetworkUtils
import org.app.pipesdukan.utils.ProgressDisplay
import org.app.pipesdukan.json.Status
import org.app.pipesdukan.ui.main.growbiz.myPurchase.BrandProductResponse
import org.app.pipesdukan.ui.main.growbiz.myPurchase.ItemClickListener
import org.app.pipesdukan.ui.main.growbiz.myPurchase.MyPurchaseBrandSeries
import org.app.pipesdukan.ui.main.growbiz.myPurchase.PurchaseBrandViewModel
import org.app.pipesdukan.ui.main.growbiz.sales.Imei
import org.app.pipesdukan.ui.main.home.date.DateFormatter

class MyPurchaseFragment : DaggerFragment(), ItemClickListener {

    companion object {
        /**
         * Keys for the host activity's intent extras, read in onAttach.
         */
        private var startDateExtra = "startDateIntentIntent"
        private var endDateExtra = "endDateIntentIntent"
        private var isFromMyPurchaseExtra = "isFromMyPurchaseIntent"
    }


    private var startDate: String? = null
    private var endDate: String? = null
    /**
     * When true, onViewCreated loads the intent's date range and showPurchaseBrands writes a month
     * and year header; otherwise a fixed range is loaded and the header is left as it is.
     */
    private var isFromMyPurchase: Boolean = false

    /**
     * Nested list of the open series; null when none is attached, and collapseProductList clears
     * it so the next tap can attach another.
     */
    private var productRecyclerView: RecyclerView? = null
    private lateinit var expandCollapseImageView: AppCompatImageView

    private var seriesList: List<MyPurchaseBrandSeries> = ArrayList()

    lateinit var viewModelFactory: ViewModelProvider.Factory
    private lateinit var progressDisplay: ProgressDisplay
    /**
     * -1 means no series is open; otherwise it is the adapter position of the open series.
     */
    private var expandedPosition: Int = -1


    /**
     * Lazy so the first access, in onViewCreated, comes after viewModelFactory has been assigned;
     * earlier access would throw.
     */
    private val purchaseBrandViewModel: PurchaseBrandViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(PurchaseBrandViewModel::class.java)
    }

    /**
     * Every Status maps to one action, and ERROR only hides the progress indicator.
     */
    private fun onStateChanged(status: Status, brandProductResponse: BrandProductResponse?, message: String?) {
        when (status) {
            Status.LOADING -> showProgress()
            Status.SUCCESS -> showPurchaseBrands(brandProductResponse)
            Status.ERROR -> hideProgress(message)
        }
    }


    private fun showPurchaseBrands(brandProductResponse: BrandProductResponse?) {
        hideProgress(null)
        brandProductResponse?.let {
            // A non-null response with a null series list throws here.
            seriesList = brandProductResponse.series!!
            if (isFromMyPurchase) {
                // Header reads "<month name> '<year>", both taken from startDate, which must be
                // non-null when isFromMyPurchase is true.
                val dateFormatString = "${DateFormatter.toMonthName(startDate!!)} '${DateFormatter.toYear(startDate!!)}"
                tv_date.text = dateFormatString
            }

            tv_no_of_products.text = "${seriesList.size} Series Available"
            // With zero series no adapter is set, so the list keeps whatever it showed before.
            if (seriesList.size > 0) {
                val seriesAdapter = SeriesGroupAdapter(requireContext(), seriesList)
                seriesAdapter.setCategoryExpandCollapseListener(this)
                seriesListRv.adapter = seriesAdapter
                seriesListRv.layoutManager = LinearLayoutManager(requireContext())
            }
        }
    }

    /**
     * Relies on onItemClick having stored productRecyclerView and expandCollapseImageView just
     * before this call.
     */
    private fun showProducts(imeis: List<Imei>) {
        val salesProductAdapter = SalesProductAdapter(requireContext(), imeis)
        productRecyclerView!!.adapter = salesProductAdapter
        productRecyclerView!!.layoutManager = LinearLayoutManager(requireContext())
        productRecyclerView!!.visibility = View.VISIBLE
        expandCollapseImageView.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_arrow_up_popup))
    }

    /**
     * Merges the Imei lists of every product in the series into one flat list; for example,
     * products holding 2, 0 and 3 entries give 5 rows.
     */
    private fun showSeriesProducts(position: Int) {
        if (!seriesList[position].seriesName.isNullOrEmpty() && seriesList[position].products != null) {
            val products = seriesList[position].products!!
            if (products.size > 0) {
                val imeis = ArrayList<Imei>()
                for (product in products) {
                    if (product.imeis != null && product.imeis!!.size > 0) {
                        imeis.addAll(product.imeis!!)
                    }
                }
                // If no product has any entries, nothing is shown and the arrow stays unchanged.
                if (imeis.size > 0) {
                    showProducts(imeis)
                }
            }
        }
    }

    private fun hideProgress(message: String?) = progressDisplay.hideProgress()

    /**
     * Resets the arrow and hides the nested list before clearing the reference, so the hidden view
     * is no longer tracked.
     */
    private fun collapseProductList() {
        expandCollapseImageView.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_arrow_down_popup))
        productRecyclerView!!.visibility = View.GONE
        productRecyclerView = null
    }

    private fun showProgress() = progressDisplay.showProgress()

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_my_purchase, container, false)

    }

    // Tapping the open series collapses it; tapping another one collapses the open list and expands the new one
    override fun onItemClick(position: Int, recyclerView: RecyclerView, expandCollapseImageView: AppCompatImageView) {

        // With nothing open, the tapped series is recorded and expanded, unless a list reference
        // is still held.
        if (expandedPosition == -1) {
            if (productRecyclerView != null) return
            expandedPosition = position
            productRecyclerView = recyclerView
            this.expandCollapseImageView = expandCollapseImageView
        } else {
            // Tapping the open series while its list is visible closes it and clears
            // expandedPosition.
            if (expandedPosition == position && productRecyclerView!!.visibility == View.VISIBLE) {
                collapseProductList()
                expandedPosition = -1
                return
            } else if (productRecyclerView!!.visibility == View.VISIBLE) {
                collapseProductList()
                expandedPosition = position

                this.expandCollapseImageView = expandCollapseImageView
            }
            // Still non-null only if the earlier list was not visible; in that case the tap does
            // nothing.
            if (productRecyclerView != null) return
            productRecyclerView = recyclerView
        }
        showSeriesProducts(position)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        activity?.let {
            it.intent!!.let { intent ->
                if (intent.hasExtra(startDateExtra)) {
                    startDate = intent.getStringExtra(startDateExtra)
                }
                if (intent.hasExtra(endDateExtra)) {
                    endDate = intent.getStringExtra(endDateExtra)
                }
                if (intent.hasExtra(isFromMyPurchaseExtra)) {
                    isFromMyPurchase = intent.getBooleanExtra(isFromMyPurchaseExtra, false)
                }
            }
        }

        // The host must implement OnFragmentInteractionListener and ProgressDisplay, otherwise
        // attaching throws.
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

        // Without a network connection no request is made and only a toast is shown, so the list
        // stays empty.
        if (!isFromMyPurchase) {
            if (NetworkUtils.isNetworkAvailable(requireContext())) {
                purchaseBrandViewModel.loadBrandProducts("2019-08-01", "2019-08-31", "sellInDate", "SELL_IN")
            } else
                NetworkUtils.showNoInternetToast(requireContext())
        } else {
            if (NetworkUtils.isNetworkAvailable(requireContext()))
                // Both dates must have come from the intent extras here, or the non-null
                // assertions throw.
                purchaseBrandViewModel.loadBrandProducts(startDate!!, endDate!!, "sellInDate", "SELL_IN")
            else
                NetworkUtils.showNoInternetToast(requireContext())
        }


        // Observes with the fragment itself as lifecycle owner and ignores null results.
        purchaseBrandViewModel.productsResult.observe(this, Observer { t ->
            t?.let {
                this.onStateChanged(t.status, t.data, t.message)
            }
        })

        iv_my_purchase_back.setOnClickListener {
            requireActivity().onBackPressed()
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            val mParam1 = arguments!!.getString("param1")
            val mParam2 = arguments!!.getString("param2")
        }
    }


    /**
     * Marker interface that onAttach requires the host context to implement.
     */
    interface OnFragmentInteractionListener

}
