/*
 * Cancels the given bottom-sheet dialog when the attached view is clicked, which also runs any
 * cancel listener set on that dialog.
 */
package org.app.pipesdukan.ui.main.home

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog

internal class CancelClickListener(private val dialog: BottomSheetDialog) : View.OnClickListener {
    override fun onClick(v: View) {
        dialog.cancel()
    }

}
