/*
 * Sends device details to the server and only logs the outcome. registerDevice takes a call from
 * ApiRepositoryImpl and enqueues it, so it returns at once without a result. The
 * RegistrationCallback keeps the DeviceInfo only so the success log can print what was sent.
 */
package org.app.pipesdukan.ui.main.splash

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.ViewModel
import retrofit2.Response
import org.app.pipesdukan.data.remote.BaseApiCallback
import org.app.pipesdukan.repository.ApiRepositoryImpl
import org.app.pipesdukan.ui.model.BaseResponse
import org.app.pipesdukan.ui.model.DeviceInfo
import timber.log.Timber

class SplashViewModel(private val remoteRepository: ApiRepositoryImpl) : ViewModel(),
    LifecycleObserver {

    fun registerDevice(accessToken: String, deviceInfo: DeviceInfo) {
        remoteRepository.registerDevice(accessToken, deviceInfo).enqueue(RegistrationCallback(deviceInfo))
    }
    class RegistrationCallback(private val deviceInfo: DeviceInfo) :
        BaseApiCallback<BaseResponse>() {

        override fun onSuccess(
            response: Response<BaseResponse>,
            statusCode: Boolean,
            message: String
        ) {
            // A response reported as successful but with statusCode false logs nothing.
            if (statusCode) {
                Timber.i("----------------device data submitted successfully -------------$deviceInfo----------------")
            }
        }

        override fun onError(statusCode: Boolean, message: String) {
            Timber.i("----------------Error in submitting device info -------------$message----------------")
        }
    }

}
