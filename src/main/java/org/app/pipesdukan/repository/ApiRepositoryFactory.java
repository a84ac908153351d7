package org.app.pipesdukan.repository;

import e.d.d_2;
import i.a.a_2;

import org.app.pipesdukan.data.remote.ApiDataSource;

/**
 * Builds ApiRepositoryImpl instances from a_2<ApiDataSource>.
 */
public final class ApiRepositoryFactory implements d_2<ApiRepositoryImpl> {

  private final a_2<ApiDataSource> dataSourceProvider;

  public ApiRepositoryFactory(a_2<ApiDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public ApiRepositoryImpl get() {
    return new ApiRepositoryImpl(dataSourceProvider.get());
  }

  public static ApiRepositoryFactory create(a_2<ApiDataSource> dataSourceProvider) {
    return new ApiRepositoryFactory(dataSourceProvider);
  }
}
