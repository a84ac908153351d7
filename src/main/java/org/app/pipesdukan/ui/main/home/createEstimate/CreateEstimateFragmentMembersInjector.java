/*
 * Assigns a view-model factory to a CreateEstimateFragment's viewModelFactory field with one
 * direct field write.
 */
package org.app.pipesdukan.ui.main.home.createEstimate;

import androidx.lifecycle.ViewModelProvider;

public final class CreateEstimateFragmentMembersInjector {
  public static void injectViewModelFactory(CreateEstimateFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
