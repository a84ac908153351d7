/*
 * One Robolectric test run for each row of forms(). Each run makes a fresh Onboarding (backend,
 * GPS fix and permission, launched past the splash screen), signs up a new number and picks the
 * row's business type. On the detail form it first checks that Next with the required field empty
 * shows a toast and stores no profile. It then fills the field, picks a brand if the row names
 * one, and checks that HomeActivity is started, the toast text and the profile stored on the
 * backend. The Config installs the Google-service shadows and instruments their packages so that
 * those shadows take effect.
 */
package org.app.pipesdukan.onboard

import android.view.View
import android.widget.EditText
import android.widget.Spinner
import org.app.pipesdukan.R
import org.app.pipesdukan.ui.main.home.HomeActivity
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.ParameterizedRobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Job 6, for each business type's form: roles (and brands) from the backend, an empty required
 * field refused, then the profile stored on the backend and HomeActivity opened.
 */
@RunWith(ParameterizedRobolectricTestRunner::class)
@Config(shadows = [DeviceFcmToken::class, DeviceLastLocation::class, DeviceGeocoder::class],
    instrumentedPackages = [FIREBASE_IID, PLAY_LOCATION])
class BusinessDetailsJobTest(
    private val type: String,
    private val kind: String,
    private val field: Int,
    private val nameField: String,
    private val brand: Int?,
    private val roleId: String,
    private val brandId: String?,
) {
    /**
     * Each array supplies the seven constructor values in order. The run name "{index}: {0}" shows
     * the type, and the index tells the two ServiceCenter rows apart.
     */
    companion object {
        @JvmStatic
        @ParameterizedRobolectricTestRunner.Parameters(name = "{index}: {0}")
        fun forms() = listOf(
            arrayOf("Retailer", "Retailer", R.id.et_brand_type, "outletName", null, "11", null),
            arrayOf("Distributor", "Supplier", R.id.et_brand_type, "firstName", null, "21", null),
            // The second brand in the spinner; the first role
            arrayOf("Company or Brand", "Company", R.id.et_designation, "designation", 1, "31", "102"),
            // No choice of role, the brand left at the first: the form sends the last role and the first brand
            arrayOf("ServiceCenter", "Service center", R.id.et_designation, "firmName", null, "42", "101"),
            // The third brand chosen
            arrayOf("ServiceCenter", "Service center", R.id.et_designation, "firmName", 2, "42", "103"),
        )
    }

    /**
     * Set again before every test, so each run has its own backend.
     */
    private lateinit var on: Onboarding

    @Before
    fun launch() {
        on = Onboarding().launch()
    }

    /**
     * Stops this run's backend after every test, whether the test passed or failed.
     */
    @After
    fun stop() = on.backend.stop()

    @Test
    fun enterBusinessDetails() {
        val user = on.signUp("9123456780")
        on.chooseType(type)
        // Waits for the roles to load. On forms that send a brand, it also waits for all four
        // brands, so that setSelection(1) or setSelection(2) hits an existing item.
        on.await {
            on.view<Spinner>(R.id.role_spinner).count > 0 &&
                (brandId == null || on.view<Spinner>(R.id.brand_spinner).count == 4)
        }
        on.view<View>(R.id.next_view).performClick()
        assertEquals("Field must not be empty", on.toast())
        assertFalse(user.has("profile"))

        // A null brand leaves the spinner on its first item.
        brand?.let { on.view<Spinner>(R.id.brand_spinner).setSelection(it) }
        on.view<EditText>(field).setText("Kumar Sanitary House")
        on.view<View>(R.id.next_view).performClick()
        val opened = mutableListOf<String>()
        // started() drains the started activities each time it is called, so they are collected
        // across polls. The assert then requires that HomeActivity is the only one.
        on.await { opened.addAll(on.started()); opened.isNotEmpty() }
        assertEquals(listOf(HomeActivity::class.java.name), opened)
        assertEquals("$kind profile saved", on.toast())
        val profile = user.getAsJsonObject("profile")
        assertEquals("Kumar Sanitary House", profile.get(nameField).asString)
        assertEquals(roleId, profile.get("typeRoleId").asString)
        // The brand can be stored either as brandId or as the first entry of brands. For the rows
        // with a null brandId, neither may be present.
        assertEquals(brandId, profile.get("brandId")?.asString
            ?: profile.getAsJsonArray("brands")?.get(0)?.asJsonObject?.get("brandId")?.asString)
    }
}
