/*
 * Builds a MyStocksViewModel on each get(). It takes a repository from one provider for the
 * constructor, then takes a PreferenceHelper from the other and sets it through
 * MyStocksViewModelMembersInjector. Each call asks each provider once and returns a new view
 * model.
 */
package org.app.pipesdukan.ui.main.growbiz.myStocks;

import dagger.internal.Factory;
import javax.inject.Provider;
import org.app.pipesdukan.data.source.PreferenceHelper;
import org.app.pipesdukan.repository.ApiRepositoryImpl;

public final class MyStocksViewModelFactory implements Factory<MyStocksViewModel> {
  private final Provider<ApiRepositoryImpl> apiServiceProvider;

  private final Provider<PreferenceHelper> preferenceHelperProvider;

  public MyStocksViewModelFactory(Provider<ApiRepositoryImpl> apiServiceProvider,
      Provider<PreferenceHelper> preferenceHelperProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.preferenceHelperProvider = preferenceHelperProvider;
  }

  @Override
  public MyStocksViewModel get() {
    MyStocksViewModel instance = new MyStocksViewModel(apiServiceProvider.get());
    // Runs after construction, so the view model's constructor cannot rely on preferenceHelper.
    MyStocksViewModelMembersInjector.injectPreferenceHelper(
        instance, preferenceHelperProvider.get());
    return instance;
  }

  /**
   * Same as calling the constructor with these providers.
   */
  public static MyStocksViewModelFactory create(
      Provider<ApiRepositoryImpl> apiServiceProvider,
      Provider<PreferenceHelper> preferenceHelperProvider) {
    return new MyStocksViewModelFactory(apiServiceProvider, preferenceHelperProvider);
  }
}
