/*
 * Supplies the FirebaseAnalytics binding for Dagger. get() takes an App from the provider on each
 * call and passes it to AppModule.provideFirebaseAnalytics through the static
 * provideFirebaseAnalytics. create() only wraps the constructor.
 */
package org.app.pipesdukan.di;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import org.app.pipesdukan.App;

public final class FirebaseAnalyticsFactory implements Factory<FirebaseAnalytics> {
  private final AppModule module;

  private final Provider<App> appProvider;

  public FirebaseAnalyticsFactory(AppModule module, Provider<App> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public FirebaseAnalytics get() {
    return provideFirebaseAnalytics(module, appProvider.get());
  }

  public static FirebaseAnalytics provideFirebaseAnalytics(AppModule instance, App app) {
    // checkNotNull throws a NullPointerException with this message when the module returns null,
    // so consumers of the binding never receive null.
    return Preconditions.checkNotNull(instance.provideFirebaseAnalytics(app), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static FirebaseAnalyticsFactory create(AppModule module, Provider<App> appProvider) {
    return new FirebaseAnalyticsFactory(module, appProvider);
  }
}
