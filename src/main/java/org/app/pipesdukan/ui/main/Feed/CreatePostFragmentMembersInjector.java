package org.app.pipesdukan.ui.main.Feed;

import androidx.lifecycle.x;

import org.app.pipesdukan.data.source.PreferenceHelper;

/**
 * Static setters for the fragment's injected fields. The fields stay null until these run.
 */
public final class CreatePostFragmentMembersInjector implements e.b_2<CreatePostFragment> {

  public static void injectViewModelFactory(CreatePostFragment instance,
      x.b_2 viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectPreferenceHelper(CreatePostFragment instance,
      PreferenceHelper preferenceHelper) {
    instance.preferenceHelper = preferenceHelper;
  }
}
