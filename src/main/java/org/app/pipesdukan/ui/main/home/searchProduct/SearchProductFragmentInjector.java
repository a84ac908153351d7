/*
 * Assigns the view-model factory directly to a SearchProductFragment's field, so the fragment can
 * build its view models with it.
 */
package org.app.pipesdukan.ui.main.home.searchProduct;

import androidx.lifecycle.ViewModelProvider;

public final class SearchProductFragmentInjector {
    public static void injectViewModelFactory(SearchProductFragment fragment, ViewModelProvider.Factory viewModelFactory) {
        fragment.viewModelFactory = viewModelFactory;
    }
}
