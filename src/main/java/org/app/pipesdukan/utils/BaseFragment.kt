package org.app.pipesdukan.utils

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.media.ThumbnailUtils
import android.provider.MediaStore
import androidx.appcompat.app.AlertDialog
import org.app.pipesdukan.ui.main.growbiz.myPurchase.ImagePickerFragment

/**
 * Injected fragment base with the image picker, plus picking a video from the gallery. Subclasses
 * set up their views in setupViews, which runs where the picker runs initViews.
 */
open class BaseFragment : ImagePickerFragment() {

    private val videoRequestCode = 113

    private var videoPath: String? = null
    private var videoThumbnail: Bitmap? = null

    open fun setupViews() {}

    override fun initViews() {
        setupViews()
    }

    /**
     * Photo goes on to the camera/gallery choice of the picker; Video opens the gallery for a video.
     */
    fun showImageOptions() {
        val items = arrayOf<CharSequence>("Photo", "Video", "Cancel")
        val builder = AlertDialog.Builder(requireContext())
        builder.setTitle("Add Media")
        builder.setItems(items) { dialog, item ->
            when (item) {
                0 -> showImagePickerDialog()
                1 -> {
                    val intent = Intent(Intent.ACTION_GET_CONTENT).setType("video/*")
                    startActivityForResult(Intent.createChooser(intent, "Select Video"), videoRequestCode)
                }
                else -> dialog.dismiss()
            }
        }
        builder.show()
    }

    /**
     * A picked video's file path and thumbnail are read here, before the subclass's override
     * reads them. A video whose Uri gives no file path leaves both unchanged.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val uri = data?.data
        if (requestCode == videoRequestCode && resultCode == Activity.RESULT_OK && uri != null) {
            val path = if ("file" == uri.scheme) uri.path else requireActivity().contentResolver
                .query(uri, arrayOf(MediaStore.Video.Media.DATA), null, null, null)
                ?.use { if (it.moveToFirst()) it.getString(0) else null }
            if (path != null) {
                videoPath = path
                videoThumbnail = ThumbnailUtils.createVideoThumbnail(path, MediaStore.Images.Thumbnails.MINI_KIND)
            }
        }
    }

    fun getVideoRequestCode(): Int = videoRequestCode

    fun getVideoPath(): String? = videoPath

    fun getVideoThumbnail(): Bitmap? = videoThumbnail
}
