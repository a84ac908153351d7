package org.app.pipesdukan.ui.main.onboard.login;

import androidx.lifecycle.x;

import org.app.pipesdukan.data.source.PreferenceHelper;

/**
 * These setters write straight into the fragment's fields, so those fields cannot be private.
 */
public final class LoginFragmentInjector implements e.b_2<LoginFragment> {
    public static void injectViewModelFactory(LoginFragment loginFragment, x.b_2 viewModelFactory) {
        loginFragment.viewModelFactory = viewModelFactory;
    }

    public static void injectAppPreferences(LoginFragment loginFragment, PreferenceHelper preferenceHelper) {
        loginFragment.preferenceHelper = preferenceHelper;
    }
}
