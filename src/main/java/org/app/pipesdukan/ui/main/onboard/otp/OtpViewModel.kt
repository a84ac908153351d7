/*
 * Wraps the onboarding network calls for OTP request, OTP verification, login, FCM token update
 * and network subscription. Apart from the subscription call, each public method first posts a
 * LOADING Resource to its own LiveData. It then enqueues the matching ApiRepositoryImpl call and
 * later posts SUCCESS with the response body, or ERROR with the error text, from the callback.
 * Screens observe these fields to drive their UI. The methods share no state with one another, so
 * the code itself imposes no call order.
 */
package org.app.pipesdukan.ui.main.onboard.otp

import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData
import retrofit2.Response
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
import org.app.pipesdukan.json.Status
import timber.log.Timber

class OtpViewModel(private val remoteRepository: ApiRepositoryImpl) : ViewModel() {

    /**
     * Holds the verifyOtp outcome as a Resource that starts at LOADING, then becomes SUCCESS
     * carrying response.body() or ERROR carrying the error text; the payload type is nullable
     * because Retrofit's body() can be null.
     */
    val verifyOtpResult = MutableLiveData<Resource<VerifyOTPResponse?>>()
    val registerResult = MutableLiveData<Resource<RegisterResponse?>>()
    val loginResult = MutableLiveData<Resource<LoginResponse?>>()
    val fcmTokenResult = MutableLiveData<Resource<BaseResponse?>>()
    val requestOtpResult = MutableLiveData<Resource<RequestOtpModel?>>()


    /**
     * Posts nothing to any LiveData, so callers get no feedback; the outcome reaches only the
     * Timber log through MyNetworkSubscriptionCallback.
     */
    fun subscribeToMyNetwork(token: String, subscribeMap: Map<String, String>) {
       remoteRepository.subscribeNetwork(token, subscribeMap).enqueue(MyNetworkSubscriptionCallback())
    }


    /**
     * Declared as a nested class rather than an inner one, so it holds no reference to the view
     * model and cannot reach its LiveData fields; it can only log.
     */
    class MyNetworkSubscriptionCallback : BaseApiCallback<MyNetworkSubscriptionResponse>() {
        override fun onSuccess(response: Response<MyNetworkSubscriptionResponse>, isSuccess: Boolean, message: String) {
            // When isSuccess is false, onSuccess writes nothing at all, not even a log line.
            if (isSuccess) {
                Timber.d("SubscribeToMyNetworkSuccess  :  -----------" + response.body().toString() + "-------------")
            }
        }

        override fun onError(isNetworkError: Boolean, error: String?) {
            Timber.d("SubscribeToMyNetworkFailure  :  -----------" + error + "-------------")
        }
    }


     fun updateFcmToken(token: String?, fcmTokenUpdate: FcmTokenUpdate) {
        // LOADING is posted before the call is enqueued. Because postValue hands values to the
        // main thread, a very fast reply can replace LOADING before an observer sees it.
        fcmTokenResult.postValue(Resource(Status.LOADING, null, null))
        remoteRepository.updateFcmToken(token,fcmTokenUpdate).enqueue(object : BaseApiCallback<BaseResponse>() {
            override fun onSuccess(response: Response<BaseResponse>, isSuccess: Boolean, message:String) {
                // When isSuccess is false no value is posted, so fcmTokenResult stays at LOADING.
                if (isSuccess) {
                    fcmTokenResult.postValue(Resource(Status.SUCCESS, response.body(), message))
                    Timber.d("UpdateFcmTokenSuccess  :  -----------" + response.body().toString() + "-------------")
                }
            }

            override fun onError(isNetworkError: Boolean, error: String?) {
                // isNetworkError is not forwarded, so observers see only the error text and cannot
                // tell a connectivity failure from a server error.
                fcmTokenResult.postValue(Resource(Status.ERROR, null, error))
                Timber.d("UpdateFcmTokenFailure  :  -----------" + error + "-------------")
            }
        })
    }

    fun verifyLogin(loginRequest: LoginRequest) {
        // Same pattern as updateFcmToken: LOADING first, then one SUCCESS or ERROR value from the
        // callback.
        loginResult.postValue(Resource(Status.LOADING, null, null))
        remoteRepository.login(loginRequest).enqueue(object : BaseApiCallback<LoginResponse>() {
            override fun onSuccess(response: Response<LoginResponse>, isSuccess: Boolean, message:String) {
                if (isSuccess) {
                    loginResult.postValue(Resource(Status.SUCCESS, response.body(), message))
                    Timber.d("VerifyLoginSuccess  :  -----------" + response.body().toString() + "-------------")
                }
            }

            override fun onError(isNetworkError: Boolean, error: String?) {
                loginResult.postValue(Resource(Status.ERROR, null, error))
                Timber.d("VerifyLoginFailure  :  -----------" + error + "-------------")
            }
        })
    }


    fun verifyOtp(verifyOTPRequest: VerifyOTPRequest) {
        // Observers of verifyOtpResult get LOADING immediately and the server outcome later on the
        // main thread.
        verifyOtpResult.postValue(Resource(Status.LOADING, null, null))
        remoteRepository.verifyOtp(verifyOTPRequest).enqueue(object : BaseApiCallback<VerifyOTPResponse>() {
            override fun onSuccess(response: Response<VerifyOTPResponse>, isSuccess: Boolean, message:String) {
                if (isSuccess) {
                    verifyOtpResult.postValue(Resource(Status.SUCCESS, response.body(), message))
                    Timber.d("VerifyOTPSuccess  :  -----------" + response.body().toString() + "-------------")
                }
            }

            override fun onError(isNetworkError: Boolean, error: String?) {
                verifyOtpResult.postValue(Resource(Status.ERROR, null, error))
                Timber.d("VerifyOTPFailure  :  -----------" + error + "-------------")
            }
        })
    }


    fun requestOtp(isResend: Boolean, otpRequest: OTPRequest) {
        requestOtpResult.postValue(Resource(Status.LOADING, null, null))
        // isResend is passed straight to the repository; this class does not interpret it.
        remoteRepository.requestOtp(isResend, otpRequest).enqueue(object : BaseApiCallback<RequestOtpModel>() {
            override fun onSuccess(response: Response<RequestOtpModel>, isSuccess: Boolean, message:String) {
                if (isSuccess) {
                    requestOtpResult.postValue(Resource(Status.SUCCESS, response.body(), message))
                    Timber.d("RequestOTPResponseSuccess  :  -----------" + response.body().toString() + "-------------")
                }
            }

            override fun onError(isNetworkError: Boolean, error: String?) {
                requestOtpResult.postValue(Resource(Status.ERROR, null, error))
                Timber.d("RequestOTPResponseFailure  :  -----------" + error + "-------------")
            }
        })
    }
}
