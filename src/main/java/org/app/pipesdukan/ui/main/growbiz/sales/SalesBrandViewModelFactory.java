package org.app.pipesdukan.ui.main.growbiz.sales;

import e.d.d_2;
import i.a.a_2;
import org.app.pipesdukan.data.source.PreferenceHelper;
import org.app.pipesdukan.repository.ApiRepositoryImpl;

/**
 * Builds a new SalesBrandViewModel on every get(); nothing is cached, and each call asks both
 * providers again.
 */
public final class SalesBrandViewModelFactory implements d_2<SalesBrandViewModel> {
  private final a_2<ApiRepositoryImpl> apiServiceProvider;

  private final a_2<PreferenceHelper> resourceManagerProvider;

  public SalesBrandViewModelFactory(a_2<ApiRepositoryImpl> apiServiceProvider,
      a_2<PreferenceHelper> resourceManagerProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.resourceManagerProvider = resourceManagerProvider;
  }

  @Override
  public SalesBrandViewModel get() {
    SalesBrandViewModel instance = new SalesBrandViewModel(apiServiceProvider.get());
    // Injection runs after the constructor returns, so the constructor cannot use
    // preferenceHelper; it is still null there.
    SalesBrandViewModelMembersInjector.injectResourceManager(instance, resourceManagerProvider.get());
    return instance;
  }

  public static SalesBrandViewModelFactory create(
      a_2<ApiRepositoryImpl> apiServiceProvider,
      a_2<PreferenceHelper> resourceManagerProvider) {
    return new SalesBrandViewModelFactory(apiServiceProvider, resourceManagerProvider);
  }
}
