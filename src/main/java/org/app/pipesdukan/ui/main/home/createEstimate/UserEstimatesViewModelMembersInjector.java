/*
 * Writes a PreferenceHelper straight into a UserEstimatesViewModel field. This works only because
 * that field is visible within this package.
 */
package org.app.pipesdukan.ui.main.home.createEstimate;

import dagger.MembersInjector;
import org.app.pipesdukan.data.source.PreferenceHelper;

public final class UserEstimatesViewModelMembersInjector implements MembersInjector<UserEstimatesViewModel> {
    public UserEstimatesViewModelMembersInjector() {
    }

    @Override
    public void injectMembers(UserEstimatesViewModel instance) {
        // Passes null, so this path sets preferenceHelper to null. The factory's get() calls
        // injectPreferenceHelper itself with a provider value.
        injectPreferenceHelper(instance, null);
    }

    public static void injectPreferenceHelper(UserEstimatesViewModel instance,
                                        PreferenceHelper preferenceHelper) {
        instance.preferenceHelper = preferenceHelper;
    }
}
