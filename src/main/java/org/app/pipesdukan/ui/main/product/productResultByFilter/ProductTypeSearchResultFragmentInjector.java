/*
 * Assigns a ProductTypeSearchResultFragment's view model factory and PreferenceHelper fields
 * through two independent static setters. Each setter writes one field and returns nothing.
 */
package org.app.pipesdukan.ui.main.product.productResultByFilter;

import androidx.lifecycle.ViewModelProvider;

import org.app.pipesdukan.data.source.PreferenceHelper;

public final class ProductTypeSearchResultFragmentInjector {
    public static void injectViewModelFactory(ProductTypeSearchResultFragment productTypeSearchResultFragment, ViewModelProvider.Factory viewModelFactory) {
        productTypeSearchResultFragment.viewModelFactory = viewModelFactory;
    }

    public static void injectPreferenceHelper(ProductTypeSearchResultFragment productTypeSearchResultFragment, PreferenceHelper preferenceHelper) {
        productTypeSearchResultFragment.preferenceHelper = preferenceHelper;
    }
}
