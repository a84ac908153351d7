package org.app.pipesdukan.ui.main.profile.businesssProfile;

import androidx.lifecycle.ViewModelProvider;
import dagger.MembersInjector;
import org.app.pipesdukan.data.source.PreferenceHelper;

public final class BusinessProfileFragmentInjector implements MembersInjector<BusinessProfileFragment> {
  /**
   * Both setters only assign fields; the fragment must not read either field before they run.
   */
  public static void injectViewModelFactory(BusinessProfileFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectService(BusinessProfileFragment instance, PreferenceHelper service) {
    instance.preferenceHelper = service;
  }
}
