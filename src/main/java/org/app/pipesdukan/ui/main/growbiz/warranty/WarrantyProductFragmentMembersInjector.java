/*
 * Static helpers that write a view-model factory and a preference helper straight into a
 * WarrantyProductFragment's fields; each call sets one field and keeps no state of its own.
 */
package org.app.pipesdukan.ui.main.growbiz.warranty;

import androidx.lifecycle.ViewModelProvider;
import org.app.pipesdukan.data.source.PreferenceHelper;

public final class WarrantyProductFragmentMembersInjector {
  public static void injectViewModelFactory(WarrantyProductFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectPreferenceHelper(WarrantyProductFragment instance,
      PreferenceHelper preferenceHelper) {
    instance.preferenceHelper = preferenceHelper;
  }
}
