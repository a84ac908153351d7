package org.app.pipesdukan.ui.main.splash;

import androidx.lifecycle.x;

import e.b_2;

import org.app.pipesdukan.data.source.PreferenceHelper;

/**
 * Static setters for SplashActivity's fields. They assign directly, so the fields must stay
 * visible to this package.
 */
public final class SplashActivity_MembersInjector
        implements b_2<SplashActivity> {

    public SplashActivity_MembersInjector() {}

    public static void injectViewModelFactory(
            SplashActivity instance, x.b_2 viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }


    public static void injectRepository(SplashActivity instance, PreferenceHelper preferenceHelper) {
        instance.preferenceHelper = preferenceHelper;
    }
}
