/*
 * One static setter that stores a ViewModelProvider.Factory in a MyPurchaseFragment's
 * viewModelFactory field, replacing any earlier value.
 */
package org.app.pipesdukan.ui.main.growbiz.mySales;

public final class MySalesPurchaseFragmentMembersInjector {
  public static void injectViewModelFactory(MyPurchaseFragment instance,
      androidx.lifecycle.ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
