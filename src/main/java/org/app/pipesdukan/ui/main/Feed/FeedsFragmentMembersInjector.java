/*
 * Sets FeedsFragment's fields for the ViewModel factory and the PreferenceHelper by direct
 * assignment, one field per method, with no null check.
 */
package org.app.pipesdukan.ui.main.Feed;

import androidx.lifecycle.ViewModelProvider;

import org.app.pipesdukan.data.source.PreferenceHelper;

public final class FeedsFragmentMembersInjector {

  public static void injectViewModelFactory(FeedsFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectPreferenceHelper(FeedsFragment instance,
      PreferenceHelper preferenceHelper) {
    instance.preferenceHelper = preferenceHelper;
  }
}
