/*
 * Creates NetworkViewModel instances. Each get() call takes a repository from one provider for the
 * constructor and then sets the preference helper from the other provider onto the new object.
 */
package org.app.pipesdukan.ui.main.network;

import javax.inject.Provider;

import org.app.pipesdukan.repository.ApiRepositoryImpl;
import org.app.pipesdukan.data.source.PreferenceHelper;

public final class NetworkViewModelFactory implements dagger.internal.Factory<NetworkViewModel>
{
    /**
     * Its get() runs again on each get() call of this factory, not once at construction.
     */
    private final Provider<ApiRepositoryImpl> apiProvider;

    private final Provider<PreferenceHelper> preferenceHelperProvider;


    public NetworkViewModelFactory(Provider<ApiRepositoryImpl> apiProvider, Provider<PreferenceHelper> preferenceHelperProvider)
    {
        this.apiProvider = apiProvider;
        this.preferenceHelperProvider = preferenceHelperProvider;
    }

    public static NetworkViewModelFactory create(Provider<ApiRepositoryImpl> apiProvider, Provider<PreferenceHelper> preferenceHelperProvider)
    {
        return new NetworkViewModelFactory(apiProvider, preferenceHelperProvider);
    }

    @Override
    public NetworkViewModel get()
    {
        NetworkViewModel inst = new NetworkViewModel(apiProvider.get());
        // This step runs after construction, so the helper field is still unset while the
        // NetworkViewModel constructor runs.
        NetworkViewModelInjector.injectPreferenceHelper(inst, preferenceHelperProvider.get());
        return inst;
    }

}
