/*
 * Supplies the OkHttpClient binding for Dagger. get() takes an App from the provider on each call
 * and passes it to AppModule.provideHttpClient through the static provideService.
 */
package org.app.pipesdukan.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.OkHttpClient;
import org.app.pipesdukan.App;

public final class AppServiceFactory implements Factory<OkHttpClient> {
  private final AppModule module;

  private final Provider<App> appProvider;

  public AppServiceFactory(AppModule module, Provider<App> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideService(module, appProvider.get());
  }

  public static OkHttpClient provideService(AppModule instance, App app) {
    // A null result from the module fails here with a NullPointerException carrying this message,
    // instead of being handed to consumers.
    return Preconditions.checkNotNull(instance.provideHttpClient(app), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AppServiceFactory create(AppModule module, Provider<App> appProvider) {
    return new AppServiceFactory(module, appProvider);
  }
}
