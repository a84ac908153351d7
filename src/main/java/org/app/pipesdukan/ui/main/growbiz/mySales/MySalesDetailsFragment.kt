/*
 * Shows a sales detail screen with fixed header text, an expandable list of product categories, a
 * bottom sheet that opens on any child tap, and a back icon that swaps in MySalesFragment.
 * onAttach first requires the host activity to implement ProgressDisplay. onCreateView then
 * inflates the layout. onViewCreated finds the views, builds the category map with getCategoryMap
 * and passes both the key list and the map to ExpandableSeriesAdapter. The three private fields
 * keep what onViewCreated builds.
 */
package org.app.pipesdukan.ui.main.growbiz.mySales

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ExpandableListAdapter
import android.widget.ExpandableListView
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.android.support.DaggerFragment
import javax.inject.Inject
import org.app.pipesdukan.R
import org.app.pipesdukan.data.source.PreferenceHelper
import org.app.pipesdukan.utils.ProgressDisplay

class MySalesDetailsFragment : DaggerFragment() {

    private var expandableList: ExpandableListView? = null
    private var adapter: ExpandableListAdapter? = null
    private var groupNames: List<String>? = null
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject
    lateinit var preferenceHelper: PreferenceHelper
    override fun onDestroyView() {
        super.onDestroyView()
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<TextView>(R.id.tv_date).apply {
            text = "May'19"
        }
        requireView().findViewById<TextView>(R.id.tv_no_of_products).apply {
            text = "60 Products Available"
        }
        // The cast is to a nullable type, so a missing view gives null and the list setup below is
        // skipped rather than throwing.
        val expandableList = requireView().findViewById(R.id.el_more_details) as ExpandableListView?
        this.expandableList = expandableList
        if (expandableList != null) {
            val categories = getCategoryMap()
            // The group order comes from HashMap key iteration, not from the insertion order in
            // getCategoryMap.
            groupNames = ArrayList(categories.keys)

            // The cast back to ArrayList succeeds because the line above always assigns an
            // ArrayList.
            adapter = ExpandableSeriesAdapter(requireContext() , groupNames as ArrayList<String>, categories)
            expandableList.setAdapter(adapter)
            // Both listeners do nothing, so expanding and collapsing only use the list's built-in
            // behaviour.
            expandableList.setOnGroupExpandListener(NoOpGroupExpandListener)
            expandableList.setOnGroupCollapseListener(NoOpGroupCollapseListener)
            expandableList.setOnChildClickListener(object : ExpandableListView.OnChildClickListener {
                override fun onChildClick(
                    parent: ExpandableListView,
                    v: View,
                    groupPosition: Int,
                    childPosition: Int,
                    id: Long
                ): Boolean {
                    showBottomSheetDialog()
                    // Returning false reports the click as not handled, after the bottom sheet has
                    // already been shown.
                    return false
                }

            })
        }
        // The replace is committed without addToBackStack, so this swap is not recorded as a
        // back-stack entry.
        requireView().findViewById<ImageView>(R.id.iv_my_sales_details_back).setOnClickListener {
            replaceFragment(
                MySalesFragment(),
                R.id.nav_host_fragment, MySalesFragment::class.java.name
            )
        }

    }
    /**
     * Each call builds a new dialog, so repeated child taps open separate sheets. Back press and
     * outside touches both dismiss it, and the window background is set to transparent.
     */
    private fun showBottomSheetDialog() {

        val bottomSheetDialog = BottomSheetDialog(requireContext())

        bottomSheetDialog.setContentView(R.layout.my_sales_bottom_sheet)
        bottomSheetDialog.setCancelable(true)
        bottomSheetDialog.setCanceledOnTouchOutside(true)
        bottomSheetDialog.window?.setBackgroundDrawableResource(
            android.R.color.transparent)
        bottomSheetDialog.show()

    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_my_sales_details, null)
    }


    /**
     * Any host activity that does not implement ProgressDisplay makes attaching throw, so the
     * fragment cannot run in such an activity.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (activity is ProgressDisplay) {
            val progressDisplay = activity as ProgressDisplay
        } else {
            throw RuntimeException("$context must implement ProgressDisplay")
        }
    }

    /**
     * Builds four categories. Each maps to its own new list of the same six entries, so changing
     * one list leaves the others unchanged. The safe calls never skip an add, because each list is
     * created non-null just above.
     */
    fun getCategoryMap(): HashMap<String, List<String>?> {
        var product1: MutableList<String>? = mutableListOf()
        product1?.add("Dyna (60010)")
        product1?.add("Flat Back Eureka (60020)")
        product1?.add("Flat Back Large (60002)")
        product1?.add("Flat Back Small (60001)")
        product1?.add("Corto (60022)")
        product1?.add("Senso Art (60018)")
        var product2: MutableList<String>? = mutableListOf()
        product2?.add("Dyna (60010)")
        product2?.add("Flat Back Eureka (60020)")
        product2?.add("Flat Back Large (60002)")
        product2?.add("Flat Back Small (60001)")
        product2?.add("Corto (60022)")
        product2?.add("Senso Art (60018)")
        var product3: MutableList<String>? = mutableListOf()
        product3?.add("Dyna (60010)")
        product3?.add("Flat Back Eureka (60020)")
        product3?.add("Flat Back Large (60002)")
        product3?.add("Flat Back Small (60001)")
        product3?.add("Corto (60022)")
        product3?.add("Senso Art (60018)")
        var product4: MutableList<String>? = mutableListOf()
        product4?.add("Dyna (60010)")
        product4?.add("Flat Back Eureka (60020)")
        product4?.add("Flat Back Large (60002)")
        product4?.add("Flat Back Small (60001)")
        product4?.add("Corto (60022)")
        product4?.add("Senso Art (60018)")
        val newsCategories = HashMap<String, List<String>?>()
        newsCategories["Sensor Operated Urinals"] = product1
        newsCategories["Waterless Urinals"] = product2
        newsCategories["Standard Urinals"] = product3
        newsCategories["Division Plates"] = product4
        return newsCategories
    }
    /**
     * If fragmentManager is null, the safe calls skip the whole transaction and nothing is
     * replaced.
     */
    private  fun replaceFragment(fragment: Fragment, id: Int, tag: String) {
        fragmentManager?.beginTransaction()?.apply { replace(id, fragment, tag) }?.commit()
    }
}
