/*
 * Sets CreatePostFragment's fields for the ViewModel factory and the PreferenceHelper. Each method
 * only assigns the given value, so those fields must be reachable from this package.
 */
package org.app.pipesdukan.ui.main.Feed;

import androidx.lifecycle.ViewModelProvider;

import org.app.pipesdukan.data.source.PreferenceHelper;

public final class CreatePostFragmentMembersInjector {

  public static void injectViewModelFactory(CreatePostFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectPreferenceHelper(CreatePostFragment instance,
      PreferenceHelper preferenceHelper) {
    instance.preferenceHelper = preferenceHelper;
  }
}
