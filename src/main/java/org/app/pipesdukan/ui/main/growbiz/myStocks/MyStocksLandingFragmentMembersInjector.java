/*
 * Assigns a MyStocksLandingFragment's viewModelFactory and preferenceHelper fields directly from
 * the given values, one method per field. Neither method checks for null, and the two calls can
 * run in either order.
 */
package org.app.pipesdukan.ui.main.growbiz.myStocks;

import org.app.pipesdukan.data.source.PreferenceHelper;

public final class MyStocksLandingFragmentMembersInjector {
  public static void injectViewModelFactory(MyStocksLandingFragment instance,
      androidx.lifecycle.ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectPreferenceHelper(MyStocksLandingFragment instance,
      PreferenceHelper preferenceHelper) {
    instance.preferenceHelper = preferenceHelper;
  }
}
