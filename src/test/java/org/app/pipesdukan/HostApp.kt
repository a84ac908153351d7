package org.app.pipesdukan

import com.cloudinary.android.MediaManager

/**
 * [App] as Robolectric hosts it for the tests: a device starts a new process for each launch, while
 * here one process runs test after test, so the upload library's process-wide instance from the
 * previous test is dropped before App sets it up again.
 */
class HostApp : App() {
    override fun onCreate() {
        MediaManager::class.java.getDeclaredField("_instance").apply { isAccessible = true }.set(null, null)
        super.onCreate()
    }
}
