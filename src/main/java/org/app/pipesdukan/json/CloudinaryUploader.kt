/*
 * Starts an asynchronous upload of a local file path and turns the upload callback into one of two
 * listener calls. The listener is read when the callback fires, so one set after the upload starts
 * still hears its result; start, progress and reschedule events are dropped.
 */
package org.app.pipesdukan.json

import android.content.Context
import com.cloudinary.android.MediaManager
import com.cloudinary.android.callback.ErrorInfo
import com.cloudinary.android.callback.UploadCallback

/**
 * Uploads a picked file through the Cloudinary MediaManager (initialised in App) and reports the
 * result to the one listener set last.
 */
object CloudinaryUploader {

    /**
     * Shared by every upload; setting a new listener replaces the old one, so uploads still
     * running report to the newest listener.
     */
    private var uploadListener: UploadListener? = null

    fun setUploadListener(uploadListener: UploadListener) {
        this.uploadListener = uploadListener
    }

    fun uploadFile(context: Context, filePath: String) {
        MediaManager.get().upload(filePath).callback(object : UploadCallback {
            override fun onStart(requestId: String) {}

            override fun onProgress(requestId: String, bytes: Long, totalBytes: Long) {}

            override fun onSuccess(requestId: String, resultData: Map<*, *>) {
                // A missing url entry becomes the text "null" through toString rather than
                // failing.
                uploadListener?.onUploadSuccess(resultData["url"].toString())
            }

            override fun onError(requestId: String, error: ErrorInfo) {
                uploadListener?.onUploadError(error.description)
            }

            override fun onReschedule(requestId: String, error: ErrorInfo) {}
        }).dispatch(context)
    }

    interface UploadListener {
        fun onUploadSuccess(fileUrl: String)

        fun onUploadError(errorDescription: String)
    }
}
