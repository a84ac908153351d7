package org.app.pipesdukan.ui.main.splash;

import e.d.d_2;

import i.a.a_2;

import org.app.pipesdukan.repository.ApiRepositoryImpl;

/**
 * Builds SplashViewModel from the API repository alone. No fields are injected after construction.
 */
public final class SplashViewModel_Factory implements d_2<SplashViewModel> {

    private final a_2<ApiRepositoryImpl> apiServiceProvider;

    public SplashViewModel_Factory(a_2<ApiRepositoryImpl> apiServiceProvider) {
        this.apiServiceProvider = apiServiceProvider;
    }

    public static SplashViewModel_Factory create(
            a_2<ApiRepositoryImpl> apiServiceProvider) {
        return new SplashViewModel_Factory(apiServiceProvider);
    }

    /**
     * Returns a new view model on every call and queries the provider each time.
     */
    @Override
    public SplashViewModel get() {
        return new SplashViewModel(apiServiceProvider.get());
    }
}
