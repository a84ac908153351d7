/*
 * Lets the user enter distributor and invoice details, photograph or pick an invoice image, upload
 * it to Cloudinary, and then move on to a product screen carrying all the collected data.
 * onViewCreated reads the navigation arguments and wires the taps. A tap on the invoice image
 * checks the three text fields and then asks for permissions through Dexter before the
 * superclass's picker dialog opens. The picked image comes back in onActivityResult, which starts
 * uploadImage. On success, uploadImage packs the argument values, the typed fields and the
 * uploaded URL into a Bundle and navigates according to RETURN_FRAGMENT.
 */
package org.app.pipesdukan.ui.main.growbiz.myPurchase

import android.Manifest
import android.app.Activity
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.Toast

import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import com.cloudinary.android.MediaManager
import com.cloudinary.android.callback.ErrorInfo
import com.cloudinary.android.callback.UploadCallback
import com.google.android.material.snackbar.Snackbar
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener

import javax.inject.Inject
import org.app.pipesdukan.R
import org.app.pipesdukan.data.source.PreferenceHelper
import org.app.pipesdukan.json.NetworkUtils
import org.app.pipesdukan.utils.ProgressDisplay
import org.app.pipesdukan.ui.model.MyPurchaseSeries
import timber.log.Timber

/**
 * Extends ImagePickerFragment, whose getImageBitmap, getImagePath, request-code getters and
 * showImagePickerDialog supply the captured image that this class displays and uploads.
 */
class PurchaseUploadInvoiceFragment : ImagePickerFragment() {
    private var productId: String? = null
    private var primaryName: String? = null
    private var purchaseBrandId: String? = null
    private var purchaseBrandName: String? = null
    private var pickedDate: String? = null
    private var quantity: String? = null
    private var series: MyPurchaseSeries? = null
    private var returnFragment: String? = null

    private var distributorName: String? = null
    private var distributorNumber: String? = null
    private var invoiceNumber: String? = null

    /**
     * Path of the image picked by the current result; it is reset at the start of every
     * onActivityResult call.
     */
    private var imagePath2: String? = null
    private var invoiceBitmap: Bitmap? = null
    /**
     * Set only from the "url" entry of a successful upload; it keeps its earlier value if a later
     * result lacks that entry.
     */
    private var invoiceUrl: String? = null
    private var progressDialog: ProgressDialog? = null

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject
    lateinit var preferenceHelper: PreferenceHelper

    /**
     * Read from CALL_FROM in onViewCreated; the value "mySales" switches brand data from the
     * purchase-brand arguments to the MyPurchaseSeries parcel.
     */
    private var callFrom: String? = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_purchase_upload_in_voice, null)
    }

    /**
     * Runs for every result this fragment receives, including code 1000 from the Settings screen.
     * The upload check at the end fires only when this result picked an image.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        imagePath2 = null
        // The camera branch requires both a bitmap and a path from the superclass before it swaps
        // the placeholder icon for the captured image.
        if (requestCode == getCameraRequestCode() && resultCode == Activity.RESULT_OK && getImageBitmap() != null && getImagePath() != null) {
            invoiceBitmap = getImageBitmap()
            imagePath2 = getImagePath()
            requireView().findViewById<ImageView>(R.id.iv_upload_invoice_add).visibility = View.INVISIBLE
            requireView().findViewById<ImageView>(R.id.iv_upload_invoice).setImageBitmap(invoiceBitmap)
        }

        // The gallery branch needs a returned content Uri and a path, but it does not check the
        // bitmap.
        if (requestCode == getGalleryRequestCode() && resultCode == Activity.RESULT_OK && data != null && data.data != null && getImagePath() != null) {
            try {
                invoiceBitmap = getImageBitmap()
                imagePath2 = getImagePath()
                requireView().findViewById<ImageView>(R.id.iv_upload_invoice_add).visibility = View.INVISIBLE
                requireView().findViewById<ImageView>(R.id.iv_upload_invoice).setImageBitmap(invoiceBitmap)
            } catch (e: Exception) {
                NetworkUtils.showToast(requireContext(), "Unable to get the file from the given URI.  See error log for details")
                Timber.e("Unable to upload file from the given uri: $e")
                e.printStackTrace()
            }
        }


        // imagePath2 is cleared for every result, so a non-empty value here means this result
        // picked a new image and starts a new upload.
        if (imagePath2 != null && imagePath2!!.isNotEmpty()) {
            if (NetworkUtils.isNetworkAvailable(requireContext())) {
                progressDialog?.setMessage("Uploading please wait.......")
                progressDialog?.setCancelable(false)
                progressDialog?.show()
                uploadImage(imagePath2!!, "image")
            } else {
                NetworkUtils.showNoInternetToast(requireContext())
            }
        }
    }

    /**
     * The progress dialog is cancelled in onSuccess, onError and onReschedule.
     */
    private fun uploadImage(path: String, type: String) {
        // Uploads the local file with overwrite enabled. Every outcome reports back through the
        // callback object, and dispatch() queues the request.
        MediaManager.get().upload(path)
            .option("overwrite", true)
            .callback(object : UploadCallback {
                override fun onStart(requestId: String) {}
                override fun onProgress(requestId: String, bytes: Long, totalBytes: Long) {}
                // The dialog is closed first, so it is gone even if the navigation below does not
                // happen.
                override fun onSuccess(requestId: String, resultData: Map<*, *>) {
                    progressDialog?.cancel()
                    Timber.d(requestId)
                    var imageUrl: String?

                    for (mutableEntry in resultData) {
                        Timber.d(mutableEntry.key.toString(), mutableEntry.value.toString())
                        if (mutableEntry.key.toString() == "url") {
                            imageUrl = mutableEntry.value.toString()
                            if (type.equals("image", true)) {
                                invoiceUrl = imageUrl
                                Timber.d("-------------------imageUrl------------------$imageUrl--------------")
                            }
                            break
                        }
                    }

                    val bundle = Bundle()
                    bundle.putString("PRODUCT_ID", productId)
                    bundle.putString("PRIMARY_NAME", primaryName)
                    // When the flow started from "mySales", series was required in onViewCreated,
                    // so the !! here relies on that check.
                    if (callFrom.equals("mySales")) {
                        bundle.putString("BRAND_ID", series!!.brandId)
                        bundle.putString("BRAND_NAME", series!!.brandName)
                    } else {
                        bundle.putString("BRAND_ID", purchaseBrandId)
                        bundle.putString("BRAND_NAME", purchaseBrandName)
                    }
                    // The purchase-brand keys are always sent as "0" and an empty name, whatever
                    // brand was received.
                    bundle.putString("PURCHASE_BRAND_ID", "0")
                    bundle.putString("PURCHASE_BRAND_NAME", "")
                    bundle.putString("PICKED_DATE", pickedDate)
                    bundle.putString("QUANTITY", quantity)
                    bundle.putString("INVOICE_URL", invoiceUrl)
                    bundle.putString("DISTRIBUTOR_NAME", distributorName)
                    bundle.putString("DISTRIBUTOR_NUMBER", distributorNumber)
                    bundle.putString("INVOICE_NUMBER", invoiceNumber)
                    // RETURN_FRAGMENT is replaced with "uploadInvoice" instead of passing on the
                    // value this fragment received.
                    bundle.putString("RETURN_FRAGMENT", "uploadInvoice")
                    // For flows other than "mySales", series is still null here, so a null
                    // parcelable is stored.
                    bundle.putParcelable("series", series)

                    // "update" goes to MyStocksProductFragment and "purchase" goes to
                    // ProductFragment. Any other value, null included, leaves the user here.
                    // view?.let skips navigation if the view has already been destroyed when the
                    // callback arrives.
                    when {
                        returnFragment.equals("update") -> view?.let {
                            Navigation.findNavController(it)
                                .navigate(R.id.MyStocksProductFragment, bundle)
                        }
                        returnFragment.equals("purchase") -> view?.let {
                            Navigation.findNavController(it)
                                .navigate(R.id.ProductFragment, bundle)
                        }
                        else -> {
                        }
                    }
                }

                // The toast is shown only while the fragment still has a context. Either way the
                // dialog is closed and the user stays on this screen.
                override fun onError(requestId: String, error: ErrorInfo) {
                    context?.let { NetworkUtils.showToast(it, error.description) }
                    progressDialog?.cancel()
                }

                // A rescheduled upload closes the dialog without a message or navigation.
                override fun onReschedule(requestId: String, error: ErrorInfo) {
                    progressDialog?.cancel()
                }
            })
            .dispatch()
    }

    private fun startCameraCapture() {
        // Storage and camera permissions are requested together. The picker opens only when all
        // three are granted.
        Dexter.withActivity(requireActivity())
            .withPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA
            )
            .withListener(object : MultiplePermissionsListener {
                override fun onPermissionsChecked(report: MultiplePermissionsReport) {
                    if (report.areAllPermissionsGranted()) {
                        showImagePickerDialog()
                    } else {
                        // show snackbar with a button to open Settings
                        val snackbar = Snackbar.make(
                            view!!,
                            "Require camera and storage permission",
                            Snackbar.LENGTH_INDEFINITE
                        )
                        snackbar.setAction("Settings") {
                            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                            val uri = Uri.fromParts(
                                "package",
                                requireActivity().packageName, null
                            )
                            intent.data = uri
                            // The Settings screen returns under request code 1000. After granting
                            // permissions there, the user has to tap the invoice image again to
                            // reach the picker.
                            startActivityForResult(intent, 1000)
                        }
                        snackbar.show()
                    }
                }

                override fun onPermissionRationaleShouldBeShown(
                    permissions: List<PermissionRequest>?,
                    token: PermissionToken?
                ) {
                    // Continuing the request lets the system permission dialog appear again
                    // instead of silently cancelling.
                    token?.continuePermissionRequest()
                }
            }).check()
    }

    override fun onAttach(context: Context) {
        // The host activity must implement ProgressDisplay; otherwise attaching throws.
        super.onAttach(context)
        // check if the host activity implements every listeners
        val progressDisplay = if (requireActivity() is ProgressDisplay) {
            requireActivity() as ProgressDisplay
        } else {
            throw RuntimeException("$context must implement ProgressDisplay")
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The dialog is created here, so the progressDialog?. calls in onActivityResult and the
        // upload callbacks find it once the view exists.
        progressDialog = ProgressDialog(requireContext())

        // arguments!! throws if the fragment was opened without a Bundle. Missing keys simply
        // become null.
        productId = arguments!!.getString("PRODUCT_ID")
        primaryName = arguments!!.getString("PRIMARY_NAME")
        pickedDate = arguments!!.getString("PICKED_DATE")
        quantity = arguments!!.getString("QUANTITY")
        returnFragment = arguments!!.getString("RETURN_FRAGMENT")
        callFrom = arguments!!.getString("CALL_FROM")
        // "mySales" requires a "series" parcel, and other flows require both PURCHASE_BRAND_ID and
        // PURCHASE_BRAND_NAME. A missing value throws through !!.
        if (callFrom.equals("mySales")) {
            series = arguments?.getParcelable<MyPurchaseSeries>("series")!!
        } else {
            purchaseBrandId =
                arguments?.getString("PURCHASE_BRAND_ID")!!
            purchaseBrandName =
                arguments?.getString("PURCHASE_BRAND_NAME")!!
        }

        requireView().findViewById<ImageView>(R.id.iv_back_upload_invoice).setOnClickListener {
            requireActivity().onBackPressed()
        }

        // The same image view both shows the picked invoice and starts the flow, so tapping it
        // again restarts validation and picking.
        requireView().findViewById<ImageView>(R.id.iv_upload_invoice).setOnClickListener {
            // The fields are checked in order: name, number, invoice number. Only the first empty
            // one gets a toast. The test is an exact match with "", so text made only of spaces
            // passes.
            when {
                requireView().findViewById<EditText>(R.id.et_distributor_name).text.toString() == "" -> {
                    Toast.makeText(requireContext(), "Distributor name please!", Toast.LENGTH_SHORT).show()
                }
                requireView().findViewById<EditText>(R.id.et_distributor_number).text.toString() == "" -> {
                    Toast.makeText(requireContext(), "Distributor number please!", Toast.LENGTH_SHORT).show()
                }
                requireView().findViewById<EditText>(R.id.et_invoice_number).text.toString() == "" -> {
                    Toast.makeText(requireContext(), "Invoice number please!", Toast.LENGTH_SHORT).show()
                }
                else -> {
                    // The typed values are saved before the picker opens, so the Bundle built
                    // after upload carries the text as it was at tap time, not any later edits.
                    distributorName =
                        requireView().findViewById<EditText>(R.id.et_distributor_name).text.toString()
                    distributorNumber =
                        requireView().findViewById<EditText>(R.id.et_distributor_number).text.toString()
                    invoiceNumber =
                        requireView().findViewById<EditText>(R.id.et_invoice_number).text.toString()
                    startCameraCapture()
                }
            }
        }
    }
}
