package org.app.pipesdukan.ui.main.product.productType;

import org.app.pipesdukan.data.source.PreferenceHelper;

public final class SanitariesByBrandViewModelInjector {
  /**
   * The PreferenceHelper goes into the view model's preferenceHelper field, replacing any earlier
   * value.
   */
  public static void injectPreferenceHelper(SanitariesByBrandViewModel instance,
    PreferenceHelper preferenceHelper) {
    instance.preferenceHelper = preferenceHelper;
  }

}
