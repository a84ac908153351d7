/*
 * Supplies ApiServices on demand. Each get() pulls a Retrofit from the provider and passes it to
 * AppModule.provideApiServices through the static method, which rejects a null result with
 * checkNotNull.
 */
package org.app.pipesdukan.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import org.app.pipesdukan.data.remote.ApiServices;
import retrofit2.Retrofit;

public final class ApiServicesFactory implements Factory<ApiServices> {
  private final AppModule appModule;

  private final Provider<Retrofit> retrofitProvider;

  public ApiServicesFactory(AppModule appModule, Provider<Retrofit> retrofitProvider) {
    this.appModule = appModule;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ApiServices get() {
    return provideApiServices(appModule, retrofitProvider.get());
  }

  public static ApiServicesFactory create(AppModule appModule, Provider<Retrofit> retrofitProvider) {
    return new ApiServicesFactory(appModule, retrofitProvider);
  }

  public static ApiServices provideApiServices(AppModule instance, Retrofit retrofit) {
    ApiServices apiServices = instance.provideApiServices(retrofit);
    // A null from the module fails here with the given message instead of being injected.
    Preconditions.checkNotNull(apiServices, "Cannot return null from a non-@Nullable @Provides method");
    return apiServices;
  }
}
