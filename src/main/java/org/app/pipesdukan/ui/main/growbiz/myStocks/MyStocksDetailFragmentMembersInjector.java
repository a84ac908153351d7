/*
 * Assigns the given ViewModelProvider.Factory directly to a MyStocksDetailFragment's
 * viewModelFactory field, with no null check.
 */
package org.app.pipesdukan.ui.main.growbiz.myStocks;

public final class MyStocksDetailFragmentMembersInjector {
  public static void injectViewModelFactory(MyStocksDetailFragment instance,
      androidx.lifecycle.ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
