/*
 * Shows the signed-in user's profile in editable fields, checks edits before sending them, and
 * lets the user replace the address by entering a six-digit pincode. On view creation it asks
 * ProfileViewModel to refresh the profile and observes four results: profile, detail update,
 * address update and postal code lookup. Each result goes to a handler that shows progress on
 * LOADING, hides it and shows a toast on ERROR, and acts on SUCCESS. The address path runs from
 * the edit icon to the pincode dialog, then to fetchPostalCode, then to filling the shared
 * address, then to updateAddress, and finally to saving it in preferences and finishing the
 * activity.
 */
package org.app.pipesdukan.ui.main.profile.userProfile

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.telephony.PhoneNumberUtils
import android.text.InputFilter
import android.text.InputType
import android.text.TextUtils
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import dagger.android.support.DaggerFragment
import javax.inject.Inject
import org.app.pipesdukan.R
import org.app.pipesdukan.ResourceIds
import org.app.pipesdukan.data.source.PreferenceHelper
import org.app.pipesdukan.json.AppState
import org.app.pipesdukan.json.LetterTileProvider
import org.app.pipesdukan.json.NetworkUtils
import org.app.pipesdukan.utils.ProgressDisplay
import org.app.pipesdukan.json.Status
import org.app.pipesdukan.ui.model.BaseResponse
import org.app.pipesdukan.ui.model.PostOfficeResponse
import org.app.pipesdukan.ui.model.PostalCodeResponse
import org.app.pipesdukan.ui.model.UpdateUserDetail
import org.app.pipesdukan.ui.model.User
import org.app.pipesdukan.ui.model.UserAddress
import org.app.pipesdukan.ui.model.UserAddressRequest
import org.app.pipesdukan.ui.model.UserProfileResponse
import timber.log.Timber

class EditProfileFragment : DaggerFragment(), View.OnClickListener {
    /**
     * Assigned in onAttach from the host activity; every handler shows or hides progress through
     * it, so it must be set before any observer fires.
     */
    private lateinit var progress: ProgressDisplay
    /**
     * Assigned only by PincodeSubmitListener just before fetchPostalCode and read when the lookup
     * result arrives; reading it before any pincode is submitted throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var pincodeString: String
    /**
     * One instance kept across lookups, so a field a later lookup does not assign, such as state,
     * fullAddress2, latitude or longitude, keeps its earlier value.
     */
    private val address: UserAddress = UserAddress()

    /****************************************************************************
     * Members required for Viewmodel to work.
     * */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Lazy so the injected factory is used only on first access in onViewCreated, after
     * DaggerFragment has injected the fragment during onAttach.
     */
    private val profileViewModel: ProfileViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(ProfileViewModel::class.java)
    }

    @Inject
    lateinit var preferenceHelper: PreferenceHelper

    /**
     * Empty marker; onAttach only checks that the host context implements it.
     */
    interface OnFragmentInteractionListener {
    }

    override fun onDestroyView() {

        super.onDestroyView()
    }

    override fun onDetach() {
        super.onDetach()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_edit_business_profile, container, false)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The listener check uses the context, while the ProgressDisplay check uses the activity;
        // either failure throws and aborts the attach.
        if (context !is OnFragmentInteractionListener) {
            throw RuntimeException(context.toString() + " must implement OnFragmentInteractionListener")
        }
        if(requireActivity() is ProgressDisplay){
            progress = requireActivity() as ProgressDisplay
        }else{
            throw RuntimeException(context.toString() + " must implement ProgressDisplay")
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val context = requireContext()
        val mColor = AppState.dpToPx(requireContext(), 20)
        val letterTileProvider = LetterTileProvider(context, mColor)
        // Starts the profile load whose states arrive through profileResult below.
        profileViewModel.refreshProfile(false)
        // Observing with viewLifecycleOwner removes these observers when the view is destroyed; a
        // new view gets the last value LiveData holds, so its handler runs again.
        profileViewModel.profileResult.observe(viewLifecycleOwner, Observer {
            it?.apply {
                handleUserProfileResponse(it.status, it.data, it.message)
            }
        })
        profileViewModel.updateResult.observe(viewLifecycleOwner, Observer {
            it?.apply {
                handleBaseResponse(it.status, it.data, it.message)
            }
        })
        profileViewModel.addressResult.observe(viewLifecycleOwner, Observer {
            it?.apply {
                handleUpdateResponse(it.status, it.data, it.message)
            }
        })
        profileViewModel.postalCodeResult.observe(viewLifecycleOwner, Observer {
            it?.apply {
                handlePostalCodeResponse(it.status, it.data, it.message)
            }
        })
        // onClick matches on R.id.ic_edit_address, so this id must be the same value for the
        // dialog to open.
        requireView().findViewById<ImageView>(ResourceIds.ic_edit_address).setOnClickListener(this)

    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            val param1 = it.getString(ARG_PARAM1)
            val param2 = it.getString(ARG_PARAM2)
        }
    }

    /**
     * Only the edit-address icon is handled; clicks from any other view are ignored.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.ic_edit_address -> {
                showPincodeDialog()
            }
        }
    }

    /**
     * Public entry for saving name, phone and email; nothing is sent unless all three pass
     * validation.
     */
    fun submitProfile() {
        validateAndUpdateProfile()
    }


    companion object {
        const val ARG_PARAM1 = "param1"
        const val ARG_PARAM2 = "param2"
    }

    private fun handleBaseResponse(
        status: Status?,
        response: BaseResponse?,
        message: String?
    ) {
        // A null status or any status other than these three does nothing, leaving progress as it
        // was.
        when (status) {
            Status.LOADING -> showLoading()
            Status.SUCCESS -> showBaseMessage(response)
            Status.ERROR -> showError(message)
            else -> {}
        }
    }

    private fun handlePostalCodeResponse(
        status: Status?,
        response: PostalCodeResponse?,
        message: String?
    ) {
        when (status) {
            Status.LOADING -> showLoading()
            Status.SUCCESS -> showPostalCodeResult(response)
            Status.ERROR -> showError(message)
            else -> {}
        }
    }

    private fun handleUserProfileResponse(
        status: Status?,
        response: UserProfileResponse?,
        message: String?
    ) {
        when (status) {
            Status.LOADING -> showLoading()
            Status.SUCCESS -> populateProfile(response)
            Status.ERROR -> showError(message)
            else -> {}
        }
    }

    private fun showBaseMessage(response: BaseResponse?) {
        progress.hideProgress()
        if (response != null) {
            // A null response only hides progress, with no toast.
            NetworkUtils.showToast(requireContext(),response.message!!)
        }
    }

    private fun showPostalCodeResult(response: PostalCodeResponse?) {
        progress.hideProgress()
        if (response != null) {
            // Logs the whole lookup response serialized with Gson before using it.
            Timber.i("pincodeResponse=>%s", com.google.gson.Gson().toJson(response).toString())
            fillAddressFromPostOffice(response)
        }
    }

    private fun populateProfile(response: UserProfileResponse?) {
        progress.hideProgress()
        if (response != null) {
            val profile: User? = response.user
            if (profile != null) {
                val et_name: EditText = requireView().findViewById<EditText>(ResourceIds.et_name)
                // The following lines fill the other fields the same way, and setSelection puts
                // the cursor after the last character of the name.
                et_name.setText(profile.name)
                (requireView().findViewById<EditText>(ResourceIds.et_name)).setSelection(profile.name!!.length)
                (requireView().findViewById<EditText>(ResourceIds.et_address)).setText(profile.address?.fulladdress1)
                (requireView().findViewById<EditText>(ResourceIds.et_phone_number)).setText(profile.contactNumber)
                (requireView().findViewById<EditText>(ResourceIds.et_email)).setText(profile.email)
                (requireView().findViewById<EditText>(ResourceIds.et_role)).setText(profile.userType)
            }
        }
    }


    private fun isValidEmail(target: CharSequence): Boolean {
        // An empty value fails before the regex runs; otherwise the whole text must match
        // Patterns.EMAIL_ADDRESS.
        return if (TextUtils.isEmpty(target)) {
            false
        } else {
            Patterns.EMAIL_ADDRESS.matcher(target).matches()
        }
    }


    private fun handleUpdateResponse(
        status: Status?,
        response: BaseResponse?,
        message: String?
    ) {
        when (status) {
            Status.LOADING -> showLoading()
            Status.SUCCESS -> showUpdateSuccess(response)
            Status.ERROR -> showError(message)
            else -> {}
        }
    }

    /**
     * The response body is ignored; what gets saved is this fragment's address object, not
     * anything returned by the server.
     */
    private fun showUpdateSuccess(response: BaseResponse?) {
        progress.hideProgress()
        val addToJson = AppState.addressToJson(address)
        preferenceHelper!!.userAddress  = addToJson
        // Finishing the host activity closes this screen after every successful address update.
        requireActivity().finish()

    }

    /**
     * Maps a postal lookup result onto the shared address, then immediately sends it as an address
     * update; its result arrives through addressResult.
     */
    private fun fillAddressFromPostOffice(response: PostalCodeResponse) {
        var city = ""
        var state = ""
        var country = ""
        var region = ""
        // Uses the last post office in the list. A null or empty postOffice list shows a toast
        // and returns.
        val postOfficeData: PostOfficeResponse = response.PostOffice?.lastOrNull() ?: run {
            NetworkUtils.showToast(requireContext(), getString(R.string.enter_valid_pincode))
            return
        }
        Timber.i("postOfficeData=>%s", com.google.gson.Gson().toJson(postOfficeData).toString())
        // City comes from the taluk, or the circle when there is no taluk
        if (postOfficeData.Taluk != null && !postOfficeData.Taluk!!.isEmpty()) {
            city = postOfficeData.Taluk!!
            // Assignments into address below happen only for non-empty values, but the locals keep
            // empty strings otherwise.
            address.city = city
        } else if (postOfficeData.Circle != null && !postOfficeData.Circle!!.isEmpty()) {
            city = postOfficeData.Circle!!
            address.city = city
        }
        // State and country are copied only when non-empty, so a missing value keeps the previous
        // lookup's state in address.
        if (postOfficeData.State != null && !postOfficeData.State!!.isEmpty()) {
            state = postOfficeData.State!!
            address.state = state
        }
        if (postOfficeData.Country != null && !postOfficeData.Country!!.isEmpty()) {
            country = postOfficeData.Country!!
            address.country = country
        }
        // Region comes from the district, or the division when there is no district
        if (postOfficeData.District != null && !postOfficeData.District!!.isEmpty()) {
            region = postOfficeData.District!!
            address.region = region
        } else if (postOfficeData.Division != null && !postOfficeData.Division!!.isEmpty()) {
            region = postOfficeData.Division!!
            address.region = region
        }
        // Overwrites the fields with the locals, so when both taluk and circle are empty the city
        // becomes an empty string rather than keeping its earlier value; region behaves the same.
        address.city = city
        address.region = region
        // Parts are joined with single spaces even when empty; city "A", region "", state "S",
        // country "C", pincode "123456" gives "A  S C 123456".
        val formattedAddress: String =
            "$city $region $state $country $pincodeString"
        address.fullAddress1 = formattedAddress
        // Set after the post office value, so the request always carries "India" as the country.
        address.country = "India"
        address.pinCode=pincodeString
        val addressRequest = buildAddressRequest()
        profileViewModel.updateAddress(addressRequest)
    }

    private fun showError(message: String?) {
        progress.hideProgress()
        // The server message is only logged; the user always sees the generic string.
        NetworkUtils.showToast(requireContext(), getString(R.string.something_went_wrong))
        Timber.d(message)

    }

 /**
  * Copies the shared address into the request shape; region is sent as district, and latitude and
  * longitude are whatever address already holds.
  */
 private fun buildAddressRequest(): UserAddressRequest {
val add= UserAddressRequest()
     add.fulladdress1=address.fullAddress1
     add!!.fulladdress2=address.fullAddress2
     add!!.district=address.region
     add!!.city=address.city
     add!!.state=address.state
     add!!.country=address.country
     add!!.pincode= address.pinCode
     add!!.latitude=address.latitude
     add!!.longitude=address.longitude
        return add
    }


    /**
     * The three checks run independently, so one call can show several toasts; the update is sent
     * only when all three flags end up true.
     */
    private fun validateAndUpdateProfile() {

        var name = false
        var phone_number = false
        var email = false
        val fm = UpdateUserDetail()
        if((requireView().findViewById<EditText>(ResourceIds.et_name)).text.isNullOrEmpty()) {
            NetworkUtils.showToast(requireContext(),"User name can not be empty.")
        }else {
            name = true
            fm.name =(requireView().findViewById<EditText>(ResourceIds.et_name)).getText().toString()
        }
        if((requireView().findViewById<EditText>(ResourceIds.et_phone_number)).text.isNullOrEmpty()) {
            NetworkUtils.showToast(requireContext(),"Mobile no can not be empty.")
        }else if(!PhoneNumberUtils.isGlobalPhoneNumber((requireView().findViewById<EditText>(ResourceIds.et_phone_number)).getText().toString())) {
            NetworkUtils.showToast(requireContext(),"Mobile no is not valid.")
        }else if ((requireView().findViewById<EditText>(ResourceIds.et_phone_number)).length() == 10) {
            phone_number = true
            fm.contactNumber = (requireView().findViewById<EditText>(ResourceIds.et_phone_number)).getText().toString()
        } else {
            NetworkUtils.showToast(requireContext(),"Mobile no must be 10 digit.")
        }
        if((requireView().findViewById<EditText>(ResourceIds.et_email)).text.isNullOrEmpty()) {NetworkUtils.showToast(requireContext(),"EmailId  can not be empty.")} else {
            // The trimmed text is not used; spaces around an email make the pattern match fail.
            if(isValidEmail((requireView().findViewById<EditText>(ResourceIds.et_email)).getText())) {
                email = true
                fm.email = (requireView().findViewById<EditText>(ResourceIds.et_email)).getText().toString()
            }else {
                NetworkUtils.showToast(requireContext(),"EmailId is not valid.")
            }
        }

        // userId and approved are set every time but sent only when validation passes.
        fm.userId = preferenceHelper!!.userId
        fm.approved = true
        if (name && phone_number && email ) {
            profileViewModel.updateUserDetail(fm)

        }
    }

    private fun showPincodeDialog() {
        // Reuses a display-name dialog layout, hiding its title and turning its et_name field into
        // the pincode input.
        val dialog = Dialog(requireContext())
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.enter_display_name_dialog)
        // Full-screen with a transparent background, and the keyboard shown as the dialog opens.
        dialog.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
        dialog.show()
        dialog.setCancelable(true)
        val tv_title = dialog.findViewById<View>(ResourceIds.textView27) as TextView
        tv_title.visibility = View.GONE
        val name = dialog.findViewById<View>(ResourceIds.et_name) as EditText
        name.hint = getString(R.string.enter_pincode)

        // Digits only, and the filter below caps entry at six characters.
        name.inputType=InputType.TYPE_CLASS_NUMBER
        name.setFilters(arrayOf<InputFilter>(InputFilter.LengthFilter(6)))


        val tv_btn_title = dialog.findViewById<View>(ResourceIds.textView3) as TextView
        tv_btn_title.text = getString(R.string.submit)

        // This view acts as the submit button for the pincode.
        val next_view = dialog.findViewById<View>(ResourceIds.next_view) as View

        next_view.setOnClickListener( PincodeSubmitListener(dialog, this))
    }

    /**
     * Holds the dialog and fragment so a submit can read the dialog's input and hand the pincode
     * back to the fragment.
     */
    private  class PincodeSubmitListener(private val dialog: Dialog,fragment: EditProfileFragment) : View.OnClickListener {
        private val fragment=fragment
        override fun onClick(v: View?) {

            val pinCode = (dialog.findViewById<View>(ResourceIds.et_name) as EditText).text.toString()


                // Trimmed length must be exactly six; with the numeric input type and
                // six-character filter, "12345" fails and shows the invalid-pincode toast while
                // the dialog stays open.
                if (pinCode.trim().length==6) {
                    fragment.pincodeString=pinCode.trim()
                    // Dismissed before the lookup starts; the result comes back through the
                    // postalCodeResult observer, which reads pincodeString.
                    dialog.dismiss()
                    fragment.profileViewModel.fetchPostalCode(fragment.pincodeString)
                } else NetworkUtils.showToast(fragment.requireContext(), fragment.getString(R.string.enter_valid_pincode))





        }
    }



    private fun showLoading() {
        // Stays visible until a SUCCESS or ERROR handler hides it.
        progress.showProgress()
        Timber.d("-----loading-----")
    }
}
