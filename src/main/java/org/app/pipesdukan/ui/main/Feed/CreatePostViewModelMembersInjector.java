/*
 * Assigns a PreferenceHelper to a CreatePostViewModel's field after construction.
 */
package org.app.pipesdukan.ui.main.Feed;

import org.app.pipesdukan.data.source.PreferenceHelper;

public final class CreatePostViewModelMembersInjector {

  public static void injectPreferenceHelper(CreatePostViewModel instance,
      PreferenceHelper preferenceHelper) {
    instance.preferenceHelper = preferenceHelper;
  }
}
