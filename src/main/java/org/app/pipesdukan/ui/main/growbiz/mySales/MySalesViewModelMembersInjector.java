/*
 * One static setter that stores a PreferenceHelper in a MySalesViewModel's preferenceHelper field,
 * overwriting any earlier value.
 */
package org.app.pipesdukan.ui.main.growbiz.mySales;

import org.app.pipesdukan.data.source.PreferenceHelper;

public final class MySalesViewModelMembersInjector {
  public static void injectPreferenceHelper(MySalesViewModel instance,
      PreferenceHelper preferenceHelper) {
    instance.preferenceHelper = preferenceHelper;
  }
}
