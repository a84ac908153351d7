/*
 * Static setters that copy a ViewModelProvider.Factory and a PreferenceHelper into the matching
 * fields of a MySalesDetailsFragment; each call overwrites whatever the field held before.
 */
package org.app.pipesdukan.ui.main.growbiz.mySales;

import org.app.pipesdukan.data.source.PreferenceHelper;

public final class MySalesBaseFragmentMembersInjector {
  public static void injectViewModelFactory(MySalesDetailsFragment instance,
      androidx.lifecycle.ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectPreferenceHelper(MySalesDetailsFragment instance,
      PreferenceHelper preferenceHelper) {
    instance.preferenceHelper = preferenceHelper;
  }
}
