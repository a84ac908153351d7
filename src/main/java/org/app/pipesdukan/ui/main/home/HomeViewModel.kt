package org.app.pipesdukan.ui.main.home

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import d.g.d.e_2
import n.l_2
import org.app.pipesdukan.data.remote.BaseApiCallback
import org.app.pipesdukan.data.source.PreferenceHelper
import org.app.pipesdukan.json.Resource
import org.app.pipesdukan.json.Status2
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
import p.a.a_2

/**
 * Each load method posts LOADING first, then SUCCESS or ERROR from its callback. setValue must run
 * on the main thread, so the callbacks have to be delivered there. preferenceHelper must be
 * assigned before any method that reads it, or lateinit access throws.
 */
class HomeViewModel(private val remoteRepository: ApiRepositoryImpl) : ViewModel(), LifecycleObserver {
    lateinit var
            preferenceHelper: PreferenceHelper
    val userProfile = MutableLiveData<Resource<UserProfileResponse?>>()
    val userPersonalize = MutableLiveData<Resource<UserPersonalizeResponse?>>()
    val forceUpdate = MutableLiveData<Resource<ForceUpdateResponse?>>()
    val productResult = MutableLiveData<Resource<ProductResultResponse?>>()
    val productTypes = MutableLiveData<List<ProductType>>()
    val userPosts = MutableLiveData<Resource<List<CreatePostResponse>?>>()
    val categoriesSubCategories = MutableLiveData<Resource<CategoriesSubCategoriesResponse>>()

    fun loadCategoriesSubCategories(pageNo: Int, pageSize: Int) {
        categoriesSubCategories.setValue(Resource(Status2.LOADING, null, null))
        // Requires a stored access token, because the !! assertion throws when it is null.
        remoteRepository.getCategories(preferenceHelper.accessToken!!, true, true, true, true, true,
            true, true, true, pageNo, pageSize).a(object  : BaseApiCallback<CategoriesSubCategoriesResponse>(){
            override fun onSuccess(response: l_2<CategoriesSubCategoriesResponse>, success: Boolean, message: String) {
                // Only a response flagged as successful is published.
                if (success){
                    categoriesSubCategories.setValue(Resource(Status2.SUCCESS, response.a(), message))

                    a_2.a("---- categoriesSubCategoriesResponse ----" + e_2().a(response.a()))
                    a_2.c("logs")
                }
            }
            override fun onError(success: Boolean, message: String?) {
                categoriesSubCategories.setValue(Resource(Status2.ERROR, null, message))
            }
        })
    }

    fun searchProducts(pageNo: Int, pageSize: Int, searchProductRequest: SearchProductRequest
    ) {
        productResult.setValue(Resource(Status2.LOADING, null, null))
        // Here pageSize is passed before pageNo, the reverse of the order used by getCategories
        // and getPosts.
        remoteRepository.searchProducts(preferenceHelper.accessToken!!, true, true, true, true,
            true, true, true, true, true, true, true, true, true, true,
            true, true, true, true, true, true, true, true, pageSize, pageNo,
            true, true, searchProductRequest).a(object : BaseApiCallback<ProductResultResponse>() {
            override fun onSuccess(response: l_2<ProductResultResponse>,
                success:   Boolean, message: String) {
                if (success){
                    productResult.setValue(Resource(Status2.SUCCESS, response.a(), message))
                }
            }

            override fun onError(success: Boolean, message: String?) {
                productResult.setValue(Resource(Status2.ERROR, null, message))
            }
        })
    }

    fun loadUserPersonalize(groupIdList: GroupIdList){
        userPersonalize.setValue(Resource(Status2.LOADING, null, null))
        // The token is passed without a null assertion, so this call does not throw when no token
        // is stored.
        remoteRepository.personalizeUser(preferenceHelper.accessToken, true, true, groupIdList).a(object : BaseApiCallback<UserPersonalizeResponse>() {
            override fun onSuccess(response: l_2<UserPersonalizeResponse>, success: Boolean, message: String) {
                if (success){
                    userPersonalize.setValue(Resource(Status2.SUCCESS, response.a(), message))
                }
            }
            override fun onError(success: Boolean, message: String?) {
                userPersonalize.setValue(Resource(Status2.ERROR, null, message))
            }
        })
    }

    fun loadUserPosts(pageNo: Int, pageSize: Int){
        userPosts.setValue(Resource(Status2.LOADING, null, null))
        // Requires a stored access token, because the !! assertion throws when it is null.
        remoteRepository.getPosts(preferenceHelper.accessToken!!,pageNo, pageSize).a(object : BaseApiCallback<List<CreatePostResponse>>() {
            override fun onSuccess( response: l_2<List<CreatePostResponse>>, success: Boolean, message: String) {
                if (success){
                    // The log line includes the whole post list.
                    userPosts.setValue(Resource(Status2.SUCCESS, response.a(), message))
                    a_2.a("GetUserPostSuccess  :  -----------" + response.a() + "-------------")
                }
            }
            override fun onError(success: Boolean, message: String?) {
                userPosts.setValue(Resource(Status2.ERROR, null, message))
                a_2.a("GetUserPostFailure  :  -----------" + message + "-------------")
            }
        })
    }

    /**
     * Posts no LOADING state and reads nothing from preferenceHelper, so it can run before
     * preferenceHelper is assigned.
     */
    fun fetchForceUpdate() {
        remoteRepository.checkForceUpdate(true).a(object : BaseApiCallback<ForceUpdateResponse>() {
            override fun onSuccess(response: l_2<ForceUpdateResponse>, success: Boolean, message: String) {
                if (success){
                    forceUpdate.setValue(Resource(Status2.SUCCESS, response.a(), message))
                    a_2.c("----------------" + "device data submitted successfully" + " -------------" + response.a() + "----------------")
                }
            }
            override fun onError(success: Boolean, message: String?) {
                forceUpdate.setValue(Resource(Status2.ERROR, null, message))
                a_2.c("----------------" + "Error in submitting device info" + " -------------" + message + "----------------")
            }

        })
    }

    fun fetchUserProfile(){
        userProfile.setValue(Resource(Status2.LOADING, null, null))
        // Needs both a stored access token and a stored userId; the !! assertions throw if either
        // is null. The empty string is passed through unchanged.
        remoteRepository.getUserProfile(preferenceHelper.accessToken!!, preferenceHelper.userId!!, "",
            true, true, true, true, false).a(object : BaseApiCallback<UserProfileResponse>() {
            override fun onSuccess(response: l_2<UserProfileResponse>, success: Boolean, message: String) {
                if (success){
                    userProfile.setValue(Resource(Status2.SUCCESS, response.a(), message))
                }
            }

            override fun onError(success: Boolean, message: String?) {
                userProfile.setValue(Resource(Status2.ERROR, null, message))
            }
        })
    }

}
