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
import com.google.firebase.analytics.FirebaseAnalytics
import d.g.b.b.g.d_2
import d.g.b.b.g.e_2
import d.g.b.b.g.h_2
import kotlinx.android.synthetic.main.fragment_register_mobile.*
import org.app.pipesdukan.R
import org.app.pipesdukan.analytics.AnalyticsHelper
import org.app.pipesdukan.ui.model.OTPRequest
import org.app.pipesdukan.ui.model.RequestOtpModel
import org.app.pipesdukan.json.NetworkUtils
import org.app.pipesdukan.utils.ProgressDisplay
import org.app.pipesdukan.json.Status2
import p.a.a_2

class RegisterMobileFragment : e.c.h.e_2() {


    lateinit var viewModelFactory: ViewModelProvider.Factory
    private lateinit var progress: ProgressDisplay

    /**
     * Created on first access, so viewModelFactory must be assigned before onViewCreated; reading
     * the lateinit earlier throws.
     */
    private val registerMobileViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory)
                .get(RegisterMobileViewModel::class.java)
    }


    lateinit var firebaseAnalytics: FirebaseAnalytics

    override fun W() {
        super.W()
    }

    override fun X() {
        super.X()
    }

    /**
     * A null status matches no branch and is ignored.
     */
    private fun handleStatus(status: Status2?, model: RequestOtpModel?, message: String?) {
        when (status) {
            Status2.LOADING -> showLoading()
            Status2.SUCCESS -> showOtpScreen(model, message)
            Status2.ERROR -> showError(message)
        }
    }


    private fun showOtpScreen(model: RequestOtpModel?, message: String?) {
        progress.hideProgress()
        // With a null model or data the loader is still hidden, but no navigation happens.
        model?.data?.run {
            val bundle = Bundle().apply {
                putString("verifyId", valifyId)
                // Read from the field when the response arrives, not from the request, so edits
                // made while loading reach the next screen.
                putString("mobile", et_mobile.text.toString())
                putBoolean("isExist", isExists)
                putBoolean("isOnboard", isOnboard)
            }
            b.o.n_2.a(J()!!).a(R.id.OTPFragment, bundle)
            a_2.a(model.toString())
        }
    }

    private fun showError(message: String?) {
        progress.hideProgress()
        Toast.makeText(this.requireContext(), message, Toast.LENGTH_SHORT).show()
        a_2.a(message)
    }

    private fun showLoading() {
        progress.showProgress()
        a_2.a("-----loading-----")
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
        // A wrong host fails here at attach time, before any status callback needs it.
        if (context !is OnFragmentInteractionListener) {
            throw RuntimeException("$context must implement OnFragmentInteractionListener")
        }
        // progress must be set before any status is handled, because showLoading can run on the
        // first click.
        if (m0() is ProgressDisplay) {
            progress = m0() as ProgressDisplay
        } else {
            throw RuntimeException("$context must implement ProgressDisplay")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AnalyticsHelper.logUserEvent(firebaseAnalytics, "Register_screen", "", "")
        et_mobile.requestFocus()
        next_view.setOnClickListener {
            // Exactly 10 characters are required; the isNotEmpty test is implied by the length
            // test.
            if (et_mobile.text.isNotEmpty() && et_mobile.text.length == 10) {

                if (NetworkUtils.isNetworkAvailable(requireContext())) {
                    registerMobileViewModel.requestOtp(true, OTPRequest(mobile = et_mobile.text.toString(), key = "YOUR_APP_HASH"))
                    // Started on the click rather than on SUCCESS, so it runs even if the request
                    // later fails.
                    launchSmsRetriever()
                } else {
                    NetworkUtils.showNoInternetToast(requireContext())
                }

            } else {
                Toast.makeText(requireContext(), "Please Enter valid mobile no.", Toast.LENGTH_SHORT).show()
            }
        }

        // Registered once so repeated clicks do not stack observers
        registerMobileViewModel.otpResult.a(this, Observer {
            // A null value is skipped.
            it?.run { handleStatus(status, data, message) }
        })

    }

    interface OnFragmentInteractionListener

    override fun c(savedInstanceState: Bundle?) {
        super.c(savedInstanceState)
        n()?.let {
            it.getString("param1")
            it.getString("param2")
        }
    }

    private fun launchSmsRetriever() {
        val task: h_2<Void> = d.g.b.b.a.a.e.a_2.a(m0()).g()

        task.a(OnSmsSuccessListener)
        task.a(OnSmsFailureListener)
    }

    /**
     * Objects hold no fragment reference, so a pending task cannot keep the fragment alive.
     */
    private object OnSmsSuccessListener : e_2<Void> {
        override fun a(aVoid: Void?) {
        }
    }

    private object OnSmsFailureListener : d_2 {
        override fun a(e: Exception) {

        }
    }

    companion object
}
