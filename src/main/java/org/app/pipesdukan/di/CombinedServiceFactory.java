package org.app.pipesdukan.di;

import d.l.a.s;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import k.x;
import n.m_2;

/**
 * Builds the result of AppModule.provideRetrofit from two upstream bindings; both are resolved on
 * every get() and nothing is cached here.
 */
public final class CombinedServiceFactory implements Factory<m_2> {
  private final AppModule module;

  private final Provider<x> serviceProvider;

  private final Provider<s> otherServiceProvider;

  public CombinedServiceFactory(AppModule module, Provider<x> serviceProvider,
      Provider<s> otherServiceProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
    this.otherServiceProvider = otherServiceProvider;
  }

  @Override
  public m_2 get() {
    // Java evaluates arguments left to right, so serviceProvider is read before
    // otherServiceProvider.
    return provideCombined(module, serviceProvider.get(), otherServiceProvider.get());
  }

  public static m_2 provideCombined(AppModule instance, x service,
      s otherService) {
    // A null from provideRetrofit throws NullPointerException.
    return Preconditions.checkNotNull(instance.provideRetrofit(service, otherService), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CombinedServiceFactory create(AppModule module, Provider<x> serviceProvider,
      Provider<s> otherServiceProvider) {
    return new CombinedServiceFactory(module, serviceProvider, otherServiceProvider);
  }
}
