/*
 * Drives the onboarding screens under Robolectric. Each test starts from a freshly launched app
 * through the Onboarding helper, seeds the helper's backend with users, types into the real views,
 * then polls with on.await until the app reaches the expected state. Assertions read both sides:
 * the toast, screen arguments and stored preferences on the app side, and the backend's recorded
 * SMS, issued tokens and user JSON on the other. The configured shadows stand in for the device's
 * FCM token, last location and geocoder, so the push token and the GPS address the app sends are
 * fixed values the tests compare against.
 */
package org.app.pipesdukan.onboard

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.goodiebag.pinview.Pinview
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import org.app.pipesdukan.AppHost
import org.app.pipesdukan.R
import org.app.pipesdukan.onboard.Onboarding.Companion.texts
import org.app.pipesdukan.ui.main.home.HomeActivity
import org.app.pipesdukan.ui.main.onboard.businessDetail.CompanyOrBrandDetailFragment
import org.app.pipesdukan.ui.main.onboard.businessType.SelectBusinessTypeFragment
import org.app.pipesdukan.ui.main.onboard.otp.OTPFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** Onboarding jobs 2 to 5 (jobs.md §2 A), each from the app's start with no stored user. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [DeviceFcmToken::class, DeviceLastLocation::class, DeviceGeocoder::class],
    instrumentedPackages = [FIREBASE_IID, PLAY_LOCATION])
class OnboardingJobsTest {
    /**
     * A new Onboarding is built before every test, so nothing one test seeds or types carries into
     * the next.
     */
    private lateinit var on: Onboarding

    @Before
    fun launch() {
        on = Onboarding().launch()
    }

    @After
    fun stop() = on.backend.stop()

    /** Job 2: a 9-digit number is refused on the spot; a 10-digit one gets an OTP and the OTP screen. */
    @Test
    fun requestOtp() {
        // Seeding a user with this number is what later makes the OTP screen receive isExist as
        // true.
        on.existingUser("9876543210")
        // Nine digits, one short of a mobile number, so the screen must refuse without calling the
        // server.
        on.enterMobile("987654321")
        // The condition already holds, so this wait ends at its first check.
        on.await { true }
        assertEquals("Please Enter valid mobile no.", on.toast())
        // An empty SMS log for every number shows the refusal happened before any OTP request
        // reached the backend.
        assertTrue(on.backend.sms.isEmpty())

        on.enterMobile("9876543210")
        on.await { on.screen() is OTPFragment }
        val args = on.screen().requireArguments()
        assertEquals("9876543210", args.getString("mobile"))
        assertTrue(args.getBoolean("isExist"))
        assertTrue(args.getBoolean("isOnboard"))
        assertTrue(args.getString("verifyId")!!.isNotEmpty())
        // Exactly one SMS for this number: the valid entry triggered a single OTP request.
        assertEquals(1, on.backend.sms["9876543210"]!!.size)
        // Only the first five digits are shown after the +91 prefix, and the rest are masked.
        assertEquals("Please type verification code sent to +91 98765 XXXX", on.view<TextView>(R.id.tv_mobile_view).text)
    }

    /** Job 3: a wrong OTP gets the server's refusal; the issued one logs the onboarded user in. */
    @Test
    fun verifyOtp() {
        val user = on.existingUser("9876543210")
        on.enterMobile("9876543210")
        on.await { on.screen() is OTPFragment }
        // The test reads the code the backend issued, so it can type a wrong one and then the
        // right one.
        val otp = on.backend.outbox("9876543210")
        // The wrong code always differs from the issued one: if the issued code is 000000 the test
        // types 111111, otherwise 000000.
        on.typeOtp(if (otp == "000000") "111111" else "000000")
        on.await { on.toast() == "Invalid OTP" }
        // No access token is stored after the refusal.
        assertEquals("", on.prefs.getAccessToken())

        on.typeOtp(otp)
        // All three must hold: login stores the token, and the backend user gains the subscribed
        // and gcmToken fields.
        on.await { on.prefs.getAccessToken()!!.isNotEmpty() && on.user().has("subscribed") && on.user().has("gcmToken") }
        assertEquals(user.get("id").asString, on.prefs.getUserId())
        // The backend maps the token it issued back to the logged-in user's id.
        assertEquals(user.get("id").asString, on.backend.tokens[on.prefs.getAccessToken()])
        assertEquals("Asha Traders", on.prefs.getUserName())
        assertTrue(AppHost.next().get() is HomeActivity)
        assertEquals(DeviceFcmToken.TOKEN, on.user().get("gcmToken").asString)
        assertTrue(on.user().get("subscribed").asBoolean)
    }

    /** Job 3: two resends, then the limit; the SMS retriever's broadcast then fills the pin with the newest OTP. */
    @Test
    fun resendLimitAndSmsRetriever() {
        on.existingUser("9876543210")
        on.enterMobile("9876543210")
        on.await { on.screen() is OTPFragment }
        val resend = on.view<TextView>(R.id.tv_resend_otp_btn)
        // The first request already sent one SMS, so the two resends bring the count to 2 and then
        // 3.
        for (sent in 2..3) {
            resend.performClick()
            on.await { on.backend.sms["9876543210"]!!.size == sent }
        }
        // A third resend is refused. A dialog reports the limit, the button is disabled and the
        // SMS count stays at 3.
        resend.performClick()
        on.await { true }
        assertTrue(texts(ShadowDialog.getLatestDialog().window!!.decorView).contains("Resend OTP limit exceeded"))
        assertFalse(resend.isEnabled)
        assertEquals(3, on.backend.sms["9876543210"]!!.size)

        val otp = on.backend.outbox("9876543210")
        // This simulates the SMS retriever's success broadcast. The app takes the six digits from
        // the message into the pin and logs in with them.
        on.app.sendBroadcast(Intent(SmsRetriever.SMS_RETRIEVED_ACTION)
            .putExtra(SmsRetriever.EXTRA_STATUS, Status(CommonStatusCodes.SUCCESS))
            .putExtra(SmsRetriever.EXTRA_SMS_MESSAGE, "<#> $otp is your verification code. FA+9qCX9VSu"))
        on.await { on.prefs.getAccessToken()!!.isNotEmpty() }
        assertEquals(otp, on.view<Pinview>(R.id.pinview).value)
        // Home is the only activity started, so the broadcast led to exactly one navigation.
        assertEquals(listOf(HomeActivity::class.java.name), on.started())
    }

    /** Job 3: the app sent to the background twice on the OTP screen; the SMS retriever still fills the pin. */
    @Test
    fun backgroundTwiceOnOtpScreen() {
        on.existingUser("9876543210")
        on.enterMobile("9876543210")
        on.await { on.screen() is OTPFragment }
        // Two full background and foreground cycles on the main activity. The later login shows
        // the broadcast is still handled after them.
        repeat(2) { on.main.pause().stop().restart().resume() }
        on.app.sendBroadcast(Intent(SmsRetriever.SMS_RETRIEVED_ACTION)
            .putExtra(SmsRetriever.EXTRA_STATUS, Status(CommonStatusCodes.SUCCESS))
            .putExtra(SmsRetriever.EXTRA_SMS_MESSAGE, "<#> ${on.backend.outbox("9876543210")} is your verification code."))
        on.await { on.prefs.getAccessToken()!!.isNotEmpty() }
    }

    /** Job 4: Google's account without a display name; the name dialog insists on one; the user is registered. */
    @Test
    fun signUpWithGoogle() {
        on.verifyNewNumber("9123456780")
        on.signInWithGoogle("ravi@pipes.example", null)
        // The null second argument is the missing display name, which is what makes the name
        // dialog appear.
        on.await { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<View>(R.id.next_view).performClick()
        assertEquals("Display name can not be empty.", on.toast())
        // Pressing Next with an empty name only shows the toast, and no user is created on the
        // backend.
        assertTrue(on.backend.users.isEmpty())

        dialog.findViewById<EditText>(R.id.et_name).setText("Ravi Kumar")
        dialog.findViewById<View>(R.id.next_view).performClick()
        on.await { on.screen() is SelectBusinessTypeFragment }
        val user = on.user()
        assertEquals(user.get("id").asString, on.backend.tokens[on.prefs.getAccessToken()])
        assertEquals("Ravi Kumar", user.get("name").asString)
        assertEquals("ravi@pipes.example", user.get("email").asString)
        assertEquals(Onboarding.PICTURE, user.get("userImg").asString)
        assertEquals("9123456780", user.get("contactNumber").asString)
        assertEquals(DeviceFcmToken.TOKEN, user.get("gcmToken").asString)
        // The subscribed field arrives after the other fields, so it is awaited on the same user
        // object, which the backend updates in place.
        on.await { user.has("subscribed") }
        assertEquals("Ravi Kumar", on.prefs.getUserName())
    }

    /** Job 5: the backend's types; Next needs one; choosing one onboards the user, with the GPS address. */
    @Test
    fun chooseBusinessType() {
        val user = on.signUp("9123456780")
        // Waits until the business type list has loaded from the backend, which the Garage owner
        // entry signals.
        on.await { on.userTypeBox("Garage owner") != null }
        on.view<View>(R.id.next_view_business_type).performClick()
        assertEquals("Please select a business type.", on.toast())
        // Next without a choice is refused, and no user type is written.
        assertFalse(user.has("userType"))

        on.chooseType("Distributor")
        assertEquals("Distributor", user.get("userType").asString)
        val address = user.getAsJsonObject("address")
        assertEquals("New Delhi", address.get("city").asString)
        assertEquals("110001", address.get("pincode").asString)
        assertEquals("India", address.get("country").asString)
        // These address fields come from the shadowed location and geocoder that the app sends
        // with the chosen type.
        assertEquals("Connaught Place, New Delhi, Delhi 110001, India", address.get("addresslineOne").asString)
        val args = (on.screen() as CompanyOrBrandDetailFragment).requireArguments()
        assertEquals("Distributor", args.getString("businessType"))
        // The next screen receives the chosen type's name and the backend's id for it as strings.
        assertEquals("2", args.getString("typeId"))
    }
}
