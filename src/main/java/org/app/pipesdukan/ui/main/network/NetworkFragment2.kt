/*
 * Shows network users in a RecyclerView and lets the viewer follow or unfollow each one through a
 * NetworkViewModel. onAttach checks that the host activity provides the listener, ProgressDisplay
 * and MyNetworkActivity types. onViewCreated subscribes to the model's three results, and
 * onActivityCreated, which runs after it, starts the followers load. Each result passes through a
 * handle*State method that shows progress on LOADING, hides it on SUCCESS or ERROR, and toasts
 * errors. A row tap records the tapped user id in username, and the later success handler uses
 * that id to update the adapter row.
 */
package org.app.pipesdukan.ui.main.network

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dagger.android.support.DaggerFragment
import org.app.pipesdukan.R
import org.app.pipesdukan.ui.model.BaseResponse
import org.app.pipesdukan.ui.model.FollowRequestModel
import org.app.pipesdukan.ui.model.FollowResponse
import org.app.pipesdukan.ui.model.FollowUser
import org.app.pipesdukan.ui.model.NetworkUserResponse
import org.app.pipesdukan.ui.model.UserRequest
import org.app.pipesdukan.json.NetworkUtils
import org.app.pipesdukan.utils.ProgressDisplay
import org.app.pipesdukan.json.Resource
import org.app.pipesdukan.json.Status

class NetworkFragment2 : DaggerFragment(), NetworkUserListener {

    /**
     * Id of the most recently tapped user. Both success handlers read it, so if two requests
     * overlap, both results apply to the later tap.
     */
    private var username: String? = null
    private lateinit var progressDisplay:ProgressDisplay

    /**
     * Created only when the followers list loads successfully, and the follow and unfollow success
     * handlers rely on that load having finished first.
     */
    lateinit var followersAdapter: NetworkAdapter
    /**
     * The viewer's own profile, copied from the host activity in onViewCreated. onUserSelected
     * needs it non-null to build the viewer side of the request.
     */
    private var currentUser: NetworkUserResponse? = null


    lateinit var activity : MyNetworkActivity

    /**
     * Must be assigned before networkViewModelLazy is first read, which happens in onViewCreated.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Built on first access and scoped to this fragment, so the observers and the load, follow and
     * unfollow calls share one instance.
     */
    private val networkViewModelLazy: NetworkViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(
                NetworkViewModel::class.java
        )
    }


    interface FragmentInteractionListener   {

    }


    /**
     * Routes the followers-list result: LOADING shows progress, SUCCESS builds the list and ERROR
     * toasts the message.
     */
    private fun handleFollowersState(state: Status, data: List<FollowResponse>?, errorMessage: String?) {
        when (state) {
            Status.LOADING -> showProgress()
            Status.SUCCESS -> showFollowers(data)
            Status.ERROR -> showError(errorMessage)
        }
    }

    /**
     * Same routing for the unfollow result, whose success body is a BaseResponse.
     */
    private fun handleBaseState(state: Status, data: BaseResponse?, errorMessage: String?) {
        when (state) {
            Status.LOADING -> showProgress()
            Status.SUCCESS -> handleBaseSuccess(data)
            Status.ERROR -> showError(errorMessage)
        }
    }

    /**
     * Same routing for the follow result.
     */
    private fun handleFollowState(state: Status, data: FollowResponse?, errorMessage: String?) {
        when (state) {
            Status.LOADING -> showProgress()
            Status.SUCCESS -> handleFollowSuccess(data)
            Status.ERROR -> showError(errorMessage)
        }
    }

    /**
     * Hides progress. Then, only when the body is non-null and a row was tapped, marks that user's
     * row as not followed.
     */
    private fun handleBaseSuccess(data: BaseResponse?) {
        progressDisplay.hideProgress()

        data?.let {

            username?.let {
                followersAdapter.markNotFollowing(it)
            }

        }
    }

    /**
     * Mirror of handleBaseSuccess: a non-null follow response marks the tapped user's row as
     * followed.
     */
    private fun handleFollowSuccess(data: FollowResponse?) {
        progressDisplay.hideProgress()

        data?.let {

            username?.let {
                followersAdapter.markFollowing(it)
            }

        }
    }
    /**
     * Show error and hide progress
     *
     * @param message error message
     *
     */
    private fun showError(message: String?) {
        progressDisplay.hideProgress()
        // A null message falls back to a generic text so the toast still has something to show.
        NetworkUtils.showToast(requireContext(), message ?: "Something went wrong")
    }

    /**
     * Show followers list and hide progress
     *
     * @param data followers
     *
     */
    private fun showFollowers(data: List<FollowResponse>?) {
        progressDisplay.hideProgress()
        data?.let {

            // Each successful load replaces any previous adapter. Setting the listener routes row
            // taps back to this fragment's NetworkUserListener methods.
            followersAdapter = NetworkAdapter(requireContext(), it)
            // requireView needs the fragment view to exist, which holds here because the observer
            // is bound to viewLifecycleOwner.
            requireView().findViewById<RecyclerView>(R.id.recyclerView).layoutManager = LinearLayoutManager(requireContext())
            requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter = followersAdapter
            followersAdapter.setListener(this)
        }
    }
    private fun showProgress() {
        progressDisplay.showProgress()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {

        return inflater.inflate(R.layout.fragment_followers, container, false)

    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Each check throws during attach, so a host lacking a required type fails at once rather
        // than later when the missing member is first used.
        if (context !is FragmentInteractionListener) {
            throw RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener")
        }

        // getActivity() is the host activity; the activity property is only set below
        if (getActivity() is ProgressDisplay) {
            progressDisplay = getActivity() as ProgressDisplay
        } else {
            throw RuntimeException(context.toString()
                    + " must implement ProgressDisplay")
        }

        // This host supplies networkUser, which onViewCreated reads.
        if (getActivity() is MyNetworkActivity) {
            this.activity = getActivity() as MyNetworkActivity
        } else {
            throw RuntimeException(context.toString()
                    + " activity not found")
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must be set before any row tap, since onUserSelected dereferences currentUser.
        currentUser = activity.networkUser
        // Observers are bound to the view lifecycle, so they stop delivering once the view is
        // destroyed. Null followers emissions are skipped.
        networkViewModelLazy.followersResult.observe(viewLifecycleOwner,
                Observer<Resource<List<FollowResponse>?>> { t ->
                    t?.let {
                        handleFollowersState(
                                it.status,
                                it.data,
                                it.message
                        )
                    }
                }
        );

        networkViewModelLazy.followResult.observe(viewLifecycleOwner,
                Observer<Resource<FollowResponse?>> { t ->
                    handleFollowState(t.status, t.data, t.message)
                }
        )
        networkViewModelLazy.unfollowResult.observe(viewLifecycleOwner, Observer<Resource<BaseResponse?>> { t ->
            handleBaseState(t.status, t.data, t.message)
        })
    }

    /**
     * Tap on a not-followed row sends a follow request.
     */
    override fun onUserSelected(networkUserResponse: NetworkUserResponse) {
        username = networkUserResponse.userId

        // Pairs the tapped user, copied into FollowUser with empty strings and 0 in the slots not
        // filled from the response, with the viewer's counts, id, name and photo from currentUser
        // as a UserRequest.
        networkViewModelLazy.followUser(FollowRequestModel(true,true,

                FollowUser(
                        networkUserResponse.userId,networkUserResponse.userName,
                        networkUserResponse.contactNumber,networkUserResponse.email, networkUserResponse.followersCount,
                        networkUserResponse.followingCount, networkUserResponse.hashtags, true, networkUserResponse.location,
                        "",
                        networkUserResponse.openFollow,networkUserResponse.openMessage,networkUserResponse.openProfile,networkUserResponse.profilePhotoUrl,"",0)
                ,
            UserRequest(currentUser!!.followersCount,currentUser!!.followingCount,currentUser!!.userId,true,
                currentUser!!.userName,currentUser!!.profilePhotoUrl,0)))
    }

    /**
     * Tap on a followed row unfollows by the user id alone.
     */
    override fun onUserFollowed(networkUserResponse: NetworkUserResponse) {
        username = networkUserResponse.userId
        networkViewModelLazy.unfollowUser(networkUserResponse.userId)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        arguments?.let {
            it.getString(ARG_PARAM1)
            it.getString(ARG_PARAM2)
        }
        // Runs after onViewCreated, so the followers observer is already registered when loading
        // starts.
        networkViewModelLazy.loadFollowers()
    }

    companion object {
        private const val ARG_PARAM1 = "param1"
        private const val ARG_PARAM2 = "param2"
    }
}
