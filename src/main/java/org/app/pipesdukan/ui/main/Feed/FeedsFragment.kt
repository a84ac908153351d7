/*
 * Shows a paged feed of posts in a RecyclerView, opens a bottom sheet of comments for a chosen
 * post where the user can add one, and opens a full-screen viewer for a post image. Each action
 * calls a CreatePostViewModel method, and the result comes back as a status-wrapped value through
 * one of the observers set up in onViewCreated. A handle* method then routes it by Status to the
 * progress display, a success handler or an error toast. Paging starts in reloadFeed, which resets
 * the paging state and asks for page 0; PagingScrollListener then asks loadPage for later pages
 * until an empty page sets reachedEnd. The host activity must implement ProgressDisplay.
 */
package org.app.pipesdukan.ui.main.Feed

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.facebook.drawee.view.SimpleDraweeView
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.android.support.DaggerFragment
import de.hdodenhof.circleimageview.CircleImageView
import org.app.pipesdukan.R
import org.app.pipesdukan.data.source.PreferenceHelper
import org.app.pipesdukan.json.EndlessScrollListener
import org.app.pipesdukan.json.ImageUtils
import org.app.pipesdukan.json.KeyboardUtils
import org.app.pipesdukan.json.NetworkUtils
import org.app.pipesdukan.utils.ProgressDisplay
import org.app.pipesdukan.json.Status
import org.app.pipesdukan.ui.main.home.searchProduct.SearchProductActivity
import org.app.pipesdukan.ui.model.CommentRequest
import org.app.pipesdukan.ui.model.CreatePostResponse
import org.app.pipesdukan.ui.model.NetworkUserResponse
import org.app.pipesdukan.utils.imageviewerutil.ImageOverlayView
import org.app.pipesdukan.utils.imageviewerutil.ImageViewerDialog
import timber.log.Timber
import java.util.Random
import javax.inject.Inject

class FeedsFragment : DaggerFragment(), FeedClickListener {

    /**
     * The loaded posts: the list from the first page replaces this when the adapter is created,
     * and every later page is appended to it.
     */
    var posts: MutableList<CreatePostResponse> = mutableListOf()
    var feedAdapter: FeedsAdapter? = null
    @Inject lateinit var preferenceHelper: PreferenceHelper
    private var layoutManager: LinearLayoutManager? = null
    private var scrollListener: EndlessScrollListener? = null
    /**
     * Set once a page after the first comes back empty; while true, loadPage sends no request.
     * Only reloadFeed clears it.
     */
    private var reachedEnd: Boolean = false
    /**
     * True until the first successful page arrives, so an empty first page does not mark the feed
     * as finished.
     */
    private var firstPage: Boolean = true
    private lateinit var progress: ProgressDisplay
    private var commentAdapter: CommentAdapter? = null
    /**
     * The post whose comments were last requested; new comments from the sheet are attached to it.
     */
    var latestPost: CreatePostResponse? = null
    /**
     * Filled from the network-user result; stays null if that request fails or is never sent, and
     * comments then carry a null user.
     */
    private var currentUser: NetworkUserResponse? = null

    /**
     * Overlay of the most recently opened image viewer; the page listener reads this field when it
     * fires, not a captured copy.
     */
    private var imageViewer: ImageOverlayView? = null


    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Created on first access with the injected factory, so it must not be touched before
     * injection.
     */
    private val createPostViewModel: CreatePostViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(CreatePostViewModel::class.java)
    }



    /**
     * Does nothing when no listener exists yet, as on the first reloadFeed.
     */
    private fun resetScrollListener() {
        scrollListener?.reset()
    }


    private fun showProgress() =
        progress.showProgress()

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // A post made in another screen raises this preference flag. reloadFeed builds a new
        // scrollListener, so the old one is removed before the reload and the new one is added
        // after it.
        if(preferenceHelper.isPostCreated()){
            val recyclerView = requireView().findViewById<RecyclerView>(R.id.container)
            scrollListener?.let { recyclerView.removeOnScrollListener(it) }
            reloadFeed()
            scrollListener?.let { recyclerView.addOnScrollListener(it) }
            // Clear the flag so the next resume does not reload again.
            preferenceHelper.setPostCreated(false)
        }

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_feed, null)
    }

    /**
     * The single post arrives through getPostResult and handleCreatePost.
     */
    override fun onPostClick(id: Long) {
        createPostViewModel.loadPost(id)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Failing here means progress is always set before any result handler can call it.
        if (requireActivity() !is ProgressDisplay) {
            throw RuntimeException("$context must implement ProgressDisplay")
        }
        progress = requireActivity() as ProgressDisplay
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.findViewById<ImageView>(R.id.iv_create_post).setOnClickListener {
            val intent = Intent(requireContext(),CreatePostActivity::class.java)
            startActivity(intent)
        }

        // Must run before the next lines, since it creates scrollListener, which is dereferenced
        // with !!. feedAdapter is still null on first creation; onPostsLoaded attaches it.
        reloadFeed()

        val recyclerView = this.requireView().findViewById<RecyclerView>(R.id.container)
        recyclerView.addOnScrollListener(scrollListener!!)
        recyclerView.adapter = feedAdapter

        // Observers are bound to the view lifecycle, so they stop delivering when the view is
        // destroyed.
        createPostViewModel.getUserPostsResult().observe(viewLifecycleOwner, Observer {
            it?.let { handlePosts(it.status, it.data, it.message) }
        })

        createPostViewModel.getPostResult().observe(viewLifecycleOwner, Observer {
            it?.let { handleCreatePost(it.status, it.data, it.message) }
        })

        createPostViewModel.getCommentsResult().observe(viewLifecycleOwner, Observer {
            it?.let { handleComments(it.status, it.data, it.message) }
        })

        createPostViewModel.getCommentResult().observe(viewLifecycleOwner, Observer {
            handleComment(it.status, it.data, it.message)
        })

        createPostViewModel.getNetworkUserResult().observe(viewLifecycleOwner, Observer {
            handleNetworkUser(it.status, it.data, it.message)
        })

        // The field only opens the product search screen when tapped.
        view.findViewById<EditText>(R.id.feedsSearchEt).setOnClickListener {
            val intent =  Intent(requireActivity(), SearchProductActivity::class.java)
            requireActivity().startActivity(intent)
        }

    }

    /**
     * Needs the view to exist, since it looks up the RecyclerView. Every page, the first one here
     * and later ones from loadPage, asks for 10 items.
     */
    private fun reloadFeed() {
        // With an existing adapter, clearing here makes onPostsLoaded append the new first page
        // rather than build a new adapter.
        posts.clear()
        feedAdapter?.notifyDataSetChanged()
        resetScrollListener()
        reachedEnd = false
        firstPage = true
        // The request is asynchronous; its result comes back through the posts observer.
        createPostViewModel.loadUserPosts(0, 10)
        // A fresh layout manager and a listener tied to it are built on every reload; attaching
        // that listener to the RecyclerView is left to the caller.
        layoutManager = LinearLayoutManager(requireContext())
        val recyclerView = requireView().findViewById<RecyclerView>(R.id.container)
        recyclerView.setLayoutManager(layoutManager)

        layoutManager?.let{
            scrollListener = PagingScrollListener(it, it, this)
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The current user is requested only when a network is present; otherwise only a toast is
        // shown.
        if (NetworkUtils.isNetworkAvailable(this.requireContext())) {
            createPostViewModel.loadNetworkUser()
        } else {
            NetworkUtils.showNoInternetToast(requireContext())
        }
    }

    /**
     * Same pattern as the other handle* methods: LOADING shows progress, SUCCESS hands the data on
     * to a method that hides progress, ERROR hides it and shows a toast.
     */
    private fun handlePosts(status: Status, posts: List<CreatePostResponse>?, message: String?) {
        when (status) {
            Status.LOADING -> showProgress()
            Status.SUCCESS -> onPostsLoaded(posts)
            Status.ERROR -> showError(message)
            else -> {
            }
        }
    }

    private fun handleCreatePost(status: Status, post: CreatePostResponse?, message: String?) {
        when (status) {
            Status.LOADING -> showProgress()
            Status.SUCCESS -> onPostCreated(post)
            Status.ERROR -> showError(message)
            else -> {
            }
        }
    }

    private fun handleComments(status: Status, comments: List<CommentRequest>?, message: String?) {
        when (status) {
            Status.LOADING -> showProgress()
            Status.SUCCESS -> showComments(comments)
            Status.ERROR -> showError(message)
            else -> {
            }
        }
    }

    /**
     * Status is nullable here; a null status falls to the else branch and nothing happens.
     */
    private fun handleComment(status: Status?, comment: CommentRequest?, message: String?) {
        when (status) {
            Status.LOADING -> showProgress()
            Status.SUCCESS -> onCommentLoaded(comment)
            Status.ERROR -> showError(message)
            else -> {
            }
        }
    }


    private fun handleNetworkUser(status: Status, user: NetworkUserResponse?, message: String?) {
        when (status) {
            Status.LOADING -> showProgress()
            Status.SUCCESS -> setCurrentUser(user)
            Status.ERROR -> showError(message)
            else -> {
            }
        }
    }

    /**
     * Adds the newly posted comment to the currently open sheet; if no sheet was ever opened,
     * commentAdapter is null and it is dropped.
     */
    private fun onCommentLoaded(comment: CommentRequest?) {
        progress.hideProgress()
        if(comment != null)
            commentAdapter?.addComment(comment)
    }

    /**
     * Only ends the progress started for onPostClick's request.
     */
    private fun onPostCreated(post: CreatePostResponse?) {
        progress.hideProgress()
    }

    private fun onPostsLoaded(posts: List<CreatePostResponse>?) {
        progress.hideProgress()
        // A null list only hides progress and leaves the paging state unchanged.
        posts?.let {
            // An empty page after the first one means there is nothing more to load
            if (!firstPage && it.isEmpty()) {
                reachedEnd = true
            }


            firstPage = false


            if(feedAdapter==null){
                // The received list itself becomes this.posts and backs the new adapter.
                this.posts = it as MutableList<CreatePostResponse>
                val recyclerView = this.requireView().findViewById<RecyclerView>(R.id.container)
                feedAdapter = FeedsAdapter(requireContext(),this.posts)
                recyclerView.adapter = feedAdapter
                feedAdapter?.setClickListener(this)
                Timber.d("----------postList size first------------------------"+this.posts.size+"----------------------------------------")
            }
            else{
                // Insert position is taken before appending. Example: 10 posts held and a page of
                // 10 arrives, so start is 10, count is 10, and positions 10 to 19 are announced.
                val start = this.posts.size
                val count = it.size
                this.posts.addAll(it)

                Timber.d("----------postList size second------------------------"+this.posts.size+"----------------------------------------")
                Timber.d("----------API list size second------------------------"+it.size+"----------------------------------------")
                val recyclerView = requireView().findViewById<RecyclerView>(R.id.container)
                // Posted to the view's queue so the change notice runs outside any layout or
                // scroll pass in progress.
                recyclerView.post {
                    feedAdapter?.let {
                        it.notifyItemRangeInserted(start, count)
                    }
                }
            }
        }

    }

    private fun showComments(comments: List<CommentRequest>?) {
        progress.hideProgress()
        comments?.let {
            // A null list just hides progress; no sheet opens.
            showCommentsSheet(it as MutableList<CommentRequest>)
        }
    }

    /**
     * Each call builds a new dialog and replaces commentAdapter, so later comment results go to
     * the most recently opened sheet.
     */
    private fun showCommentsSheet(comments: MutableList<CommentRequest>) {
        val builder = BottomSheetDialog(requireContext())
        builder.setContentView(R.layout.comment_layout)

        builder.setCancelable(false)
        builder.setCanceledOnTouchOutside(true)

        builder.show()

        // The sheet's window is stretched to fill the screen once it is shown.
        builder.window?.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
        )

        builder.findViewById<ImageView>(R.id.close_popup)!!.setOnClickListener(
                CloseClickListener(builder))

        val linearLayoutManager = LinearLayoutManager(requireContext())
        builder.findViewById<RecyclerView>(R.id.comments_rv)!!.layoutManager = linearLayoutManager

        commentAdapter = CommentAdapter(
                requireContext(),
                comments
        )

        builder.findViewById<RecyclerView>(R.id.comments_rv)!!.adapter = commentAdapter

        // The profile picture loads only when the stored URL's text is not empty.
        if("${preferenceHelper.getUserPicUrl()}" !="")
        Glide.with(requireActivity()).load(preferenceHelper.getUserPicUrl()).into((builder.findViewById<CircleImageView>(R.id.comment_user_pic)!!))

        builder.findViewById<TextView>(R.id.send_comment_msg)!!.setOnClickListener {
            val et:EditText? = builder.findViewById(R.id.comment_message)
            // Any non-empty text is sent, including text made only of spaces. The saved comment
            // comes back through getCommentResult and onCommentLoaded.
            if(et!!.text.toString().isNotEmpty()){
                createPostViewModel.postComment(CommentRequest(et.text.toString(),latestPost?.id?.toLong(),0,latestPost,currentUser,false))
                builder.findViewById<EditText>(R.id.comment_message)!!.getText().clear();
                // Turning focus off and back on takes focus away from the cleared field before the
                // keyboard is hidden.
                builder.findViewById<EditText>(R.id.comment_message)!!.setFocusableInTouchMode(false);
                builder.findViewById<EditText>(R.id.comment_message)!!.setFocusable(false);
                builder.findViewById<EditText>(R.id.comment_message)!!.setFocusableInTouchMode(true);
                builder.findViewById<EditText>(R.id.comment_message)!!.setFocusable(true);
                KeyboardUtils.hideKeyboard(requireActivity())
            }
            else
                NetworkUtils.showToast(requireContext(),"Please enter comment..")
        }
    }


    private fun setCurrentUser(user: NetworkUserResponse?) {
        // A null user is ignored, so any user set earlier is kept.
        user?.let {
            currentUser = user
        }
    }

    private fun showError(message: String?) {
        progress.hideProgress()
        // A null message shows an empty toast.
        NetworkUtils.showToast(requireContext(), message.orEmpty())
    }

    override fun onItemSelected(createPostResponse: CreatePostResponse) {
        latestPost = createPostResponse
        // Asks for page 0 of the post's comments; the sheet opens only when that result arrives.
        createPostViewModel.loadComments(createPostResponse.id.toLong(), 0)

    }



    override fun onImageClick(hashtag: String?, mediaUrl: String?, imageView: SimpleDraweeView?) {
        // Images from the feed are always shown as non-video.
        showImageViewer(false, hashtag, mediaUrl, imageView)
    }

    private class CloseClickListener(private val dialog: BottomSheetDialog) : View.OnClickListener{

        override fun onClick(v: View?) {
            dialog.cancel()
        }
    }

    /**
     * Called for each page the scroll listener asks for; once reachedEnd is set, requests stop but
     * the page number is still logged.
     */
    fun loadPage(page: Int) {
        if (!reachedEnd) {
            createPostViewModel.loadUserPosts(page, 10)
        }
        Timber.i("-------------------------page number-------------------"+page+"---------------------")


    }

    /**
     * Forwards the page number computed by EndlessScrollListener to the fragment.
     */
    private class PagingScrollListener(manager: LinearLayoutManager, layoutManager: LinearLayoutManager, val fragment: FeedsFragment) : EndlessScrollListener(layoutManager) {

        override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView) {
            fragment.loadPage(page)
        }
    }

    private fun showImageViewer(isVideo: Boolean, hashtag: String?, mediaURL: String?, imageView: SimpleDraweeView?) {
        val urls: MutableList<String> = mutableListOf()
        // The viewer gets a one-entry list holding the hashtag value, so start position 0 is its
        // only page; a null hashtag throws here.
        urls.add(hashtag!!)

        val builder = ImageViewerDialog.ImageViewerBuilder(context, urls)
        builder.setStartPosition(0)
        builder.setFullscreen(true)
        builder.setSwipeEnabled(true)
        builder.setZoomEnabled(true)

        imageViewer = ImageOverlayView(context)
        builder.setOverlayView(imageViewer)

        // The tapped view is turned into a bitmap and stored through ImageUtils as a Uri for the
        // overlay to share.
        val bitmapFromView = ImageUtils.getBitmapFromView(imageView)
        val bmpUri = ImageUtils.getImageUri(requireContext(), bitmapFromView!!)
        builder.setPageChangeListener(createShareListener(isVideo, hashtag, mediaURL, bmpUri))



        builder.setBackgroundColor(randomColor())
        builder.showDialog()
    }

    /**
     * On each page selection, fills the current imageViewer overlay with the share text, the
     * description and the image Uri.
     */
    private fun createShareListener(isVideo: Boolean, hashtag: String, mediaURL: String?, imageUri: Uri): ImageViewerDialog.PageChangeListener{
        return object : ImageViewerDialog.PageChangeListener {
            override fun onPageSelected(page: Int) {
                imageViewer!!.setShareText(hashtag)
                imageViewer!!.setDescription(mediaURL, isVideo)
                imageViewer!!.setoverlayViewURL(imageUri)
            }
        }
    }

    /**
     * Fully opaque, and each channel is in 0 to 155 because nextInt(156) excludes 156, so the
     * colour is never lighter than (155, 155, 155).
     */
    private fun randomColor(): Int{
        val rand = Random()
        return Color.argb(255, rand.nextInt(156), rand.nextInt(156), rand.nextInt(156))
    }


}
