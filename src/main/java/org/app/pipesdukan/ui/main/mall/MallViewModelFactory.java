/*
 * Dagger factory for MallViewModel. get() takes a repository from its provider to pass to the
 * constructor, then takes a PreferenceHelper and sets it on the new instance through
 * MallViewModelInjector. The helper is therefore assigned only after the constructor has run, and
 * constructor code cannot use it.
 */
package org.app.pipesdukan.ui.main.mall;

import dagger.internal.Factory;
import javax.inject.Provider;
import org.app.pipesdukan.data.source.PreferenceHelper;
import org.app.pipesdukan.repository.ApiRepositoryImpl;

public final class MallViewModelFactory implements Factory<MallViewModel> {
    private final Provider<ApiRepositoryImpl> repositoryProvider;
    private final Provider<PreferenceHelper> preferenceHelperProvider;

    public MallViewModelFactory(Provider<ApiRepositoryImpl> repositoryProvider, Provider<PreferenceHelper> preferenceHelperProvider) {
        this.repositoryProvider = repositoryProvider;
        this.preferenceHelperProvider = preferenceHelperProvider;
    }

    /**
     * Static entry point that does the same as calling the constructor with both providers.
     */
    public static MallViewModelFactory create(Provider<ApiRepositoryImpl> repositoryProvider, Provider<PreferenceHelper> preferenceHelperProvider) {
        return new MallViewModelFactory(repositoryProvider, preferenceHelperProvider);
    }

    @Override
    public MallViewModel get() {
        // Each get() builds a new view model and asks both providers again; whether the repository
        // and helper are shared depends on those providers.
        MallViewModel mallViewModel =  new MallViewModel(repositoryProvider.get());
        MallViewModelInjector.injectPreferenceHelper(mallViewModel, preferenceHelperProvider.get());
        return mallViewModel;
    }
}
