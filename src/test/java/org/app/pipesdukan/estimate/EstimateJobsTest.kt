/*
 * Drives the estimate screens end to end through the real UI, from Home with a retailer logged in
 * through stored preferences, against the backend replacement. Helpers navigate to the screens,
 * wait for list rows to load and bind, and find the estimate bottom sheet the app shows. Each UI
 * step is followed by settle or until, so posted work and network replies are processed before the
 * next assertion. Totals are checked in the sheet and in what the backend stores. In the worked
 * numbers, the first series starts with a pipe at 450 per unit and an elbow whose third price row
 * is 40.
 */
package org.app.pipesdukan.estimate

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.google.gson.JsonObject
import java.net.HttpURLConnection
import java.net.URL
import java.time.LocalDate
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import org.app.pipesdukan.AppHost
import org.app.pipesdukan.R
import org.app.pipesdukan.data.source.PreferenceHelper
import org.app.pipesdukan.ui.main.home.createEstimate.CreateEstimateActivity
import org.app.pipesdukan.ui.main.home.createEstimate.EstimateDetailDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** Estimate jobs 12–13 (jobs.md), from the app's start with a logged-in retailer, against the backend replacement. */
@RunWith(RobolectricTestRunner::class)
class EstimateJobsTest {

    /**
     * Read through AppHost on each use, so it is always the backend of the current test's start.
     */
    private val backend get() = AppHost.backend
    /**
     * The retailer added in host(); its id scopes the estimates read back from the backend.
     */
    private lateinit var user: JsonObject
    private val userId get() = user["id"].asString
    private lateinit var controller: ActivityController<AppCompatActivity>

    @Before
    fun host() {
        AppHost.start()
        user = backend.profile.addUser("Ravi Kumar", "9811111111", "Retailer", "Delhi")
        // Stores the login the app reads at start, so launching goes past the splash to Home.
        PreferenceHelper(RuntimeEnvironment.getApplication()).apply {
            setUserId(user["id"].asString)
            setUserName("Ravi Kumar")
            setAccessToken(backend.newToken(user))
        }
    }

    /** Home → the estimate button → the saved estimates list. */
    private fun estimates(): AppCompatActivity {
        // findFragmentById(frame_layout) is Home's current tab, which holds the estimate button.
        val home = AppHost.pastSplash().get()
        settle()
        home.supportFragmentManager.findFragmentById(R.id.frame_layout)!!.requireView().findViewById<View>(R.id.iv_ce_btn).performClick()
        // The click starts a new activity; its controller is kept so a test can recreate the
        // activity later.
        controller = AppHost.next()
        val screen = controller.get()
        assertTrue(screen is CreateEstimateActivity)
        settle()
        return screen
    }

    private fun settle() = AppHost.settle()

    private fun until(done: () -> Boolean) = AppHost.until(done)

    /**
     * The screen nests a navigation host: the outer fragment's child manager holds the fragment
     * shown now, under the same id.
     */
    private fun shown(activity: AppCompatActivity): Fragment =
        activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager
            .findFragmentById(R.id.nav_host_fragment)!!

    private fun row(list: RecyclerView, position: Int): View {
        // findViewHolderForAdapterPosition returns null for rows that are not laid out, so this
        // waits for the adapter to have more rows than position, then scrolls and settles first.
        until { (list.adapter?.itemCount ?: 0) > position }
        list.scrollToPosition(position)
        settle()
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun text(view: View, id: Int) = view.findViewById<TextView>(id).text.toString()

    /** The estimate sheet the screen shows now. */
    private fun sheet(screen: AppCompatActivity): View {
        settle()
        // Each opening adds a dialog fragment, so the newest sheet is the last one that has a
        // view.
        return sheets(screen).last()
    }

    private fun sheets(screen: AppCompatActivity) =
        shown(screen).parentFragmentManager.fragments.filterIsInstance<EstimateDetailDialog>().mapNotNull { it.view }

    /**
     * Waits for the sheet the app shows again with the saved estimate and its [total]. A second save
     * from the same screen first shows the previous answer again (each save adds an observer).
     */
    private fun reshown(screen: AppCompatActivity, old: View, total: String): View {
        // Requires both a different sheet than old (compared by identity) and the expected total,
        // which skips the stale answer a second save reshows first.
        until { sheets(screen).lastOrNull().let { it != null && it !== old && text(it, R.id.estimateTotalPrice) == total } }
        return sheet(screen)
    }

    /** Create estimate → brand 0 → series 0: the products screen's list. */
    private fun openProducts(screen: AppCompatActivity): RecyclerView {
        shown(screen).requireView().findViewById<View>(R.id.create_estimate_btn).performClick()
        settle()
        val brands = shown(screen).requireView().findViewById<RecyclerView>(R.id.rv_ce_brands)
        // Expanding brand 0 shows its series list inside the row; the nested row() waits for that
        // list to fill before tapping series 0.
        row(brands, 0).findViewById<View>(R.id.expandlayout).performClick()
        row(row(brands, 0).findViewById(R.id.rv_product), 0).findViewById<View>(R.id.cl_product_item).performClick()
        settle()
        return shown(screen).requireView().findViewById(R.id.rv_create_estimate_products)
    }

    /** The products screen ([openProducts]); adds product row 0's price. */
    private fun addFirstProduct(screen: AppCompatActivity): View {
        val product = row(openProducts(screen), 0)
        // Guards the catalogue's order: the pipe must be row 0, because the totals below rely on
        // it.
        assertEquals("CPVC pipe 20 mm", text(product, R.id.tv_product_name))
        // Adds one unit at the first price row's price, which opens the sheet with a total of 450.
        row(product.findViewById(R.id.product_colors_recyclerview), 0).findViewById<View>(R.id.add_quantity_btn).performClick()
        return sheet(screen)
    }

    /** Scrolls [list] to its end until it holds [count] rows, then a moment longer; its products' names. */
    private fun names(list: RecyclerView, count: Int): List<String> {
        // Scrolling to the last row makes the list ask for the next page, and the loop stops once
        // count rows are in.
        until { list.adapter!!.itemCount.also { if (it > 0) list.scrollToPosition(it - 1) } >= count }
        // The extra wait lets a further page arrive if one were requested, so a repeated product
        // would show up in the names.
        Thread.sleep(300)
        settle()
        return (0 until list.adapter!!.itemCount).map { text(row(list, it), R.id.tv_product_name) }
    }

    /** Opens the dialog's details and the editor of product row [position]. */
    private fun editProduct(sheet: View, position: Int) {
        // top_layout opens the sheet's details, where product_estimate_list holds the lines;
        // clicking a line opens its editor.
        sheet.findViewById<View>(R.id.top_layout).performClick()
        settle()
        row(sheet.findViewById(R.id.product_estimate_list), position).performClick()
        settle()
    }

    /**
     * Job 12: brand, series, a product with quantity 3 and 10 % off, then the list's second product by its third
     * price row, 5 % off the estimate, saved by name; then edited from the list.
     */
    @Test
    fun createAndEditAnEstimate() {
        val screen = estimates()
        var sheet = addFirstProduct(screen)
        // One pipe at 450.
        assertEquals("₹ 450.0", text(sheet, R.id.estimateTotalPrice))
        editProduct(sheet, 0)
        sheet.findViewById<View>(R.id.estimate_product_quantity_add).performClick()
        // Two adds take the quantity from 1 to 3.
        sheet.findViewById<View>(R.id.estimate_product_quantity_add).performClick()
        sheet.findViewById<EditText>(R.id.estimate_product_discount_1).setText("10")
        sheet.findViewById<View>(R.id.estimate_product_update_btn).performClick()
        // The shown total is quantity × price, 3 × 450 = 1350, without the 10 % line discount. The
        // line's own total, checked on the backend below, is 1215.
        assertEquals("₹ 1350.0", text(sheet, R.id.estimateTotalPrice))
        sheet.findViewById<View>(R.id.close_estimate_dialog).performClick()
        settle()
        val elbow = row(shown(screen).requireView().findViewById(R.id.rv_create_estimate_products), 1)
        assertEquals("CPVC elbow 20 mm", text(elbow, R.id.tv_product_name))
        // The elbow's third price row is 40, so the total becomes 1350 + 40 = 1390.
        row(elbow.findViewById(R.id.product_colors_recyclerview), 2).findViewById<View>(R.id.add_quantity_btn).performClick()
        sheet = sheet(screen)
        assertEquals("₹ 1390.0", text(sheet, R.id.estimateTotalPrice))
        sheet.findViewById<EditText>(R.id.estimate_discount_edit_text).setText("5")
        sheet.findViewById<View>(R.id.estimate_discount_apply_btn).performClick()
        // The estimate discount applies to discounted line totals: (1215 + 40) × 0.95 = 1192.25,
        // shown in the sheet the app shows again.
        sheet = reshown(screen, sheet, "₹ 1192.25")
        sheet.findViewById<View>(R.id.top_layout).performClick()
        settle()
        val added = row(sheet.findViewById(R.id.product_estimate_list), 1)
        assertEquals("CPVC elbow 20 mm", text(added, R.id.estimate_product_name))
        assertEquals("₹ 40.0 x 1", text(added, R.id.estimate_product_price_quantity))
        sheet.findViewById<EditText>(R.id.estimate_product_name_edit).setText("Bathroom A")
        sheet.findViewById<View>(R.id.estimate_save_btn).performClick()
        // Saving goes over the network, so the test polls the backend until the named estimate
        // appears.
        until { backend.estimates.estimates(userId).firstOrNull()?.get("estimateName")?.asString == "Bathroom A" }
        val saved = backend.estimates.estimates(userId)
        assertEquals(1, saved.size)
        val line = saved[0].getAsJsonArray("products")[0].asJsonObject
        assertEquals(3, line["quantity"].asInt)
        // 3 × 450 = 1350, less 10 %, is 1215.
        assertEquals(1215.0, line["totalPrice"].asDouble, 0.001)
        val second = saved[0].getAsJsonArray("products")[1].asJsonObject
        // 1002 is the elbow, stored with the chosen price row's 40.
        assertEquals(1002, second["productId"].asInt)
        assertEquals(40.0, second["productPrice"].asDouble, 0.001)
        assertEquals(1192.25, saved[0].getAsJsonObject("estimatePrice")["totalPrice"].asDouble, 0.001)

        // The app restarts the estimate screen: the list shows the estimate; editing it updates it.
        val again = AppHost.next().get()
        // After the save, the app starts the estimate screen again, and its list shows the saved
        // estimate.
        val list = shown(again).requireView().findViewById<RecyclerView>(R.id.userEstimateRv)
        assertEquals("Bathroom A", text(row(list, 0), R.id.estimateNameTv))
        row(list, 0).performClick()
        sheet = sheet(again)
        editProduct(sheet, 0)
        // The pipe line's quantity goes from 3 to 2.
        sheet.findViewById<View>(R.id.estimate_product_quantity_minus).performClick()
        sheet.findViewById<View>(R.id.estimate_product_update_btn).performClick()
        sheet.findViewById<EditText>(R.id.estimate_product_name_edit).setText("Bathroom B")
        sheet.findViewById<View>(R.id.estimate_save_btn).performClick()
        // The same estimate is updated rather than a new one added, so the count stays at 1.
        until { backend.estimates.estimates(userId)[0]["estimateName"].asString == "Bathroom B" }
        assertEquals(1, backend.estimates.estimates(userId).size)
        // The edited line moves to the end.
        val lines = backend.estimates.estimates(userId)[0].getAsJsonArray("products").map { it.asJsonObject }
        // The elbow (1002) is now first; the edited pipe (1001) is last, with quantity 2.
        assertEquals(listOf(1002 to 1, 1001 to 2), lines.map { it["productId"].asInt to it["quantity"].asInt })
    }

    /** The products screen pages a sub-series 10 at a time, each product once; a tab shows only its sub-series and pages on when chosen again. */
    @Test
    fun productsPageOnPerSubSeriesTab() {
        // These 23 join the pipe and elbow in the first tab, giving 25 products, which load as
        // pages of 10, 10 and 5.
        repeat(23) { backend.catalogue.addProduct("Hot pipe ${it + 1}", "101", "Pipes", "Plumbing", 100 + it) }
        // Three products given subSeriesId 112 make up the second tab.
        repeat(3) { backend.catalogue.addProduct("Cold pipe ${it + 1}", "101", "Pipes", "Plumbing", 100).addProperty("subSeriesId", "112") }
        val screen = estimates()
        val list = openProducts(screen)
        val hot = listOf("CPVC pipe 20 mm", "CPVC elbow 20 mm") + (1..23).map { "Hot pipe $it" }
        // All 25 names appear in order, each once, across three page loads.
        assertEquals(hot, names(list, 25))
        val tabs = shown(screen).requireView().findViewById<TabLayout>(R.id.tl_warranty_product)
        tabs.getTabAt(1)!!.select()
        assertEquals((1..3).map { "Cold pipe $it" }, names(list, 3))
        // Choosing the first tab again reloads the full 25 without duplicates.
        tabs.getTabAt(0)!!.select()
        assertEquals(hot, names(list, 25))
    }

    /** A price row added again counts once in the total; a sheet the system recreates closes, and the button opens it again. */
    @Test
    fun productAddedTwiceAndRecreatedSheet() {
        val screen = estimates()
        addFirstProduct(screen).findViewById<View>(R.id.close_estimate_dialog).performClick()
        settle()
        val products = shown(screen).requireView().findViewById<RecyclerView>(R.id.rv_create_estimate_products)
        // The elbow's third price row twice, then the pipe's first row again: 450 + 40.
        for ((product, price) in listOf(1 to 2, 1 to 2, 0 to 0)) {
            row(row(products, product).findViewById(R.id.product_colors_recyclerview), price).findViewById<View>(R.id.add_quantity_btn).performClick()
            val sheet = sheet(screen)
            // Re-adding a price row already in the estimate leaves the total at 450 + 40 = 490.
            assertEquals("₹ 490.0", text(sheet, R.id.estimateTotalPrice))
            sheet.findViewById<View>(R.id.close_estimate_dialog).performClick()
            settle()
        }
        // Four adds leave two lines, because repeated price rows are not added again.
        assertEquals(2, (screen as CreateEstimateActivity).userEstimate.products!!.size)
        row(row(products, 1).findViewById(R.id.product_colors_recyclerview), 2).findViewById<View>(R.id.add_quantity_btn).performClick()
        settle()
        // recreate destroys and rebuilds the activity while a sheet is open, as a configuration
        // change would.
        val again = controller.recreate().get()
        settle()
        // The rebuilt activity shows no sheet, and open_estimate_dialog_2 brings back exactly one.
        assertTrue(sheets(again).isEmpty())
        shown(again).requireView().findViewById<View>(R.id.open_estimate_dialog_2).performClick()
        settle()
        assertEquals(1, sheets(again).size)
    }

    /** Saving is refused (nothing is sent) with no products, and with an empty name. */
    @Test
    fun saveNeedsANameAndAProduct() {
        val screen = estimates()
        shown(screen).requireView().findViewById<View>(R.id.create_estimate_btn).performClick()
        settle()
        shown(screen).requireView().findViewById<View>(R.id.open_estimate_dialog).performClick()
        var sheet = sheet(screen)
        sheet.findViewById<View>(R.id.top_layout).performClick()
        sheet.findViewById<EditText>(R.id.estimate_product_name_edit).setText("Kitchen")
        // The first save attempt has a name but no products.
        sheet.findViewById<View>(R.id.estimate_save_btn).performClick()
        settle()
        sheet.findViewById<View>(R.id.close_estimate_dialog).performClick()
        settle()
        val products = shown(screen).requireView().findViewById<RecyclerView>(R.id.rv_ce_brands)
        row(products, 0).findViewById<View>(R.id.expandlayout).performClick()
        row(row(products, 0).findViewById(R.id.rv_product), 0).findViewById<View>(R.id.cl_product_item).performClick()
        settle()
        val list = shown(screen).requireView().findViewById<RecyclerView>(R.id.rv_create_estimate_products)
        row(row(list, 0).findViewById(R.id.product_colors_recyclerview), 0).findViewById<View>(R.id.add_quantity_btn).performClick()
        sheet = sheet(screen)
        sheet.findViewById<View>(R.id.top_layout).performClick()
        // The second save attempt has a product but a cleared name.
        sheet.findViewById<EditText>(R.id.estimate_product_name_edit).setText("")
        sheet.findViewById<View>(R.id.estimate_save_btn).performClick()
        // The wait gives a request time to reach the backend if one were sent, before checking
        // that the backend holds nothing.
        Thread.sleep(300)
        settle()
        assertTrue(backend.estimates.estimates(userId).isEmpty())
        // The sheet stays open after the refused save.
        assertTrue(shown(screen).parentFragmentManager.fragments.any { it is EstimateDetailDialog })
    }

    /** The dialog's totals: quantity × price for the estimate, the line less its discount (over 100 % capped), then estimate discounts in turn. */
    @Test
    fun totalsFollowQuantitiesAndDiscounts() {
        val screen = estimates()
        var sheet = addFirstProduct(screen)
        editProduct(sheet, 0)
        // Three adds take the quantity from 1 to 4.
        repeat(3) { sheet.findViewById<View>(R.id.estimate_product_quantity_add).performClick() }
        val discount = sheet.findViewById<EditText>(R.id.estimate_product_discount_1)
        discount.setText("150")
        // A line discount over 100 is replaced in the field by 100.
        assertEquals("100", discount.text.toString())
        discount.setText("25")
        sheet.findViewById<View>(R.id.estimate_product_update_btn).performClick()
        // The sheet shows 4 × 450 = 1800, and the line's total is 1800 less 25 %, which is 1350.
        assertEquals("₹ 1800.0", text(sheet, R.id.estimateTotalPrice))
        val line = (screen as CreateEstimateActivity).userEstimate.products!![0]
        assertEquals(4, line.quantity)
        assertEquals(1350.0, line.totalPrice!!, 0.001)
        // Estimate discounts compound: 1350 × 0.9 = 1215, then 1215 × 0.9 = 1093.5.
        for ((percent, total) in listOf("10" to "₹ 1215.0", "10" to "₹ 1093.5")) {
            sheet.findViewById<EditText>(R.id.estimate_discount_edit_text).setText(percent)
            sheet.findViewById<View>(R.id.estimate_discount_apply_btn).performClick()
            sheet = reshown(screen, sheet, total)
        }
    }

    /** A cleared line discount counts as none; an estimate discount may have decimals. */
    @Test
    fun blankAndDecimalDiscounts() {
        val screen = estimates()
        val sheet = addFirstProduct(screen)
        editProduct(sheet, 0)
        sheet.findViewById<View>(R.id.estimate_product_quantity_add).performClick()
        // Quantity is now 2, and a blank line discount counts as 0, so the total is 2 × 450 = 900.
        sheet.findViewById<EditText>(R.id.estimate_product_discount_1).setText("")
        sheet.findViewById<View>(R.id.estimate_product_update_btn).performClick()
        assertEquals("₹ 900.0", text(sheet, R.id.estimateTotalPrice))
        sheet.findViewById<EditText>(R.id.estimate_discount_edit_text).setText("2.5")
        sheet.findViewById<View>(R.id.estimate_discount_apply_btn).performClick()
        // 900 × (1 − 0.025) = 877.5.
        reshown(screen, sheet, "₹ 877.5")
    }

    /** Job 13 with no saved estimate: the screen says there is none. */
    @Test
    fun noEstimatesSaysSo() {
        val view = shown(estimates()).requireView()
        // The empty message shows only after the list request is answered, hence the wait.
        until { view.findViewById<View>(R.id.noEstimateFoundTv).visibility == View.VISIBLE }
        assertEquals(View.GONE, view.findViewById<View>(R.id.userEstimateRv).visibility)
    }

    /** Each saved estimate's row shows the day it was created. */
    @Test
    fun rowsShowTheCreationDay() {
        // Two estimates are saved through the API before the app starts.
        for (n in 1..2) save("""{"estimate":{"estimateName":"Site $n","products":[{"productId":"1001","quantity":1}]}}""")
        val list = shown(estimates()).requireView().findViewById<RecyclerView>(R.id.userEstimateRv)
        // The expected day is taken in UTC and formatted dd-MM-yy, as the row shows it.
        val day = "Created on " + LocalDate.now(ZoneOffset.UTC).format(DateTimeFormatter.ofPattern("dd-MM-yy"))
        assertEquals(listOf(day, day), (0..1).map { text(row(list, it), R.id.estimateCreatedOnTv) })
    }

    /** Job 13: the saved estimates, 20 a page, the last saved first; one opens with its products and is shared as text. */
    @Test
    fun listOpenAndShareEstimates() {
        // Site n holds n pipes, so Site 20's line is 20 × 450 = 9000.
        for (n in 1..21) save("""{"estimate":{"estimateName":"Site $n","products":[{"productId":"1001","quantity":$n}]}}""")
        val screen = estimates()
        val list = shown(screen).requireView().findViewById<RecyclerView>(R.id.userEstimateRv)
        // The first page holds 20 estimates.
        until { (list.adapter?.itemCount ?: 0) >= 20 }
        assertEquals(20, list.adapter!!.itemCount)
        // Scrolling to the page's last row loads the 21st estimate.
        list.scrollToPosition(19)
        until { list.adapter!!.itemCount == 21 }
        assertEquals("Site 1", text(row(list, 20), R.id.estimateNameTv))
        // The newest estimate comes first: Site 21 is at row 0 and Site 1 at row 20.
        assertEquals("Site 21", text(row(list, 0), R.id.estimateNameTv))
        // Row 1 is Site 20.
        row(list, 1).performClick()
        val sheet = sheet(screen)
        sheet.findViewById<View>(R.id.top_layout).performClick()
        settle()
        val product = row(sheet.findViewById(R.id.product_estimate_list), 0)
        assertEquals("CPVC pipe 20 mm", text(product, R.id.estimate_product_name))
        assertEquals("₹ 450.0 x 20", text(product, R.id.estimate_product_price_quantity))
        sheet.findViewById<View>(R.id.estimate_share_btn).performClick()
        // Sharing starts an ACTION_SEND activity. Its plain text holds the name, two amounts, a
        // blank line, then one line per product.
        val share = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(Intent.ACTION_SEND, share.action)
        assertEquals("text/plain", share.type)
        assertEquals("Site 20\n₹0.0\n₹9000.0\n\nCPVC pipe 20 mm  ₹9000.0\n", share.getStringExtra(Intent.EXTRA_TEXT))
    }

    /** Saves an estimate through the backend's API, as another device of the user would. */
    private fun save(body: String) {
        val http = URL(backend.url() + "estimates").openConnection() as HttpURLConnection
        http.requestMethod = "POST"
        http.doOutput = true
        // The raw token goes in Authorization, with no scheme prefix.
        http.setRequestProperty("Authorization", backend.newToken(user))
        http.setRequestProperty("Content-Type", "application/json")
        http.outputStream.use { it.write(body.toByteArray()) }
        // A non-200 answer fails the setup, with the server's error body as the message.
        check(http.responseCode == 200) { http.errorStream.reader().readText() }
    }
}
