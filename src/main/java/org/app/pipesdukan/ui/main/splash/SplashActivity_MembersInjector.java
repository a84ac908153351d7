/*
 * Assigns the view model factory and the preference helper to a SplashActivity through static
 * setters. Each setter writes one package-visible field directly, so neither value is present
 * until its setter runs.
 */
package org.app.pipesdukan.ui.main.splash;

import androidx.lifecycle.ViewModelProvider;

import org.app.pipesdukan.data.source.PreferenceHelper;

public final class SplashActivity_MembersInjector {

    public SplashActivity_MembersInjector() {}

    public static void injectViewModelFactory(
            SplashActivity instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }


    public static void injectPreferenceHelper(SplashActivity instance, PreferenceHelper preferenceHelper) {
        instance.preferenceHelper = preferenceHelper;
    }
}
