/*
 * Shows an invoice PDF fetched from a URL passed in through the intent and lets the user share it.
 * onCreate wires the buttons and calls checkPermissionsAndLoad. That method asks for storage and
 * camera permissions first; once they are held, it reads the extras and starts the download, and
 * permission results come back through EasyPermissions to rerun the check. When the download
 * finishes, onSuccess passes the local path to loadPdf, which fills the pager and swaps the edit
 * icon for the share icon. Sharing either sends the downloaded file through the system chooser or
 * opens a WhatsApp chat with the invoice link.
 */
package org.app.pipesdukan.ui.main.growbiz.myStocks

import android.Manifest
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.core.content.FileProvider
import dagger.android.support.DaggerAppCompatActivity
import es.voghdev.pdfviewpager.library.RemotePDFViewPager
import es.voghdev.pdfviewpager.library.adapter.PDFPagerAdapter
import es.voghdev.pdfviewpager.library.remote.DownloadFile
import java.io.File
import kotlinx.android.synthetic.main.activity_view_invoice.*
import org.app.pipesdukan.R
import org.app.pipesdukan.json.NetworkUtils
import org.app.pipesdukan.utils.ProgressDisplay
import org.app.pipesdukan.ui.main.growbiz.sales.InvoiceBuyerModel
import pub.devrel.easypermissions.AppSettingsDialog
import pub.devrel.easypermissions.EasyPermissions

class ViewInvoiceActivity : DaggerAppCompatActivity(), ProgressDisplay, EasyPermissions.PermissionCallbacks,
        DownloadFile.Listener {
    private val requiredPermissions = arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA)
    /**
     * Identifies this permission request to EasyPermissions; the same code comes back in the
     * result callbacks.
     */
    private val permissionRequestCode = 443
    /**
     * Assigned only in loadPdf, so reading it before then, as the share click does, throws.
     */
    lateinit var pdfFile: File
    lateinit var invoiceBuyerModel: InvoiceBuyerModel
    /**
     * Stays empty until the extras are read; the WhatsApp message sends whatever value is held
     * here.
     */
    var pdfUrl: String = ""
    private var outletName: String? = null
    private var pdfAdapter: PDFPagerAdapter? = null

    private fun loadPdf(path: String) {
        pdfFile = File(path)
        val title = pdfFile.name
        // Only the file name is passed to the adapter, not the full path held in pdfFile.
        pdfAdapter = PDFPagerAdapter(this, title)
        viewInvoicePdfView.adapter = pdfAdapter
        hideProgress()

        // The share icon is shown only once a file exists to share.
        editIv.visibility = View.GONE
        shareIv.visibility = View.VISIBLE
    }

    private fun openWhatsappShare(phone: String, pdfUrl: String) {
        if (isPackageInstalled("com.whatsapp")) {
            try {
                val text = "Please find the customer invoice link from PipesDukan\n$outletName\n$pdfUrl" // Supply the text here
                val intent = Intent(Intent.ACTION_VIEW)
                // The digits are prefixed, not checked: phone 12345 becomes phone=9112345 in the
                // link.
                val num = "91$phone"
                // Uri.encode escapes the spaces and newlines in text, so the whole message
                // survives as one query parameter.
                intent.data = Uri.parse("http://api.whatsapp.com/send?phone=$num&text=${Uri.encode(text)}")
                startActivity(intent)
            } catch (e: Exception) {
                // Any failure to start the chat is printed and swallowed, which leaves the user on
                // this screen.
                e.printStackTrace()
            }
        } else {
            try {
                // When WhatsApp is missing or disabled, its store page is opened; if no app
                // handles market: links, the web page is used instead, and a failure there is not
                // caught.
                startActivity(Intent(Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=" + "com.whatsapp")))
            } catch (e: ActivityNotFoundException) {
                startActivity(Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=com.whatsapp&hl=en_IN")))
            }
        }
    }

    private fun isPackageInstalled(packagename: String): Boolean {
        val pm = packageManager
        try {
            // getPackageInfo throws NameNotFoundException for a missing package, which lands in
            // the catch and yields false.
            pm.getPackageInfo(packagename, PackageManager.GET_ACTIVITIES)
            val appInfo = pm.getApplicationInfo(packagename, 0)
            // An app that is installed but disabled counts as not installed.
            return appInfo.enabled
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        return false
    }

    private fun checkPermissionsAndLoad() {
        // Loading waits for all three permissions; without them the request below runs, and
        // onPermissionsGranted calls back into this method.
        if (EasyPermissions.hasPermissions(this, *requiredPermissions)) {
            // With no extras there is nothing to show, so the screen closes.
            if (intent.extras != null) {
                invoiceBuyerModel = intent.getParcelableExtra("InVoiceBuyerModel")
                outletName = intent.getStringExtra("InVoiceOutletName")
                pdfUrl = intent.getStringExtra("pdfUrl")
                // Without a network the download is not attempted.
                if (NetworkUtils.isNetworkAvailable(this)) {
                    showProgress()
                    // Downloads the PDF and reports back to this activity as listener
                    RemotePDFViewPager(this@ViewInvoiceActivity, pdfUrl, this)
                } else {
                    Toast.makeText(this, "Check network connection", Toast.LENGTH_SHORT).show()
                    onBackPressed()
                }
            } else {
                onBackPressed()
            }
        } else {

            EasyPermissions.requestPermissions(this@ViewInvoiceActivity, "allowAppToAccessCameraAndStorage",
                    permissionRequestCode, *requiredPermissions)
        }
    }

    private fun shareCurrentPdf() {
        shareFile(pdfFile)
    }


    /**
     * Download progress is ignored; the spinner from showProgress stays until success or failure.
     */
    override fun onProgressUpdate(page: Int, pageCount: Int) {

    }

    /**
     * A failed download closes the screen rather than showing an error.
     */
    override fun onFailure(e: Exception) {
        hideProgress()
        onBackPressed()
    }

    override fun onPermissionsGranted(requestCode: Int, perms: List<String>) {
        // Rerunning the check means a partial grant leads to another request until all are held or
        // some are denied.
        checkPermissionsAndLoad()
    }

    override fun onPermissionsDenied(requestCode: Int, perms: List<String>) {
        // Only a permanent denial leads to the settings dialog; an ordinary denial leaves the
        // screen without a PDF.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            AppSettingsDialog.Builder(this).build().show()
        }
    }

    override fun onSuccess(url: String, destinationPath: String) {
        // destinationPath is where the library saved the file, and that path becomes pdfFile.
        loadPdf(destinationPath)

    }

    fun shareFile(pdfFile: File) {
        val share = Intent()
        share.action = Intent.ACTION_SEND
        share.type = "application/pdf"
        // The authority must match a FileProvider declared in the manifest, and the file must lie
        // within its configured paths, or getUriForFile throws IllegalArgumentException.
        share.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(this, "org.app.pipesdukan", pdfFile))
        startActivity(Intent.createChooser(share, "Share Invoice"))
    }


    override fun showProgress() {
        progressBar.visibility = View.VISIBLE
    }

    override fun hideProgress() {
        progressBar.visibility = View.GONE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_view_invoice)
        toolbar_title.text = "View Invoice"
        shareIv.setOnClickListener {
            // Calls exists on pdfFile, which loadPdf must already have assigned.
            if (pdfFile.exists()) {
                shareCurrentPdf()
            }
        }
        // Does nothing until invoiceBuyerModel is set, which happens only after permissions are
        // granted and extras exist. A null phone throws here.
        ivWatsapShare.setOnClickListener {
            if (::invoiceBuyerModel.isInitialized) {
                openWhatsappShare(invoiceBuyerModel.phone!!, pdfUrl)
            }
        }
        toolbar_back.setOnClickListener { onBackPressed() }
        // Runs on every creation, so a recreated activity downloads the PDF again.
        checkPermissionsAndLoad()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Forwarding the result lets EasyPermissions call onPermissionsGranted or
        // onPermissionsDenied.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }
}
