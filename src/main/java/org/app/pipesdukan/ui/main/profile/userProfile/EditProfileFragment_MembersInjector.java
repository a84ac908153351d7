/*
 * Assigns the view model factory and the preference helper to an EditProfileFragment through two
 * static setters. Each setter writes one package-visible field directly, so the fragment holds
 * neither value until the matching setter has run.
 */
package org.app.pipesdukan.ui.main.profile.userProfile;

import androidx.lifecycle.ViewModelProvider;

import org.app.pipesdukan.data.source.PreferenceHelper;

public final class EditProfileFragment_MembersInjector {

    public EditProfileFragment_MembersInjector() {}

    public static void injectViewModelFactory(
            EditProfileFragment instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }


    public static void injectPreferenceHelper(EditProfileFragment instance, PreferenceHelper preferenceHelper) {
        instance.preferenceHelper = preferenceHelper;
    }
}
