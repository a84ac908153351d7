/*
 * Shows the user's saved estimates in a paged list and turns actions from an estimate's detail
 * dialog into save requests. onViewCreated sets up the buttons and list, starts observing the view
 * model's estimates LiveData and asks for the first page. Each list result passes through
 * handleStatusWithList, which adds rows or shows the empty text. A save result passes through
 * handleStatus, which sets pendingSave and reloads page 0. The next list success then clears the
 * old rows before the fresh page is added.
 */
package org.app.pipesdukan.ui.main.home.createEstimate

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.Navigation
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dagger.android.support.DaggerFragment
import javax.inject.Inject
import org.app.pipesdukan.R
import org.app.pipesdukan.json.EndlessScrollListener
import org.app.pipesdukan.json.NetworkUtils
import org.app.pipesdukan.utils.ProgressDisplay
import org.app.pipesdukan.json.Resource
import org.app.pipesdukan.json.Status
import org.app.pipesdukan.ui.main.home.createEstimate.json.UserEstimate
import org.app.pipesdukan.ui.main.home.createEstimate.json.UserEstimateRequest
import org.app.pipesdukan.ui.main.home.createEstimate.json.UserEstimateResponse

class CreateEstimate01Fragment : DaggerFragment(), EstimateSelectListener, EstimateActionListener {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Assigned only in onEstimateSelected, so onEstimateEdit and openEstimate need a dialog to
     * have been shown first, or reading it throws UninitializedPropertyAccessException.
     */
    private lateinit var estimateDialog: EstimateDetailDialog
    private lateinit var progress: ProgressDisplay
    /**
     * Nullable, but it is assigned in onViewCreated before any result handler dereferences it with
     * !!.
     */
    private var adapter: UserEstimatesAdapter? = null
    /**
     * Starts at 0 and nothing here changes it, so loadEstimates(null) asks for page 0.
     */
    private var currentPage = 0
    private lateinit var currentObserver: Observer<Resource<UserEstimateResponse>>
    /**
     * Set after a save succeeds so that the next list success replaces the rows instead of
     * appending to them.
     */
    private var pendingSave: Boolean = false
    /**
     * Created on first use, which comes after DaggerFragment has injected viewModelFactory in
     * onAttach.
     */
    private val userEstimatesViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory)
                .get(UserEstimatesViewModel::class.java)
    }

    /**
     * A null page falls back to currentPage. With no network only a toast is shown and no request
     * is sent, so the list keeps its last result.
     */
    private fun loadEstimates(page: Int?) {
        if (NetworkUtils.isNetworkAvailable(requireContext())) {
            val p = page ?: currentPage
            userEstimatesViewModel.fetchUserEstimates(
                    true,
                    true,
                    true,
                    true,
                    true,
                    true,
                    true,
                    p,
                    20
            )
        } else {
            NetworkUtils.showNoInternetToast(requireContext())
        }
    }

    /**
     * Handles the result of a save started by openEstimate. It only drives the spinner, the dialog
     * and the reload, and does not touch the rows directly.
     */
    private fun handleStatus(status: Status) {
        when (status) {
            Status.LOADING -> showProgress()
            Status.SUCCESS -> {
                estimateDialog.dismiss()
                pendingSave = true
                // For example, after scrolling to page 3 and saving, pendingSave is true and page
                // 0 is fetched. That result clears the adapter and then adds only page 0 rows.
                loadEstimates(0) // reload first page
            }
            Status.ERROR -> {
                hideProgress()
                Toast.makeText(requireContext(), "There was an error saving your estimate", Toast.LENGTH_SHORT).show()
            }
        }
    }

    private fun handleStatusWithList(status: Status, data: UserEstimateResponse?, message: String?) {
        when (status) {
            Status.LOADING -> showProgress()

            Status.SUCCESS -> {
                // Clearing happens only on SUCCESS. If the reload fails, pendingSave stays true,
                // so the next successful load, even one from scrolling, clears the rows first.
                if (pendingSave) {
                    adapter!!.clear()
                    pendingSave = false
                }
                // A null or empty response hides the progress bar and leaves the current rows in
                // place, or shows the no-estimates text when there are no rows.
                if (data != null && !data.estimates.isNullOrEmpty()) {
                    showEstimates(data)
                } else {
                    hideProgress()
                    if (adapter!!.itemCount == 0) {
                        showEmptyState()
                    }
                }
            }

            // An error keeps the current rows and the pendingSave flag as they are.
            Status.ERROR -> hideProgress()
        }
    }


    private fun showProgress() {
        progress.showProgress()
    }

    private fun hideProgress() {
        progress.hideProgress()
    }

    /**
     * Only setupRecyclerView shows the list and hint again, so this state lasts until the view is
     * rebuilt.
     */
    private fun showEmptyState() {
        requireView().findViewById<RecyclerView>(R.id.userEstimateRv).visibility = View.GONE
        requireView().findViewById<AppCompatTextView>(R.id.useSavedTemplateInfoTv).visibility = View.GONE
        requireView().findViewById<AppCompatTextView>(R.id.noEstimateFoundTv).visibility = View.VISIBLE

    }

    private fun showEstimates(data: UserEstimateResponse) {
        hideProgress()
        val products = data.estimates
        // removeDuplicates runs after every append, so the adapter itself removes any overlap
        // between pages or with rows kept from before a reload.
        if (products != null && products.size > 0) {
            adapter!!.addUserEstimates(products)
            adapter!!.removeDuplicates()
        } else {
            showEmptyState()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, parent: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_create_estimate_01_layout, parent, false)
    }

    /**
     * Both checks run before the view exists, so progress is ready before the first load calls
     * showProgress. A host that is missing either interface fails at once with a RuntimeException.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context !is FragmentListener) {
            throw RuntimeException("$context must implement OnFragmentInteractionListener")
        }
        if (requireActivity() !is ProgressDisplay) {
            throw RuntimeException("$context must implement ProgressDisplay")
        }
        progress = requireActivity() as ProgressDisplay
    }

    /**
     * The list is set up before observing because LiveData can deliver a held value at once, and
     * the handlers use adapter with !!. Observing with viewLifecycleOwner stops delivery when the
     * view is destroyed.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupClickListeners()
        val recentProducts = ArrayList<UserEstimate>()
        adapter = UserEstimatesAdapter(requireContext(), recentProducts)
        setupRecyclerView(ArrayList())

        currentObserver = Observer { resource ->
            if (resource != null) {
                handleStatusWithList(resource.status, resource.data, resource.message)
            }
        }

        val liveData = userEstimatesViewModel.estimates
        liveData.observe(viewLifecycleOwner, currentObserver)

        // Passing null uses currentPage.
        loadEstimates(null)

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Passes this fragment as the dialog's action listener and keeps the dialog so that the action
     * handlers can dismiss it.
     */
    override fun onEstimateSelected(userEstimate: UserEstimate) {
        estimateDialog = EstimateDetailDialog.newInstance(userEstimate, this, false)
        estimateDialog.show(parentFragmentManager, null)
    }

    override fun onEstimateEdit(userEstimate: UserEstimate) {
        if (NetworkUtils.isNetworkAvailable(requireContext())) {
            estimateDialog.dismiss()
            // The id is reset to 0, the same value CreateEstimateActivity gives a new default
            // estimate.
            userEstimate.estimateId = 0
            openEstimate(userEstimate)
        } else {
            NetworkUtils.showNoInternetToast(requireContext())
        }
    }

    override fun onEstimateDelete(userEstimate: UserEstimate) {
        if (NetworkUtils.isNetworkAvailable(requireContext())) {
            openEstimate(userEstimate)
        } else {
            NetworkUtils.showNoInternetToast(requireContext())
        }
    }

    override fun onEstimateShare(userEstimate: UserEstimate) {
        if (NetworkUtils.isNetworkAvailable(requireContext())) {
            openEstimate(userEstimate)
        } else {
            NetworkUtils.showNoInternetToast(requireContext())
        }
    }

    /**
     * removeObservers(this) removes only the observers owned by this fragment, so repeated calls
     * leave one handler instead of piling them up. The observer is tied to the fragment, not to
     * its view.
     */
    private fun openEstimate(userEstimate: UserEstimate) {
        estimateDialog.dismiss()

        // Each call replaces the observer on the save result. On SUCCESS the dialog is dismissed
        // and page 0 is reloaded.
        userEstimatesViewModel.loadUserEstimates(UserEstimateRequest(userEstimate))
        val liveData = userEstimatesViewModel.userEstimates

        liveData.removeObservers(this)
        liveData.observe(this, Observer { resource ->
            if (resource != null) {
                handleStatus(resource.status)
            }
        })
    }

    private fun setupRecyclerView(estimates: MutableList<UserEstimate>) {

        val linearLayoutManager = LinearLayoutManager(requireContext())
        // This adapter, built over the given list, is the one attached to the RecyclerView and
        // used by the result handlers.
        adapter = UserEstimatesAdapter(requireContext(), estimates)
        val mLayoutManager: RecyclerView.LayoutManager = linearLayoutManager
        requireView().findViewById<RecyclerView>(R.id.userEstimateRv).layoutManager = mLayoutManager
        // Takes the page number from the listener and asks for 20 items, the same size as
        // loadEstimates. Results come back through the same estimates observer.
        val scrollListener = object : EndlessScrollListener(linearLayoutManager) {
            override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView) {
                userEstimatesViewModel.fetchUserEstimates(
                        true,
                        true,
                        true,
                        true,
                        true,
                        true,
                        true,
                        page,
                        20
                )
            }
        }
        // Adds the scroll listener to RecyclerView
        requireView().findViewById<RecyclerView>(R.id.userEstimateRv).addOnScrollListener(scrollListener)
        requireView().findViewById<RecyclerView>(R.id.userEstimateRv).adapter = adapter
        requireView().findViewById<RecyclerView>(R.id.userEstimateRv).visibility = View.VISIBLE
        requireView().findViewById<AppCompatTextView>(R.id.useSavedTemplateInfoTv).visibility = View.VISIBLE
        requireView().findViewById<AppCompatTextView>(R.id.noEstimateFoundTv).visibility = View.GONE

        // Taps on rows come back to onEstimateSelected.
        adapter!!.setEstimateSelectListener(this)
    }

    private fun setupClickListeners() {
        requireView().findViewById<AppCompatImageView>(R.id.iv_back).setOnClickListener {
            requireActivity().onBackPressed()
        }
        // Uses the navigation action from this screen to the estimate editor.
        requireView().findViewById<AppCompatButton>(R.id.create_estimate_btn).setOnClickListener { v ->
            Navigation.findNavController(v).navigate(R.id.createEstimate01_to_createEstimate)
        }

    }


    /**
     * Marker interface the host activity must implement.
     */
    interface FragmentListener
}
