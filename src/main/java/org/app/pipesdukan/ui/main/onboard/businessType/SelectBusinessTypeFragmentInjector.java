/*
 * Writes dependencies straight into a SelectBusinessTypeFragment's fields. One static method sets
 * the view model factory and the other sets the PreferenceHelper, and neither does anything else.
 */
package org.app.pipesdukan.ui.main.onboard.businessType;

import androidx.lifecycle.ViewModelProvider;

import org.app.pipesdukan.data.source.PreferenceHelper;

public final class SelectBusinessTypeFragmentInjector {
    public static void injectViewModelFactory(SelectBusinessTypeFragment selectBusinessTypeFragment, ViewModelProvider.Factory viewModelFactory) {
        selectBusinessTypeFragment.viewModelFactory = viewModelFactory;
    }

    public static void injectPreferenceHelper(SelectBusinessTypeFragment selectBusinessTypeFragment, PreferenceHelper preferenceHelper) {
        selectBusinessTypeFragment.preferenceHelper = preferenceHelper;
    }
}
