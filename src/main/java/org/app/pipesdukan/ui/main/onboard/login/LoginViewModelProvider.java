package org.app.pipesdukan.ui.main.onboard.login;

import e.d.d_2;

import org.app.pipesdukan.repository.ApiRepositoryImpl;

/**
 * Builds a LoginViewModel from a repository provider.
 */
public final class LoginViewModelProvider implements d_2<LoginViewModel> {
    private final i.a.a_2<ApiRepositoryImpl> repositoryProvider;

    public LoginViewModelProvider(i.a.a_2<ApiRepositoryImpl> provider) {
        this.repositoryProvider = provider;
    }

    public static LoginViewModelProvider create(i.a.a_2<ApiRepositoryImpl> provider) {
        return new LoginViewModelProvider(provider);
    }

    @Override
    public LoginViewModel get() {
        // Returns a new view model on every call and reads the repository provider only now.
        return new LoginViewModel(this.repositoryProvider.get());
    }
}
