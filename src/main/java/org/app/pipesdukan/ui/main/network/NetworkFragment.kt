package org.app.pipesdukan.ui.main.network

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import dagger.android.support.DaggerFragment
import javax.inject.Inject
import org.app.pipesdukan.R
import org.app.pipesdukan.data.source.PreferenceHelper
import org.app.pipesdukan.json.NetworkUtils
import org.app.pipesdukan.json.Status
import org.app.pipesdukan.ui.model.NetworkUserResponse
import org.app.pipesdukan.utils.ProgressDisplay
import org.greenrobot.eventbus.EventBus

/**
 * The Network tab: loads the user's network and shows how many followers, followings and hashtags
 * it has. Each count opens MyNetworkActivity on its page; the search field opens
 * SearchNetworkActivity. The host activity must implement ProgressDisplay.
 */
class NetworkFragment : DaggerFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var preferenceHelper: PreferenceHelper

    private val networkViewModel: NetworkViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(NetworkViewModel::class.java)
    }

    private lateinit var progress: ProgressDisplay
    private var networkUser: NetworkUserResponse? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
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
        networkViewModel.networkUsersResult.observe(viewLifecycleOwner, Observer {
            if (it != null) handleNetworkUser(it.status, it.data, it.message)
        })

        // The type extra picks MyNetworkActivity's page.
        view.findViewById<View>(R.id.follower_view).setOnClickListener { openMyNetwork("followers") }
        view.findViewById<View>(R.id.following_view).setOnClickListener { openMyNetwork("following") }
        view.findViewById<View>(R.id.hashtag_view).setOnClickListener { openMyNetwork("hashTag") }
        view.findViewById<View>(R.id.et_search_user).setOnClickListener {
            startActivity(Intent(requireContext(), SearchNetworkActivity::class.java))
        }

        networkViewModel.loadNetworkUsers()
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
            requireView().findViewById<TextView>(R.id.nooffollowers_tv).text = it.followersCount.toString()
            requireView().findViewById<TextView>(R.id.nooffollowing_tv).text = it.followingCount.toString()
            requireView().findViewById<TextView>(R.id.noofhashtags_tv).text = it.hashtags.size.toString()
        }
    }

    private fun showError(message: String?) {
        progress.hideProgress()
        NetworkUtils.showToast(requireContext(), message ?: "Something went wrong")
    }

    /**
     * MyNetworkActivity takes the current user from a sticky event; it is posted only once the
     * user has loaded.
     */
    private fun openMyNetwork(type: String) {
        networkUser?.let { EventBus.getDefault().postSticky(it) }
        val intent = Intent(requireContext(), MyNetworkActivity::class.java)
        intent.putExtra("type", type)
        startActivity(intent)
    }
}
