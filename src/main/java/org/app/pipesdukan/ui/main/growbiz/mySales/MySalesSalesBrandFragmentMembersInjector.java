/*
 * Static helpers that assign a preference helper and a ViewModel factory onto a
 * MySalesSalesBrandFragment; the helper lands in the fragment's appPreferences field.
 */
package org.app.pipesdukan.ui.main.growbiz.mySales;

import org.app.pipesdukan.data.source.PreferenceHelper;

public final class MySalesSalesBrandFragmentMembersInjector {
    public static void injectPreferenceHelper(MySalesSalesBrandFragment fragment, PreferenceHelper preferenceHelper) {
        fragment.appPreferences = preferenceHelper;
    }

    public static void injectViewModelFactory(MySalesSalesBrandFragment fragment, androidx.lifecycle.ViewModelProvider.Factory viewModelFactory) {
        fragment.viewModelFactory = viewModelFactory;
    }
}
