/*
 * Assigns a preference helper to the preferenceHelper field of a CreateEstimateActivity in one
 * write.
 */
package org.app.pipesdukan.ui.main.home.createEstimate;

import org.app.pipesdukan.data.source.PreferenceHelper;

public final class CreateEstimateActivityMembersInjector {
  public static void injectPreferenceHelper(CreateEstimateActivity instance,
      PreferenceHelper preferenceHelper) {
    instance.preferenceHelper = preferenceHelper;
  }
}
