/*
 * Holds the home screen's network results as LiveData fields, each filled by one load method.
 * Every method except fetchForceUpdate first publishes a LOADING Resource, then enqueues a
 * repository call. Its BaseApiCallback publishes SUCCESS with the response body when the success
 * flag is true, or ERROR with the message given to onError. fetchForceUpdate reads no preference
 * and publishes no LOADING state, so observers see only its outcome.
 */
package org.app.pipesdukan.ui.main.home

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import retrofit2.Response
import org.app.pipesdukan.data.remote.BaseApiCallback
import org.app.pipesdukan.data.source.PreferenceHelper
import org.app.pipesdukan.json.Resource
import org.app.pipesdukan.json.Status
import org.app.pipesdukan.repository.ApiRepositoryImpl
import org.app.pipesdukan.ui.model.CategoriesSubCategoriesResponse
import org.app.pipesdukan.ui.model.CreatePostResponse
import org.app.pipesdukan.ui.model.ForceUpdateResponse
import org.app.pipesdukan.ui.model.GroupIdList
import org.app.pipesdukan.ui.model.ProductResultResponse
import org.app.pipesdukan.ui.model.ProductType
import org.app.pipesdukan.ui.model.SearchProductRequest
import org.app.pipesdukan.ui.model.UserPersonalizeResponse
import org.app.pipesdukan.ui.model.UserProfileResponse
import timber.log.Timber
import com.google.gson.Gson

class HomeViewModel(private val remoteRepository: ApiRepositoryImpl) : ViewModel(), LifecycleObserver {
    /**
     * lateinit: reading it before assignment throws UninitializedPropertyAccessException, so it
     * must be set before any load method except fetchForceUpdate.
     */
    lateinit var
            preferenceHelper: PreferenceHelper
    /**
     * Overlapping requests on one field publish in whatever order their callbacks arrive.
     */
    val userProfile = MutableLiveData<Resource<UserProfileResponse?>>()
    val userPersonalize = MutableLiveData<Resource<UserPersonalizeResponse?>>()
    val forceUpdate = MutableLiveData<Resource<ForceUpdateResponse?>>()
    val productResult = MutableLiveData<Resource<ProductResultResponse?>>()
    val productTypes = MutableLiveData<List<ProductType>>()
    val userPosts = MutableLiveData<Resource<List<CreatePostResponse>?>>()
    val categoriesSubCategories = MutableLiveData<Resource<CategoriesSubCategoriesResponse>>()

    fun loadCategoriesSubCategories(pageNo: Int, pageSize: Int) {
        // LOADING is published before the token is read, so a null token throws
        // NullPointerException at the !! after observers have already seen LOADING.
        categoriesSubCategories.setValue(Resource(Status.LOADING, null, null))
        // The eight true flags are positional and must match the order of the repository method's
        // parameters, with pageNo and pageSize after them.
        remoteRepository.getCategories(preferenceHelper.getAccessToken()!!, true, true, true, true, true,
            true, true, true, pageNo, pageSize).enqueue(object  : BaseApiCallback<CategoriesSubCategoriesResponse>(){
            override fun onSuccess(response: Response<CategoriesSubCategoriesResponse>, success: Boolean, message: String) {
                // With a false success flag nothing is published, so the field keeps its LOADING
                // value.
                if (success){
                    categoriesSubCategories.setValue(Resource(Status.SUCCESS, response.body(), message))

                    // Serializes the whole body with a new Gson on each success, only for the
                    // debug log.
                    Timber.d("---- categoriesSubCategoriesResponse ----" + Gson().toJson(response.body()))
                    Timber.i("logs")
                }
            }
            override fun onError(success: Boolean, message: String?) {
                categoriesSubCategories.setValue(Resource(Status.ERROR, null, message))
            }
        })
    }

    fun searchProducts(pageNo: Int, pageSize: Int, searchProductRequest: SearchProductRequest
    ) {
        productResult.setValue(Resource(Status.LOADING, null, null))
        // Twenty-two true flags come before pageNo and pageSize, two more follow, then the request
        // body. All are positional, so adding or dropping one shifts every later argument.
        remoteRepository.searchProducts(preferenceHelper.getAccessToken()!!, true, true, true, true,
            true, true, true, true, true, true, true, true, true, true,
            true, true, true, true, true, true, true, true, pageNo, pageSize,
            true, true, searchProductRequest).enqueue(object : BaseApiCallback<ProductResultResponse>() {
            override fun onSuccess(response: Response<ProductResultResponse>,
                success:   Boolean, message: String) {
                if (success){
                    productResult.setValue(Resource(Status.SUCCESS, response.body(), message))
                }
            }

            override fun onError(success: Boolean, message: String?) {
                productResult.setValue(Resource(Status.ERROR, null, message))
            }
        })
    }

    fun loadUserPersonalize(groupIdList: GroupIdList){
        userPersonalize.setValue(Resource(Status.LOADING, null, null))
        // Unlike the other token-reading calls, the token is passed without !!, so a null token
        // reaches the repository instead of throwing here.
        remoteRepository.personalizeUser(preferenceHelper.getAccessToken(), true, true, groupIdList).enqueue(object : BaseApiCallback<UserPersonalizeResponse>() {
            override fun onSuccess(response: Response<UserPersonalizeResponse>, success: Boolean, message: String) {
                if (success){
                    userPersonalize.setValue(Resource(Status.SUCCESS, response.body(), message))
                }
            }
            override fun onError(success: Boolean, message: String?) {
                userPersonalize.setValue(Resource(Status.ERROR, null, message))
            }
        })
    }

    fun loadUserPosts(pageNo: Int, pageSize: Int){
        userPosts.setValue(Resource(Status.LOADING, null, null))
        remoteRepository.getPosts(preferenceHelper.getAccessToken()!!,pageNo, pageSize).enqueue(object : BaseApiCallback<List<CreatePostResponse>>() {
            override fun onSuccess( response: Response<List<CreatePostResponse>>, success: Boolean, message: String) {
                if (success){
                    userPosts.setValue(Resource(Status.SUCCESS, response.body(), message))
                    Timber.d("GetUserPostSuccess  :  -----------" + response.body() + "-------------")
                }
            }
            override fun onError(success: Boolean, message: String?) {
                userPosts.setValue(Resource(Status.ERROR, null, message))
                Timber.d("GetUserPostFailure  :  -----------" + message + "-------------")
            }
        })
    }

    fun fetchForceUpdate() {
        remoteRepository.checkForceUpdate(true).enqueue(object : BaseApiCallback<ForceUpdateResponse>() {
            override fun onSuccess(response: Response<ForceUpdateResponse>, success: Boolean, message: String) {
                if (success){
                    forceUpdate.setValue(Resource(Status.SUCCESS, response.body(), message))
                    Timber.i("----------------" + "device data submitted successfully" + " -------------" + response.body() + "----------------")
                }
            }
            override fun onError(success: Boolean, message: String?) {
                forceUpdate.setValue(Resource(Status.ERROR, null, message))
                Timber.i("----------------" + "Error in submitting device info" + " -------------" + message + "----------------")
            }

        })
    }

    fun fetchUserProfile(){
        userProfile.setValue(Resource(Status.LOADING, null, null))
        // Both the access token and the user id are asserted non-null, so either one missing
        // throws after LOADING is published. The flags end with a single false, and their order
        // must match the repository method.
        remoteRepository.getUserProfile(preferenceHelper.getAccessToken()!!, preferenceHelper.getUserId()!!, "",
            true, true, true, true, false).enqueue(object : BaseApiCallback<UserProfileResponse>() {
            override fun onSuccess(response: Response<UserProfileResponse>, success: Boolean, message: String) {
                if (success){
                    userProfile.setValue(Resource(Status.SUCCESS, response.body(), message))
                }
            }

            override fun onError(success: Boolean, message: String?) {
                userProfile.setValue(Resource(Status.ERROR, null, message))
            }
        })
    }

}
