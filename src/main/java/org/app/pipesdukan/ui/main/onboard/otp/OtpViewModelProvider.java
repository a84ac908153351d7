package org.app.pipesdukan.ui.main.onboard.otp;

import org.app.pipesdukan.repository.ApiRepositoryImpl;

/**
 * Builds an OtpViewModel from a repository provider.
 */
public final class OtpViewModelProvider implements e.d.d_2<OtpViewModel> {
    private final i.a.a_2<ApiRepositoryImpl> repositoryProvider;

    public OtpViewModelProvider(i.a.a_2<ApiRepositoryImpl> provider) {
        this.repositoryProvider = provider;
    }

    public static OtpViewModelProvider create(i.a.a_2<ApiRepositoryImpl> provider) {
        return new OtpViewModelProvider(provider);
    }

    @Override
    public OtpViewModel get() {
        // Returns a new view model on every call and reads the repository provider only now.
        return new OtpViewModel(this.repositoryProvider.get());
    }
}
