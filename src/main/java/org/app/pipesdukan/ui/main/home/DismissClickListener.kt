/*
 * A dialog button listener, shared as one object, that dismisses whichever dialog delivered the
 * click.
 */
package org.app.pipesdukan.ui.main.home

import android.content.DialogInterface

internal object DismissClickListener : DialogInterface.OnClickListener {
    override fun onClick(di: DialogInterface, i: Int) {
        di.dismiss()
    }
}
