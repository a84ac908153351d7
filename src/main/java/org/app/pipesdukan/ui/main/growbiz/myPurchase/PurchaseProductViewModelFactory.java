package org.app.pipesdukan.ui.main.growbiz.myPurchase;

import dagger.internal.Factory;
import javax.inject.Provider;
import org.app.pipesdukan.repository.ApiRepositoryImpl;
import org.app.pipesdukan.data.source.PreferenceHelper;

/**
 * Creates a fresh PurchaseProductViewModel on each get(). Its repository and preference helper
 * come from separate providers.
 */
public final class PurchaseProductViewModelFactory implements Factory<PurchaseProductViewModel> {
  private final Provider<ApiRepositoryImpl> serviceProvider;

  private final Provider<PreferenceHelper> preferenceHelperProvider;

  public PurchaseProductViewModelFactory(Provider<ApiRepositoryImpl> serviceProvider,
      Provider<PreferenceHelper> preferenceHelperProvider) {
    this.serviceProvider = serviceProvider;
    this.preferenceHelperProvider = preferenceHelperProvider;
  }

  @Override
  public PurchaseProductViewModel get() {
    // The preference helper is not available inside the constructor; it is set only after
    // construction returns.
    PurchaseProductViewModel instance = new PurchaseProductViewModel(serviceProvider.get());
    PurchaseProductViewModelMembersInjector.injectPreferenceHelper(
        instance, preferenceHelperProvider.get());
    return instance;
  }

  /**
   * Stores the providers unchanged. Nothing is resolved until get() is called.
   */
  public static PurchaseProductViewModelFactory create(
      Provider<ApiRepositoryImpl> serviceProvider,
      Provider<PreferenceHelper> preferenceHelperProvider) {
    return new PurchaseProductViewModelFactory(serviceProvider, preferenceHelperProvider);
  }
}
