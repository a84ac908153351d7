/*
 * Drives the OTP step of onboarding. It reads the mobile number and two flags from the fragment
 * arguments, then verifies a six-digit code that is either typed into a pin view or filled in from
 * an SMS broadcast. After that it logs the user in or navigates to the login screen. Every request
 * goes through OtpViewModel, and each LiveData result is routed by Status to a handler that shows
 * or hides the host activity's ProgressDisplay. A successful login stores the user fields in
 * PreferenceHelper, opens HomeActivity and sends the FCM token.
 */
package org.app.pipesdukan.ui.main.onboard.otp

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.Navigation
import com.goodiebag.pinview.Pinview
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.firebase.iid.FirebaseInstanceId
import dagger.android.support.DaggerFragment
import io.fabric.sdk.android.services.network.HttpRequest
import javax.inject.Inject
import org.app.pipesdukan.R
import org.app.pipesdukan.ResourceIds
import org.app.pipesdukan.data.source.PreferenceHelper
import org.app.pipesdukan.json.DialogHelper
import org.app.pipesdukan.json.KeyboardUtils
import org.app.pipesdukan.json.NetworkUtils
import org.app.pipesdukan.utils.ProgressDisplay
import org.app.pipesdukan.json.Status
import org.app.pipesdukan.ui.main.home.HomeActivity
import org.app.pipesdukan.ui.model.FcmTokenUpdate
import org.app.pipesdukan.ui.model.LoginRequest
import org.app.pipesdukan.ui.model.LoginResponse
import org.app.pipesdukan.ui.model.OTPRequest
import org.app.pipesdukan.ui.model.RegisterResponse
import org.app.pipesdukan.ui.model.RequestOtpModel
import org.app.pipesdukan.ui.model.VerifyOTPRequest
import org.app.pipesdukan.ui.model.VerifyOTPResponse
import org.app.pipesdukan.ui.receiver.SMSBroadcastReceiver
import timber.log.Timber

class OTPFragment : DaggerFragment(), SMSBroadcastReceiver.OtpListener {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var  preferenceHelper: PreferenceHelper

    /**
     * Assigned in onAttach from the host activity. Every result handler calls it, so it must be
     * set before any observer fires.
     */
    private lateinit var progress: ProgressDisplay

    /**
     * Built lazily on first access, so viewModelFactory has already been injected by
     * DaggerFragment when the view model is created.
     */
    private val otpViewModel: OtpViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(OtpViewModel::class.java)
    }

    private var smsReceiver: SMSBroadcastReceiver? = null
    /**
     * Counts every requestOtp call, whether from a resend tap or an automatic retry.
     * handleOtpRequestError stops retrying once this reaches 4.
     */
    private var resendAttempts = 0

    private var isExistingUser: Boolean = false
    private var isOnboard: Boolean = false
    private var fcmToken: String? = null

    private var mobile : String? = ""

    /**
     * Decremented before it is checked. Starting from 3, the first tap leaves 2 and resends, and
     * the second leaves 1 and resends. The third leaves 0, which shows the limit dialog and
     * disables the button.
     */
    var resendRequestsLeft = 3

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            it.getString("param1")
            it.getString("param2")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_ot, container, false)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host must implement both the empty marker interface below and ProgressDisplay.
        // Otherwise attaching fails with a RuntimeException.
        if (context !is OnFragmentInteractionListener) {
            throw RuntimeException("$context must implement OnFragmentInteractionListener")
        }

        if (requireActivity() is ProgressDisplay) {
            progress = requireActivity() as ProgressDisplay
        } else {
            throw RuntimeException("$context must implement ProgressDisplay")
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        // Registering here and the null check in onStart mean the first onStart does not register
        // a second receiver.
        registerSmsReceiver()

        smsReceiver?.setListener(this)
        val verifyId = arguments?.getString("verifyId")
        mobile = arguments?.getString("mobile")
        // The !! throws if the fragment has no arguments. A missing key reads as false, which
        // sends verification success to the login screen.
        isExistingUser = arguments?.getBoolean("isExist")!!
        isOnboard = arguments?.getBoolean("isOnboard")!!

        // Saved before verification, because onVerifyOtpSuccess and onRegisterSuccess build the
        // login password from the stored number.
        preferenceHelper.setMobileNo(mobile)
        // The token arrives asynchronously. If login succeeds before this listener runs, an empty
        // string is sent as the token.
        FirebaseInstanceId.getInstance().instanceId.addOnSuccessListener { fcmToken = it.token }
        // Shows only the first five digits. A number shorter than five characters throws here, and
        // a null number displays as "null".
        val mobileView = mobile?.substring(0, 5)

        val tvMobileView = requireView().findViewById(ResourceIds.tv_mobile_view) as TextView
        tvMobileView.text = "Please type verification code sent to +91 $mobileView XXXX"

        val pinview: Pinview = requireView().findViewById(ResourceIds.pinview)

        pinview.setPinViewEventListener(object : Pinview.PinViewEventListener {
            override fun onDataEntered(pinView: Pinview, fromUser: Boolean) {
                // Only a complete six-character entry triggers verification. Partial input is
                // ignored, and verifyId may be null if the argument was absent.
                if (pinView.value.length == 6) {
                    if (NetworkUtils.isNetworkAvailable(requireActivity())) {
                        otpViewModel.verifyOtp(VerifyOTPRequest(verifyId, pinView.value))
                    } else {
                        NetworkUtils.showNoInternetToast(requireContext())
                    }
                }
            }
        })

        // The observers are bound to viewLifecycleOwner, so results stop being delivered once the
        // view is destroyed.
        otpViewModel.verifyOtpResult.observe(
            viewLifecycleOwner
        ) { resource ->
            run {
                resource?.let {
                    handleVerifyOtpState(it.status, it.data, it.message)
                }
            }
        }

        otpViewModel.requestOtpResult.observe(
            viewLifecycleOwner
        ) { resource ->
            run {
                resource?.let {
                    handleRequestOtpState(it.status, it.data, it.message)
                }
            }
        }

        val resendOtpBtn = requireView().findViewById(ResourceIds.tv_resend_otp_btn) as TextView

        resendOtpBtn.setOnClickListener {
            if (context != null) {
                resendRequestsLeft--
                if (resendRequestsLeft > 0) {
                    requireView().findViewById<TextView>(ResourceIds.tv_resend_otp_btn).isEnabled =
                        true
                    // Clears the previous entry so the pin view waits for the new code.
                    requireView().findViewById<Pinview>(ResourceIds.pinview).value = ""
                    requestOtp(true) // For resend OTP request

                    NetworkUtils.showToast(
                        requireContext(),
                        "$resendRequestsLeft Resend OTP requests remaing."
                    )
                } else {
                    DialogHelper.showAlertDialog(
                        activity,
                        "Resend OTP limit exceeded",
                        "You have tried maximum request,Please try later or try for other mobile number."
                    )
                    requireView().findViewById<TextView>(ResourceIds.tv_resend_otp_btn).isEnabled =
                        false
                }
            }
        }

        otpViewModel.registerResult.observe(viewLifecycleOwner) { resource ->
            resource?.let {
                handleRegisterState(it.status, it.data, it.message)
            }
        }

        otpViewModel.loginResult.observe(viewLifecycleOwner) { resource ->
            resource?.let {
                handleLoginState(it.status, it.data, it.message)
            }
        }

        val ivBackOtp: ImageView = requireView().findViewById(ResourceIds.iv_back_btn_otp)

        ivBackOtp.setOnClickListener {
            requireActivity().onBackPressed()
        }
    }

    companion object


    /**
     * The LOADING, SUCCESS and ERROR results each map to one handler, and any other status is
     * ignored. The other three handlers follow the same pattern.
     */
    private fun handleVerifyOtpState(
        status: Status, otpResponse: VerifyOTPResponse?, errorMessage: String?
    ) {
        when (status) {
            Status.LOADING -> showLoading()
            Status.SUCCESS -> onVerifyOtpSuccess(otpResponse)
            Status.ERROR -> showToast(errorMessage)
            else -> {}
        }
    }

    private fun handleRequestOtpState(
        status: Status, otpResponse: RequestOtpModel?, errorMessage: String?
    ) {
        when (status) {
            Status.LOADING -> showLoading()
            Status.SUCCESS -> onRequestOtpSuccess(otpResponse)
            // Unlike the other handlers, a failed OTP request is retried automatically instead of
            // just being reported.
            Status.ERROR -> handleOtpRequestError(errorMessage)
            else -> {}
        }
    }

    private fun handleRegisterState(
        status: Status, response: RegisterResponse?, errorMessage: String?
    ) {
        when (status) {
            Status.LOADING -> showLoading()
            Status.SUCCESS -> onRegisterSuccess(response)
            // Shows a fixed string resource, not the server's message.
            Status.ERROR -> showGenericError(errorMessage)
            else -> {}
        }
    }

    private fun handleLoginState(
        status: Status, response: LoginResponse?, errorMessage: String?
    ) {

        when (status) {
            Status.LOADING -> showLoading()
            Status.SUCCESS -> onLoginSuccess(response)
            Status.ERROR -> showToast(errorMessage)
            else -> {}
        }
    }

    private fun onLoginSuccess(response: LoginResponse?) {
        progress.hideProgress()
        // Only the first user in the list is read. An empty list throws IndexOutOfBoundsException.
        response?.userLogInStatus?.let { users ->
            preferenceHelper.setUserName(users[0].user_name)
            preferenceHelper.setUserId(users[0].user_userId)
            preferenceHelper.setUserType(users[0].userType)
            preferenceHelper.setAccessToken(users[0].user_accessToken)
            preferenceHelper.setUserEmail(users[0].user_email)
        }

        val intent = Intent(requireActivity(), HomeActivity::class.java)
        // Clears the task so that back navigation from HomeActivity cannot return to onboarding.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
        // These calls run after startActivity and read the token and id just stored. The !! throws
        // if the response carried no user list and nothing was stored before.
        otpViewModel.updateFcmToken(
            preferenceHelper.getAccessToken()!!,
            FcmTokenUpdate(preferenceHelper.getUserId()!!, fcmToken ?: "")
        )

        val inpData = mutableMapOf("id" to preferenceHelper.getUserId()!!)
        otpViewModel.subscribeToMyNetwork(
            preferenceHelper.getAccessToken()!!, inpData
        )
    }
    private fun onRegisterSuccess(response: RegisterResponse?) {
        progress.hideProgress()
        // The login password is the Base64 encoding of the stored mobile number.
        val usrPass = HttpRequest.Base64.encodeBytes(preferenceHelper.getMobileNo()?.toByteArray())
        response?.let {
            preferenceHelper.setAccessToken(it.accessToken)
            preferenceHelper.setUserId(it.userId)
            // An onboarded user is logged in with the stored email; otherwise the user is sent to
            // the login screen.
            if (it.isUserOnboarded) {
                otpViewModel.verifyLogin(
                    LoginRequest(preferenceHelper.getUserEmail(), preferenceHelper.getMobileNo(), usrPass)
                )
            } else {
                Navigation.findNavController(view!!).navigate(R.id.loginFragment)
            }

        }
    }

    private fun onRequestOtpSuccess(response: RequestOtpModel?) {
        progress.hideProgress()
    }


    private fun onVerifyOtpSuccess(response: VerifyOTPResponse?) {
        progress.hideProgress()
        val usrPass = HttpRequest.Base64.encodeBytes(preferenceHelper.getMobileNo()?.toByteArray())
        // Only an existing, onboarded user is logged in directly, with an empty email and the
        // mobile number. Every other combination of the two flags navigates to loginFragment.
        if (isExistingUser) {
            if(isOnboard){
                otpViewModel.verifyLogin(
                    LoginRequest("", mobile, usrPass)
                )
            }else{
                Navigation.findNavController(view!!).navigate(R.id.loginFragment)
            }
    } else {
        Navigation.findNavController(view!!).navigate(R.id.loginFragment)
    }
        Timber.i("$response")
    }

    private fun requestOtp(isResend: Boolean) {
        // The isResend flag does not affect the request; the view model always receives true.
        resendAttempts++

        otpViewModel.requestOtp(true, OTPRequest(mobile))
    }

    private fun showGenericError(errorMessage: String?) {
        progress.hideProgress()
        NetworkUtils.showToast(
            requireContext(), getString(R.string.something_went_wrong)
        )
    }

    private fun showToast(simpleMessage: String?) {
        progress.hideProgress()
        Toast.makeText(
            requireContext(), simpleMessage, Toast.LENGTH_SHORT
        ).show()
        Timber.i(simpleMessage)
    }


    private fun handleOtpRequestError(errorMessage: String?) {
        progress.hideProgress()
        // Example: after one resend tap the count is 1. Errors then retry at 1, 2 and 3, each
        // retry raising the count, and the error at 4 shows the server message.
        if (resendAttempts < 4) {
            NetworkUtils.showToast(requireContext(), "OTP resend!")
            requestOtp(false)
        } else {
            // The !! throws if the error arrives without a message.
            NetworkUtils.showToast(requireContext(), errorMessage!!)
        }
    }


    private fun showLoading() {
        progress.showProgress()
        Timber.i("-----loading-----")
    }


    private fun registerSmsReceiver() {
        val intentFilter = IntentFilter()
        intentFilter.addAction(SmsRetriever.SMS_RETRIEVED_ACTION)
        smsReceiver = SMSBroadcastReceiver()
        // The receiver only listens for SmsRetriever.SMS_RETRIEVED_ACTION, and this is the only
        // place that creates it.
        smsReceiver?.let { requireContext().registerReceiver(it, intentFilter) }
    }


    override fun onOtpReceived(otp: String) {
        // The view is checked because the broadcast can arrive after the view is gone. The code is
        // written into the pin view whose listener verifies six-digit entries.
        if (view
                ?.findViewById<Pinview>(ResourceIds.pinview) != null && otp.isNotEmpty()
        ) {
            Timber.i("OTPFragment ---------------------------OTP received----------------------------------")
            requireView().findViewById<Pinview>(ResourceIds.pinview).value = otp
        }
    }

    override fun onTimeout() {
        NetworkUtils.showToast(
            requireContext(), "OTP timeout"
        )
    }

    override fun onStart() {
        super.onStart()
        // After onStop has nulled the receiver, a new one is created and its listener re-attached.
        if (smsReceiver == null) {
            registerSmsReceiver()
            smsReceiver?.setListener(this)
        }
    }

    override fun onStop() {
        super.onStop()
        // Unregistering and nulling the field keep registration paired with onStart, so a receiver
        // is never unregistered twice.
        smsReceiver?.let { requireContext().unregisterReceiver(it) }
        smsReceiver = null
    }

    override fun onDestroyView() {

        super.onDestroyView()
    }

    override fun onDestroy() {

        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()

        // Hides the soft keyboard left open by the pin view when the fragment pauses.
        KeyboardUtils.hideKeyboard(requireActivity())
    }

    /**
     * An empty interface that onAttach requires the host context to implement.
     */
    interface OnFragmentInteractionListener

}
