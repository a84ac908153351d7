/*
 * Runs the feed's network calls and publishes their outcomes as LiveData. Each public load or post
 * method reads the access token from preferenceHelper, enqueues a call on ApiRepositoryImpl and,
 * through a BaseApiCallback, writes a Resource with SUCCESS or ERROR into the holder that belongs
 * to that call; five of the seven first write LOADING. Screens observe those holders through the
 * matching get...Result methods, so the shared state is the seven holders plus preferenceHelper,
 * which must be assigned before any request method runs.
 */
package org.app.pipesdukan.ui.main.Feed

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import org.app.pipesdukan.data.remote.BaseApiCallback
import org.app.pipesdukan.data.source.PreferenceHelper
import org.app.pipesdukan.json.Resource
import org.app.pipesdukan.json.Status
import org.app.pipesdukan.repository.ApiRepositoryImpl
import org.app.pipesdukan.ui.model.CommentRequest
import org.app.pipesdukan.ui.model.CreatePostRequest
import org.app.pipesdukan.ui.model.CreatePostResponse
import org.app.pipesdukan.ui.model.FollowResponse
import org.app.pipesdukan.ui.model.NetworkUserResponse
import retrofit2.Response
import timber.log.Timber

class CreatePostViewModel(private val remoteRepository: ApiRepositoryImpl)
    : ViewModel(), LifecycleObserver {

    /**
     * One holder per request type, each keeping only its latest Resource (a Status, a body that is
     * null while loading or on error, and a message), so a repeated call replaces the earlier
     * result.
     */
    private val createPostResult = MutableLiveData<Resource<CreatePostResponse>>()
    private val singlePostResult = MutableLiveData<Resource<CreatePostResponse>>()
    private val followersResult = MutableLiveData<Resource<List<FollowResponse>>>()
    private val userPostsResult = MutableLiveData<Resource<List<CreatePostResponse>>>()
    private val networkUserResult = MutableLiveData<Resource<NetworkUserResponse>>()
    private val commentsResult = MutableLiveData<Resource<List<CommentRequest>>>()
    private val commentResult = MutableLiveData<Resource<CommentRequest>>()

    /**
     * Assigned from outside after construction; every request method reads it first, so calling
     * one before assignment throws UninitializedPropertyAccessException.
     */
    lateinit var preferenceHelper: PreferenceHelper


    /**
     * page and pageSize go to getPosts unchanged, so their numbering is whatever that repository
     * call expects.
     */
    fun loadUserPosts(page: Int, pageSize: Int) {
        // LOADING is set on the caller's thread before the call is enqueued; LiveData.setValue
        // only accepts the main thread, so this method must be called from it.
        userPostsResult.value = Resource(Status.LOADING, null, null)
        // The !! throws NullPointerException when no access token is stored, before any request is
        // made.
        remoteRepository.getPosts(preferenceHelper.getAccessToken()!!, page, pageSize).enqueue(object :
            BaseApiCallback<List<CreatePostResponse>>() {
            override fun onSuccess(
                response: Response<List<CreatePostResponse>>,
                isSuccess: Boolean,
                message: String
            ) {

                // Only an isSuccess of true publishes SUCCESS; when it is false nothing is written
                // and the holder keeps the LOADING set above.
                if (isSuccess) {
                    userPostsResult.value =
                        Resource(Status.SUCCESS, response.body(), message)
                    Timber.d("GetUserPostSuccess  :  -----------${response.body()}-------------")
                }
            }

            // Any error replaces the value with ERROR and a null body, carrying the message along.
            override fun onError(isSuccess: Boolean, message: String) {
                userPostsResult.value =
                    Resource(Status.ERROR, null, message)
                Timber.d("GetUserPostFailure  :  -----------$message-------------")
            }
        })
    }

    /**
     * Sets no LOADING value first, so an observer of getPostResult sees only the final SUCCESS or
     * ERROR, or an older result until then.
     */
    fun loadPost(postId: Long) {
        remoteRepository.getPost(preferenceHelper.getAccessToken()!!, postId).enqueue(object :
            BaseApiCallback<CreatePostResponse>() {
            override fun onSuccess(
                response: Response<CreatePostResponse>,
                isSuccess: Boolean,
                message: String
            ) {

                if (isSuccess) {
                    singlePostResult.value =
                        Resource(Status.SUCCESS, response.body(), message)
                    Timber.d("CreatePostResponse  :  -----------${response.body()}-------------")
                }
            }

            override fun onError(isSuccess: Boolean, message: String) {
                singlePostResult.value =
                    Resource(Status.ERROR, null, message)
                Timber.d("CreatePostResponseFailure  :  -----------$message-------------")
            }
        })
    }


    /**
     * Only the page number is sent here, no page size; results come back as CommentRequest
     * objects, the same type postComment sends.
     */
    fun loadComments(postId: Long, page: Int) {
        commentsResult.value = Resource(Status.LOADING, null, null)
        remoteRepository.getComments(preferenceHelper.getAccessToken()!!, postId, page).enqueue(object :
            BaseApiCallback<List<CommentRequest>>() {
            override fun onSuccess(
                response: Response<List<CommentRequest>>,
                isSuccess: Boolean,
                message: String
            ) {

                if (isSuccess) {
                    commentsResult.value =
                        Resource(Status.SUCCESS, response.body(), message)
                    Timber.d("CreatePostResponse  :  -----------${response.body()}-------------")
                }
            }

            override fun onError(isSuccess: Boolean, message: String) {
                commentsResult.value =
                    Resource(Status.ERROR, null, message)
                Timber.d("CreatePostResponseFailure  :  -----------$message-------------")
            }
        })
    }


    /**
     * Publishes the server's copy of the new comment in commentResult; commentsResult is not
     * touched, so an already loaded list does not change by itself.
     */
    fun postComment(commentRequest: CommentRequest) {
        commentResult.value = Resource(Status.LOADING, null, null)
        remoteRepository.addComment(preferenceHelper.getAccessToken()!!, commentRequest).enqueue(object :
            BaseApiCallback<CommentRequest>() {
            override fun onSuccess(
                response: Response<CommentRequest>,
                isSuccess: Boolean,
                message: String
            ) {

                if (isSuccess) {
                    commentResult.value =
                        Resource(Status.SUCCESS, response.body(), message)
                    Timber.d("CreatePostResponse  :  -----------${response.body()}-------------")
                }
            }

            override fun onError(isSuccess: Boolean, message: String) {
                commentResult.value =
                    Resource(Status.ERROR, null, message)
                Timber.d("CreatePostResponseFailure  :  -----------$message-------------")
            }
        })
    }

    /**
     * On SUCCESS the body can still be null, since Retrofit's response.body() is nullable.
     */
    fun createPost(createPostRequest: CreatePostRequest) {
        createPostResult.value = Resource(Status.LOADING, null, null)
        remoteRepository.createPost(preferenceHelper.getAccessToken()!!, createPostRequest).enqueue(object :
            BaseApiCallback<CreatePostResponse>() {
            override fun onSuccess(
                response: Response<CreatePostResponse>,
                isSuccess: Boolean,
                message: String
            ) {

                if (isSuccess) {
                    createPostResult.value =
                        Resource(Status.SUCCESS, response.body(), message)
                    Timber.d("CreatePostResponse  :  -----------${response.body()}-------------")
                }
            }

            override fun onError(isSuccess: Boolean, message: String) {
                createPostResult.value =
                    Resource(Status.ERROR, null, message)
                Timber.d("CreatePostResponseFailure  :  -----------$message-------------")
            }
        })
    }


    fun loadFollowers() {
        followersResult.value = Resource(Status.LOADING, null, null)
        // Both the token and the stored user id are required; a null in either throws
        // NullPointerException before the request, and the followers fetched are those of that
        // stored user id.
        remoteRepository.getFollowers(
            preferenceHelper.getAccessToken()!!,
            preferenceHelper.getUserId()!!
        ).enqueue(object : BaseApiCallback<List<FollowResponse>>() {
            override fun onSuccess(
                response: Response<List<FollowResponse>>,
                isSuccess: Boolean,
                message: String
            ) {

                if (isSuccess) {
                    followersResult.value =
                        Resource(Status.SUCCESS, response.body(), message)
                    Timber.d("GetFollowersSuccess  :  -----------${response.body()}-------------")
                }
            }

            override fun onError(isSuccess: Boolean, message: String) {
                followersResult.value =
                    Resource(Status.ERROR, null, message)
                Timber.d("GetFollowersFailure  :  -----------$message-------------")
            }
        })
    }

    /**
     * The getters return the MutableLiveData itself, so a caller can write to it as well as
     * observe it.
     */
    fun getFollowersResult(): MutableLiveData<Resource<List<FollowResponse>>> {
        return followersResult
    }


    fun getNetworkUserResult(): MutableLiveData<Resource<NetworkUserResponse>> {
        return networkUserResult
    }

    fun getCreatePostResult(): MutableLiveData<Resource<CreatePostResponse>> {
        return createPostResult
    }

    fun getUserPostsResult(): MutableLiveData<Resource<List<CreatePostResponse>>> {
        return userPostsResult
    }

    fun getCommentsResult(): MutableLiveData<Resource<List<CommentRequest>>> {
        return commentsResult
    }

    fun getCommentResult(): MutableLiveData<Resource<CommentRequest>> {
        return commentResult
    }

    fun getPostResult(): MutableLiveData<Resource<CreatePostResponse>> {
        return singlePostResult
    }

    /**
     * Like loadPost, sets no LOADING value and logs nothing; the result goes only to
     * networkUserResult.
     */
    fun loadNetworkUser() {
        remoteRepository.getNetworkUsers(preferenceHelper.getAccessToken()!!).enqueue(object :
            BaseApiCallback<NetworkUserResponse>() {
            override fun onSuccess(
                response: Response<NetworkUserResponse>,
                isSuccess: Boolean,
                message: String
            ) {

                if (isSuccess) {
                    networkUserResult.value =
                        Resource(Status.SUCCESS, response.body(), message)
                }
            }

            override fun onError(isSuccess: Boolean, message: String) {
                networkUserResult.value =
                    Resource(Status.ERROR, null, message)
            }
        })
    }
}
