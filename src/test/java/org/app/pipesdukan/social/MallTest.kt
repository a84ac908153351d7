/*
 * Opens the Mall tab for a freshly created user and checks that its landing heading and subtext
 * are the texts the backend's app media supplies.
 */
package org.app.pipesdukan.social

import org.app.pipesdukan.AppHost
import org.app.pipesdukan.R
import org.app.pipesdukan.social.SocialHost.home
import org.app.pipesdukan.social.SocialHost.tab
import org.app.pipesdukan.social.SocialHost.text
import org.app.pipesdukan.social.SocialHost.until
import org.app.pipesdukan.social.SocialHost.user
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 34: the Mall tab shows the texts the backend's app media gives for the mall. */
@RunWith(RobolectricTestRunner::class)
class MallTest {

    @Before
    fun host() {
        AppHost.start()
    }

    @Test
    fun mallShowsTheBackendsTexts() {
        val mall = tab(home(user("Asha Verma", "9822222222")).get(), R.id.mall_view)
        // The test waits for the heading because it arrives after the tab opens. Once the heading
        // is there, the subtext is checked directly.
        until { text(mall.requireView(), R.id.mallLandingPageTextTv) == "The mall is opening soon" }
        assertEquals("Buy pipes, fittings and sanitary ware straight from the brands",
            text(mall.requireView(), R.id.mallLandingPageSubTextTv))
    }
}
