/*
 * Checks which screen the launcher leads to after the splash, with and without a stored login, and
 * that a stored logout key of 0 clears the stored user and is raised to 1. Each test starts the
 * backend replacement through AppHost first, then sets preferences, launches and reads which
 * activity the app started next.
 */
package org.app.pipesdukan

import android.os.Looper
import java.time.Duration
import org.app.pipesdukan.data.source.PreferenceHelper
import org.app.pipesdukan.ui.main.home.HomeActivity
import org.app.pipesdukan.ui.main.onboard.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Job 1: the app's start, from the manifest's launcher. */
@RunWith(RobolectricTestRunner::class)
class SplashTest {
    /**
     * Writes the same preferences the app reads at start, so a test sets up the stored login
     * before launching.
     */
    private val prefs = PreferenceHelper(RuntimeEnvironment.getApplication())

    @Before
    fun host() {
        AppHost.start()
    }

    private fun afterSplash(): Class<*> {
        AppHost.launch()
        // Advances the main looper by three seconds of virtual time, so any delay the splash waits
        // on within that time elapses and its next activity is started.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        return Class.forName(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.component!!.className)
    }

    @Test
    fun withoutStoredUserOpensOnboarding() {
        assertEquals(MainActivity::class.java, afterSplash())
    }

    @Test
    fun storedUserRegistersDeviceAndOpensHome() {
        val user = AppHost.backend.profile.addUser("Asha", "9876543210", "Retailer", "Delhi")
        prefs.setUserId(user["id"].asString)
        prefs.setAccessToken(AppHost.backend.newToken(user))
        assertEquals(HomeActivity::class.java, afterSplash())
        // The backend's user record gains a devices array only after Home opens, so the test waits
        // for it; exactly one entry means this launch registered the device once.
        AppHost.await { user.has("devices") }
        assertEquals(1, user.getAsJsonArray("devices").size())
    }

    @Test
    fun olderLogoutKeyClearsStoredUser() {
        prefs.setUserId("1001")
        prefs.setLogoutKey(0)
        AppHost.launch()
        assertTrue(prefs.getUserId().isNullOrEmpty())
        assertEquals(1, prefs.getLogoutKey())
    }
}
