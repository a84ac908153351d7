package org.app.pipesdukan.onboard

import android.Manifest
import android.app.Activity
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import backend.Backend
import com.goodiebag.pinview.Pinview
import com.google.gson.JsonObject
import java.time.Duration
import java.util.Base64
import org.app.pipesdukan.AppHost
import org.app.pipesdukan.R
import org.app.pipesdukan.data.source.PreferenceHelper
import org.app.pipesdukan.ui.main.onboard.businessDetail.CompanyOrBrandDetailFragment
import org.app.pipesdukan.ui.main.onboard.businessType.SelectBusinessTypeFragment
import org.app.pipesdukan.ui.main.onboard.login.LoginFragment
import org.app.pipesdukan.ui.main.onboard.otp.OTPFragment
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast

/**
 * The onboarding screens driven as a user drives them, from the app's start, against a fresh
 * backend replacement. The device has a GPS fix and has granted the location permission.
 */
class Onboarding {
    val app = RuntimeEnvironment.getApplication()
    val backend: Backend = AppHost.start()
    val prefs = PreferenceHelper(app)
    lateinit var main: ActivityController<AppCompatActivity>

    /** Launcher → SplashActivity (no stored user) → after its 3 s, MainActivity on the mobile number screen. */
    fun launch(): Onboarding {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val fix = Location(LocationManager.GPS_PROVIDER).apply { latitude = 28.6315; longitude = 77.2167 }
        shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager)
            .setLastKnownLocation(LocationManager.GPS_PROVIDER, fix)
        main = AppHost.pastSplash()
        return this
    }

    /** The onboarding screen MainActivity's navigation host shows. */
    fun screen(): Fragment = main.get().supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
        .childFragmentManager.primaryNavigationFragment!!

    fun <T : View> view(id: Int): T = screen().requireView().findViewById(id)

    fun toast(): String? = ShadowToast.getTextOfLatestToast()

    /** Lets the backend answer and the screens draw until [done] holds. */
    fun await(done: () -> Boolean) = AppHost.await {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        done()
    }

    /** The activities the app started since the last look, by class name. */
    fun started(): List<String> = generateSequence { shadowOf(app).nextStartedActivity }
        .map { it.component?.className ?: "${it.action}" }.toList()

    /** Someone who signed up through the app earlier (so the password is the Base64 of the number) and is onboarded. */
    fun existingUser(mobile: String): JsonObject = backend.profile.addUser("Asha Traders", mobile, "Retailer", "Delhi")
        .apply { addProperty("password", Base64.getEncoder().encodeToString(mobile.toByteArray())) }

    fun user(): JsonObject = backend.users[prefs.getUserId()]!!

    fun enterMobile(mobile: String) {
        view<EditText>(R.id.et_mobile).setText(mobile)
        view<View>(R.id.next_view).performClick()
    }

    /** Clears the six boxes and types [otp] digit by digit. */
    fun typeOtp(otp: String) {
        val pin = view<Pinview>(R.id.pinview)
        val boxes = (0 until pin.childCount).map { pin.getChildAt(it) as EditText }
        boxes.reversed().forEach { it.setText("") }
        otp.forEachIndexed { i, digit -> boxes[i].setText(digit.toString()) }
    }

    /** Requests and types the OTP for a number the backend does not know: on to Google sign-in. */
    fun verifyNewNumber(mobile: String) {
        enterMobile(mobile)
        await { screen() is OTPFragment }
        typeOtp(backend.outbox(mobile))
        await { screen() is LoginFragment }
    }

    /** Google sign-in, which LoginFragment started, returns [email]'s account. */
    fun signInWithGoogle(email: String, name: String?) {
        val signIn = shadowOf(main.get()).nextStartedActivityForResult
        started() // the sign-in screen, seen
        shadowOf(main.get()).receiveResult(signIn.intent, Activity.RESULT_OK, googleSignInResult(email, name, PICTURE))
    }

    /** Jobs 2 to 4 for a new number: registered and on the business type screen. */
    fun signUp(mobile: String): JsonObject {
        verifyNewNumber(mobile)
        signInWithGoogle("ravi@pipes.example", "Ravi Kumar")
        await { screen() is SelectBusinessTypeFragment }
        return user()
    }

    fun userTypeBox(name: String): CheckBox? = view<ViewGroup>(R.id.rv_userTypes).let { list ->
        (0 until list.childCount).map { list.getChildAt(it).findViewById<CheckBox>(R.id.cb_user_type) }.firstOrNull { it.text == name }
    }

    /** Job 5: picks [type] once the GPS fix has become the address, then Next. */
    fun chooseType(type: String) {
        await { userTypeBox(type) != null && prefs.getUserAddress()!!.isNotEmpty() }
        userTypeBox(type)!!.performClick()
        await { user().has("userType") }
        view<View>(R.id.next_view_business_type).performClick()
        await { screen() is CompanyOrBrandDetailFragment }
    }

    companion object {
        const val PICTURE = "https://photos.example/ravi.jpg"

        /** Every TextView's text under [view] (a dialog's title, message and buttons). */
        fun texts(view: View): List<String> = when (view) {
            is TextView -> listOf(view.text.toString())
            is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
            else -> emptyList()
        }
    }
}
