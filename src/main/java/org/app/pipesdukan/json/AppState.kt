/*
 * Holds process-wide settings and filter selections in companion-object fields, alongside
 * stateless helpers for JSON conversion, date and number formatting, input validation and network
 * labelling. The fields live only in memory, so each new process starts with them empty or null,
 * and nothing here synchronizes access from several threads.
 */
package org.app.pipesdukan.json

import android.content.Context
import android.telephony.TelephonyManager
import android.text.TextUtils
import android.util.DisplayMetrics
import android.util.Patterns
import com.google.gson.Gson
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.TimeZone
import org.app.pipesdukan.ui.model.SelectFilterType
import org.app.pipesdukan.ui.model.UserAddress

/**
 * Represents the application state.
 */
class AppState {

    companion object {

        var apiBaseUrl: String? = null
        var apiKey: String? = null
        var deviceToken: String? = null
        var fcmToken: String? = null

        var appName: String? = null

        /**
         * Insertion-ordered sets: adding a value already present neither duplicates it nor moves
         * it, so iteration follows the order of first addition.
         */
        val filterTypes: MutableSet<String> = LinkedHashSet()
        val states: MutableSet<String> = LinkedHashSet()
        val cities: MutableSet<String> = LinkedHashSet()
        val regions: MutableSet<String> = LinkedHashSet()
        val areas: MutableSet<String> = LinkedHashSet()
        val sellers: MutableSet<String> = LinkedHashSet()
        val categories: MutableSet<String> = LinkedHashSet()
        var sortOrder: String? = null
        var searchQuery: String? = null

        fun dpToPx(context: Context, dp: Int): Int {
            // Scales by the logical density. For example, density 2 (320 dpi bucket / 160) means
            // 8 dp becomes 16 px.
            return Math.round(dp * context.resources.displayMetrics.density)
        }

        fun jsonToFilterType(filterTypeStr: String): SelectFilterType {
            // Malformed JSON makes Gson throw; an empty string makes Gson return null, which the
            // cast to the non-null type turns into an exception, whereas jsonToAddress hands that
            // null back to the caller.
            return Gson().fromJson(filterTypeStr, SelectFilterType::class.java) as SelectFilterType
        }

        fun jsonToAddress(address: String): UserAddress? {
            return Gson().fromJson(address, UserAddress::class.java)
        }

        fun filterTypeToJson(selectFilterType: SelectFilterType): String {
            return Gson().toJson(selectFilterType)
        }

        fun addressToJson(userAddress: UserAddress): String {
            return Gson().toJson(userAddress)
        }

        /**
         * Reads a UTC timestamp and returns only the day, in the device's zone, as month-day-year;
         * the day can shift, as 23:30 UTC becomes the next day in a zone two hours ahead.
         */
        fun formatDate(OurDate: String): String {
            var formattedDate = OurDate
            try {
                // parse reads from the start and ignores trailing text, so fractional seconds or a
                // zone marker after the seconds do not cause a failure.
                val formatter = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                formatter.timeZone = TimeZone.getTimeZone("UTC")
                val value = formatter.parse(OurDate)

                val dateFormatter = SimpleDateFormat("MM-dd-yyyy") //this format changeable
                dateFormatter.timeZone = TimeZone.getDefault() //this will convert utc date to current time zone

                formattedDate = dateFormatter.format(value)
            } catch (e: Exception) {
                // Any parse failure returns this fixed placeholder, which carries a time part the
                // successful output lacks.
                formattedDate = "00-00-0000 00:00"
            }

            return formattedDate
        }

        /**
         * Used to validate certain inputs on client (android) side
         */
        object Validators {
            fun isValidMobileNumber(mobile_no: String): Boolean {
                // Only the length is checked: characters at or below a space are trimmed from both
                // ends, then exactly 10 remaining characters pass, whatever they are.
                return if (mobile_no.trim { it <= ' ' }.length != 10) {
                    false
                } else
                    true
            }

            fun isNullOrEmpty(value: String?): Boolean {
                return value == null || TextUtils.isEmpty(value)
            }

            fun isValidEmail(target: String?): Boolean {
                // The whole string must match Android's built-in email pattern.
                return if (target == null) false else Patterns.EMAIL_ADDRESS.matcher(target).matches()
            }
        }

        /**
         * This function returns the network generation of the device
         * @param context the context
         * @return 2g, 3g, 4g or Notfound
         */
        fun getNetworkGeneration(context: Context): String {
            val mTelephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            // Any type code not listed, newer generations included, maps to Notfound.
            return when (mTelephonyManager.networkType) {
                TelephonyManager.NETWORK_TYPE_1xRTT -> "2g"
                TelephonyManager.NETWORK_TYPE_CDMA -> "2g"
                TelephonyManager.NETWORK_TYPE_EDGE -> "2g"
                TelephonyManager.NETWORK_TYPE_EHRPD -> "3g"
                TelephonyManager.NETWORK_TYPE_EVDO_0 -> "3g"
                TelephonyManager.NETWORK_TYPE_EVDO_A -> "3g"
                TelephonyManager.NETWORK_TYPE_GPRS -> "2g"
                TelephonyManager.NETWORK_TYPE_HSDPA -> "3g"
                TelephonyManager.NETWORK_TYPE_HSPA -> "3g"
                TelephonyManager.NETWORK_TYPE_HSPAP -> "3g"
                TelephonyManager.NETWORK_TYPE_HSUPA -> "3g"
                TelephonyManager.NETWORK_TYPE_UMTS -> "3g"
                TelephonyManager.NETWORK_TYPE_EVDO_B -> "3g"
                TelephonyManager.NETWORK_TYPE_LTE -> "4g"
                TelephonyManager.NETWORK_TYPE_IDEN -> "2g"
                TelephonyManager.NETWORK_TYPE_UNKNOWN -> "Notfound"
                else -> "Notfound"
            }
        }

        object NumberFormatter {
            fun formatNumber(number: Double?): String {
                var formatted: String
                try {
                    // With several grouping separators DecimalFormat uses only the distance from
                    // the last one to the end, so this groups in threes: 1234567.5 rounds half up
                    // to 1234568 and prints as 1,234,568 in an English locale. A null number fails
                    // the !! check and gives an empty string.
                    val formatter = DecimalFormat("#,#,##,###")
                    formatted = formatter.format(Math.round(number!!))
                } catch (ex: Exception) {
                    formatted = ""
                }

                return formatted
            }
        }
    }
}
