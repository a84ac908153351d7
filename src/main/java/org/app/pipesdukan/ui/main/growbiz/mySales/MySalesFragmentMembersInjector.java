/*
 * Static setters that put a ViewModelProvider.Factory into a MySalesFragment's viewModelFactory
 * field and a PreferenceHelper into its appPreferences field, replacing any earlier value.
 */
package org.app.pipesdukan.ui.main.growbiz.mySales;

import org.app.pipesdukan.data.source.PreferenceHelper;

public final class MySalesFragmentMembersInjector {
  public static void injectViewModelFactory(MySalesFragment instance,
      androidx.lifecycle.ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectPreferenceHelper(MySalesFragment instance,
      PreferenceHelper preferenceHelper) {
    instance.appPreferences = preferenceHelper;
  }
}
