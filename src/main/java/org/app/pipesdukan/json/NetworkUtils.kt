/*
 * Companion helpers show short toasts and judge connectivity from the active network's type and,
 * for mobile, its subtype. isNetworkAvailable reads the state once per call and does not follow
 * later changes.
 */
package org.app.pipesdukan.json

import android.content.Context
import android.net.ConnectivityManager
import android.telephony.TelephonyManager
import android.widget.Toast

class NetworkUtils {
    companion object {

        fun showToast(context: Context, message: String) {
            // Toast.makeText needs a thread with a Looper, normally the main thread.
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
        }

        /**
         * True only for a connected Wi-Fi network, or a connected mobile network of a known
         * subtype. Every other case gives false: no active network, other network types, or any
         * exception.
         */
        fun isNetworkAvailable(context: Context): Boolean {
            // The Wi-Fi flag never becomes true, since a connected Wi-Fi network returns at once;
            // the final result therefore rests on the mobile flag.
            var haveConnectedWifi: Boolean? = false
            var haveConnectedMobile: Boolean? = false

            try {
                val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val netInfo = cm.activeNetworkInfo
                // A null network info fails this check just as a disconnected one does, and both
                // end at the final false.
                if (netInfo?.isConnected == true) {
                    if (netInfo.type == ConnectivityManager.TYPE_WIFI) {
                        return true
                    }
                    if (netInfo.type == ConnectivityManager.TYPE_MOBILE) {
                        // Subtypes not listed here, including any added in later Android releases,
                        // fall to else and count as connected.
                        when (netInfo.subtype) {
                            // 0 is the value of NETWORK_TYPE_UNKNOWN, so a mobile connection
                            // reporting no subtype counts as unavailable.
                            0 -> haveConnectedMobile = false
                            TelephonyManager.NETWORK_TYPE_1xRTT -> haveConnectedMobile = true
                            TelephonyManager.NETWORK_TYPE_CDMA -> haveConnectedMobile = true
                            TelephonyManager.NETWORK_TYPE_EDGE -> haveConnectedMobile = true
                            TelephonyManager.NETWORK_TYPE_EHRPD -> haveConnectedMobile =
                                true
                            TelephonyManager.NETWORK_TYPE_EVDO_0 -> haveConnectedMobile =
                                true
                            TelephonyManager.NETWORK_TYPE_EVDO_A -> haveConnectedMobile =
                                true
                            TelephonyManager.NETWORK_TYPE_GPRS -> haveConnectedMobile = true
                            TelephonyManager.NETWORK_TYPE_HSDPA -> haveConnectedMobile =
                                true
                            TelephonyManager.NETWORK_TYPE_HSPA -> haveConnectedMobile =
                                true
                            TelephonyManager.NETWORK_TYPE_HSPAP -> haveConnectedMobile =
                                true
                            TelephonyManager.NETWORK_TYPE_HSUPA -> haveConnectedMobile =
                                true
                            TelephonyManager.NETWORK_TYPE_UMTS -> haveConnectedMobile = true
                            TelephonyManager.NETWORK_TYPE_EVDO_B -> haveConnectedMobile =
                                true
                            TelephonyManager.NETWORK_TYPE_LTE -> haveConnectedMobile = true
                            TelephonyManager.NETWORK_TYPE_IDEN -> haveConnectedMobile =
                                true
                            TelephonyManager.NETWORK_TYPE_UNKNOWN -> haveConnectedMobile = false
                            else -> haveConnectedMobile = true
                        }
                    }
                    // Reached for any connected network that is not Wi-Fi; for a non-mobile type
                    // both flags are still false here.
                    return haveConnectedWifi!! || haveConnectedMobile!!
                }
            } catch (e: Exception) {
                // Exceptions, such as a SecurityException when the network-state permission is
                // missing, are printed and then reported as no connection.
                e.printStackTrace()
            }

            return false
        }

        fun showNoInternetToast(context: Context) {
            // The message is fixed English text rather than a string resource.
            Toast.makeText(context, "No Internet Connection", Toast.LENGTH_SHORT).show()
        }
    }
}
