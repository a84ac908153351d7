/*
 * Sets a MyStocksViewModel's preferenceHelper field directly; MyStocksViewModelFactory calls it
 * right after constructing the view model.
 */
package org.app.pipesdukan.ui.main.growbiz.myStocks;

import org.app.pipesdukan.data.source.PreferenceHelper;

public final class MyStocksViewModelMembersInjector {
  public static void injectPreferenceHelper(MyStocksViewModel instance,
      PreferenceHelper preferenceHelper) {
    instance.preferenceHelper = preferenceHelper;
  }
}
