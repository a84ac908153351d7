/*
 * Assigns a ViewModelProvider.Factory directly to a CarSanitariesFragment's viewModelFactory
 * field, overwriting any value it held before.
 */
package org.app.pipesdukan.ui.main.product.productType;

import androidx.lifecycle.ViewModelProvider;

public final class CarSanitariesFragmentInjector {
  public static void injectViewModelFactory(CarSanitariesFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
