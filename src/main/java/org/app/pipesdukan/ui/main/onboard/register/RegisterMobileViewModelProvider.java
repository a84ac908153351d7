package org.app.pipesdukan.ui.main.onboard.register;

import e.d.d_2;

import org.app.pipesdukan.repository.ApiRepositoryImpl;

/**
 * Builds a RegisterMobileViewModel from a repository provider.
 */
public final class RegisterMobileViewModelProvider implements d_2<RegisterMobileViewModel> {
    private final i.a.a_2<ApiRepositoryImpl> repositoryProvider;

    public RegisterMobileViewModelProvider(i.a.a_2<ApiRepositoryImpl> provider) {
        this.repositoryProvider = provider;
    }

    public static RegisterMobileViewModelProvider create(i.a.a_2<ApiRepositoryImpl> provider) {
        return new RegisterMobileViewModelProvider(provider);
    }

    @Override
    public RegisterMobileViewModel get() {
        // Returns a new view model on every call, and the repository provider is read at this
        // point rather than at construction.
        return new RegisterMobileViewModel(this.repositoryProvider.get());
    }
}
