/*
 * Sets two fields on a RegisterMobileFragment from outside: the view model factory and the
 * FirebaseAnalytics instance. Each static method assigns exactly one of them.
 */
package org.app.pipesdukan.ui.main.onboard.register;

import androidx.lifecycle.ViewModelProvider;

import com.google.firebase.analytics.FirebaseAnalytics;

public final class RegisterMobileFragmentInjector {
    public static void injectViewModelFactory(RegisterMobileFragment registerMobileFragment, ViewModelProvider.Factory viewModelFactory) {
        registerMobileFragment.viewModelFactory = viewModelFactory;
    }

    public static void injectAnalytics(RegisterMobileFragment registerMobileFragment, FirebaseAnalytics firebaseAnalytics) {
        registerMobileFragment.firebaseAnalytics = firebaseAnalytics;
    }
}
