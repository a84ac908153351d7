/*
 * Writes two dependencies into a SmartSanitaryFinderFragment1. One method sets its
 * viewModelFactory field and the other sets its preferenceHelper field. Neither method reads the
 * other field, so the two calls can come in either order, and each call overwrites that field's
 * earlier value.
 */
package org.app.pipesdukan.ui.main.product.smartSanitaryFinder;

import androidx.lifecycle.ViewModelProvider;
import org.app.pipesdukan.data.source.PreferenceHelper;

public final class SmartSanitaryFinderFragment1Injector {
  public static void injectViewModelFactory(org.app.pipesdukan.ui.main.product.smartSanitaryFinder.SmartSanitaryFinderFragment1 instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * The helper is stored as given, and a null argument clears the field.
   */
  public static void injectPreferenceHelper(org.app.pipesdukan.ui.main.product.smartSanitaryFinder.SmartSanitaryFinderFragment1 instance,
      PreferenceHelper preferenceHelper) {
    instance.preferenceHelper = preferenceHelper;
  }
}
