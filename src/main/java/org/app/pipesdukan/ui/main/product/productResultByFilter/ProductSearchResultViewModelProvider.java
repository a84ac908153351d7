/*
 * Builds ProductSearchResultViewModel objects for Dagger in two steps. The repository is passed to
 * the constructor, and then the PreferenceHelper is assigned to a field through
 * ProductSearchResultViewModelInjector. Each get call draws fresh values from both providers.
 */
package org.app.pipesdukan.ui.main.product.productResultByFilter;

import org.app.pipesdukan.repository.ApiRepositoryImpl;
import org.app.pipesdukan.data.source.PreferenceHelper;

public final class ProductSearchResultViewModelProvider implements dagger.internal.Factory<ProductSearchResultViewModel> {
    private final javax.inject.Provider<PreferenceHelper> preferenceHelperProvider;
    private final javax.inject.Provider<ApiRepositoryImpl> repositoryProvider;

    /**
     * The parameters come in the order repository, then preferences, which is the reverse of the
     * field declarations; callers of this constructor and of create must follow that order.
     */
    public ProductSearchResultViewModelProvider(javax.inject.Provider<ApiRepositoryImpl> repositoryProvider, javax.inject.Provider<PreferenceHelper> preferenceHelperProvider) {
        this.repositoryProvider = repositoryProvider;
        this.preferenceHelperProvider = preferenceHelperProvider;
    }

    public static ProductSearchResultViewModelProvider create(javax.inject.Provider<ApiRepositoryImpl> repositoryProvider, javax.inject.Provider<PreferenceHelper> preferenceHelperProvider) {
        return new ProductSearchResultViewModelProvider(repositoryProvider, preferenceHelperProvider);
    }

    @Override
    public ProductSearchResultViewModel get() {
        // The preference helper is injected only after the constructor returns, so code running
        // inside the ProductSearchResultViewModel constructor would still see preferenceHelper
        // unset.
        ProductSearchResultViewModel productSearchResultViewModel = new ProductSearchResultViewModel(this.repositoryProvider.get());
        ProductSearchResultViewModelInjector.injectPreferenceHelper(productSearchResultViewModel, this.preferenceHelperProvider.get());
        return productSearchResultViewModel;
    }
}
