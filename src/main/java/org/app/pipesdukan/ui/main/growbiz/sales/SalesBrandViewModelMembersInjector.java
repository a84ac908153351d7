/*
 * Sets a SalesBrandViewModel's preferenceHelper field directly; SalesBrandViewModelFactory calls
 * it right after constructing the view model.
 */
package org.app.pipesdukan.ui.main.growbiz.sales;

import org.app.pipesdukan.data.source.PreferenceHelper;

public final class SalesBrandViewModelMembersInjector {
  public static void injectPreferenceHelper(SalesBrandViewModel instance,
      PreferenceHelper preferenceHelper) {
    instance.preferenceHelper = preferenceHelper;
  }
}
