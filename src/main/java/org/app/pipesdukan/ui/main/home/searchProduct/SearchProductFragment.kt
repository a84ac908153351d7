/*
 * Searches products by the typed text and shows the matches, with a colour picker dialog on
 * request. onAttach takes the progress indicator from the host, onViewCreated wires the back
 * button, the list and the keyboard search action, and it observes HomeViewModel.productResult. A
 * search calls the view model, and its LOADING, SUCCESS and ERROR states come back through that
 * observer to toggle progress, show a toast or build a fresh ProductAdapter. The adapter calls
 * back into this fragment for a product tap or a colour list.
 */
package org.app.pipesdukan.ui.main.home.searchProduct

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dagger.android.support.DaggerFragment
import javax.inject.Inject
import org.app.pipesdukan.R
import org.app.pipesdukan.json.NetworkUtils
import org.app.pipesdukan.json.Status
import org.app.pipesdukan.ui.filter.ColorAdapter
import org.app.pipesdukan.ui.main.home.HomeViewModel
import org.app.pipesdukan.ui.model.ProductColor
import org.app.pipesdukan.ui.model.ProductResult
import org.app.pipesdukan.ui.model.SearchProductRequest
import org.app.pipesdukan.utils.ProgressDisplay
import org.greenrobot.eventbus.EventBus

/**
 * Searches products by the text typed in et_search (sent on the keyboard's search action) and
 * lists them in search_item_1 rows; tapping a row opens its details in ProductDetailsFragment.
 */
class SearchProductFragment : DaggerFragment(), SearchProductListener {

    /**
     * Written by SearchProductFragmentInjector, so it must stay non-private.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Lazy, so the factory is first read in onViewCreated, after injection; the view model is
     * scoped to this fragment, not shared with the activity.
     */
    private val homeViewModel: HomeViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(HomeViewModel::class.java)
    }
    /**
     * Set only in onAttach; reading it before attach throws UninitializedPropertyAccessException.
     */
    private lateinit var progress: ProgressDisplay

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host must implement this marker interface even though it declares no methods.
        if (context !is OnFragmentInteractionListener) {
            throw RuntimeException("$context must implement OnFragmentInteractionListener")
        }
        // Checks the activity rather than the context, and fails attach with a RuntimeException if
        // the host can't show progress.
        if (requireActivity() is ProgressDisplay) {
            progress = requireActivity() as ProgressDisplay
        } else {
            throw RuntimeException("$context must implement ProgressDisplay")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_search_product, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<ImageView>(R.id.iv_back).setOnClickListener { requireActivity().onBackPressed() }
        view.findViewById<RecyclerView>(R.id.recyclerView).layoutManager = LinearLayoutManager(requireContext())
        // Only the keyboard's search action is consumed; other editor actions return false and
        // keep their default handling.
        view.findViewById<EditText>(R.id.et_search).setOnEditorActionListener { textView, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // Trimming makes an all-space entry empty, which searchProducts then drops without
                // a request.
                searchProducts(textView.text.toString().trim())
                true
            } else false
        }
        // Bound to the view lifecycle, so the observer goes away with the view and a recreated
        // view gets the latest stored result again.
        homeViewModel.productResult.observe(viewLifecycleOwner, Observer { resource ->
            when (resource?.status) {
                Status.LOADING -> progress.showProgress()
                // showProducts hides the progress that LOADING showed.
                Status.SUCCESS -> showProducts(resource.data?.products)
                Status.ERROR -> {
                    progress.hideProgress()
                    // Falls back to the generic string when the error carries no message.
                    NetworkUtils.showToast(requireContext(), resource.message ?: getString(R.string.something_went_wrong))
                }
                else -> {
                }
            }
        })
    }

    // The first page of 20 results is requested; an empty search term sends nothing.
    private fun searchProducts(searchString: String) {
        if (searchString.isEmpty()) return
        if (NetworkUtils.isNetworkAvailable(requireContext())) {
            homeViewModel.searchProducts(0, 20, SearchProductRequest(searchString))
        } else {
            // Offline, no request is made and progress is never shown.
            NetworkUtils.showNoInternetToast(requireContext())
        }
    }

    private fun showProducts(products: List<ProductResult>?) {
        progress.hideProgress()
        // A null product list is treated as empty, which shows tv_no_product.
        val list = products ?: emptyList()
        requireView().findViewById<TextView>(R.id.tv_no_product).visibility = if (list.isEmpty()) View.VISIBLE else View.GONE
        // A new adapter replaces the old one on every result, so the list scroll position resets.
        val adapter = ProductAdapter(requireContext(), list)
        adapter.setClickListener(this)
        requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter
    }

    /**
     * The product goes to ProductDetailsFragment as a sticky event, which it receives once it has
     * registered in onStart.
     */
    override fun onProductLoaded(productResult: ProductResult) {
        EventBus.getDefault().postSticky(productResult)
        // Posting before navigating means the product is already stored when the destination
        // fragment registers.
        Navigation.findNavController(requireView()).navigate(R.id.action_searchProductFragment_to_productDetailsFragment)
    }

    override fun onColorsLoaded(productColors: List<ProductColor>?) {
        // A null list opens nothing, but an empty list still opens the dialog with no rows.
        if (productColors != null) {
            val dialog = Dialog(requireContext())
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.setContentView(R.layout.color_dialog_view)
            dialog.findViewById<RecyclerView>(R.id.rv_color).layoutManager = LinearLayoutManager(requireContext())
            dialog.findViewById<RecyclerView>(R.id.rv_color).adapter = ColorAdapter(requireContext(), productColors)
            // The dialog is not kept by the fragment, so it is not recreated after a configuration
            // change.
            dialog.show()
        }
    }

    /**
     * Only checked in onAttach; it adds no calls between host and fragment.
     */
    interface OnFragmentInteractionListener
}
