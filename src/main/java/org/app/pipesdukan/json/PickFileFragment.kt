/*
 * A Dagger fragment base that lets subclasses open a file chooser dialog and receive the chosen
 * path through a listener registered beforehand. Subclasses override setupViews, which runs on
 * every resume.
 */
package org.app.pipesdukan.json

import android.content.Context
import com.obsez.android.lib.filechooser.ChooserDialog
import dagger.android.support.DaggerFragment
import org.app.pipesdukan.R
import java.io.File

open class PickFileFragment: DaggerFragment() {
    private var pickFileListener: PickFileListener? = null

    open fun setupViews() {}
    /**
     * setupViews runs after the superclass onResume, so subclasses override setupViews instead.
     */
    override fun onResume() {
        super.onResume()
        setupViews()
    }

    fun setPickFileListener(pickFileListener: PickFileListener) {
        this.pickFileListener = pickFileListener
    }

    fun openFilePicker(context: Context) {
        val mediaPickHelper: ChooserDialog

        //Set Regular Options
        mediaPickHelper = ChooserDialog(context)
        // Only files ending in these extensions are offered for picking.
        mediaPickHelper.withFilter(false, false, "jpg", "jpeg", "png", "pdf", "doc", "docx", "txt")
        mediaPickHelper.withResources(R.string.choose_file, R.string.choose, R.string.cancel)
        mediaPickHelper.withChosenListener(object : ChooserDialog.Result{

            override fun onChoosePath(path: String, paramFile: File?) {
                // With no listener set, the chosen path is dropped without notice.
                pickFileListener?.onFileSelected(path)
            }
        })
        mediaPickHelper.build()
        mediaPickHelper.show()
    }

    interface PickFileListener {
        fun onFileSelected(path: String)
    }

}
