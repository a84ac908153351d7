package org.app.pipesdukan.ui.main.growbiz.myPurchase;

import org.app.pipesdukan.data.source.PreferenceHelper;

public final class PurchaseBrandViewModelMembersInjector {
  /**
   * Sets preferenceHelper on a view model that already exists, which needs field access from this
   * package. A null argument overwrites any earlier value.
   */
  public static void injectPreferenceHelper(PurchaseBrandViewModel instance,
      PreferenceHelper preferenceHelper) {
    instance.preferenceHelper = preferenceHelper;
  }
}
