/*
 * Writes the preference helper into a ProfileViewModel's field. ProfileViewModel_Factory.get calls
 * it right after constructing the view model.
 */
package org.app.pipesdukan.ui.main.profile.userProfile;

import org.app.pipesdukan.data.source.PreferenceHelper;

public final class ProfileViewModel_MembersInjector {

    public static void injectPreferenceHelper(ProfileViewModel instance, PreferenceHelper preferenceHelper) {
        instance.preferenceHelper = preferenceHelper;
    }
}
