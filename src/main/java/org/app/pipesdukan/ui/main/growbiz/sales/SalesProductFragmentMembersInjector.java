/*
 * Assigns a SalesProductFragment's viewModelFactory and preferenceHelper fields directly from the
 * given values, one method per field. Neither method checks for null, and the two calls can run in
 * either order.
 */
package org.app.pipesdukan.ui.main.growbiz.sales;

import org.app.pipesdukan.data.source.PreferenceHelper;

public final class SalesProductFragmentMembersInjector {
  public static void injectViewModelFactory(SalesProductFragment instance,
      androidx.lifecycle.ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectPreferenceHelper(SalesProductFragment instance,
      PreferenceHelper preferenceHelper) {
    instance.preferenceHelper = preferenceHelper;
  }
}
