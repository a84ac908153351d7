package org.app.pipesdukan.ui.main.growbiz.myPurchase;

import dagger.internal.Factory;
import javax.inject.Provider;
import org.app.pipesdukan.repository.ApiRepositoryImpl;
import org.app.pipesdukan.data.source.PreferenceHelper;

/**
 * Builds a new PurchaseBrandViewModel on every get(). Nothing is cached here, so each call gives a
 * distinct instance.
 */
public final class PurchaseBrandViewModelFactory implements Factory<PurchaseBrandViewModel> {
  private final Provider<ApiRepositoryImpl> serviceProvider;

  private final Provider<PreferenceHelper> preferenceHelperProvider;

  public PurchaseBrandViewModelFactory(Provider<ApiRepositoryImpl> serviceProvider,
      Provider<PreferenceHelper> preferenceHelperProvider) {
    this.serviceProvider = serviceProvider;
    this.preferenceHelperProvider = preferenceHelperProvider;
  }

  @Override
  public PurchaseBrandViewModel get() {
    // The repository goes in through the constructor, but the preference helper is set
    // afterwards. Code run from the view model's constructor therefore still sees
    // preferenceHelper as null.
    PurchaseBrandViewModel instance = new PurchaseBrandViewModel(serviceProvider.get());
    PurchaseBrandViewModelMembersInjector.injectPreferenceHelper(
        instance, preferenceHelperProvider.get());
    return instance;
  }

  /**
   * Only keeps the two providers. Neither provider is called until get() runs.
   */
  public static PurchaseBrandViewModelFactory create(
      Provider<ApiRepositoryImpl> serviceProvider,
      Provider<PreferenceHelper> preferenceHelperProvider) {
    return new PurchaseBrandViewModelFactory(serviceProvider, preferenceHelperProvider);
  }
}
