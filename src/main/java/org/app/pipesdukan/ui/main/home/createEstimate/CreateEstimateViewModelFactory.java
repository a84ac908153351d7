/*
 * Creates a fresh CreateEstimateViewModel per get call, passing an ApiRepositoryImpl from the
 * first provider to the constructor. A PreferenceHelper from the second provider is then set
 * through CreateEstimateViewModelMembersInjector. The field stays unset while the constructor
 * itself runs.
 */
package org.app.pipesdukan.ui.main.home.createEstimate;

import dagger.internal.Factory;
import javax.inject.Provider;
import org.app.pipesdukan.repository.ApiRepositoryImpl;
import org.app.pipesdukan.data.source.PreferenceHelper;

public final class CreateEstimateViewModelFactory implements Factory<CreateEstimateViewModel> {
  private final Provider<ApiRepositoryImpl> apiServiceProvider;

  private final Provider<PreferenceHelper> preferenceHelperProvider;

  public CreateEstimateViewModelFactory(Provider<ApiRepositoryImpl> apiServiceProvider,
      Provider<PreferenceHelper> preferenceHelperProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.preferenceHelperProvider = preferenceHelperProvider;
  }

  public static CreateEstimateViewModelFactory create(
      Provider<ApiRepositoryImpl> apiServiceProvider,
      Provider<PreferenceHelper> preferenceHelperProvider) {
    return new CreateEstimateViewModelFactory(apiServiceProvider, preferenceHelperProvider);
  }

  @Override
  public CreateEstimateViewModel get() {
    // Both providers are called anew on every get, so instance sharing depends on them.
    CreateEstimateViewModel instance = new CreateEstimateViewModel(apiServiceProvider.get());
    CreateEstimateViewModelMembersInjector.injectPreferenceHelper(
        instance, preferenceHelperProvider.get());
    return instance;
  }
}
