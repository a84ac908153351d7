package org.app.pipesdukan.ui.main.growbiz.myPurchase;

import dagger.internal.Factory;
import javax.inject.Provider;
import org.app.pipesdukan.repository.ApiRepositoryImpl;
import org.app.pipesdukan.data.source.PreferenceHelper;

/**
 * Creates a fresh PurchaseProductViewModel on each get(). Its repository and store come from
 * separate providers.
 */
public final class PurchaseProductViewModelFactory implements Factory<PurchaseProductViewModel> {
  private final Provider<ApiRepositoryImpl> serviceProvider;

  private final Provider<PreferenceHelper> storeProvider;

  public PurchaseProductViewModelFactory(Provider<ApiRepositoryImpl> serviceProvider,
      Provider<PreferenceHelper> storeProvider) {
    this.serviceProvider = serviceProvider;
    this.storeProvider = storeProvider;
  }

  @Override
  public PurchaseProductViewModel get() {
    // The store is not available inside the constructor; it is set only after construction
    // returns.
    PurchaseProductViewModel instance = new PurchaseProductViewModel(serviceProvider.get());
    PurchaseProductViewModelMembersInjector.injectPreferenceHelper(instance, storeProvider.get());
    return instance;
  }

  /**
   * Stores the providers unchanged. Nothing is resolved until get() is called.
   */
  public static PurchaseProductViewModelFactory create(
      Provider<ApiRepositoryImpl> serviceProvider, Provider<PreferenceHelper> storeProvider) {
    return new PurchaseProductViewModelFactory(serviceProvider, storeProvider);
  }
}
