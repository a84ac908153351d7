package org.app.pipesdukan.ui.main.growbiz.mySales;

import org.app.pipesdukan.data.source.PreferenceHelper;

public final class MySalesPurchaseBrandFragmentMembersInjector {
  public static void injectViewModelFactory(MySalesPurchaseBrandFragment instance,
      androidx.lifecycle.ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Despite the method name, this writes the PreferenceHelper into the fragment's appPreferences
   * field.
   */
  public static void injectSalesRepository(MySalesPurchaseBrandFragment instance,
      PreferenceHelper appPreferences) {
    instance.appPreferences = appPreferences;
  }
}
