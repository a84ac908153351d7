package org.app.pipesdukan.ui.main.growbiz.myStocks;

import e.d.d_2;
import i.a.a_2;
import org.app.pipesdukan.data.source.PreferenceHelper;
import org.app.pipesdukan.repository.ApiRepositoryImpl;

/**
 * Builds a new MyStocksViewModel on every get(); nothing is cached, and each call asks both
 * providers again.
 */
public final class MyStocksViewModelFactory implements d_2<MyStocksViewModel> {
  private final a_2<ApiRepositoryImpl> apiServiceProvider;

  private final a_2<PreferenceHelper> resourceManagerProvider;

  public MyStocksViewModelFactory(a_2<ApiRepositoryImpl> apiServiceProvider,
      a_2<PreferenceHelper> resourceManagerProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.resourceManagerProvider = resourceManagerProvider;
  }

  @Override
  public MyStocksViewModel get() {
    MyStocksViewModel instance = new MyStocksViewModel(apiServiceProvider.get());
    // Injection runs after the constructor returns, so the constructor cannot use
    // preferenceHelper; it is still null there.
    MyStocksViewModelMembersInjector.injectResourceManager(instance, resourceManagerProvider.get());
    return instance;
  }

  public static MyStocksViewModelFactory create(
      a_2<ApiRepositoryImpl> apiServiceProvider,
      a_2<PreferenceHelper> resourceManagerProvider) {
    return new MyStocksViewModelFactory(apiServiceProvider, resourceManagerProvider);
  }
}
