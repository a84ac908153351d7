package org.app.pipesdukan.ui.main.profile.userProfile;

import e.b_2;

import org.app.pipesdukan.data.source.PreferenceHelper;

public final class ProfileViewModel_MembersInjector implements b_2<ProfileViewModel> {

    /**
     * ProfileViewModel_Factory calls this right after the constructor returns.
     */
    public static void injectRepository(ProfileViewModel instance, PreferenceHelper preferenceHelper) {
        instance.preferenceHelper = preferenceHelper;
    }
}
