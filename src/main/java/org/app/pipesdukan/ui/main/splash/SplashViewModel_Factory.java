/*
 * Creates SplashViewModel instances from a repository provider. create() and the constructor only
 * keep the provider. Each get() call resolves it and returns a new view model, with no field
 * injection afterwards.
 */
package org.app.pipesdukan.ui.main.splash;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.app.pipesdukan.repository.ApiRepositoryImpl;

public final class SplashViewModel_Factory implements Factory<SplashViewModel> {

    private final Provider<ApiRepositoryImpl> apiServiceProvider;

    public SplashViewModel_Factory(Provider<ApiRepositoryImpl> apiServiceProvider) {
        this.apiServiceProvider = apiServiceProvider;
    }

    public static SplashViewModel_Factory create(
            Provider<ApiRepositoryImpl> apiServiceProvider) {
        return new SplashViewModel_Factory(apiServiceProvider);
    }

    @Override
    public SplashViewModel get() {
        return new SplashViewModel(apiServiceProvider.get());
    }
}
