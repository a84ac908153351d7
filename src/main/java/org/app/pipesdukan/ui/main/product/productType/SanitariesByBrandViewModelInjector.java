package org.app.pipesdukan.ui.main.product.productType;

import dagger.MembersInjector;
import org.app.pipesdukan.data.source.PreferenceHelper;

public final class SanitariesByBrandViewModelInjector implements MembersInjector<SanitariesByBrandViewModel> {
  /**
   * The PreferenceHelper goes into the view model's repository field, replacing any earlier value.
   */
  public static void injectService(SanitariesByBrandViewModel instance,
    PreferenceHelper perf) {
    instance.repository = perf;
  }

}
