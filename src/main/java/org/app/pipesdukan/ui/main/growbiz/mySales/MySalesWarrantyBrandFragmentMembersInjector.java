/*
 * Static setters that store a ViewModelProvider.Factory and a PreferenceHelper in the
 * viewModelFactory and preferenceHelper fields of a MySalesWarrantyBrandFragment, overwriting
 * earlier values.
 */
package org.app.pipesdukan.ui.main.growbiz.mySales;

import org.app.pipesdukan.data.source.PreferenceHelper;

public final class MySalesWarrantyBrandFragmentMembersInjector {
  public static void injectViewModelFactory(MySalesWarrantyBrandFragment instance,
      androidx.lifecycle.ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectPreferenceHelper(MySalesWarrantyBrandFragment instance,
      PreferenceHelper preferenceHelper) {
    instance.preferenceHelper = preferenceHelper;
  }
}
