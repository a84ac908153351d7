/*
 * Runs the profile screen's network calls, with one LiveData for each request type. Each public
 * method first sets LOADING on its LiveData, then enqueues an ApiRepositoryImpl call whose
 * BaseApiCallback replaces it with SUCCESS and the body, or ERROR and the message. Except for the
 * postal code lookup, every call reads the access token, and some read the user id, from
 * preferenceHelper. That field is injected after construction, so it must be set before those
 * methods run.
 */
package org.app.pipesdukan.ui.main.profile.userProfile

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import javax.inject.Inject
import retrofit2.Response
import org.app.pipesdukan.data.remote.BaseApiCallback
import org.app.pipesdukan.data.source.PreferenceHelper
import org.app.pipesdukan.repository.ApiRepositoryImpl
import org.app.pipesdukan.ui.model.BaseResponse
import org.app.pipesdukan.ui.model.PostalCodeResponse
import org.app.pipesdukan.ui.model.UpdateUserDetail
import org.app.pipesdukan.ui.model.UserAddressRequest
import org.app.pipesdukan.ui.model.UserProfileResponse
import org.app.pipesdukan.json.Resource
import org.app.pipesdukan.json.Status

/**
 * Each call posts LOADING, then the callback result, to its own LiveData. Assigning value is
 * allowed only on the main thread, so enqueue must deliver callbacks there.
 */
class ProfileViewModel @Inject constructor(
    private val remoteRepository: ApiRepositoryImpl
) : ViewModel(), LifecycleObserver {

    /**
     * Field-injected separately from the constructor. Reading it before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var preferenceHelper: PreferenceHelper


    /**
     * ProfileFragment observes this one; the other three have no observer in ProfileFragment.
     */
    val profileResult = MutableLiveData<Resource<UserProfileResponse>>()
    val updateResult = MutableLiveData<Resource<BaseResponse>>()
    val postalCodeResult = MutableLiveData<Resource<PostalCodeResponse>>()
    val addressResult = MutableLiveData<Resource<BaseResponse>>()



    /**
     * The only request that needs no access token, so it works without reading preferences.
     */
    fun fetchPostalCode(pincode: String) {
        postalCodeResult.value = Resource(Status.LOADING, null, null)
        remoteRepository.getPostalCodeDetails(pincode).enqueue(object :
                BaseApiCallback<PostalCodeResponse>() {
            override fun onSuccess(response: Response<PostalCodeResponse>, isSuccess: Boolean, message: String) {
                // body() is passed on as is and may be null, so observers should handle SUCCESS
                // with no data.
                postalCodeResult.value = Resource(
                        Status.SUCCESS,
                        response.body(), null
                )

            }
            override fun onError(isSuccess: Boolean, message: String) {
                postalCodeResult.value = Resource(Status.ERROR, null, message)
            }
        })
    }

    fun updateUserDetail(updateUserDetail: UpdateUserDetail) {
        updateResult.value = Resource(Status.LOADING, null, null)
        // The !! throws a NullPointerException before anything is enqueued if no token is stored,
        // leaving updateResult at LOADING.
        remoteRepository.updateUserDetail(preferenceHelper.getAccessToken()!!,updateUserDetail).enqueue(object :
            BaseApiCallback<BaseResponse>() {
                override fun onSuccess(response: Response<BaseResponse>, isSuccess: Boolean, message: String) {

                        updateResult.value = Resource(
                            Status.SUCCESS,
                            response.body(), null
                        )



                }

                override fun onError(isSuccess: Boolean, message: String) {
                    updateResult.value = Resource(Status.ERROR, null, message)
                }
            })
    }


    fun updateAddress(userAddressRequest: UserAddressRequest) {
        addressResult.value = Resource(Status.LOADING, null, null)

        // Needs both the token and the user id; a missing one throws here, after LOADING has
        // already been posted.
        remoteRepository.updateUserAddress(
                preferenceHelper.getAccessToken()!!,
                preferenceHelper.getUserId()!!,
                userAddressRequest
        ).enqueue(object : BaseApiCallback<BaseResponse>() {
            override fun onSuccess(response: Response<BaseResponse>, isSuccess: Boolean, message: String) {
                addressResult.value = Resource(
                        Status.SUCCESS,
                        response.body(), null
                )

            }

            override fun onError(isSuccess: Boolean, message: String) {
                addressResult.value = Resource(Status.ERROR, null, message)
            }
        })

    }


    fun refreshProfile(hitApi:Boolean) {



        profileResult.value = Resource(Status.LOADING, null, null)



        // hitApi and the empty string and four true flags go to the repository unchanged; their
        // effect is decided there.
        remoteRepository.getUserProfile(
            preferenceHelper.getAccessToken()!!,
            preferenceHelper.getUserId()!!,
            "",true,true,true,true,hitApi
        ).enqueue(object : BaseApiCallback<UserProfileResponse>() {
            override fun onSuccess(response: Response<UserProfileResponse>, isSuccess: Boolean, message: String) {
                if (isSuccess) {

                    // Unlike the other success paths, this passes the callback's message along
                    // with the body.
                    profileResult.value = Resource(
                        Status.SUCCESS,
                        response.body(), message
                    )


                }
            }

            // Observers get only the message text; ProfileFragment logs it instead of displaying
            // it.
            override fun onError(isSuccess: Boolean, message: String) {
                profileResult.value = Resource(Status.ERROR, null, message)
            }
        })


    }

}
