package org.app.pipesdukan.ui.main.growbiz.sales;

import androidx.lifecycle.ViewModelProvider;
import org.app.pipesdukan.data.source.PreferenceHelper;

/**
 * Typed on SellOutFragment rather than on a class matching its own name. Each method sets one
 * fragment field directly.
 */
public final class SalesFragmentMembersInjector {
    public static void injectViewModelFactory(SellOutFragment sellOutFragment, ViewModelProvider.Factory viewModelFactory) {
        sellOutFragment.viewModelFactory = viewModelFactory;
    }

    public static void injectPreferenceHelper(SellOutFragment sellOutFragment, PreferenceHelper preferenceHelper) {
        sellOutFragment.preferenceHelper = preferenceHelper;
    }
}
