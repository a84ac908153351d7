/*
 * Builds ProfileViewModel instances from two providers. create() and the constructor only store
 * the providers. get() passes the repository to the ProfileViewModel constructor and then sets the
 * preference helper field through ProfileViewModel_MembersInjector.
 */
package org.app.pipesdukan.ui.main.profile.userProfile;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.app.pipesdukan.data.source.PreferenceHelper;
import org.app.pipesdukan.repository.ApiRepositoryImpl;

public final class ProfileViewModel_Factory implements Factory<ProfileViewModel> {

    private final Provider<ApiRepositoryImpl> apiServiceProvider;

    private final Provider<PreferenceHelper> preferenceHelperProvider;

    public ProfileViewModel_Factory(
            Provider<ApiRepositoryImpl> apiServiceProvider,
            Provider<PreferenceHelper> preferenceHelperProvider) {
        this.apiServiceProvider = apiServiceProvider;
        this.preferenceHelperProvider = preferenceHelperProvider;
    }

    public static ProfileViewModel_Factory create(
            Provider<ApiRepositoryImpl> apiServiceProvider,
            Provider<PreferenceHelper> preferenceHelperProvider) {
        return new ProfileViewModel_Factory(apiServiceProvider, preferenceHelperProvider);
    }

    @Override
    public ProfileViewModel get() {
        // Each get() call resolves both providers again and returns a new view model. The helper
        // is assigned only after the constructor returns, so the field is still unset while the
        // constructor runs.
        ProfileViewModel instance = new ProfileViewModel(apiServiceProvider.get());
        ProfileViewModel_MembersInjector.injectPreferenceHelper(
                instance, preferenceHelperProvider.get());
        return instance;
    }
}
