/*
 * Click listener that closes the user selection dialog by cancelling it.
 */
package org.app.pipesdukan.ui.main.Feed

import android.app.Dialog
import android.view.View

internal class CloseUserDialogListener(private val  dialog: Dialog) : View.OnClickListener{

    override fun onClick(v: View) {
        dialog.cancel()
    }

}
