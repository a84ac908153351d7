package org.app.pipesdukan.ui.main.home;

import org.app.pipesdukan.data.source.PreferenceHelper;

/**
 * Field setter called by HomeViewModelFactory.get right after construction.
 */
public final class HomeViewModelMembersInjector {
  public static void injectRepository(HomeViewModel instance, PreferenceHelper repository) {
    instance.preferenceHelper = repository;
  }
}
