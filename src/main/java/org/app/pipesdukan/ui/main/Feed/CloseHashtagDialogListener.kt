/*
 * Click listener that cancels the hashtag selection dialog it is given.
 */
package org.app.pipesdukan.ui.main.Feed

import android.app.Dialog
import android.view.View

internal class CloseHashtagDialogListener(private val  dialog:Dialog): View.OnClickListener{
    override fun onClick(v: View) {
        dialog.cancel()
    }
}
