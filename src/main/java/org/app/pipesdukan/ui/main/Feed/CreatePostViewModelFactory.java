/*
 * Dagger factory for CreatePostViewModel. Each get() asks both providers for a value and builds a
 * new view model, with no caching here.
 */
package org.app.pipesdukan.ui.main.Feed;

import org.app.pipesdukan.data.source.PreferenceHelper;
import org.app.pipesdukan.repository.ApiRepositoryImpl;

public final class CreatePostViewModelFactory implements dagger.internal.Factory<CreatePostViewModel> {
  private final javax.inject.Provider<ApiRepositoryImpl> apiServiceProvider;

  private final javax.inject.Provider<PreferenceHelper> preferenceHelperProvider;

  public CreatePostViewModelFactory(javax.inject.Provider<ApiRepositoryImpl> apiServiceProvider,
      javax.inject.Provider<PreferenceHelper> preferenceHelperProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.preferenceHelperProvider = preferenceHelperProvider;
  }

  @Override
  public CreatePostViewModel get() {
    // The repository is passed through the constructor, while the PreferenceHelper is set on the
    // field afterwards, so the constructor cannot use it yet.
    CreatePostViewModel instance = new CreatePostViewModel(apiServiceProvider.get());
    CreatePostViewModelMembersInjector.injectPreferenceHelper(instance, preferenceHelperProvider.get());
    return instance;
  }

  /**
   * Static creation path that gives the same result as calling the constructor.
   */
  public static CreatePostViewModelFactory create(javax.inject.Provider<ApiRepositoryImpl> apiServiceProvider,
      javax.inject.Provider<PreferenceHelper> preferenceHelperProvider) {
    return new CreatePostViewModelFactory(apiServiceProvider, preferenceHelperProvider);
  }
}
