/*
 * Onboarding screen that lists business types, records the one the user taps and tries to turn the
 * device location into a postal address to send with it. When the view is created it asks for fine
 * location permission through Dexter. Once permission is granted, the last known location is read
 * off the main thread, reverse-geocoded and stored both in preferences as JSON and in the
 * userAddress field. Meanwhile the view model loads the types, an observer hands them to an
 * adapter, and a tap calls onUserTypeSelected, which fills address defaults and submits the type
 * with the address. Next only navigates when selectedUserType is marked selected, and an
 * onboarding error opens a dialog that clears preferences and restarts at the splash screen.
 */
package org.app.pipesdukan.ui.main.onboard.businessType

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.net.Uri
import android.os.Bundle
import android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.Navigation
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.gms.location.LocationServices

import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener

import dagger.android.support.DaggerFragment

import java.io.IOException
import java.util.Locale

import org.app.pipesdukan.R
import org.app.pipesdukan.data.source.PreferenceHelper
import org.app.pipesdukan.json.AppState
import org.app.pipesdukan.json.NetworkUtils
import org.app.pipesdukan.utils.ProgressDisplay
import org.app.pipesdukan.json.Resource
import org.app.pipesdukan.json.Status
import org.app.pipesdukan.ui.main.splash.SplashActivity
import org.app.pipesdukan.ui.model.OnBoardUserAddResponse
import org.app.pipesdukan.ui.model.UserAddress
import org.app.pipesdukan.ui.model.UserAddressRequest
import org.app.pipesdukan.ui.model.UserType
import org.app.pipesdukan.ui.model.UserTypeRequest
import org.app.pipesdukan.ui.model.UserTypesResponse
import org.jetbrains.anko.doAsync
import timber.log.Timber

/**
 * Implements UserTypeListener so the adapter can call onUserTypeSelected; onAttach requires the
 * host to implement both OnFragmentInteractionListener and ProgressDisplay.
 */
class SelectBusinessTypeFragment : DaggerFragment(), UserTypeListener {


    /**
     * Created lazily on first access, which happens in onViewCreated, so viewModelFactory must be
     * assigned before then.
     */
    private val businessViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(
            BusinessTypeViewModel::class.java
        )
    }
    /**
     * Assigned only when a successful user-type response arrives; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var businessTypeAdapter: UserTypeAdapter

    lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var progress: ProgressDisplay

    /**
     * Set when the app settings screen returns; after that, a permanent denial no longer reopens
     * settings, so the user is not sent back and forth between settings and the permission check.
     */
    var settingsReturned = false
    /**
     * Starts as an empty UserType whose isSelected flag gates the Next button; replaced by the
     * tapped type.
     */
    var selectedUserType = UserType()
    /**
     * Matched in onActivityResult to recognise the return from the app details settings screen.
     */
    val settingsRequestCode = 433

    lateinit var preferenceHelper: PreferenceHelper
    /**
     * Address sent with the user type; replaced whole when geocoding succeeds, otherwise its
     * fields stay empty and fillDefaultAddress turns nulls into empty strings.
     */
    private var userAddress: UserAddress? = UserAddress()

    /**
     * Allows one retry of an empty geocoder result per fragment instance; once false, later empty
     * results return with no retry.
     */
    private var firstLocationAttempt = true

    /**
     * Maps UserAddress fields onto the request, including region to district and pinCode to
     * pincode, and substitutes "India" when country is null or empty, so a country of "" is sent
     * as "India".
     */
    private fun buildUserAddressRequest(): UserAddressRequest {
        val addressRequest = UserAddressRequest()
        addressRequest.fulladdress1 = userAddress?.fullAddress1
        addressRequest.fulladdress2 = userAddress?.fullAddress2
        addressRequest.district = userAddress?.region
        addressRequest.city = userAddress?.city
        addressRequest.state = userAddress?.state

        var nation = userAddress?.country
        if (nation.isNullOrEmpty()) {
            nation = "India"
        } else {
            nation = userAddress?.country
        }
        addressRequest.country = nation

        addressRequest.pincode = userAddress?.pinCode
        addressRequest.latitude = userAddress?.latitude
        addressRequest.longitude = userAddress?.longitude

        return addressRequest
    }

    /**
     * Clears stored preferences, then starts the splash activity with NEW_TASK and CLEAR_TASK so
     * the existing activity stack is removed and Back cannot return here.
     */
    private fun restartToSplash() {
        preferenceHelper.clear2()
        val intent = Intent(requireActivity(), SplashActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
    }

    private fun hideProgress() {
        progress.hideProgress()
    }

    /**
     * Combines the address request with the user id and email read from preferences at call time.
     */
    private fun buildUserTypeRequest(userName: String, userType: String): UserTypeRequest {
        val typeRequest = UserTypeRequest()
        typeRequest.address = buildUserAddressRequest()
        typeRequest.userId = preferenceHelper.getUserId()
        typeRequest.userType = userType
        typeRequest.userEmail = preferenceHelper.getUserEmail()
        typeRequest.userName = if (userName.isEmpty()) "" else userName
        return typeRequest
    }

    /**
     * Called on a background thread from onLocationReceived; needs a locality or sub-admin area to
     * build an address, otherwise it throws into the catch below.
     */
    private fun updateAddressFromLocation(latitude: Double, longitude: Double) {
        try {
            val address = geocodeLocation(latitude, longitude)
            if (address == null || address.isEmpty()) {
                // Retry the lookup once when the geocoder returns nothing
                if (firstLocationAttempt) {
                    firstLocationAttempt = false
                    updateAddressFromLocation(latitude, longitude)
                }

                return
            }
            address.let {
                // Only the first of up to five geocoder results is used.
                it[0]?.let { it1 ->
                    val mainLine = it1.getAddressLine(0)
                    val subLine = it1.getAddressLine(1)
                    Timber.d(mainLine)
                    // Region prefers subAdminArea, then adminArea, then an empty string.
                    val region: String =
                        if (it1.subAdminArea != null) it1.subAdminArea else it1.adminArea ?: ""
                    // City falls back to subAdminArea; when both are null the else branch throws
                    // and the catch handles it.
                    val city = it1.locality ?: it1.subAdminArea
                    val state = it1.adminArea
                    val country = it1.countryName
                    val pinCode = it1.postalCode
                    // Caps the address line at 150 characters: a 200-character line gives index
                    // 150, a 40-character line gives 40.
                    var indexFromString = 150
                    if (mainLine.length <= 150) {
                        indexFromString = mainLine.length
                    }
                    val latlong = "$latitude,$longitude"
                    val addressObj = UserAddress()
                    if (city != null) {
                        addressObj.city = city
                        addressObj.state = state
                        addressObj.country = country
                        addressObj.pinCode = pinCode
                        var line1 = ""
                        if (mainLine.subSequence(
                                0,
                                indexFromString
                            ).isEmpty()
                        ) {
                            addressObj.fullAddress1 = ""
                            line1 = ""
                        } else {
                            line1 = mainLine.substring(0, indexFromString)
                            addressObj.fullAddress1 = line1
                            line1 = mainLine.substring(0, indexFromString)
                        }
                        // fullAddress2 receives the same truncated main line as fullAddress1, or
                        // "" when the main line is empty.
                        addressObj.fullAddress2 = line1
                        addressObj.region = region
                        addressObj.latitude = latitude.toString()
                        addressObj.longitude = longitude.toString()
                        addressObj.latLong = latlong

                        // This is the only place a geocoded address is saved. It goes to
                        // preferences as JSON and to the userAddress field used by
                        // buildUserAddressRequest.
                        preferenceHelper.setUserAddress(AppState.addressToJson(addressObj))
                        userAddress = addressObj

                    } else throw NullPointerException()
                }
            }

        } catch (throwable: Throwable) {
            throwable.printStackTrace()
            Timber.d(throwable.message)
            // On any failure, including a missing city or an exception from the geocoder, the
            // previous userAddress is kept and only its country is set to India.
            userAddress?.country = "India"
            AppState.addressToJson(userAddress!!)
        }
    }

    /**
     * A null location is ignored; otherwise its coordinates are forwarded for reverse geocoding.
     */
    private fun onLocationReceived(location: Location?) {
        location?.let {
            val latitude = it.latitude
            val longitude = it.longitude
            val locationText = "Latitude: ${it.latitude} Longitude: ${it.longitude}"
            updateAddressFromLocation(latitude, longitude)
        }
    }

    /**
     * A null status falls to else and is ignored; LOADING also hides the progress display, and
     * SUCCESS only hides it.
     */
    private fun handleAddResponse(
        status: Status?,
        data: OnBoardUserAddResponse?,
        message: String?
    ) {
        when (status) {
            Status.SUCCESS -> {
                handleOnBoardSuccess(data)
            }
            Status.LOADING -> {
                hideProgress()
            }
            Status.ERROR -> {
                showOnBoardError(message)
            }
            else -> {}
        }
    }

    /**
     * ERROR shows a fixed generic toast instead of the server message; a null status is ignored.
     */
    private fun handleUserTypesResponse(
        status: Status?,
        data: UserTypesResponse?,
        message: String?
    ) {
        when (status) {
            Status.SUCCESS -> {
                showUserTypes(data)
            }
            Status.LOADING -> {
                hideProgress()
            }
            Status.ERROR -> {
                showGenericError(message)
            }
            else -> {}
        }

    }

    private fun handleOnBoardSuccess(userData: OnBoardUserAddResponse?) {
        progress.hideProgress()
    }

    /**
     * A null response is ignored, but a response with null types throws; each success rebuilds the
     * adapter and registers this fragment as its click listener.
     */
    private fun showUserTypes(userTypesResponse: UserTypesResponse?) {
        progress.hideProgress()

        userTypesResponse?.let {
            val businessTypeItems = it.types ?: throw NullPointerException()

            businessTypeAdapter = UserTypeAdapter(businessTypeItems, requireContext())
            requireView().findViewById<RecyclerView>(R.id.rv_userTypes).layoutManager =
                LinearLayoutManager(requireContext())
            requireView().findViewById<RecyclerView>(R.id.rv_userTypes).adapter =
                businessTypeAdapter
            businessTypeAdapter.setClickListener(this)
        }
    }

    /**
     * Uses an English-locale Geocoder for up to five results; an IOException yields null, which
     * the caller treats like an empty list and which triggers its single retry.
     */
    private fun geocodeLocation(lattitude: Double, longitude: Double): List<Address>? {
        val geocoder = Geocoder(activity, Locale.ENGLISH)
        var address: List<Address>? = null
        try {
            address = geocoder.getFromLocation(lattitude, longitude, 5)
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return address
    }

    // Dialog to ask for location permission
    private fun showPermissionDialog(title: String, message: String) {

        // Nothing is shown when the fragment has no activity; Ok runs the permission request
        // again, so a plain denial loops until the user grants or permanently denies.
        val dialog = activity?.let {
            AlertDialog.Builder(it).apply {
                setPositiveButton("Ok") { dialog, id ->
                    dialog.dismiss()
                    requestLocationPermission()
                }
            }
        }
        dialog?.let {
            dialog.setTitle(title)
                .setMessage(message)
                .setCancelable(false)
        }
        dialog?.create()
        dialog?.show()
    }
    private fun showRestartDialog(title: String, message: String) {

        // Not cancelable, so the only way out is Ok, which clears preferences and restarts at the
        // splash activity.
        val dialog = activity?.let {
            AlertDialog.Builder(it).apply {
                setPositiveButton("Ok") { dialog, id ->
                    dialog.dismiss()
                    restartToSplash()
                }
            }
        }
        dialog?.let {
            dialog.setTitle(title)
                .setMessage(message)
                .setCancelable(false)
        }
        dialog?.create()
        dialog?.show()
    }

    /**
     * A null message throws NullPointerException; otherwise the message becomes the title and the
     * fixed onboard_failed text the body.
     */
    private fun showOnBoardError(message: String?) {
        progress.hideProgress()
        val title = message ?: throw NullPointerException()
        val oops = getString(R.string.onboard_failed)
        showRestartDialog(title, oops)
    }
    /**
     * The message argument is not shown; the toast always uses the something_went_wrong string.
     */
    private fun showGenericError(message: String?) {
        NetworkUtils.showToast(requireContext(), getString(R.string.something_went_wrong))
        progress.hideProgress()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_select_business_type, container, false)
    }

    /**
     * After the settings screen closes, permission is checked again with settingsReturned set, so
     * a still-permanent denial does not reopen settings.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == settingsRequestCode) {
            settingsReturned = true
            requestLocationPermission()
        }
    }

    /**
     * Throws RuntimeException if the host activity lacks either required interface; the progress
     * display is taken from the activity.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context !is OnFragmentInteractionListener) {
            throw RuntimeException("$context must implement OnFragmentInteractionListener")
        }

        progress = if (requireActivity() is ProgressDisplay) {
            requireActivity() as ProgressDisplay
        } else {
            throw RuntimeException("$context must implement ProgressDisplay")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The permission request starts before the observers are registered; location work runs
        // independently of the user-type load.
        requestLocationPermission()

        requireView().findViewById<View>(R.id.next_view_business_type).setOnClickListener {
            // Passes the chosen type's name and id under the keys "businessType" and "typeId" to
            // the company or brand details destination.
            if (selectedUserType.isSelected) {
                val bundle = Bundle().apply {
                    putString("businessType", selectedUserType.name)
                    putString("typeId", selectedUserType.id)
                }
                Navigation.findNavController(view).navigate(
                    R.id.companyOrBrandDetailFragment,
                    bundle
                )
            } else {
                NetworkUtils.showToast(requireContext(), "Please select a business type.")
            }
        }

        // Without a network the types are never requested on this view; the observers below are
        // still attached.
        if (NetworkUtils.isNetworkAvailable(requireActivity())) {
            businessViewModel.loadUserTypes()
        } else {
            NetworkUtils.showNoInternetToast(requireContext())
        }

        // Observers are bound to viewLifecycleOwner, so they stop when the view is destroyed and
        // are attached afresh on recreation.
        businessViewModel.getUserTypes().observe(viewLifecycleOwner,
            Observer<Resource<UserTypesResponse>> { t ->
                t?.let {
                    handleUserTypesResponse(it.status, it.data, it.message)
                }
            })

        businessViewModel.getOnboardResult().observe(viewLifecycleOwner,
            Observer<Resource<OnBoardUserAddResponse>> { t ->
                t?.let {
                    handleAddResponse(it.status, it.data, it.message)
                }
            })

        // Back finishes the whole host activity instead of popping the navigation stack.
        requireView().findViewById<ImageView>(R.id.iv_back_btn_business).setOnClickListener {
            requireActivity().finish()
        }

    }

    /**
     * Rationale is always continued without extra UI; full grant fetches location, permanent
     * denial opens app settings only until settings have returned once, and any other denial shows
     * the permission dialog.
     */
    private fun requestLocationPermission() {

        Dexter.withActivity(requireActivity())
            .withPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION
            ).withListener(object : MultiplePermissionsListener {

                override fun onPermissionRationaleShouldBeShown(
                    permissions: MutableList<PermissionRequest>?,
                    token: PermissionToken?
                ) {
                    token?.continuePermissionRequest()
                }

                override fun onPermissionsChecked(report: MultiplePermissionsReport) {
                    if (report.areAllPermissionsGranted()) {
                        fetchLocationAsync()
                    } else {
                        if (report.isAnyPermissionPermanentlyDenied) {
                            if (!settingsReturned) {
                                NetworkUtils.showToast(
                                    requireContext(),
                                    "Please grant location permission"
                                )
                                val intent = Intent(ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                                    // The settings intent targets the app details page for this
                                    // fixed package name.
                                    data = Uri.parse("package:org.app.pipesdukan")
                                }
                                startActivityForResult(intent, settingsRequestCode)
                            }
                        } else {
                            showPermissionDialog(
                                "Location permission denied.",
                                "We won’t be able to show your correct product prices without your location."
                            )

                        }
                    }
                }

            }).check()

    }

    /**
     * Runs fetchLastLocation off the main thread through Anko's doAsync.
     */
    fun fetchLocationAsync() {
        doAsync {
            fetchLastLocation()
        }
    }

    fun fetchLastLocation() {
        try {
            // Returns silently when the fragment is detached, since requireActivity would throw.
            if (activity == null) return

            val fusedLocationClient = LocationServices.getFusedLocationProviderClient(
                requireActivity()
            )
            // Continues when either fine or coarse location is granted; returns only when both are
            // missing.
            if (ContextCompat.checkSelfPermission(
                    requireActivity(),
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(
                    requireActivity(),
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                // Location permission not granted, so we will not request location updates
                return
            }
            // Task listeners added without an executor run on the main thread, so geocoding is
            // pushed back to a background thread with doAsync.
            fusedLocationClient.lastLocation
                .addOnSuccessListener { location ->
                    if (location != null) {
                        doAsync {
                            onLocationReceived(location)
                        }
                    }
                }
                .addOnFailureListener { exception ->
                    Timber.d("Error trying to get last GPS location")
                    exception.printStackTrace()
                }
        } catch (throwable: Throwable) {
            throwable.printStackTrace()
        }

    }

    /**
     * Every tap submits the type at once with the access token; a null access token, user name or
     * type name throws on the !! operators.
     */
    override fun onUserTypeSelected(userType: UserType) {
        // Save name and type id
        selectedUserType = userType

        userAddress?.let {
            fillDefaultAddress()
            businessViewModel.submitUserType(preferenceHelper.getAccessToken()!!,
                buildUserTypeRequest(
                    preferenceHelper.getUserName()!!,
                    userType.name!!
                )
            )
        } ?: let {
            // Reached only when userAddress is null; the address is then rebuilt from the JSON
            // saved in preferences.
            userAddress?.country = "India"
            AppState.addressToJson(userAddress!!)
            val addressJson = preferenceHelper.getUserAddress()
            userAddress = AppState.jsonToAddress(addressJson!!)

            fillDefaultAddress()

            businessViewModel.submitUserType(preferenceHelper.getAccessToken()!!,
                buildUserTypeRequest(
                    preferenceHelper.getUserName()!!,
                    userType.name!!
                )
            )
        }

    }

    /**
     * Replaces null or empty address fields with empty strings so the request never carries nulls
     * for them.
     */
    private fun fillDefaultAddress() {
        if (userAddress?.fullAddress1.isNullOrEmpty()) {
            userAddress?.fullAddress1 = ""
        }
        if (userAddress?.fullAddress2.isNullOrEmpty()) {
            userAddress?.fullAddress2 = ""
        }
        if (userAddress?.city.isNullOrEmpty()) {
            userAddress?.city = ""
        }
        if (userAddress?.pinCode.isNullOrEmpty()) {
            userAddress?.pinCode = ""
        }
        // Country ends as "India" in every case: empty becomes India, "Kenya" becomes India, and
        // "India" stays.
        if (userAddress?.country.isNullOrEmpty() || (!userAddress?.country.isNullOrEmpty() && userAddress?.country != "India")) {
            userAddress?.country = "India"
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reads param1 and param2 from the arguments but keeps neither value.
        arguments?.let {
            it.getString("param1")
            it.getString("param2")
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()

    }

    override fun onDetach() {
        super.onDetach()
        // Clears the flag on the held type, so Next is refused until the user taps a type again.
        selectedUserType.isSelected = false
    }

    /**
     * Marker interface with no members; onAttach only checks that the host implements it.
     */
    interface OnFragmentInteractionListener

    companion object
}
