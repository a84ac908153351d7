/*
 * Static helpers that assign a ViewModel factory and a preference helper directly into a
 * MySalesSalesProductFragment's fields. Each call is independent and replaces whatever that field
 * held before.
 */
package org.app.pipesdukan.ui.main.growbiz.mySales;

import org.app.pipesdukan.data.source.PreferenceHelper;

public final class MySalesSalesProductFragmentMembersInjector {
    public static void injectViewModelFactory(MySalesSalesProductFragment fragment, androidx.lifecycle.ViewModelProvider.Factory viewModelFactory) {
        fragment.viewModelFactory = viewModelFactory;
    }

    public static void injectPreferenceHelper(MySalesSalesProductFragment fragment, PreferenceHelper preferenceHelper) {
        fragment.preferenceHelper = preferenceHelper;
    }
}
