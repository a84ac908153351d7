package org.app.pipesdukan.ui.main.product.productResultByFilter;

import org.app.pipesdukan.repository.ApiRepositoryImpl;
import org.app.pipesdukan.data.source.PreferenceHelper;

public final class ProductSearchResultViewModelProvider implements dagger.internal.Factory<ProductSearchResultViewModel> {
    private final javax.inject.Provider<PreferenceHelper> appPreferencesProvider;
    private final javax.inject.Provider<ApiRepositoryImpl> repositoryProvider;

    /**
     * The argument order is repository then preferences, the reverse of the field declarations.
     * create() keeps this same order.
     */
    public ProductSearchResultViewModelProvider(javax.inject.Provider<ApiRepositoryImpl> provider, javax.inject.Provider<PreferenceHelper> provider2) {
        this.repositoryProvider = provider;
        this.appPreferencesProvider = provider2;
    }

    public static ProductSearchResultViewModelProvider create(javax.inject.Provider<ApiRepositoryImpl> provider, javax.inject.Provider<PreferenceHelper> provider2) {
        return new ProductSearchResultViewModelProvider(provider, provider2);
    }

    @Override
    public ProductSearchResultViewModel get() {
        // Preferences are set only after construction, so the view model's constructor runs before
        // preferenceHelper is injected.
        ProductSearchResultViewModel productSearchResultViewModel = new ProductSearchResultViewModel(this.repositoryProvider.get());
        ProductSearchResultViewModelInjector.injectPreferenceHelper(productSearchResultViewModel, this.appPreferencesProvider.get());
        return productSearchResultViewModel;
    }
}
