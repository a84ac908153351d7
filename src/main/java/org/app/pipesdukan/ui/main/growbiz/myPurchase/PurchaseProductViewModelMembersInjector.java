package org.app.pipesdukan.ui.main.growbiz.myPurchase;

import org.app.pipesdukan.data.source.PreferenceHelper;

public final class PurchaseProductViewModelMembersInjector {
  /**
   * Assigns the store after the view model has been constructed. A null value replaces any earlier
   * one.
   */
  public static void injectStore(PurchaseProductViewModel instance, PreferenceHelper store) {
    instance.preferenceHelper = store;
  }
}
