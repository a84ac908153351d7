/*
 * Exercises the GrowBiz screens end to end under Robolectric: each test seeds purchases, sales or
 * activations through GrowBizHost, opens a screen from the GrowBiz dashboard, clicks through
 * lists, bottom sheets and date pickers, and then polls with until until the backend replacement's
 * records, stored files or the latest toast reach the expected state. The shared user object comes
 * from the @Before method, and backend records are keyed by its id. The JsonObjects returned by
 * buy are read again after UI actions, so the sale and activation assertions depend on them
 * reflecting the backend's changes. Private helpers hold the repeated navigation: the sell-out
 * sheet, the invoice screen, photo and file picking, and month drill-downs. Tests that reach a
 * sheet or screen through these helpers must keep their click order, because each step only exists
 * after the previous one has settled.
 */
package org.app.pipesdukan.growbiz

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.github.mikephil.charting.charts.LineChart
import com.google.android.material.tabs.TabLayout
import com.google.gson.JsonObject
import java.awt.image.BufferedImage
import java.io.File
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale
import javax.imageio.ImageIO
import org.app.pipesdukan.AppHost
import org.app.pipesdukan.R
import org.app.pipesdukan.growbiz.GrowBizHost.backend
import org.app.pipesdukan.growbiz.GrowBizHost.dialog
import org.app.pipesdukan.growbiz.GrowBizHost.growbiz
import org.app.pipesdukan.growbiz.GrowBizHost.id
import org.app.pipesdukan.growbiz.GrowBizHost.open
import org.app.pipesdukan.growbiz.GrowBizHost.pickDate
import org.app.pipesdukan.growbiz.GrowBizHost.row
import org.app.pipesdukan.growbiz.GrowBizHost.settle
import org.app.pipesdukan.growbiz.GrowBizHost.shown
import org.app.pipesdukan.growbiz.GrowBizHost.until
import org.app.pipesdukan.ui.main.growbiz.myPurchase.PurchaseProductFragment
import org.app.pipesdukan.ui.main.growbiz.myPurchase.PurchaseUploadInvoiceFragment
import org.app.pipesdukan.ui.main.growbiz.myStocks.MyStocksDetailFragment
import org.app.pipesdukan.ui.main.growbiz.myStocks.MyStocksProductFragment
import org.app.pipesdukan.ui.main.growbiz.myStocks.ViewInvoiceActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** GrowBiz jobs 14–21 (jobs.md §2 D), each from the app's start with a logged-in retailer, against the backend replacement. */
@RunWith(RobolectricTestRunner::class)
class GrowBizJobsTest {

    /**
     * The logged-in retailer for the current test; id(ravi) selects this user's records and files
     * in the backend replacement.
     */
    private lateinit var ravi: JsonObject

    @Before
    fun host() {
        // Runs before every test, so each test starts from a freshly started host; the user is
        // fetched only after the host is up.
        AppHost.start()
        ravi = GrowBizHost.user()
    }

    /** Job 15: brand → series → product, a date, an invoice photo with its distributor, quantity 3 → three SELL_IN serial numbers. */
    @Test
    fun recordAPurchaseWithItsInvoice() {
        // Opens the dashboard for this user and taps its purchase entry, returning the activity
        // that hosts the purchase fragments.
        val screen = open(growbiz(ravi), R.id.purchase_view)
        row(screen.findViewById(R.id.rv_create_estimate_products), 0).findViewById<View>(R.id.cv_brand_item).performClick()
        // The brand click only queues navigation; settle lets it complete before shown(screen) is
        // read.
        settle()
        val products = shown(screen) as PurchaseProductFragment
        // The series row must be expanded before its nested product list has a first row to click.
        row(products.requireView().findViewById(R.id.rv_brand_series), 0).findViewById<View>(R.id.expandlayout).performClick()
        val pipe = row(row(products.requireView().findViewById(R.id.rv_brand_series), 0).findViewById<RecyclerView>(R.id.rv_product), 0)
        assertEquals("CPVC pipe 20 mm", GrowBizHost.text(pipe, R.id.tv_el_child_title))
        pipe.findViewById<View>(R.id.cl_product_item).performClick()
        // The product click opens the purchase sheet, which holds the date, the quantity and the
        // invoice entry.
        val sheet = dialog()
        sheet.findViewById<View>(R.id.iv_calender_btn).performClick()
        // The month is passed 1-based; the record checks below expect that same month,
        // zero-padded.
        pickDate(2024, 3, 5)
        sheet.findViewById<View>(R.id.view_upload_invoice).performClick()
        settle()

        // The invoice entry replaces the product fragment with the upload fragment in the same
        // activity.
        val upload = shown(screen) as PurchaseUploadInvoiceFragment
        val view = upload.requireView()
        val photo = view.findViewById<View>(R.id.iv_upload_invoice)
        // The photo tap is refused until all three fields are filled; the toasts show the order of
        // checks: name, then phone number, then invoice number.
        photo.performClick()
        assertEquals("Distributor name please!", ShadowToast.getTextOfLatestToast())
        view.findViewById<EditText>(R.id.et_distributor_name).setText("Sharma Traders")
        photo.performClick()
        assertEquals("Distributor number please!", ShadowToast.getTextOfLatestToast())
        view.findViewById<EditText>(R.id.et_distributor_number).setText("9899999999")
        photo.performClick()
        assertEquals("Invoice number please!", ShadowToast.getTextOfLatestToast())
        view.findViewById<EditText>(R.id.et_invoice_number).setText("ST-2024-118")
        // With every field filled, the photo tap runs the full pick flow and returns a JPEG to the
        // fragment.
        pickPhoto(screen, photo)
        // Each pass runs the queued uploads, then checks whether the finished upload has sent the
        // screen back to the product list.
        until { AppHost.runUploads(); shown(screen) is PurchaseProductFragment }

        val again = dialog()
        // The sheet comes back with the date picked earlier, shown without zero-padding, while the
        // stored sellInDate below is zero-padded.
        assertEquals("2024-3-5", again.findViewById<TextView>(R.id.tv_purchase_date).text.toString())
        // Two taps take the quantity to three, matching the three records awaited below, so the
        // sheet's quantity starts at one.
        again.findViewById<View>(R.id.iv_quantity_btn_plus).performClick()
        again.findViewById<View>(R.id.iv_quantity_btn_plus).performClick()
        again.findViewById<View>(R.id.view_done_btn).performClick()
        // Records are created asynchronously, so the count is polled before the toast and field
        // checks.
        until { backend.growbiz.records(id(ravi)).size == 3 }
        until { ShadowToast.getTextOfLatestToast() == "3 serial numbers purchased" }
        // Every one of the three serial numbers carries the same product, date, distributor and
        // invoice data, and its invoice URL resolves to a file the backend stored.
        for (record in backend.growbiz.records(id(ravi))) {
            assertEquals("SELL_IN", record["criteriaType"].asString)
            assertEquals("1001", record["productId"].asString)
            assertEquals("2024-03-05", record["sellInDate"].asString)
            assertEquals("Sharma Traders", record["distributorName"].asString)
            assertEquals("9899999999", record["distributorPhone"].asString)
            assertEquals("ST-2024-118", record["purchaseInvoiceNo"].asString)
            assertNotNull(backend.growbiz.files.file(record["purchaseInvoiceUrl"].asString))
        }
    }

    /** With nothing recorded, choosing the monthly report's sales tab leaves an empty list. */
    @Test
    fun stockTabWithoutMonths() {
        // The sales view-all button opens the monthly report; the fragment's root view is enough
        // for these checks.
        val report = shown(open(growbiz(ravi), R.id.btn_my_sales_view_all)).requireView()
        // Waiting for the empty-state view ensures the report has finished loading before a tab is
        // changed.
        until { report.findViewById<View>(R.id.noStocskFoundCt).visibility == View.VISIBLE }
        report.findViewById<TabLayout>(R.id.userStocksTabLayout).getTabAt(1)!!.select()
        settle()
        // The tab switch must not bring up rows when no month exists to list.
        assertEquals(0, GrowBizHost.rows(report.findViewById(R.id.rv_my_sales)))
    }

    /** Done with nothing chosen keeps the sell-out sheet open; the second serial number is then sold from it. */
    @Test
    fun sellOutSheetStaysOpenUntilChosen() {
        // Two SELL_IN records for one product; the list index matches the sheet's row order.
        val stock = GrowBizHost.buy(ravi, "1001", "2024-01-10", 2)
        val sheet = sellOutSheet(open(growbiz(ravi), R.id.sales_view))
        sheet.findViewById<View>(R.id.done).performClick()
        // Done with nothing chosen leaves the sheet showing rather than dismissing it.
        assertTrue(sheet.isShowing)
        val list = sheet.findViewById<RecyclerView>(R.id.selloutRecycle)
        // Only the second row gets a date and a price, with no checkbox tap, and that is enough
        // for Done to sell it.
        row(list, 1).findViewById<View>(R.id.txtSellOutdate).performClick()
        pickDate(2024, 4, 10)
        enterPrice(row(list, 1), "1200")
        sheet.findViewById<View>(R.id.done).performClick()
        until { stock[1]["criteriaType"].asString == "SELL_OUT" }
        assertEquals(1200, stock[1]["userSellPrice"].asInt)
        // The first serial number is untouched, so only rows with date and price are sold.
        assertEquals("SELL_IN", stock[0]["criteriaType"].asString)
    }


    /** Job 16: two serial numbers in stock; one gets a sell-out date and a price → it becomes SELL_OUT, the other stays. */
    @Test
    fun recordASale() {
        val stock = GrowBizHost.buy(ravi, "1001", "2024-01-10", 2)
        val screen = open(growbiz(ravi), R.id.sales_view)
        val sheet = sellOutSheet(screen)
        val list = sheet.findViewById<RecyclerView>(R.id.selloutRecycle)
        // The sheet's first row shows the first bought serial number's IMEI, so the rows follow
        // the stock order.
        assertEquals(stock[0]["imei"].asString, GrowBizHost.text(row(list, 0), R.id.imeiTextView))
        row(list, 0).findViewById<View>(R.id.txtSellOutdate).performClick()
        pickDate(2024, 4, 10)
        enterPrice(row(list, 0), "1500")
        sheet.findViewById<View>(R.id.done).performClick()

        // The stock object changes once the backend has processed the sale; the price is stored as
        // a number, not as text.
        until { stock[0]["criteriaType"].asString == "SELL_OUT" }
        assertEquals("2024-04-10", stock[0]["sellOutDate"].asString)
        assertEquals(1500, stock[0]["userSellPrice"].asInt)
        assertEquals("SELL_IN", stock[1]["criteriaType"].asString)
        // The toast counts the serial numbers sold in this Done, here one of two.
        until { ShadowToast.getTextOfLatestToast() == "1 serial numbers sold" }
    }

    /** Job 17: from the sell-out sheet, an invoice for one serial number → the backend's PDF in the viewer, shared as a file; the sale is recorded. */
    @Test
    fun generateAndShareAnInvoice() {
        // Without a count, buy records a single serial number, so only stock[0] exists.
        val stock = GrowBizHost.buy(ravi, "1001", "2024-01-10")
        // The date given here is the sheet's sell-out date; the record's sellOutDate is later
        // checked against it, not against the date picked on the form.
        val invoice = invoiceScreen(open(growbiz(ravi), R.id.sales_view), 2024, 4, 12)
        val form = shown(invoice).requireView()
        form.findViewById<EditText>(R.id.userNameEd).setText("Anil Mehta")
        form.findViewById<EditText>(R.id.userMobileNumberEd).setText("9876543210")
        form.findViewById<EditText>(R.id.userEmailAddressEd).setText("anil@example.com")
        form.findViewById<EditText>(R.id.sellOutPriceEd).setText("1500")
        form.findViewById<EditText>(R.id.txtInvoiceNumber).setText("INV-77")
        // The form's date row opens its own picker only after settle.
        form.findViewById<View>(R.id.selectDateLt).performClick()
        settle()
        pickDate(2024, 4, 15)
        // The form shows the picked date zero-padded.
        assertEquals("2024-04-15", form.findViewById<TextView>(R.id.sellOutDateTv).text.toString())
        // Storage and camera are granted before sharing; the chat-share test below opens the
        // viewer without this call.
        grantStorage()
        // A valid form makes the backend generate the invoice and starts the viewer activity.
        form.findViewById<View>(R.id.shareInvoiceBtn).performClick()

        // The viewer starts asynchronously, after the backend has answered, so the test polls for
        // a started activity before taking it.
        until { shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null }
        val viewer = AppHost.next().get()
        assertTrue(viewer is ViewInvoiceActivity)
        val share = viewer.findViewById<View>(R.id.shareIv)
        // The share button only appears once the viewer has loaded the PDF.
        until { share.visibility == View.VISIBLE }
        share.performClick()
        // Sharing goes through a chooser that wraps the actual PDF intent.
        val chooser = shadowOf(viewer).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val sent = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("application/pdf", sent.type)
        // The shared stream is read back through the content resolver so its bytes can be compared
        // with the backend's file.
        val pdf = viewer.contentResolver.openInputStream(sent.getParcelableExtra(Intent.EXTRA_STREAM)!!)!!.readBytes()

        val made = backend.growbiz.files.invoices(id(ravi))
        // Exactly one invoice is generated for this user.
        assertEquals(1, made.size)
        assertEquals("Anil Mehta", made[0].getAsJsonObject("buyer")["name"].asString)
        // The invoice total for the entered price of 1500 is 1680, 1.12 times the price.
        assertEquals(1680.0, made[0]["total"].asDouble, 0.001)
        // The viewer shares the very PDF the backend produced, byte for byte.
        assertTrue(pdf.contentEquals(backend.growbiz.files.file(made[0]["fileUrl"].asString)))
        // Generating the invoice also records the sale, with the invoice number from the form.
        until { stock[0]["criteriaType"].asString == "SELL_OUT" }
        assertEquals("2024-04-12", stock[0]["sellOutDate"].asString)
        assertEquals("INV-77", stock[0]["saleInvoiceNo"].asString)
    }

    /** Job 18: a sold serial number, an activation date and an uploaded invoice file → ACTIVATION with the file's URL. */
    @Test
    fun registerAWarrantyActivation() {
        // Buying and then selling gives the SELL_OUT serial number that the warranty list offers
        // for activation.
        val sold = GrowBizHost.buy(ravi, "1001", "2024-01-10")[0]
        GrowBizHost.sell(ravi, sold, "2024-02-01", 600)
        // The card is written into external storage so the file chooser lists it by its name.
        val card = File(Environment.getExternalStorageDirectory(), "warranty-card.pdf")
        card.writeBytes("%PDF-1.4 warranty card".toByteArray())
        val screen = open(growbiz(ravi), R.id.warranty_view)
        val fragment = shown(screen)
        // The warranty list nests series inside brands; the first item of the first series is the
        // sold product.
        val series = row(fragment.requireView().findViewById(R.id.rv_warranty_products), 0)
        val item = row(series.findViewById(R.id.brandSeriesRv), 0)
        assertEquals("CPVC pipe 20 mm", GrowBizHost.text(item, R.id.warrantyProductNameTv))
        item.findViewById<View>(R.id.warrantyUpdateBtn).performClick()
        val sheet = dialog()
        sheet.findViewById<View>(R.id.pickDateIv).performClick()
        pickDate(2024, 5, 1)
        // The upload button opens a file-chooser dialog, which choose searches for the card's
        // name.
        sheet.findViewById<View>(R.id.uploadInvoiceIv).performClick()
        choose(dialog(), card.name)
        // The upload is finished when a toast starting with the backend's URL appears; each pass
        // runs the queued uploads first.
        until { AppHost.runUploads(); ShadowToast.getTextOfLatestToast()?.startsWith(backend.url()) == true }
        sheet.findViewById<View>(R.id.doneViewBtn).performClick()

        until { sold["criteriaType"].asString == "ACTIVATION" }
        assertEquals("2024-05-01", sold["activationDate"].asString)
        // The activation URL points to a stored file identical to the card that was picked.
        assertTrue(card.readBytes().contentEquals(backend.growbiz.files.file(sold["activationUrl"].asString)))
    }

    /** Job 14: the month chart's purchase and sales counts and the stock value come from the backend's records. */
    @Test
    fun dashboardShowsTheMonthsAndTheStock() {
        // Seed for the chart: January has two purchases and no sale; February has one purchase and
        // one sale.
        val jan = GrowBizHost.buy(ravi, "1001", "2024-01-10", 2)
        GrowBizHost.buy(ravi, "1001", "2024-02-05")
        GrowBizHost.sell(ravi, jan[0], "2024-02-20", 600)
        val growbiz = growbiz(ravi)
        val chart = growbiz.requireView().findViewById<LineChart>(R.id.grow_biz_schemes_chart)
        // The chart's data is set only after the backend answers, so it is polled.
        until { chart.data != null }
        // The first data set holds purchases and the second sales, one entry per month in order.
        val (purchases, sales) = chart.data.dataSets
        assertEquals("Purchase", purchases.label)
        // Purchases per month are January 2, February 1.
        assertEquals(listOf(2f, 1f), purchases.values.map { it.y })
        assertEquals("Sales", sales.label)
        // Sales per month are January 0, February 1.
        assertEquals(listOf(0f, 1f), sales.values.map { it.y })
        // The x axis formats index 0 as the first month, using an apostrophe and a two-digit year.
        assertEquals("Jan '24", chart.xAxis.valueFormatter.getFormattedValue(0f))
        // Three bought minus one sold leaves two in stock; 780 is two times the 390 that one
        // purchase counts for in the monthly report.
        assertEquals("₹ 780", GrowBizHost.text(growbiz.requireView(), R.id.stockValueTv))
        assertEquals(" worth of 2 products in stock", GrowBizHost.text(growbiz.requireView(), R.id.stockCountTv))
    }

    /** Job 19: the summary and recent activity match the backend; an activation, a sale and a purchase recorded from there. */
    @Test
    fun myStocksSummaryAndActingOnStock() {
        // Three bought and one sold: two remain in stock and three rows are expected under recent
        // activity.
        val stock = GrowBizHost.buy(ravi, "1001", "2024-01-10", 3)
        GrowBizHost.sell(ravi, stock[0], "2024-02-20", 600)
        val screen = open(growbiz(ravi), R.id.iv_growbiz_view_all_btn)
        val landing = shown(screen).requireView()
        // The in-stock count is polled because the landing loads its summary asynchronously.
        until { GrowBizHost.text(landing, R.id.tv_products_in_stock) == "2" }
        assertEquals("₹ 900", GrowBizHost.text(landing, R.id.tv_value_of_total_stock))
        val recent = landing.findViewById<RecyclerView>(R.id.rv_my_stocks_recent_activities)
        until { GrowBizHost.rows(recent) == 3 }

        // The sold row is the one whose sales button is hidden; its warranty button opens the
        // activation sheet.
        recentRow(recent) { it.findViewById<View>(R.id.btn_update_sales).visibility == View.GONE }
            .findViewById<View>(R.id.btn_update_warranty).performClick()
        // Done with the sheet's defaults is enough to activate the sold serial number.
        dialog().findViewById<View>(R.id.doneViewBtn).performClick()
        until { stock[0]["criteriaType"].asString == "ACTIVATION" }
        until { ShadowToast.getTextOfLatestToast() == "1 serial numbers activated" }

        // Any row still showing its sales button is in stock; selling it drops the in-stock count
        // from 2 to 1.
        recentRow(recent) { it.findViewById<View>(R.id.btn_update_sales).visibility == View.VISIBLE }
            .findViewById<View>(R.id.btn_update_sales).performClick()
        dialog().findViewById<View>(R.id.view_done_btn).performClick()
        until { backend.growbiz.records(id(ravi)).count { it["criteriaType"].asString == "SELL_OUT" } == 1 }
        until { GrowBizHost.text(landing, R.id.tv_products_in_stock) == "1" }

        landing.findViewById<View>(R.id.btn_view_stocks).performClick()
        settle()
        // The stock details are found as a child fragment of the nav host, tagged with their class
        // name.
        val details = screen.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager
            .findFragmentByTag(MyStocksDetailFragment::class.java.name)!!.requireView()
        row(details.findViewById(R.id.rv_ce_brands), 0).findViewById<View>(R.id.expandlayout).performClick()
        row(row(details.findViewById(R.id.rv_ce_brands), 0).findViewById(R.id.rv_product), 0)
            .findViewById<View>(R.id.cl_product_item).performClick()
        settle()
        val product = shown(screen) as MyStocksProductFragment
        row(product.requireView().findViewById(R.id.rv_my_stocks_products), 0)
            .findViewById<View>(R.id.btn_update_purchase_sales).performClick()
        // The purchase option leads to a second sheet, whose Done adds one purchase.
        dialog().findViewById<View>(R.id.cl_update_purchase).performClick()
        dialog().findViewById<View>(R.id.view_done_btn).performClick()
        until { backend.growbiz.records(id(ravi)).size == 4 }
        // The new fourth record is a SELL_IN dated today, so the purchase sheet defaults to the
        // current date.
        assertEquals("SELL_IN", backend.growbiz.records(id(ravi))[3]["criteriaType"].asString)
        assertEquals(LocalDate.now().toString(), backend.growbiz.records(id(ravi))[3]["sellInDate"].asString)
    }

    /** Job 20: per month the purchase, sales and activation counts and values, and each tab's serial numbers. */
    @Test
    fun mySalesMonthByMonth() {
        // first is last month's purchase that is sold and activated this month; later are this
        // month's two kept purchases.
        val (first, later) = seedThisAndLastMonth()
        val report = shown(open(growbiz(ravi), R.id.btn_my_sales_view_all)).requireView()
        val months = report.findViewById<TabLayout>(R.id.tl_my_sales_options)
        // The month tabs appear only after loading; two tabs means one per month with records.
        until { months.tabCount == 2 }
        // A doubled quote in the pattern gives a literal apostrophe before the two-digit year.
        val label = DateTimeFormatter.ofPattern("MMM ''yy", Locale.ENGLISH)
        assertEquals(listOf(thisMonth.minusMonths(1), thisMonth).map { it.format(label) },
            (0 until 2).map { months.getTabAt(it)!!.text.toString() })
        val history = report.findViewById<RecyclerView>(R.id.rv_my_sales)
        // The report opens on the earlier month, which lists the single purchase made then.
        until { GrowBizHost.rows(history) == 1 }
        assertEquals(first["imei"].asString, GrowBizHost.text(row(history, 0), R.id.tv_my_sale_product_cat_num))
        // The report prints amounts with one decimal, unlike the dashboard's whole rupees; last
        // month has one purchase worth 390 and no sales.
        assertEquals(listOf("1", "₹ 390.0", "0", "₹ 0.0"), listOf(R.id.purchaseCountTv, R.id.purchaseAmountTv,
            R.id.salesQuantityTv, R.id.salesAmountTv).map { GrowBizHost.text(report, it) })

        // This month has two purchases (780), the sale of first for 600, and its activation, which
        // counts the same 600.
        months.getTabAt(1)!!.select()
        until { GrowBizHost.rows(history) == 2 }
        assertEquals(listOf("2", "₹ 780.0", "1", "₹ 600.0", "1", "₹ 600.0"), listOf(R.id.purchaseCountTv, R.id.purchaseAmountTv,
            R.id.salesQuantityTv, R.id.salesAmountTv, R.id.warrantyCountTv, R.id.warrantyAmountTv).map { GrowBizHost.text(report, it) })
        // The purchase tab lists this month's two purchases in the order they were bought.
        assertEquals(later.map { it["imei"].asString }, (0 until 2).map { GrowBizHost.text(row(history, it), R.id.tv_my_sale_product_cat_num) })
        val kinds = report.findViewById<TabLayout>(R.id.userStocksTabLayout)
        // Kind tabs 1 and 2 each list only first, which was both sold and activated this month.
        for (tab in 1..2) {
            kinds.getTabAt(tab)!!.select()
            until { GrowBizHost.rows(history) == 1 }
            assertEquals(first["imei"].asString, GrowBizHost.text(row(history, 0), R.id.tv_my_sale_product_cat_num))
        }
    }

    /** Job 21: a month's purchases, sales and activations by brand → product → the serial numbers. */
    @Test
    fun monthDrillDown() {
        // The same seed as the month test; tab 1 is the current month.
        seedThisAndLastMonth()
        val report = shown(open(growbiz(ravi), R.id.btn_my_sales_view_all))
        val months = report.requireView().findViewById<TabLayout>(R.id.tl_my_sales_options)
        until { months.tabCount == 2 }
        months.getTabAt(1)!!.select()
        settle()
        // The purchase drill-down shows two products, both serial numbers bought on the first of
        // this month.
        assertEquals(listOf("$thisMonth", "$thisMonth"), drill(open(report, R.id.cl_my_sale_purchase), "2 Products"))
        assertEquals(listOf("$thisMonth"), drill(open(report, R.id.cl_my_sales_sales), "1 Products"))
        // The activation drill-down shows today's date, while the sale is dated the first of the
        // month.
        assertEquals(listOf("${LocalDate.now()}"), drill(open(report, R.id.cl_my_sale_warranty), "1 Products"))
    }

    // ---- the rules the jobs rest on

    /** The sell-out sheet refuses Done with no serial number chosen, a chosen one without a date, and one without a price. */
    @Test
    fun sellOutChecks() {
        // A single serial number in stock, so row 0 is the only row in the sheet.
        val stock = GrowBizHost.buy(ravi, "1001", "2024-01-10")
        val screen = open(growbiz(ravi), R.id.sales_view)
        var sheet = sellOutSheet(screen)
        sheet.findViewById<View>(R.id.done).performClick()
        assertEquals("Please select IMEI's to move to Sell out", ShadowToast.getTextOfLatestToast())

        // With reopen, the brand and series navigation is skipped because the sales screen is
        // already on the expanded series.
        sheet = sellOutSheet(screen, reopen = true)
        val list = sheet.findViewById<RecyclerView>(R.id.selloutRecycle)
        val box = row(list, 0).findViewById<CheckBox>(R.id.cbMoveToSellOut)
        // The box is marked pressed before the click, as a real touch would leave it; ticking it
        // opens a dialog that is cancelled, so the row is chosen but still has no date.
        box.isPressed = true
        box.performClick()
        dialog().cancel()
        sheet.findViewById<View>(R.id.done).performClick()
        // The date check names the IMEI of the row that has no date.
        assertEquals("Please select sellout date for ${stock[0]["imei"].asString}", ShadowToast.getTextOfLatestToast())
        row(list, 0).findViewById<View>(R.id.txtSellOutdate).performClick()
        pickDate(2024, 4, 10)
        sheet.findViewById<View>(R.id.done).performClick()
        // With a date set, the price is checked next.
        assertEquals("Please enter sell out price", ShadowToast.getTextOfLatestToast())
        settle()
        // None of the refused Done taps changed the record.
        assertEquals("SELL_IN", stock[0]["criteriaType"].asString)
    }

    /** The invoice form's checks, in the code's order: name, 10-character mobile, e-mail, price, invoice number, price above 0. */
    @Test
    fun invoiceFormChecks() {
        GrowBizHost.buy(ravi, "1001", "2024-01-10")
        val invoice = invoiceScreen(open(growbiz(ravi), R.id.sales_view), 2024, 4, 12)
        val form = shown(invoice).requireView()
        // Taps share and returns the toast it produced; each call shows the first check that still
        // fails.
        fun share(): String {
            form.findViewById<View>(R.id.shareInvoiceBtn).performClick()
            return ShadowToast.getTextOfLatestToast()
        }
        fun type(id: Int, text: String) = form.findViewById<EditText>(id).setText(text)
        assertEquals(invoice.getString(R.string.enter_name), share())
        type(R.id.userNameEd, "Anil Mehta")
        type(R.id.userMobileNumberEd, "98765")
        assertEquals(invoice.getString(R.string.error_mobile_number), share())
        type(R.id.userMobileNumberEd, "9876543210")
        type(R.id.userEmailAddressEd, "anil@")
        assertEquals(invoice.getString(R.string.error_email), share())
        type(R.id.userEmailAddressEd, "anil@example.com")
        // An empty price trips the price check before the invoice number is looked at.
        type(R.id.sellOutPriceEd, "")
        assertEquals(invoice.getString(R.string.error_sell_out_price), share())
        // A price of 0 passes the empty check, then after the invoice number fails the later
        // above-zero check with a different message.
        type(R.id.sellOutPriceEd, "0")
        type(R.id.txtInvoiceNumber, "")
        assertEquals("Please enter Invoice number", share())
        type(R.id.txtInvoiceNumber, "INV-78")
        assertEquals("Please enter sell out price", share())
        settle()
        // No refused form produces an invoice.
        assertTrue(backend.growbiz.files.invoices(id(ravi)).isEmpty())
    }

    /** The reports' totals with nothing recorded: the dashboard's zero stock and the monthly report's "no stocks". */
    @Test
    fun reportsWithoutRecords() {
        val growbiz = growbiz(ravi)
        // Even with no records the count text is polled, since it is filled in after loading.
        until { GrowBizHost.text(growbiz.requireView(), R.id.stockCountTv) == " worth of 0 products in stock" }
        assertEquals("₹ 0", GrowBizHost.text(growbiz.requireView(), R.id.stockValueTv))
        val report = shown(open(growbiz, R.id.btn_my_sales_view_all)).requireView()
        until { report.findViewById<View>(R.id.noStocskFoundCt).visibility == View.VISIBLE }
        // With no stocks, the main sales layout stays invisible while the empty-state view is
        // shown.
        assertEquals(View.INVISIBLE, report.findViewById<View>(R.id.mainSalesLt).visibility)
    }

    // ---- steps

    /** The first day of the current month. */
    private val thisMonth = LocalDate.now().withDayOfMonth(1)

    /** A serial number bought on the 15th of last month, sold (600) on the 1st of this month and activated today; two bought on the 1st and kept. */
    private fun seedThisAndLastMonth(): Pair<JsonObject, List<JsonObject>> {
        // Dates are passed as ISO strings built from LocalDate.
        val first = GrowBizHost.buy(ravi, "1001", "${thisMonth.minusMonths(1).withDayOfMonth(15)}")[0]
        val later = GrowBizHost.buy(ravi, "1001", "$thisMonth", 2)
        // The sale falls on the first of this month, so it counts toward this month and not the
        // month of purchase.
        GrowBizHost.sell(ravi, first, "$thisMonth", 600)
        GrowBizHost.activate(ravi, first, "${LocalDate.now()}")
        return first to later
    }

    /** A drill-down screen: its one brand (with that count) → the first series → the first product; the dates of its sheet's serial numbers. */
    private fun drill(screen: AppCompatActivity, count: String): List<String> {
        // The screen first lists brands, with the product count text that is polled below.
        val brands = shown(screen).requireView()
        // Polling the count also waits for the brand list to load before a row is clicked.
        until { GrowBizHost.text(brands, R.id.tv_no_of_products) == count }
        row(brands.findViewById(R.id.rv_create_estimate_products), 0).performClick()
        settle()
        // The series list is read from the fragment shown after the brand click.
        val series = row(shown(screen).requireView().findViewById(R.id.productBrandsSeriesRv), 0)
        series.findViewById<View>(R.id.expandLayout).performClick()
        row(series.findViewById(R.id.rvImeiList), 0).findViewById<View>(R.id.salesBrandProductCl).performClick()
        val list = dialog().findViewById<RecyclerView>(R.id.detailBottomSheetRv)
        // Returns the date of every row in the product's detail sheet, in list order.
        return (0 until GrowBizHost.rows(list)).map { GrowBizHost.text(row(list, it), R.id.date) }
    }

    /** Sales: the first brand → its first series → its first product's sell-out sheet. */
    private fun sellOutSheet(screen: AppCompatActivity, reopen: Boolean = false): Dialog {
        // On a fresh sales screen, the first brand is opened and its first series expanded; a
        // reopened sheet skips this.
        if (!reopen) {
            row(screen.findViewById(R.id.rv_create_estimate_products), 0).performClick()
            settle()
            row(shown(screen).requireView().findViewById(R.id.productBrandsSeriesRv), 0)
                .findViewById<View>(R.id.expandLayout).performClick()
        }
        // The series row is fetched again after expanding, so its nested IMEI list is present.
        val series = row(shown(screen).requireView().findViewById(R.id.productBrandsSeriesRv), 0)
        row(series.findViewById(R.id.rvImeiList), 0).findViewById<View>(R.id.salesBrandProductCl).performClick()
        settle()
        return dialog()
    }

    /** The invoice screen for the first serial number in stock, sold on that date. */
    private fun invoiceScreen(sales: AppCompatActivity, year: Int, month: Int, day: Int): AppCompatActivity {
        // The first row gets the sell-out date before its invoice button is tapped.
        val sheet = sellOutSheet(sales)
        val list = sheet.findViewById<RecyclerView>(R.id.selloutRecycle)
        row(list, 0).findViewById<View>(R.id.txtSellOutdate).performClick()
        pickDate(year, month, day)
        row(list, 0).findViewById<View>(R.id.btnGenerateInvoice).performClick()
        // The invoice button starts a separate activity, taken from AppHost.
        val invoice = AppHost.next().get()
        settle()
        return invoice
    }

    /** Types a price into a sell-out row, as its edit button opens the field. */
    private fun enterPrice(item: View, price: String) {
        // The price field is only usable after its edit button has been tapped.
        item.findViewById<View>(R.id.editSellOutPrice).performClick()
        val field = item.findViewById<EditText>(R.id.enterSelloutPrice)
        // Focus is requested before the text is set, as typing would do.
        field.requestFocus()
        field.setText(price)
        settle()
    }

    /** The recent-activity row that [pick] accepts. */
    private fun recentRow(list: RecyclerView, pick: (View) -> Boolean): View {
        // Rows load asynchronously, so the search is retried until a row passes pick; the match is
        // kept in found.
        var found: View? = null
        until { found = (0 until GrowBizHost.rows(list)).map { row(list, it) }.firstOrNull(pick); found != null }
        return found!!
    }

    /** Chooses the file of that name in the file chooser's list. */
    private fun choose(chooser: Dialog, name: String) {
        settle()
        // Walks the dialog's view tree and uses the first ListView found as the file list.
        val list = views(chooser.window!!.decorView).filterIsInstance<ListView>().first()
        // Adapter items are compared with the plain file name; a missing name throws.
        val position = (0 until list.adapter.count).first { list.adapter.getItem(it) == name }
        // A null view is passed to performItemClick; only the position and id reach the listener.
        list.performItemClick(null, position, position.toLong())
        settle()
    }

    /**
     * Pre-order walk that includes each group itself and every descendant.
     */
    private fun views(view: View): List<View> =
        if (view is ViewGroup) listOf(view) + (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else listOf(view)

    private fun grantStorage() {
        // Grants the camera and both storage permissions on the application.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
    }

    /** The upload screen's photo: Dexter's permission screen, "Choose from Gallery", then the picked file comes back. */
    private fun pickPhoto(screen: Activity, photoView: View) {
        val app = RuntimeEnvironment.getApplication()
        // Permissions are granted before the tap, so the permission screen, if started, is
        // consumed rather than asked about.
        grantStorage()
        photoView.performClick()
        settle()
        // Takes the permission screen off the started-activity queue when one was started, so the
        // next started-for-result activity is the gallery pick.
        if (shadowOf(app).peekNextStartedActivity() != null) AppHost.next()
        settle()
        (dialog() as AlertDialog).listView.performItemClick(null, 1, 1)
        settle()
        val photo = File(app.cacheDir, "invoice.jpg")
        // Writes a real 64 by 48 JPEG so the returned file can be decoded and uploaded.
        ImageIO.write(BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB), "jpg", photo)
        val request = shadowOf(screen).nextStartedActivityForResult
        // Returns the file's URI as the result of the activity the gallery option started.
        shadowOf(screen).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        settle()
    }

    // ---- the invoice upload screen and the invoice viewer

    /** Back on the upload screen after its invoice went up, a cancelled pick uploads nothing and leaves the screen as it is. */
    @Test
    fun cancelledInvoicePickUploadsNothing() {
        val screen = open(growbiz(ravi), R.id.purchase_view)
        row(screen.findViewById(R.id.rv_create_estimate_products), 0).findViewById<View>(R.id.cv_brand_item).performClick()
        settle()
        val series = shown(screen).requireView().findViewById<RecyclerView>(R.id.rv_brand_series)
        row(series, 0).findViewById<View>(R.id.expandlayout).performClick()
        row(row(series, 0).findViewById(R.id.rv_product), 0).findViewById<View>(R.id.cl_product_item).performClick()
        // No date is picked in this test; the sheet goes straight to the invoice upload.
        dialog().findViewById<View>(R.id.view_upload_invoice).performClick()
        settle()
        val upload = shown(screen) as PurchaseUploadInvoiceFragment
        for ((field, text) in listOf(R.id.et_distributor_name to "Sharma Traders", R.id.et_distributor_number to "9899999999",
                R.id.et_invoice_number to "ST-2024-118")) upload.requireView().findViewById<EditText>(field).setText(text)
        pickPhoto(screen, upload.requireView().findViewById(R.id.iv_upload_invoice))
        // The first upload completes and the screen goes back to the product list.
        until { AppHost.runUploads(); shown(screen) is PurchaseProductFragment }
        // The purchase sheet that reopens after the upload is dismissed, and Back returns to the
        // upload fragment.
        dialog().cancel()
        screen.onBackPressed()
        settle()

        val app = shadowOf(RuntimeEnvironment.getApplication())
        // Older started activities are cleared so the peek below only sees what the next tap
        // starts.
        app.clearNextStartedActivities()
        upload.requireView().findViewById<View>(R.id.iv_upload_invoice).performClick()
        settle()
        if (app.peekNextStartedActivity() != null) AppHost.next()
        settle()
        (dialog() as AlertDialog).listView.performItemClick(null, 1, 1)
        settle()
        // The gallery returns RESULT_CANCELED with no data.
        shadowOf(screen).receiveResult(shadowOf(screen).nextStartedActivityForResult.intent, Activity.RESULT_CANCELED, null)
        settle()
        // No dialog is left showing after the cancelled pick.
        assertEquals(false, dialog().isShowing)
        AppHost.runUploads()
        settle()
        // Still the same fragment instance, so the cancelled pick did not navigate away.
        assertTrue(shown(screen) === upload)
    }

    /** The invoice viewer opened without its storage and camera permissions: its chat share button does nothing. */
    @Test
    fun chatShareBeforeTheViewerMayLoad() {
        GrowBizHost.buy(ravi, "1001", "2024-01-10")
        // No grantStorage call precedes the share in this test.
        val form = shown(invoiceScreen(open(growbiz(ravi), R.id.sales_view), 2024, 4, 12)).requireView()
        for ((field, text) in listOf(R.id.userNameEd to "Anil Mehta", R.id.userMobileNumberEd to "9876543210",
                R.id.userEmailAddressEd to "anil@example.com", R.id.sellOutPriceEd to "1500", R.id.txtInvoiceNumber to "INV-77"))
            form.findViewById<EditText>(field).setText(text)
        form.findViewById<View>(R.id.shareInvoiceBtn).performClick()
        until { shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null }
        val viewer = AppHost.next().get()
        // The chat share button is tapped before the viewer has its permissions.
        viewer.findViewById<View>(R.id.ivWatsapShare).performClick()
        settle()
        // The tap leaves the viewer open.
        assertEquals(false, viewer.isFinishing)
    }
}
