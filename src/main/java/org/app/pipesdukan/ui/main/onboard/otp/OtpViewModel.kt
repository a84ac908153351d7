package org.app.pipesdukan.ui.main.onboard.otp

import androidx.lifecycle.ViewModel
import androidx.lifecycle.q_2
import n.l_2
import org.app.pipesdukan.data.remote.BaseApiCallback
import org.app.pipesdukan.repository.ApiRepositoryImpl
import org.app.pipesdukan.ui.model.BaseResponse
import org.app.pipesdukan.ui.model.FcmTokenUpdate
import org.app.pipesdukan.ui.model.LoginRequest
import org.app.pipesdukan.ui.model.LoginResponse
import org.app.pipesdukan.ui.model.MyNetworkSubscriptionResponse
import org.app.pipesdukan.ui.model.OTPRequest
import org.app.pipesdukan.ui.model.RegisterResponse
import org.app.pipesdukan.ui.model.RequestOtpModel
import org.app.pipesdukan.ui.model.VerifyOTPRequest
import org.app.pipesdukan.ui.model.VerifyOTPResponse
import org.app.pipesdukan.json.Resource
import org.app.pipesdukan.json.Status2
import p.a.a_2

/**
 * Requests post LOADING before the repository call so observers can show progress before any
 * callback runs.
 */
class OtpViewModel(private val remoteRepository: ApiRepositoryImpl) : ViewModel() {

    /**
     * Data is nullable because LOADING and ERROR entries always carry null data.
     */
    val verifyOtpResult = q_2<Resource<VerifyOTPResponse?>>()
    val registerResult = q_2<Resource<RegisterResponse?>>()
    val loginResult = q_2<Resource<LoginResponse?>>()
    val fcmTokenResult = q_2<Resource<BaseResponse?>>()
    val requestOtpResult = q_2<Resource<RequestOtpModel?>>()


    /**
     * The outcome is only logged; no result field is exposed, so callers cannot observe success or
     * failure of this call.
     */
    fun subscribeToMyNetwork(token: String, subscribeMap: Map<String, String>) {
       remoteRepository.subscribeNetwork(token, subscribeMap).a(MyNetworkSubscriptionCallback())
    }


    /**
     * Nested rather than inner, so the callback keeps no reference to the view model while the
     * call is in flight.
     */
    class MyNetworkSubscriptionCallback : BaseApiCallback<MyNetworkSubscriptionResponse>() {
        override fun onSuccess(response: l_2<MyNetworkSubscriptionResponse>, isSuccess: Boolean, message: String) {
            if (isSuccess) {
                a_2.a("SubscribeToMyNetworkSuccess  :  -----------" + response.a().toString() + "-------------")
            }
        }

        /**
         * isNetworkError is ignored; network and server failures are logged the same way.
         */
        override fun onError(isNetworkError: Boolean, error: String?) {
            a_2.a("SubscribeToMyNetworkFailure  :  -----------" + error + "-------------")
        }
    }


     fun updateFcmToken(token: String?, fcmTokenUpdate: FcmTokenUpdate) {
        loginResult.a(Resource(Status2.LOADING, null, null))
        remoteRepository.updateFcmToken(token,fcmTokenUpdate).a(object : BaseApiCallback<BaseResponse>() {
            override fun onSuccess(response: l_2<BaseResponse>, isSuccess: Boolean, message:String) {
                if (isSuccess) {
                    fcmTokenResult.a(Resource(Status2.SUCCESS, response.a(), message))
                    a_2.a("UpdateFcmTokenSuccess  :  -----------" + response.a().toString() + "-------------")
                }
            }

            // Both failure kinds map to ERROR with the error text as message; isNetworkError is
            // not passed on.
            override fun onError(isNetworkError: Boolean, error: String?) {
                fcmTokenResult.a(Resource(Status2.ERROR, null, error))
                a_2.a("UpdateFcmTokenFailure  :  -----------" + error + "-------------")
            }
        })
    }

    fun verifyLogin(loginRequest: LoginRequest) {
        loginResult.a(Resource(Status2.LOADING, null, null))
        remoteRepository.login(loginRequest).a(object : BaseApiCallback<LoginResponse>() {
            override fun onSuccess(response: l_2<LoginResponse>, isSuccess: Boolean, message:String) {
                // When isSuccess is false nothing is posted, so the latest value stays the LOADING
                // entry.
                if (isSuccess) {
                    loginResult.a(Resource(Status2.SUCCESS, response.a(), message))
                    a_2.a("VerifyLoginSuccess  :  -----------" + response.a().toString() + "-------------")
                }
            }

            override fun onError(isNetworkError: Boolean, error: String?) {
                loginResult.a(Resource(Status2.ERROR, null, error))
                a_2.a("VerifyLoginFailure  :  -----------" + error + "-------------")
            }
        })
    }


    fun verifyOtp(verifyOTPRequest: VerifyOTPRequest) {
        // Posted before the call, so progress can be shown before the callback runs.
        verifyOtpResult.a(Resource(Status2.LOADING, null, null))
        remoteRepository.verifyOtp(verifyOTPRequest).a(object : BaseApiCallback<VerifyOTPResponse>() {
            override fun onSuccess(response: l_2<VerifyOTPResponse>, isSuccess: Boolean, message:String) {
                // A response with isSuccess false posts nothing here, leaving LOADING as the
                // latest value.
                if (isSuccess) {
                    verifyOtpResult.a(Resource(Status2.SUCCESS, response.a(), message))
                    a_2.a("VerifyOTPSuccess  :  -----------" + response.a().toString() + "-------------")
                }
            }

            override fun onError(isNetworkError: Boolean, error: String?) {
                verifyOtpResult.a(Resource(Status2.ERROR, null, error))
                a_2.a("VerifyOTPFailure  :  -----------" + error + "-------------")
            }
        })
    }


    /**
     * isResend is passed straight to the repository; this class does not track earlier requests.
     */
    fun requestOtp(isResend: Boolean, otpRequest: OTPRequest) {
        requestOtpResult.a(Resource(Status2.LOADING, null, null))
        remoteRepository.requestOtp(isResend, otpRequest).a(object : BaseApiCallback<RequestOtpModel>() {
            override fun onSuccess(response: l_2<RequestOtpModel>, isSuccess: Boolean, message:String) {
                if (isSuccess) {
                    requestOtpResult.a(Resource(Status2.SUCCESS, response.a(), message))
                    a_2.a("RequestOTPResponseSuccess  :  -----------" + response.a().toString() + "-------------")
                }
            }

            override fun onError(isNetworkError: Boolean, error: String?) {
                requestOtpResult.a(Resource(Status2.ERROR, null, error))
                a_2.a("RequestOTPResponseFailure  :  -----------" + error + "-------------")
            }
        })
    }
}
