/*
 * Creates RegisterMobileViewModel instances for Dagger. The Provider of ApiRepositoryImpl is
 * stored when the factory is built, directly or through create, and is asked for a repository each
 * time get runs.
 */
package org.app.pipesdukan.ui.main.onboard.register;

import dagger.internal.Factory;

import org.app.pipesdukan.repository.ApiRepositoryImpl;

public final class RegisterMobileViewModelProvider implements Factory<RegisterMobileViewModel> {
    private final javax.inject.Provider<ApiRepositoryImpl> repositoryProvider;

    public RegisterMobileViewModelProvider(javax.inject.Provider<ApiRepositoryImpl> provider) {
        this.repositoryProvider = provider;
    }

    public static RegisterMobileViewModelProvider create(javax.inject.Provider<ApiRepositoryImpl> provider) {
        return new RegisterMobileViewModelProvider(provider);
    }

    @Override
    public RegisterMobileViewModel get() {
        // A new view model is returned on every call, so the injection framework decides whether
        // instances are shared.
        return new RegisterMobileViewModel(this.repositoryProvider.get());
    }
}
