package org.app.pipesdukan.ui.main.growbiz.warranty;

import org.app.pipesdukan.data.source.PreferenceHelper;

/**
 * Sets preferenceHelper, which the factory calls right after constructing the view model.
 */
public final class WarrantyProductViewModelMembersInjector {
  public static void injectRepository(WarrantyProductViewModel instance,
      PreferenceHelper repository) {
    instance.preferenceHelper = repository;
  }
}
