/*
 * Sets the preference helper field of a CreateEstimateViewModel after the factory has constructed
 * it.
 */
package org.app.pipesdukan.ui.main.home.createEstimate;

import org.app.pipesdukan.data.source.PreferenceHelper;

public final class CreateEstimateViewModelMembersInjector {
  public static void injectPreferenceHelper(CreateEstimateViewModel instance,
      PreferenceHelper preferenceHelper) {
    instance.preferenceHelper = preferenceHelper;
  }
}
