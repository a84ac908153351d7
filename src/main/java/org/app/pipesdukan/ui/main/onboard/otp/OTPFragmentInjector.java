package org.app.pipesdukan.ui.main.onboard.otp;

import androidx.lifecycle.x;

import org.app.pipesdukan.data.source.PreferenceHelper;

/**
 * These setters write straight into the fragment's fields, so those fields cannot be private.
 */
public final class OTPFragmentInjector implements e.b_2<OTPFragment> {
    public static void injectViewModelFactory(OTPFragment oTPFragment, x.b_2 viewModelFactory) {
        oTPFragment.viewModelFactory = viewModelFactory;
    }

    public static void injectAppPreferences(OTPFragment oTPFragment, PreferenceHelper preferenceHelper) {
        oTPFragment.preferenceHelper = preferenceHelper;
    }
}
