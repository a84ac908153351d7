package org.app.pipesdukan.ui.main.growbiz.sales;

import org.app.pipesdukan.data.source.PreferenceHelper;

/**
 * Sets the fragment's fields directly, so both target fields must stay visible to this package.
 */
public final class SalesProductFragmentMembersInjector implements e.b_2<SalesProductFragment> {
  public static void injectViewModelFactory(SalesProductFragment instance,
      androidx.lifecycle.x.b_2 viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * The preferences object lands in the field preferenceHelper.
   */
  public static void injectResourceManager(SalesProductFragment instance,
      PreferenceHelper resourceManager) {
    instance.preferenceHelper = resourceManager;
  }
}
