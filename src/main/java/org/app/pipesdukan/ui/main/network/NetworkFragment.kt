/*
 * Shows the signed-in user's network counts and a grid of suggested people, driven by LiveData
 * results from NetworkViewModel. onViewCreated registers observers for five results, then starts
 * the network load and the contacts permission check together. Each result passes through a status
 * dispatcher that shows progress on LOADING and hands SUCCESS or ERROR to a display method. Follow
 * and unfollow clicks come back from SuggestionsAdapter through UserResponseListener and record
 * currentUserId, which the success handlers read to change the matching card. The loaded user in
 * networkUser supplies the follower side of each follow request and the sticky event for
 * MyNetworkActivity.
 */
package org.app.pipesdukan.ui.main.network

import android.Manifest
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.provider.ContactsContract.CommonDataKinds.Email
import android.provider.ContactsContract.CommonDataKinds.Phone
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.karumi.dexter.Dexter
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionDeniedResponse
import com.karumi.dexter.listener.PermissionGrantedResponse
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.single.PermissionListener
import dagger.android.support.DaggerFragment
import javax.inject.Inject
import org.app.pipesdukan.R
import org.app.pipesdukan.data.source.PreferenceHelper
import org.app.pipesdukan.json.NetworkUtils
import org.app.pipesdukan.json.Status
import org.app.pipesdukan.ui.main.network.adapters.SuggestionsAdapter
import org.app.pipesdukan.ui.main.network.adapters.UserResponseListener
import org.app.pipesdukan.ui.main.profile.ProfileActivity
import org.app.pipesdukan.ui.model.BaseResponse
import org.app.pipesdukan.ui.model.ContactSyncRequest
import org.app.pipesdukan.ui.model.FollowRequestModel
import org.app.pipesdukan.ui.model.FollowResponse
import org.app.pipesdukan.ui.model.FollowUser
import org.app.pipesdukan.ui.model.NetworkUserResponse
import org.app.pipesdukan.ui.model.SuggestionResponse
import org.app.pipesdukan.ui.model.UserRequest
import org.app.pipesdukan.utils.ProgressDisplay
import org.greenrobot.eventbus.EventBus

/**
 * The Network tab: loads the user's network and shows how many followers, followings and hashtags
 * it has. Each count opens MyNetworkActivity on its page; the search field opens
 * SearchNetworkActivity. Below them, suggested people fill a two-column grid, from which they can
 * be followed or unfollowed; when READ_CONTACTS is granted, the phone's contacts are synced first.
 * The host activity must implement ProgressDisplay.
 */
class NetworkFragment : DaggerFragment(), UserResponseListener {

    /**
     * DaggerFragment fills both injected fields when the fragment attaches, before onViewCreated
     * can use them.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var preferenceHelper: PreferenceHelper

    /**
     * Lazy so the factory is only read after injection; the first access is in onViewCreated.
     */
    private val networkViewModel: NetworkViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(NetworkViewModel::class.java)
    }

    /**
     * Set in onAttach; every status handler calls into it without checking.
     */
    private lateinit var progress: ProgressDisplay
    /**
     * The last successfully loaded user; null until the first SUCCESS, and left unchanged by
     * errors.
     */
    private var networkUser: NetworkUserResponse? = null
    /**
     * Replaced with a new adapter on each successful suggestions load.
     */
    private var adapter: SuggestionsAdapter? = null
    /**
     * Id of the user in the last follow or unfollow click, read when the server answers; a click
     * made before that answer replaces it.
     */
    private var currentUserId: String? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Failing here, at attach, lets every later progress call assume the activity implements
        // ProgressDisplay.
        if (requireActivity() is ProgressDisplay) {
            progress = requireActivity() as ProgressDisplay
        } else {
            throw RuntimeException("$context must implement ProgressDisplay")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_network, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Null values are skipped; the follow and unfollow observers below pass values on without
        // that check.
        networkViewModel.networkUsersResult.observe(viewLifecycleOwner, Observer {
            if (it != null) handleNetworkUser(it.status, it.data, it.message)
        })
        networkViewModel.suggestionsResult.observe(viewLifecycleOwner) { if (it != null) setSuggestion(it.status, it.data, it.message) }
        networkViewModel.followResult.observe(viewLifecycleOwner) { setFollowResult(it.status, it.data, it.message) }
        networkViewModel.unfollowResult.observe(viewLifecycleOwner) { setUnfollowResult(it.status, it.data, it.message) }
        // Suggestions load once the sync has answered, so synced contacts are among them.
        networkViewModel.contactSyncResult.observe(viewLifecycleOwner) { networkViewModel.loadSuggestions(0, 20) }

        // The type extra picks MyNetworkActivity's page.
        view.findViewById<View>(R.id.follower_view).setOnClickListener { openMyNetwork("followers") }
        view.findViewById<View>(R.id.following_view).setOnClickListener { openMyNetwork("following") }
        view.findViewById<View>(R.id.hashtag_view).setOnClickListener { openMyNetwork("hashTag") }
        view.findViewById<View>(R.id.et_search_user).setOnClickListener {
            startActivity(Intent(requireContext(), SearchNetworkActivity::class.java))
        }

        // The counts and the suggestions load independently, so either may arrive first.
        networkViewModel.loadNetworkUsers()
        syncContactsThenSuggest()
    }

    /**
     * Granted, the phone's contacts are synced and the suggestions load after; refused, the
     * suggestions load without a sync.
     */
    private fun syncContactsThenSuggest() {
        // Dexter asks for READ_CONTACTS at runtime and reports the outcome to exactly one of the
        // listener methods below.
        Dexter.withActivity(requireActivity())
            .withPermission(Manifest.permission.READ_CONTACTS)
            .withListener(object : PermissionListener {
                override fun onPermissionGranted(response: PermissionGrantedResponse?) {
                    networkViewModel.syncContacts(readContacts())
                }

                override fun onPermissionDenied(response: PermissionDeniedResponse?) {
                    networkViewModel.loadSuggestions(0, 20)
                }

                override fun onPermissionRationaleShouldBeShown(permission: PermissionRequest?, token: PermissionToken?) {
                    // Continuing at once shows the system dialog again instead of leaving the
                    // request waiting for an explanation.
                    token?.continuePermissionRequest()
                }
            }).check()
    }

    /** The phone's contact numbers and e-mail addresses, one request each. */
    private fun readContacts(): List<ContactSyncRequest> {
        val contacts = ArrayList<ContactSyncRequest>()
        val resolver = requireContext().contentResolver
        // A null cursor adds nothing, and use closes the cursor. Each row becomes its own request,
        // so a contact with two numbers and one address gives three entries, with phone rows ahead
        // of e-mail rows.
        resolver.query(Phone.CONTENT_URI, arrayOf(Phone.NUMBER), null, null, null)?.use {
            while (it.moveToNext()) contacts.add(ContactSyncRequest(phoneNumber = it.getString(0)))
        }
        resolver.query(Email.CONTENT_URI, arrayOf(Email.ADDRESS), null, null, null)?.use {
            while (it.moveToNext()) contacts.add(ContactSyncRequest(email = it.getString(0)))
        }
        return contacts
    }

    override fun onUserChanged(networkUserResponse: NetworkUserResponse) {
        // Opens ProfileActivity without passing the tapped user in the intent.
        startActivity(Intent(requireActivity(), ProfileActivity::class.java))
    }

    /** Follows the suggestion; its card leaves the grid once the server confirms. */
    override fun onUserLoaded(networkUserResponse: NetworkUserResponse) {
        // Recorded so showFollowResponse can find this card once the server accepts the follow.
        currentUserId = networkUserResponse.userId
        // The arguments are positional, so their order must match FollowUser's constructor.
        val followingUser = FollowUser(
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
        // Null while the network has not loaded; the follow request is still sent, carrying a null
        // user.
        val user = networkUser?.let {
            UserRequest(it.followersCount, it.followingCount, it.userId, true, it.name, it.profilePhotoUrl, 0)
        }
        networkViewModel.followUser(FollowRequestModel(true, true, followingUser, user))
    }

    override fun onUserError(networkUserResponse: NetworkUserResponse) {
        currentUserId = networkUserResponse.userId
        // The unfollow is sent with the user id alone.
        networkViewModel.unfollowUser(networkUserResponse.userId)
    }

    /**
     * LOADING only shows progress; the SUCCESS and ERROR paths each hide it first.
     */
    private fun setSuggestion(status: Status, response: SuggestionResponse?, message: String?) {
        when (status) {
            Status.LOADING -> progress.showProgress()
            Status.SUCCESS -> showSuggestions(response)
            Status.ERROR -> showError(message)
        }
    }

    private fun setFollowResult(status: Status, response: FollowResponse?, message: String?) {
        when (status) {
            Status.LOADING -> progress.showProgress()
            Status.SUCCESS -> showFollowResponse(response)
            Status.ERROR -> showError(message)
        }
    }

    private fun setUnfollowResult(status: Status, response: BaseResponse?, message: String?) {
        when (status) {
            Status.LOADING -> progress.showProgress()
            Status.SUCCESS -> showBaseResponse(response)
            Status.ERROR -> showError(message)
        }
    }

    private fun showSuggestions(response: SuggestionResponse?) {
        progress.hideProgress()
        response?.let {
            // The content is cast to MutableList so the adapter can change cards in place; only
            // page 0 of 20 suggestions is requested.
            adapter = SuggestionsAdapter(requireContext(), it.content as MutableList<NetworkUserResponse>, preferenceHelper.getUserName())
            val grid = requireView().findViewById<RecyclerView>(R.id.suggestions_gv)
            // Two columns, so 20 suggestions fill ten rows.
            grid.layoutManager = GridLayoutManager(requireContext(), 2)
            grid.adapter = adapter
            // Once set, card clicks come back to onUserChanged, onUserLoaded and onUserError.
            adapter?.listener = this
        }
    }

    /** Once the server has accepted the follow, the card changes and the counts reload. */
    private fun showFollowResponse(response: FollowResponse?) {
        progress.hideProgress()
        response?.let {
            // The card changes only if a click recorded an id. The counts reload because a follow
            // changes the following count.
            currentUserId?.let { userId -> adapter?.followUser(userId) }
            networkViewModel.loadNetworkUsers()
        }
    }

    private fun showBaseResponse(response: BaseResponse?) {
        progress.hideProgress()
        response?.let {
            // Mirrors showFollowResponse: the card reverts and the counts reload.
            currentUserId?.let { userId -> adapter?.unfollowUser(userId) }
            networkViewModel.loadNetworkUsers()
        }
    }

    private fun handleNetworkUser(status: Status, user: NetworkUserResponse?, message: String?) {
        when (status) {
            Status.LOADING -> progress.showProgress()
            Status.SUCCESS -> showNetwork(user)
            Status.ERROR -> showError(message)
        }
    }

    private fun showNetwork(user: NetworkUserResponse?) {
        progress.hideProgress()
        user?.let {
            networkUser = it
            // Followers and following are server counts, while hashtags shows the length of the
            // returned list.
            requireView().findViewById<TextView>(R.id.nooffollowers_tv).text = it.followersCount.toString()
            requireView().findViewById<TextView>(R.id.nooffollowing_tv).text = it.followingCount.toString()
            requireView().findViewById<TextView>(R.id.noofhashtags_tv).text = it.hashtags.size.toString()
        }
    }

    private fun showError(message: String?) {
        progress.hideProgress()
        // Used when the server sends no message.
        NetworkUtils.showToast(requireContext(), message ?: "Something went wrong")
    }

    /**
     * MyNetworkActivity takes the current user from a sticky event; it is posted only once the
     * user has loaded.
     */
    private fun openMyNetwork(type: String) {
        // A sticky post stays available to MyNetworkActivity after it subscribes. Before the user
        // has loaded nothing is posted, so any sticky user from an earlier post stays in place.
        networkUser?.let { EventBus.getDefault().postSticky(it) }
        val intent = Intent(requireContext(), MyNetworkActivity::class.java)
        intent.putExtra("type", type)
        startActivity(intent)
    }
}
