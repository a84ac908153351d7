/*
 * Static helpers that write a preference helper and two separate view-model factories into a
 * CreateEstimateProductFragment, one field per call.
 */
package org.app.pipesdukan.ui.main.home.createEstimate;

import androidx.lifecycle.ViewModelProvider;
import org.app.pipesdukan.data.source.PreferenceHelper;

public final class CreateEstimateProductFragmentMembersInjector {
  /**
   * Fills the estimateViewModelFactory field, not viewModelFactory.
   */
  public static void injectViewModelFactory(CreateEstimateProductFragment instance,
      ViewModelProvider.Factory estimateViewModelFactory) {
    instance.estimateViewModelFactory = estimateViewModelFactory;
  }

  public static void injectPreferenceHelper(CreateEstimateProductFragment instance,
      PreferenceHelper preferenceHelper) {
    instance.preferenceHelper = preferenceHelper;
  }

  /**
   * Despite the method name, this fills the field called viewModelFactory.
   */
  public static void injectSharedViewModelFactory(CreateEstimateProductFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
