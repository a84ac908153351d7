/*
 * Exercises the profile screens of a logged-in user under Robolectric against the backend AppHost
 * starts, plus the push message service. Before each test a user is added to the backend with city
 * set to New Delhi. profile() writes that user's id, name and a fresh token into preferences,
 * starts the app past the splash, taps home's profile picture and waits for the name. edit()
 * continues from there into BusinessProfileActivity. Tests fill forms, press save and poll with
 * until() for a toast or a state. They then check the backend's user JsonObject, which is updated
 * in place, and the stored preferences.
 */
package org.app.pipesdukan.profile

import android.Manifest
import android.app.Activity
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.awt.image.BufferedImage
import java.io.File
import java.time.Duration
import javax.imageio.ImageIO
import org.app.pipesdukan.AppHost
import org.app.pipesdukan.R
import org.app.pipesdukan.data.source.PreferenceHelper
import org.app.pipesdukan.ui.fcm.MyFirebaseMessagingService
import org.app.pipesdukan.ui.main.onboard.MainActivity
import org.app.pipesdukan.ui.main.profile.ProfileActivity
import org.app.pipesdukan.ui.main.profile.businesssProfile.BusinessProfileActivity
import org.app.pipesdukan.ui.main.profile.businesssProfile.BusinessProfileFragment
import org.app.pipesdukan.ui.main.profile.userProfile.EditProfileFragment
import org.app.pipesdukan.ui.main.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Jobs 35–41: the profile screens, reached from home's profile picture, and a push notification. */
@RunWith(RobolectricTestRunner::class)
class ProfileJobsTest {
    /**
     * The application object is shared with the app under test, so preferences written through
     * this helper are the ones the app reads.
     */
    private val app = RuntimeEnvironment.getApplication()
    private val prefs = PreferenceHelper(app)
    /**
     * Reassigned per test. The service center test replaces it before calling edit(), so that user
     * is the one logged in.
     */
    private lateinit var user: JsonObject

    @Before
    fun host() {
        AppHost.start()
        user = AppHost.backend.profile.addUser("Asha Verma", "9876543210", "Retailer", "Delhi")
        // Overrides the stored city, so the profile's address line shows New Delhi rather than the
        // city addUser set.
        user.getAsJsonObject("address").addProperty("city", "New Delhi")
    }

    /** The logged-in user starts the app and taps the profile picture on home. */
    private fun profile(): AppCompatActivity {
        prefs.setUserId(user["id"].asString)
        prefs.setUserName(user["name"].asString)
        // The token must be issued by the backend so it accepts the profile calls the screens
        // make.
        prefs.setAccessToken(AppHost.backend.newToken(user))
        val home = AppHost.pastSplash().get()
        // Lets home finish its startup work before the picture is tapped.
        settle()
        home.findViewById<View>(R.id.iv_profile).performClick()
        val screen = AppHost.next().get()
        assertTrue(screen is ProfileActivity)
        // The screen counts as loaded once the name from the backend is shown.
        until { text(screen, R.id.tv_name) == user["name"].asString }
        return screen
    }

    /** Taps [button] on the profile and returns the BusinessProfileActivity it opens. */
    private fun edit(button: Int): AppCompatActivity {
        // Each call goes through profile(), so the app is started and logged in again every time.
        profile().findViewById<View>(button).performClick()
        val screen = AppHost.next().get()
        assertTrue(screen is BusinessProfileActivity)
        settle()
        return screen
    }

    /**
     * Takes the first attached fragment of type T. This throws if there is none, or if its view
     * has not been created yet.
     */
    private inline fun <reified T : Fragment> page(screen: AppCompatActivity): View =
        screen.supportFragmentManager.fragments.first { it is T }.requireView()

    private fun text(screen: Activity, id: Int) = screen.findViewById<TextView>(id).text.toString()

    /**
     * True if any toast with this text was shown during the test, not only the latest one. That
     * lets one save be checked for several messages.
     */
    private fun toasted(text: String) = ShadowToast.showedToast(text)

    private fun settle() = AppHost.settle()

    private fun until(done: () -> Boolean) = AppHost.until(done)

    /** Runs the Cloudinary uploads the app has scheduled, as the job service would. */
    @Test
    fun job35_profileShowsNameAddressStrengthAndLetterTile() {
        val screen = profile()
        // The city and the country are joined with the spacing exactly as shown.
        assertEquals("New Delhi ,  India", text(screen, R.id.tv_address))
        // name and address of five steps
        assertEquals("40 %", text(screen, R.id.tv_strength_value))
        // The bar's progress matches the percentage in the text.
        assertEquals(40, screen.findViewById<ProgressBar>(R.id.progressBar).progress)
        // With no stored photo URL, the picture is a drawn bitmap rather than a loaded image.
        assertTrue(screen.findViewById<ImageView>(R.id.iv_profile_pic).drawable is BitmapDrawable)
        assertTrue(prefs.userPicUrl.isNullOrEmpty())
        assertEquals("Version 1.0.4", text(screen, R.id.tv_app_version))
    }

    @Test
    fun job35_profilePhotoUrlIsStored() {
        val photo = AppHost.backend.url() + "files/asha.jpg"
        // Setting the photo on the backend user before profile() runs means the loaded profile
        // carries it.
        user.addProperty("userImg", photo)
        profile()
        // Loading the profile copies the backend's photo URL into preferences.
        assertEquals(photo, prefs.userPicUrl)
    }

    @Test
    fun job36_basicProfileSavedOnBackend() {
        val screen = edit(R.id.iv_edit_profile)
        val form = page<EditProfileFragment>(screen)
        // Waiting for the stored number ensures the form's own load has filled it, so the load
        // cannot overwrite the values typed next.
        until { form.findViewById<EditText>(R.id.et_phone_number).text.toString() == "9876543210" }
        form.findViewById<EditText>(R.id.et_name).setText("Asha V")
        form.findViewById<EditText>(R.id.et_phone_number).setText("9876500000")
        form.findViewById<EditText>(R.id.et_email).setText("asha@shop.example")
        screen.findViewById<View>(R.id.view_save_btn).performClick()
        until { toasted("Profile updated") }
        assertEquals("Asha V", user["name"].asString)
        assertEquals("9876500000", user["contactNumber"].asString)
        assertEquals("asha@shop.example", user["email"].asString)
    }

    @Test
    fun job36_basicProfileSavedAfterRotation() {
        profile().findViewById<View>(R.id.iv_edit_profile).performClick()
        // The edit screen is recreated, as on rotation, before the test waits for anything. The
        // form is then looked up again in the new activity.
        val screen = AppHost.next().recreate().get()
        settle()
        val form = page<EditProfileFragment>(screen)
        // Waits until the recreated form has filled the number before typing.
        until { form.findViewById<EditText>(R.id.et_phone_number).text.isNotEmpty() }
        form.findViewById<EditText>(R.id.et_email).setText("asha@shop.example")
        screen.findViewById<View>(R.id.view_save_btn).performClick()
        until { toasted("Profile updated") }
        assertEquals("asha@shop.example", user["email"].asString)
    }

    @Test
    fun job36_invalidFieldsShowMessagesAndBackendRefusalShowsError() {
        val screen = edit(R.id.iv_edit_profile)
        val form = page<EditProfileFragment>(screen)
        until { form.findViewById<EditText>(R.id.et_phone_number).text.isNotEmpty() }
        form.findViewById<EditText>(R.id.et_name).setText("")
        form.findViewById<EditText>(R.id.et_phone_number).setText("98765")
        form.findViewById<EditText>(R.id.et_email).setText("asha@shop")
        screen.findViewById<View>(R.id.view_save_btn).performClick()
        settle()
        // One save with three invalid fields must have shown all three messages.
        assertTrue(toasted("User name can not be empty."))
        assertTrue(toasted("Mobile no must be 10 digit."))
        assertTrue(toasted("EmailId is not valid."))
        // another user's number: the backend refuses, the screen reports the error and stops loading
        AppHost.backend.profile.addUser("Ravi", "9811111111", "Retailer", "Delhi")
        form.findViewById<EditText>(R.id.et_name).setText("Asha")
        form.findViewById<EditText>(R.id.et_phone_number).setText("9811111111")
        form.findViewById<EditText>(R.id.et_email).setText("asha@shop.example")
        screen.findViewById<View>(R.id.view_save_btn).performClick()
        // the other tab's own loading may still be under way: the spinner must end hidden
        until { toasted("Something went wrong") && screen.findViewById<View>(R.id.progress_circular).visibility == View.GONE }
        // The refused save leaves the backend's number unchanged.
        assertEquals("9876543210", user["contactNumber"].asString)
    }

    private fun enterPincode(screen: AppCompatActivity, pincode: String) {
        // Opens the address dialog. The pincode goes into the dialog's et_name field, and
        // next_view submits it.
        page<EditProfileFragment>(screen).findViewById<View>(R.id.ic_edit_address).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.et_name).setText(pincode)
        dialog.findViewById<View>(R.id.next_view).performClick()
    }

    @Test
    fun job37_pincodeAddressSavedOnBackendAndStored() {
        val screen = edit(R.id.iv_edit_profile)
        enterPincode(screen, "11000")
        // Five digits are refused with a toast.
        assertTrue(toasted("Please enter a valid pincode"))
        enterPincode(screen, "110001")
        // A valid pincode saves the address and closes the edit screen.
        until { screen.isFinishing }
        val address = user.getAsJsonObject("address")
        assertEquals("110001", address["pincode"].asString)
        assertEquals("New Delhi", address["city"].asString)
        assertEquals("Central Delhi", address["district"].asString)
        // The address line joins city, district, state, country and pincode with single spaces.
        assertEquals("New Delhi Central Delhi Delhi India 110001", address["addresslineOne"].asString)
        assertTrue(prefs.userAddress!!.contains("110001"))
    }

    @Test
    fun job38_businessProfileSavedWithUploadedCard() {
        val screen = edit(R.id.iv_business_profile)
        val form = page<BusinessProfileFragment>(screen)
        // The label and the shop photo card follow the user's Retailer type.
        assertEquals("Retailer Detail", form.findViewById<TextView>(R.id.tv_business_type_lbl).text.toString())
        assertEquals(View.VISIBLE, form.findViewById<View>(R.id.cl_shop_photo_card).visibility)
        // Waits until the role spinner has its two entries, since the roles arrive from the
        // backend.
        until { form.findViewById<Spinner>(R.id.role_spinner).adapter?.count == 2 }
        pickCard(screen, form)
        // Scheduled uploads are run on each poll. A toast starting with the backend's URL shows
        // the card's upload finished.
        until { AppHost.runUploads(); ShadowToast.getTextOfLatestToast()?.startsWith(AppHost.backend.url()) == true }
        form.findViewById<Spinner>(R.id.role_spinner).setSelection(1)
        form.findViewById<EditText>(R.id.et_outlet_name).setText("Asha Sanitary")
        form.findViewById<EditText>(R.id.et_gst).setText("07ABCDE1234F1Z5")
        form.findViewById<EditText>(R.id.et_business_desc).setText("Pipes and fittings")
        screen.findViewById<View>(R.id.view_save_btn).performClick()
        until { toasted("Retailer profile saved") }
        val saved = user.getAsJsonObject("profile")
        assertEquals("Asha Sanitary", saved["outletName"].asString)
        // Spinner position 1 was chosen. For this retailer it is saved as role id 12.
        assertEquals("12", saved["typeRoleId"].asString)
        // The saved card URL is the one the upload returned from the backend.
        assertTrue(saved["bizCardImgUrl"].asString.startsWith(AppHost.backend.url()))
    }

    /** Picks a business card photo from the gallery; the screen schedules its upload. */
    private fun pickCard(screen: AppCompatActivity, form: View) {
        // Granting these first lets the click go straight to the photo chooser.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE)
        form.findViewById<View>(R.id.cl_business_photo_card).performClick()
        settle()
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.performItemClick(null, 1, 1)
        settle()
        val photo = File(app.cacheDir, "card.jpg")
        // A real 64 by 48 JPEG in the cache directory gives the app a readable image at the
        // returned Uri.
        ImageIO.write(BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB), "jpg", photo)
        val request = shadowOf(screen).nextStartedActivityForResult
        // Answers the activity the screen started for a result with the file's Uri, as a picker
        // would.
        shadowOf(screen).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
    }

    /** The card's upload finishes after the user has left the form: the app carries on. */
    @Test
    fun job38_uploadFinishingAfterLeavingTheForm() {
        profile().findViewById<View>(R.id.iv_business_profile).performClick()
        val controller = AppHost.next()
        val form = page<BusinessProfileFragment>(controller.get())
        until { form.findViewById<Spinner>(R.id.role_spinner).adapter?.count == 2 }
        pickCard(controller.get(), form)
        val progress = controller.get().findViewById<View>(R.id.progress_circular)
        // The form is destroyed while the card's upload is still pending.
        controller.pause().stop().destroy()
        // The upload's answer hides the progress; a crash would surface here.
        progress.visibility = View.VISIBLE
        until { AppHost.runUploads(); progress.visibility == View.GONE }
    }

    @Test
    fun job38_serviceCenterProfileSavedKeepingItsBrands() {
        user = AppHost.backend.profile.addUser("Vikram Rao", "9812345678", "ServiceCenter", "Delhi")
        // The stored profile holds role 41 and brands 101 and 103, so the save can be checked for
        // keeping those brands.
        user.add("profile", JsonParser.parseString("""{"kind": "Service center", "firmName": "Rao Repairs", "typeRoleId": "41",
            "brands": [{"brandId": "101"}, {"brandId": "103"}]}""").asJsonObject)
        val screen = edit(R.id.iv_business_profile)
        val form = page<BusinessProfileFragment>(screen)
        // Waits for the stored firm name, so the form's load does not overwrite the edit made
        // below.
        until { form.findViewById<EditText>(R.id.et_outlet_name).text.toString() == "Rao Repairs" }
        until { form.findViewById<Spinner>(R.id.role_spinner).adapter?.count == 2 }
        form.findViewById<Spinner>(R.id.role_spinner).setSelection(1)
        form.findViewById<EditText>(R.id.et_outlet_name).setText("Rao Service Point")
        screen.findViewById<View>(R.id.view_save_btn).performClick()
        until { toasted("Service center profile saved") }
        val saved = user.getAsJsonObject("profile")
        assertEquals("Rao Service Point", saved["firmName"].asString)
        // Position 1 for this service center is saved as role id 42, replacing the stored 41.
        assertEquals("42", saved["typeRoleId"].asString)
        // The stored brands survive the save in their original order.
        assertEquals(listOf("101", "103"), saved["brands"].asJsonArray.map { it.asJsonObject["brandId"].asString })
    }

    @Test
    fun job39_helpDialsAndMailsSupport() {
        val screen = profile()
        screen.findViewById<View>(R.id.iv_help_support).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<View>(R.id.tv_mobile).performClick()
        val dial = shadowOf(app).nextStartedActivity
        // ACTION_DIAL only opens the dialer with the number filled in; it places no call.
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:00000 00000", dial.data.toString())
        dialog.findViewById<View>(R.id.tv_email).performClick()
        // The mail intent arrives wrapped as the EXTRA_INTENT of the activity actually started.
        val mail = shadowOf(app).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertEquals("mailto", mail.data!!.scheme)
        assertEquals("support@company.example", mail.data!!.schemeSpecificPart)
        assertEquals("Feedback on StoreApp 1.0.4", mail.getStringExtra(Intent.EXTRA_SUBJECT))
    }

    @Test
    fun job40_logoutClearsUserAndNextStartOnboards() {
        profile().findViewById<View>(R.id.tv_logout).performClick()
        val next = shadowOf(app).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        // FLAG_ACTIVITY_CLEAR_TASK removes the profile and home screens from the task, so Back
        // cannot return to them.
        assertTrue(next.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
        assertTrue(prefs.getUserId().isNullOrEmpty())
        assertTrue(prefs.getAccessToken().isNullOrEmpty())
        AppHost.launch()
        // Advances the main looper three seconds, so delayed work from the launch runs. With no
        // stored user it leads to MainActivity.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertEquals(MainActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }

    @Test
    fun job41_pushMessageShowsNotificationOpeningSplash() {
        val service = Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get()
        service.onMessageReceived(RemoteMessage.Builder("sender@fcm").addData("title", "New offer")
            .addData("body", "Pipes at 10% off").build())
        // a data message without a body shows nothing
        service.onMessageReceived(RemoteMessage.Builder("sender@fcm").addData("title", "Half").build())
        val manager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val shown = shadowOf(manager).allNotifications
        // Only the message with a body produced a notification.
        assertEquals(1, shown.size)
        val notification = shown[0]
        assertEquals("default_channel", notification.channelId)
        // Notifications go to default_channel, which is created with high importance.
        assertEquals(NotificationManager.IMPORTANCE_HIGH, manager.getNotificationChannel("default_channel").importance)
        assertEquals("New offer", notification.extras.getString("android.title"))
        assertEquals("Pipes at 10% off", notification.extras.getCharSequence("android.text").toString())
        val open = shadowOf(notification.contentIntent).savedIntent
        assertEquals(SplashActivity::class.java.name, open.component!!.className)
        // Tapping the notification opens SplashActivity with the body as its message extra.
        assertEquals("Pipes at 10% off", open.getStringExtra("message"))
    }
}
