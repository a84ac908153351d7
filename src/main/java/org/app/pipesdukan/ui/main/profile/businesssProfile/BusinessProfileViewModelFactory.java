package org.app.pipesdukan.ui.main.profile.businesssProfile;

import dagger.internal.Factory;
import javax.inject.Provider;
import org.app.pipesdukan.repository.ApiRepositoryImpl;
import org.app.pipesdukan.data.source.PreferenceHelper;

public final class BusinessProfileViewModelFactory implements Factory<BusinessProfileViewModel> {
  private final Provider<ApiRepositoryImpl> arg0Provider;

  private final Provider<PreferenceHelper> preferenceHelperProvider;

  public BusinessProfileViewModelFactory(Provider<ApiRepositoryImpl> arg0Provider,
      Provider<PreferenceHelper> preferenceHelperProvider) {
    this.arg0Provider = arg0Provider;
    this.preferenceHelperProvider = preferenceHelperProvider;
  }

  public static BusinessProfileViewModelFactory create(Provider<ApiRepositoryImpl> arg0Provider,
      Provider<PreferenceHelper> preferenceHelperProvider) {
    return new BusinessProfileViewModelFactory(arg0Provider, preferenceHelperProvider);
  }

  @Override
  public BusinessProfileViewModel get() {
    // Builds a fresh view model on every call, taking a new repository from the provider.
    BusinessProfileViewModel instance = new BusinessProfileViewModel(arg0Provider.get());
    // Runs after the constructor, so preferenceHelper is unset during construction.
    BusinessProfileViewModelInjector.injectPreferenceHelper(
        instance, preferenceHelperProvider.get());
    return instance;
  }
}
