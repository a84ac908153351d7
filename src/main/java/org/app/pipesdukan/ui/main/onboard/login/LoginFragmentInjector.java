/*
 * Assigns a LoginFragment's view model factory and PreferenceHelper fields through two static
 * setters. Neither setter checks its argument, so the fragment holds exactly what was passed, null
 * included.
 */
package org.app.pipesdukan.ui.main.onboard.login;

import androidx.lifecycle.ViewModelProvider;

import org.app.pipesdukan.data.source.PreferenceHelper;

public final class LoginFragmentInjector {
    public static void injectViewModelFactory(LoginFragment loginFragment, ViewModelProvider.Factory viewModelFactory) {
        loginFragment.viewModelFactory = viewModelFactory;
    }

    public static void injectPreferenceHelper(LoginFragment loginFragment, PreferenceHelper preferenceHelper) {
        loginFragment.preferenceHelper = preferenceHelper;
    }
}
