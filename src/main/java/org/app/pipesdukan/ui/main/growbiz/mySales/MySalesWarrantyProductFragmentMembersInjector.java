package org.app.pipesdukan.ui.main.growbiz.mySales;

import org.app.pipesdukan.data.source.PreferenceHelper;

public final class MySalesWarrantyProductFragmentMembersInjector {
  public static void injectViewModelFactory(MySalesWarrantyProductFragment instance,
      androidx.lifecycle.ViewModelProvider.Factory viewModelFactory) {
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
