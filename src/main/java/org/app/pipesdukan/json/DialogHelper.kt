package org.app.pipesdukan.json

import android.app.Activity
import androidx.appcompat.app.AlertDialog

class DialogHelper internal constructor() {
    companion object {

        /**
         * With a null activity nothing is built or shown; every later call is skipped by the safe
         * calls.
         */
        fun showAlertDialog(activity: Activity?, title: String, message: String) {

            var builderInterface: AlertDialog.Builder? = null
            if (activity != null) {
                builderInterface = AlertDialog.Builder(activity)
                // Both button handlers only close the dialog; the caller receives no result.
                builderInterface.b("Ok") { dialog, id ->
                    dialog.dismiss()
                }
                builderInterface.a("Cancel") { dialog, id ->
                    dialog.cancel()
                }
            }

            builderInterface?.a(message)

            builderInterface?.b(title)

            builderInterface?.a()

        }
    }
}
