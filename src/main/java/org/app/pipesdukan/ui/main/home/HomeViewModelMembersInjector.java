/*
 * Assigns the preference helper field of a HomeViewModel after it has been constructed.
 */
package org.app.pipesdukan.ui.main.home;

import org.app.pipesdukan.data.source.PreferenceHelper;

public final class HomeViewModelMembersInjector {
  public static void injectPreferenceHelper(HomeViewModel instance,
      PreferenceHelper preferenceHelper) {
    instance.preferenceHelper = preferenceHelper;
  }
}
