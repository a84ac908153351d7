/*
 * Assigns a view-model factory to a CreateEstimate01Fragment's viewModelFactory field in one
 * direct write.
 */
package org.app.pipesdukan.ui.main.home.createEstimate;

import androidx.lifecycle.ViewModelProvider;

public final class CreateEstimate01FragmentMembersInjector {
  public static void injectViewModelFactory(CreateEstimate01Fragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
