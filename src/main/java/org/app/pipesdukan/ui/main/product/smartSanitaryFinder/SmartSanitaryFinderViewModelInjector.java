package org.app.pipesdukan.ui.main.product.smartSanitaryFinder;

import dagger.MembersInjector;
import org.app.pipesdukan.data.source.PreferenceHelper;

public final class SmartSanitaryFinderViewModelInjector implements MembersInjector<org.app.pipesdukan.ui.main.product.smartSanitaryFinder.SmartSanitaryFinderViewModel> {
  /**
   * Assigns the preference helper field directly; a later call replaces the earlier value.
   */
  public static void injectService(org.app.pipesdukan.ui.main.product.smartSanitaryFinder.SmartSanitaryFinderViewModel instance,
    PreferenceHelper perf) {
        instance.preferenceHelper = perf;
  }

}
