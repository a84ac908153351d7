/*
 * Cancels the bottom sheet dialog passed in at construction whenever the view it is attached to is
 * clicked.
 */
package org.app.pipesdukan.ui.main.product.productResultByFilter

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog

class DismissClickListener(private val bottomSheetDialog: BottomSheetDialog) : View.OnClickListener {
    override fun onClick(v: View?) {
        bottomSheetDialog.cancel()
    }
}
