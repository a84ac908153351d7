/*
 * Supplies the Retrofit binding for Dagger from two upstream bindings, the OkHttpClient provider
 * and the Moshi provider. get() resolves both providers and passes them to
 * AppModule.provideRetrofit through the static provideCombined, which throws if the module returns
 * null.
 */
package org.app.pipesdukan.di;

import com.squareup.moshi.Moshi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

public final class CombinedServiceFactory implements Factory<Retrofit> {
  private final AppModule module;

  private final Provider<OkHttpClient> serviceProvider;

  private final Provider<Moshi> otherServiceProvider;

  public CombinedServiceFactory(AppModule module, Provider<OkHttpClient> serviceProvider,
      Provider<Moshi> otherServiceProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
    this.otherServiceProvider = otherServiceProvider;
  }

  @Override
  public Retrofit get() {
    // Both providers are resolved on each call, so whether the client and the Moshi instance are
    // shared depends on how those providers are scoped, not on this factory.
    return provideCombined(module, serviceProvider.get(), otherServiceProvider.get());
  }

  public static Retrofit provideCombined(AppModule instance, OkHttpClient service,
      Moshi otherService) {
    return Preconditions.checkNotNull(instance.provideRetrofit(service, otherService), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CombinedServiceFactory create(AppModule module, Provider<OkHttpClient> serviceProvider,
      Provider<Moshi> otherServiceProvider) {
    return new CombinedServiceFactory(module, serviceProvider, otherServiceProvider);
  }
}
