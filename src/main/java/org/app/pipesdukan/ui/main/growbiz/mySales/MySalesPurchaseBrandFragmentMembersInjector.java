/*
 * Static setters that put a ViewModelProvider.Factory into a MySalesPurchaseBrandFragment's
 * viewModelFactory field and a PreferenceHelper into its appPreferences field; each call replaces
 * the earlier value.
 */
package org.app.pipesdukan.ui.main.growbiz.mySales;

import org.app.pipesdukan.data.source.PreferenceHelper;

public final class MySalesPurchaseBrandFragmentMembersInjector {
  public static void injectViewModelFactory(MySalesPurchaseBrandFragment instance,
      androidx.lifecycle.ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectPreferenceHelper(MySalesPurchaseBrandFragment instance,
      PreferenceHelper preferenceHelper) {
    instance.appPreferences = preferenceHelper;
  }
}
