/*
 * Sets the preference helper field on an already built WarrantyProductViewModel; the factory calls
 * this right after construction.
 */
package org.app.pipesdukan.ui.main.growbiz.warranty;

import org.app.pipesdukan.data.source.PreferenceHelper;

public final class WarrantyProductViewModelMembersInjector {
  public static void injectPreferenceHelper(WarrantyProductViewModel instance,
      PreferenceHelper preferenceHelper) {
    instance.preferenceHelper = preferenceHelper;
  }
}
