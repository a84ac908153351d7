/*
 * Fills an OTPFragment's viewModelFactory and preferenceHelper fields from outside, through one
 * static setter for each field. Nothing here enforces which setter runs first.
 */
package org.app.pipesdukan.ui.main.onboard.otp;

import androidx.lifecycle.ViewModelProvider;

import org.app.pipesdukan.data.source.PreferenceHelper;

public final class OTPFragmentInjector {
    public static void injectViewModelFactory(OTPFragment oTPFragment, ViewModelProvider.Factory viewModelFactory) {
        oTPFragment.viewModelFactory = viewModelFactory;
    }

    public static void injectPreferenceHelper(OTPFragment oTPFragment, PreferenceHelper preferenceHelper) {
        oTPFragment.preferenceHelper = preferenceHelper;
    }
}
