package org.app.pipesdukan.ui.main.home.createEstimate;

import dagger.internal.Factory;
import javax.inject.Provider;
import org.app.pipesdukan.repository.ApiRepositoryImpl;
import org.app.pipesdukan.data.source.PreferenceHelper;

/**
 * Returns a new CreateEstimateViewModel on each get(). The API repository is passed in the
 * constructor and the preference helper is set as a field.
 */
public final class CreateEstimateViewModelFactory implements Factory<CreateEstimateViewModel> {
  private final Provider<ApiRepositoryImpl> apiServiceProvider;

  private final Provider<PreferenceHelper> repositoryProvider;

  public CreateEstimateViewModelFactory(Provider<ApiRepositoryImpl> apiServiceProvider,
      Provider<PreferenceHelper> repositoryProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.repositoryProvider = repositoryProvider;
  }

  public static CreateEstimateViewModelFactory create(
      Provider<ApiRepositoryImpl> apiServiceProvider,
      Provider<PreferenceHelper> repositoryProvider) {
    return new CreateEstimateViewModelFactory(apiServiceProvider, repositoryProvider);
  }

  @Override
  public CreateEstimateViewModel get() {
    // The field is assigned after construction, so the constructor runs before this factory sets
    // preferenceHelper.
    CreateEstimateViewModel instance = new CreateEstimateViewModel(apiServiceProvider.get());
    CreateEstimateViewModelMembersInjector.injectPreferenceHelper(
        instance, repositoryProvider.get());
    return instance;
  }
}
