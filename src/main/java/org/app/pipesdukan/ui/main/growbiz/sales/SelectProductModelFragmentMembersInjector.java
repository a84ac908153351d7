package org.app.pipesdukan.ui.main.growbiz.sales;

import androidx.lifecycle.ViewModelProvider;
import org.app.pipesdukan.data.source.PreferenceHelper;

public final class SelectProductModelFragmentMembersInjector {
    /**
     * Each static method assigns one field of the fragment directly, so those fields must stay
     * visible to this package.
     */
    public static void injectViewModelFactory(SelectProductModelFragment selectProductModelFragment, ViewModelProvider.Factory viewModelFactory) {
        selectProductModelFragment.viewModelFactory = viewModelFactory;
    }

    public static void injectPreferenceHelper(SelectProductModelFragment selectProductModelFragment, PreferenceHelper preferenceHelper) {
        selectProductModelFragment.preferenceHelper = preferenceHelper;
    }
}
