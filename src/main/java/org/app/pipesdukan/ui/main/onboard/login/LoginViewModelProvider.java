/*
 * Gives Dagger a factory for LoginViewModel. It stores a Provider of ApiRepositoryImpl, and each
 * get call builds a fresh view model around whatever repository that provider returns at that
 * moment.
 */
package org.app.pipesdukan.ui.main.onboard.login;

import dagger.internal.Factory;

import org.app.pipesdukan.repository.ApiRepositoryImpl;

public final class LoginViewModelProvider implements Factory<LoginViewModel> {
    private final javax.inject.Provider<ApiRepositoryImpl> repositoryProvider;

    public LoginViewModelProvider(javax.inject.Provider<ApiRepositoryImpl> provider) {
        this.repositoryProvider = provider;
    }

    public static LoginViewModelProvider create(javax.inject.Provider<ApiRepositoryImpl> provider) {
        return new LoginViewModelProvider(provider);
    }

    @Override
    public LoginViewModel get() {
        return new LoginViewModel(this.repositoryProvider.get());
    }
}
