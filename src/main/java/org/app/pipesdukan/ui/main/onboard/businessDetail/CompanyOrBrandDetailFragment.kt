/*
 * Runs one onboarding step that collects business details for the business type passed in the
 * fragment arguments, then submits them. onViewCreated starts a roles fetch (and a brands fetch
 * for two of the types), shows the fields that type needs and registers LiveData observers whose
 * handlers fill rolesMap, brandsMap and the spinner adapters. When Next is clicked, the current
 * spinner text is mapped back to server ids by matching it against the map values, and a request
 * built for that type is sent through the view model. A successful submit opens HomeActivity in a
 * cleared task. The host activity must implement both CompanyOrBrandDetailListener and
 * ProgressDisplay, which onAttach checks before any view exists.
 */
package org.app.pipesdukan.ui.main.onboard.businessDetail

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.ImageView
import android.widget.Spinner
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import dagger.android.support.DaggerFragment
import java.util.Locale
import org.app.pipesdukan.R
import org.app.pipesdukan.data.source.PreferenceHelper
import org.app.pipesdukan.json.NetworkUtils
import org.app.pipesdukan.utils.ProgressDisplay
import org.app.pipesdukan.json.Status
import org.app.pipesdukan.ui.main.home.HomeActivity
import org.app.pipesdukan.ui.model.AddCompanyProfileRequest
import org.app.pipesdukan.ui.model.AddRetailerProfileRequest
import org.app.pipesdukan.ui.model.AddServiceCenterRequest
import org.app.pipesdukan.ui.model.AddSupplierRequest
import org.app.pipesdukan.ui.model.BaseProfileSubmitResponse
import org.app.pipesdukan.ui.model.BrandId
import org.app.pipesdukan.ui.model.BrandsResponse
import org.app.pipesdukan.ui.model.RetailerProfileModel
import org.app.pipesdukan.ui.model.RoleListModel

/**
 * Onboarding screen that collects the business details for the selected business type.
 */
class CompanyOrBrandDetailFragment : DaggerFragment() {

    /**
     * Both lateinit fields must be set before onViewCreated runs; reading one earlier throws
     * UninitializedPropertyAccessException. The factory is first read when the lazy view model
     * below is created.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var preferenceHelper: PreferenceHelper

    /**
     * Built on first access, scoped to this fragment, so later accesses in the click listener and
     * observers reuse the same instance.
     */
    private val companyOrBrandViewModel: CompanyOrBrandDetailViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory)
            .get(CompanyOrBrandDetailViewModel::class.java)
    }
    /**
     * Maps typeRoleId to role name in server order; LinkedHashMap keeps that order, which the
     * ServiceCenter branch depends on. It is never cleared, so a repeated roles result adds to or
     * overwrites earlier entries.
     */
    private val rolesMap = LinkedHashMap<String?, String?>()
    /**
     * Maps brandId to the brand name in its original case, while the spinner shows lowercased
     * names, so lookups lowercase each value before comparing.
     */
    private val brandsMap = LinkedHashMap<String?, String?>()

    private var param1: String? = null
    private var param2: String? = null
    private var listener: CompanyOrBrandDetailListener? = null
    /**
     * Assigned in onAttach from the host activity and used by every status handler to show or hide
     * progress.
     */
    private lateinit var progress: ProgressDisplay


    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_company_or_brand_detail, container, false)
    }

    /**
     * Fails fast with RuntimeException if the host lacks either interface, so later calls to
     * progress never meet an unset lateinit.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is CompanyOrBrandDetailListener) {
            listener = context
        } else {
            throw RuntimeException("$context must implement OnFragmentInteractionListener")
        }
        if (requireActivity() is ProgressDisplay)
            progress = requireActivity() as ProgressDisplay
        else
            throw RuntimeException("$context must implement ProgressDisplay")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // arguments?.get returns Any?; with no arguments both values are null and the templates
        // give "null", so bName is "null", no branch matches and getRoles is sent the string
        // "null".
        val businessType = arguments?.get("businessType")
        val typeId = arguments?.get("typeId")
        val bName = "$businessType"
        // The !! throws NullPointerException if no access token is stored. Roles are requested for
        // every type, including an unmatched one.
        companyOrBrandViewModel.getRoles(preferenceHelper.getAccessToken()!!, "$typeId")

        // The equals calls ignore case, so "retailer" also matches. The Retailer, Distributor and
        // Garage owner types use the free-text et_brand_type field, while the company and
        // service-center types use brand_spinner, which getBrands fills.
        if (bName.equals("Retailer", true)) {
            view.findViewById<Spinner>(R.id.brand_spinner).visibility = View.GONE
            view.findViewById<EditText>(R.id.et_brand_type).visibility = View.VISIBLE
            view.findViewById<TextView>(R.id.tv_card_title_lbl).text = "Outlet Details"
            view.findViewById<TextView>(R.id.tv_brand_title_lbl).text = "Enter your outlet name"
        } else if (bName.equals("Distributor", true) || bName.equals("Garage owner", true)) {
            view.findViewById<Spinner>(R.id.brand_spinner).visibility = View.GONE
            view.findViewById<EditText>(R.id.et_brand_type).visibility = View.VISIBLE
            // Distributor and Garage owner share this branch; only the card title differs, chosen
            // by a second check.
            view.findViewById<TextView>(R.id.tv_card_title_lbl).text =
                if (bName.equals(
                        "Distributor",
                        true
                    )
                ) "Distributor Firm Details" else "Garage Qwner Details"
            view.findViewById<TextView>(R.id.tv_brand_title_lbl).text =
                "Enter your firm name"
        } else if (bName.equals("Company or Brand", true)) {
            view.findViewById<Spinner>(R.id.brand_spinner).visibility = View.VISIBLE
            view.findViewById<EditText>(R.id.et_brand_type).visibility = View.GONE
            view.findViewById<TextView>(R.id.tv_card_title_lbl).text =
                "Company or Brand Details"
            view.findViewById<TextView>(R.id.tv_brand_title_lbl).text =
                "Select your company"
            view.findViewById<TextView>(R.id.tv_desc).visibility = View.VISIBLE
            view.findViewById<EditText>(R.id.et_designation).visibility = View.VISIBLE
            view.findViewById<View>(R.id.line_view).visibility = View.VISIBLE
            view.findViewById<ImageView>(R.id.iv_des_bg).visibility = View.VISIBLE
            // Brands are requested only here and for ServiceCenter, so brandsMap stays empty for
            // the other types.
            companyOrBrandViewModel.getBrands(
                preferenceHelper.getAccessToken()!!
            )
        } else if (bName.equals(
                "ServiceCenter",
                true
            )
        ) {
            // ServiceCenter hides the role spinner and its label, and reuses et_designation,
            // relabelled through tv_desc, as the firm name input.
            view.findViewById<Spinner>(R.id.brand_spinner).visibility = View.VISIBLE
            view.findViewById<EditText>(R.id.et_brand_type).visibility = View.GONE
            view.findViewById<TextView>(R.id.tv_card_title_lbl).text =
                "Service Center Detail"
            view.findViewById<TextView>(R.id.tv_brand_title_lbl).text = "Select your brand"
            view.findViewById<Spinner>(R.id.role_spinner).visibility = View.GONE
            view.findViewById<TextView>(R.id.tv_role_lbl).visibility = View.GONE
            view.findViewById<TextView>(R.id.tv_desc).visibility = View.VISIBLE
            view.findViewById<TextView>(R.id.tv_desc).text = "Enter your firm  name"
            view.findViewById<TextView>(R.id.tv_desc).isAllCaps = true
            view.findViewById<EditText>(R.id.et_designation).visibility = View.VISIBLE
            view.findViewById<ImageView>(R.id.iv_des_bg).visibility = View.VISIBLE
            view.findViewById<ImageView>(R.id.iv_role_bg).visibility = View.GONE
            companyOrBrandViewModel.getBrands(
                preferenceHelper.getAccessToken()!!
            )
        } else {
            // For an unmatched type only a toast appears; the Next listener then finds no matching
            // branch and does nothing.
            NetworkUtils.showToast(requireContext(), "No Type match")
        }

        view.findViewById<ImageView>(R.id.iv_back_btn_brand).setOnClickListener {
            requireActivity().onBackPressed()
        }

        // Spinner selections and field text are read when the click happens, not when the view is
        // set up.
        view.findViewById<View>(R.id.next_view).setOnClickListener {
            if (bName.equals("Retailer", true)) {
                var roleId: String? = null
                // selectedItem is the role name from the adapter, and it is compared with every
                // map value. There is no break, so if two roles share a name the last one in the
                // map wins. With no roles loaded, selectedItem is null and roleId stays null
                // unless some role has a null name.
                for ((key, value) in rolesMap) {
                    if (view.findViewById<Spinner>(R.id.role_spinner).selectedItem == value) {
                        roleId = "$key"
                    }
                }
                val outlet = view.findViewById<EditText>(R.id.et_brand_type)
                // isNotEmpty checks the raw text, so an input of "   " passes and is sent as ""
                // after trim.
                if (outlet.text.isNotEmpty()) {
                    companyOrBrandViewModel.submitRetailerProfile(
                        preferenceHelper.getAccessToken()!!,
                        AddRetailerProfileRequest(
                            preferenceHelper.getUserId(),
                            roleId,
                            outlet.text.toString().trim(),
                            "",
                            "",
                            "",
                            ""
                        )
                    )
                } else {
                    NetworkUtils.showToast(requireContext(), "Field must not be empty")
                }
            } else if (bName.equals(
                    "Distributor",
                    true
                )
            ) {
                var roleId: String? = null
                for ((key, value) in rolesMap) {
                    if (view.findViewById<Spinner>(R.id.role_spinner).selectedItem == value) {
                        roleId = "$key"
                    }
                }
                for (entry in brandsMap) {
                }
                val outlet = view.findViewById<EditText>(R.id.et_brand_type)
                if (outlet.text.isNotEmpty()) {
                    // Unlike the retailer path, the outlet name is sent untrimmed and the brand
                    // argument is null.
                    companyOrBrandViewModel.submitSupplierProfile(
                        preferenceHelper.getAccessToken()!!,
                        AddSupplierRequest(
                            preferenceHelper.getUserId(),
                            roleId,
                            null,
                            outlet.text.toString(),
                            "",
                            "",
                            ""
                        )
                    )
                } else {
                    NetworkUtils.showToast(requireContext(), "Field must not be empty")
                }
            } else if (bName.equals(
                    "Garage owner",
                    true
                )
            ) {

            } else if (bName.equals("ServiceCenter", true)) {
                // No spinner is consulted here, and each pass overwrites roleId, so it ends as the
                // last key in insertion order. For roles loaded as [10:"a", 11:"b"] it is "11";
                // with none loaded it stays null and "" is sent.
                var roleId: String? = null
                for ((key, _) in rolesMap) {
                    roleId = "$key"
                }
                val brands = ArrayList<BrandId>()
                // Only the first brand id in insertion order whose lowercased name matches the
                // brand spinner selection is added. With no brands loaded or no match, an empty
                // list is sent.
                for ((key, value) in brandsMap) {
                    if (brands.size < 1 && view.findViewById<Spinner>(R.id.brand_spinner).selectedItem == "$value".lowercase(Locale.getDefault())) {
                        brands.add(BrandId(key))
                    }
                }
                val designation = view.findViewById<EditText>(R.id.et_designation)
                // Here et_designation holds the firm name, and only its emptiness is checked
                // before submitting.
                if (designation.text.isNotEmpty()) {
                    companyOrBrandViewModel.submitServiceCenterProfile(
                        preferenceHelper.getAccessToken()!!,
                        AddServiceCenterRequest(
                            preferenceHelper.getUserId(),
                            brands,
                            roleId ?: "",
                            view.findViewById<EditText>(R.id.et_designation).text.toString(),
                            "",
                            "",
                            ""
                        )
                    )
                } else {
                    NetworkUtils.showToast(requireContext(), "Field must not be empty")
                }
            } else if (bName.equals(
                    "Company or Brand",
                    true
                )
            ) {
                var roleId: String? = null
                var brandId: String? = null
                // Same last-match role lookup as the retailer path.
                for ((key, value) in rolesMap) {
                    if (view.findViewById<Spinner>(R.id.role_spinner).selectedItem == value) {
                        roleId = "$key"
                    }
                }
                // This loop stops at the first brand whose lowercased name equals the selection.
                // For brands "Alpha" and "ALPHA" the spinner shows "alpha" twice, and either
                // choice resolves to the first one in the map. If nothing matches, brandId is
                // null.
                for ((key, value) in brandsMap) {
                    if (view.findViewById<Spinner>(R.id.brand_spinner).selectedItem == "$value".lowercase(Locale.getDefault())) {
                        brandId = "$key"
                        break
                    }
                }
                val designation = view.findViewById<EditText>(R.id.et_designation)
                if (designation.text.isNotEmpty()) {
                    // The stored user email is sent together with the designation text.
                    companyOrBrandViewModel.submitCompanyProfile(
                        preferenceHelper.getAccessToken()!!,
                        AddCompanyProfileRequest(
                            preferenceHelper.getUserId(),
                            brandId,
                            roleId,
                            preferenceHelper.getUserEmail(),
                            view.findViewById<EditText>(R.id.et_designation).text.toString(),
                            "",
                            ""
                        )
                    )
                } else {
                    NetworkUtils.showToast(requireContext(), "Field must not be empty")
                }
            }
        }


        // Observers are tied to viewLifecycleOwner, so they stop when the view is destroyed and
        // are not duplicated when it is recreated. LiveData gives a new observer its latest value
        // once the view is started.
        companyOrBrandViewModel.getRetailerProfileLiveData().observe(viewLifecycleOwner) { value ->
            value?.let {
                // On success this fills the outlet field with the stored outlet name.
                handleRetailerProfileStatus(it.status, it.data, it.message)
            }
        }

        companyOrBrandViewModel.getRolesLiveData().observe(viewLifecycleOwner) { value ->
            value?.let {
                handleRolesStatus(it.status, it.data, it.message)
            }
        }

        companyOrBrandViewModel.getSubmitResult().observe(viewLifecycleOwner) { value ->
            value?.let {
                handleSubmitStatus(it.status, it.data, it.message)
            }
        }

        companyOrBrandViewModel.getBrandsLiveData().observe(viewLifecycleOwner) { value ->
            value?.let {
                handleBrandsStatus(it.status, it.data, it.message)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing keys leave param1 and param2 null.
        arguments?.let {
            param1 = arguments?.getString(ARG_PARAM1)
            param2 = arguments?.getString(ARG_PARAM2)
        }
    }

    /**
     * It declares no members, but onAttach still requires the host to implement it.
     */
    interface CompanyOrBrandDetailListener {

    }

    /**
     * Maps each Status to an action: SUCCESS hides progress and applies the data, ERROR hides
     * progress and shows a toast, LOADING shows progress. A null status does nothing.
     */
    private fun handleRetailerProfileStatus(
        status: Status?, data: RetailerProfileModel?,
        message: String?
    ) {
        when (status) {
            Status.SUCCESS -> {
                handleRetailerProfile(data)
            }

            Status.ERROR -> {
                showError(message)
            }

            Status.LOADING -> {
                showLoading()
            }

            else -> {}
        }
    }

    /**
     * LOADING shows no progress here, and handleBrands does not hide it, so brand results never
     * touch the progress display.
     */
    private fun handleBrandsStatus(
        status: Status?, data: BrandsResponse?,
        message: String?
    ) {
        when (status) {
            Status.SUCCESS -> {
                handleBrands(data)
            }

            Status.ERROR -> {
                showError(message)
            }

            Status.LOADING -> {
            }

            else -> {

            }
        }
    }

    /**
     * LOADING shows no progress here either, but handleRoles hides it on success, which can also
     * end progress shown by another request.
     */
    private fun handleRolesStatus(
        status: Status?,
        data: RoleListModel?,
        message: String?
    ) {
        when (status) {
            Status.SUCCESS -> {
                handleRoles(data)
            }
            Status.ERROR -> {
                showError(message)
            }

            Status.LOADING -> {

            }

            else -> {}
        }

    }

    private fun handleSubmitStatus(
        status: Status?, data: BaseProfileSubmitResponse?,
        message: String?
    ) {
        when (status) {
            Status.SUCCESS -> {
                handleSubmitResponse(data)
            }

            Status.ERROR -> {
                showError(message)
            }

            Status.LOADING -> {
                showLoading()
            }

            else -> {}
        }
    }

    /**
     * Progress is hidden even when data is null, and in that case nothing else happens. NEW_TASK
     * with CLEAR_TASK removes the existing task, so Back from HomeActivity cannot return to
     * onboarding. A null message shows as "null".
     */
    private fun handleSubmitResponse(data: BaseProfileSubmitResponse?) {
        progress.hideProgress()
        data?.let {
            NetworkUtils.showToast(requireContext(), "${it.message}")
            val i = Intent(requireActivity(), HomeActivity::class.java)
            i.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivity(i)
        }
    }

    /**
     * A null response or brand list leaves the adapter unchanged. The map and the display list are
     * built in the same pass. For example, brand {brandId "7", name "Alpha"} adds "7" to "Alpha"
     * in the map and shows "alpha". A null name becomes a null adapter entry.
     */
    private fun handleBrands(data: BrandsResponse?) {
        data?.let { d ->
            d.brands?.let {
                val adapterList = arrayOfNulls<String>(it.size)
                for (idx in it.indices) {
                    brandsMap[it[idx].brandId] = it[idx].name
                    adapterList[idx] = it[idx].name?.lowercase(Locale.getDefault())
                }
                val adapter = ArrayAdapter(
                    requireContext(),
                    android.R.layout.simple_spinner_dropdown_item, adapterList
                )
                adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                // requireView throws IllegalStateException if the result arrives when no view
                // exists.
                val dialogSpinner = requireView().findViewById<Spinner>(R.id.brand_spinner)
                dialogSpinner.adapter = adapter
            }
        }
    }

    /**
     * With null data this only hides progress; a null profile sets the field to empty text.
     */
    private fun handleRetailerProfile(data: RetailerProfileModel?) {
        progress.hideProgress()
        data?.let {
            requireView().findViewById<EditText>(R.id.et_brand_type).setText(it.profile?.outletName)
        }
    }


    private fun handleRoles(data: RoleListModel?) {
        progress.hideProgress()
        data?.let {
            // roles!! throws NullPointerException if the response has no role list. A null entry
            // adds a null key and name to rolesMap and a null spinner item.
            val adapterList = arrayOfNulls<String>(it.roles!!.size)
            it.roles.indices.forEach { idx ->
                rolesMap[it.roles[idx]?.typeRoleId] = it.roles[idx]?.name
                adapterList[idx] = it.roles[idx]?.name
            }
            val adapter = ArrayAdapter(
                requireContext(),
                android.R.layout.simple_spinner_dropdown_item, adapterList
            )
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
            val dialogSpinner = requireView().findViewById<Spinner>(R.id.role_spinner)
            dialogSpinner.adapter = adapter
        }
    }

    /**
     * Shared by every ERROR branch. A null message shows the text "null".
     */
    private fun showError(message: String?) {
        progress.hideProgress()
        NetworkUtils.showToast(requireContext(), "$message")
    }

    private fun showLoading() {
        progress.showProgress()
    }

    companion object {
        /**
         * Argument keys read in onCreate.
         */
        private const val ARG_PARAM1 = "param1"
        private const val ARG_PARAM2 = "param2"
    }
}
