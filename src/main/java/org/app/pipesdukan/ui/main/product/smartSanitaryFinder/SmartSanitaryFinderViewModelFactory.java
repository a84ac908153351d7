/*
 * Builds SmartSanitaryFinderViewModel instances for Dagger's Factory contract. get() asks the
 * repository provider for an ApiRepositoryImpl and passes it to the constructor. It then asks the
 * preference provider for a PreferenceHelper and sets it through
 * SmartSanitaryFinderViewModelInjector. Only after both steps does it return the view model.
 */
package org.app.pipesdukan.ui.main.product.smartSanitaryFinder;

import dagger.internal.Factory;
import javax.inject.Provider;
import org.app.pipesdukan.repository.ApiRepositoryImpl;
import org.app.pipesdukan.data.source.PreferenceHelper;

public final class SmartSanitaryFinderViewModelFactory implements Factory<org.app.pipesdukan.ui.main.product.smartSanitaryFinder.SmartSanitaryFinderViewModel> {
  private final Provider<ApiRepositoryImpl> apiRepositoryProvider;

  private final Provider<PreferenceHelper> preferenceHelperProvider;

  public SmartSanitaryFinderViewModelFactory(Provider<ApiRepositoryImpl> apiRepositoryProvider,
      Provider<PreferenceHelper> preferenceHelperProvider) {
    this.apiRepositoryProvider = apiRepositoryProvider;
    this.preferenceHelperProvider = preferenceHelperProvider;
  }

  /**
   * Static entry point that does the same as the constructor: it stores both providers without
   * calling either one.
   */
  public static SmartSanitaryFinderViewModelFactory create(
      Provider<ApiRepositoryImpl> apiRepositoryProvider,
      Provider<PreferenceHelper> preferenceHelperProvider) {
    return new SmartSanitaryFinderViewModelFactory(apiRepositoryProvider, preferenceHelperProvider);
  }

  @Override
  public org.app.pipesdukan.ui.main.product.smartSanitaryFinder.SmartSanitaryFinderViewModel get() {
    // Every get() call builds a new view model and asks both providers again, so any sharing of
    // the repository or helper comes from the providers themselves.
    org.app.pipesdukan.ui.main.product.smartSanitaryFinder.SmartSanitaryFinderViewModel instance = new org.app.pipesdukan.ui.main.product.smartSanitaryFinder.SmartSanitaryFinderViewModel(apiRepositoryProvider.get());
    // This runs after construction, so a helper supplied by this factory is not visible while the
    // view model's constructor runs.
    org.app.pipesdukan.ui.main.product.smartSanitaryFinder.SmartSanitaryFinderViewModelInjector.injectPreferenceHelper(instance, preferenceHelperProvider.get());
    return instance;
  }
}
