/*
 * Builds a WarrantyProductViewModel on each get call, passing an ApiRepositoryImpl from the first
 * provider to the constructor. It then takes a PreferenceHelper from the second provider and sets
 * it through the members injector. Because that field is set only after construction, it is still
 * unset while the constructor runs.
 */
package org.app.pipesdukan.ui.main.growbiz.warranty;

import dagger.internal.Factory;
import javax.inject.Provider;
import org.app.pipesdukan.repository.ApiRepositoryImpl;
import org.app.pipesdukan.data.source.PreferenceHelper;

public final class WarrantyProductViewModelFactory implements Factory<WarrantyProductViewModel> {
  private final Provider<ApiRepositoryImpl> apiServiceProvider;

  private final Provider<PreferenceHelper> preferenceHelperProvider;

  public WarrantyProductViewModelFactory(Provider<ApiRepositoryImpl> apiServiceProvider,
      Provider<PreferenceHelper> preferenceHelperProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.preferenceHelperProvider = preferenceHelperProvider;
  }

  public static WarrantyProductViewModelFactory create(
      Provider<ApiRepositoryImpl> apiServiceProvider,
      Provider<PreferenceHelper> preferenceHelperProvider) {
    return new WarrantyProductViewModelFactory(apiServiceProvider, preferenceHelperProvider);
  }

  @Override
  public WarrantyProductViewModel get() {
    // Both providers are asked again on every get, so any sharing of instances depends on those
    // providers.
    WarrantyProductViewModel instance = new WarrantyProductViewModel(apiServiceProvider.get());
    WarrantyProductViewModelMembersInjector.injectPreferenceHelper(
        instance, preferenceHelperProvider.get());
    return instance;
  }
}
