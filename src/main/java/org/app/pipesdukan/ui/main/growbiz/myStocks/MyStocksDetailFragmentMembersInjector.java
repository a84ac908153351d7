package org.app.pipesdukan.ui.main.growbiz.myStocks;

/**
 * Field injection writes straight into the fragment, so its viewModelFactory field must stay
 * visible to this package.
 */
public final class MyStocksDetailFragmentMembersInjector implements e.b_2<MyStocksDetailFragment> {
  public static void injectViewModelFactory(MyStocksDetailFragment instance,
      androidx.lifecycle.x.b_2 viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
