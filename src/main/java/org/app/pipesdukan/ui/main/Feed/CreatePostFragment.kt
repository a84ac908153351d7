/*
 * Composes a post from text, an optional link, one image or video and a chosen audience, and
 * submits it through CreatePostViewModel. Picked media is compressed in the background into
 * imagePath or videoPath2. Pressing post opens a share sheet, and the picker dialogs fill
 * selectedUsers and selectedHashtags through the adapter callbacks. On submit, local media is
 * uploaded with Cloudinary's MediaManager, each upload callback stores its URL in imageUrl or
 * videoUrl, and buildAndSubmitPost runs once every pending upload has a URL. View model results
 * arrive through LiveData observers and are routed by status to the activity's ProgressDisplay or
 * to the adapters.
 */
package org.app.pipesdukan.ui.main.Feed

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cloudinary.android.MediaManager
import com.cloudinary.android.callback.ErrorInfo
import com.cloudinary.android.callback.UploadCallback
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.snackbar.Snackbar
import com.iceteck.silicompressorr.SiliCompressor
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import java.io.File
import java.net.URLEncoder
import javax.inject.Inject
import org.app.pipesdukan.ResourceIds
import org.app.pipesdukan.R
import org.app.pipesdukan.data.source.PreferenceHelper
import org.app.pipesdukan.utils.BaseFragment
import org.app.pipesdukan.json.NetworkUtils
import org.app.pipesdukan.utils.ProgressDisplay
import org.app.pipesdukan.json.Resource
import org.app.pipesdukan.json.Status
import org.app.pipesdukan.ui.model.CreatePostRequest
import org.app.pipesdukan.ui.model.CreatePostResponse
import org.app.pipesdukan.ui.model.FollowResponse
import org.app.pipesdukan.ui.model.Hashtags
import org.app.pipesdukan.ui.model.NetworkUserResponse
import org.app.pipesdukan.ui.model.VisibleToUser
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread
import timber.log.Timber

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

/**
 * The fragment is the listener for both selection adapters, so taps in either picker dialog land
 * in the four click overrides near the end of the class.
 */
class CreatePostFragment : BaseFragment(), HashtagClickListener, UserClickListener {
    /**
     * Activity-wide spinner. onAttach sets it and throws if the host activity does not implement
     * ProgressDisplay, so it is set on every attached instance.
     */
    private lateinit var progress: ProgressDisplay
    private var userAdapter: FollowAdapter? = null
    private var hashtagAdapter: HashtagAdapter? = null
    /**
     * Local path of the compressed image, written by the background compression task. A non-empty
     * value means an image must be uploaded before the post can be sent.
     */
    private var imagePath: String? = null
    /**
     * Remote URLs filled by the upload callbacks. Each upload clears its own URL before dispatch,
     * so null means that upload has not succeeded yet.
     */
    private var imageUrl: String? = null
    private var videoUrl: String? = null
    /**
     * Local path of the compressed video, the video counterpart of imagePath, and checked the same
     * way before submitting.
     */
    private var videoPath2: String? = null
    private var selectedBitmap: Bitmap? = null
    /**
     * Shared blocking dialog for both compression and uploads. It is created in onViewCreated, so
     * the safe calls do nothing before then.
     */
    var progressDialog: ProgressDialog? = null
    lateinit var preferenceHelper: PreferenceHelper
    /**
     * Audience picks built up by the adapter callbacks and sent with the post. ArrayList keeps
     * duplicates if the same item is added twice.
     */
    private val selectedUsers = ArrayList<NetworkUserResponse>()
    private val selectedHashtags = ArrayList<Hashtags>()

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Built on first access, which happens in onViewCreated, so viewModelFactory must already be
     * injected by then.
     */
    private val createPostViewModel: CreatePostViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(CreatePostViewModel::class.java)
    }

    private fun showProgress() {
        progress.showProgress()
    }

    /** Runs a compression in the background behind the blocking "Processing" dialog. */
    private fun compressWhileWaiting(compress: () -> Unit) {
        progressDialog?.setMessage("Processing please wait.......")
        progressDialog?.setCancelable(false)
        progressDialog?.show()
        doAsync {
            try {
                compress()
            } finally {
                uiThread { progressDialog?.cancel() }
            }
        }
    }

    /**
     * Full-screen dialog that reuses the select_user layout, retitled for hashtags. Its list stays
     * empty until the network user result reaches populateHashtags, because showShareOptions calls
     * loadNetworkUser right after opening it.
     */
    private fun showHashtagDialog() {
        val dialog = Dialog(requireContext())
        dialog.setContentView(R.layout.select_user)
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true)
        dialog.show()
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        val textView: TextView = dialog!!.findViewById(ResourceIds.tv_share_with)
        textView.text = "Select Hashtag"
        val imageView: ImageView = dialog!!.findViewById(ResourceIds.iv_close)
        imageView.setOnClickListener(CloseHashtagDialogListener(dialog))
        val rv: RecyclerView = dialog!!.findViewById(ResourceIds.recyclerView)
        rv.layoutManager = LinearLayoutManager(requireContext())
        // A fresh adapter replaces any earlier one, so populateHashtags always fills the adapter
        // of the dialog most recently opened.
        hashtagAdapter = HashtagAdapter(requireContext())
        dialog!!.findViewById<RecyclerView>(ResourceIds.recyclerView).adapter = hashtagAdapter
        hashtagAdapter?.setListener(this)
        val submit: TextView = dialog!!.findViewById(ResourceIds.submit)
        // Submit follows the same rule as the share sheet's all option. With no local media the
        // post is sent at once; otherwise uploads start and their success callbacks send it.
        submit.setOnClickListener {
            if (imagePath.isNullOrEmpty() && videoPath2.isNullOrEmpty()) {
                buildAndSubmitPost()
                dialog.cancel()
            } else {
                if (!imagePath.isNullOrEmpty()) {
                    progressDialog?.setMessage("Uploading please wait.......")
                    progressDialog?.setCancelable(false)
                    progressDialog?.show()
                    // When both paths are set, both uploads run in parallel, and only a callback
                    // that finds the other medium already uploaded (or absent) sends the post.
                    uploadMediaFile(imagePath!!, "image")
                }
                if (!videoPath2.isNullOrEmpty()) {
                    progressDialog?.setMessage("Uploading please wait.......")
                    progressDialog?.setCancelable(false)
                    progressDialog?.show()
                    uploadVideoFile(videoPath2!!, "video")
                }
                dialog.cancel()
            }
        }
    }


    /**
     * Same flow as showHashtagDialog but for choosing users. Followers are requested by
     * loadFollowers and delivered through handleFollowState to populateUsers.
     */
    private fun showUserDialog() {

        val dialog = Dialog(requireContext())
        dialog.setContentView(R.layout.select_user)
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true)
        dialog.show()
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        val textView: TextView = dialog.findViewById(ResourceIds.tv_share_with)
        textView.text = "Select User"
        val imageView: ImageView = dialog.findViewById(ResourceIds.iv_close)
        imageView.setOnClickListener(CloseUserDialogListener(dialog))
        val rv: RecyclerView = dialog.findViewById(ResourceIds.recyclerView)
        rv.layoutManager = LinearLayoutManager(requireContext())
        userAdapter = FollowAdapter(requireContext())
        dialog.findViewById<RecyclerView>(ResourceIds.recyclerView).adapter = userAdapter
        userAdapter?.setListener(this)
        val submit: TextView = dialog.findViewById(ResourceIds.submit)
        submit.setOnClickListener {
            if (imagePath.isNullOrEmpty() && videoPath2.isNullOrEmpty()) {
                buildAndSubmitPost()
                dialog.cancel()
            } else {
                if (!imagePath.isNullOrEmpty()) {
                    progressDialog?.setMessage("Uploading please wait.......")
                    progressDialog?.setCancelable(false)
                    progressDialog?.show()
                    uploadMediaFile(imagePath!!, "image")
                }
                if (!videoPath2.isNullOrEmpty()) {
                    progressDialog?.setMessage("Uploading please wait.......")
                    progressDialog?.setCancelable(false)
                    progressDialog?.show()
                    uploadVideoFile(videoPath2!!, "video")
                }
                dialog.cancel()
            }
        }
    }

    /**
     * Requests storage and camera permissions together through Dexter. Only when all three are
     * granted does the base fragment's media chooser open.
     */
    private fun requestStoragePermissions() {
        Dexter.withActivity(requireActivity())
            .withPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA
            ).withListener(object : MultiplePermissionsListener {
                override fun onPermissionsChecked(report: MultiplePermissionsReport) {
                    if (report.areAllPermissionsGranted()) {
                        showImageOptions()
                    } else {
                        // On any denial, an indefinite snackbar offers the app details settings
                        // screen, addressed with a package URI built from the activity's package
                        // name.
                        Snackbar.make(view!!, "Require camera and storage permission", Snackbar.LENGTH_INDEFINITE)
                            .setAction("Settings", object : View.OnClickListener {
                                override fun onClick(view: View?) {
                                    val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                                    intent.data = Uri.fromParts("package", requireActivity().packageName, null)
                                    startActivityForResult(intent, 1000)
                                }
                            }).show()
                    }
                }

                override fun onPermissionRationaleShouldBeShown(permissions: MutableList<PermissionRequest>?, token: PermissionToken?) {
                    // Continuing the token lets the system permission dialogs appear instead of
                    // leaving the request pending.
                    token?.continuePermissionRequest()
                }
            }).check()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) :View {
        val v: View = inflater.inflate(R.layout.fragment_create_post, container, false)
        return v
    }

    /**
     * Handles three picker results from the base fragment. Camera and gallery images are previewed
     * at once from the bitmap and compressed in the background into imagePath. Videos are
     * size-checked, previewed with a thumbnail and compressed into videoPath2.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == getCameraRequestCode() && resultCode == Activity.RESULT_OK) {
            if (getImageBitmap() != null && getImagePath() != null) {
                selectedBitmap = getImageBitmap()
                compressWhileWaiting {
                    // The compressed copy goes into the pipes_media directory. imagePath keeps its
                    // previous value until this background step finishes.
                    imagePath = SiliCompressor.with(requireContext()).compress(getImagePath(), File(getImageDirectory()))
                }
                val viewById: CardView = requireView().findViewById(ResourceIds.cv_post_image_bg)
                viewById.visibility = View.VISIBLE
                requireView().findViewById<ImageView>(ResourceIds.iv_post_img).setImageBitmap(selectedBitmap)
            }
        }
        if (requestCode == getGalleryRequestCode() && resultCode == Activity.RESULT_OK) {
            // Gallery results also need an Intent carrying a data URI. Exceptions while taking the
            // picked image are caught, logged and reported with a toast.
            if (data != null && data.data != null && getImagePath() != null) {
                try {
                    selectedBitmap = getImageBitmap()
                    compressWhileWaiting {
                        imagePath = SiliCompressor.with(requireContext()).compress(getImagePath(), File(getImageDirectory()))
                    }
                    val viewById: CardView = requireView().findViewById(ResourceIds.cv_post_image_bg)
                    viewById.visibility = View.VISIBLE
                    requireView().findViewById<ImageView>(ResourceIds.iv_post_img).setImageBitmap(selectedBitmap)
                } catch (e: Exception) {
                    NetworkUtils.showToast(requireContext(), "Unable to get the file from the given URI.  See error log for details")
                    Timber.e("Unable to upload file from the given uri: $e")
                    e.printStackTrace()
                }
            }
        }
        if (requestCode == getVideoRequestCode() && resultCode == Activity.RESULT_OK && data != null && getVideoPath() != null) {
            // Size in whole mebibytes by integer division. A 21,000,000 byte file gives 20507 and
            // then 20, so it is accepted; 22,020,096 bytes gives exactly 21, so it is rejected
            // before any preview or compression.
            val fileSize = File(getVideoPath()!!).length() / 1024 / 1024
            if (fileSize > 20) {
                NetworkUtils.showToast(requireContext(), "File size should be less than 20 Mb ")
                return
            }
            val viewById2: CardView = requireView().findViewById(ResourceIds.cv_post_image_bg)
            viewById2.visibility = View.VISIBLE
            requireView().findViewById<ImageView>(ResourceIds.iv_post_img).setImageBitmap(getVideoThumbnail())
            compressWhileWaiting {
                videoPath2 = SiliCompressor.with(requireContext()).compressVideo(getVideoPath(), getImageDirectory())
            }
            NetworkUtils.showToast(requireContext(), getVideoPath().toString())
        }
    }

    /**
     * Attach succeeds only when the context implements OnFragmentInteractionListener and the
     * activity also implements ProgressDisplay. Otherwise a RuntimeException names the missing
     * interface.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is OnFragmentInteractionListener) {
            if (requireActivity() is ProgressDisplay) {
                progress = requireActivity() as ProgressDisplay
                return
            }
            throw RuntimeException("$context must implement ProgressDisplay")
        }
        throw RuntimeException("$context must implement OnFragmentInteractionListener")
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        progressDialog = ProgressDialog(requireContext())
        // The post button refuses an empty text field. Otherwise it opens the audience sheet,
        // which decides how the post is sent.
        requireView().findViewById<Button>(ResourceIds.btn_post).setOnClickListener {   if (requireView().findViewById<EditText>(ResourceIds.et_post).text.toString().isEmpty()) {
            NetworkUtils.showToast(requireContext(), "Please enter post")
        } else {
            showShareOptions()
        }
        }
        requireView().findViewById<ImageView>(ResourceIds.iv_back).setOnClickListener { requireActivity().onBackPressed() }

        requireView().findViewById<TextView>(ResourceIds.addexternallink_textview).setOnClickListener{
            requireView().findViewById<EditText>(ResourceIds.et_add_link).visibility = View.VISIBLE
        }
        // Each observer unpacks a Resource and passes its status, data and message to the matching
        // handler below.
        createPostViewModel.getFollowersResult().observe(this, object : Observer<Resource<List<FollowResponse>>> {
            override fun onChanged(resource: Resource<List<FollowResponse>>) {
                if (resource != null) {
                    handleFollowState(resource.status, resource.data, resource.message)
                }
            }
        })
        createPostViewModel.getCreatePostResult().observe(this, object : Observer<Resource<CreatePostResponse>> {
            override fun onChanged(resource: Resource<CreatePostResponse>) {
                if (resource != null) {
                    handlePostState(resource.status, resource.data, resource.message)
                }
            }
        })
        createPostViewModel.getNetworkUserResult().observe(this, object : Observer<Resource<NetworkUserResponse>> {
            override fun onChanged(resource: Resource<NetworkUserResponse>) {
                if (resource != null) {
                    handleUserState(resource.status, resource.data, resource.message)
                }
            }
        })
        // All three views in the add photo row start the same permission check.
        requireView().findViewById<View>(ResourceIds.addphoto_view).setOnClickListener {
            requestStoragePermissions()
        }
        requireView().findViewById<ImageView>(ResourceIds.addphoto_imageview).setOnClickListener {
            requestStoragePermissions()
        }
        requireView().findViewById<TextView>(ResourceIds.addphoto_textview).setOnClickListener {
            requestStoragePermissions()
        }
    }

    /**
     * Uploads the image with overwrite enabled into the sanitary_prod/images/ folder. The result
     * is delivered asynchronously to the callback below.
     */
    private fun uploadMediaFile(imagePath: String, type: String) {
        val manager = MediaManager.get()
        val requestId = manager.upload(imagePath)
        requestId.option("overwrite", true)
        requestId.option("folder", "sanitary_prod/images/")
        // Cleared so the video callback cannot mistake an earlier upload's URL for this one.
        imageUrl = null
        requestId.callback(object : UploadCallback {
            override fun onReschedule(requestId: String, error: ErrorInfo) {
                // Reschedule and error only notify and close the dialog. No URL is stored, so
                // neither callback sends the post.
                context?.let { NetworkUtils.showToast(it, error.description) }
                progressDialog?.cancel()
            }

            override fun onStart(requestId: String) {}
            override fun onError(requestId: String, error: ErrorInfo) {
                context?.let { NetworkUtils.showToast(it, error.description) }
                progressDialog?.cancel()
            }
            override fun onSuccess(requestId: String, uploadInfo: Map<*, *>) {
                progressDialog?.cancel()
                Timber.d(requestId)
                // Scans the result map for the url entry and stops at the first match. type
                // decides which field receives the URL.
                for ((key, value) in uploadInfo) {
                    Timber.d(key.toString(), value.toString())
                    if (key.toString() == "url") {
                        if (type.equals("image", ignoreCase = true)) {
                            imageUrl = value.toString()
                            Timber.d("-------------------imageUrl------------------$value--------------")
                        } else {
                            videoUrl = value.toString()
                            Timber.d("-------------------videoUrl------------------$value--------------")
                        }
                        break
                    }
                }
                // Sends only when no video is pending or the video URL has already arrived. For
                // example, with both media, if the image finishes first, videoUrl is still null
                // and nothing is sent. The later video callback then sees imageUrl set and sends
                // the post.
                if (videoPath2.isNullOrEmpty() || videoUrl != null) buildAndSubmitPost()
            }

            override fun onProgress(requestId: String, bytes: Long, totalBytes: Long) {}
        })
        requestId.dispatch()
    }

    /**
     * Video counterpart of uploadMediaFile. It marks the upload as a video resource and targets
     * the videos/ folder.
     */
    private fun uploadVideoFile(imagePath: String, type: String) {
        val manager = MediaManager.get()
        val requestId = manager.upload(imagePath)
        requestId.option("resource_type", "video")
        requestId.option("folder", "sanitary_prod/videos/")
        videoUrl = null
        requestId.option("overwrite", true)
        requestId.callback(object : UploadCallback {
            override fun onReschedule(requestId: String, error: ErrorInfo) {
                context?.let { NetworkUtils.showToast(it, error.description) }
                progressDialog?.cancel()
            }

            override fun onStart(requestId: String) {}
            override fun onError(requestId: String, error: ErrorInfo) {
                context?.let { NetworkUtils.showToast(it, error.description) }
                progressDialog?.cancel()
            }
            override fun onSuccess(requestId: String, uploadInfo: Map<*, *>) {
                progressDialog?.cancel()
                Timber.d(requestId)
                for ((key, value) in uploadInfo) {
                    Timber.d(key.toString(), value.toString())
                    if (key.toString() == "url") {
                        if (type.equals("image", ignoreCase = true)) {
                            imageUrl = value.toString()
                            Timber.d("-------------------imageUrl------------------$value--------------")
                        } else {
                            videoUrl = value.toString()
                            Timber.d("-------------------videoUrl------------------$value--------------")
                        }
                        break
                    }
                }
                // The fragment qualifier is needed because the parameter named imagePath shadows
                // the field. The post is sent once no image is pending or its URL has arrived.
                if (this@CreatePostFragment.imagePath.isNullOrEmpty() || imageUrl != null) buildAndSubmitPost()
            }

            override fun onProgress(requestId: String, bytes: Long, totalBytes: Long) {}
        })
        requestId.dispatch()
    }

    /**
     * Hides the spinner and always shows the generic something_went_wrong string.
     */
    private fun showError(message: String?) {
        progress.hideProgress()
        NetworkUtils.showToast(requireContext(), getString(R.string.something_went_wrong))
    }

    private fun populateUsers(userResponse: List<FollowResponse>?) {
        progress.hideProgress()
        // If the user picker was never opened, userAdapter is null and the safe call drops the
        // data.
        if (null != userResponse)
            userAdapter?.setFollowers(userResponse as MutableList<FollowResponse>)
    }

    private fun populateHashtags(userResponse: NetworkUserResponse?) {
        progress.hideProgress()
        if (null != userResponse)
            // Only the hashtags list of the network user response feeds the hashtag picker.
            hashtagAdapter?.setHashtags(userResponse.hashtags as MutableList<Hashtags>)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {
            it.getString(ARG_PARAM1)
            it.getString(ARG_PARAM2)
        }
    }

    interface OnFragmentInteractionListener
    override fun setupViews() {
    }

    private fun handleFollowState(status: Status, response: List<FollowResponse>?, errorMessage: String?) {
        when (status) {
            Status.LOADING -> showProgress()
            Status.SUCCESS -> populateUsers(response)
            Status.ERROR -> showError(errorMessage)
        }
    }

    private fun handleUserState(status: Status, response: NetworkUserResponse?, errorMessage: String?) {
        when (status) {
            Status.LOADING -> showProgress()
            Status.SUCCESS -> populateHashtags(response)
            Status.ERROR -> showError(errorMessage)

        }
    }

    private fun handlePostState(status: Status, response: CreatePostResponse?, errorMessage: String?) {
        when (status) {
            Status.LOADING -> showProgress()
            Status.SUCCESS -> handlePostSuccess(response)
            Status.ERROR -> showError(errorMessage)

        }
    }

    /**
     * A non-null response records the created post in preferences and leaves the screen through
     * back navigation.
     */
    private fun handlePostSuccess(response: CreatePostResponse?) {
        progress.hideProgress()
        if (null != response) {
            preferenceHelper.setPostCreated(true)
            requireActivity().onBackPressed()

        }
    }

    /**
     * Reads the form at send time. An empty link is sent as null. The text is sent both wrapped in
     * an HTML paragraph and URL-encoded as UTF-8, so hi there is encoded as hi+there. Missing
     * media URLs are sent as empty strings.
     */
    private fun buildAndSubmitPost() {
        val link = requireView().findViewById<EditText>(ResourceIds.et_add_link).text
        var linkName: String? = null

        if(!link.isNullOrEmpty()){
            linkName = link.toString()
        }
        createPostViewModel.createPost(CreatePostRequest(linkName, selectedHashtags, "<html><body><p>${requireView().findViewById<EditText>(ResourceIds.et_post).text}</p>\n" + "</body></html>", imageUrl ?: "", videoUrl ?: "", true, true, true, true, true, VisibleToUser(selectedUsers), URLEncoder.encode(requireView().findViewById<EditText>(ResourceIds.et_post).text.toString(), "UTF-8")))
    }

    /**
     * Bottom sheet with three radio buttons, kept mutually exclusive by clearing the other two on
     * each click. The all option sends the post directly or through uploads; followers and
     * hashtags open a picker and start the matching load.
     */
    fun showShareOptions() {
        val dialog = BottomSheetDialog(requireContext())
        dialog.setContentView(R.layout.share_post_with_bottom_sheet)
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true)
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.show()
        dialog.findViewById<RadioButton>(ResourceIds.rb_all)!!.setOnClickListener {
            dialog.findViewById<RadioButton>(ResourceIds.rb_followers)!!.isChecked = false
            dialog.findViewById<RadioButton>(ResourceIds.rb_hashtags)!!.isChecked = false
            if (imagePath.isNullOrEmpty() && videoPath2.isNullOrEmpty()) {
                buildAndSubmitPost()
                dialog.cancel()
            } else {
                if (!imagePath.isNullOrEmpty()) {
                    progressDialog?.setMessage("Uploading please wait.......")
                    progressDialog?.setCancelable(false)
                    progressDialog?.show()
                    uploadMediaFile(imagePath!!, "image")
                }
                if (!videoPath2.isNullOrEmpty()) {
                    progressDialog?.setMessage("Uploading please wait.......")
                    progressDialog?.setCancelable(false)
                    progressDialog?.show()
                    uploadVideoFile(videoPath2!!, "video")
                }
                dialog.cancel()
            }
        }
        dialog.findViewById<RadioButton>(ResourceIds.rb_followers)!!.setOnClickListener {
            dialog.findViewById<RadioButton>(ResourceIds.rb_all)!!.isChecked = false
            dialog.findViewById<RadioButton>(ResourceIds.rb_hashtags)!!.isChecked = false
            showUserDialog()
            // The picker is built first, so by the time the asynchronous result arrives,
            // userAdapter already points at its list.
            createPostViewModel.loadFollowers()
            dialog.cancel()
        }
        dialog.findViewById<RadioButton>(ResourceIds.rb_hashtags)!!.setOnClickListener {
            dialog.findViewById<RadioButton>(ResourceIds.rb_followers)!!.isChecked = false
            dialog.findViewById<RadioButton>(ResourceIds.rb_all)!!.isChecked = false
            showHashtagDialog()
            createPostViewModel.loadNetworkUser()
            dialog.cancel()
        }
    }

    /**
     * Profile taps add the user to the audience; follow taps remove the first entry equal to it.
     */
    override fun onUserProfileClick(networkUserResponse: NetworkUserResponse) {
        selectedUsers.add(networkUserResponse)

    }

    override fun onUserFollowClick(networkUserResponse: NetworkUserResponse) {
        selectedUsers.remove(networkUserResponse)
    }

    /**
     * A plain tap removes the first equal hashtag, and a long press adds one.
     */
    override fun onHashtagClick(hashtags: Hashtags) {

        selectedHashtags.remove(hashtags)
    }

    override fun onHashtagLongClick(hashtags: Hashtags) {
        selectedHashtags.add(hashtags)
    }


    companion object {}



    override fun onDestroyView() {
        super.onDestroyView()
        setupViews()
    }

        /**
         * Returns the absolute path of pipes_media under the external storage root, creating the
         * directory first when it does not exist.
         */
        private fun getImageDirectory(): String {
            val imaDir = File(
                Environment.getExternalStorageDirectory(),
                "pipes_media"
            )
            if (!imaDir.exists())
                imaDir.mkdirs()
            return imaDir.absolutePath
        }

}
