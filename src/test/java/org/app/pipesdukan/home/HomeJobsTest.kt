/*
 * Robolectric tests that launch the app as a logged-in user and check what the home dashboard, the
 * brand result lists and their filter sheet, the sanitary finder and text search show for the
 * backend's data. Before each test, HomeHost.start gives a fresh backend. HomeHost.home logs a
 * user in and returns the home activity. When the app starts another activity, nextClass checks
 * its class and started then takes it over. Every wait goes through until, which runs the main
 * looper until its condition holds. Dialogs are found in ShadowDialog's list of every dialog the
 * test has shown, so an earlier dialog with the same text can be skipped by count.
 */
package org.app.pipesdukan.home

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import org.app.pipesdukan.AppHost
import org.app.pipesdukan.R
import org.app.pipesdukan.data.source.PreferenceHelper
import org.app.pipesdukan.home.HomeHost.backend
import org.app.pipesdukan.home.HomeHost.count
import org.app.pipesdukan.home.HomeHost.home
import org.app.pipesdukan.home.HomeHost.homeView
import org.app.pipesdukan.home.HomeHost.row
import org.app.pipesdukan.home.HomeHost.rowWith
import org.app.pipesdukan.home.HomeHost.settle
import org.app.pipesdukan.home.HomeHost.shown
import org.app.pipesdukan.home.HomeHost.text
import org.app.pipesdukan.home.HomeHost.texts
import org.app.pipesdukan.home.HomeHost.until
import org.app.pipesdukan.home.HomeHost.user
import org.app.pipesdukan.ui.main.Feed.FeedsFragment
import org.app.pipesdukan.ui.main.home.searchProduct.ProductDetailsFragment
import org.app.pipesdukan.ui.main.home.searchProduct.SearchProductActivity
import org.app.pipesdukan.ui.main.onboard.MainActivity
import org.app.pipesdukan.ui.main.product.productResultByFilter.ProductResultByFilterActivity
import org.app.pipesdukan.ui.main.product.smartSanitaryFinder.SmartSanitaryFinderActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Jobs 7–10: the home dashboard, browsing and filtering products, the sanitary finder and text search. */
@RunWith(RobolectricTestRunner::class)
class HomeJobsTest {

    /**
     * Runs before every test, so no test sees the users, products, versions or EventBus
     * subscribers that an earlier test left behind.
     */
    @Before
    fun host() {
        HomeHost.start()
    }

    /**
     * Opens the activity the app started last and returns it. nextClass only peeks at the started
     * intent and does not consume it, so a test can check the class first and then call this.
     */
    private fun started(): AppCompatActivity = AppHost.next().get()

    /**
     * Throws if nothing was started or if the intent names no component. Either way the test fails
     * at this point.
     */
    private fun nextClass(): String = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity().component!!.className

    /** The last dialog shown with [message], after the first [skip] dialogs of the test. */
    private fun shownDialog(message: String, skip: Int = 0): AlertDialog {
        // Written from inside the until lambda and read after it. It stays null only if until
        // gives up without a match, and then the !! fails the test.
        var found: AlertDialog? = null
        until {
            // drop(skip) ignores the first dialogs of the test, and lastOrNull picks the newest
            // match. With skip 1, for example, a first-launch dialog that has the same text is
            // passed over.
            found = ShadowDialog.getShownDialogs().drop(skip).filterIsInstance<AlertDialog>().lastOrNull { dialogText(it) == message }
            found != null
        }
        return found!!
    }

    /**
     * The update dialog shows this message in both its optional and its forced form, so the two
     * are told apart by cancelability and by the negative button.
     */
    private val update = "Please, update app to new version."

    /**
     * The platform id of an AlertDialog's message view. The !! fails for a dialog that has no
     * message view.
     */
    private fun dialogText(dialog: AlertDialog): String = dialog.findViewById<TextView>(android.R.id.message)!!.text.toString()

    /** The home screen once the backend's profile and personalised catalogue have arrived. */
    private fun dashboard(home: AppCompatActivity): View {
        val view = homeView(home)
        // The brand list fills only after the profile and the personalised catalogue have come
        // back, so waiting for it keeps later asserts from reading half-loaded lists.
        until { count(view.findViewById(R.id.brand_recyclerView)) > 0 }
        return view
    }

    @Test
    fun homeShowsTheUsersNamePersonalisedCatalogueAndLatestTwoPosts() {
        val asha = user()
        // Three posts, numbered 1 to 3. The dashboard shows only two of them, which the count of 2
        // below checks.
        repeat(3) { backend.social.addPost(asha, "Stock update ${it + 1}") }
        val view = dashboard(home(asha))
        // The posts load apart from the brand list, so the container is waited for separately.
        until { count(view.findViewById(R.id.container)) > 0 }
        assertEquals("Asha Verma", text(view, R.id.tv_name))
        // A closet's price and the pillar tap are kept for the retailers' group, so their type and brand come first.
        assertEquals(listOf("Water closets", "Taps", "Pipes", "Fittings", "Wash basins", "Showers", "Water tanks"),
            texts(view.findViewById(R.id.recyclerView), R.id.tv_type_name))
        assertEquals(listOf("Stonewell", "Brightap", "Aquaflow", "Tankmate"), texts(view.findViewById(R.id.brand_recyclerView), R.id.tv_type_name))
        assertEquals(2, count(view.findViewById(R.id.container)))
    }

    @Test
    fun recreatedHomeKeepsTheChosenTab() {
        // Keeps the controller rather than the activity, because recreate() needs it. After
        // recreating, home.get() returns the new instance.
        val home = HomeHost.homeScreen(user())
        home.get().findViewById<View>(R.id.feed_view).performClick()
        settle()
        // Recreating destroys the activity and builds it again, as a configuration change would.
        // The asserts then check that the feed tab is still shown and that its label has the
        // active colour.
        home.recreate()
        settle()
        assertTrue(home.get().supportFragmentManager.findFragmentById(R.id.frame_layout) is FeedsFragment)
        assertEquals(home.get().getColor(R.color.bottom_nav_active_icon), home.get().findViewById<TextView>(R.id.tv_feed).currentTextColor)
    }

    @Test
    fun forceUpdateAnswerDecidesTheUpdateDialog() {
        val asha = user()
        dashboard(home(asha))
        // The first launch gets the backend's versions as they are: a dialog the user can cancel,
        // with a visible negative button.
        val optional = shownDialog(update)
        assertTrue(shadowOf(optional).isCancelable)
        assertEquals(View.VISIBLE, optional.getButton(DialogInterface.BUTTON_NEGATIVE).visibility)

        // Changes the last version entry on the backend, so only the second launch below gets a
        // forced update.
        backend.versions.last().asJsonObject.addProperty("forceUpdate", true)
        // The count of dialogs already shown, used as skip. Without it, shownDialog could match
        // the optional dialog from the first launch, which has the same message.
        val before = ShadowDialog.getShownDialogs().size
        dashboard(home(asha))
        val forced = shownDialog(update, before)
        assertTrue(forced.isShowing)
        assertFalse(shadowOf(forced).isCancelable)
        assertEquals(View.GONE, forced.getButton(DialogInterface.BUTTON_NEGATIVE).visibility)
    }

    @Test
    fun remoteLogoutClearsTheUserAndLockedAccountIsBlocked() {
        val asha = user()
        // The flag is set on the user object the backend holds, so the next profile fetch reports
        // the account as locked.
        asha.addProperty("locked", true)
        dashboard(home(asha))
        val blocked = shownDialog("Your account has been blocked for some reason.")
        assertFalse(shadowOf(blocked).isCancelable)

        asha.addProperty("locked", false)
        // The lock is lifted first, so this launch tests only the remote logout. Its effects are
        // checked below: the stored user id is emptied and MainActivity is started.
        backend.versions.last().asJsonObject.addProperty("logoutUser", true)
        home(asha)
        val prefs = PreferenceHelper(RuntimeEnvironment.getApplication())
        until { prefs.getUserId().isNullOrEmpty() }
        assertEquals(MainActivity::class.java.name, nextClass())
    }

    @Test
    fun brandFromHomeListsItsProductsPagedFiltersThemAndShowsDetails() {
        // Ten more products for brand 101. Aquaflow goes on to show 10 and then 14 rows, against
        // the 4 it shows with no products added, so these ten are Aquaflow's.
        repeat(10) { backend.catalogue.addProduct("Garden pipe ${it + 1}", "101", "Pipes", "Plumbing", 200 + it) }
        val brands = dashboard(home(user())).findViewById<RecyclerView>(R.id.brand_recyclerView)

        // A brand whose products are gone meanwhile: the empty text.
        backend.catalogue.products().removeIf { it["brandId"].asString == "104" }
        // The dashboard loaded before the removal, so Tankmate's row is still there while it now
        // has no products.
        rowWith(brands, R.id.tv_type_name, "Tankmate").performClick()
        assertEquals(ProductResultByFilterActivity::class.java.name, nextClass())
        val empty = shown(started()).requireView()
        until { empty.findViewById<View>(R.id.tv_no_product).visibility == View.VISIBLE }
        assertEquals(0, count(empty.findViewById(R.id.recyclerView)))

        rowWith(brands, R.id.tv_type_name, "Aquaflow").performClick()
        val screen = started()
        val results = shown(screen).requireView()
        val list = results.findViewById<RecyclerView>(R.id.recyclerView)
        // Ten rows make the first page. Laying out row 9 and then scrolling past it asks for the
        // next page, which brings the remaining 4 for a total of 14.
        until { count(list) == 10 }
        row(list, 9)
        list.scrollBy(0, 10_000)
        until { count(list) == 14 }

        // The filter sheet: product type Fittings, applied.
        results.findViewById<View>(R.id.iv_filter).performClick()
        settle()
        val sheet = ShadowDialog.getLatestDialog() as BottomSheetDialog
        val values = sheet.findViewById<RecyclerView>(R.id.rv_filter_value)!!
        // Only the Fittings box is ticked. After Apply the list reloads with a single row.
        rowWith(values, R.id.cb_filter_value, "Fittings").findViewById<CheckBox>(R.id.cb_filter_value).performClick()
        sheet.findViewById<View>(R.id.iv_apply)!!.performClick()
        until { count(list) == 1 }
        assertEquals("Aquaflow CPVC Pro 20", text(row(list, 0), R.id.tv_brand_model))

        row(list, 0).performClick()
        val details = shown(screen)
        assertTrue(details is ProductDetailsFragment)
        // The details load after the fragment is shown. Waiting on the MRP text makes sure the
        // other price and size fields below are already bound.
        until { text(details.requireView(), R.id.tv_mrp_value) == "₹35" }
        assertEquals("Aquaflow  CPVC elbow 20 mm", text(details.requireView(), R.id.tv_brand_model))
        assertEquals("Size:  4 * 4 * 2  cm", text(details.requireView(), R.id.tv_sizing))
        assertEquals("₹28", text(details.requireView(), R.id.tv_dp_value))
        assertEquals("₹25", text(details.requireView(), R.id.tv_nlc_value))
    }

    @Test
    fun anotherFilterPagesOnAfterTheLastPageOfTheFirst() {
        // Twelve more Tankmate pipes. Tankmate then pages to 10 and 14 rows here, and the Pipes
        // filter later keeps just these 12.
        repeat(12) { backend.catalogue.addProduct("Storage pipe ${it + 1}", "104", "Pipes", "Storage", 300 + it) }
        rowWith(dashboard(home(user())).findViewById(R.id.brand_recyclerView), R.id.tv_type_name, "Tankmate").performClick()
        val screen = started()
        val results = shown(screen).requireView()
        val list = results.findViewById<RecyclerView>(R.id.recyclerView)
        // Lays out the current last row and scrolls past it, which is the gesture that asks for
        // the next page. It then waits for the total to reach [total].
        fun scrollToEnd(total: Int) {
            row(list, count(list) - 1)
            list.scrollBy(0, 10_000)
            until { count(list) == total }
        }
        until { count(list) == 10 }
        scrollToEnd(14)
        // Scrolled on to the empty page that ends this filter's pages.
        scrollToEnd(14)
        // Waits for that empty-page request to finish before filtering, so its answer cannot
        // arrive after the filter has been applied.
        until { screen.findViewById<View>(R.id.progressBar).visibility == View.GONE }
        results.findViewById<View>(R.id.iv_filter).performClick()
        settle()
        val sheet = ShadowDialog.getLatestDialog() as BottomSheetDialog
        rowWith(sheet.findViewById(R.id.rv_filter_value)!!, R.id.cb_filter_value, "Pipes").findViewById<CheckBox>(R.id.cb_filter_value).performClick()
        sheet.findViewById<View>(R.id.iv_apply)!!.performClick()
        // After the filter, paging starts again from 10 and reaches 12. This checks that the empty
        // last page of the first filter does not stop paging under the new one.
        until { count(list) == 10 }
        scrollToEnd(12)
    }

    @Test
    fun everyColourSwatchShowsItsOwnColour() {
        // Moves the product's first colour to the end of its array, for example [a, b, c] becomes
        // [b, c, a], so the order of the swatches differs from the backend's original order.
        backend.catalogue.products().first { it["model"].asString == "Basic CT42" }.getAsJsonArray("colors").apply { add(remove(0)) }
        rowWith(dashboard(home(user())).findViewById(R.id.brand_recyclerView), R.id.tv_type_name, "Stonewell").performClick()
        val list = shown(started()).requireView().findViewById<RecyclerView>(R.id.recyclerView)
        until { count(list) == 3 }
        // Reads each row's swatch fill colour from its GradientDrawable as an ARGB int.
        fun swatches(list: RecyclerView) = (0 until count(list)).map {
            (row(list, it).findViewById<ImageView>(R.id.iv_color).drawable as GradientDrawable).color!!.defaultColor
        }
        // parseColor returns ARGB ints, the same form that swatches() reads, so the lists can be
        // compared directly.
        val (black, white, ivory) = listOf("#222222", "#FFFFFF", "#FFFFF0").map { Color.parseColor(it) }
        assertEquals(listOf(black, white, white), swatches(list))
        // Opens the product's colour dialog. Its rv_color list is read from the newest dialog.
        row(list, 2).findViewById<View>(R.id.tv_pastel).performClick()
        settle()
        assertEquals(listOf(white, ivory), swatches(ShadowDialog.getLatestDialog().findViewById(R.id.rv_color)))
    }

    @Test
    fun filterRequestCarriesTheChosenTypeAndPriceRange() {
        rowWith(dashboard(home(user())).findViewById(R.id.brand_recyclerView), R.id.tv_type_name, "Aquaflow").performClick()
        val results = shown(started()).requireView()
        val list = results.findViewById<RecyclerView>(R.id.recyclerView)
        // Aquaflow's four seeded products, with nothing added in this test.
        until { count(list) == 4 }
        // The sheet lists the filter types only once they have loaded.
        until { !PreferenceHelper(RuntimeEnvironment.getApplication()).filterList.isNullOrEmpty() }
        results.findViewById<View>(R.id.iv_filter).performClick()
        settle()
        val sheet = ShadowDialog.getLatestDialog() as BottomSheetDialog
        val types = sheet.findViewById<RecyclerView>(R.id.rv_filter_type)!!
        val values = sheet.findViewById<RecyclerView>(R.id.rv_filter_value)!!
        // The values list reloads whenever a filter type is picked, so this waits until the value
        // is there before ticking it.
        fun choose(value: String) {
            until { texts(values, R.id.cb_filter_value).contains(value) }
            row(values, texts(values, R.id.cb_filter_value).indexOf(value)).findViewById<CheckBox>(R.id.cb_filter_value).performClick()
        }
        choose("Pipes")
        // Switches the value list from product types to MRP ranges. The tick on Pipes is expected
        // to hold, because the final list is both Pipes and within the range.
        rowWith(types, R.id.tv_type_name, "Filter by MRP").performClick()
        settle()
        choose("MRP:  ₹100 - 500")
        sheet.findViewById<View>(R.id.iv_apply)!!.performClick()
        // Aquaflow's pipes cost 450, 620 and 780: only the first lies in the range.
        until { count(list) == 1 && text(row(list, 0), R.id.tv_brand_model) == "Aquaflow CPVC Pro 20" }
    }

    /** Back with the screen's arrow: it finishes, and Android then destroys it. */
    private fun back(screen: ActivityController<AppCompatActivity>) {
        // The screen's own back arrow, rather than the system back, is what gets tested here.
        screen.get().findViewById<View>(R.id.iv_back).performClick()
        assertTrue(screen.get().isFinishing)
        // Under Robolectric, finish() alone does not move the activity through its lifecycle, so
        // the controller does it. The finder's screens then come back into view.
        screen.pause().stop().destroy()
    }

    @Test
    fun finderLeadsFromCategoryAndSubCategoryToItsProducts() {
        val home = home(user())
        // This button on the home tab opens the finder activity.
        homeView(home).findViewById<View>(R.id.iv_smart_nxt_btn).performClick()
        assertEquals(SmartSanitaryFinderActivity::class.java.name, nextClass())
        val finder = started()
        val categories = shown(finder).requireView()
        val grid = categories.findViewById<RecyclerView>(R.id.recyclerView)
        until { count(grid) == 4 }
        // Next with no category chosen stays on this step and only shows a toast.
        categories.findViewById<View>(R.id.next_view).performClick()
        assertEquals("Please select product type.", ShadowToast.getTextOfLatestToast())

        rowWith(grid, R.id.productNameTv, "Bathroom").performClick()
        categories.findViewById<View>(R.id.next_view).performClick()
        val subs = shown(finder).requireView()
        val subList = subs.findViewById<RecyclerView>(R.id.recyclerView)
        until { count(subList) > 0 }
        assertEquals(listOf("Wash basins", "Water closets", "Showers", "Taps"), texts(subList, R.id.productNameTv))
        rowWith(subList, R.id.productNameTv, "Taps").performClick()
        // With a sub-category chosen, this view starts the result activity.
        subs.findViewById<View>(R.id.productView).performClick()

        assertEquals(ProductResultByFilterActivity::class.java.name, nextClass())
        // Takes over the newly started result activity and returns its controller, together with
        // its list once the list holds at least one row.
        fun results(): Pair<ActivityController<AppCompatActivity>, RecyclerView> = AppHost.next().let { screen ->
            screen to shown(screen.get()).requireView().findViewById<RecyclerView>(R.id.recyclerView).also { list -> until { count(list) > 0 } }
        }
        val (taps, tapList) = results()
        // Bathroom taps only: the kitchen's sink mixer and the other bathroom products stay out.
        assertEquals(listOf("Brightap Aqua PT"), texts(tapList, R.id.tv_brand_model))

        // A second pick after going back: showers only, no taps left from the first.
        back(taps)
        // The sub-category screen is the same one as before going back, so subList and subs are
        // still its views.
        rowWith(subList, R.id.productNameTv, "Showers").performClick()
        subs.findViewById<View>(R.id.productView).performClick()
        val (showers, showerList) = results()
        assertEquals(listOf("Brightap Aqua OS8"), texts(showerList, R.id.tv_brand_model))
        back(showers)

        // Back on the first step, each category shows once.
        subs.findViewById<View>(R.id.iv_back).performClick()
        val again = shown(finder).requireView().findViewById<RecyclerView>(R.id.recyclerView)
        until { count(again) > 0 }
        // Each category appears once after coming back, with no rows added a second time.
        assertEquals(listOf("Bathroom", "Kitchen", "Plumbing", "Storage"), texts(again, R.id.productNameTv))

        // A brand from Home afterwards lists all its products, no sub-category kept from the finder.
        rowWith(dashboard(home).findViewById(R.id.brand_recyclerView), R.id.tv_type_name, "Stonewell").performClick()
        val brand = shown(started()).requireView().findViewById<RecyclerView>(R.id.recyclerView)
        until { count(brand) == 3 }
        assertEquals(listOf("Stonewell Basic CT42", "Stonewell Elegance FM", "Stonewell Elegance WH"), texts(brand, R.id.tv_brand_model))
    }

    @Test
    fun searchFromHomeFindsProductsAndOpensDetails() {
        // Tapping the search field on home opens the search activity rather than editing the text
        // in place.
        homeView(home(user())).findViewById<View>(R.id.et_search).performClick()
        assertEquals(SearchProductActivity::class.java.name, nextClass())
        val screen = started()
        val search = shown(screen).requireView()
        val list = search.findViewById<RecyclerView>(R.id.recyclerView)
        val field = search.findViewById<EditText>(R.id.et_search)

        field.setText("granite")
        // The same call the keyboard's search key makes, which is what starts the search.
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        // No product matches "granite". The empty text appears and the list has no rows.
        until { search.findViewById<View>(R.id.tv_no_product).visibility == View.VISIBLE }
        assertEquals(0, count(list))

        field.setText("closet")
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        until { count(list) == 2 }
        assertEquals(listOf("Stonewell  Floor mounted closet", "Stonewell  Wall hung closet"), texts(list, R.id.tv_brand_model))

        // Row 1 is the wall hung closet, the second of the two matches.
        row(list, 1).performClick()
        val details = shown(screen)
        assertTrue(details is ProductDetailsFragment)
        // The retailers' group price of the closet.
        until { text(details.requireView(), R.id.tv_dp_value) == "₹12100" }
        assertEquals("Stonewell  Wall hung closet", text(details.requireView(), R.id.tv_brand_model))
    }
}
