/*
 * Builds SanitariesByBrandViewModel instances for Dagger's Factory contract. get() first asks the
 * repository provider for an ApiRepositoryImpl to pass to the constructor. It then asks the
 * preference provider for a PreferenceHelper and sets it through
 * SanitariesByBrandViewModelInjector before returning the finished view model.
 */
package org.app.pipesdukan.ui.main.product.productType;

import dagger.internal.Factory;
import javax.inject.Provider;
import org.app.pipesdukan.repository.ApiRepositoryImpl;
import org.app.pipesdukan.data.source.PreferenceHelper;

public final class SanitariesByBrandViewModelFactory implements Factory<SanitariesByBrandViewModel> {
  private final Provider<ApiRepositoryImpl> apiRepositoryProvider;

  private final Provider<PreferenceHelper> preferenceHelperProvider;

  public SanitariesByBrandViewModelFactory(Provider<ApiRepositoryImpl> apiRepositoryProvider,
      Provider<PreferenceHelper> preferenceHelperProvider) {
    this.apiRepositoryProvider = apiRepositoryProvider;
    this.preferenceHelperProvider = preferenceHelperProvider;
  }

  /**
   * Static entry point that does the same as the constructor: it only stores the two providers and
   * calls neither.
   */
  public static SanitariesByBrandViewModelFactory create(
      Provider<ApiRepositoryImpl> apiRepositoryProvider,
      Provider<PreferenceHelper> preferenceHelperProvider) {
    return new SanitariesByBrandViewModelFactory(apiRepositoryProvider, preferenceHelperProvider);
  }

  @Override
  public SanitariesByBrandViewModel get() {
    // Each get() call asks both providers again, so whether instances are shared or new depends on
    // those providers and not on this class.
    SanitariesByBrandViewModel instance =
        new SanitariesByBrandViewModel(apiRepositoryProvider.get());
    // The helper is assigned only after the constructor returns, so the constructor cannot see a
    // helper supplied by this factory.
    SanitariesByBrandViewModelInjector.injectPreferenceHelper(
        instance, preferenceHelperProvider.get());
    return instance;
  }
}
