/*
 * Dagger factory: each get() builds a new ApiRepositoryImpl from whatever ApiDataSource the stored
 * Provider returns at that call.
 */
package org.app.pipesdukan.repository;

import dagger.internal.Factory;
import javax.inject.Provider;

import org.app.pipesdukan.data.remote.ApiDataSource;

/**
 * Builds ApiRepositoryImpl instances from Provider<ApiDataSource>.
 */
public final class ApiRepositoryFactory implements Factory<ApiRepositoryImpl> {

  private final Provider<ApiDataSource> dataSourceProvider;

  public ApiRepositoryFactory(Provider<ApiDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public ApiRepositoryImpl get() {
    // Provider.get() runs on every call, so the provider's own scoping decides whether
    // repositories share one ApiDataSource.
    return new ApiRepositoryImpl(dataSourceProvider.get());
  }

  public static ApiRepositoryFactory create(Provider<ApiDataSource> dataSourceProvider) {
    return new ApiRepositoryFactory(dataSourceProvider);
  }
}
