/*
 * Builds and shows a titled alert whose Ok and Cancel buttons only close it, reporting no choice
 * back to the caller.
 */
package org.app.pipesdukan.json

import android.app.Activity
import androidx.appcompat.app.AlertDialog

class DialogHelper internal constructor() {
    companion object {

        fun showAlertDialog(activity: Activity?, title: String, message: String) {

            var builderInterface: AlertDialog.Builder? = null
            if (activity != null) {
                builderInterface = AlertDialog.Builder(activity)
                builderInterface.setPositiveButton("Ok") { dialog, id ->
                    dialog.dismiss()
                }
                builderInterface.setNegativeButton("Cancel") { dialog, id ->
                    dialog.cancel()
                }
            }

            // With a null activity no builder exists, so these safe calls do nothing and no dialog
            // appears.
            builderInterface?.setMessage(message)

            builderInterface?.setTitle(title)

            builderInterface?.show()

        }
    }
}
