package org.app.pipesdukan

import androidx.core.content.FileProvider
import com.cloudinary.android.MediaManager

/**
 * [App] as Robolectric hosts it for the tests: a device starts a new process for each launch, while
 * here one process runs test after test, so what the previous test's app left process-wide is
 * dropped first: the upload library's instance, and the file provider's roots (its data folder).
 */
class HostApp : App() {
    override fun onCreate() {
        MediaManager::class.java.getDeclaredField("_instance").apply { isAccessible = true }.set(null, null)
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        super.onCreate()
    }
}
