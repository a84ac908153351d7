/*
 * Writes dependencies into a BusinessProfileFragment. One method sets its viewModelFactory field
 * and the other sets its preferenceHelper field. The two are independent and may run in either
 * order, and each overwrites its field.
 */
package org.app.pipesdukan.ui.main.profile.businesssProfile;

import androidx.lifecycle.ViewModelProvider;
import org.app.pipesdukan.data.source.PreferenceHelper;

public final class BusinessProfileFragmentInjector {
  public static void injectViewModelFactory(BusinessProfileFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectPreferenceHelper(BusinessProfileFragment instance,
      PreferenceHelper preferenceHelper) {
    instance.preferenceHelper = preferenceHelper;
  }
}
