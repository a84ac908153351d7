/*
 * Builds MySalesViewModel instances for dagger from two javax.inject providers. Each get() asks
 * the first provider for an ApiRepositoryImpl and passes it to the constructor. It then asks the
 * second provider for a PreferenceHelper and sets it through MySalesViewModelMembersInjector.
 */
package org.app.pipesdukan.ui.main.growbiz.mySales;

import org.app.pipesdukan.repository.ApiRepositoryImpl;
import org.app.pipesdukan.data.source.PreferenceHelper;

public final class MySalesViewModelProvider implements dagger.internal.Factory<MySalesViewModel> {
  private final javax.inject.Provider<ApiRepositoryImpl> serviceProvider;

  private final javax.inject.Provider<PreferenceHelper> preferenceHelperProvider;

  public MySalesViewModelProvider(javax.inject.Provider<ApiRepositoryImpl> serviceProvider,
      javax.inject.Provider<PreferenceHelper> preferenceHelperProvider) {
    this.serviceProvider = serviceProvider;
    this.preferenceHelperProvider = preferenceHelperProvider;
  }

  public static MySalesViewModelProvider create(javax.inject.Provider<ApiRepositoryImpl> serviceProvider,
      javax.inject.Provider<PreferenceHelper> preferenceHelperProvider) {
    return new MySalesViewModelProvider(serviceProvider, preferenceHelperProvider);
  }

  @Override
  public MySalesViewModel get() {
    // A new view model is made on every call, and nothing is cached here. The preference helper is
    // set only after the constructor returns, so code the constructor runs sees that field before
    // this step sets it.
    MySalesViewModel instance = new MySalesViewModel(serviceProvider.get());
    MySalesViewModelMembersInjector.injectPreferenceHelper(instance, preferenceHelperProvider.get());
    return instance;
  }
}
