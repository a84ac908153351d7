/*
 * Static helpers that assign a view-model factory and a preference helper directly to a
 * HomeFragment's fields, one field per call, holding no state themselves.
 */
package org.app.pipesdukan.ui.main.home;

import androidx.lifecycle.ViewModelProvider;
import org.app.pipesdukan.data.source.PreferenceHelper;

public final class HomeFragmentMembersInjector {
  public static void injectViewModelFactory(HomeFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectPreferenceHelper(HomeFragment instance,
      PreferenceHelper preferenceHelper) {
    instance.preferenceHelper = preferenceHelper;
  }
}
