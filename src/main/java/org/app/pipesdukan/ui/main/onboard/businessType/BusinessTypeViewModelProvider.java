package org.app.pipesdukan.ui.main.onboard.businessType;

import org.app.pipesdukan.repository.ApiRepositoryImpl;

/**
 * Builds a BusinessTypeViewModel from a repository provider.
 */
public final class BusinessTypeViewModelProvider implements e.d.d_2<BusinessTypeViewModel> {
    private final i.a.a_2<ApiRepositoryImpl> repositoryProvider;

    public BusinessTypeViewModelProvider(i.a.a_2<ApiRepositoryImpl> provider) {
        this.repositoryProvider = provider;
    }

    public static BusinessTypeViewModelProvider create(i.a.a_2<ApiRepositoryImpl> provider) {
        return new BusinessTypeViewModelProvider(provider);
    }

    @Override
    public BusinessTypeViewModel get() {
        // Each call builds a new view model and reads the repository provider now, not at
        // construction time.
        return new BusinessTypeViewModel(this.repositoryProvider.get());
    }
}
