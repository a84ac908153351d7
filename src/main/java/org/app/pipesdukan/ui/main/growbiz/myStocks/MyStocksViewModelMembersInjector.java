package org.app.pipesdukan.ui.main.growbiz.myStocks;

import org.app.pipesdukan.data.source.PreferenceHelper;

/**
 * Writes the view model's preferenceHelper field directly, so that field must stay visible here.
 */
public final class MyStocksViewModelMembersInjector implements e.b_2<MyStocksViewModel> {
  public static void injectResourceManager(MyStocksViewModel instance,
      PreferenceHelper resourceManager) {
    instance.preferenceHelper = resourceManager;
  }
}
