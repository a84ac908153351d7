/*
 * Writes the given ViewModelProvider.Factory directly into a GrowbizFragment's viewModelFactory
 * field, replacing whatever it held.
 */
package org.app.pipesdukan.ui.main.growbiz;

import androidx.lifecycle.ViewModelProvider;

public final class GrowbizFragmentInjector {

  public static void injectViewModelFactory(GrowbizFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
