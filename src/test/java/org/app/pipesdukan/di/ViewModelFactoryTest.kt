/*
 * Builds ViewModelFactory by hand from providers of the app's 24 view models, with the repository
 * wired to Retrofit services aimed at the backend replacement. setUp starts the backend and builds
 * the factory, and tearDown stops the backend. Each test creates RegisterMobileViewModel through
 * the factory, observes otpResult and pumps the main looper until two values arrive. Both tests
 * check what the view model posts and what the backend recorded for the number.
 */
package org.app.pipesdukan.di

import android.app.Application
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.ViewModel
import backend.Backend
import org.app.pipesdukan.AppHost
import com.squareup.moshi.Moshi
import java.util.concurrent.Executor
import javax.inject.Provider
import okhttp3.OkHttpClient
import org.app.pipesdukan.data.remote.ApiDataSourceFactory
import org.app.pipesdukan.data.remote.ApiServices
import org.app.pipesdukan.data.source.PreferenceHelper
import org.app.pipesdukan.json.NoOpHandler
import org.app.pipesdukan.json.Resource
import org.app.pipesdukan.json.Status
import org.app.pipesdukan.repository.ApiRepositoryFactory
import org.app.pipesdukan.repository.ApiRepositoryImpl
import org.app.pipesdukan.ui.main.Feed.*
import org.app.pipesdukan.ui.main.growbiz.myPurchase.*
import org.app.pipesdukan.ui.main.growbiz.mySales.*
import org.app.pipesdukan.ui.main.growbiz.myStocks.*
import org.app.pipesdukan.ui.main.growbiz.sales.*
import org.app.pipesdukan.ui.main.growbiz.warranty.*
import org.app.pipesdukan.ui.main.home.*
import org.app.pipesdukan.ui.main.home.createEstimate.*
import org.app.pipesdukan.ui.main.mall.*
import org.app.pipesdukan.ui.main.network.*
import org.app.pipesdukan.ui.main.onboard.businessDetail.*
import org.app.pipesdukan.ui.main.onboard.businessType.*
import org.app.pipesdukan.ui.main.onboard.login.*
import org.app.pipesdukan.ui.main.onboard.otp.*
import org.app.pipesdukan.ui.main.onboard.register.*
import org.app.pipesdukan.ui.main.product.productResultByFilter.*
import org.app.pipesdukan.ui.main.product.productType.*
import org.app.pipesdukan.ui.main.product.smartSanitaryFinder.*
import org.app.pipesdukan.ui.main.profile.businesssProfile.*
import org.app.pipesdukan.ui.main.profile.userProfile.*
import org.app.pipesdukan.ui.main.splash.*
import org.app.pipesdukan.ui.model.OTPRequest
import org.app.pipesdukan.ui.model.RequestOtpModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * RegisterMobileViewModel, made by ViewModelFactory from the app's map of 24 view models, asks the
 * backend replacement for an OTP. Callbacks are delivered on the main looper, as on a device.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ViewModelFactoryTest {

    private lateinit var backend: Backend
    private lateinit var factory: ViewModelFactory

    @Before
    fun setUp() {
        backend = AppHost.start()
        // Runs each task by posting it to the main looper; as Retrofit's callback executor it
        // makes responses arrive on the main thread, and they run only when the test idles the
        // looper.
        val mainThread = Executor { Handler(Looper.getMainLooper()).post(it) }
        // The base URL comes from the running backend, so the backend must be started before the
        // services are built.
        val services = Retrofit.Builder().baseUrl(backend.url()).client(OkHttpClient())
            .addConverterFactory(MoshiConverterFactory.create(
                Moshi.Builder().add(NoOpHandler.EMPTY).build()))
            .callbackExecutor(mainThread).build().create(ApiServices::class.java)
        // The data source's provider always returns the services built above, so every repository
        // the view models get talks to this backend.
        val repo: Provider<ApiRepositoryImpl> = ApiRepositoryFactory(ApiDataSourceFactory { services })
        // Each get() makes a new PreferenceHelper over the test's application.
        val prefs = Provider { PreferenceHelper(RuntimeEnvironment.getApplication()) }
        // Maps each view model class to its generated provider; some providers take only the
        // repository, others the preferences too.
        val map = mapOf<Class<out ViewModel>, Provider<out ViewModel>>(
            CreatePostViewModel::class.java to CreatePostViewModelFactory(repo, prefs),
            PurchaseBrandViewModel::class.java to PurchaseBrandViewModelFactory(repo, prefs),
            PurchaseProductViewModel::class.java to PurchaseProductViewModelFactory(repo, prefs),
            MySalesViewModel::class.java to MySalesViewModelProvider(repo, prefs),
            MyStocksViewModel::class.java to MyStocksViewModelFactory(repo, prefs),
            SalesBrandViewModel::class.java to SalesBrandViewModelFactory(repo, prefs),
            WarrantyProductViewModel::class.java to WarrantyProductViewModelFactory(repo, prefs),
            HomeViewModel::class.java to HomeViewModelFactory(repo, prefs),
            CreateEstimateViewModel::class.java to CreateEstimateViewModelFactory(repo, prefs),
            UserEstimatesViewModel::class.java to UserEstimatesViewModelFactory(repo, prefs),
            MallViewModel::class.java to MallViewModelFactory(repo, prefs),
            HashTagViewModel::class.java to HashTagViewModelFactory(repo, prefs),
            NetworkViewModel::class.java to NetworkViewModelFactory(repo, prefs),
            CompanyOrBrandDetailViewModel::class.java to CompanyOrBrandDetailFragment_Factory(repo),
            BusinessTypeViewModel::class.java to BusinessTypeViewModelProvider(repo),
            LoginViewModel::class.java to LoginViewModelProvider(repo),
            OtpViewModel::class.java to OtpViewModelProvider(repo),
            RegisterMobileViewModel::class.java to RegisterMobileViewModelProvider(repo),
            ProductSearchResultViewModel::class.java to ProductSearchResultViewModelProvider(repo, prefs),
            SanitariesByBrandViewModel::class.java to SanitariesByBrandViewModelFactory(repo, prefs),
            SmartSanitaryFinderViewModel::class.java to SmartSanitaryFinderViewModelFactory(repo, prefs),
            BusinessProfileViewModel::class.java to BusinessProfileViewModelFactory(repo, prefs),
            ProfileViewModel::class.java to ProfileViewModel_Factory(repo, prefs),
            SplashViewModel::class.java to SplashViewModel_Factory(repo)
        ).mapValues { (_, provider) -> Provider<ViewModel> { provider.get() } }
        // Guards the count: a missing entry, or a duplicate key that mapOf collapses into one,
        // fails here instead of at create time.
        assertEquals(24, map.size)
        // The factory gets the map through a provider and looks up each requested class in it.
        factory = ViewModelFactoryProvider { map }.get()
    }

    @After
    fun tearDown() {
        // Stops the backend replacement started in setUp.
        backend.stop()
    }

    /** Requests an OTP and collects what otpResult posts, until the answer or 10 s. */
    private fun requestOtp(mobile: String): List<Resource<RequestOtpModel?>> {
        // create looks up RegisterMobileViewModel's provider in the map and builds the view model
        // with the backend-wired repository.
        val viewModel = factory.create(RegisterMobileViewModel::class.java)
        val posted = mutableListOf<Resource<RequestOtpModel?>>()
        // observeForever needs no lifecycle owner, so every value is recorded as soon as it is
        // posted.
        viewModel.otpResult.observeForever { posted.add(it) }
        viewModel.requestOtp(true, OTPRequest(mobile))
        val until = System.currentTimeMillis() + 10_000
        // The network call runs off the main thread, and its callback waits on the main looper.
        // The loop therefore alternates idling the looper with 10 ms sleeps until LOADING and the
        // answer, two values, are in or 10 s pass. A shorter list then fails the caller's status
        // check.
        do {
            shadowOf(Looper.getMainLooper()).idle()
            if (posted.size < 2) Thread.sleep(10)
        } while (posted.size < 2 && System.currentTimeMillis() < until)
        return posted
    }

    @Test
    fun otpRequestPostsLoadingThenTheServersAnswer() {
        val posted = requestOtp("9876543210")

        // LOADING is posted before the call, then SUCCESS carrying the backend's reply.
        assertEquals(listOf(Status.LOADING, Status.SUCCESS), posted.map { it.status })
        val answer = posted[1].data!!
        assertEquals("OTP sent to 9876543210", answer.message)
        assertEquals("9876543210", answer.data!!.mobile)
        assertEquals(false, answer.data!!.isExists)
        // Only its presence is checked, because its value is not fixed by the request.
        assertNotNull(answer.data!!.valifyId)
        // The backend holds an outbox entry for the number, so the request reached it and was
        // accepted.
        assertNotNull(backend.outbox("9876543210"))
    }

    @Test
    fun refusedOtpRequestPostsTheServersMessage() {
        // Five digits: the backend refuses the number.
        val posted = requestOtp("98765")

        assertEquals(listOf(Status.LOADING, Status.ERROR), posted.map { it.status })
        // The ERROR carries the server's message text and no data.
        assertEquals("Enter a valid 10-digit mobile number", posted[1].message)
        assertNull(posted[1].data)
        // There is no outbox entry, so nothing was recorded for the refused number.
        assertNull(backend.outbox("98765"))
    }
}
