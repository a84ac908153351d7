package org.app.pipesdukan.ui.main.growbiz.mySales;

/**
 * Only the view model factory is injected here; MyPurchaseFragment receives no PreferenceHelper.
 */
public final class MySalesPurchaseFragmentMembersInjector implements e.b_2<MyPurchaseFragment> {
  public static void injectViewModelFactory(MyPurchaseFragment instance,
      androidx.lifecycle.x.b_2 viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
