/*
 * Assigns a ViewModelProvider.Factory directly to a SelectSanitaryTypeFragment's viewModelFactory
 * field, replacing any value it held before.
 */
package org.app.pipesdukan.ui.main.product.productType;

import androidx.lifecycle.ViewModelProvider;

public final class SelectSanitaryTypeFragmentInjector {
  public static void injectViewModelFactory(SelectSanitaryTypeFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
