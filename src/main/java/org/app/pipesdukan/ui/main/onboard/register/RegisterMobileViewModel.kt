package org.app.pipesdukan.ui.main.onboard.register

import androidx.lifecycle.ViewModel
import androidx.lifecycle.j_2
import androidx.lifecycle.q_2
import n.l_2
import org.app.pipesdukan.data.remote.BaseApiCallback
import org.app.pipesdukan.repository.ApiRepositoryImpl
import org.app.pipesdukan.ui.model.OTPRequest
import org.app.pipesdukan.ui.model.RequestOtpModel
import org.app.pipesdukan.json.Resource
import org.app.pipesdukan.json.Status2
import p.a.a_2

class RegisterMobileViewModel(private val remoteRepository: ApiRepositoryImpl) : ViewModel(), j_2 {

    /**
     * LOADING carries null data and message, SUCCESS carries the body and message, and ERROR
     * carries null data and the error text.
     */
    val otpResult = q_2<Resource<RequestOtpModel?>>()

    fun requestOtp(isResend: Boolean, otpRequest: OTPRequest) {
        otpResult.a(Resource(Status2.LOADING, null, null))
        remoteRepository.requestOtp(isResend, otpRequest).a(object : BaseApiCallback<RequestOtpModel>() {
            override fun onSuccess(response: l_2<RequestOtpModel>, isSuccess: Boolean, message:String) {
                // A response with isSuccess false posts nothing, leaving the LOADING entry as the
                // latest value.
                if (isSuccess) {
                    otpResult.a(Resource(Status2.SUCCESS, response.a(), message))
                    a_2.a("RequestOTPResponseSuccess  :  -----------" + response.a().toString() + "-------------")
                }
            }

            override fun onError(isNetworkError: Boolean, error: String?) {
                otpResult.a(Resource(Status2.ERROR, null, error))
                a_2.a("RequestOTPResponseFailure  :  -----------" + error + "-------------")
            }
        })
    }
}
