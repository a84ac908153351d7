/*
 * Produces a new HomeViewModel on every get call. The constructor receives an ApiRepositoryImpl
 * from the first provider. A PreferenceHelper from the second provider is then set through
 * HomeViewModelMembersInjector. That field is therefore still unset while the HomeViewModel
 * constructor runs.
 */
package org.app.pipesdukan.ui.main.home;

import dagger.internal.Factory;
import javax.inject.Provider;
import org.app.pipesdukan.repository.ApiRepositoryImpl;
import org.app.pipesdukan.data.source.PreferenceHelper;

public final class HomeViewModelFactory implements Factory<HomeViewModel> {
  private final Provider<ApiRepositoryImpl> apiServiceProvider;

  private final Provider<PreferenceHelper> preferenceHelperProvider;

  public HomeViewModelFactory(Provider<ApiRepositoryImpl> apiServiceProvider,
      Provider<PreferenceHelper> preferenceHelperProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.preferenceHelperProvider = preferenceHelperProvider;
  }

  /**
   * Only wraps the two providers; nothing is created until get is called.
   */
  public static HomeViewModelFactory create(Provider<ApiRepositoryImpl> apiServiceProvider,
      Provider<PreferenceHelper> preferenceHelperProvider) {
    return new HomeViewModelFactory(apiServiceProvider, preferenceHelperProvider);
  }

  @Override
  public HomeViewModel get() {
    HomeViewModel instance = new HomeViewModel(apiServiceProvider.get());
    HomeViewModelMembersInjector.injectPreferenceHelper(instance, preferenceHelperProvider.get());
    return instance;
  }
}
