/*
 * Sets the preferenceHelper field of an existing ProductSearchResultViewModel after construction.
 */
package org.app.pipesdukan.ui.main.product.productResultByFilter;

import org.app.pipesdukan.data.source.PreferenceHelper;

public final class ProductSearchResultViewModelInjector {
    public static void injectPreferenceHelper(ProductSearchResultViewModel productSearchResultViewModel, PreferenceHelper preferenceHelper) {
        productSearchResultViewModel.preferenceHelper = preferenceHelper;
    }
}
