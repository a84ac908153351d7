/*
 * Base fragment that lets subclasses obtain an image from the camera or the gallery.
 * showImagePickerDialog offers both choices, and each starts an activity for result under its own
 * request code. onActivityResult stores the returned bitmap and a filesystem path in two fields
 * that subclasses read through getImageBitmap and getImagePath. A camera result is a bitmap that
 * saveBitmap writes out as a JPEG under external storage. A gallery result is a URI that
 * getPathFromUri turns into a path by querying the matching provider.
 */
package org.app.pipesdukan.ui.main.growbiz.myPurchase

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.ContentUris
import android.content.DialogInterface
import android.content.Intent
import android.database.Cursor
import android.graphics.Bitmap
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.DocumentsContract
import android.provider.MediaStore
import android.util.Log
import androidx.appcompat.app.AlertDialog
import dagger.android.support.DaggerFragment
import org.app.pipesdukan.json.NetworkUtils
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.Calendar
import timber.log.Timber

open class ImagePickerFragment : DaggerFragment() {

    /**
     * Both codes are exposed by getters so subclasses that override onActivityResult can recognise
     * these results.
     */
    private val cameraRequestCode = 111
    private val galleryRequestCode = 112

    private val permissions = arrayOf(
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.CAMERA
    )

    private val folderPath = "/pipesdukaan"

    /**
     * Null until a result arrives, then replaced by each successful camera or gallery result.
     */
    private var imageBitmap: Bitmap? = null
    private var imagePath: String? = null


    /**
     * initViews runs only after the superclass onResume has finished.
     */
    override fun onResume() {
        super.onResume()
        initViews()
    }

    /**
     * Canceled results and other request codes leave both fields unchanged; at most one branch
     * runs, since the two codes differ.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == cameraRequestCode && resultCode == Activity.RESULT_OK) {
            // A successful camera result without an intent or extras throws NullPointerException
            // rather than being ignored.
            if (data == null) {
                throw NullPointerException()
            }

            val extras = data.extras
                ?: throw NullPointerException()

            imageBitmap = extras.get("data") as Bitmap
            // The path is "" when saveBitmap hits an IOException, while imageBitmap still holds
            // the bitmap.
            imagePath = saveBitmap(imageBitmap)
        }

        if (
            requestCode == galleryRequestCode
            && resultCode == Activity.RESULT_OK
            && data != null
            && data.data != null
        ) {
            val filePath = data.data

            // If getBitmap throws IOException, neither field is assigned and any earlier image
            // stays; the user gets a toast and the error is logged.
            try {
                imageBitmap =
                    MediaStore.Images.Media.getBitmap(requireActivity().contentResolver, filePath)
                imagePath = getPathFromUri(filePath!!)
            } catch (e: IOException) {
                NetworkUtils.showToast(
                    requireContext(),
                    "Unable to get the file from the given URI.  See error log for details"
                )

                Timber.e("Unable to upload file from the given uri: $e")
                e.printStackTrace()
            }
        }
    }

    // Overridden by subclasses that set up views on resume; the base does nothing.
    open fun initViews() {
    }

    fun showImagePickerDialog() {
        val items = arrayOf<CharSequence>("Take Photo", "Choose from Gallery", "Cancel")
        val builder = AlertDialog.Builder(requireContext())
        builder.setTitle("Add Photo")
        builder.setItems(items, DialogInterface.OnClickListener { dialog, item ->
            if (item == 0) {
                startCameraCapture()
            } else if (item == 1) {
                startGalleryPicker()
            } else {
                dialog.dismiss()
            }
        })
        builder.show()
    }

    private fun startCameraCapture() {
        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // With no activity able to handle the capture intent, nothing starts and no result ever
        // arrives.
        if (takePictureIntent.resolveActivity(requireActivity().packageManager) != null) {
            startActivityForResult(takePictureIntent, cameraRequestCode)
        }
    }

    fun startGalleryPicker() {
        val intent = Intent()
        intent.type = "image/*"
        intent.action = Intent.ACTION_GET_CONTENT
        startActivityForResult(Intent.createChooser(intent, "Select Picture"), galleryRequestCode)
    }


    /**
     * Compresses the bitmap at JPEG quality 90 into memory first; a null bitmap skips compression
     * and produces an empty file. The file is named after the current time in milliseconds plus
     * .jpg. The method sets imagePath itself as well as returning the absolute path, and returns
     * "" on IOException.
     */
    private fun saveBitmap(bitmap: Bitmap?): String {
        val bytes = ByteArrayOutputStream()
        bitmap?.compress(Bitmap.CompressFormat.JPEG, 90, bytes)
        // If the folder cannot be created, createNewFile throws IOException and the method returns
        // "".
        val file = File(Environment.getExternalStorageDirectory().toString() + folderPath)
        if (!file.exists()) {
            file.mkdirs()
        }
        try {
            val calendar = Calendar.getInstance()
            val f = File(file, calendar.timeInMillis.toString() + ".jpg")
            f.createNewFile()
            FileOutputStream(f).use { it.write(bytes.toByteArray()) }
            // Asks the media scanner to index the new file as image/jpeg so other apps can see it;
            // no completion callback is used.
            MediaScannerConnection.scanFile(
                    requireContext(),
                    Array(1) { f.path },
                    arrayOf("image/jpeg"),
                    null
            )
            imagePath = f.absolutePath
            Log.d("TAG", "File Saved::--->" + f.absolutePath)
            return f.absolutePath
        } catch (e1: IOException) {
            e1.printStackTrace()
        }
        return ""
    }


    @SuppressLint("NewApi")
    private fun getPathFromUri(uri: Uri): String? {
        var contentUri: Uri = uri
        var selection: String? = null
        var selectionAgs: Array<String>? = null

        // Uri is different in versions after KITKAT (Android 4.4)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && DocumentsContract.isDocumentUri(requireContext().applicationContext, uri)) {
            // ExternalStorageProvider
            if (isExternalStorageDocument(uri)) {
                val docId: String = DocumentsContract.getDocumentId(uri)
                // For a document id such as primary:DCIM/a.jpg, split[1] is DCIM/a.jpg and the
                // result is the external storage directory plus /DCIM/a.jpg; the volume part
                // before the colon is not used.
                val split = docId.split(":".toRegex())
                    .dropLastWhile { item -> item.isEmpty() }
                    .toTypedArray()

                val fullPath =
                        Environment.getExternalStorageDirectory().toString() + "/" + split[1]
                return fullPath
            } else if (isDownloadsDocument(uri)) {
                val id: String = DocumentsContract.getDocumentId(uri)
                // The downloads document id must be numeric. Otherwise this method returns null.
                val numericId = id.toLongOrNull() ?: return null
                contentUri = ContentUris.withAppendedId(
                        Uri.parse("content://downloads/public_downloads"), numericId
                )

                selection = null
                selectionAgs = null
            } else if (isMediaDocument(uri)) {
                val docId: String = DocumentsContract.getDocumentId(uri)
                val split = docId.split(":".toRegex())
                    .dropLastWhile { item -> item.isEmpty() }
                    .toTypedArray()
                // A media id such as image:31 selects the Images table and queries _id=? with 31.
                // A type other than image, video or audio keeps the document URI but still applies
                // that selection.
                val type = split[0]

                if ("image" == type) {
                    contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                } else if ("video" == type) {
                    contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                } else if ("audio" == type) {
                    contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
                }

                selection = "_id=?"
                selectionAgs = arrayOf(split[1])
            }
        }

        // A URI with no scheme throws NullPointerException. Content URIs are queried for the DATA
        // column from the first row, file URIs return their path, and anything else yields null.
        if ((contentUri.scheme ?: throw NullPointerException()).equals("content", ignoreCase = true)) {
            val projection = arrayOf(MediaStore.Images.Media.DATA)
            var cursor: Cursor? = null
            try {
                // Any exception while querying or reading is caught, and the method falls through
                // to return null; the finally block closes the cursor in every case.
                cursor = requireActivity().contentResolver
                    .query(contentUri, projection, selection, selectionAgs, null)

                if (cursor == null) {
                    throw NullPointerException()
                }
                val column_index = cursor
                    .getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
                return if (cursor.moveToFirst()) {
                    cursor.getString(column_index)
                } else {
                    null
                }
            } catch (e: Exception) {
            } finally {
                cursor?.close()
            }

        } else if ((contentUri.scheme ?: throw NullPointerException())
                .equals("file", ignoreCase = true)
        ) {
            return contentUri.path
        }

        return null
    }


    /**
     * Each check compares only the URI authority with the provider's fixed name.
     */
    private fun isExternalStorageDocument(uri: Uri): Boolean =
            "com.android.externalstorage.documents" == uri.authority

    private fun isDownloadsDocument(uri: Uri): Boolean =
            "com.android.providers.downloads.documents" == uri.authority

    private fun isMediaDocument(uri: Uri): Boolean =
            "com.android.providers.media.documents" == uri.authority

    /**
     * Returns whatever the latest successful result stored, or null before any.
     */
    fun getImageBitmap(): Bitmap? = imageBitmap

    fun getImagePath(): String? = imagePath

    fun getCameraRequestCode(): Int = cameraRequestCode

    fun getGalleryRequestCode(): Int = galleryRequestCode
}
