/*
 * Builds UserEstimatesViewModel instances for Dagger. It takes an ApiRepositoryImpl from one
 * provider for the constructor, and a PreferenceHelper from a second provider for a field that is
 * set afterwards. Each get() call makes a fresh view model and asks each provider once.
 */
package org.app.pipesdukan.ui.main.home.createEstimate;

import dagger.internal.Factory;
import javax.inject.Provider;
import org.app.pipesdukan.repository.ApiRepositoryImpl;
import org.app.pipesdukan.data.source.PreferenceHelper;

public final class UserEstimatesViewModelFactory implements Factory<UserEstimatesViewModel> {
    private final Provider<ApiRepositoryImpl> serviceProvider;

    private final Provider<PreferenceHelper> preferenceHelperProvider;

    public UserEstimatesViewModelFactory(Provider<ApiRepositoryImpl> serviceProvider,
                                         Provider<PreferenceHelper> preferenceHelperProvider) {
        this.serviceProvider = serviceProvider;
        this.preferenceHelperProvider = preferenceHelperProvider;
    }

    @Override
    public UserEstimatesViewModel get() {
        // Constructor injection runs first. The preferenceHelper field is only filled from its
        // provider in the next step, so any code that runs inside the constructor does not see
        // that value yet.
        UserEstimatesViewModel instance = new UserEstimatesViewModel(serviceProvider.get());
        UserEstimatesViewModelMembersInjector.injectPreferenceHelper(
                instance, preferenceHelperProvider.get());
        return instance;
    }

    /**
     * Static entry point that does the same as the constructor and keeps both providers unchanged.
     */
    public static UserEstimatesViewModelFactory create(
            Provider<ApiRepositoryImpl> serviceProvider,
            Provider<PreferenceHelper> preferenceHelperProvider) {
        return new UserEstimatesViewModelFactory(serviceProvider, preferenceHelperProvider);
    }
}
