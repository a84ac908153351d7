/*
 * Shows the subcategories of the category picked in SmartSanitaryFinderFragment1 and opens the
 * filtered product results. The list arrives as a sticky EventBus event delivered after onStart
 * registers, and the category name comes from the navigation arguments. onResult records the
 * picked subcategory. The product view click passes category, subcategory and groupIds to
 * ProductResultByFilterActivity.
 */
package org.app.pipesdukan.ui.main.product.smartSanitaryFinder

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import dagger.android.support.DaggerFragment
import org.app.pipesdukan.R
import org.app.pipesdukan.ResourceIds
import org.app.pipesdukan.utils.ProgressDisplay
import org.app.pipesdukan.ui.main.product.productResultByFilter.ProductResultByFilterActivity
import org.app.pipesdukan.ui.model.SubCategories
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SmartSanitaryFinderFragment2 : DaggerFragment(),
    SanitaryResultListener {
    private var subCategoryAdapter: SubCategoryAdapter? = null
    private var subCategories: List<SubCategories>? = ArrayList()
    var selectedCategory: String? = null
    var selectedSubCategory: String? = null

    private fun setupRecyclerView() {
        // Copies the list into a new mutable list for the adapter. Replacing the adapter drops any
        // selection shown before.
        subCategoryAdapter = SubCategoryAdapter(requireContext(), subCategories!!.toMutableList())
        requireView().findViewById<RecyclerView>(ResourceIds.recyclerView).adapter = subCategoryAdapter
        subCategoryAdapter!!.setClickListener(this)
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
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_smart_sanitary_finder2, container, false)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Fails fast unless the host implements this class's OnFragmentInteractionListener and
        // ProgressDisplay.
        if (context is OnFragmentInteractionListener) {

        } else {
            throw RuntimeException("$context must implement OnFragmentInteractionListener")
        }

        if (requireActivity() is ProgressDisplay) {
            val progressDisplay = requireActivity() as ProgressDisplay
        } else {
            throw RuntimeException("$context must implement ProgressDisplay")
        }
    }

    var groupIds: ArrayList<String?> = ArrayList()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.let {
            selectedCategory = it.getString("bundleCategoryName")
        }

        requireActivity().intent?.extras?.let {
            // Taken from the hosting activity's intent, so the group filter reaches the results
            // screen unchanged.
            groupIds = it.getStringArrayList("groupIds") as ArrayList<String?>
        }

        requireView().findViewById<View>(ResourceIds.productView).setOnClickListener {
            val bundle = Bundle().apply {
                putString("filterCategories", selectedCategory)
                putString("filterSubCategories", selectedSubCategory)
                putStringArrayList("groupIds", groupIds)
            }
            val intent = Intent(requireActivity(), ProductResultByFilterActivity::class.java)
            intent.putExtras(bundle)
            startActivity(intent)
        }
        requireView().findViewById<ImageView>(ResourceIds.iv_back).setOnClickListener { requireActivity().onBackPressed() }
    }

    /**
     * Only a select updates selectedSubCategory, and a deselect keeps the last value. The click
     * handler sends whatever is stored, which is null if nothing was picked.
     */
    override fun onResult(selectedItem: Boolean, title: String?, subTitle: String?) {
        if (selectedItem) {
            selectedSubCategory = subTitle
        }
    }

    interface OnFragmentInteractionListener
    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(
        threadMode = ThreadMode.MAIN, sticky = true
    )
    /**
     * Runs on the main thread at each registration while the sticky list stays stored, so every
     * onStart rebuilds the adapter. An empty list finishes the host activity, and a null one
     * throws at the !! check.
     */
    fun onEventReceived(subCategoriesList: List<SubCategories>?) {
        subCategories = subCategoriesList
        if (subCategories!!.size > 0) setupRecyclerView() else requireActivity().finish()
    }

    companion object
}
