/*
 * Builds the network chain: Moshi with NoOpHandler's empty adapter feeds the Retrofit converter,
 * and OkHttp supplies the client. Retrofit then creates the ApiServices implementation. The module
 * also returns the analytics instance and a PreferenceHelper from the App. It keeps no fields, so
 * each call builds fresh objects from its arguments.
 */
package org.app.pipesdukan.di;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.io.File;
import java.util.concurrent.TimeUnit;

import com.squareup.moshi.Moshi;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import org.app.pipesdukan.App;
import org.app.pipesdukan.data.source.PreferenceHelper;
import org.app.pipesdukan.data.remote.ApiServices;
import org.app.pipesdukan.json.NoOpHandler;

import retrofit2.Retrofit;
import retrofit2.converter.moshi.MoshiConverterFactory;

public final class AppModule {

  /**
   * Each call starts from a new builder, so callers do not share one Moshi.
   */
  public final Moshi provideMoshi() {
    Moshi.Builder moshiBuilder = new Moshi.Builder();
    // NoOpHandler's empty instance must be handed over before build() builds the result.
    moshiBuilder.add(NoOpHandler.Companion.getEMPTY());
    return moshiBuilder.build();
  }

  public OkHttpClient provideOkHttpClient(App app) {
    OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
    // Connect and read wait up to 30 seconds, while writes time out after 10.
    clientBuilder.connectTimeout(30L, TimeUnit.SECONDS);
    clientBuilder.writeTimeout(10L, TimeUnit.SECONDS);
    clientBuilder.readTimeout(30L, TimeUnit.SECONDS);
    HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
    // BASIC logs only request and response lines, not headers or bodies.
    loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);
    clientBuilder.addInterceptor(loggingInterceptor);
    // 10 MB response cache in the app's cache directory
    clientBuilder.cache(
        new Cache(new File(app.getCacheDir(), "app_cache"), 10485760L));
    return clientBuilder.build();
  }

  public final Retrofit provideRetrofit(OkHttpClient okHttpClient, Moshi moshi) {
    Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
    // -Dpipesdukan.baseUrl=http://127.0.0.1:PORT/ points the app at the backend replacement
    retrofitBuilder.baseUrl(System.getProperty("pipesdukan.baseUrl", "https://prod.v1.example/"));
    retrofitBuilder.client(okHttpClient);
    // Response bodies are parsed with the given Moshi, so the NoOpHandler adapter applies to them.
    retrofitBuilder.addConverterFactory(MoshiConverterFactory.create(moshi));
    return retrofitBuilder.build();
  }

  public final ApiServices provideApiServices(Retrofit retrofit) {
    // Retrofit builds the implementation of the ApiServices interface at runtime.
    return retrofit.create(ApiServices.class);
  }

  public final FirebaseAnalytics provideFirebaseAnalytics(App app) {
    return FirebaseAnalytics.getInstance(app);
  }

  /**
   * Delegates to provideOkHttpClient, so both return separate clients with identical timeouts,
   * logging and cache.
   */
  public final OkHttpClient provideHttpClient(App app) {
    return provideOkHttpClient(app);
  }

  public final PreferenceHelper provideLocalDataSource(App app) {
    return new PreferenceHelper(app);
  }
}
