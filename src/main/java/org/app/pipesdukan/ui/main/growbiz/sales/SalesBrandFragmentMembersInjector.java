package org.app.pipesdukan.ui.main.growbiz.sales;

import androidx.lifecycle.ViewModelProvider;
import org.app.pipesdukan.data.source.PreferenceHelper;

public final class SalesBrandFragmentMembersInjector {
    /**
     * Each method writes one field of the fragment, which must stay visible to
     * this package.
     */
    public static void injectPreferenceHelper(SalesBrandFragment salesBrandFragment, PreferenceHelper preferenceHelper) {
        salesBrandFragment.preferenceHelper = preferenceHelper;
    }

    public static void injectViewModelFactory(SalesBrandFragment salesBrandFragment, ViewModelProvider.Factory viewModelFactory) {
        salesBrandFragment.viewModelFactory = viewModelFactory;
    }
}
