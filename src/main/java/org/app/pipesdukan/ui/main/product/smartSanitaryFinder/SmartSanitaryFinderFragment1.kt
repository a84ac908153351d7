/*
 * Lets the user pick a product category from a paged list and hands its subcategories to the next
 * step. onViewCreated requests page 0 through HomeViewModel, handleResponseState merges each
 * response into productCategories, and updateProductList binds or refreshes the adapter. The
 * adapter reports picks to onResult and the end of the list to onPositionSelected. The Next button
 * navigates only after a pick, posting the chosen subcategories as a sticky EventBus event for
 * SmartSanitaryFinderFragment2 and the category name as a navigation argument.
 */
package org.app.pipesdukan.ui.main.product.smartSanitaryFinder

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import androidx.navigation.Navigation
import dagger.android.support.DaggerFragment
import javax.inject.Inject
import org.app.pipesdukan.R
import org.app.pipesdukan.ResourceIds
import org.app.pipesdukan.data.source.PreferenceHelper
import org.app.pipesdukan.json.NetworkUtils
import org.app.pipesdukan.utils.ProgressDisplay
import org.app.pipesdukan.json.Resource
import org.app.pipesdukan.json.Status
import org.app.pipesdukan.ui.main.home.HomeActivity
import org.app.pipesdukan.ui.main.home.HomeViewModel
import org.app.pipesdukan.ui.model.CategoriesSubCategoriesResponse
import org.app.pipesdukan.ui.model.PersonalizeResponseDto
import org.app.pipesdukan.ui.model.ProductCategories
import org.app.pipesdukan.ui.model.ProductType
import org.app.pipesdukan.ui.model.SubCategories
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SmartSanitaryFinderFragment1 : DaggerFragment(), SanitaryResultCallback, SanitaryPositionListener {

    private var adapter: CategoryAdapter? = null
    private var categoryName: String? = null
    private var subCategories: List<SubCategories>? = ArrayList()
    private var productCategories: MutableList<ProductCategories> = ArrayList()
    private var param1: String? = null
    private var param2: String? = null

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var preferenceHelper: PreferenceHelper

    /**
     * Index of the last requested page of 20 categories. onViewCreated resets it to 0, which makes
     * the next success response replace the list instead of appending to it.
     */
    var page = 0 // Page number to track pagination
    private var productTypeSelected = false
    /**
     * updateProductList clears this once a response leaves the total count off a multiple of 20,
     * and onPositionSelected stops requesting pages after that.
     */
    private var hasMorePages = true // Flag to track if there are more pages to load

    private lateinit var progress: ProgressDisplay

    /**
     * Created on first use with the injected factory, so it must not be touched before Dagger
     * injection has run in onAttach.
     */
    private val homeViewModel: HomeViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(HomeViewModel::class.java)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onStart() {
        super.onStart()
        EventBus.getDefault().register(this)
        // Cleared on every start, so coming back to this screen needs a fresh pick before Next
        // proceeds.
        productTypeSelected = false
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_smart_sanitary_type_fragment1, container, false)
    }

    /**
     * Fails fast unless the host implements OnFragmentInteractionListener and ProgressDisplay. The
     * ProgressDisplay is kept in progress for handleResponseState.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is OnFragmentInteractionListener) {
        } else {
            throw RuntimeException("$context must implement OnFragmentInteractionListener")
        }

        if (requireActivity() is ProgressDisplay) {
            progress = requireActivity() as ProgressDisplay
        } else {
            throw RuntimeException("$context must implement ProgressDisplay")
        }

        if (requireActivity() is HomeActivity) {
            val homeActivity = requireActivity() as HomeActivity
        }
    }

    private var groupIds: ArrayList<String?> = ArrayList()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // An adapter kept from an earlier view on this fragment instance drops its selection,
        // which matches productTypeSelected being reset in onStart.
        adapter?.clearSelection()

        requireActivity().intent?.extras?.let {
            groupIds = it.getStringArrayList("groupIds") as ArrayList<String?>
        }
        requireView().findViewById<View>(ResourceIds.next_view).setOnClickListener {
            if (productTypeSelected) {

                if (categoryName != null) {
                    val bundle = Bundle().apply {
                        putString("bundleCategoryName", categoryName)
                    }
                    // Posted as sticky, so the event stays stored and reaches
                    // SmartSanitaryFinderFragment2 when it registers in onStart after this
                    // navigation.
                    EventBus.getDefault().postSticky(subCategories)
                    Navigation.findNavController(view).navigate(R.id.smartSanitaryFinderFragment2, bundle)
                }
            } else {
                NetworkUtils.showToast(requireContext(), "Please select product type.")
            }
        }

        homeViewModel.productTypes.observe(this, Observer<List<ProductType>> { })
        requireView().findViewById<ImageView>(ResourceIds.iv_back).setOnClickListener { requireActivity().onBackPressed() }
        page = 0
        hasMorePages = true
        if (NetworkUtils.isNetworkAvailable(requireContext())) homeViewModel.loadCategoriesSubCategories(page, 20)

        homeViewModel.categoriesSubCategories.observe(viewLifecycleOwner, Observer<Resource<CategoriesSubCategoriesResponse>> {
            it?.let { resource -> handleResponseState(resource.status, resource.data, resource.message) }
        })
    }

    /**
     * The adapter calls this with the pick state. title is matched against category ids to choose
     * the subcategories, and subTitle becomes the category name. A select with a null title throws
     * at the !! check, and an id with no match leaves the previous subCategories in place.
     */
    override fun onResult(select: Boolean, title: String?, subTitle: String?) {
        if (select) {
            title!!
            categoryName = subTitle
        }
        for (i in productCategories.indices) {
            if (productCategories[i].id != null) {
                if (title == productCategories[i].id) {
                    subCategories = productCategories[i].subcatgory
                    break
                }
            }
        }
        productTypeSelected = select
    }

    interface OnFragmentInteractionListener

    /**
     * Registered as the adapter's bottom-reached listener. Each call asks for the next page of 20
     * while hasMorePages holds and the network is up.
     */
    override fun onPositionSelected(position: Int) {
        if (hasMorePages && NetworkUtils.isNetworkAvailable(requireContext())) {
            page += 1
            homeViewModel.loadCategoriesSubCategories(page, 20)
        }
    }

    /**
     * Maps the resource status to the progress bar. Only a SUCCESS with a non-null response
     * changes the list, while ERROR just hides progress.
     */
    private fun handleResponseState(
        it: Status, response: CategoriesSubCategoriesResponse?, message: String?
    ) {
        when (it) {
            Status.LOADING -> progress.showProgress()
            Status.SUCCESS -> {
                progress.hideProgress()
                if (response?.response != null) {
                    // Page 0 (loaded again when the view is created again) replaces the list and
                    // later pages append to it; only the first response element is read.
                    if (page == 0) productCategories.clear()
                    productCategories.addAll(response.response!![0].productCategories!!)
                    updateProductList()
                }
            }
            Status.ERROR -> {
                progress.hideProgress()
            }
            else -> {
            }
        }
    }

    /**
     * Page 0 builds a new adapter over productCategories itself, so later pages appended to that
     * same list need only notifyDataSetChanged.
     */
    private fun updateProductList() {
        if (page == 0) {
            // Initialize the adapter and set it to the RecyclerView
            adapter = CategoryAdapter(requireContext(), productCategories)
            requireView().findViewById<RecyclerView>(ResourceIds.recyclerView).adapter = adapter
            adapter?.setClickListener(this)
            adapter?.setOnBottomReachedListener(this)
        } else {
            requireView().findViewById<RecyclerView>(ResourceIds.recyclerView).adapter?.notifyDataSetChanged()
        }
        // For example, 20 items after page 0 keep paging on, while 27 after page 1 (20 + 7) leave
        // a remainder and end paging.
        if (!(productCategories.size % 20 == 0)) {
            hasMorePages = false
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {
            param1 = it.getString("param1")
            param2 = it.getString("param2")
        }
    }

    @Subscribe(
        threadMode = ThreadMode.MAIN, sticky = true
    )
    fun onProductTypeEvent(personalizeResponseDto: List<PersonalizeResponseDto>) {
    }

    companion object
}
