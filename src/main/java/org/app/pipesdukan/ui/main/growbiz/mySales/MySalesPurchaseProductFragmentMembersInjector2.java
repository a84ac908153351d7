/*
 * Static helpers that write a preference helper and a ViewModel factory straight into a
 * MySalesPurchaseProductFragment's fields. The two calls set different fields, so their order does
 * not matter.
 */
package org.app.pipesdukan.ui.main.growbiz.mySales;

import org.app.pipesdukan.data.source.PreferenceHelper;

public final class MySalesPurchaseProductFragmentMembersInjector2 {
    public static void injectPreferenceHelper(MySalesPurchaseProductFragment fragment, PreferenceHelper preferenceHelper) {
        fragment.preferenceHelper = preferenceHelper;
    }

    public static void injectViewModelFactory(MySalesPurchaseProductFragment fragment, androidx.lifecycle.ViewModelProvider.Factory viewModelFactory) {
        fragment.viewModelFactory = viewModelFactory;
    }
}
