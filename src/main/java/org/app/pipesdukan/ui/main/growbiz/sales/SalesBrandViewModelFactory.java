package org.app.pipesdukan.ui.main.growbiz.sales;

import dagger.internal.Factory;
import javax.inject.Provider;
import org.app.pipesdukan.data.source.PreferenceHelper;
import org.app.pipesdukan.repository.ApiRepositoryImpl;

/**
 * Builds a new SalesBrandViewModel on every get(); nothing is cached, and each call asks both
 * providers again.
 */
public final class SalesBrandViewModelFactory implements Factory<SalesBrandViewModel> {
  private final Provider<ApiRepositoryImpl> apiServiceProvider;

  private final Provider<PreferenceHelper> resourceManagerProvider;

  public SalesBrandViewModelFactory(Provider<ApiRepositoryImpl> apiServiceProvider,
      Provider<PreferenceHelper> resourceManagerProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.resourceManagerProvider = resourceManagerProvider;
  }

  @Override
  public SalesBrandViewModel get() {
    SalesBrandViewModel instance = new SalesBrandViewModel(apiServiceProvider.get());
    // Injection runs after the constructor returns, so the constructor cannot use
    // preferenceHelper; it is still null there.
    SalesBrandViewModelMembersInjector.injectPreferenceHelper(instance, resourceManagerProvider.get());
    return instance;
  }

  public static SalesBrandViewModelFactory create(
      Provider<ApiRepositoryImpl> apiServiceProvider,
      Provider<PreferenceHelper> resourceManagerProvider) {
    return new SalesBrandViewModelFactory(apiServiceProvider, resourceManagerProvider);
  }
}
