package org.app.pipesdukan.ui.main.network

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import n.l_2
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
import p.a.a_2

/**
 * Exposes one LiveData per request type. Each is set to LOADING when a request starts, then to
 * SUCCESS or ERROR when it finishes.
 */
class NetworkViewModel (private val remoteRepository: ApiRepositoryImpl
) : ViewModel(), LifecycleObserver {

    /**
     * Must be assigned before any load, search, follow or sync call. Otherwise the first access
     * throws UninitializedPropertyAccessException.
     */
    lateinit var preferenceHelper: PreferenceHelper

    /**
     * Both loadSuggestions and searchUsers write here, so an observer cannot tell which request
     * produced the current value.
     */
    val suggestionsResult = MutableLiveData<Resource<SuggestionResponse>>()
    val networkUsersResult = MutableLiveData<Resource<NetworkUserResponse>>()
    val followResult = MutableLiveData<Resource<FollowResponse>>()
    val unfollowResult = MutableLiveData<Resource<BaseResponse>>()
    val followersResult = MutableLiveData<Resource<List<FollowResponse>>>()
    val followingResult = MutableLiveData<Resource<List<FollowResponse>>>()

    /**
     * Both callbacks are empty, so the contact sync result is never published to any LiveData.
     */
    class ContactSyncCallback : BaseApiCallback<BaseResponse>() {
        override fun onSuccess(
                response: l_2<BaseResponse>, status: Boolean,
                message: String
        ) {

        }

        override fun onError(status: Boolean, message: String?) {

        }
    }

    /**
     * Fetches suggestions from server
     */
    fun loadSuggestions(page: Int, size: Int) {
        // LOADING is set before the request starts, so observers can show progress right away.
        suggestionsResult.a(Resource(Status.LOADING, null, null))
        // Throws a NullPointerException before any request is made if no access token is stored.
        remoteRepository.getSuggestions(preferenceHelper.accessToken!!, page, size).a(
                object : BaseApiCallback<SuggestionResponse>() {

                    override fun onSuccess(response: l_2<SuggestionResponse>, status: Boolean, message: String) {

                        // When status is false, nothing is posted, so observers stay on the
                        // LOADING value set above.
                        if (status) {
                            suggestionsResult.a(Resource(Status.SUCCESS, response.a(), message))
                        }
                    }

                    override fun onError(status: Boolean, message: String?) {
                        suggestionsResult.a(Resource(Status.ERROR, null, message))
                    }
                })
    }

    /**
     * Searches users from server for given search param
     */
    fun searchUsers(name: String) {
        suggestionsResult.a(Resource(Status.LOADING, null, null))
        remoteRepository.searchSuggestions(preferenceHelper.accessToken!!, name).a(
                object : BaseApiCallback<SuggestionResponse>() {

                    override fun onSuccess(response: l_2<SuggestionResponse>, status: Boolean, message: String) {

                        if (status) {
                            suggestionsResult.a(Resource(Status.SUCCESS, response.a(), message))
                        }
                    }

                    override fun onError(status: Boolean, message: String?) {
                        suggestionsResult.a(Resource(Status.ERROR, null, message))
                    }
                })
    }

    /**
     * Syncs the given contacts to the server
     */
    fun syncContacts(contactSyncRequest: List<ContactSyncRequest>) {
        // This is fire-and-forget: callers get no success or error signal.
        remoteRepository.syncContacts(preferenceHelper.accessToken!!, contactSyncRequest).a(ContactSyncCallback())
    }

    /**
     * Follow user using server api
     */
    fun followUser(followRequestModel: FollowRequestModel) {
        // The LOADING state goes to suggestionsResult, while the outcome is posted to followResult
        // below.
        suggestionsResult.a(Resource(Status.LOADING, null, null))
        remoteRepository.followUser(preferenceHelper.accessToken!!, followRequestModel).a(
                object : BaseApiCallback<FollowResponse>() {

                    override fun onSuccess(response: l_2<FollowResponse>, status: Boolean, message: String) {

                        if (status) {
                            followResult.a(Resource(Status.SUCCESS, response.a(), message))
                        }
                    }

                    override fun onError(status: Boolean, message: String?) {
                        followResult.a(Resource(Status.ERROR, null, message))
                    }
                })
    }

    /**
     * Unfollow user using server api
     */
    fun unfollowUser(userId: String) {
        // The LOADING state goes to suggestionsResult, while the outcome is posted to
        // unfollowResult below.
        suggestionsResult.a(Resource(Status.LOADING, null, null))
        remoteRepository.unfollowUser(preferenceHelper.accessToken!!, userId).a(
                object : BaseApiCallback<BaseResponse>() {

                    override fun onSuccess(response: l_2<BaseResponse>, status: Boolean, message: String) {

                        if (status) {
                            unfollowResult.a(Resource(Status.SUCCESS, response.a(), message))
                        }
                    }

                    override fun onError(status: Boolean, message: String?) {
                        unfollowResult.a(Resource(Status.ERROR, null, message))
                    }
                })
    }

    /**
     * Loads all followers of the user
     */
    fun loadFollowers() {
        followersResult.a(Resource(Status.LOADING, null, null))
        // Needs both a stored access token and a stored user id. Either being null throws before
        // the request.
        remoteRepository.getFollowers(preferenceHelper.accessToken!!, preferenceHelper.userId!!).a(
                object : BaseApiCallback<List<FollowResponse>>() {

                    override fun onSuccess(response: l_2<List<FollowResponse>>, status: Boolean, message: String) {

                        if (status) {
                            followersResult.a(Resource(Status.SUCCESS, response.a(), message))
                            // Logs the whole response body, so the log size grows with the
                            // follower count.
                            a_2.a("GetFollowersSuccess  :  -----------${response.a()}-------------")
                        }
                    }

                    override fun onError(status: Boolean, message: String?) {
                        followersResult.a(Resource(Status.ERROR, null, message))
                        a_2.a("GetFollowersFailure  :  -----------$message-------------")
                    }
                })
    }

    /**
     * Loads all users the user is following
     */
    fun loadFollowing() {
        followingResult.a(Resource(Status.LOADING, null, null))
        // Needs both a stored access token and a stored user id. Either being null throws before
        // the request.
        remoteRepository.getFollowing(preferenceHelper.accessToken!!, preferenceHelper.userId!!).a(
                object : BaseApiCallback<List<FollowResponse>>() {

                    override fun onSuccess(response: l_2<List<FollowResponse>>, status: Boolean, message: String) {

                        if (status) {
                            followingResult.a(Resource(Status.SUCCESS, response.a(), message))
                            a_2.a("GetFollowersSuccess  :  -----------${response.a()}-------------")
                        }
                    }

                    override fun onError(status: Boolean, message: String?) {
                        followingResult.a(Resource(Status.ERROR, null, message))
                        a_2.a("GetFollowersFailure  :  -----------$message-------------")
                    }
                })
    }

    /**
     * Fetches network users from server
     */
    fun loadNetworkUsers() {
        networkUsersResult.a(Resource(Status.LOADING, null, null))
        remoteRepository.getNetworkUsers(preferenceHelper.accessToken!!).a(
                object : BaseApiCallback<NetworkUserResponse>() {

                    override fun onSuccess(response: l_2<NetworkUserResponse>, status: Boolean, message: String) {

                        if (status) {
                            networkUsersResult.a(Resource(Status.SUCCESS, response.a(), message))
                        }
                    }

                    override fun onError(status: Boolean, message: String?) {
                        networkUsersResult.a(Resource(Status.ERROR, null, message))
                    }
                })
    }
}
