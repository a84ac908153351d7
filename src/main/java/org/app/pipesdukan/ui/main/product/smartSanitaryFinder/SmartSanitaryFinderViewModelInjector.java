/*
 * Sets a SmartSanitaryFinderViewModel's preferenceHelper field to the given helper, replacing any
 * earlier value. SmartSanitaryFinderViewModelFactory calls it after building each view model.
 */
package org.app.pipesdukan.ui.main.product.smartSanitaryFinder;

import org.app.pipesdukan.data.source.PreferenceHelper;

public final class SmartSanitaryFinderViewModelInjector {
  public static void injectPreferenceHelper(org.app.pipesdukan.ui.main.product.smartSanitaryFinder.SmartSanitaryFinderViewModel instance,
    PreferenceHelper preferenceHelper) {
        instance.preferenceHelper = preferenceHelper;
  }

}
