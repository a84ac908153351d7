/*
 * Collects a mobile number, asks RegisterMobileViewModel to send an OTP to it and, once the
 * request succeeds, navigates to the OTP screen with the verification details. The click handler
 * validates the number and checks connectivity before calling requestOtp and starting the SMS
 * Retriever. The result comes back through the view model's otpResult LiveData, which the view
 * observes and routes through handleStatus to the loading, success or error handler. The host
 * activity must implement both OnFragmentInteractionListener and ProgressDisplay. viewModelFactory
 * and firebaseAnalytics must be assigned before the view is created.
 */
package org.app.pipesdukan.ui.main.onboard.register

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.Navigation
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import dagger.android.support.DaggerFragment
import kotlinx.android.synthetic.main.fragment_register_mobile.*
import org.app.pipesdukan.R
import org.app.pipesdukan.analytics.AnalyticsHelper
import org.app.pipesdukan.ui.model.OTPRequest
import org.app.pipesdukan.ui.model.RequestOtpModel
import org.app.pipesdukan.json.NetworkUtils
import org.app.pipesdukan.utils.ProgressDisplay
import org.app.pipesdukan.json.Status
import timber.log.Timber

class RegisterMobileFragment : DaggerFragment() {


    /**
     * Read on the first access of registerMobileViewModel, which happens in onViewCreated, so it
     * must be assigned before then or the lateinit access throws.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private lateinit var progress: ProgressDisplay
    /**
     * Set just before requestOtp, so showOtpScreen passes on the number that was actually
     * submitted even if the text field changes while the request is in flight.
     */
    private var requestedMobile: String? = null
    /**
     * Last Resource handed to handleStatus, compared by identity. It lives on the fragment rather
     * than the view, so it survives when the view is destroyed and recreated, for example on
     * returning from the OTP screen. The SUCCESS value that LiveData replays to the new observer
     * then matches it and does not navigate a second time.
     */
    private var handledResult: Any? = null

    /**
     * Built on first use and scoped to this fragment, so the same instance and its last otpResult
     * value persist across view recreation.
     */
    private val registerMobileViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory)
                .get(RegisterMobileViewModel::class.java)
    }


    lateinit var firebaseAnalytics: FirebaseAnalytics

    override fun onResume() {
        super.onResume()
    }

    override fun onStart() {
        super.onStart()
    }

    private fun handleStatus(status: Status?, model: RequestOtpModel?, message: String?) {
        // A null status falls to the else branch and is ignored.
        when (status) {
            Status.LOADING -> showLoading()
            Status.SUCCESS -> showOtpScreen(model, message)
            Status.ERROR -> showError(message)
            else -> {}
        }
    }


    private fun showOtpScreen(model: RequestOtpModel?, message: String?) {
        progress.hideProgress()
        // If the body or its data is null, no navigation happens; only the progress indicator is
        // hidden.
        model?.data?.run {
            val bundle = Bundle().apply {
                putString("verifyId", valifyId)
                // Taken from the request, so the next screen gets the number the code was sent to.
                putString("mobile", requestedMobile)
                putBoolean("isExist", isExists)
                putBoolean("isOnboard", isOnboard)
            }
            Navigation.findNavController(view!!).navigate(R.id.OTPFragment, bundle)
            Timber.d(model.toString())
        }
    }

    private fun showError(message: String?) {
        progress.hideProgress()
        // Shows whatever ERROR text the view model posted, which may be null.
        Toast.makeText(this.requireContext(), message, Toast.LENGTH_SHORT).show()
        Timber.d(message)
    }

    private fun showLoading() {
        progress.showProgress()
        Timber.d("-----loading-----")
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_register_mobile, container, false)
    }


    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throwing here fails at attach time rather than later, when progress is first used.
        if (context !is OnFragmentInteractionListener) {
            throw RuntimeException("$context must implement OnFragmentInteractionListener")
        }
        if (requireActivity() is ProgressDisplay) {
            // progress has to be set here because every status handler calls it. onAttach always
            // runs before onViewCreated registers the observer.
            progress = requireActivity() as ProgressDisplay
        } else {
            throw RuntimeException("$context must implement ProgressDisplay")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AnalyticsHelper.logUserEvent(firebaseAnalytics, "Register_screen", "", "")
        et_mobile.requestFocus()
        next_view.setOnClickListener {
            // Accepts exactly ten characters: "9876543210" passes, while "98765" or an empty field
            // shows the invalid-number toast. No other format check is made here.
            if (et_mobile.text.isNotEmpty() && et_mobile.text.length == 10) {

                // When offline, no request is sent and requestedMobile keeps its previous value.
                if (NetworkUtils.isNetworkAvailable(requireContext())) {
                    requestedMobile = et_mobile.text.toString()
                    registerMobileViewModel.requestOtp(true, OTPRequest(mobile = requestedMobile!!, message = "YOUR_APP_HASH"))
                    // The retriever starts right after the request is enqueued, without waiting
                    // for the server's reply.
                    launchSmsRetriever()
                } else {
                    NetworkUtils.showNoInternetToast(requireContext())
                }

            } else {
                Toast.makeText(requireContext(), "Please Enter valid mobile no.", Toast.LENGTH_SHORT).show()
            }
        }

        // Registered once so repeated clicks do not stack observers
        registerMobileViewModel.otpResult.observe(viewLifecycleOwner, Observer {
            // A null value, or one already handled by an earlier view, is skipped.
            if (it === handledResult) return@Observer
            handledResult = it
            it?.run { handleStatus(status, data, message) }
        })

    }

    interface OnFragmentInteractionListener

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            it.getString("param1")
            it.getString("param2")
        }
    }

    private fun launchSmsRetriever() {
        // The hosting activity serves as the Play services client context; the returned task
        // reports only whether listening started, not the SMS itself.
        val task: Task<Void> = SmsRetriever.getClient(requireActivity()).startSmsRetriever()

        task.addOnSuccessListener(OnSmsSuccessListener)
        task.addOnFailureListener(OnSmsFailureListener)
    }

    private object OnSmsSuccessListener : OnSuccessListener<Void> {
        override fun onSuccess(aVoid: Void?) {
        }
    }

    private object OnSmsFailureListener : OnFailureListener {
        override fun onFailure(e: Exception) {

        }
    }

    companion object
}
