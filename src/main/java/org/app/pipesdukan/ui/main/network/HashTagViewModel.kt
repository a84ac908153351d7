/*
 * Loads hashtag suggestions and network users for the current user and follows or unfollows
 * hashtags through the remote repository. Each public method follows the same steps: post LOADING
 * to its own LiveData, read the access token from preferenceHelper, enqueue the call, then post
 * SUCCESS with the body or ERROR with the message. Each operation has its own LiveData, so screens
 * observe only the results they care about. preferenceHelper must be assigned before any method is
 * called.
 */
package org.app.pipesdukan.ui.main.network

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import org.app.pipesdukan.data.remote.BaseApiCallback
import org.app.pipesdukan.data.source.PreferenceHelper
import org.app.pipesdukan.repository.ApiRepositoryImpl
import org.app.pipesdukan.ui.model.BaseResponse
import org.app.pipesdukan.ui.model.HashtagFollowResponse
import org.app.pipesdukan.ui.model.Hashtags
import org.app.pipesdukan.ui.model.NetworkUserResponse
import org.app.pipesdukan.json.Resource
import org.app.pipesdukan.json.Status
import retrofit2.Response
import timber.log.Timber

class HashTagViewModel(private val remoteRepository: ApiRepositoryImpl) : ViewModel(), LifecycleObserver {

    /**
     * A lateinit field, so it is read by every request method and any call made before it is
     * assigned throws.
     */
    lateinit var preferenceHelper: PreferenceHelper
    /**
     * Holds one page of suggestions; a new page replaces the previous value instead of being
     * appended to it.
     */
    val hashtagsData = MutableLiveData<Resource<List<Hashtags>>>()
    val networkUserData = MutableLiveData<Resource<NetworkUserResponse>>()
    val followHashtagData = MutableLiveData<Resource<HashtagFollowResponse>>()
    val hashtagActionData = MutableLiveData<Resource<BaseResponse>>()

    fun loadHashtagSuggestions(pageNo: Int, itemCount: Int) {
        // postValue works from any thread, but values posted before the main thread handles them
        // are merged, so an observer may get SUCCESS without having seen LOADING.
        hashtagsData.postValue(Resource(Status.LOADING, null, null))
        // A stored access token is required; the token is fetched again on every call.
        val userToken = preferenceHelper.getAccessToken()!!
        // pageNo and itemCount go to the repository unchanged.
        remoteRepository.getHashtags(userToken, pageNo, itemCount).enqueue(object : BaseApiCallback<List<Hashtags>>() {
            override fun onSuccess(response: Response<List<Hashtags>>, isSuccessful: Boolean, message: String) {
                if (isSuccessful) {
                    hashtagsData.postValue(Resource(Status.SUCCESS, response.body(), message))
                    Timber.d("GetHashTagSuggestionSuccess  :  -----------" + response.body() + "-------------")
                }
            }

            override fun onError(isSuccessful: Boolean, message: String?) {
                hashtagsData.postValue(Resource(Status.ERROR, null, message))
                Timber.d("GetHashTagSuggestionFailure  :  -----------" + message + "-------------")
            }
        })
    }

    /**
     * Results go to followHashtagData, which unfollowHashtag never writes.
     */
    fun followHashtag(hashTagId: String) {
        followHashtagData.postValue(Resource(Status.LOADING, null, null))
        val userToken = preferenceHelper.getAccessToken()!!
        remoteRepository.followHashtag(userToken, hashTagId).enqueue(object : BaseApiCallback<HashtagFollowResponse>() {
            override fun onSuccess(response: Response<HashtagFollowResponse>, isSuccessful: Boolean, message: String) {
                if (isSuccessful) {
                    followHashtagData.postValue(Resource(Status.SUCCESS, response.body(), message))
                }
            }

            override fun onError(isSuccessful: Boolean, message: String?) {
                followHashtagData.postValue(Resource(Status.ERROR, null, message))
            }
        })
    }

    fun unfollowHashtag(hashTagId: String) {
        // Unfollow results go to a separate LiveData holding a BaseResponse, so observers of
        // followHashtagData do not see them.
        hashtagActionData.postValue(Resource(Status.LOADING, null, null))
        val userToken = preferenceHelper.getAccessToken()!!
        remoteRepository.unfollowHashtag(userToken, hashTagId).enqueue(object : BaseApiCallback<BaseResponse>() {
            override fun onSuccess(response: Response<BaseResponse>, isSuccessful: Boolean, message: String) {
                if (isSuccessful) {
                    hashtagActionData.postValue(Resource(Status.SUCCESS, response.body(), message))
                }
            }

            override fun onError(isSuccessful: Boolean, message: String?) {
                hashtagActionData.postValue(Resource(Status.ERROR, null, message))
            }
        })
    }

    /**
     * Takes no paging arguments; the whole response goes into networkUserData.
     */
    fun loadNetworkUsers() {
        networkUserData.postValue(Resource(Status.LOADING, null, null))
        val userToken = preferenceHelper.getAccessToken()!!
        remoteRepository.getNetworkUsers(userToken).enqueue(object : BaseApiCallback<NetworkUserResponse>() {
            override fun onSuccess(response: Response<NetworkUserResponse>, isSuccessful: Boolean, message: String) {
                if (isSuccessful) {
                    networkUserData.postValue(Resource(Status.SUCCESS, response.body(), message))
                }
            }

            override fun onError(isSuccessful: Boolean, message: String?) {
                // Errors carry a null body, so observers read only the message.
                networkUserData.postValue(Resource(Status.ERROR, null, message))
            }
        })
    }
}
