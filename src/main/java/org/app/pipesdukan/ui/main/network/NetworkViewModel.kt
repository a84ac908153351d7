/*
 * Runs the network screens' server calls and publishes each outcome through LiveData that the UI
 * observes. Most calls first post a LOADING Resource, then enqueue a repository request carrying
 * the stored access token. A BaseApiCallback then posts SUCCESS with the body when status is true,
 * or ERROR with the message. Because postValue is used, callbacks can post from any thread and
 * observers receive the value on the main thread. preferenceHelper must be assigned before any
 * call, and suggestions and searches share one LiveData, so whichever answers last is what
 * observers see.
 */
package org.app.pipesdukan.ui.main.network

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import retrofit2.Response
import org.app.pipesdukan.data.remote.BaseApiCallback
import org.app.pipesdukan.data.source.PreferenceHelper
import org.app.pipesdukan.json.Resource
import org.app.pipesdukan.json.Status
import org.app.pipesdukan.repository.ApiRepositoryImpl
import org.app.pipesdukan.ui.model.BaseResponse
import org.app.pipesdukan.ui.model.ContactSyncRequest
import org.app.pipesdukan.ui.model.FollowRequestModel
import org.app.pipesdukan.ui.model.FollowResponse
import org.app.pipesdukan.ui.model.NetworkUserResponse
import org.app.pipesdukan.ui.model.SuggestionResponse
import timber.log.Timber

class NetworkViewModel (private val remoteRepository: ApiRepositoryImpl
) : ViewModel(), LifecycleObserver {

    /**
     * Must be set before any load, search, follow or sync call; reading it earlier throws
     * UninitializedPropertyAccessException. Each call also applies !! to the token, so a missing
     * token throws NullPointerException before any request is made.
     */
    lateinit var preferenceHelper: PreferenceHelper

    /**
     * Written by both loadSuggestions and searchUsers, so it holds the latest result of either.
     */
    val suggestionsResult = MutableLiveData<Resource<SuggestionResponse>>()
    val networkUsersResult = MutableLiveData<Resource<NetworkUserResponse>>()
    val followResult = MutableLiveData<Resource<FollowResponse>>()
    val unfollowResult = MutableLiveData<Resource<BaseResponse>>()
    /**
     * Followers and following each have their own LiveData, so loading one never overwrites the
     * other's state.
     */
    val followersResult = MutableLiveData<Resource<List<FollowResponse>>>()
    val followingResult = MutableLiveData<Resource<List<FollowResponse>>>()
    val contactSyncResult = MutableLiveData<Resource<BaseResponse>>()

    /**
     * Publishes the contact sync result to contactSyncResult.
     */
    inner class ContactSyncCallback : BaseApiCallback<BaseResponse>() {
        override fun onSuccess(
                response: Response<BaseResponse>, status: Boolean,
                message: String
        ) {
            // When status is false nothing is posted, and since syncContacts posts no LOADING,
            // observers hear nothing at all for that sync.
            if (status) {
                contactSyncResult.postValue(Resource(Status.SUCCESS, response.body(), message))
            }
        }

        // Posts ERROR with a null body and the message as given, even when the message is null.
        override fun onError(status: Boolean, message: String?) {
            contactSyncResult.postValue(Resource(Status.ERROR, null, message))
        }
    }

    /**
     * Fetches suggestions from server
     */
    fun loadSuggestions(page: Int, size: Int) {
        // If the server's answer is posted before the main thread delivers this LOADING value,
        // LiveData hands observers only the later value.
        suggestionsResult.postValue(Resource(Status.LOADING, null, null))
        remoteRepository.getSuggestions(preferenceHelper.getAccessToken()!!, page, size).enqueue(
                object : BaseApiCallback<SuggestionResponse>() {

                    override fun onSuccess(response: Response<SuggestionResponse>, status: Boolean, message: String) {

                        // A reply with status false posts nothing, so suggestionsResult stays at
                        // LOADING until another call writes to it.
                        if (status) {
                            suggestionsResult.postValue(Resource(Status.SUCCESS, response.body(), message))
                        }
                    }

                    // Errors are posted whatever the status flag says, always with no body.
                    override fun onError(status: Boolean, message: String?) {
                        suggestionsResult.postValue(Resource(Status.ERROR, null, message))
                    }
                })
    }

    /**
     * Searches users from server for given search param
     */
    fun searchUsers(name: String) {
        // Shares the LiveData with loadSuggestions, so a search result replaces any loaded page of
        // suggestions for observers.
        suggestionsResult.postValue(Resource(Status.LOADING, null, null))
        remoteRepository.searchSuggestions(preferenceHelper.getAccessToken()!!, name).enqueue(
                object : BaseApiCallback<SuggestionResponse>() {

                    override fun onSuccess(response: Response<SuggestionResponse>, status: Boolean, message: String) {

                        if (status) {
                            suggestionsResult.postValue(Resource(Status.SUCCESS, response.body(), message))
                        }
                    }

                    override fun onError(status: Boolean, message: String?) {
                        suggestionsResult.postValue(Resource(Status.ERROR, null, message))
                    }
                })
    }

    /**
     * Syncs the given contacts to the server
     */
    fun syncContacts(contactSyncRequest: List<ContactSyncRequest>) {
        // Unlike the other calls there is no LOADING post; the named ContactSyncCallback publishes
        // only the outcome.
        remoteRepository.syncContacts(preferenceHelper.getAccessToken()!!, contactSyncRequest).enqueue(ContactSyncCallback())
    }

    /**
     * Follow user using server api
     */
    fun followUser(followRequestModel: FollowRequestModel) {
        // The LOADING state goes to followResult, as does the outcome posted
        // below.
        followResult.postValue(Resource(Status.LOADING, null, null))
        remoteRepository.followUser(preferenceHelper.getAccessToken()!!, followRequestModel).enqueue(
                object : BaseApiCallback<FollowResponse>() {

                    override fun onSuccess(response: Response<FollowResponse>, status: Boolean, message: String) {

                        // With status false nothing is posted, and followResult stays at LOADING.
                        if (status) {
                            followResult.postValue(Resource(Status.SUCCESS, response.body(), message))
                        }
                    }

                    override fun onError(status: Boolean, message: String?) {
                        followResult.postValue(Resource(Status.ERROR, null, message))
                    }
                })
    }

    /**
     * Unfollow user using server api
     */
    fun unfollowUser(userId: String) {
        // The LOADING state goes to unfollowResult, as does the outcome posted
        // below.
        unfollowResult.postValue(Resource(Status.LOADING, null, null))
        remoteRepository.unfollowUser(preferenceHelper.getAccessToken()!!, userId).enqueue(
                object : BaseApiCallback<BaseResponse>() {

                    override fun onSuccess(response: Response<BaseResponse>, status: Boolean, message: String) {

                        // Same rule as followUser: status false leaves unfollowResult at LOADING.
                        if (status) {
                            unfollowResult.postValue(Resource(Status.SUCCESS, response.body(), message))
                        }
                    }

                    override fun onError(status: Boolean, message: String?) {
                        unfollowResult.postValue(Resource(Status.ERROR, null, message))
                    }
                })
    }

    /**
     * Loads all followers of the user
     */
    fun loadFollowers() {
        followersResult.postValue(Resource(Status.LOADING, null, null))
        // Also needs a stored user id; getUserId()!! throws if none is saved, before the request
        // is made.
        remoteRepository.getFollowers(preferenceHelper.getAccessToken()!!, preferenceHelper.getUserId()!!).enqueue(
                object : BaseApiCallback<List<FollowResponse>>() {

                    override fun onSuccess(response: Response<List<FollowResponse>>, status: Boolean, message: String) {

                        if (status) {
                            followersResult.postValue(Resource(Status.SUCCESS, response.body(), message))
                            // The debug log prints the full list the server returned.
                            Timber.d("GetFollowersSuccess  :  -----------${response.body()}-------------")
                        }
                    }

                    override fun onError(status: Boolean, message: String?) {
                        followersResult.postValue(Resource(Status.ERROR, null, message))
                        Timber.d("GetFollowersFailure  :  -----------$message-------------")
                    }
                })
    }

    /**
     * Loads all users the user is following
     */
    fun loadFollowing() {
        followingResult.postValue(Resource(Status.LOADING, null, null))
        // Same flow as loadFollowers, with the same token and user id, but the result goes to
        // followingResult.
        remoteRepository.getFollowing(preferenceHelper.getAccessToken()!!, preferenceHelper.getUserId()!!).enqueue(
                object : BaseApiCallback<List<FollowResponse>>() {

                    override fun onSuccess(response: Response<List<FollowResponse>>, status: Boolean, message: String) {

                        if (status) {
                            followingResult.postValue(Resource(Status.SUCCESS, response.body(), message))
                            Timber.d("GetFollowersSuccess  :  -----------${response.body()}-------------")
                        }
                    }

                    override fun onError(status: Boolean, message: String?) {
                        followingResult.postValue(Resource(Status.ERROR, null, message))
                        Timber.d("GetFollowersFailure  :  -----------$message-------------")
                    }
                })
    }

    /**
     * Fetches network users from server
     */
    fun loadNetworkUsers() {
        networkUsersResult.postValue(Resource(Status.LOADING, null, null))
        // Only the access token is sent; no page, size or user id is passed.
        remoteRepository.getNetworkUsers(preferenceHelper.getAccessToken()!!).enqueue(
                object : BaseApiCallback<NetworkUserResponse>() {

                    override fun onSuccess(response: Response<NetworkUserResponse>, status: Boolean, message: String) {

                        if (status) {
                            networkUsersResult.postValue(Resource(Status.SUCCESS, response.body(), message))
                        }
                    }

                    // ERROR carries the callback's message, which may be null.
                    override fun onError(status: Boolean, message: String?) {
                        networkUsersResult.postValue(Resource(Status.ERROR, null, message))
                    }
                })
    }
}
