/*
 * Supplies the Moshi binding for Dagger. It needs only the AppModule, because provideMoshi takes
 * no arguments. get() delegates to the static provideService, which throws a NullPointerException
 * if the module returns null.
 */
package org.app.pipesdukan.di;

import com.squareup.moshi.Moshi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ServiceFactory implements Factory<Moshi> {
  private final AppModule module;

  public ServiceFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Moshi get() {
    return provideService(module);
  }

  public static ServiceFactory create(AppModule module) {
    return new ServiceFactory(module);
  }

  public static Moshi provideService(AppModule instance) {
    return Preconditions.checkNotNull(instance.provideMoshi(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
