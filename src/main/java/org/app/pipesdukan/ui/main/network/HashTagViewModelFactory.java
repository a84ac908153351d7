/*
 * Builds HashTagViewModel instances from two providers. Each get() call asks one provider for a
 * repository, passes it to the constructor, and then sets the preference helper on the finished
 * object.
 */
package org.app.pipesdukan.ui.main.network;

import javax.inject.Provider;

import org.app.pipesdukan.repository.ApiRepositoryImpl;
import org.app.pipesdukan.data.source.PreferenceHelper;

public final class HashTagViewModelFactory implements dagger.internal.Factory<HashTagViewModel>
{
    /**
     * The factory queries this provider on every get() call, not once when the factory is built.
     */
    private final Provider<ApiRepositoryImpl> apiProvider;

    private final Provider<PreferenceHelper> preferenceHelperProvider;


    public HashTagViewModelFactory(Provider<ApiRepositoryImpl> apiProvider, Provider<PreferenceHelper> preferenceHelperProvider)
    {
        this.apiProvider = apiProvider;
        this.preferenceHelperProvider = preferenceHelperProvider;
    }

    public static HashTagViewModelFactory create(Provider<ApiRepositoryImpl> apiProvider, Provider<PreferenceHelper> preferenceHelperProvider)
    {
        return new HashTagViewModelFactory(apiProvider, preferenceHelperProvider);
    }

    @Override
    public HashTagViewModel get()
    {
        HashTagViewModel inst = new HashTagViewModel(apiProvider.get());
        // The helper is set only after the constructor returns, so the constructor itself cannot
        // see it.
        HashTagViewModelInjector.injectPreferenceHelper(inst, preferenceHelperProvider.get());
        return inst;
    }

}
