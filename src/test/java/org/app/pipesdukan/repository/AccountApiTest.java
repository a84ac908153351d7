/*
 * Tests the account calls of ApiRepositoryImpl end to end, through a real Retrofit client built
 * with the app's Moshi setup against a backend AppHost starts before each test and stops after it.
 * run() enqueues a call with a BaseApiCallback that stores either the body or the error message in
 * an Outcome and counts down a latch. While waiting, it keeps idling the main looper. Tests chain
 * the calls: request OTP, verify, register and log in. They read the issued OTP straight from the
 * backend and check that server refusals reach onError with the server's own message.
 */
package org.app.pipesdukan.repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import backend.Backend;
import org.app.pipesdukan.AppHost;

import com.squareup.moshi.Moshi;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import org.app.pipesdukan.data.remote.ApiDataSource;
import org.app.pipesdukan.data.remote.ApiServices;
import org.app.pipesdukan.data.remote.BaseApiCallback;
import org.app.pipesdukan.json.NoOpHandler;
import org.app.pipesdukan.ui.model.FcmTokenUpdate;
import org.app.pipesdukan.ui.model.LoginRequest;
import org.app.pipesdukan.ui.model.LoginResponse;
import org.app.pipesdukan.ui.model.OTPRequest;
import org.app.pipesdukan.ui.model.RegisterRequest;
import org.app.pipesdukan.ui.model.RegisterResponse;
import org.app.pipesdukan.ui.model.RequestOtpData;
import org.app.pipesdukan.ui.model.RequestOtpModel;
import org.app.pipesdukan.ui.model.VerifyOTPRequest;
import org.app.pipesdukan.ui.model.VerifyOTPResponse;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.moshi.MoshiConverterFactory;

/**
 * The account calls through ApiRepositoryImpl, ApiDataSource, Retrofit and the app's Moshi
 * adapters to the backend replacement, and its refusals back through BaseApiCallback.onError.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AccountApiTest {

    /**
     * Every request in these tests uses this one number, so the backend's records for it build up
     * across a test.
     */
    private static final String MOBILE = "9876543210";

    private Backend backend;
    private ApiRepositoryImpl repository;

    @Before
    public void setUp() throws Exception {
        // Each test gets a new backend and builds its client against that backend's URL.
        backend = AppHost.INSTANCE.start();
        // As AppModule.provideMoshi and provideRetrofit build them, with the backend's base URL
        Moshi moshi = new Moshi.Builder().add(NoOpHandler.Companion.getEMPTY()).build();
        Retrofit retrofit = new Retrofit.Builder().baseUrl(backend.url()).client(new OkHttpClient())
            .addConverterFactory(MoshiConverterFactory.create(moshi)).build();
        // A real ApiDataSource sits under the repository, so each call goes through the same
        // layers the app uses.
        repository = new ApiRepositoryImpl(new ApiDataSource(retrofit.create(ApiServices.class)));
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /** What BaseApiCallback handed over: the body on success, the message on error. */
    private static final class Outcome<T> {
        T body;
        String error;
    }

    private static <T> Outcome<T> run(Call<T> call) throws InterruptedException {
        Outcome<T> outcome = new Outcome<>();
        CountDownLatch done = new CountDownLatch(1);
        call.enqueue(new BaseApiCallback<T>() {
            @Override
            public void onSuccess(Response<T> response, boolean isSuccess, String message) {
                outcome.body = response.body();
                done.countDown();
            }

            @Override
            public void onError(boolean isUnAuthorize, String error) {
                outcome.error = error;
                done.countDown();
            }
        });
        // Callbacks may be posted to the main looper: run it while waiting
        for (int i = 0; i < 200 && done.getCount() > 0; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            done.await(50, TimeUnit.MILLISECONDS);
        }
        // Fails if neither onSuccess nor onError ran in time.
        assertEquals("no answer within 10 s", 0, done.getCount());
        return outcome;
    }

    private RequestOtpData requestOtp() throws InterruptedException {
        Outcome<RequestOtpModel> sent = run(repository.requestOtp(true, new OTPRequest(MOBILE, null)));
        assertNull(sent.error);
        assertEquals(MOBILE, sent.body.getData().getMobile());
        return sent.body.getData();
    }

    @Test
    public void otpThenRegisterThenLogin() throws Exception {
        // The number is not yet registered, so the OTP answer reports that it does not exist.
        RequestOtpData first = requestOtp();
        assertFalse(first.isExists());
        String verifyId = first.getValifyId();
        String otp = backend.outbox(MOBILE);
        // The backend issues six-digit codes.
        assertTrue(otp.matches("\\d{6}"));

        Outcome<VerifyOTPResponse> verified = run(repository.verifyOtp(new VerifyOTPRequest(verifyId, otp)));
        assertNull(verified.error);
        assertEquals(otp, verified.body.getData().getOtp());

        // Registration and the correct login below must send this same password string.
        String password = "OTz5DoF5TmCyLG==";
        Outcome<RegisterResponse> registered = run(repository.register(
            new RegisterRequest("Asha", "asha@example.in", null, MOBILE, null, null, password, "")));
        assertNull(registered.error);
        assertFalse(registered.body.isExists());
        assertNotNull(registered.body.getUserId());

        Outcome<LoginResponse> wrong = run(repository.login(new LoginRequest("", MOBILE, "bm9wZQ==")));
        // A different password string is refused, and the server's message arrives through
        // onError.
        assertEquals("Wrong mobile number or password", wrong.error);

        Outcome<LoginResponse> login = run(repository.login(new LoginRequest("", MOBILE, password)));
        assertNull(login.error);
        // The login returns the same user id that registration created.
        assertEquals(registered.body.getUserId(), login.body.getUserLogInStatus().get(0).getUser_userId());
        // This access token authorises the calls below.
        String token = login.body.getUserLogInStatus().get(0).getUser_accessToken();

        // The token opens the calls that need one
        assertNull(run(repository.updateFcmToken(token, new FcmTokenUpdate(registered.body.getUserId(), "fcm-1"))).error);
        assertTrue(run(repository.getBrands(token)).body.getBrands().size() > 0);

        // The number is now known to the server
        assertTrue(requestOtp().isExists());
    }

    @Test
    public void wrongOtpReachesOnErrorWithTheServerMessage() throws Exception {
        String verifyId = requestOtp().getValifyId();
        // Adds one to the issued code, wraps at a million and pads to six digits. For example,
        // 999999 becomes 000000 and 012345 becomes 012346, so the code always differs from the
        // issued one.
        String wrong = String.format("%06d", (Integer.parseInt(backend.outbox(MOBILE)) + 1) % 1_000_000);
        Outcome<VerifyOTPResponse> outcome = run(repository.verifyOtp(new VerifyOTPRequest(verifyId, wrong)));
        // On a refusal no body is stored, only the message.
        assertNull(outcome.body);
        assertEquals("Invalid OTP", outcome.error);
    }

    @Test
    public void callWithoutTokenReachesOnErrorWithTheServerMessage() throws Exception {
        // No token and an unknown token get different server messages, and both arrive through
        // onError.
        Outcome<?> missing = run(repository.updateFcmToken(null, new FcmTokenUpdate("1001", "fcm-1")));
        assertEquals("Access token missing", missing.error);
        Outcome<?> unknown = run(repository.getBrands("not-a-token"));
        assertEquals("Access token unknown or expired", unknown.error);
    }
}
