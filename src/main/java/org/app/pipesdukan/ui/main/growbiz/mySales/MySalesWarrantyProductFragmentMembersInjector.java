package org.app.pipesdukan.ui.main.growbiz.mySales;

import org.app.pipesdukan.data.source.PreferenceHelper;

public final class MySalesWarrantyProductFragmentMembersInjector implements e.b_2<MySalesWarrantyProductFragment> {
  public static void injectViewModelFactory(MySalesWarrantyProductFragment instance,
      androidx.lifecycle.x.b_2 viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Despite both names, this writes a PreferenceHelper into the fragment's dataRepository field.
   */
  public static void injectSalesRepository(MySalesWarrantyProductFragment instance,
      PreferenceHelper dataRepository) {
    instance.dataRepository = dataRepository;
  }
}
