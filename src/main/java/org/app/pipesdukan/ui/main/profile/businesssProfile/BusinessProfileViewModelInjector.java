/*
 * Sets a BusinessProfileViewModel's preferenceHelper field, replacing any earlier value.
 * BusinessProfileViewModelFactory calls it after construction.
 */
package org.app.pipesdukan.ui.main.profile.businesssProfile;

import org.app.pipesdukan.data.source.PreferenceHelper;

public final class BusinessProfileViewModelInjector {
  public static void injectPreferenceHelper(BusinessProfileViewModel instance,
    PreferenceHelper preferenceHelper) {
      instance.preferenceHelper = preferenceHelper;
  }

}
