/*
 * Drives the home screen: a header with the stored user name and avatar, product-type and brand
 * strips, a two-post feed preview, and a comments bottom sheet. onCreate starts the profile,
 * force-update and network-user requests, and onResume requests posts. onViewCreated routes each
 * result stream through its own handle…Result method, which switches on LOADING, SUCCESS or ERROR.
 * The profile result rebuilds groupIds and, once per instance, sends the personalize request whose
 * types and brands fill the two strips; groupIds then goes to the smart finder and filter-result
 * screens. Selecting a post stores it and loads its comments, and a comment sent from the sheet is
 * appended to that sheet's adapter once saved.
 */
package org.app.pipesdukan.ui.main.home

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.facebook.drawee.view.SimpleDraweeView
import com.google.android.material.bottomsheet.BottomSheetDialog
import de.hdodenhof.circleimageview.CircleImageView
import im.ene.toro.widget.Container
import java.util.ArrayList
import java.util.Random
import javax.inject.Inject
import org.app.pipesdukan.R
import org.app.pipesdukan.data.source.PreferenceHelper
import org.app.pipesdukan.ui.main.Feed.CommentAdapter
import org.app.pipesdukan.ui.main.Feed.CreatePostViewModel
import org.app.pipesdukan.ui.main.Feed.FeedClickListener
import org.app.pipesdukan.ui.main.Feed.FeedsAdapter
import org.app.pipesdukan.ui.main.Feed.FeedsFragment
import org.app.pipesdukan.ui.main.home.callback.BrandAdapter
import org.app.pipesdukan.ui.main.home.callback.TextConsumer
import org.app.pipesdukan.ui.main.home.callback.TextListener
import org.app.pipesdukan.ui.main.home.callback.TypeAdapter
import org.app.pipesdukan.ui.main.home.createEstimate.CreateEstimateActivity
import org.app.pipesdukan.ui.main.home.searchProduct.SearchProductActivity
import org.app.pipesdukan.ui.main.onboard.MainActivity
import org.app.pipesdukan.ui.main.product.productResultByFilter.ProductResultByFilterActivity
import org.app.pipesdukan.ui.main.product.smartSanitaryFinder.SmartSanitaryFinderActivity
import org.app.pipesdukan.ui.main.profile.ProfileActivity
import org.app.pipesdukan.ui.model.CommentRequest
import org.app.pipesdukan.ui.model.CreatePostResponse
import org.app.pipesdukan.ui.model.ForceUpdateResponse
import org.app.pipesdukan.ui.model.GroupIdList
import org.app.pipesdukan.ui.model.NetworkUserResponse
import org.app.pipesdukan.ui.model.ProductBrand
import org.app.pipesdukan.ui.model.ProductType
import org.app.pipesdukan.ui.model.UserPersonalizeResponse
import org.app.pipesdukan.ui.model.UserProfileResponse
import org.app.pipesdukan.json.AppState
import org.app.pipesdukan.json.ImageUtils
import org.app.pipesdukan.json.KeyboardUtils
import org.app.pipesdukan.json.LetterTileProvider
import org.app.pipesdukan.json.NetworkUtils
import org.app.pipesdukan.utils.ProgressDisplay
import org.app.pipesdukan.json.Status
import org.app.pipesdukan.utils.imageviewerutil.ImageOverlayView
import org.app.pipesdukan.utils.imageviewerutil.ImageViewerDialog

class HomeFragment : dagger.android.support.DaggerFragment(), TextConsumer,
    TextListener, FeedClickListener {
    /**
     * Holds at most the first two posts of the latest non-empty posts result. showPosts clears and
     * refills it, and the feed adapter is built on this same list.
     */
    private var posts: MutableList<CreatePostResponse> = ArrayList()
    /**
     * Set only by setCurrentUser from the network-user result, so it stays null until one arrives.
     * It is attached as is to every comment posted from the sheet.
     */
    var currentUser: NetworkUserResponse? = null
        private set
    /**
     * The post whose comments were last requested through onItemSelected. Its id and the post
     * object go into each new CommentRequest.
     */
    var selectedPost: CreatePostResponse? = null
        private set
    private var layoutManager: LinearLayoutManager? = null
    private var postsAdapter: FeedsAdapter? = null
    /**
     * Adapter of the most recently opened comment sheet. onCommentSaved appends saved comments to
     * it, so only that sheet gets new entries.
     */
    private var commentsAdapter: CommentAdapter? = null
    private var productTypeAdapter: TypeAdapter? = null
    private var brandAdapter: BrandAdapter? = null
    /**
     * Maps ids to views and is filled lazily by findCachedViewById. It stays null until the first
     * lookup and is emptied in onDestroyView, so views of a destroyed layout are not handed out
     * for a new one.
     */
    private var viewCache: HashMap<Int, View?>? = null
    /**
     * Assigned in onAttach from the host activity. Every result handler shows or hides it, so it
     * must not be used before attach.
     */
    private lateinit var progress: ProgressDisplay
    /**
     * Both view models come from the injected factory and are created lazily on first use in
     * onCreate, after dagger-android has injected the fragment during onAttach.
     */
    private val createPostViewModel by lazy { ViewModelProvider(this, viewModelFactory).get(CreatePostViewModel::class.java) }
    private val homeViewModel by lazy { ViewModelProvider(this, viewModelFactory).get(HomeViewModel::class.java) }
    /**
     * Gates the personalize request so it is sent at most once per fragment instance.
     * handleProfile sets it false after sending the request (posts arriving first don't, or the
     * request would never go). Once it is false, later profile results only rebuild groupIds.
     */
    private var isFirstGroupLoad = true
    /**
     * Group ids of the current user, rebuilt from each profile result. It is empty until one
     * arrives, so screens opened earlier receive an empty list.
     */
    private val groupIds = arrayListOf<String>()
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject
    lateinit var preferenceHelper: PreferenceHelper
    private var rootView: View? = null
    /**
     * Built in onViewCreated and also used by handleProfile and onResume for the letter avatar, so
     * those calls depend on the view having been created.
     */
    private lateinit var tileProvider: LetterTileProvider
    /**
     * Overlay of the image viewer opened last. The page listener reads this field when a page is
     * selected.
     */
    private var imageViewer: ImageOverlayView? = null
    /**
     * Blocking update prompt: it is not cancelable and has only UPDATE, so back and outside taps
     * do not close it. The click tries the store app's market URI first and falls back to the
     * store web page when no activity can handle that URI.
     */
    private fun showUpdateRequiredDialog() {
        val builder = AlertDialog.Builder(requireActivity())
            .setTitle("New version available")
            .setMessage("Please, update app to new version.")
            .setPositiveButton(
                "UPDATE"
            ) { dialog: DialogInterface?, which: Int ->

                // Update button clicked. Start update process.
                try {
                    startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=org.app.pipesdukan")
                        )
                    )
                } catch (activityNotFound: ActivityNotFoundException) {
                    startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id=org.app.pipesdukan")
                        )
                    )
                }
            }
        val alertDialog = builder.create()
        alertDialog.setCancelable(false)
        alertDialog.show()
    }

    /**
     * Uses the same store links as the required prompt, but this dialog can be cancelled, and NO,
     * THANKS dismisses it through the shared DismissClickListener.
     */
    private fun showOptionalUpdateDialog() {
        val alertDialog = "New version available"
        val alertDialogMassage = "Please, update app to new version."
        val builder = AlertDialog.Builder(requireActivity())
            .setTitle(alertDialog)
            .setMessage(alertDialogMassage)
            .setPositiveButton("UPDATE") { dialog: DialogInterface?, which: Int ->
                try {
                    startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=org.app.pipesdukan")
                        )
                    )
                } catch (activityNotFound: ActivityNotFoundException) {
                    startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id=org.app.pipesdukan")
                        )
                    )
                }
            }
            .setNegativeButton("NO, THANKS", DismissClickListener)
        val alertDialog1 = builder.create()
        alertDialog1.setCancelable(true)
        alertDialog1.show()
    }

    /**
     * Shows the activity's single progress indicator for all requests, so whichever result arrives
     * first hides it even while others are still loading.
     */
    private fun showProgress() {
        progress.showProgress()
        timber.log.Timber.d("-----loading-----")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflates fragment_home unless rootView already holds a view, without attaching it to
        // container; the fragment manager attaches it.
        return rootView ?: inflater.inflate(R.layout.fragment_home, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The header starts from stored preferences, and handleProfile later overwrites it with
        // the server values.
        val tvName = findCachedViewById(R.id.tv_name) as TextView
        tvName.text = preferenceHelper.userName
        tileProvider = LetterTileProvider(requireContext(), AppState.dpToPx(requireContext(), 14));
        var isUserImageSet = false
        val userImage = preferenceHelper.userPicUrl
        // A picture URL counts only if it is non-null, non-empty and not the text null in any
        // letter case. For example, NULL falls through to the letter avatar.
        if (userImage != null && !userImage.isEmpty() && !userImage.equals("null", ignoreCase = true)) {
            isUserImageSet = true
            Glide.with(requireActivity())
                .load(preferenceHelper.userPicUrl).into(findCachedViewById(R.id.iv_profile) as CircleImageView)
        }
        if (!isUserImageSet) {
            // Fallback avatar: a 30 dp square letter bitmap drawn from the stored name, with a
            // missing name passed as an empty string.
            val drawable: Bitmap = tileProvider.createLetterBitmap(preferenceHelper.userName,
                preferenceHelper.userName ?: "", AppState.dpToPx(requireContext(), 30), AppState.dpToPx(requireContext(), 30));
            val imageView = findCachedViewById(R.id.iv_profile) as CircleImageView
            imageView.setImageBitmap(drawable)
        }
        val ivSmartBtn = findCachedViewById(R.id.iv_smart_nxt_btn) as Button
        // groupIds is read at click time, so the finder gets what the latest profile result left
        // there, or an empty list if none has arrived yet.
        ivSmartBtn.setOnClickListener {
            val mBundle = Bundle()
            mBundle.putStringArrayList("groupIds", groupIds)
            val mIntent = Intent(requireActivity(), SmartSanitaryFinderActivity::class.java)
            mIntent.putExtras(mBundle)
            startActivity(mIntent)
        }
        val et_search = findCachedViewById(R.id.et_search) as EditText
        et_search.setOnClickListener {
            val i = Intent(requireActivity(), SearchProductActivity::class.java)
            requireActivity().startActivity(i)
        }
        val ivProfile = findCachedViewById(R.id.iv_profile) as CircleImageView
        ivProfile.setOnClickListener {
            val intent = Intent(requireActivity(), ProfileActivity::class.java)
            startActivity(intent)
        }
        val tvViewAll = findCachedViewById(R.id.iv_view_all_btn) as TextView
        // View all switches the host's bottom navigation to the feed tab and swaps in
        // FeedsFragment.
        tvViewAll.setOnClickListener { showFeedTab() }
        val ivCEBtn = findCachedViewById(R.id.iv_ce_btn) as Button
        ivCEBtn.setOnClickListener {
            val mIntent = Intent(requireActivity(), CreateEstimateActivity::class.java)
            requireActivity().startActivity(mIntent)
        }
        layoutManager = LinearLayoutManager(requireContext())
        // The posts list is a toro Container. showPosts sets its adapter later, once posts arrive.
        val recyclerView = findCachedViewById(R.id.container) as Container
        recyclerView.layoutManager = layoutManager
        // Each stream is observed with the view's lifecycle, so callbacks stop when the view is
        // destroyed and are registered again for a new view. The requests themselves are started
        // in onCreate and onResume.
        homeViewModel.userProfile.observe(viewLifecycleOwner) { m ->
            if (m != null) {
                handleProfileResult(m.status, m.data, m.message)
            }
        }
        homeViewModel.userPersonalize.observe(viewLifecycleOwner) { m ->
            if (m != null) {
                handlePersonalizeResult(m.status, m.data, m.message)
            }
        }
        homeViewModel.forceUpdate.observe(viewLifecycleOwner) { m ->
            if (m != null) {
                handleForceUpdateResult(m.status, m.data, m.message)
            }
        }
        homeViewModel.userPosts.observe(viewLifecycleOwner) { m ->
            if (m != null) {
                handlePostsResult(m.status, m.data, m.message)
            }
        }
        // The comment streams feed the bottom sheet: a comments list opens it, and a single saved
        // comment is appended to it.
        createPostViewModel.getCommentsResult().observe(viewLifecycleOwner) { m ->
            if (m != null) {
                handleCommentsResult(m.status, m.data, m.message)
            }
        }
        createPostViewModel.getCommentResult().observe(viewLifecycleOwner) { m -> handleCommentResult(m.status, m.data, m.message) }
        createPostViewModel.getNetworkUserResult().observe(viewLifecycleOwner) { m -> handleNetworkUserResult(m.status, m.data, m.message) }
    }

    /**
     * Every handle…Result method follows this pattern. LOADING shows progress, SUCCESS passes the
     * payload on, and ERROR hides progress and shows a generic toast. Any other status is ignored.
     */
    private fun handleForceUpdateResult(status: Status, forceUpdateResponse: ForceUpdateResponse?, message: String?) {
        when (status) {
            Status.LOADING -> showProgress()
            Status.SUCCESS -> handleForceUpdate(forceUpdateResponse)
            Status.ERROR -> showError(message)
            else -> {
            }
        }
    }

    private fun handleNetworkUserResult(status: Status, networkUserResponse: NetworkUserResponse?, message: String?) {
        when (status) {
            Status.LOADING -> showProgress()
            Status.SUCCESS -> setCurrentUser(networkUserResponse)
            Status.ERROR -> showError(message)
            else -> {
            }
        }
    }
    private fun handleCommentsResult(status: Status, comments: List<CommentRequest>?, message: String?) {
        when (status) {
            Status.LOADING -> showProgress()
            Status.SUCCESS -> showComments(comments)
            Status.ERROR -> showError(message)
            else -> {
            }
        }
    }
    /**
     * Status is nullable here. A null status falls to the else branch and is ignored.
     */
    private fun handleCommentResult(status: Status?, comment: CommentRequest?, message: String?) {
        when (status) {
            Status.LOADING -> showProgress()
            Status.SUCCESS -> onCommentSaved(comment)
            Status.ERROR -> showError(message)
            else -> {
            }
        }
    }

    private fun handlePostsResult(status: Status, posts: List<CreatePostResponse>?, message: String?) {
        when (status) {
            Status.LOADING -> showProgress()
            Status.SUCCESS -> showPosts(posts)
            Status.ERROR -> showError(message)
            else -> {
            }
        }
    }

    private fun handlePersonalizeResult(status: Status, response: UserPersonalizeResponse?, message: String?) {
        when (status) {
            Status.LOADING -> showProgress()
            Status.SUCCESS -> handlePersonalize(response)
            Status.ERROR -> showError(message)
            else -> {
            }
        }
    }

    private fun handleProfileResult(status: Status, response: UserProfileResponse?, message: String?) {
        when (status) {
            Status.LOADING -> showProgress()
            Status.SUCCESS -> handleProfile(response)
            Status.ERROR -> showError(message)
            else -> {
            }
        }
    }
    /**
     * Progress is hidden even when the saved comment is null, and nothing is added then. If no
     * sheet was ever opened, commentsAdapter is null and the comment is not shown anywhere.
     */
    private fun onCommentSaved(comment: CommentRequest?) {
        progress.hideProgress()
        if (comment != null) {
            commentsAdapter?.addComment(comment)
        }
    }
    /**
     * Every entry in version is processed, and several can each open a dialog. A logout entry
     * clears preferences and restarts MainActivity, but the loop still continues with the
     * remaining entries. Progress is hidden first.
     */
    private fun handleForceUpdate(response: ForceUpdateResponse?) {
        progress.hideProgress()
        if (response != null) {
            val version = response.version
            if (version != null) {
                for (product in version) {
                    if (product.logoutUser) {
                        // Clears stored preferences and restarts MainActivity as the root of a new
                        // task, which discards the current back stack.
                        preferenceHelper.clear2()
                        val mainIntent = Intent(requireActivity(), MainActivity::class.java)
                        mainIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
                        startActivity(mainIntent)
                    }
                    // Example: an entry with isLatest true and forceUpdate false opens the
                    // optional prompt, while both true opens the blocking one. With isLatest
                    // false, no prompt opens.
                    if (product.isLatest && !product.forceUpdate) {
                        showOptionalUpdateDialog()
                    }
                    if (product.isLatest && product.forceUpdate) {
                        showUpdateRequiredDialog()
                    }
                }
            }
        }
    }

    /**
     * Hides progress, then posts the whole list as a sticky EventBus event, so subscribers that
     * register later still receive the latest copy.
     */
    private fun handlePersonalize(response: UserPersonalizeResponse?) {
        progress.hideProgress()
        if (response != null) {
            val products = response.personalizedResponseDto
            if (products != null) {
                org.greenrobot.eventbus.EventBus.getDefault().postSticky(products)
                // Each entry with non-null types or brands replaces that strip's layout manager
                // and adapter. For example, if entries A and B both have brands, the brand strip
                // ends up showing B's brands. A null list keeps what is already there.
                for (product in products) {
                    val types: List<ProductType>? = product.productTypes as List<ProductType>?
                    if (types != null) {
                        (findCachedViewById(R.id.recyclerView) as RecyclerView).layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
                        productTypeAdapter = TypeAdapter(requireContext(), types)
                        (findCachedViewById(R.id.recyclerView) as RecyclerView).adapter = productTypeAdapter
                        // Clicks on strip items come back to this fragment through one of its
                        // listener callbacks, which open the filtered product results.
                        productTypeAdapter?.setClickListener(this)
                    }
                    val brands: List<ProductBrand>? = product.productBrand as List<ProductBrand>?
                    if (brands != null) {
                        (findCachedViewById(R.id.brand_recyclerView) as RecyclerView).layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
                        brandAdapter = BrandAdapter(requireContext(), brands)
                        (findCachedViewById(R.id.brand_recyclerView) as RecyclerView).adapter = brandAdapter
                        brandAdapter?.setClickListener(this)
                    }
                }
            }
        }
    }

    /**
     * Saves name, type, email and picture URL to preferences before updating the header, so
     * onResume later shows the server values too.
     */
    private fun handleProfile(response: UserProfileResponse?) {
        progress.hideProgress()
        if (response != null) {
            val user = response.user
            if (user != null) {
                preferenceHelper.userName = user.name
                preferenceHelper.setUserType(user.userType)
                preferenceHelper.setUserEmail(user.email)
                preferenceHelper.userPicUrl = user.userImg
                val tvName = findCachedViewById(R.id.tv_name) as TextView
                tvName.text = user.name
                var isUserImageSet = false
                val userImage = preferenceHelper.userPicUrl
                if (userImage != null && !userImage.isEmpty() && !userImage.equals("null", ignoreCase = true)) {
                    isUserImageSet = true
                    Glide.with(requireActivity())
                        .load(preferenceHelper.userPicUrl).into(findCachedViewById(R.id.iv_profile) as CircleImageView)
                }
                if (!isUserImageSet) {
                    val drawable: Bitmap = tileProvider.createLetterBitmap(preferenceHelper.userName,
                        preferenceHelper.userName ?: "", AppState.dpToPx(requireContext(), 30), AppState.dpToPx(requireContext(), 30));
                    val imageView = findCachedViewById(R.id.iv_profile) as CircleImageView
                    imageView.setImageBitmap(drawable)
                }
                // A locked user gets the blocked dialog, but the rest of the profile handling
                // still runs.
                if (user.lock) {
                    showAccountBlockedDialog()
                }
                val userGroups = user.groups
                if (userGroups != null) {
                    // groupIds is cleared and rebuilt on each profile result whose groups are
                    // non-null, while a null group list keeps the previous ids. Every group must
                    // carry a groupId, since a null one throws at the !! below.
                    groupIds.clear()
                    for (userGroup in userGroups) {
                        groupIds.add(userGroup.groupId!!)
                    }
                    if (NetworkUtils.isNetworkAvailable(requireContext())) {
                        // When offline, isFirstGroupLoad stays true, so the next profile result
                        // can still send the request.
                        if (isFirstGroupLoad) {
                            homeViewModel.loadUserPersonalize(GroupIdList(groupIds))
                            isFirstGroupLoad = false
                        }
                    } else {
                        NetworkUtils.showNoInternetToast(requireContext())
                    }
                }
            }
        }
    }

    /**
     * Shows one image full screen from position 0. imageURL must be non-null and view must yield a
     * bitmap, since both are forced with !!. The bitmap is saved through ImageUtils, and the
     * returned URI is handed to the overlay.
     */
    private fun showImageViewer(isPublic: Boolean, imageURL: String?, userImage: String?, view: SimpleDraweeView?) {
        val builder: ImageViewerDialog.ImageViewerBuilder<String>
        val images: MutableList<String> = ArrayList()
        images.add(imageURL!!)
        builder = ImageViewerDialog.ImageViewerBuilder(context, images)
        builder.setStartPosition(0)
        builder.setFullscreen(true)
        builder.setSwipeEnabled(true)
        builder.setZoomEnabled(true)
        // A fresh overlay replaces imageViewer on each call, and the page listener reads the
        // field, so it works on the overlay of the viewer opened last.
        imageViewer = ImageOverlayView(context)
        builder.setOverlayView(imageViewer)
        val bitmap = ImageUtils.getBitmap(view)
        val uri = ImageUtils.saveBitmap(requireContext(), bitmap!!)
        builder.setPageChangeListener(createImageViewerCallback(isPublic, imageURL, userImage, uri))
        builder.setBackgroundColor(randomColor)
        builder.showDialog()
    }

    private fun createImageViewerCallback(isPublic: Boolean, imageShare: String, userName: String?, uri: Uri): ImageViewerDialog.PageChangeListener {
        return object : ImageViewerDialog.PageChangeListener {
            /**
             * Runs on each page selection and pushes the share text, description and saved-image
             * URI into the overlay. With a single image, only position 0 exists.
             */
            override fun onPageSelected(position: Int) {
                imageViewer!!.setShareText(imageShare)
                imageViewer!!.setDescription(userName, isPublic)
                imageViewer!!.setoverlayViewURL(uri)
            }

        }
    }

    private fun showComments(comments: List<CommentRequest>?) {
        progress.hideProgress()
        if (comments != null) {
            // showCommentSheet needs a MutableList. The cast holds at runtime because any Kotlin
            // List is a java.util.List.
            showCommentSheet(comments as MutableList<CommentRequest>)
        }
    }

    private fun showCommentSheet(comments: MutableList<CommentRequest>) {
        // Each comments result creates a new sheet and a new commentsAdapter. The sheet's window
        // is stretched to full width and height after show.
        val dialog = BottomSheetDialog(requireContext())
        dialog.setContentView(R.layout.comment_layout)
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(true)
        dialog.show()
        val window = dialog.window
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        val cancelBtn = dialog.findViewById<ImageView>(R.id.close_popup)
        cancelBtn!!.setOnClickListener(CancelClickListener(dialog))
        val layoutManager = LinearLayoutManager(requireContext())
        dialog.findViewById<RecyclerView>(R.id.comments_rv)!!.layoutManager = layoutManager
        commentsAdapter = CommentAdapter(requireContext(), comments)
        dialog.findViewById<RecyclerView>(R.id.comments_rv)!!.adapter = commentsAdapter
        val userImage = preferenceHelper.userPicUrl ?: ""
        if(userImage.isNotEmpty()){
            Glide.with(requireActivity())
                .load(preferenceHelper.userPicUrl)
                .into(dialog.findViewById<CircleImageView>(R.id.comment_user_pic)!!)
        }
        // Send posts the text with the selected post's id, the post itself and currentUser. The
        // saved comment returns through getCommentResult and is appended by onCommentSaved. Only
        // empty input shows the toast; whitespace-only text is sent.
        dialog.findViewById<TextView>(R.id.send_comment_msg)!!.setOnClickListener {
            if(dialog.findViewById<EditText>(R.id.comment_message)!!.text.toString().isNotEmpty())
            {
                createPostViewModel.postComment(CommentRequest(dialog.findViewById<EditText>(R.id.comment_message)!!.text.toString(),selectedPost?.id?.toLong(),0,selectedPost,currentUser,false,null,null))
                dialog.findViewById<EditText>(R.id.comment_message)!!.text.clear()
                // Turning focusability off drops focus from the cleared field, and turning it back
                // on lets the user tap the field again. After that the keyboard is hidden.
                dialog.findViewById<EditText>(R.id.comment_message)!!.isFocusableInTouchMode = false
                dialog.findViewById<EditText>(R.id.comment_message)!!.isFocusable = false
                dialog.findViewById<EditText>(R.id.comment_message)!!.isFocusableInTouchMode = true
                dialog.findViewById<EditText>(R.id.comment_message)!!.isFocusable = true
                KeyboardUtils.hideKeyboard(requireActivity())
            }
            else {
                NetworkUtils.showToast(requireContext(), "Please enter comment..")
            }

        }
    }

    /**
     * A null result leaves any earlier currentUser in place.
     */
    private fun setCurrentUser(response: NetworkUserResponse?) {
        progress.hideProgress()
        if (response != null) {
            currentUser = response
        }
    }

    /**
     * The server message is only logged; the user always sees the same generic string.
     */
    private fun showError(message: String?) {
        progress.hideProgress()
        NetworkUtils.showToast(requireContext(), getString(R.string.something_went_wrong))
        timber.log.Timber.d(message)
    }

    /**
     * Each read builds a new opaque color with every channel in 0..155, since nextInt(156)
     * excludes 156. For example, 100, 20, 155 can occur, but 200 in any channel cannot.
     */
    private val randomColor: Int
        private get() {
            val rand = Random()
            return Color.argb(255, rand.nextInt(256 - 100), rand.nextInt(256 - 100), rand.nextInt(256 - 100))
        }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host context must implement OnFragmentInteractionListener and the activity must
        // implement ProgressDisplay, otherwise attach fails with a RuntimeException. progress is
        // set here, so no handler may run before this point.
        if (context !is OnFragmentInteractionListener) {
            throw RuntimeException("$context must implement OnFragmentInteractionListener")
        }
        if (requireActivity() is ProgressDisplay) {
            progress = requireActivity() as ProgressDisplay
        } else {
            throw RuntimeException("$context must implement ProgressDisplay")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val args = arguments
        if (args != null) {
            args.getString(ARG_PARAM1)
            args.getString(ARG_PARAM2)
        }
        // Each of the three requests checks connectivity on its own, so when offline the
        // no-internet toast is shown once per request. Posts are requested in onResume instead.
        if (NetworkUtils.isNetworkAvailable(requireContext())) {
            homeViewModel.fetchUserProfile()
        } else {
            NetworkUtils.showNoInternetToast(requireContext())
        }
        if (NetworkUtils.isNetworkAvailable(requireContext())) {
            homeViewModel.fetchForceUpdate()
        } else {
            NetworkUtils.showNoInternetToast(requireContext())
        }
        if (NetworkUtils.isNetworkAvailable(requireContext())) {
            createPostViewModel.loadNetworkUser()
        } else {
            NetworkUtils.showNoInternetToast(requireContext())
        }
    }

    /**
     * Marks feed as the active bottom tab and the other three as inactive in the host's views.
     * Views that are missing are skipped by the safe calls.
     */
    private fun showFeedTab() {
        activity?.findViewById<ImageView>(R.id.iv_network)?.setImageResource(R.drawable.ic_network_inactive)
        activity?.findViewById<TextView>(R.id.tv_network)?.setTextColor(ContextCompat.getColor(requireContext(), R.color.soft_gray))
        activity?.findViewById<ImageView>(R.id.iv_explore)?.setImageResource(R.drawable.ic_explore_inactive)
        activity?.findViewById<TextView>(R.id.tv_explore)?.setTextColor(ContextCompat.getColor(requireContext(), R.color.soft_gray))
        activity?.findViewById<ImageView>(R.id.iv_feed)?.setImageResource(R.drawable.ic_feed_active)
        activity?.findViewById<TextView>(R.id.tv_feed)?.setTextColor(ContextCompat.getColor(requireContext(), R.color.bottom_nav_active_icon))
        activity?.findViewById<ImageView>(R.id.iv_growbiz)?.setImageResource(R.drawable.ic_growbiz_inactive)
        activity?.findViewById<TextView>(R.id.tv_growbiz)?.setTextColor(ContextCompat.getColor(requireContext(), R.color.soft_gray))
        // A new FeedsFragment, tagged with its class name, replaces whatever is in frame_layout.
        val feedsFragment = FeedsFragment()
        val feedTag = FeedsFragment::class.java.name
        replaceFragment(feedsFragment, R.id.frame_layout, feedTag)
    }

    private fun replaceFragment(fragment: Fragment, containerId: Int, tag: String) {
        // fragmentManager is null when the fragment is not attached, and the safe calls then skip
        // the swap.
        val transaction = fragmentManager?.beginTransaction()
        transaction?.replace(containerId, fragment, tag)
        transaction?.commit()
    }

    /**
     * It has no buttons and is not cancelable, so nothing shown here closes it.
     */
    private fun showAccountBlockedDialog() {
        val alertDialog = "Account blocked"
        val alertDialogMassage = "Your account has been blocked for some reason."
        val builder = AlertDialog.Builder(requireActivity()).setTitle(alertDialog).setMessage(alertDialogMassage)
        val alertDialog1 = builder.create()
        alertDialog1.setCancelable(false)
        alertDialog1.show()
    }

    /**
     * Keeps only the first two posts. For example, 5 posts give posts[0] and posts[1], and 1 post
     * gives just that one. An empty result leaves the current list and adapter unchanged, while a
     * non-empty one builds a new FeedsAdapter each time.
     */
    private fun showPosts(posts: List<CreatePostResponse>?) {
        progress.hideProgress()
        if (posts != null) {
            if (!isFirstGroupLoad) {
                posts.isEmpty()
            }
            if (!posts.isEmpty()) {
                this.posts.clear()
                if (posts.size == 1) {
                    this.posts.add(posts[0])
                } else if (posts.size > 1) {
                    this.posts.add(posts[0])
                    this.posts.add(posts[1])
                }
                val recyclerView = findCachedViewById(R.id.container) as Container
                postsAdapter = FeedsAdapter(requireContext(), this.posts)
                recyclerView.setCacheManager(im.ene.toro.CacheManager.DEFAULT)
                recyclerView.adapter = postsAdapter
                postsAdapter?.setClickListener(this)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The cache is emptied so findCachedViewById does not return views of the destroyed layout
        // once the view is created again.
        clearViewCache()
    }

    override fun onResume() {
        super.onResume()
        // Repeats the avatar choice on every resume from the stored URL and name, so values
        // changed while the fragment was in the background are shown.
        val userImage = preferenceHelper.userPicUrl
        if (userImage != null && !userImage.isEmpty() && !userImage.equals("null", ignoreCase = true)) {
            Glide.with(requireActivity())
                .load(preferenceHelper.userPicUrl).into(findCachedViewById(R.id.iv_profile) as CircleImageView)
        }
        else
        {
            val drawable: Bitmap = tileProvider.createLetterBitmap(preferenceHelper.userName,
                preferenceHelper.userName ?: "", AppState.dpToPx(requireContext(), 30), AppState.dpToPx(requireContext(), 30));
            val imageView = findCachedViewById(R.id.iv_profile) as CircleImageView
            imageView.setImageBitmap(drawable)
        }
        // Redraws the current preview, then asks for posts again with 0 and 2. The result reaches
        // showPosts through the userPosts observer.
        postsAdapter?.notifyDataSetChanged();
        homeViewModel.loadUserPosts(0, 2)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onPostClick(postId: Long) {
        createPostViewModel.loadPost(postId)
    }

    /**
     * Opens the filtered results by brand. data goes into filterBrand, filterType is null and
     * filterModel is empty, along with the current groupIds.
     */
    override fun onText(data: String?) {
        val mIntent = Bundle()
        mIntent.putString("filterType", null)
        mIntent.putString("filterBrand", data)
        mIntent.putString("filterModel", "")
        mIntent.putStringArrayList("groupIds", groupIds)
        view
        val mFilterIntent = Intent(requireActivity(), ProductResultByFilterActivity::class.java)
        mFilterIntent.putExtras(mIntent)
        startActivity(mFilterIntent)
    }

    /**
     * Works like onText but filters by type: name goes into filterType, and brand and model are
     * empty.
     */
    override fun onInput(name: String) {
        val mIntent = Bundle()
        mIntent.putString("filterType", name)
        mIntent.putString("filterBrand", "")
        mIntent.putString("filterModel", "")
        mIntent.putStringArrayList("groupIds", groupIds)
        view
        val mFilterIntent = Intent(requireActivity(), ProductResultByFilterActivity::class.java)
        mFilterIntent.putExtras(mIntent)
        startActivity(mFilterIntent)
    }

    /**
     * Opens the viewer as not public. The second string reaches the overlay description as
     * userName.
     */
    override fun onImageClick(shareText: String?, userName: String?, image: SimpleDraweeView?) {
        showImageViewer(false, shareText, userName, image)
    }

    /**
     * Stores the post before loading its comments with its id and 0, so comments sent from the
     * resulting sheet reference this post.
     */
    override fun onItemSelected(createPostResponse: CreatePostResponse) {
        selectedPost = createPostResponse
        createPostViewModel.loadComments(createPostResponse.id.toLong(), 0)
    }

    /**
     * A marker with no members; onAttach only checks that the host context implements it.
     */
    interface OnFragmentInteractionListener

    companion object {
        private const val ARG_PARAM1 = "param1"
        private const val ARG_PARAM2 = "param2"
    }

    // Looks up a view of the fragment's layout once and caches it by id.
    fun findCachedViewById(id: Int): View? {
        if (viewCache == null) {
            viewCache = HashMap()
        }
        var cached = viewCache!![id]
        if (cached == null) {
            val root = this.view ?: return null
            cached = root.findViewById(id)
            viewCache!![id] = cached
        }
        return cached
    }

    fun clearViewCache() {
        viewCache?.clear();
    }
}
