/*
 * Builds a SalesBrandViewModel on each get(). It takes a repository from one provider for the
 * constructor, then takes a PreferenceHelper from the other and sets it through
 * SalesBrandViewModelMembersInjector. Each call asks each provider once and returns a new view
 * model.
 */
package org.app.pipesdukan.ui.main.growbiz.sales;

import dagger.internal.Factory;
import javax.inject.Provider;
import org.app.pipesdukan.data.source.PreferenceHelper;
import org.app.pipesdukan.repository.ApiRepositoryImpl;

public final class SalesBrandViewModelFactory implements Factory<SalesBrandViewModel> {
  private final Provider<ApiRepositoryImpl> apiServiceProvider;

  private final Provider<PreferenceHelper> preferenceHelperProvider;

  public SalesBrandViewModelFactory(Provider<ApiRepositoryImpl> apiServiceProvider,
      Provider<PreferenceHelper> preferenceHelperProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.preferenceHelperProvider = preferenceHelperProvider;
  }

  @Override
  public SalesBrandViewModel get() {
    SalesBrandViewModel instance = new SalesBrandViewModel(apiServiceProvider.get());
    // Runs after construction, so the view model's constructor cannot rely on preferenceHelper.
    SalesBrandViewModelMembersInjector.injectPreferenceHelper(instance, preferenceHelperProvider.get());
    return instance;
  }

  /**
   * Same as calling the constructor with these providers.
   */
  public static SalesBrandViewModelFactory create(
      Provider<ApiRepositoryImpl> apiServiceProvider,
      Provider<PreferenceHelper> preferenceHelperProvider) {
    return new SalesBrandViewModelFactory(apiServiceProvider, preferenceHelperProvider);
  }
}
