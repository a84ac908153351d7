package org.app.pipesdukan.ui.main.profile.userProfile;

import androidx.lifecycle.ViewModelProvider;

import org.app.pipesdukan.data.source.PreferenceHelper;

/**
 * Static helpers that write dependencies straight into EditProfileFragment's fields. Each call
 * replaces any earlier value.
 */
public final class EditProfileFragment_MembersInjector {

    public EditProfileFragment_MembersInjector() {}

    public static void injectViewModelFactory(
            EditProfileFragment instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }


    /**
     * The method is named for a repository, but it fills the preferenceHelper field.
     */
    public static void injectRepository(EditProfileFragment instance, PreferenceHelper preferenceHelper) {
        instance.preferenceHelper = preferenceHelper;
    }
}
