/*
 * Drives the Network tab, MyNetworkActivity and SearchNetworkActivity through Robolectric against
 * the backend replacement. host() creates three users and grants READ_CONTACTS. network() opens
 * asha's home, selects the tab, and waits for the fragment's NetworkViewModel to report success
 * before any view is read. Follows are seeded and checked directly in backend.social, where
 * follow(a, b) means a follows b, so the counts on the tab can be traced from the seeds. The
 * nested Contacts provider, registered under the contacts authority, acts as the phone's address
 * book for the sync tests.
 */
package org.app.pipesdukan.social

import android.Manifest
import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.content.pm.PackageManager
import android.database.MatrixCursor
import android.net.Uri
import android.provider.ContactsContract
import android.provider.ContactsContract.CommonDataKinds.Phone
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.gson.JsonObject
import org.app.pipesdukan.AppHost
import org.app.pipesdukan.R
import org.app.pipesdukan.json.Status
import org.app.pipesdukan.social.SocialHost.backend
import org.app.pipesdukan.social.SocialHost.home
import org.app.pipesdukan.social.SocialHost.row
import org.app.pipesdukan.social.SocialHost.tab
import org.app.pipesdukan.social.SocialHost.text
import org.app.pipesdukan.social.SocialHost.until
import org.app.pipesdukan.social.SocialHost.user
import org.app.pipesdukan.ui.main.network.MyNetworkActivity
import org.app.pipesdukan.ui.main.network.NetworkFragment
import org.app.pipesdukan.ui.main.network.NetworkViewModel
import org.app.pipesdukan.ui.main.network.SearchNetworkActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast

/** Jobs 29–33: the Network tab of a logged-in user, against the backend replacement. */
@RunWith(RobolectricTestRunner::class)
class NetworkTest {

    /**
     * These are created again in host() before every test. Asha is the logged-in user throughout,
     * and ravi and sita are the others.
     */
    private lateinit var asha: JsonObject
    private lateinit var ravi: JsonObject
    private lateinit var sita: JsonObject

    @Before
    fun host() {
        AppHost.start()
        // Contacts permission is granted by default so that the tab's contact sync runs.
        // refusedContactsStillSuggest denies it before opening the tab.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS)
        asha = user("Asha Verma", "9822222222")
        ravi = user("Ravi Kumar", "9811111111")
        sita = user("Sita Rao", "9833333333")
    }

    private fun id(user: JsonObject) = user["id"].asString

    /** The Network tab, once the user's network has loaded. */
    private fun network(): Pair<AppCompatActivity, NetworkFragment> {
        val home = home(asha).get()
        val network = tab(home, R.id.network_view) as NetworkFragment
        // The test waits for networkUsersResult to report SUCCESS before the tab's counts are
        // read.
        until { model(network).networkUsersResult.value?.status == Status.SUCCESS }
        return home to network
    }

    /**
     * With the fragment as owner, the provider hands back the NetworkViewModel already held in the
     * fragment's store rather than a new one, so the test reads the fragment's own state.
     */
    private fun model(network: NetworkFragment) =
        ViewModelProvider(network, network.viewModelFactory).get(NetworkViewModel::class.java)

    /** The list [id] on page [page] of MyNetworkActivity, with that page shown. */
    private fun list(screen: AppCompatActivity, page: Int, id: Int): RecyclerView {
        val pager = screen.findViewById<ViewPager>(R.id.viewPager)
        // The page is selected and settled first, because requireView throws while the page's
        // fragment has no view.
        pager.currentItem = page
        SocialHost.settle()
        return (pager.adapter as MyNetworkActivity.NetworkPagerAdapter).getItem(page).requireView().findViewById(id)
    }

    /** Job 29: MyNetworkActivity lists followers and followings from the backend; follow back, then unfollow. */
    @Test
    fun followersAndFollowing() {
        // Ravi follows asha and asha follows sita, which gives one follower and one following.
        backend.social.follow(id(ravi), id(asha))
        backend.social.follow(id(asha), id(sita))
        val (_, network) = network()
        assertEquals("1", text(network.requireView(), R.id.nooffollowers_tv))
        assertEquals("1", text(network.requireView(), R.id.nooffollowing_tv))

        network.requireView().findViewById<View>(R.id.follower_view).performClick()
        val screen = AppHost.next().get() as MyNetworkActivity
        val followers = list(screen, 0, R.id.recyclerView)
        until { followers.adapter?.itemCount == 1 }
        val follower = row(followers, 0)
        assertEquals("Ravi Kumar", text(follower, R.id.name_textview))
        // The button shows Follow because asha does not follow ravi back yet.
        assertEquals("Follow", text(follower, R.id.follow_button))
        follower.findViewById<View>(R.id.follow_button).performClick()
        // Both the backend record and the button text must change, and the row stays in the list.
        until { backend.social.follows(id(asha), id(ravi)) && text(row(followers, 0), R.id.follow_button) == "Following" }

        val following = list(screen, 1, R.id.recyclerView)
        until { following.adapter?.itemCount == 1 }
        val followed = row(following, 0)
        assertEquals("Sita Rao", text(followed, R.id.name_textview))
        assertEquals("Following", text(followed, R.id.follow_button))
        // Unfollowing sita keeps her row in the list but flips its button back to Follow.
        followed.findViewById<View>(R.id.follow_button).performClick()
        until { !backend.social.follows(id(asha), id(sita)) }
        until { text(row(following, 0), R.id.follow_button) == "Follow" }
    }

    /** Job 29: MyNetworkActivity paused and resumed without a stop, as under a translucent screen, still lists. */
    @Test
    fun myNetworkPausedAndResumed() {
        backend.social.follow(id(asha), id(sita))
        val (_, network) = network()
        network.requireView().findViewById<View>(R.id.following_view).performClick()
        // The activity is paused and resumed without ever being stopped before its lists are read.
        val screen = AppHost.next().pause().resume().get()
        val following = list(screen, 1, R.id.recyclerView)
        until { following.adapter?.itemCount == 1 }
        assertEquals("Sita Rao", text(row(following, 0), R.id.name_textview))
    }

    /** Job 30: the user's hashtags and the backend's suggestions; follow one suggestion, unfollow a followed tag. */
    @Test
    fun followAndUnfollowHashtags() {
        // Tag 1 is seeded as followed. The checks below show it is #plumbing, because unfollowing
        // row 0 of the user's tags leaves only tag 2.
        backend.social.hashtagFollows(id(asha)).add(1)
        val (_, network) = network()
        until { text(network.requireView(), R.id.noofhashtags_tv) == "1" }
        network.requireView().findViewById<View>(R.id.hashtag_view).performClick()
        val screen = AppHost.next().get() as MyNetworkActivity
        // Opening the screen from the hashtag count lands on page 2 of the pager.
        until { screen.findViewById<ViewPager>(R.id.viewPager).currentItem == 2 }
        val mine = list(screen, 2, R.id.rv_user)
        val suggestions = list(screen, 2, R.id.recyclerView)
        until { mine.adapter?.itemCount == 1 && suggestions.adapter?.itemCount == 4 }
        assertEquals("#plumbing", text(row(mine, 0), R.id.name_textview))
        assertEquals("#bathroomdesign", text(row(suggestions, 0), R.id.name_textview))

        // Following the first suggestion adds tag 2, #bathroomdesign. The user's list grows from 1
        // to 2 and the suggestions shrink from 4 to 3.
        row(suggestions, 0).findViewById<View>(R.id.follow_button).performClick()
        until { backend.social.hashtagFollows(id(asha)) == setOf(1, 2) }
        // Selects page 2 again and looks up its list on every call, so each check reads the list
        // the page holds at that moment.
        val mineNow = { list(screen, 2, R.id.rv_user) }
        until { mineNow().adapter?.itemCount == 2 && suggestions.adapter?.itemCount == 3 }

        // Row 0 of the user's tags is tag 1 here, so unfollowing it leaves only tag 2.
        row(mineNow(), 0).findViewById<View>(R.id.follow_button).performClick()
        until { backend.social.hashtagFollows(id(asha)) == setOf(2) }
        until { mineNow().adapter?.itemCount == 1 }
        assertEquals("#bathroomdesign", text(row(mineNow(), 0), R.id.name_textview))
    }

    /** Job 31: fewer than 3 characters asks for more; a name finds matching users; follow from the result. */
    @Test
    fun searchPeopleAndFollow() {
        // A second name beginning with "Ravi" gives the search two matches.
        user("Ravindra Singh", "9844444444")
        val (_, network) = network()
        network.requireView().findViewById<View>(R.id.et_search_user).performClick()
        val screen = AppHost.next().get()
        assertTrue(screen is SearchNetworkActivity)
        val search = screen.findViewById<EditText>(R.id.et_search)

        // Two characters are rejected with a toast. Setting the text is enough to start the
        // search.
        search.setText("Ra")
        assertEquals("Please enter at least 3 characters", ShadowToast.getTextOfLatestToast())

        // The lowercase query must still match both users.
        search.setText("ravi")
        val results = screen.findViewById<RecyclerView>(R.id.product_recyclerView)
        until { results.adapter?.itemCount == 2 }
        val card = row(results, 0)
        assertEquals("Ravi Kumar", text(card, R.id.tv_name))
        assertEquals("Follow", text(card, R.id.tv_follow_btn))
        card.findViewById<View>(R.id.tv_follow_btn).performClick()
        // A followed user drops out of the results, which leaves the other match at row 0.
        until { backend.social.follows(id(asha), id(ravi)) && results.adapter?.itemCount == 1 }
        assertEquals("Ravindra Singh", text(row(results, 0), R.id.tv_name))
        assertFalse(backend.social.follows(id(asha), id(sita)))
    }

    /** Jobs 32 and 33: the tab syncs the phone's contacts, suggests them first, and follows from the grid. */
    @Test
    fun syncContactsThenSuggestions() {
        // Mohan gets the e-mail address the provider returns, so he can be matched only by e-mail.
        // Sita is matched from a number written with a country code and spaces.
        val mohan = user("Mohan Lal", "9855555555").apply { addProperty("email", "mohan@example.com") }
        // Registers Contacts under the contacts authority so that the app's contact queries reach
        // it.
        Robolectric.setupContentProvider(Contacts::class.java, ContactsContract.AUTHORITY)
        val (_, network) = network()
        val grid = network.requireView().findViewById<RecyclerView>(R.id.suggestions_gv)
        until { grid.adapter?.itemCount == 3 }
        // Both provider rows must be stored as asha's contacts, and the two matched users must
        // lead the grid ahead of ravi.
        assertEquals(2, backend.social.contacts(id(asha)).size)
        assertEquals(listOf("Sita Rao", "Mohan Lal", "Ravi Kumar"), (0..2).map { text(row(grid, it), R.id.tv_name) })

        // Following mohan at index 1 removes him from the grid, so ravi moves up to index 1 and
        // the following count becomes 1.
        row(grid, 1).findViewById<View>(R.id.tv_follow_btn).performClick()
        until { backend.social.follows(id(asha), id(mohan)) && text(network.requireView(), R.id.nooffollowing_tv) == "1" }
        assertEquals("Ravi Kumar", text(row(grid, 1), R.id.tv_name))
        // Following sita at index 0 then leaves ravi alone at index 0, with a following count of
        // 2.
        row(grid, 0).findViewById<View>(R.id.tv_follow_btn).performClick()
        until { backend.social.follows(id(asha), id(sita)) && text(network.requireView(), R.id.nooffollowing_tv) == "2" }
        assertEquals("Ravi Kumar", text(row(grid, 0), R.id.tv_name))
        assertFalse(backend.social.follows(id(asha), id(ravi)))
    }

    /** Job 33: a suggested person with no city and no business type shows no details and can be followed. */
    @Test
    fun followSuggestionWithoutCityOrType() {
        // The userType property is removed from the stored user. The card's details line is then
        // expected to be empty.
        val mohan = backend.profile.addUser("Mohan Lal", "9855555555", "Retailer", "Delhi").apply { remove("userType") }
        val (_, network) = network()
        val grid = network.requireView().findViewById<RecyclerView>(R.id.suggestions_gv)
        until { grid.adapter?.itemCount == 3 }
        // The grid order is ravi, sita, mohan, so following index 1 takes sita and leaves mohan at
        // index 1.
        row(grid, 1).findViewById<View>(R.id.tv_follow_btn).performClick()
        until { backend.social.follows(id(asha), id(sita)) && grid.adapter?.itemCount == 2 }
        val card = row(grid, 1)
        assertEquals(listOf("Mohan Lal", ""), listOf(text(card, R.id.tv_name), text(card, R.id.details_tv)))
        card.findViewById<View>(R.id.tv_follow_btn).performClick()
        until { backend.social.follows(id(asha), id(mohan)) && grid.adapter?.itemCount == 1 }
    }

    /** Job 33 refused: the user refuses Dexter's contacts request; the suggestions load without a sync. */
    @Test
    fun refusedContactsStillSuggest() {
        // The permission is denied before the tab opens, so the tab has to ask for it through a
        // permission screen.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.READ_CONTACTS)
        val (_, network) = network()
        // The permission request comes up as the next started activity, and the denial is
        // delivered to it directly.
        val dexter: Activity = (AppHost.next() as ActivityController<*>).get()
        val request = shadowOf(dexter).lastRequestedPermission
        dexter.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        val grid = network.requireView().findViewById<RecyclerView>(R.id.suggestions_gv)
        // Without a sync only ravi and sita are suggested, in that order, and no contacts reach
        // the backend.
        until { grid.adapter?.itemCount == 2 }
        assertEquals(listOf("Ravi Kumar", "Sita Rao"), (0..1).map { text(row(grid, it), R.id.tv_name) })
        assertTrue(backend.social.contacts(id(asha)).isEmpty())
    }

    /** The phone's contacts: Sita by her number, Mohan by his e-mail address. */
    class Contacts : ContentProvider() {
        override fun onCreate() = true
        /**
         * The row has one value, and MatrixCursor.addRow throws when the number of values differs
         * from the number of columns. So only single-column projections work, and a null
         * projection fails when the cursor is built.
         */
        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, order: String?) =
            MatrixCursor(projection).apply { addRow(arrayOf(if (uri == Phone.CONTENT_URI) "+91 98333 33333" else "mohan@example.com")) }
        /**
         * Type lookups and writes are not supported: they return null or zero rows changed.
         */
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
    }
}
