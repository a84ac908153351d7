package org.app.pipesdukan.ui.main.growbiz.mySales;

import org.app.pipesdukan.data.source.PreferenceHelper;

/**
 * Despite the class name, this injects MySalesDetailsFragment. Its second setter writes the
 * preferenceHelper field.
 */
public final class MySalesBaseFragmentMembersInjector implements e.b_2<MySalesDetailsFragment> {
  public static void injectViewModelFactory(MySalesDetailsFragment instance,
      androidx.lifecycle.x.b_2 viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectSalesRepository(MySalesDetailsFragment instance,
      PreferenceHelper salesRepository) {
    instance.preferenceHelper = salesRepository;
  }
}
