package org.app.pipesdukan.ui.main.growbiz.mySales;

import org.app.pipesdukan.data.source.PreferenceHelper;

public final class MySalesFragmentMembersInjector {
  public static void injectViewModelFactory(MySalesFragment instance,
      androidx.lifecycle.ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Despite the method name, this stores a PreferenceHelper in the fragment's preferenceHelper
   * field.
   */
  public static void injectSalesRepository(MySalesFragment instance,
      PreferenceHelper preferenceHelper) {
    instance.appPreferences = preferenceHelper;
  }
}
