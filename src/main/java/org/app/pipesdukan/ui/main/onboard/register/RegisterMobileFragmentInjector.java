package org.app.pipesdukan.ui.main.onboard.register;

import androidx.lifecycle.x;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * This injects the analytics instance rather than preferences. The fields written here must stay
 * non-private.
 */
public final class RegisterMobileFragmentInjector implements e.b_2<RegisterMobileFragment> {
    public static void injectViewModelFactory(RegisterMobileFragment registerMobileFragment, x.b_2 viewModelFactory) {
        registerMobileFragment.viewModelFactory = viewModelFactory;
    }

    public static void injectAnalytics(RegisterMobileFragment registerMobileFragment, FirebaseAnalytics firebaseAnalytics) {
        registerMobileFragment.firebaseAnalytics = firebaseAnalytics;
    }
}
