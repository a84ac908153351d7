/*
 * Sets a fragment's view model factory by writing its package-visible field directly.
 */
package org.app.pipesdukan.ui.main.growbiz.myPurchase;

import androidx.lifecycle.ViewModelProvider;

public final class PurchaseBrandFragmentMembersInjector {
  public static void injectViewModelFactory(
      PurchaseBrandFragment instance, ViewModelProvider.Factory viewModelFactory) {
    // Overwrites any earlier factory, null included.
    instance.viewModelFactory = viewModelFactory;
  }
}
