package org.app.pipesdukan.di;

import org.app.pipesdukan.data.remote.ApiServices;

public final class ApiServicesFactory implements e.d.d_2<ApiServices> {
  private final AppModule appModule;

  private final i.a.a_2<n.m_2> retrofitProvider;

  public ApiServicesFactory(AppModule appModule, i.a.a_2<n.m_2> retrofitProvider) {
    this.appModule = appModule;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ApiServices get() {
    // The retrofit provider is asked again on every get().
    return provideApiServices(appModule, retrofitProvider.get());
  }

  public static ApiServicesFactory create(AppModule appModule, i.a.a_2<n.m_2> retrofitProvider) {
    return new ApiServicesFactory(appModule, retrofitProvider);
  }

  /**
   * Static, so the same path works without a factory instance.
   */
  public static ApiServices provideApiServices(AppModule instance, n.m_2 retrofit) {
    ApiServices apiServices = instance.provideApiServices(retrofit);
    // Going by the message, a null from provideApiServices is rejected here, never returned.
    e.d.h_2.a(apiServices, "Cannot return null from a non-@Nullable @Provides method");
    return apiServices;
  }
}
