/*
 * Shows a paged list of purchase brands. When the view is created, it clears its state, asks
 * PurchaseBrandViewModel for the first ten entries and observes brandResult, routing LOADING,
 * SUCCESS and ERROR to the host's spinner, the list or a toast. The first success builds
 * BrandAdapter around the response. Later pages, requested by PageScrollListener as the user
 * scrolls, are appended to that same response's productBrand list. isFirstLoad and isEndOfList
 * carry paging state between these calls, and the ProgressDisplay taken in onAttach must be in
 * place before any result arrives.
 */
package org.app.pipesdukan.ui.main.growbiz.myPurchase

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dagger.android.support.DaggerFragment
import javax.inject.Inject
import org.app.pipesdukan.R
import org.app.pipesdukan.json.EndlessScrollListener
import org.app.pipesdukan.json.NetworkUtils
import org.app.pipesdukan.utils.ProgressDisplay
import org.app.pipesdukan.json.Status
import timber.log.Timber

class PurchaseBrandFragment : DaggerFragment() {

    /**
     * Empty marker interface that PurchaseActivity implements.
     */
    interface PurchaseBrandListener
    /**
     * Created lazily on first use, so viewModelFactory must already be injected by then; the
     * lookup scopes the view model to this fragment.
     */
    private val purchaseBrandViewModel: PurchaseBrandViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(PurchaseBrandViewModel::class.java)
    }
    private var brandAdapter: BrandAdapter? = null
    private var layoutManager: LinearLayoutManager? = null
    private lateinit var progress: ProgressDisplay
    /**
     * Holds the first page's response, and later pages are added to its productBrand list, so it
     * accumulates every loaded brand until resetAndLoadList clears it.
     */
    private var brandResponse: BrandResponse? = null
    private var scrollListener: EndlessScrollListener? = null
    /**
     * Once true, loadMore sends no more requests until resetAndLoadList sets it back to false.
     */
    private var isEndOfList = false
    /**
     * While true, showBrands skips its null checks on the response; it is cleared after the first
     * result and set again on reset.
     */
    private var isFirstLoad = true


    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory


    /**
     * Any status other than these three is ignored.
     */
    private fun handleResource(status: Status, data: BrandResponse?, message: String?) {
        when (status) {
            Status.LOADING -> showProgress()
            Status.SUCCESS -> showBrands(data)
            Status.ERROR -> showError(message)
            else -> {

            }
        }
    }

    /**
     * Example: a first call with 10 brands builds the adapter over that response; a second call
     * with 20 appends them, leaving 30 in productBrand before the insert notification is posted.
     */
    private fun showBrands(response: BrandResponse?) {
        progress.hideProgress()
        if (!isFirstLoad) {
            if (response == null) {
                throw NullPointerException()
            }
            if (response.equals(null)) {
                isEndOfList = true
            }
        }

        isFirstLoad = false
        // Whether this is the initial page depends on brandAdapter being null, not on isFirstLoad;
        // the adapter survives resetAndLoadList, so a fresh first page is appended to the cleared
        // list.
        if (brandAdapter == null) {
            brandResponse = response
            Timber.d("RESPONSE:  " + brandResponse + " ###################################################################################################################################################################")
            brandAdapter = BrandAdapter(requireContext(), brandResponse, this)
            requireView().findViewById<RecyclerView>(R.id.rv_create_estimate_products).adapter = brandAdapter
        } else {
            if (brandResponse != null && brandResponse!!.productBrand != null) {
                if (response == null) {
                    throw NullPointerException()
                }
                brandResponse!!.productBrand.addAll(response.productBrand)
            }
            Timber.d("----------brandList size second------------------------" + brandResponse?.productBrand?.size + "----------------------------------------")
            if (response == null) {
                throw NullPointerException()
            }
            Timber.d("----------API list size second------------------------" + response.productBrand.size + "----------------------------------------")

            // Posting defers the adapter notification until the RecyclerView's current pass ends,
            // because this can run as a result of a scroll callback.
            requireView().findViewById<RecyclerView>(R.id.rv_create_estimate_products).post {
                brandAdapter?.notifyItemRangeInserted(
                    brandAdapter?.itemCount ?: throw NullPointerException(),
                    (brandResponse?.productBrand?.size ?: throw NullPointerException()) - 1
                )
            }
        }
    }


    /**
     * A null message still shows a toast, with empty text.
     */
    private fun showError(message: String?) {
        progress.hideProgress()
        NetworkUtils.showToast(requireContext(), message ?: "")
    }

    /**
     * The old scroll listener is reset before a new one replaces it, and the first request asks
     * for offset 0 and 10 items.
     */
    private fun resetAndLoadList() {
        brandResponse?.productBrand?.clear()
        brandAdapter?.notifyDataSetChanged()
        resetScrollListener()
        isEndOfList = false
        isFirstLoad = true


        if (NetworkUtils.isNetworkAvailable(requireContext())) {
            purchaseBrandViewModel.fetchPurchases(0, 10)
        } else NetworkUtils.showNoInternetToast(requireContext())

        // A new layout manager is installed on each reset, and the scroll listener is rebuilt
        // around it so that its position checks read the manager the RecyclerView uses.
        layoutManager = LinearLayoutManager(requireContext())
        requireView().findViewById<RecyclerView>(R.id.rv_create_estimate_products).layoutManager = layoutManager
        layoutManager?.let {
            scrollListener = PageScrollListener(it, it, this)
        }
    }

    private fun resetScrollListener() {
        scrollListener?.reset()
    }

    /**
     * The page number comes from the scroll listener and is sent as the offset with a page size of
     * 20; it is logged even when no request goes out.
     */
    fun loadMore(page: Int) {
        if (!isEndOfList) {
            if (NetworkUtils.isNetworkAvailable(requireContext())) {
                purchaseBrandViewModel.fetchPurchases(page, 20)
            } else NetworkUtils.showNoInternetToast(requireContext())
        }

        Timber.i("-------------------------page number-------------------$page---------------------")


    }


    /**
     * Bridges EndlessScrollListener to the fragment: each load-more trigger calls loadMore with
     * the page number.
     */
    class PageScrollListener(manager: LinearLayoutManager, layoutManager: LinearLayoutManager, private val fragment: PurchaseBrandFragment) :
        EndlessScrollListener(layoutManager) {
        override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView) {
            fragment.loadMore(page)
        }
    }

    private fun showProgress() {
        progress.showProgress()
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_purchase_brand, null)
    }

    /**
     * Fails at once if the host cannot show progress, since every result handler calls progress.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (activity is ProgressDisplay)
            progress = activity as ProgressDisplay
        else
            throw RuntimeException("$context must implement ProgressDisplay")

    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        resetAndLoadList()
        // This must follow resetAndLoadList, which creates scrollListener; before that call it is
        // null and the assertion would throw.
        requireView().findViewById<RecyclerView>(R.id.rv_create_estimate_products).addOnScrollListener(scrollListener!!)

        // Although the first fetch has already started, this observer still receives the latest
        // value, because LiveData delivers its current value to a newly active observer.
        purchaseBrandViewModel.brandResult.observe(this, Observer {
            handleResource(it.status, it.data, it.message)
        })
        requireView().findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            activity?.onBackPressed()
        }
    }

}
