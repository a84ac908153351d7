package org.app.pipesdukan.ui.main.profile.userProfile;

import e.d.d_2;

import i.a.a_2;

import org.app.pipesdukan.data.source.PreferenceHelper;
import org.app.pipesdukan.repository.ApiRepositoryImpl;

/**
 * Builds a ProfileViewModel. The API repository is passed to the constructor, and the
 * PreferenceHelper is set afterwards.
 */
public final class ProfileViewModel_Factory implements d_2<ProfileViewModel> {

    private final a_2<ApiRepositoryImpl> apiServiceProvider;

    private final a_2<PreferenceHelper> repositoryProvider;

    public ProfileViewModel_Factory(
            a_2<ApiRepositoryImpl> apiServiceProvider,
            a_2<PreferenceHelper> repositoryProvider) {
        this.apiServiceProvider = apiServiceProvider;
        this.repositoryProvider = repositoryProvider;
    }

    public static ProfileViewModel_Factory create(
            a_2<ApiRepositoryImpl> apiServiceProvider,
            a_2<PreferenceHelper> repositoryProvider) {
        return new ProfileViewModel_Factory(apiServiceProvider, repositoryProvider);
    }

    /**
     * Each call queries both providers again and returns a new instance; nothing is cached here.
     */
    @Override
    public ProfileViewModel get() {
        ProfileViewModel instance = new ProfileViewModel(apiServiceProvider.get());
        // Field injection runs after construction, so the constructor cannot rely on
        // preferenceHelper.
        ProfileViewModel_MembersInjector.injectRepository(
                instance, repositoryProvider.get());
        return instance;
    }
}
