/*
 * Shows one product's details: its photo, a brand and name line, its models grouped by brand in an
 * expandable list, its size and its prices. The data arrives as a sticky ProductResult on the
 * default EventBus. The fragment is registered only between onStart and onStop, so the event is
 * handled on the main thread after onViewCreated has wired the list listeners and the back button.
 * The host activity must implement FragmentInteractionListener, or attaching fails.
 */
package org.app.pipesdukan.ui.main.home.searchProduct

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ExpandableListView
import android.widget.ImageView
import android.widget.TextView

import dagger.android.support.DaggerFragment

import org.app.pipesdukan.R
import org.app.pipesdukan.ResourceIds
import org.app.pipesdukan.ui.main.growbiz.mySales.ExpandableSeriesAdapter
import org.app.pipesdukan.ui.model.ProductResult
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ProductDetailsFragment : DaggerFragment() {

    override fun onDestroyView() {

        super.onDestroyView()

    }

    override fun onDestroy() {
        super.onDestroy()
    }


    override fun onStart() {
        super.onStart()
        // The subscriber is sticky, so registering here delivers the last posted ProductResult at
        // once, even if it was posted before this fragment existed.
        EventBus.getDefault().register(this)
    }


    override fun onStop() {
        super.onStop()
        // Unregistering keeps events from reaching a stopped fragment whose view may be gone.
        EventBus.getDefault().unregister(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_product_details, container, false)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The check runs on attach, so a wrong host fails at once rather than later.
        if (context !is FragmentInteractionListener) {
            throw RuntimeException("$context must implement OnFragmentInteractionListener")
        }
    }


    /**
     * Returning false leaves child clicks unhandled, so the list applies its default behaviour.
     */
    private object NoOpChildClickListener : ExpandableListView.OnChildClickListener {

        override fun onChildClick(
            parent: ExpandableListView?, v: View?, groupPosition: Int,
            childPosition: Int, id: Long
        ): Boolean {
            return false
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Every group shares one label and one arrow icon, and the group's current state picks
        // between them. In this listener the group has just opened, so the hide text and collapse
        // icon are shown.
        requireView().findViewById<ExpandableListView>(ResourceIds.expandableListView).setOnGroupExpandListener { groupPosition ->
            if (requireView().findViewById<ExpandableListView>(ResourceIds.expandableListView).isGroupExpanded(groupPosition)) {
                requireView().findViewById<TextView>(ResourceIds.tv_show_hide).text = getString(R.string.hide_models)
                requireView().findViewById<ImageView>(ResourceIds.iv_show_hide).setImageResource(R.drawable.ic_dropdown_collapse)
            } else {
                requireView().findViewById<TextView>(ResourceIds.tv_show_hide).text = getString(R.string.show_models)
                requireView().findViewById<ImageView>(ResourceIds.iv_show_hide).setImageResource(R.drawable.ic_dropdown_expand)
            }
        }

        // This mirrors the expand listener. After a collapse, isGroupExpanded is false, so the
        // show text and expand icon come back.
        requireView().findViewById<ExpandableListView>(ResourceIds.expandableListView).setOnGroupCollapseListener { groupPosition ->
            if (requireView().findViewById<ExpandableListView>(ResourceIds.expandableListView).isGroupExpanded(groupPosition)) {
                requireView().findViewById<TextView>(ResourceIds.tv_show_hide).text = getString(R.string.hide_models)
                requireView().findViewById<ImageView>(ResourceIds.iv_show_hide).setImageResource(R.drawable.ic_dropdown_collapse)
            } else {
                requireView().findViewById<TextView>(ResourceIds.tv_show_hide).text = getString(R.string.show_models)
                requireView().findViewById<ImageView>(ResourceIds.iv_show_hide).setImageResource(R.drawable.ic_dropdown_expand)
            }
        }

        requireView().findViewById<ExpandableListView>(ResourceIds.expandableListView).setOnChildClickListener(NoOpChildClickListener)

        requireView().findViewById<ImageView>(ResourceIds.iv_back).setOnClickListener{
            requireActivity().onBackPressed()
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            it.getString("productName")
            it.getString("secondName")
        }

    }


    interface FragmentInteractionListener {
    }

    /**
     * Sticky and main-thread delivery let this method touch views directly. It needs requireView,
     * so it must run only while the view exists.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onEventReceived(productResult: ProductResult) {

//        PHOTO HANDLING
        if (!productResult.productImg.isNullOrEmpty()) {
            // With no image URL the view is left as it was; no placeholder is set.
            com.bumptech.glide.Glide.with(requireContext()).load(productResult.productImg).into(requireView().findViewById<ImageView>(ResourceIds.iv_product_image))
        }

//        BRAND AND MODEL CHIP
        productResult.productModels?.let {
            // Only the first model is read, so productModels is expected to be non-empty.
            val brand = it[0].modelBrand
            val model = it[0].modelName
            // The line is the first model's brand, two spaces, then the product's primary name.
            requireView().findViewById<TextView>(ResourceIds.tv_brand_model).text = "$brand" + "  " + productResult.primaryName
        }


//        PRODUCT BRANDS AND MODELS
        val expandableListDetail: HashMap<String, List<String>> = HashMap()
        // Groups model names under their brand, in list order. For example, models (A, X), (A, Y)
        // and (B, Z) give A → [X, Y] and B → [Z]. A null brand or model name throws here.
        productResult.productModels?.map {
            expandableListDetail[it.modelBrand!!] = expandableListDetail[it.modelBrand!!].orEmpty() + it.modelName!!
        }

        // Group titles follow the HashMap's key order, which need not match the order in which the
        // brands arrive.
        val expandableListTitle = ArrayList(expandableListDetail.keys)
        val expandableListAdapter = ExpandableSeriesAdapter(requireContext(), expandableListTitle, expandableListDetail)
        requireView().findViewById<ExpandableListView>(ResourceIds.expandableListView).setAdapter(expandableListAdapter)

//        SIZING
        productResult.productSizing?.let {
            // Only the first sizing entry is used. The text runs length, width, then height, with
            // the length's unit, for example "Size:  10 * 5 * 2  cm".
            val productSizing = it[0].height.value
            val productWidth = it[0].width.value
            val productLength = it[0].length.value
            val productUnit = it[0].length.unit

            // If any of the three values is empty, the size is shown as "--".
            if (productSizing.isNotEmpty() && productWidth.isNotEmpty() && productLength.isNotEmpty()) {
                requireView().findViewById<TextView>(ResourceIds.tv_sizing).text = "Size:  ${productLength} * ${productWidth} * ${productSizing}  ${productUnit}"
            } else {
                requireView().findViewById<TextView>(ResourceIds.tv_sizing).text = "Size:  --"
            }
        }

//        PROPERTIES
        productResult.productProperties?.let {
            val capacity = it[0].currentCapacity

            capacity?.apply {
                if (!value.isNullOrEmpty()) {
                    val unit = capacity.unit
                    val capValue = capacity.value
                }
            }
        }


//        WARRANTY
        productResult.productWarranty?.let {
            val warranty = it[0]
            warranty.apply {
                if (!value.isNullOrEmpty()) {
                    val warrentyUnit = warranty.unit
                    val warrentyValue = warranty.value
                }
            }
        }


//        PRICING
        productResult.productPricings?.let { pricings ->
            val mrp = pricings[0].mrp
            // Only the first pricing entry supplies MRP, DP and NLC.
            val dp = pricings[0].dp
            val nlc = pricings[0].nlc

            mrp?.let {
                // MRP is prefixed with the rupee sign, or shown as "--" when empty. When mrp
                // itself is null, the view is left untouched.
                if (!it.value.isNullOrEmpty()) {
                    val mrpval = it.value
                    requireView().findViewById<TextView>(ResourceIds.tv_mrp_value).text = "₹$mrpval"
                } else {
                    requireView().findViewById<TextView>(ResourceIds.tv_mrp_value).text ="--"
                }
            }
            dp?.let{
                // An empty DP, or a DP of "0", hides the divider, label and value together instead
                // of showing a zero price.
                if(it.value.isNullOrEmpty() || it.value.equals("0", ignoreCase = true)) {
                    requireView().findViewById<View>(ResourceIds.view33).visibility = View.GONE
                    requireView().findViewById<TextView>(ResourceIds.tv_dp).visibility = View.GONE
                    requireView().findViewById<TextView>(ResourceIds.tv_dp_value).visibility = View.GONE
                } else {
                    val dpval = it.value
                    requireView().findViewById<TextView>(ResourceIds.tv_dp_value).text = "₹$dpval"
                }
            }

            nlc?.let{
                // NLC follows the same rule as DP, using its own divider, label and value views.
                if(it.value.isNullOrEmpty() || it.value.equals("0", ignoreCase = true)) {
                    requireView().findViewById<View>(ResourceIds.view34).visibility = View.GONE
                    requireView().findViewById<TextView>(ResourceIds.tv_ncl).visibility = View.GONE
                    requireView().findViewById<TextView>(ResourceIds.tv_nlc_value).visibility = View.GONE
                } else {
                    val nlcval = it.value
                    requireView().findViewById<TextView>(ResourceIds.tv_nlc_value).text = "₹$nlcval"
                }
            }
        }
    }

    companion object
}
