/*
 * Sends the registration screen's OTP request and publishes its progress and outcome through
 * otpResult, which RegisterMobileFragment observes. Each call posts LOADING, enqueues the
 * repository request, then posts SUCCESS with the body or ERROR with the error text.
 */
package org.app.pipesdukan.ui.main.onboard.register

import androidx.lifecycle.ViewModel
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import retrofit2.Response
import org.app.pipesdukan.data.remote.BaseApiCallback
import org.app.pipesdukan.repository.ApiRepositoryImpl
import org.app.pipesdukan.ui.model.OTPRequest
import org.app.pipesdukan.ui.model.RequestOtpModel
import org.app.pipesdukan.json.Resource
import org.app.pipesdukan.json.Status
import timber.log.Timber

class RegisterMobileViewModel(private val remoteRepository: ApiRepositoryImpl) : ViewModel(), LifecycleObserver {

    /**
     * Keeps its last value, so a newly attached observer receives it again; the fragment compares
     * values by identity to avoid handling one twice.
     */
    val otpResult = MutableLiveData<Resource<RequestOtpModel?>>()

    fun requestOtp(isResend: Boolean, otpRequest: OTPRequest) {
        otpResult.postValue(Resource(Status.LOADING, null, null))
        remoteRepository.requestOtp(isResend, otpRequest).enqueue(object : BaseApiCallback<RequestOtpModel>() {
            override fun onSuccess(response: Response<RequestOtpModel>, isSuccess: Boolean, message:String) {
                // When isSuccess is false nothing is posted, and otpResult stays at LOADING.
                if (isSuccess) {
                    otpResult.postValue(Resource(Status.SUCCESS, response.body(), message))
                    Timber.d("RequestOTPResponseSuccess  :  -----------" + response.body().toString() + "-------------")
                }
            }

            override fun onError(isNetworkError: Boolean, error: String?) {
                // Only the error text is kept; isNetworkError is dropped before it reaches the
                // fragment.
                otpResult.postValue(Resource(Status.ERROR, null, error))
                Timber.d("RequestOTPResponseFailure  :  -----------" + error + "-------------")
            }
        })
    }
}
