package org.app.pipesdukan.ui.main.growbiz.myStocks;

import dagger.internal.Factory;
import javax.inject.Provider;
import org.app.pipesdukan.data.source.PreferenceHelper;
import org.app.pipesdukan.repository.ApiRepositoryImpl;

/**
 * Builds a new MyStocksViewModel on every get(); nothing is cached, and each call asks both
 * providers again.
 */
public final class MyStocksViewModelFactory implements Factory<MyStocksViewModel> {
  private final Provider<ApiRepositoryImpl> apiServiceProvider;

  private final Provider<PreferenceHelper> resourceManagerProvider;

  public MyStocksViewModelFactory(Provider<ApiRepositoryImpl> apiServiceProvider,
      Provider<PreferenceHelper> resourceManagerProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.resourceManagerProvider = resourceManagerProvider;
  }

  @Override
  public MyStocksViewModel get() {
    MyStocksViewModel instance = new MyStocksViewModel(apiServiceProvider.get());
    // Injection runs after the constructor returns, so the constructor cannot use
    // preferenceHelper; it is still null there.
    MyStocksViewModelMembersInjector.injectPreferenceHelper(
        instance, resourceManagerProvider.get());
    return instance;
  }

  public static MyStocksViewModelFactory create(
      Provider<ApiRepositoryImpl> apiServiceProvider,
      Provider<PreferenceHelper> resourceManagerProvider) {
    return new MyStocksViewModelFactory(apiServiceProvider, resourceManagerProvider);
  }
}
