/*
 * Static setters for a WarrantyProductFragment2: one stores a ViewModelProvider.Factory in
 * viewModelFactory, and injectSalesRepository stores a PreferenceHelper in the preferenceHelper
 * field.
 */
package org.app.pipesdukan.ui.main.growbiz.mySales;

import org.app.pipesdukan.data.source.PreferenceHelper;

public final class MySalesPurchaseProductFragmentMembersInjector {
  public static void injectViewModelFactory(WarrantyProductFragment2 instance,
      androidx.lifecycle.ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectSalesRepository(WarrantyProductFragment2 instance,
      PreferenceHelper preferenceHelper) {
    instance.preferenceHelper = preferenceHelper;
  }
}
