/*
 * Supplies Dagger with BusinessTypeViewModel instances. It keeps a Provider of ApiRepositoryImpl,
 * which it receives through the constructor or create. Every get call pulls a repository from that
 * provider and wraps it in a brand-new view model.
 */
package org.app.pipesdukan.ui.main.onboard.businessType;

import org.app.pipesdukan.repository.ApiRepositoryImpl;

public final class BusinessTypeViewModelProvider implements dagger.internal.Factory<BusinessTypeViewModel> {
    private final javax.inject.Provider<ApiRepositoryImpl> repositoryProvider;

    public BusinessTypeViewModelProvider(javax.inject.Provider<ApiRepositoryImpl> provider) {
        this.repositoryProvider = provider;
    }

    public static BusinessTypeViewModelProvider create(javax.inject.Provider<ApiRepositoryImpl> provider) {
        return new BusinessTypeViewModelProvider(provider);
    }

    @Override
    public BusinessTypeViewModel get() {
        // Nothing is cached here, so two get calls return two separate view models; whether they
        // share one repository depends on the supplied provider.
        return new BusinessTypeViewModel(this.repositoryProvider.get());
    }
}
