package org.app.pipesdukan.ui.main.growbiz.mySales;

import org.app.pipesdukan.data.source.PreferenceHelper;

public final class MySalesFragmentMembersInjector implements e.b_2<MySalesFragment> {
  public static void injectViewModelFactory(MySalesFragment instance,
      androidx.lifecycle.x.b_2 viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Despite the method name, this stores a PreferenceHelper in the fragment's preferenceHelper
   * field.
   */
  public static void injectSalesRepository(MySalesFragment instance,
      PreferenceHelper preferenceHelper) {
    instance.preferenceHelper = preferenceHelper;
  }
}
