/*
 * Drives the business-type step: loadUserTypes fetches the available types and submitUserType
 * sends the chosen one. Each first posts LOADING to its own LiveData, then SUCCESS or ERROR from
 * the Retrofit callback, and screens observe userTypes and onboardResult through the getters. If a
 * response arrives with isSuccess false, no further value is posted, so that LiveData stays at
 * LOADING.
 */
package org.app.pipesdukan.ui.main.onboard.businessType

import androidx.lifecycle.ViewModel
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import retrofit2.Response
import org.app.pipesdukan.data.remote.BaseApiCallback
import org.app.pipesdukan.json.Resource
import org.app.pipesdukan.json.Status
import org.app.pipesdukan.repository.ApiRepositoryImpl
import org.app.pipesdukan.ui.model.OnBoardUserAddResponse
import org.app.pipesdukan.ui.model.UserTypeRequest
import org.app.pipesdukan.ui.model.UserTypesResponse
import timber.log.Timber
import com.google.gson.Gson

/**
 * Takes the repository in its constructor, so it must be built by a factory that passes one in.
 */
class BusinessTypeViewModel(private val remoteRepository: ApiRepositoryImpl) : ViewModel(),
    LifecycleObserver {

    private val userTypes = MutableLiveData<Resource<UserTypesResponse>>()
    private val onboardResult = MutableLiveData<Resource<OnBoardUserAddResponse>>()

    fun submitUserType(accessToken: String, userTypeRequest: UserTypeRequest) {
        // Serializes the full request with a new Gson instance on every call, only for the debug
        // log.
        Timber.d("userTypeRequest=>" + Gson().toJson(userTypeRequest))
        // LOADING is posted before enqueueing so the UI can show progress while the request is in
        // flight.
        onboardResult.postValue(
            Resource(
                Status.LOADING,
                null,
                null
            )
        )
        remoteRepository.addOnBoardUser(accessToken, userTypeRequest)
            .enqueue(object : BaseApiCallback<OnBoardUserAddResponse>() {
                override fun onSuccess(
                    response: Response<OnBoardUserAddResponse>,
                    isSuccess: Boolean,
                    message: String
                ) {
                    // Only a successful result replaces LOADING here; otherwise the body is just
                    // logged.
                    if (isSuccess) getOnboardResult().postValue(
                        Resource(
                            Status.SUCCESS,
                            response.body(),
                            message
                        )
                    )
                    Timber.d("-----------------${response.body()}---------------------------")

                }

                override fun onError(
                    isError: Boolean,
                    message: String
                ) {

                    // Error values have null data and carry the callback's message.
                    getOnboardResult().postValue(
                        Resource(
                            Status.ERROR,
                            null,
                            message
                        )
                    )
                    Timber.d("---------------------$message----------------------------")
                }
            })
    }

    fun getUserTypes(): MutableLiveData<Resource<UserTypesResponse>> {
        return userTypes
    }

    fun getOnboardResult(): MutableLiveData<Resource<OnBoardUserAddResponse>> {
        return onboardResult
    }

    /**
     * Fills the type list; unlike submitUserType, it sends no access token to the repository.
     */
    fun loadUserTypes() {
        userTypes.postValue(
            Resource(
                Status.LOADING,
                null,
                null
            )
        )
        remoteRepository.getUserTypes()
            .enqueue(object : BaseApiCallback<UserTypesResponse>() {
                override fun onSuccess(
                    response: Response<UserTypesResponse>,
                    isSuccess: Boolean,
                    message: String
                ) {
                    // The success log sits inside this branch, so an unsuccessful onSuccess leaves
                    // neither a log line nor a new value.
                    if (isSuccess) {
                        getUserTypes().postValue(
                            Resource(
                                Status.SUCCESS,
                                response.body(),
                                message
                            )
                        )
                        Timber.d("GetUserBusinessTypeSuccess  :  -----------${response.body()}-------------")
                    }
                }

                override fun onError(
                    isError: Boolean,
                    message: String
                ) {
                    getUserTypes().postValue(
                        Resource(
                            Status.ERROR,
                            null,
                            message
                        )
                    )
                    Timber.d("GetUserBusinessTypeFailure  :  -----------$message-------------")
                }
            })
    }
}
