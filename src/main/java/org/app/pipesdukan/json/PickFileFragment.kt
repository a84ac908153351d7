package org.app.pipesdukan.json

import android.content.Context
import e.c.h.e_2
import org.app.pipesdukan.R
import java.io.File

open class PickFileFragment: e_2() {
    /**
     * May stay unset; picked paths are then dropped.
     */
    private var pickFileListener: PickFileListener? = null

    open fun setupViews() {}
    /**
     * setupViews runs after the superclass W, so subclasses override setupViews instead.
     */
    override fun W() {
        super.W()
        setupViews()
    }

    fun setPickFileListener(pickFileListener: PickFileListener) {
        this.pickFileListener = pickFileListener
    }

    fun openFilePicker(context: Context) {
        val mediaPickHelper: d.k.a.a.a.q_2

        //Set Regular Options
        mediaPickHelper = d.k.a.a.a.q_2(context)
        mediaPickHelper.a(false, false, "jpg", "jpeg", "png", "pdf", "doc", "docx", "txt")
        mediaPickHelper.a(R.string.choose_file, R.string.choose, R.string.cancel)
        mediaPickHelper.a(object : d.k.a.a.a.q_2.h_2{

            // Only the path reaches the listener; paramFile is not passed on.
            override fun a(path: String, paramFile: File?) {
                pickFileListener?.onFileSelected(path)
            }
        })
        mediaPickHelper.a()
        mediaPickHelper.d()
    }

    interface PickFileListener {
        fun onFileSelected(path: String)
    }

}
