/*
 * Shows two lists of hashtags, the suggestions and the user's network list, and lets the user
 * follow or unfollow entries. Four LiveData streams from the view model are observed, and each
 * handler sends LOADING to the host's progress display, SUCCESS to a list update and ERROR to a
 * toast. A tap stores the chosen item in selectedHashtags before the request goes out, and the
 * matching success handler later removes that item from its adapter and reloads data. The host
 * activity must supply the progress display and the interaction interface, and onAttach checks
 * both.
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
import javax.inject.Inject
import org.app.pipesdukan.R
import org.app.pipesdukan.ResourceIds
import org.app.pipesdukan.json.KeyboardUtils
import org.app.pipesdukan.json.NetworkUtils
import org.app.pipesdukan.utils.ProgressDisplay
import org.app.pipesdukan.json.Resource
import org.app.pipesdukan.json.Status
import org.app.pipesdukan.ui.model.BaseResponse
import org.app.pipesdukan.ui.model.HashtagFollowResponse
import org.app.pipesdukan.ui.model.Hashtags
import org.app.pipesdukan.ui.model.NetworkUserResponse

class HashTagFragment : DaggerFragment(), HashtagListener, org.app.pipesdukan.ui.main.network.HashtagActionListener {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Assigned in onAttach from the host activity, and every handler below relies on it, so no
     * callback may run before attachment.
     */
    private lateinit var progress: ProgressDisplay
    lateinit var userHashTagAdapter: SuggestionAdapter
    lateinit var suggestionsAdapter: SuggestionsAdapter
    /**
     * The item whose follow or unfollow request is in flight, set on tap and read by the success
     * handlers to know which row to remove; a second tap before the first reply overwrites it.
     */
    private var selectedHashtags: Hashtags? = null

    /**
     * Created on first use in onViewCreated, after DaggerFragment has injected viewModelFactory
     * during attach; scoped to this fragment, so the same view model survives re-creation of the
     * view.
     */
    private val hashTagViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(HashTagViewModel::class.java)
    }

    /**
     * Hides the progress display first, so that a failed request does not leave it showing, then
     * shows the message as a toast.
     */
    private fun showError(error: String?) {
        progress.hideProgress()
        NetworkUtils.showToast(requireContext(), error!!)
    }

    private fun showProgress() {
        progress.showProgress()
    }

    /**
     * Each success builds a fresh adapter over the response's hashtags, so a reload replaces the
     * whole list instead of merging into it. The cast does not copy, so the adapter works on the
     * response's own list. A null response keeps the current list.
     */
    private fun setupUserList(response: NetworkUserResponse?) {
        progress.hideProgress()
        response?.let {
            userHashTagAdapter = SuggestionAdapter(requireContext(), it.hashtags as MutableList<Hashtags>)
            val recyclerView = view!!.findViewById(ResourceIds.rv_user) as RecyclerView
            recyclerView.layoutManager = LinearLayoutManager(requireContext())
            recyclerView.adapter = userHashTagAdapter
            userHashTagAdapter.listener = this
        }
    }

    /**
     * Uses the same rebuild pattern as setupUserList for the suggestions list, and a null list
     * keeps the previous adapter; onFollowResponse needs at least one successful load here first,
     * because suggestionsAdapter is assigned only on that path.
     */
    private fun setupSuggestions(suggestionData: List<Hashtags>?) {
        progress.hideProgress()
        suggestionData?.let {
            suggestionsAdapter = SuggestionsAdapter(requireContext(), it as MutableList<Hashtags>)
            val recyclerView = view!!.findViewById(ResourceIds.recyclerView) as RecyclerView
            recyclerView.layoutManager = LinearLayoutManager(requireContext())
            recyclerView.adapter = suggestionsAdapter
            suggestionsAdapter.setListener(this)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The observers are bound to the view's lifecycle, so they are dropped when the view is
        // destroyed and registered again here when it is re-created, with no duplicates; null
        // resources are skipped.
        hashTagViewModel.hashtagsData.observe(viewLifecycleOwner, Observer { resource: Resource<List<Hashtags>?>? ->
            resource?. let{
                handleHashtagsResult(it.status!!, it.data, it.message)
            }

        })
        hashTagViewModel.networkUserData.observe(viewLifecycleOwner, Observer { resource: Resource<NetworkUserResponse?>? ->
            resource?. let{
                handleUserResult(it.status!!, it.data, it.message)
            }

        })


        // Follow requests and hashtag actions report through separate streams, and each has its
        // own success handler.
        hashTagViewModel.followHashtagData.observe(viewLifecycleOwner, Observer { resource: Resource<HashtagFollowResponse?>? ->
            resource?. let{
                handleFollowResult(resource.status!!, resource.data, resource.message)
            }

        })

        hashTagViewModel.hashtagActionData.observe(viewLifecycleOwner, Observer { resource: Resource<BaseResponse?>? ->
            resource?. let{
                handleBaseResult(resource.status!!, resource.data, resource.message)
            }

        })
        KeyboardUtils.hideKeyboard(requireActivity())
    }

    /**
     * Starts the first load of both lists; the observers registered in onViewCreated receive the
     * results.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        arguments?.let {
            val mParam1 = it.getString(ARG_PARAM1)
            val mParam2 = it.getString(ARG_PARAM2)
        }
        hashTagViewModel.loadHashtagSuggestions(0, 10)
        hashTagViewModel.loadNetworkUsers()
    }

    /**
     * On a successful hashtag action, refreshes suggestions with the same arguments as the first
     * load and removes the stored item from the user's list. Example: unfollow on #x sets
     * selectedHashtags to x, and on success x leaves userHashTagAdapter.
     */
    private fun onBaseResponse(response: BaseResponse?) {
        progress.hideProgress()
        hashTagViewModel.loadHashtagSuggestions(0, 10)
        userHashTagAdapter.removeHashtag(selectedHashtags!!)
    }

    /**
     * Acts only on a non-null body. It reloads the network list and drops the followed item from
     * suggestions, so the suggestion row disappears at once while the network list updates through
     * the reload.
     */
    private fun onFollowResponse(response: HashtagFollowResponse?) {
        progress.hideProgress()
        response?.let {
            hashTagViewModel.loadNetworkUsers()
            suggestionsAdapter.removeHashtag(selectedHashtags!!)
        }
    }

    /**
     * Any status other than these three is ignored.
     */
    private fun handleHashtagsResult(status: Status, data: List<Hashtags>?, message: String?) {
        when(status) {
        Status.LOADING -> showProgress()
        Status.SUCCESS -> setupSuggestions(data)
        Status.ERROR -> showError(message)
            else -> {}
    }
    }

    private fun handleUserResult(status: Status, data: NetworkUserResponse?, message: String?) {
        when(status) {
            Status.LOADING -> showProgress()
            Status.SUCCESS -> setupUserList(data)
            Status.ERROR -> showError(message)
            else -> {}
        }
    }

    private fun handleBaseResult(status: Status, data: BaseResponse?, message: String?) {
        when(status) {
            Status.LOADING -> showProgress()
            Status.SUCCESS -> onBaseResponse(data)
            Status.ERROR -> showError(message)
            else -> {}
        }
    }

    private fun handleFollowResult(status: Status, data: HashtagFollowResponse?, message: String?) {
        when(status) {
            Status.LOADING -> showProgress()
            Status.SUCCESS -> onFollowResponse(data)
            Status.ERROR -> showError(message)
            else -> {}
        }
    }

    /**
     * Called by SuggestionsAdapter's follow button, and the item's id is sent as a string.
     */
    override fun onHashtagSelected(hashtags: Hashtags) {
        selectedHashtags = hashtags
        hashTagViewModel.followHashtag(hashtags.id.toString())
    }

    /**
     * Counterpart for an unfollow; the matching row removal happens in onBaseResponse, on the user
     * list.
     */
    override fun onHashtagFollowed(hashtags: Hashtags) {
        selectedHashtags = hashtags
        hashTagViewModel.unfollowHashtag(hashtags.id.toString())
    }

    interface OnFragmentInteractionListener

    override fun onDetach() {
        super.onDetach()
    }

    /**
     * Throws a RuntimeException for a host that lacks either interface, so the fragment fails at
     * attach time and not at its first progress call.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context !is OnFragmentInteractionListener) {
            throw RuntimeException("$context must implement OnFragmentInteractionListener")
        }
        if (requireActivity() is ProgressDisplay) {
            progress = requireActivity() as ProgressDisplay
        } else {
            throw RuntimeException("$context must implement ProgressDisplay")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_hash_tag, container, false)
    }

    companion object {
        /**
         * Bundle keys read from the fragment's arguments in onActivityCreated.
         */
        private const val ARG_PARAM1 = "param1"
        private const val ARG_PARAM2 = "param2"
    }

}
