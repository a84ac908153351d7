package org.app.pipesdukan

import android.os.Looper
import java.time.Duration
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Starts the app as its host does (README: `mvn test -Dtest=StartApp`): the backend replacement,
 * then the manifest's launcher, and prints which screen it reached.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class StartApp {
    @Test
    fun start() {
        println("Backend replacement at " + AppHost.start().url())
        val splash = AppHost.launch().get()
        println("Started " + splash.javaClass.name)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        val screen = AppHost.next().get()
        println("Reached " + screen.javaClass.name)
    }
}
