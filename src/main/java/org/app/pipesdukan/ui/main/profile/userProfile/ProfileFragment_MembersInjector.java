package org.app.pipesdukan.ui.main.profile.userProfile;

import androidx.lifecycle.x;

import e.b_2;

import org.app.pipesdukan.data.source.PreferenceHelper;

/**
 * Static helpers that assign ProfileFragment's fields directly. Those fields must stay visible to
 * this package.
 */
public final class ProfileFragment_MembersInjector
        implements b_2<ProfileFragment> {

    public ProfileFragment_MembersInjector() {}

    public static void injectViewModelFactory(
            ProfileFragment instance, x.b_2 viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }


    /**
     * The method is named for a repository, but it sets preferenceHelper.
     */
    public static void injectRepository(ProfileFragment instance, PreferenceHelper preferenceHelper) {
        instance.preferenceHelper = preferenceHelper;
    }
}
