package org.app.pipesdukan.utils

/**
 * Implemented by the activities that show the progress indicator for their fragments.
 */
interface ProgressDisplay {
    fun showProgress()

    fun hideProgress()
}
