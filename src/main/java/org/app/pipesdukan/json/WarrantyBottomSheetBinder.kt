package org.app.pipesdukan.json

import android.app.Activity
import android.util.DisplayMetrics
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior

/**
 * Makes the warranty sheet full screen: its layout takes the activity's screen height and the
 * sheet opens expanded. A null layout (not found in the dialog) is left alone.
 */
class WarrantyBottomSheetBinder(activity: Activity, bottomSheet: ConstraintLayout?) {

    init {
        if (bottomSheet != null) {
            val metrics = DisplayMetrics()
            activity.windowManager.defaultDisplay.getMetrics(metrics)
            bottomSheet.layoutParams?.height = metrics.heightPixels
            (bottomSheet.parent as? View)?.let {
                BottomSheetBehavior.from(it).state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
    }
}
