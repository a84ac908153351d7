/*
 * Drives a user search screen: typing three or more trimmed characters into the search field asks
 * NetworkViewModel to search, and the LiveData results it exposes are rendered into a two-column
 * grid through SuggestionsAdapter. The adapter calls back into this fragment as its
 * UserResponseListener, which turns follow and unfollow actions into view-model requests. The
 * follow and unfollow results then update the matching adapter row and reload network users. Each
 * of the three result streams passes through a LOADING/SUCCESS/ERROR switch that shows or hides
 * the host activity's progress indicator, so the host must implement both ProgressDisplay and
 * OnFragmentInteractionListener before any result arrives.
 */
package org.app.pipesdukan.ui.main.network

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import dagger.android.support.DaggerFragment
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_search_network_user.*
import org.app.pipesdukan.R
import org.app.pipesdukan.data.source.PreferenceHelper
import org.app.pipesdukan.json.NetworkUtils
import org.app.pipesdukan.utils.ProgressDisplay
import org.app.pipesdukan.json.Status
import org.app.pipesdukan.ui.main.network.adapters.SuggestionsAdapter
import org.app.pipesdukan.ui.main.network.adapters.UserResponseListener
import org.app.pipesdukan.ui.main.profile.ProfileActivity
import org.app.pipesdukan.ui.model.BaseResponse
import org.app.pipesdukan.ui.model.FollowRequestModel
import org.app.pipesdukan.ui.model.FollowResponse
import org.app.pipesdukan.ui.model.FollowUser
import org.app.pipesdukan.ui.model.NetworkUserResponse
import org.app.pipesdukan.ui.model.SuggestionResponse
import org.app.pipesdukan.ui.model.UserRequest

class SearchNetworkFragment : DaggerFragment(), UserResponseListener {

    private var listener: OnFragmentInteractionListener? = null
    private lateinit var progress: ProgressDisplay

    var model: ArrayList<FollowResponse> = ArrayList()
    var query: String? = null

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var preferenceHelper: PreferenceHelper

    /**
     * Created on first access, which happens in onViewCreated after injection has filled
     * viewModelFactory, and scoped to this fragment through ViewModelProvider(this, ...).
     */
    private val networkViewModel: NetworkViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(NetworkViewModel::class.java)
    }

    private var adapter: SuggestionsAdapter? = null
    /**
     * Holds the id of the user whose follow or unfollow request was sent last; the matching
     * success handler reads it to know which adapter row to update.
     */
    private var currentUserId: String? = null
    /**
     * Supplies the followed side of a follow request; when it is null, onUserLoaded builds the
     * request with a null followedUser.
     */
    private var selectedUser: NetworkUserResponse? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            it.getString(ARG_PARAM1)
            it.getString(ARG_PARAM2)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_search_network_user, container, false)
    }



    /**
     * Throws a RuntimeException if the host lacks either interface, because progress is lateinit
     * and every result handler calls it.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is OnFragmentInteractionListener) {
            listener = context
        } else {
            throw RuntimeException("$context must implement OnFragmentInteractionListener")
        }
        if (requireActivity() is ProgressDisplay) {
            progress = requireActivity() as ProgressDisplay
        } else {
            throw RuntimeException("$context must implement ProgressDisplay")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Null suggestion results are ignored. All three observers are tied to viewLifecycleOwner,
        // so they stop delivering once the view is destroyed.
        networkViewModel.suggestionsResult.observe(viewLifecycleOwner) { if (it != null) setSuggestion(it.status, it.data, it.message) }
        networkViewModel.followResult.observe(viewLifecycleOwner) { setFollowResult(it.status, it.data, it.message) }
        networkViewModel.unfollowResult.observe(viewLifecycleOwner) { setUnfollowResult(it.status, it.data, it.message) }

        et_search?.requestFocus()

        et_search?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            // The text is checked on every change: "ab c" trims to length 4 and triggers a search,
            // while "ab " trims to 2 and shows a toast instead. A new search is therefore sent on
            // each edit once the trimmed text reaches three characters.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                if (s!!.toString().trim().length >= 3) {
                    networkViewModel.searchUsers(s.toString().trim())
                    if (s.toString().trim() == query) {

                    }
                } else {
                    NetworkUtils.showToast(requireContext(), getString(R.string.please_enter_at_least_three_chars))
                }
            }
        })

        iv_back.setOnClickListener {
            requireActivity().onBackPressed()
        }
    }

    override fun onUserChanged(networkUserResponse: NetworkUserResponse) {
        // Handle user click - open profile
        val intent = Intent(requireActivity(), ProfileActivity::class.java)
        requireActivity().startActivity(intent)
    }

    /**
     * Builds a FollowUser from the given user's fields with the follow flag set to true and an
     * empty string or zero in the remaining slots, then sends it through followUser. The id is
     * kept first so that showFollowResponse can mark the right row.
     */
    override fun onUserLoaded(networkUserResponse: NetworkUserResponse) {
        // Handle user follow
        currentUserId = networkUserResponse.userId
        val currentUser = FollowUser(
            networkUserResponse.userId,
            networkUserResponse.name,
            networkUserResponse.contactNumber,
            networkUserResponse.email,
            networkUserResponse.followersCount,
            networkUserResponse.followingCount,
            networkUserResponse.hashtags,
            true,
            networkUserResponse.location,
            "",
            networkUserResponse.openFollow,
            networkUserResponse.openMessage,
            networkUserResponse.openProfile,
            networkUserResponse.profilePhotoUrl,
            "",
            0
        )

        val followedUser = selectedUser?.let {
            UserRequest(
                it.followersCount,
                it.followingCount,
                it.userId,
                true,
                it.name,
                it.profilePhotoUrl,
                0
            )
        }

        val params = FollowRequestModel(
            true,
            true,
            currentUser,
            followedUser
        )

        networkViewModel.followUser(params)
    }

    /**
     * Stores the id before sending the request so that showBaseResponse can update the same row
     * when the unfollow succeeds.
     */
    override fun onUserError(networkUserResponse: NetworkUserResponse) {
        // Handle user unfollow
        currentUserId = networkUserResponse.userId
        networkViewModel.unfollowUser(networkUserResponse.userId)
    }

    /**
     * Each Status value maps to one handler: LOADING shows progress, while SUCCESS and ERROR both
     * hide it, so a LOADING event is expected to be followed by one of the other two.
     */
    private fun setSuggestion(status: Status, response: SuggestionResponse?, message: String?) {
        when (status) {
            Status.LOADING -> showLoading()
            Status.SUCCESS -> showSuggestions(response)
            Status.ERROR -> showError(message)
        }
    }

    private fun setFollowResult(status: Status, response: FollowResponse?, message: String?) {
        when (status) {
            Status.LOADING -> showLoading()
            Status.SUCCESS -> showFollowResponse(response)
            Status.ERROR -> showError(message)
        }
    }

    private fun setUnfollowResult(status: Status, response: BaseResponse?, message: String?) {
        when (status) {
            Status.LOADING -> showLoading()
            Status.SUCCESS -> showBaseResponse(response)
            Status.ERROR -> showError(message)
        }
    }

    private fun showSuggestions(response: SuggestionResponse?) {
        progress.hideProgress()
        response?.let {
            // A new adapter replaces any previous one on each successful search, so earlier rows
            // and the earlier listener wiring are discarded.
            adapter = SuggestionsAdapter(requireContext(), it.content as MutableList<NetworkUserResponse>, preferenceHelper.getUserName())
            product_recyclerView.layoutManager = GridLayoutManager(requireContext(), 2)
            product_recyclerView.adapter = adapter
            // Routes the adapter's user callbacks back to this fragment's UserResponseListener
            // methods.
            adapter?.listener = this
        }
    }

    /**
     * Only a non-null response updates the row for currentUserId and reloads network users; a null
     * success body just hides progress.
     */
    private fun showFollowResponse(response: FollowResponse?) {
        progress.hideProgress()
        response?.let {
            currentUserId?.let { userId ->
                adapter?.followUser(userId)
            }
            networkViewModel.loadNetworkUsers()
        }
    }

    /**
     * Mirrors showFollowResponse, except that it clears the follow state of the row for
     * currentUserId.
     */
    private fun showBaseResponse(response: BaseResponse?) {
        progress.hideProgress()
        response?.let {
            currentUserId?.let { userId ->
                adapter?.unfollowUser(userId)
            }
            networkViewModel.loadNetworkUsers()
        }
    }

    private fun showError(message: String?) {
        progress.hideProgress()
        // Falls back to a fixed English message when the result carries none.
        NetworkUtils.showToast(requireContext(), message ?: "Something went wrong")
    }

    private fun showLoading() {
        progress.showProgress()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the host reference together with the view; onAttach sets it again the next time
        // the fragment attaches.
        listener = null
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Must be implemented by activities that host this fragment.
     */
    interface OnFragmentInteractionListener {
    }

    companion object {
        private const val ARG_PARAM1 = "param1"
        private const val ARG_PARAM2 = "param2"
    }
}
