package org.app.pipesdukan.growbiz

import android.app.DatePickerDialog
import android.app.Dialog
import android.content.DialogInterface
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.net.HttpURLConnection
import java.net.URL
import org.app.pipesdukan.AppHost
import org.app.pipesdukan.R
import org.app.pipesdukan.data.source.PreferenceHelper
import org.app.pipesdukan.ui.main.growbiz.GrowbizFragment
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

/** Steps the GrowBiz tests share: a logged-in retailer, the GrowBiz tab, lists, sheets and stock kept on the backend. */
object GrowBizHost {

    val backend get() = AppHost.backend
    private val tokens = HashMap<String, String>()

    /** A retailer in Delhi with a token of the backend. */
    fun user(name: String = "Ravi Kumar", mobile: String = "9811111111"): JsonObject {
        val user = backend.profile.addUser(name, mobile, "Retailer", "Delhi")
        tokens[user["id"].asString] = backend.newToken(user)
        return user
    }

    fun id(user: JsonObject): String = user["id"].asString

    /** Logs the user in as the app stores it, starts the launcher and opens the home screen's GrowBiz tab. */
    fun growbiz(user: JsonObject): GrowbizFragment {
        PreferenceHelper(RuntimeEnvironment.getApplication()).apply {
            setUserId(id(user))
            setUserName(user["name"].asString)
            setAccessToken(tokens[id(user)])
            setMobileNo(user["contactNumber"].asString)
            setUserEmail("ravi@shop.example")
            setUserAddress("""{"fullAddress1":"12 Market Road","fullAddress2":"Karol Bagh, Delhi"}""")
        }
        val home = AppHost.pastSplash().get()
        home.findViewById<View>(R.id.growbiz_view).performClick()
        settle()
        return home.supportFragmentManager.findFragmentById(R.id.frame_layout) as GrowbizFragment
    }

    /** Taps a view of the fragment and returns the screen it starts. */
    fun open(fragment: Fragment, view: Int): AppCompatActivity {
        fragment.requireView().findViewById<View>(view).performClick()
        return AppHost.next().get()
    }

    /** The fragment the activity's navigation host shows now. */
    fun shown(activity: AppCompatActivity): Fragment =
        activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager
            .findFragmentById(R.id.nav_host_fragment)!!

    /** Runs the main looper until [done] holds, for at most 10 s. */
    fun until(done: () -> Boolean) = AppHost.until(done)

    fun settle() = AppHost.settle()

    /** The list's row at [position] once the list has that many rows, laid out. */
    fun row(list: RecyclerView, position: Int): View {
        until { (list.adapter?.itemCount ?: 0) > position }
        list.scrollToPosition(position)
        settle()
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    fun rows(list: RecyclerView): Int = list.adapter?.itemCount ?: 0

    fun text(view: View, id: Int): String = view.findViewById<TextView>(id).text.toString()

    fun dialog(): Dialog = ShadowDialog.getLatestDialog()

    /** Picks the date in the date picker the app has just shown. */
    fun pickDate(year: Int, month: Int, day: Int) {
        val picker = dialog() as DatePickerDialog
        picker.updateDate(year, month - 1, day)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        settle()
    }

    // ---- stock kept on the backend through its API, as another device of the user would

    /** Buys [count] of the product on that date; returns the new serial numbers' records. */
    fun buy(user: JsonObject, productId: String, date: String, count: Int = 1): List<JsonObject> {
        val before = backend.growbiz.records(id(user)).size
        update(user, (1..count).joinToString(",") {
            """{"criteriaType":"SELL_IN","productId":"$productId","purchaseDetails":{"sellInDate":"$date"}}"""
        })
        return backend.growbiz.records(id(user)).drop(before)
    }

    fun sell(user: JsonObject, record: JsonObject, date: String, price: Int) = update(user,
        """{"criteriaType":"SELL_OUT","dailyTxnImeiId":"${record["dailyTxnImeiId"].asString}","saleDetails":{"sellOutDate":"$date","userSellPrice":$price}}""")

    fun activate(user: JsonObject, record: JsonObject, date: String) = update(user,
        """{"criteriaType":"ACTIVATION","dailyTxnImeiId":"${record["dailyTxnImeiId"].asString}","activationDetails":{"activationDate":"$date"}}""")

    private fun update(user: JsonObject, serialNos: String): JsonObject {
        val http = URL(backend.url() + "imeis").openConnection() as HttpURLConnection
        http.requestMethod = "PUT"
        http.doOutput = true
        http.setRequestProperty("Authorization", tokens[id(user)])
        http.setRequestProperty("Content-Type", "application/json")
        http.outputStream.use { it.write("""{"serialNos":[$serialNos]}""".toByteArray()) }
        check(http.responseCode == 200) { http.errorStream.reader().readText() }
        return JsonParser.parseString(http.inputStream.reader().readText()).asJsonObject
    }
}
