/*
 * Wraps the login flow's remote repository calls. Registration results are published to
 * registerUser's LiveData as Resource values that LoginFragment observes, while the network
 * subscription outcome is only logged.
 */
package org.app.pipesdukan.ui.main.onboard.login

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import org.app.pipesdukan.data.remote.BaseApiCallback
import org.app.pipesdukan.repository.ApiRepositoryImpl
import org.app.pipesdukan.ui.model.LoginResponse
import org.app.pipesdukan.ui.model.MyNetworkSubscriptionResponse
import org.app.pipesdukan.ui.model.RegisterRequest
import org.app.pipesdukan.ui.model.RegisterResponse
import org.app.pipesdukan.json.Resource
import org.app.pipesdukan.json.Status
import retrofit2.Response
import timber.log.Timber

class LoginViewModel(
        private val remoteRepository: ApiRepositoryImpl,
) : ViewModel(), LifecycleObserver {
    val loginLiveData = MutableLiveData<Resource<LoginResponse>>()
    val registerLiveData = MutableLiveData<Resource<RegisterResponse>>()

    /**
     * Neither outcome updates any LiveData, so callers get no result back from this call.
     */
    fun subscribeToMyNetwork(token: String, subscribeMap: MutableMap<String, String>) {
        remoteRepository.subscribeNetwork(token, subscribeMap).enqueue(object : BaseApiCallback<MyNetworkSubscriptionResponse>() {
            override fun onSuccess(response: Response<MyNetworkSubscriptionResponse>, success: Boolean, message: String) {
                if (success) {
                    Timber.d("SubscribeToMyNetworkSuccess  :  -----------" + response.body() + "-------------")
                }
            }

            override fun onError(success: Boolean, message: String?) {
                Timber.d("SubscribeToMyNetworkFailure  :  -----------" + message + "-------------")
            }
        })
    }

    fun registerUser(registerRequest: RegisterRequest) {
        // LOADING is posted before the request is queued, so observers show progress at once.
        // postValue lets the callbacks publish from any thread, and observers receive the latest
        // posted value.
        registerLiveData.postValue(Resource(Status.LOADING, null, null))
        remoteRepository.register(registerRequest).enqueue(object : BaseApiCallback<RegisterResponse>() {
            override fun onSuccess(response: Response<RegisterResponse>, success: Boolean, message: String) {
                // Only a true success flag posts SUCCESS with the response body; otherwise
                // onSuccess posts nothing.
                if (success) {
                    registerLiveData.postValue(Resource(Status.SUCCESS, response.body(), message))
                    Timber.d("RegisterUserWithEmailSuccess  :  -----------" + response.body() + "-------------")
                }
            }

            override fun onError(success: Boolean, message: String?) {
                // ERROR carries a null body and the callback's message, which LoginFragment then
                // shows in a toast.
                registerLiveData.postValue(Resource(Status.ERROR, null, message))
                Timber.d("RegisterUserWithEmailFailure  :  -----------" + message + "-------------")
            }
        })
    }
}
