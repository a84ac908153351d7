package org.app.pipesdukan.ui.main.growbiz.myPurchase;

import org.app.pipesdukan.data.source.PreferenceHelper;

public final class PurchaseProductViewModelMembersInjector {
  /**
   * Assigns the preference helper after the view model has been constructed. A null value replaces
   * any earlier one.
   */
  public static void injectPreferenceHelper(PurchaseProductViewModel instance,
      PreferenceHelper preferenceHelper) {
    instance.preferenceHelper = preferenceHelper;
  }
}
