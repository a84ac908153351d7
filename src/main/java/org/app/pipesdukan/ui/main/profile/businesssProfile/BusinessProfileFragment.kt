/*
 * Collects and submits a business profile for the signed-in user, shaping one shared form to the
 * user's business type (retailer, distributor, garage owner, company or brand, service center). On
 * view creation it reads the type and id from the host activity, shows or hides fields for that
 * type, and asks the view model for roles; when roles arrive it fills the role spinner and only
 * then asks for the saved profile, whose values are copied into the views and into the matching
 * request object. Picked images come back through onActivityResult, are previewed, and are
 * uploaded to Cloudinary. The returned URL is stored as the shop photo or business card URL
 * according to isShopImage. submitProfile reads the views into the request for the current type
 * and hands it to the view model, and a successful submit triggers a fresh profile fetch so the
 * form shows what was saved.
 */
package org.app.pipesdukan.ui.main.profile.businesssProfile

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.ImageView
import android.widget.Spinner
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.cloudinary.android.MediaManager
import com.cloudinary.android.callback.ErrorInfo
import com.cloudinary.android.callback.UploadCallback
import com.google.android.material.snackbar.Snackbar
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import java.util.Locale
import java.util.Objects
import org.app.pipesdukan.R
import org.app.pipesdukan.ResourceIds
import org.app.pipesdukan.data.source.PreferenceHelper
import org.app.pipesdukan.json.AppState
import org.app.pipesdukan.ui.main.growbiz.myPurchase.ImagePickerFragment
import org.app.pipesdukan.json.LetterTileProvider
import org.app.pipesdukan.json.NetworkUtils
import org.app.pipesdukan.utils.ProgressDisplay
import org.app.pipesdukan.json.Status
import org.app.pipesdukan.ui.model.AddCompanyProfileRequest
import org.app.pipesdukan.ui.model.AddRetailerProfileRequest
import org.app.pipesdukan.ui.model.AddServiceCenterRequest
import org.app.pipesdukan.ui.model.AddSupplierRequest

/**
 * Builds on ImagePickerFragment, which supplies the camera and gallery request codes, the picked
 * bitmap and path, and the picker dialog used here. The host must implement
 * OnFragmentInteractionListener and ProgressDisplay, or onAttach throws. It must also be a
 * BusinessProfileActivity, because onViewCreated reads the activity field, which is only assigned
 * for that host type.
 */
class BusinessProfileFragment : ImagePickerFragment() {

    /**
     * Must be assigned before businessProfileViewModel is first read in onViewCreated. Otherwise
     * the lazy initializer fails on the uninitialized lateinit property.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Created on first access with this fragment as the store owner, so the view model is scoped
     * to the fragment and every observer below shares the same instance.
     */
    private val businessProfileViewModel: BusinessProfileViewModel by lazy {
        val owner: ViewModelStoreOwner = this
        ViewModelProvider(owner, viewModelFactory).get(BusinessProfileViewModel::class.java)
    }
    /**
     * Copied from the host's userTypeId in onViewCreated and sent to fetchRoles. It falls back to
     * an empty string there when null.
     */
    private var userId: String? = null
    /**
     * Copied from the host's userType. It is compared case-insensitively against fixed labels both
     * when laying out the form and when choosing which request to submit. A null value becomes the
     * text "null", so no branch matches and nothing is laid out or submitted.
     */
    private var businessType: String? = null
    /**
     * Holds the path from getImagePath for the most recently picked image. This path is what
     * uploadImage sends.
     */
    private var imageUrl: String? = null
    /**
     * Remote URL from the last shop photo upload. While null or empty, the submit methods keep
     * whatever shop URL the request already holds, for example one copied from the loaded profile.
     */
    private var shopImageUrl: String? = null
    /**
     * Remote URL from the last business card upload. It follows the same keep-if-empty rule as
     * shopImageUrl for every request type.
     */
    private var bizCardImageUrl: String? = null
    /**
     * Bitmap of the picked image. It is used only to preview the image in whichever card was
     * chosen.
     */
    private var selectedBitmap: Bitmap? = null
    /**
     * Set by the card click listeners. It is read twice: when the picked image returns, to choose
     * the preview view, and in the upload success callback, to choose which URL field receives the
     * result.
     */
    private var isShopImage:Boolean=false

    /**
     * Role id to role name, filled from the role list. mutableMapOf keeps insertion order, so
     * while ids are unique the n-th entry matches spinner position n. The profile observer depends
     * on this when it selects a role by counting entries.
     */
    private var roleMap: MutableMap<String?, String?> = mutableMapOf()
    /**
     * Brand id to the brand name as received. The spinner shows the same names lowercased, so
     * lookups in either direction must lowercase the stored name.
     */
    private var brandMap: MutableMap<String?, String?> = mutableMapOf()
    private lateinit var tileProvider: LetterTileProvider

    /**
     * The host activity cast to ProgressDisplay in onAttach. Every LOADING, SUCCESS and ERROR
     * branch and the upload callbacks show or hide progress through it.
     */
    private lateinit var progress: ProgressDisplay

    /**
     * The four request objects live as long as the fragment and are mutated on each submit. Image
     * URLs copied in from a loaded profile therefore stay in place until a new upload replaces
     * them.
     */
    private val retailerRequest: AddRetailerProfileRequest = AddRetailerProfileRequest()
    private val supplierRequest: AddSupplierRequest = AddSupplierRequest()
    private val serviceCenterRequest: AddServiceCenterRequest = AddServiceCenterRequest()
    private val companyRequest: AddCompanyProfileRequest = AddCompanyProfileRequest()

    /**
     * Assigned in onAttach only when the host is a BusinessProfileActivity. It is read for the
     * user type and id at the start of onViewCreated.
     */
    lateinit var activity: BusinessProfileActivity

    /**
     * Supplies the user id written into each request and the access token for view model calls.
     * The submit paths assert the token is non-null with !!, so a missing token throws there.
     */
    lateinit var preferenceHelper: PreferenceHelper

    /**
     * Chooses the request builder by a case-insensitive match on businessType. For example,
     * "retailer" reaches submitRetailerProfile. A type with no branch, such as "Garage owner",
     * sends nothing, even though onViewCreated lays out a form for it.
     */
    fun submitProfile() {
        if (businessType.toString().equals("Retailer", true)) {
           submitRetailerProfile()
        } else if (businessType.toString().equals("Distributor", true)) {
            submitSupplierProfile()
        } else if (businessType.toString().equals("ServiceCenter", true)) {
            submitServiceCenterProfile()
        } else if (businessType.toString().equals("Company or Brand", true)) {
            submitCompanyProfile()
        }
    }

    /**
     * Builds the company request from the role spinner, the brand spinner, the description and
     * designation fields, and the business card URL, then passes it to the view model with the
     * stored access token.
     */
    private fun submitCompanyProfile() {
        companyRequest.userId = preferenceHelper.getUserId()
        var roleId: String? = null
        // Finds the id whose role name equals the spinner's selected item. The loop does not stop
        // at a match, so if two ids share a name, the one later in insertion order is used. roleId
        // stays null when nothing matches.
        for ((index, value) in roleMap) {
            if (Objects.equals((requireView().findViewById<View>(
                    ResourceIds.role_spinner
                ) as Spinner).selectedItem, value)
            ) {
                roleId = "$index"
            }
        }
        companyRequest.typeRoleId = roleId

        var brandId: String? = null
        // Lowercases each stored brand name before comparing it with the selection. For example, a
        // stored "Acme" is shown as "acme" and matches here. Both sides use the default locale, so
        // the lowercase forms agree, and the loop stops at the first match.
        for ((index, value) in brandMap) {
            // Brand spinner items are shown in lower case
            if (Objects.equals((requireView().findViewById<View>(
                    ResourceIds.brand_list_spinner
                ) as Spinner).selectedItem, (value.toString()).lowercase(Locale.getDefault()))
            ) {
                brandId = "$index"
                break
            }
        }
        companyRequest.brandId = brandId
        companyRequest.bizDesc =
            (requireView().findViewById<View>(ResourceIds.et_business_desc) as EditText).text.toString()
        companyRequest.designation =
            (requireView().findViewById<View>(ResourceIds.et_designation) as EditText).text.toString()
        // With no new upload, the URL already in the request is kept. The profile observer puts
        // the saved card URL there, so resubmitting without picking an image does not clear it.
        companyRequest.bizCardImgUrl = if (bizCardImageUrl.isNullOrEmpty()) {
            (companyRequest.bizCardImgUrl)
        } else {
            bizCardImageUrl
        }
        // The !! throws if the preference holds no access token. The result arrives through a view
        // model live data, and the submit observer reacts to it.
        businessProfileViewModel.submitCompanyProfile(
            preferenceHelper.getAccessToken()!!,
            companyRequest
        )
    }

    /**
     * Fills the retailer request from the role spinner, the outlet name, the description, the GST
     * number, and both image URLs, then submits it. This is the only builder besides the service
     * center one that sends a shop photo.
     */
    private fun submitRetailerProfile() {
        retailerRequest.userId = preferenceHelper.getUserId()
        var roleId: String? = null
        // Uses the same name-to-id role lookup as the company builder: the last match wins, and
        // roleId is null if none matches.
        for ((index, value) in roleMap) {
            if (Objects.equals((requireView().findViewById<View>(
                    ResourceIds.role_spinner
                ) as Spinner).selectedItem, value)
            ) {
                roleId = "$index"
            }
        }
        retailerRequest.typeRoleId = roleId
        retailerRequest.outletName =
            (requireView().findViewById<View>(ResourceIds.et_outlet_name) as EditText).text.toString()
        retailerRequest.bizDesc =
            (requireView().findViewById<View>(ResourceIds.et_business_desc) as EditText).text.toString()
        retailerRequest.gstNumber =
            (requireView().findViewById<View>(ResourceIds.et_gst) as EditText).text.toString()
        retailerRequest.bizCardImgUrl = if (bizCardImageUrl.isNullOrEmpty()) {
            retailerRequest.bizCardImgUrl
        } else {
            bizCardImageUrl
        }
        // The shop photo uses the same rule as the card: a new upload overrides the URL loaded
        // from the saved profile, and otherwise the loaded URL is resent.
        retailerRequest.shopPhotoImgUrl = if (shopImageUrl.isNullOrEmpty()) {
            retailerRequest.shopPhotoImgUrl
        } else {
            shopImageUrl
        }
        businessProfileViewModel.submitRetailerProfile(preferenceHelper.getAccessToken()!!, retailerRequest)
    }

    /**
     * Fills the service center request from the shared form. The firm name is read from the outlet
     * name field, and the shop photo is sent as the service center photo.
     */
    private fun submitServiceCenterProfile() {
        serviceCenterRequest.userId = preferenceHelper.getUserId()
        var roleId: String? = null
        // Uses the same role name lookup as the other builders, with the last matching id winning.
        for ((index, value) in roleMap) {
            if (Objects.equals((requireView().findViewById<View>(
                    ResourceIds.role_spinner
                ) as Spinner).selectedItem, value)
            ) {
                roleId = "$index"
            }
        }
        serviceCenterRequest.typeRoleId = roleId
        for ((index, value) in brandMap) {
        }
        // The brands field of this request is always sent as null.
        serviceCenterRequest.brands = null
        serviceCenterRequest.firmName =
            (requireView().findViewById<View>(ResourceIds.et_outlet_name) as EditText).text.toString()
        serviceCenterRequest.bizDesc =
            (requireView().findViewById<View>(ResourceIds.et_business_desc) as EditText).text.toString()
        serviceCenterRequest.gstNumber =
            (requireView().findViewById<View>(ResourceIds.et_gst) as EditText).text.toString()
        serviceCenterRequest.bizCardImgUrl = if (bizCardImageUrl.isNullOrEmpty()) {
            (serviceCenterRequest.bizCardImgUrl)
        } else {
            bizCardImageUrl
        }
        // The shop photo card's URL is stored in this request's service center photo field,
        // keeping the loaded value when no new upload exists.
        serviceCenterRequest.photoServiceCenterImgUrl = if (shopImageUrl.isNullOrEmpty()) {
            serviceCenterRequest.photoServiceCenterImgUrl
        } else {
            shopImageUrl
        }
        businessProfileViewModel.submitServiceCenterProfile(preferenceHelper.getAccessToken()!!, serviceCenterRequest
        )
    }

    /**
     * Fills the supplier (distributor) request. The outlet name field's text goes into firstName,
     * and no shop photo is sent because the distributor layout hides that card.
     */
    private fun submitSupplierProfile() {
        supplierRequest.userId = preferenceHelper.getUserId()
        var roleId: String? = null
        // Uses the same role name lookup: the last match wins, and the result is null when none
        // matches.
        for ((index, value) in roleMap) {
            if (Objects.equals((requireView().findViewById<View>(
                    ResourceIds.role_spinner
                ) as Spinner).selectedItem, value)
            ) {
                roleId = "$index"
            }
        }
        supplierRequest.typeRoleId = roleId
        for ((index, value) in brandMap) {
        }
        // The brands field of this request is always sent as null.
        supplierRequest.brands = null
        supplierRequest.firstName =
            (requireView().findViewById<View>(ResourceIds.et_outlet_name) as EditText).text.toString()
        supplierRequest.bizDesc =
            (requireView().findViewById<View>(ResourceIds.et_business_desc) as EditText).text.toString()
        supplierRequest.gstNumber =
            (requireView().findViewById<View>(ResourceIds.et_gst) as EditText).text.toString()
        // Keeps the loaded business card URL unless an upload has produced a new one.
        supplierRequest.bizCardImgUrl = if (bizCardImageUrl.isNullOrEmpty()) {
            (supplierRequest.bizCardImgUrl)
        } else {
            bizCardImageUrl
        }
        businessProfileViewModel.submitSupplierProfile(
            preferenceHelper.getAccessToken()!!,
            supplierRequest
        )
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The attachToRoot value is false because the fragment manager adds the returned view to
        // the container itself.
        return inflater.inflate(R.layout.layout_business_profile, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Checks the host contracts in order. The context must implement
     * OnFragmentInteractionListener, and the activity must implement ProgressDisplay. Each failure
     * throws RuntimeException before anything else is set.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context !is OnFragmentInteractionListener) {
            throw RuntimeException("$context must implement OnFragmentInteractionListener")
        }

        if (requireActivity() is ProgressDisplay) {
            // This must succeed here, because progress is a lateinit read by every observer and by
            // the upload callbacks.
            progress = requireActivity() as ProgressDisplay
        } else {
            throw RuntimeException("$context must implement ProgressDisplay")
        }


        // When the host is a different activity type, the activity field stays uninitialized and
        // its first read in onViewCreated throws.
        if (requireActivity() is BusinessProfileActivity) {
            this.activity = requireActivity() as BusinessProfileActivity
        }
    }

    /**
     * Handles camera and gallery results from the picker dialog. Each accepted image is previewed
     * in the card chosen by isShopImage and uploaded straight away. Cancelled results and any
     * other request code, including the settings screen's 1000, are ignored here.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == getCameraRequestCode() && resultCode == Activity.RESULT_OK) {
            // The camera branch needs both a bitmap and a path from the base picker. If either is
            // null, nothing is previewed or uploaded.
            if (getImageBitmap() != null && getImagePath() != null) {
                selectedBitmap = getImageBitmap()!!
                imageUrl = getImagePath()
                if(isShopImage) {
                    requireView().findViewById<ImageView>(ResourceIds.iv_shop_image)
                        .setImageBitmap(selectedBitmap)
                }else{
                    requireView().findViewById<ImageView>(ResourceIds.iv_biz_card_image)
                        .setImageBitmap(selectedBitmap)
                }
                // The upload starts as soon as the preview is shown, so the URL field for this
                // card is filled only after the upload callback reports success.
                uploadImage()
            }
        }
        if (requestCode == getGalleryRequestCode() && resultCode == Activity.RESULT_OK) {
            // The gallery branch only checks that a URI came back. The bitmap and path themselves
            // are read from the base picker, and the upload needs only a non-null path.
            if (data != null && data.data != null) {
                try {
                    if (getImagePath() != null) {
                        selectedBitmap = getImageBitmap()
                        imageUrl = getImagePath()
                        if(isShopImage) {
                            requireView().findViewById<ImageView>(ResourceIds.iv_shop_image)
                                .setImageBitmap(selectedBitmap)
                        }else{
                            requireView().findViewById<ImageView>(ResourceIds.iv_biz_card_image)
                                .setImageBitmap(selectedBitmap)
                        }
                        uploadImage()
                    }
                } catch (e: Exception) {
                    NetworkUtils.showToast(
                        requireContext(),
                        "Unable to get the file from the given URI.  See error log for details"
                    )
                    timber.log.Timber.e("Unable to upload file from the given uri: $e")
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Asks for storage and camera access together through Dexter. The picker dialog opens only
     * when all three are granted. If any is refused, an indefinite snackbar offers a shortcut to
     * this app's system settings page.
     */
    private fun requestStoragePermissions() {
        Dexter.withActivity(requireActivity())
            .withPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA
            ).withListener(object : MultiplePermissionsListener {
                override fun onPermissionsChecked(report: MultiplePermissionsReport) {
                    if (report.areAllPermissionsGranted()) {
                        showImagePickerDialog()
                    } else {
                        Snackbar.make(
                            view!!,
                            "Require camera and storage permission",
                            Snackbar.LENGTH_INDEFINITE
                        )
                            .setAction("Settings", object : View.OnClickListener {
                                override fun onClick(view: View) {
                                    // Opens the system details page for this package so the user
                                    // can grant the refused permissions by hand.
                                    val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                                    val uri = Uri.fromParts("package", requireActivity().packageName, null)
                                    intent.data = uri
                                    startActivityForResult(intent, 1000)
                                }
                            })
                            .show()
                    }
                }

                override fun onPermissionRationaleShouldBeShown(
                    permissions: List<PermissionRequest>?,
                    token: PermissionToken?
                ) {
                    // Continues the request without showing any rationale, so the system
                    // permission prompt appears directly.
                    token?.continuePermissionRequest()
                }
            }).check()
    }


    private fun showProgress() {
        progress.showProgress()
    }

    /**
     * With no picked file path, the upload is refused and the user is asked for an image. Uploads
     * go into a fixed folder with overwrite enabled. Progress is shown from onStart and hidden on
     * success, error or reschedule, while onProgress is ignored.
     */
    private fun uploadImage() {
        if (imageUrl == null) {
            NetworkUtils.showToast(requireContext(), "Please add image.")
            return
        }
        // MediaManager.get() requires MediaManager to have been initialized with Cloudinary
        // configuration before this call.
        val request = MediaManager.get().upload(imageUrl)
        request.option("overwrite", true)
        request.option("folder", "sanitary_prod/images/")
        request.callback(object : UploadCallback {
            override fun onStart(requestId: String) {
                showProgress()
            }

            override
            fun onProgress(requestId: String, bytes: Long, totalBytes: Long) {}
            override
            // Hides progress, then scans the result map for the "url" key. Keys and values are
            // turned into strings by concatenation. The first "url" value is stored in the shop or
            // card field according to isShopImage as it stands when the callback runs.
            fun onSuccess(requestId: String, resultData: Map<*, *>) {
                progress.hideProgress()
                timber.log.Timber.d(requestId)
                for ((key, value) in resultData) {
                    timber.log.Timber.d("" + key, "" + value)
                    if (("" + key) == "url") {
                        if(isShopImage){
                            shopImageUrl = "" + value}
                        else{
                            bizCardImageUrl = "" + value
                        }
                        // Uses context?.let because the callback can arrive after the fragment has
                        // been detached, when requireContext would throw.
                        context?.let { NetworkUtils.showToast(it, "" + value) }
                        break
                    }
                }
            }
            override fun onError(requestId: String, error: ErrorInfo) {
                // Shows the upload error text only while attached; progress is hidden in both
                // cases.
                context?.let { NetworkUtils.showToast(it, error.description) }
                progress.hideProgress()
            }

            override
            fun onReschedule(requestId: String, error: ErrorInfo) {
                progress.hideProgress()
            }
        })
        // Enqueues the upload. The callbacks above then fire as it starts, succeeds, fails or is
        // rescheduled.
        request.dispatch()
    }

    override
    /**
     * Lays out the form for businessType, starts the role fetch, wires the image cards, and
     * registers every observer. Role loading must finish first, because its success handler fills
     * roleMap and only then requests the saved profile.
     */
    fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Reads the host's user type and id. This throws if onAttach left the activity field
        // unassigned.
        userId = activity.userTypeId
        businessType = activity.userType
        if (businessType.toString().equals("Retailer", true)) {
            requireView().findViewById<View>(ResourceIds.brand_list_spinner).visibility = View.GONE
            requireView().findViewById<EditText>(ResourceIds.et_outlet_name).visibility = View.VISIBLE
            requireView().findViewById<TextView>(ResourceIds.tv_outlet_name).text = "Outlet name"
            requireView().findViewById<TextView>(ResourceIds.tv_business_type_lbl).text =
                "Retailer Detail"
        } else if (businessType.toString().equals("Distributor", true)) {
            requireView().findViewById<View>(ResourceIds.brand_list_spinner).visibility = View.GONE
            requireView().findViewById<EditText>(ResourceIds.et_outlet_name).visibility = View.VISIBLE
            requireView().findViewById<TextView>(ResourceIds.tv_business_type_lbl).text =
                "Distributor Firm Details"
            requireView().findViewById<TextView>(ResourceIds.tv_outlet_name).text =
                "Enter your firm name"
        } else if(businessType.toString().equals("Garage owner", true)){
            requireView().findViewById<View>(ResourceIds.brand_list_spinner).visibility = View.GONE
            requireView().findViewById<TextView>(ResourceIds.tv_business_type_lbl).text =
                "Garage Qwner Details"
            requireView().findViewById<TextView>(ResourceIds.tv_outlet_name).text = "Enter your firm name"
        } else if (businessType.toString().equals("Company or Brand", true)) {
            // The company type swaps fields around. The brand spinner replaces the outlet name
            // field, which is made INVISIBLE so it still takes up space. The designation field is
            // shown, the GST field is hidden, and the GST label is reused for designation.
            requireView().findViewById<View>(ResourceIds.brand_list_spinner).visibility = View.VISIBLE
            requireView().findViewById<EditText>(ResourceIds.et_outlet_name).visibility = View.INVISIBLE
            requireView().findViewById<TextView>(ResourceIds.tv_business_type_lbl).text =
                "Company or Brand Details"
            requireView().findViewById<TextView>(ResourceIds.tv_outlet_name).text =
                "Select company name"

            requireView().findViewById<EditText>(ResourceIds.et_designation).visibility =
                View.VISIBLE
            requireView().findViewById<EditText>(ResourceIds.et_gst).visibility = View.GONE
            requireView().findViewById<TextView>(ResourceIds.tv_gst_lbl).text =
                "Enter your designation"

            // Brands are fetched only for the company type. The !! throws if no access token is
            // stored.
            businessProfileViewModel.fetchBrands(preferenceHelper.getAccessToken()!!)
        }else if(businessType.toString().equals("ServiceCenter", true)){
            requireView().findViewById<View>(ResourceIds.brand_list_spinner).visibility = View.GONE
            requireView().findViewById<EditText>(ResourceIds.et_outlet_name).visibility = View.VISIBLE
            requireView().findViewById<TextView>(ResourceIds.tv_business_type_lbl).text =
                "Service Center Detail"
            requireView().findViewById<TextView>(ResourceIds.tv_outlet_name).text =
                "Enter your firm name"
        }

        // Retailers and service centers also get the shop photo card
        if(businessType.toString().equals("Retailer", true)
            || businessType.toString().equals("ServiceCenter", true)) {
            requireView().findViewById<ConstraintLayout>(ResourceIds.cl_business_photo_card).visibility =
                View.VISIBLE
            requireView().findViewById<ConstraintLayout>(ResourceIds.cl_shop_photo_card).visibility =
                View.VISIBLE
        }else if(businessType.toString().equals("Distributor", true)
            || businessType.toString().equals("Garage owner", true)
            || businessType.toString().equals("Company or Brand", true)){
            requireView().findViewById<ConstraintLayout>(ResourceIds.cl_business_photo_card).visibility =
                View.VISIBLE
            requireView().findViewById<ConstraintLayout>(ResourceIds.cl_shop_photo_card).visibility =
                View.GONE
        }

        // Unlike the other calls, this one substitutes empty strings for a missing token or user
        // id instead of asserting non-null.
        businessProfileViewModel.fetchRoles(
            preferenceHelper.getAccessToken() ?: "",
            userId ?: ""
        )

        // Each card starts the permission check and records which card was tapped. The flag is
        // read later, when the picked image returns and when its upload completes.
        requireView().findViewById<ConstraintLayout>(ResourceIds.cl_business_photo_card).setOnClickListener(object : View.OnClickListener{
            override fun onClick(view: View) {
                requestStoragePermissions()
                isShopImage = false
            }
        })
        requireView().findViewById<ConstraintLayout>(ResourceIds.cl_shop_photo_card).setOnClickListener(object : View.OnClickListener{
            override fun onClick(view: View) {
                requestStoragePermissions()
                isShopImage=true
            }
        })

        // Tiles are sized in pixels converted from dp, so they stay the same physical size across
        // screen densities.
        tileProvider = LetterTileProvider(
            requireContext(), AppState.dpToPx(requireContext(), 12)
        )
        tileProvider.createLetterBitmap(
            "?", "?",
            AppState.dpToPx(requireContext(), 100), AppState.dpToPx(requireContext(), 100)
        )

        // Copies the saved profile into the form. Only the sub-profiles present in the result are
        // applied, in the order company, retailer, service center, supplier. Later ones overwrite
        // shared fields such as the description. Image URLs found here are also written into the
        // request objects so a later submit resends them.
        businessProfileViewModel.businessProfileLiveData.observe(this, { result ->

            when (result.status) {
                Status.LOADING -> showProgress()

                Status.SUCCESS -> {
                    progress.hideProgress()

                    if (result.data != null) {
                        val companyProfile = result.data.companyProfile
                        if (companyProfile != null) {
                            requireView().findViewById<EditText>(R.id.et_business_desc).setText(
                                companyProfile.bizDesc
                            )
                            requireView().findViewById<EditText>(R.id.et_designation).visibility =
                                View.VISIBLE
                            // Each non-null text value also moves the cursor to the end of the
                            // loaded text. For example, a 12-character designation puts the
                            // selection at 12.
                            if (companyProfile.designation != null) {
                                requireView().findViewById<EditText>(R.id.et_designation).setText(
                                    companyProfile.designation
                                )
                                requireView().findViewById<EditText>(R.id.et_designation)
                                    .setSelection(companyProfile.designation!!.length)
                            }
                            if (!companyProfile.bizCardImgUrl.isNullOrEmpty()) {
                                com.bumptech.glide.Glide.with(requireActivity())
                                    .load(companyProfile.bizCardImgUrl)
                                    .into(requireView().findViewById<View>(R.id.iv_biz_card_image) as ImageView)
                                // Saving the loaded URL in the request is what lets
                                // submitCompanyProfile keep it when bizCardImageUrl is still
                                // empty.
                                companyRequest.bizCardImgUrl = companyProfile.bizCardImgUrl
                            } else {
                                // With no saved card image, the view shows the upload placeholder
                                // instead.
                                requireView().findViewById<ImageView>(ResourceIds.iv_biz_card_image)
                                    .setImageResource(R.drawable.ic_upload_business_card)
                            }
                            // The counter walks brandMap in insertion order, which matches the
                            // brand spinner's item order. The spinner is set to the position whose
                            // id equals the profile's brand id, and nothing changes when the ids
                            // don't match.
                            var index = 0
                            for ((key, value) in brandMap) {
                                if (Objects.equals(
                                        companyProfile.brand?.brandId,
                                        key
                                    )
                                ) {
                                    requireView().findViewById<Spinner>(ResourceIds.brand_list_spinner)
                                        .setSelection(index)
                                }
                                index += 1
                            }
                            index = 0
                            // The same position counting is used for roles. It relies on roleMap
                            // having been filled before this runs, which the role observer
                            // guarantees by requesting the profile only after filling the map.
                            for ((key, value) in roleMap) {
                                if (Objects.equals(companyProfile.typeRole?.typeRoleId, key)) {
                                    requireView().findViewById<Spinner>(ResourceIds.role_spinner).setSelection(index)
                                }
                                index += 1
                            }
                        }

                        // The retailer profile fills the outlet name, GST, description, both
                        // images and role. Its image URLs go into retailerRequest for later
                        // resubmission.
                        val retailerProfile = result.data.retailerProfile
                        if (retailerProfile != null) {
                            requireView().findViewById<EditText>(R.id.et_outlet_name)
                                .setText(retailerProfile.outletName)
                            if(!retailerProfile.outletName.isNullOrEmpty()){
                                requireView().findViewById<EditText>(R.id.et_outlet_name)
                                    .setSelection(retailerProfile.outletName!!.length)
                            }
                            requireView().findViewById<EditText>(R.id.et_gst)
                                .setText(retailerProfile.gstNumber)
                            requireView().findViewById<EditText>(R.id.et_business_desc).setText(
                                retailerProfile.bizDesc
                            )
                            if(retailerProfile.bizDesc != null){
                                requireView().findViewById<EditText>(R.id.et_business_desc)
                                    .setSelection(retailerProfile.bizDesc!!.length)
                            }
                            if (!retailerProfile.bizCardImgUrl.isNullOrEmpty()) {
                                com.bumptech.glide.Glide.with(requireActivity())
                                    .load(retailerProfile.bizCardImgUrl)
                                    .into(requireView().findViewById<View>(R.id.iv_biz_card_image) as ImageView)
                                retailerRequest.bizCardImgUrl =
                                    retailerProfile.bizCardImgUrl
                            } else {
                                requireView().findViewById<ImageView>(ResourceIds.iv_biz_card_image)
                                    .setImageResource(R.drawable.ic_upload_business_card)
                            }
                            // The shop photo is shown and remembered only when present; otherwise
                            // the image upload placeholder is shown.
                            if (!retailerProfile.shopPhotoImgUrl.isNullOrEmpty()) {
                                com.bumptech.glide.Glide.with(requireActivity())
                                    .load(retailerProfile.shopPhotoImgUrl)
                                    .into(requireView().findViewById<View>(R.id.iv_shop_image) as ImageView)
                                retailerRequest.shopPhotoImgUrl =
                                    retailerProfile.shopPhotoImgUrl
                            } else {
                                requireView().findViewById<ImageView>(ResourceIds.iv_shop_image)
                                    .setImageResource(R.drawable.ic_upload_image)
                            }
                            // Selects the retailer's role by counting roleMap entries up to the
                            // matching id.
                            var index = 0
                            for ((key, value) in roleMap) {
                                if (Objects.equals(
                                        retailerProfile.typeRoleId?.typeRoleId,
                                        key
                                    )
                                ) {
                                    requireView().findViewById<Spinner>(ResourceIds.role_spinner)
                                        .setSelection(index)
                                }
                                index += 1
                            }
                        }
                        // The service center's firm name is shown in the shared outlet name field.
                        // Its service center photo is shown in the shop image view.
                        val serviceCenterProfile = result.data.serviceCenterProfile
                        if (serviceCenterProfile != null) {
                            requireView().findViewById<EditText>(R.id.et_outlet_name)
                                .setText(serviceCenterProfile.firmName)
                            if(!serviceCenterProfile.firmName.isNullOrEmpty()){
                                requireView().findViewById<EditText>(R.id.et_outlet_name)
                                    .setSelection(serviceCenterProfile.firmName!!.length)
                            }
                            requireView().findViewById<EditText>(R.id.et_gst)
                                .setText(serviceCenterProfile.gstNumber)
                            requireView().findViewById<EditText>(R.id.et_business_desc).setText(
                                serviceCenterProfile.bizDesc
                            )
                            if(serviceCenterProfile.bizDesc != null){
                                requireView().findViewById<EditText>(R.id.et_business_desc)
                                    .setSelection(serviceCenterProfile.bizDesc!!.length)
                            }
                            if (!serviceCenterProfile.bizCardImgUrl.isNullOrEmpty()) {
                                com.bumptech.glide.Glide.with(requireActivity())
                                    .load(serviceCenterProfile.bizCardImgUrl)
                                    .into(requireView().findViewById<View>(R.id.iv_biz_card_image) as ImageView)
                                serviceCenterRequest.bizCardImgUrl =
                                    serviceCenterProfile.bizCardImgUrl
                            } else {
                                requireView().findViewById<ImageView>(ResourceIds.iv_biz_card_image)
                                    .setImageResource(R.drawable.ic_upload_business_card)
                            }
                            // The loaded service center photo URL goes into serviceCenterRequest
                            // so submitting without a new upload keeps it.
                            if (!serviceCenterProfile.photoServiceCenterImgUrl.isNullOrEmpty()) {
                                com.bumptech.glide.Glide.with(requireActivity())
                                    .load(serviceCenterProfile.photoServiceCenterImgUrl)
                                    .into(requireView().findViewById<View>(R.id.iv_shop_image) as ImageView)
                                serviceCenterRequest.photoServiceCenterImgUrl =
                                    serviceCenterProfile.photoServiceCenterImgUrl
                            } else {
                                requireView().findViewById<ImageView>(ResourceIds.iv_shop_image)
                                    .setImageResource(R.drawable.ic_upload_image)
                            }
                            // Selects the service center's role by counting roleMap entries up to
                            // the matching id.
                            var index = 0
                            for ((key, value) in roleMap) {
                                if (Objects.equals(
                                        serviceCenterProfile.typeRoleId?.typeRoleId,
                                        key
                                    )
                                ) {
                                    requireView().findViewById<Spinner>(ResourceIds.role_spinner)
                                        .setSelection(index)
                                }
                                index += 1
                            }
                        }
                        // The supplier's firstName is shown in the outlet name field, mirroring
                        // how submitSupplierProfile reads it back.
                        val supplierProfile = result.data.supplierProfile
                        if (supplierProfile != null) {
                            requireView().findViewById<EditText>(R.id.et_outlet_name)
                                .setText(supplierProfile.firstName)
                            if(!supplierProfile.firstName.isNullOrEmpty()){
                                requireView().findViewById<EditText>(R.id.et_outlet_name)
                                    .setSelection(supplierProfile.firstName!!.length)
                            }
                            requireView().findViewById<EditText>(R.id.et_gst)
                                .setText(supplierProfile.gstNumber)
                            requireView().findViewById<EditText>(R.id.et_business_desc).setText(
                                supplierProfile.bizDesc
                            )
                            if(supplierProfile.bizDesc != null){
                                requireView().findViewById<EditText>(R.id.et_business_desc)
                                    .setSelection(supplierProfile.bizDesc!!.length)
                            }
                            // The supplier profile names its card URL businessCardImgUrl, but the
                            // value is stored in the request's bizCardImgUrl.
                            if (!supplierProfile.businessCardImgUrl.isNullOrEmpty()) {
                                com.bumptech.glide.Glide.with(requireActivity())
                                    .load(supplierProfile.businessCardImgUrl)
                                    .into(requireView().findViewById<View>(R.id.iv_biz_card_image) as ImageView)
                                supplierRequest.bizCardImgUrl =
                                    supplierProfile.businessCardImgUrl
                            } else {
                                requireView().findViewById<ImageView>(ResourceIds.iv_biz_card_image)
                                    .setImageResource(R.drawable.ic_upload_business_card)
                            }
                            // Selects the supplier's role by counting roleMap entries up to the
                            // matching id.
                            var index = 0
                            for ((key, value) in roleMap) {
                                if (Objects.equals(
                                        supplierProfile.typeRoleId?.typeRoleId,
                                        key
                                    )
                                ) {
                                    requireView().findViewById<Spinner>(ResourceIds.role_spinner)
                                        .setSelection(index)
                                }
                                index += 1
                            }
                        }
                    }
                }

                // Profile load failures show a generic string, and the server message is only
                // logged.
                Status.ERROR -> {
                    progress.hideProgress()
                    NetworkUtils.showToast(
                        requireContext(),
                        getString(R.string.something_went_wrong)
                    )
                    timber.log.Timber.d(result.message)
                }
                else -> {}
            }
        })

        // On success this observer only hides progress; on error it shows the generic message.
        businessProfileViewModel.companyProfileLiveData.observe(this, { result ->

            when (result.status) {
                Status.LOADING -> showProgress()

                Status.SUCCESS -> {
                    progress.hideProgress()
                    if (result.data != null && result.data.profile != null) {
                    }
                }

                Status.ERROR -> {
                    progress.hideProgress()
                    NetworkUtils.showToast(
                        requireContext(),
                        getString(R.string.something_went_wrong)
                    )
                    timber.log.Timber.d(result.message)
                }
                else -> {}
            }
        })

        // Handles the retailer live data in the same way: hiding progress on success, and a
        // generic toast plus a log on error.
        businessProfileViewModel.retailerProfileLiveData.observe(this, { result ->

            when (result.status) {
                Status.LOADING -> showProgress()

                Status.SUCCESS -> {
                    progress.hideProgress()
                    if (result.data != null && result.data.profile != null) {
                    }
                }

                Status.ERROR -> {
                    progress.hideProgress()
                    NetworkUtils.showToast(
                        requireContext(),
                        getString(R.string.something_went_wrong)
                    )
                    timber.log.Timber.d(result.message)
                }
                else -> {}
            }
        })

        // Handles the supplier live data with the same progress and error handling as the
        // observers above.
        businessProfileViewModel.supplierProfileLiveData.observe(this, { result ->

            when (result.status) {
                Status.LOADING -> showProgress()

                Status.SUCCESS -> {
                    progress.hideProgress()
                    if (result.data != null && result.data.profile != null) {
                    }
                }

                Status.ERROR -> {
                    progress.hideProgress()
                    NetworkUtils.showToast(
                        requireContext(),
                        getString(R.string.something_went_wrong)
                    )
                    timber.log.Timber.d(result.message)
                }
                else -> {}
            }
        })

        // On success, writes the returned service center's firm name and GST number back into the
        // form fields.
        businessProfileViewModel.serviceCenterProfileLiveData.observe(this, { result ->

            when (result.status) {
                Status.LOADING -> showProgress()

                Status.SUCCESS -> {
                    progress.hideProgress()
                    if (result.data != null && result.data.profile != null) {
                        requireView().findViewById<EditText>(ResourceIds.et_outlet_name).setText(result.data.profile.firmName)
                        requireView().findViewById<EditText>(ResourceIds.et_gst).setText(result.data.profile.gstNumber)
                    }
                }

                Status.ERROR -> {
                    progress.hideProgress()
                    NetworkUtils.showToast(
                        requireContext(),
                        getString(R.string.something_went_wrong)
                    )
                    timber.log.Timber.d(result.message)
                }
                else -> {}
            }
        })

        // Turns the role list into the role map and a parallel array of names for the spinner.
        // Index i in the array is the i-th role received. This keeps spinner positions aligned
        // with roleMap order while ids are unique.
        businessProfileViewModel.roleListLiveData.observe(this, { result ->

            when (result?.status) {
                Status.SUCCESS -> {
                    progress.hideProgress()
                    if (result.data != null && result.data.roles != null) {
                        // An array with one slot per role, for example three roles giving three
                        // slots. Null roles leave null names in their slots.
                        val items = arrayOfNulls<String>(result.data.roles.size)
                        for (i in result.data.roles.indices) {
                            roleMap[(result.data.roles[i]?.typeRoleId)] = result.data.roles[i]?.name
                            items[i] = result.data.roles[i]?.name
                        }

                        val spinnerArrayAdapter: ArrayAdapter<String> = ArrayAdapter<String>(requireContext(),
                            android.R.layout.simple_spinner_dropdown_item, items)
                        spinnerArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                        requireView().findViewById<Spinner>(ResourceIds.role_spinner).adapter = spinnerArrayAdapter
                        // The saved profile is requested only here, after roleMap and the adapter
                        // exist, so the profile observer can select the saved role.
                        businessProfileViewModel.fetchBusinessProfile()
                    }
                }

                Status.ERROR -> {
                    progress.hideProgress()
                    NetworkUtils.showToast(
                        requireContext(),
                        "" + result.message
                    )
                }
                else -> {}
            }
        })

        // Fills brandMap with the names as received, but shows them lowercased in the spinner.
        // This observer has no LOADING branch, and its success branch does not change the progress
        // display.
        businessProfileViewModel.brandsLiveData.observe(this, { result ->

            when (result?.status) {
                Status.SUCCESS -> {
                    val brands = result.data?.brands
                    if (brands != null) {
                        val items = arrayOfNulls<String>(brands.size)
                        for (i in brands.indices) {
                            brandMap[(brands[i].brandId)] = brands[i].name
                            // The lowercased display name is what submitCompanyProfile compares
                            // against its own lowercase of the stored name.
                            items[i] = (brands[i].name)?.lowercase(Locale.getDefault())
                        }

                        val spinnerArrayAdapter: ArrayAdapter<String> = ArrayAdapter<String>(requireContext(),
                            android.R.layout.simple_spinner_dropdown_item, items)
                        spinnerArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                        requireView().findViewById<Spinner>(ResourceIds.brand_list_spinner).adapter = spinnerArrayAdapter
                    }
                }

                Status.ERROR -> {
                    progress.hideProgress()
                    NetworkUtils.showToast(
                        requireContext(),
                        "" + result.message
                    )
                }
                else -> {}
            }
        })

        // Receives the result of any submit. On success it shows the server's message and fetches
        // the profile again, which refreshes the form and the image URLs held in the requests.
        businessProfileViewModel.baseProfileSubmitLiveData.observe(this, { result ->

            when (result?.status) {
                Status.LOADING -> showProgress()

                Status.SUCCESS -> {
                    progress.hideProgress()
                    if (result.data != null) {
                        NetworkUtils.showToast(
                            requireContext(),
                            "" + result.data.message
                        )
                        businessProfileViewModel.fetchBusinessProfile()
                    }
                }

                Status.ERROR -> {
                    progress.hideProgress()
                    NetworkUtils.showToast(
                        requireContext(),
                        "" + result.message
                    )
                }
                else -> {}
            }
        })
    }

    companion object {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            val param1 = it.getString("param1")
            val param2 = it.getString("param2")
        }
    }

    /**
     * Has no members. The host context must still implement it, or onAttach throws.
     */
    interface OnFragmentInteractionListener {}
}
