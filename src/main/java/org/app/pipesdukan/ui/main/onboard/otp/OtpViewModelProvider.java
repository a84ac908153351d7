/*
 * Produces OtpViewModel objects for Dagger. The ApiRepositoryImpl provider given at construction
 * is queried on every get call, and its result is passed into a new view model.
 */
package org.app.pipesdukan.ui.main.onboard.otp;

import org.app.pipesdukan.repository.ApiRepositoryImpl;

public final class OtpViewModelProvider implements dagger.internal.Factory<OtpViewModel> {
    private final javax.inject.Provider<ApiRepositoryImpl> repositoryProvider;

    public OtpViewModelProvider(javax.inject.Provider<ApiRepositoryImpl> provider) {
        this.repositoryProvider = provider;
    }

    public static OtpViewModelProvider create(javax.inject.Provider<ApiRepositoryImpl> provider) {
        return new OtpViewModelProvider(provider);
    }

    @Override
    public OtpViewModel get() {
        return new OtpViewModel(this.repositoryProvider.get());
    }
}
