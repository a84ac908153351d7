package org.app.pipesdukan.di;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.io.File;
import java.util.concurrent.TimeUnit;

import org.app.pipesdukan.App;
import org.app.pipesdukan.data.source.PreferenceHelper;
import org.app.pipesdukan.data.remote.ApiServices;
import org.app.pipesdukan.json.NoOpHandler;

public final class AppModule {

  /**
   * Each call starts from a new builder, so callers do not share one d.l.a.s.
   */
  public final d.l.a.s provideMoshi() {
    d.l.a.s.a_2 moshiBuilder = new d.l.a.s.a_2();
    // NoOpHandler's empty instance must be handed over before a() builds the result.
    moshiBuilder.a(NoOpHandler.Companion.getEmpty());
    d.l.a.s moshi = moshiBuilder.a();
    return moshi;
  }

  /**
   * Each call starts from a new builder and a new logging interceptor.
   */
  public k.x provideOkHttpClient(App app) {
    k.x.b_2 clientBuilder = new k.x.b_2();
    clientBuilder.a(30L, TimeUnit.SECONDS);
    clientBuilder.c(10L, TimeUnit.SECONDS);
    clientBuilder.b(30L, TimeUnit.SECONDS);
    k.i0.a_2 loggingInterceptor = new k.i0.a_2();
    loggingInterceptor.a(k.i0.a_2.a_3.BASIC);
    clientBuilder.a(loggingInterceptor);
    // 10 MB response cache in the app's cache directory
    clientBuilder.a(
        new k.c_2(new File(app.getCacheDir(), "app_cache"), 10485760L));
    k.x client = clientBuilder.a();
    return client;
  }

  public final n.m_2 provideRetrofit(k.x okHttpClient, d.l.a.s moshi) {
    n.m_2.b_2 retrofitBuilder = new n.m_2.b_2();
    retrofitBuilder.a("https://prod.v1.example/");
    retrofitBuilder.a(okHttpClient);
    retrofitBuilder.a(n.p.a.a_2.a(moshi));
    n.m_2 retrofit = retrofitBuilder.a();
    return retrofit;
  }

  public final ApiServices provideApiServices(n.m_2 retrofit) {
    // The result comes back as Object and needs this cast to ApiServices.
    Object create = retrofit.a(ApiServices.class);
    return (ApiServices) create;
  }

  public final FirebaseAnalytics provideFirebaseAnalytics(App app) {
    // getInstance hands back the process-wide analytics instance, so repeat calls share it.
    FirebaseAnalytics instance = FirebaseAnalytics.getInstance(app);
    return instance;
  }

  /**
   * Only delegates, so every call builds another client rather than reusing one.
   */
  public final k.x provideHttpClient(App app) {
    return provideOkHttpClient(app);
  }

  /**
   * A new PreferenceHelper is built on every call.
   */
  public final PreferenceHelper provideLocalDataSource(App app) {
    return new PreferenceHelper(app);
  }
}
