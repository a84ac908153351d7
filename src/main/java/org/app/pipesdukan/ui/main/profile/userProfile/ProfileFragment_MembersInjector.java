/*
 * Assigns the view model factory and the preference helper to a ProfileFragment through two static
 * setters. Each one writes a package-visible field directly, so the fragment has neither value
 * until the matching setter runs.
 */
package org.app.pipesdukan.ui.main.profile.userProfile;

import androidx.lifecycle.ViewModelProvider;

import org.app.pipesdukan.data.source.PreferenceHelper;

public final class ProfileFragment_MembersInjector {

    public ProfileFragment_MembersInjector() {}

    public static void injectViewModelFactory(
            ProfileFragment instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }


    public static void injectPreferenceHelper(ProfileFragment instance, PreferenceHelper preferenceHelper) {
        instance.preferenceHelper = preferenceHelper;
    }
}
