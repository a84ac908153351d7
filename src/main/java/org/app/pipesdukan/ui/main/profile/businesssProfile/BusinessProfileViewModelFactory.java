/*
 * Builds BusinessProfileViewModel instances for Dagger's Factory contract. get() asks the
 * repository provider for an ApiRepositoryImpl for the constructor. It then asks the preference
 * provider for a PreferenceHelper and sets it through BusinessProfileViewModelInjector before
 * returning the view model.
 */
package org.app.pipesdukan.ui.main.profile.businesssProfile;

import dagger.internal.Factory;
import javax.inject.Provider;
import org.app.pipesdukan.repository.ApiRepositoryImpl;
import org.app.pipesdukan.data.source.PreferenceHelper;

public final class BusinessProfileViewModelFactory implements Factory<BusinessProfileViewModel> {
  private final Provider<ApiRepositoryImpl> apiRepositoryProvider;

  private final Provider<PreferenceHelper> preferenceHelperProvider;

  public BusinessProfileViewModelFactory(Provider<ApiRepositoryImpl> apiRepositoryProvider,
      Provider<PreferenceHelper> preferenceHelperProvider) {
    this.apiRepositoryProvider = apiRepositoryProvider;
    this.preferenceHelperProvider = preferenceHelperProvider;
  }

  /**
   * Static entry point that does the same as the constructor: it stores both providers and calls
   * neither.
   */
  public static BusinessProfileViewModelFactory create(
      Provider<ApiRepositoryImpl> apiRepositoryProvider,
      Provider<PreferenceHelper> preferenceHelperProvider) {
    return new BusinessProfileViewModelFactory(apiRepositoryProvider, preferenceHelperProvider);
  }

  @Override
  public BusinessProfileViewModel get() {
    // Each call creates a new view model and asks the providers again, so any sharing of the
    // repository or helper comes from the providers.
    BusinessProfileViewModel instance = new BusinessProfileViewModel(apiRepositoryProvider.get());
    // Runs after construction, so the view model's constructor cannot see a helper supplied by
    // this factory.
    BusinessProfileViewModelInjector.injectPreferenceHelper(
        instance, preferenceHelperProvider.get());
    return instance;
  }
}
