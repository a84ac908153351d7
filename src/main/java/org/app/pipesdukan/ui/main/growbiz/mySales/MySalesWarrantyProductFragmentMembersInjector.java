/*
 * Static setters that store a ViewModelProvider.Factory and a PreferenceHelper in the
 * viewModelFactory and preferenceHelper fields of a MySalesWarrantyProductFragment, overwriting
 * earlier values.
 */
package org.app.pipesdukan.ui.main.growbiz.mySales;

import org.app.pipesdukan.data.source.PreferenceHelper;

public final class MySalesWarrantyProductFragmentMembersInjector {
  public static void injectViewModelFactory(MySalesWarrantyProductFragment instance,
      androidx.lifecycle.ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectPreferenceHelper(MySalesWarrantyProductFragment instance,
      PreferenceHelper preferenceHelper) {
    instance.preferenceHelper = preferenceHelper;
  }
}
