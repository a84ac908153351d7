package org.app.pipesdukan.ui.main.growbiz;

import androidx.lifecycle.x;

public final class GrowbizFragmentInjector implements e.b_2<GrowbizFragment> {

  /**
   * Writes the field directly and replaces any earlier factory. This method does no null check.
   */
  public static void injectViewModelFactory(GrowbizFragment instance,
      x.b_2 viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
