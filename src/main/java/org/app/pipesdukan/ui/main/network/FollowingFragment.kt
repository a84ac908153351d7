/*
 * Shows a list of users in a RecyclerView and lets each row send a follow or unfollow request
 * through NetworkViewModel, then updates that row when the request succeeds. In onAttach the host
 * activity must be a FollowingFragmentListener, a ProgressDisplay and a MyNetworkActivity.
 * onCreate then starts the list load, and onViewCreated copies the activity's networkUser and
 * observes three results. Row callbacks store the chosen user's id in selectedUserId, and the
 * matching success handler reads it back to mark that row.
 */
package org.app.pipesdukan.ui.main.network

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.android.support.DaggerFragment
import kotlinx.android.synthetic.main.fragment_following.*
import org.app.pipesdukan.R
import org.app.pipesdukan.json.NetworkUtils
import org.app.pipesdukan.utils.ProgressDisplay
import org.app.pipesdukan.json.Status
import org.app.pipesdukan.ui.model.BaseResponse
import org.app.pipesdukan.ui.model.FollowRequestModel
import org.app.pipesdukan.ui.model.FollowResponse
import org.app.pipesdukan.ui.model.FollowUser
import org.app.pipesdukan.ui.model.NetworkUserResponse
import org.app.pipesdukan.ui.model.UserRequest

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

/**
 * A simple [Fragment] subclass.
 */
class FollowingFragment : DaggerFragment(), NetworkUserListener {
    /**
     * Must be set before networkViewModel is first read, which happens in onCreate; the lazy
     * delegate builds the view model once and reuses it.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private val networkViewModel: NetworkViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory)
            .get(NetworkViewModel::class.java)
    }
    private lateinit var progress: ProgressDisplay
    private var networkUser: NetworkUserResponse? = null
    lateinit var followersAdapter: NetworkAdapter
    /**
     * Shared between the row callbacks that set it and the success handlers that read it, so only
     * the most recently clicked row is marked when a response arrives.
     */
    private var selectedUserId: String? = null
    lateinit var activity: MyNetworkActivity
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            it.getString(ARG_PARAM1)
            it.getString(ARG_PARAM2)
        }
        // Starts loading the list before the view exists; its result is handled once onViewCreated
        // starts observing followingResult.
        networkViewModel.loadFollowing()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_following, container, false)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Each check throws rather than continuing, because progress and activity are lateinit and
        // later code uses them without checks.
        if (context !is FollowingFragmentListener) {
            throw RuntimeException("$context must implement OnFragmentInteractionListener")
        }
        if (requireActivity() is ProgressDisplay) {
            progress = requireActivity() as ProgressDisplay
        } else {
            throw RuntimeException("$context must implement ProgressDisplay")
        }
        if (requireActivity() is MyNetworkActivity) {
            this.activity = requireActivity() as MyNetworkActivity
        } else {
            throw RuntimeException("$context activity not found")
        }
    }

    override fun onDetach() {
        super.onDetach()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Copied here so that onUserSelected can fill the request's user block from the signed-in
        // user.
        networkUser = activity.networkUser
        // Only this observer guards against a null emitted value; the other two pass it straight
        // to their handlers.
        networkViewModel.followingResult.observe(viewLifecycleOwner, {
            it?.let {
                handleFollowersResult(it.status, it.data, it.message)
            }
        })
        networkViewModel.followResult.observe(viewLifecycleOwner, {
            handleFollowResult(it.status, it.data, it.message)
        })
        networkViewModel.unfollowResult.observe(viewLifecycleOwner, {
            handleBaseResult(it.status, it.data, it.message)
        })
    }

    private fun handleFollowersResult(status: Status, data: List<FollowResponse>?, message: String?) {
        // LOADING shows the progress display; SUCCESS and ERROR both hide it inside the called
        // method.
        when (status) {
            Status.LOADING -> showProgress()
            Status.SUCCESS -> showFollowers(data)
            Status.ERROR -> showError(message)
        }
    }

    private fun handleBaseResult(status: Status, data: BaseResponse?, message: String?) {
        when (status) {
            Status.LOADING -> showProgress()
            Status.SUCCESS -> handleBaseResponse(data)
            Status.ERROR -> showError(message)
        }
    }

    private fun handleFollowResult(status: Status, data: FollowResponse?, message: String?) {
        when (status) {
            Status.LOADING -> showProgress()
            Status.SUCCESS -> handleFollowResponse(data)
            Status.ERROR -> showError(message)
        }
    }

    /**
     * Runs after an unfollow succeeds; a null response only hides progress. For example, if
     * selectedUserId is "u1", row "u1" is marked not following.
     */
    private fun handleBaseResponse(response: BaseResponse?) {
        progress.hideProgress()
        response?.let {
            selectedUserId?.let { id ->
                followersAdapter.markNotFollowing(id)
            }
        }
    }

    /**
     * Runs after a follow succeeds and marks the row saved in selectedUserId as following; it does
     * nothing to the list if either value is null.
     */
    private fun handleFollowResponse(response: FollowResponse?) {
        progress.hideProgress()
        response?.let {
            selectedUserId?.let { id ->
                followersAdapter.markFollowing(id)
            }
        }
    }

    /**
     * Builds a new adapter on each successful load, replacing the previous list. Null data only
     * hides progress and leaves the old list shown.
     */
    private fun showFollowers(data: List<FollowResponse>?) {
        progress.hideProgress()
        data?.let {
            followersAdapter = NetworkAdapter(requireContext(), it)
            recyclerView.apply {
                layoutManager = LinearLayoutManager(requireContext())
                adapter = followersAdapter
            }
            // Registers this fragment so that row clicks reach onUserSelected and onUserFollowed.
            followersAdapter.setListener(this)
        }
    }

    private fun showError(message: String?) {
        progress.hideProgress()
        // A null message falls back to the generic text, so the user always sees a toast.
        NetworkUtils.showToast(requireContext(), message ?: "Something went wrong")
    }

    private fun showProgress() {
        progress.showProgress()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Sends a follow request. The followingUser block copies the selected user with the approved
     * flag set to true, and the user block describes the current networkUser.
     */
    override fun onUserSelected(user: NetworkUserResponse) {
        selectedUserId = user.userId
        // Throws if networkUser was not yet copied from the activity in onViewCreated.
        networkViewModel.followUser(
            FollowRequestModel(
                approved = true,
                blockPostsOfFollowUser = true,
                followingUser = FollowUser(
                    user.userId,
                    user.name,
                    user.contactNumber,
                    user.email,
                    user.followersCount,
                    user.followingCount,
                    user.hashtags,
                    true,
                    user.location,
                    "",
                    user.openFollow,
                    user.openMessage,
                    user.openProfile,
                    user.profilePhotoUrl,
                    "",
                    0
                ),
                user = UserRequest(
                    networkUser!!.followersCount,
                    networkUser!!.followingCount,
                    networkUser!!.userId,
                    true,
                    networkUser!!.name,
                    networkUser!!.profilePhotoUrl,
                    0
                )
            )
        )
    }

    /**
     * Sends an unfollow request for the clicked user; on success, handleBaseResponse marks that
     * row not following.
     */
    override fun onUserFollowed(user: NetworkUserResponse) {
        selectedUserId = user.userId
        networkViewModel.unfollowUser(
            userId = user.userId
        )
    }

    companion object

    interface FollowingFragmentListener {}
}
