/*
 * Builds a product screen with fixed brand text, four category tabs and an expandable list of
 * product groups. Every group holds the same series names. Tapping any child row opens a bottom
 * sheet with a quantity counter and a calendar button. The calendar opens a date picker whose
 * PurchaseDateListener writes the chosen date back into that same sheet. The back image swaps this
 * fragment for SalesBrandFragment in the nav host container. onAttach requires the activity to
 * implement ProgressDisplay before any view is built.
 */
package org.app.pipesdukan.ui.main.growbiz.sales

import android.app.DatePickerDialog
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ExpandableListAdapter
import android.widget.ExpandableListView
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.google.android.material.bottomsheet.BottomSheetDialog

import de.hdodenhof.circleimageview.CircleImageView

import dagger.android.support.DaggerFragment

import java.util.Calendar

import org.app.pipesdukan.R
import org.app.pipesdukan.ResourceIds
import org.app.pipesdukan.data.source.PreferenceHelper
import org.app.pipesdukan.ui.main.growbiz.mySales.ExpandableSeriesAdapter
import org.app.pipesdukan.utils.ProgressDisplay

class SalesProductFragment : DaggerFragment(){

    lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var preferenceHelper: PreferenceHelper

    /**
     * Assigned in onViewCreated and stays null when the layout has no el_products view.
     */
    private var expandableList : ExpandableListView? = null
    private var adapter: ExpandableListAdapter? = null
    /**
     * Group titles copied from the map keys, so their order follows HashMap iteration rather than
     * the order the keys are put in getProductGroups.
     */
    private var groupNames: MutableList<String>? = null

    /**
     * When fragmentManager is null, the safe calls skip the swap silently; no back-stack entry is
     * added here.
     */
    private fun replaceFragment(fragment: Fragment, containerId: Int, tag: String?) {
        val transaction = fragmentManager?.beginTransaction()
        transaction?.replace(containerId, fragment, tag)
        transaction?.commit()
    }

    /**
     * Builds a fresh sheet on each child tap, so each sheet's counter and date start over.
     */
    private fun showSalesBottomSheet() {
        val dialog = BottomSheetDialog(requireContext())
        dialog.setContentView(R.layout.sales_product_bottom_sheet)
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true)
        val window = dialog.window
        if (window != null) {
            window.setBackgroundDrawableResource(android.R.color.transparent)
        }
        dialog.show()

        // Captured by the plus and minus lambdas, giving each sheet its own counter from 0.
        // tv_quantity keeps its layout text until the first tap.
        var quantity = 0
        (dialog.findViewById<View>(ResourceIds.iv_calender_btn) as CircleImageView).setOnClickListener { p0 -> showDatePicker(dialog) }
        (dialog.findViewById<View>(ResourceIds.iv_quantity_btn_minus) as CircleImageView).setOnClickListener {
            // Floors the count at zero: at 1 a minus tap shows 0, and further minus taps change
            // nothing.
            if (quantity > 0) {
                quantity--
                dialog.findViewById<TextView>(ResourceIds.tv_quantity)?.text = quantity.toString()
            }
        }
        (dialog.findViewById<View>(ResourceIds.iv_quantity_btn_plus) as CircleImageView).setOnClickListener {
            // No upper bound; each plus tap adds one and rewrites the label.
            quantity++
            dialog.findViewById<TextView>(ResourceIds.tv_quantity)?.text = quantity.toString()
        }
        // Both buttons show a short toast and then cancel the sheet. Neither reads the quantity or
        // the date.
        dialog.findViewById<View>(ResourceIds.view_cancel_btn)!!.setOnClickListener { p0 ->
            Toast.makeText(
                requireContext(),"Cancel",Toast.LENGTH_SHORT).show()
            dialog.cancel() }
        dialog.findViewById<View>(ResourceIds.view_done_btn)!!.setOnClickListener { p0 ->
            Toast.makeText(
                requireContext(),"Done",Toast.LENGTH_SHORT).show()
            dialog.cancel() }
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_sales_product, null)
    }

    /**
     * Opens a picker on today with no later date allowed. The picked date goes only into the given
     * sheet's tv_purchase_date view, through PurchaseDateListener.
     */
    fun showDatePicker(dialog: Dialog) {
        val year: Int
        val month: Int
        val day: Int

        val calender = Calendar.getInstance()
        year = calender.get(Calendar.YEAR)
        month = calender.get(Calendar.MONTH)
        day = calender.get(Calendar.DAY_OF_MONTH)

        val datePickerDialog = DatePickerDialog(requireContext(), PurchaseDateListener(dialog), year, month, day)
        val datePicker = datePickerDialog.datePicker
        // Uses the current time as the limit, so today stays selectable and tomorrow does not.
        datePicker.maxDate = System.currentTimeMillis()
        datePickerDialog.show()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Fails fast in onAttach, so the fragment is never shown on an activity that lacks
        // ProgressDisplay.
        if (requireActivity() !is ProgressDisplay) {
            throw RuntimeException(
                context.toString() + " must implement ProgressDisplay"
            )
        }
        val progressDisplay = requireActivity() as ProgressDisplay
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val brandName = view.findViewById<TextView>(ResourceIds.tv_brand_name)
        brandName.text = "Hindware"

        val productQuantity = view.findViewById<TextView>(ResourceIds.tv_product_quantity)
        productQuantity.text = "60 Products Available"

        // Scrollable mode lets the four tabs keep their natural widths instead of sharing the
        // screen width.
        view.findViewById<com.google.android.material.tabs.TabLayout>(ResourceIds.tl_product_categories).tabMode = com.google.android.material.tabs.TabLayout.MODE_SCROLLABLE
        view.findViewById<com.google.android.material.tabs.TabLayout>(ResourceIds.tl_product_categories).addTab(
            view.findViewById<com.google.android.material.tabs.TabLayout>(ResourceIds.tl_product_categories).newTab().setText("Water Closets"))

        view.findViewById<com.google.android.material.tabs.TabLayout>(ResourceIds.tl_product_categories).addTab(
            view.findViewById<com.google.android.material.tabs.TabLayout>(ResourceIds.tl_product_categories).newTab().setText("Washbasins"))

        view.findViewById<com.google.android.material.tabs.TabLayout>(ResourceIds.tl_product_categories).addTab(
            view.findViewById<com.google.android.material.tabs.TabLayout>(ResourceIds.tl_product_categories).newTab().setText("Urinals"))

        view.findViewById<com.google.android.material.tabs.TabLayout>(ResourceIds.tl_product_categories).addTab(
            view.findViewById<com.google.android.material.tabs.TabLayout>(ResourceIds.tl_product_categories).newTab().setText("Cisterns"))

        // get the listview
        expandableList = view.findViewById<ExpandableListView>(ResourceIds.el_products)
        // The list setup is skipped entirely when the layout has no el_products view.
        if (expandableList != null) {
            val productsGroup = getProductGroups()
            groupNames = ArrayList<String>(productsGroup.keys)

            // The adapter receives the titles together with the map they were taken from, so every
            // title is a key of that map.
            adapter = ExpandableSeriesAdapter(
                requireContext(),
                groupNames as ArrayList<String>,
                productsGroup
            )
            expandableList!!.setAdapter(adapter)
            // The no-op listeners are installed on purpose, so expanding or collapsing a group
            // triggers nothing extra.
            expandableList!!.setOnGroupExpandListener(
                EmptyGroupExpandListener()
            )
            expandableList!!.setOnGroupCollapseListener(
                EmptyGroupCollapseListener()
            )
            expandableList!!.setOnChildClickListener(object :
                ExpandableListView.OnChildClickListener {
                override fun onChildClick(
                    parent: ExpandableListView,
                    v: View,
                    groupPosition: Int,
                    childPosition: Int,
                    id: Long
                ): Boolean {
                    // Opens a sheet for any child, whatever the group or child position.
                    showSalesBottomSheet()
                    // Returning false reports the click to the list as not handled.
                    return false
                }
            })
        }

        // Navigates back by replacing this fragment with SalesBrandFragment under its class name
        // as the tag.
        view.findViewById<ImageView>(ResourceIds.iv_back_sales_product_fragment).setOnClickListener {
            replaceFragment(SalesBrandFragment(), R.id.nav_host_fragment, SalesBrandFragment::class.java.name)
        }
    }

    /**
     * Returns four group titles, each mapped to its own list of the same six series strings.
     * Because the lists are separate instances, changing one group's list leaves the others
     * intact.
     */
    fun getProductGroups(): HashMap<String, MutableList<String>> {
        val expandableListDetail =
            HashMap<String, MutableList<String>>()

        val seriesList_1 = arrayListOf<String>()
        seriesList_1.add("Dyna (60010)")
        seriesList_1.add("Flat Back Eureka (60020)")
        seriesList_1.add("Flat Back Large (60002)")
        seriesList_1.add("Flat Back Small (60001)")
        seriesList_1.add("Corto (60022)")
        seriesList_1.add("Senso Art (60018)")

        val seriesList_2 = arrayListOf<String>()
        seriesList_2.add("Dyna (60010)")
        seriesList_2.add("Flat Back Eureka (60020)")
        seriesList_2.add("Flat Back Large (60002)")
        seriesList_2.add("Flat Back Small (60001)")
        seriesList_2.add("Corto (60022)")
        seriesList_2.add("Senso Art (60018)")

        val seriesList_3 = arrayListOf<String>()
        seriesList_3.add("Dyna (60010)")
        seriesList_3.add("Flat Back Eureka (60020)")
        seriesList_3.add("Flat Back Large (60002)")
        seriesList_3.add("Flat Back Small (60001)")
        seriesList_3.add("Corto (60022)")
        seriesList_3.add("Senso Art (60018)")

        val seriesList_4 = arrayListOf<String>()
        seriesList_4.add("Dyna (60010)")
        seriesList_4.add("Flat Back Eureka (60020)")
        seriesList_4.add("Flat Back Large (60002)")
        seriesList_4.add("Flat Back Small (60001)")
        seriesList_4.add("Corto (60022)")
        seriesList_4.add("Senso Art (60018)")

        expandableListDetail["Sensor Operated Urinals"] = seriesList_1
        expandableListDetail["Waterless Urinals"] = seriesList_2
        expandableListDetail["Standard Urinals"] = seriesList_3
        expandableListDetail["Division Plates"] = seriesList_4

        return expandableListDetail
    }
}
