package org.app.pipesdukan.ui.main.growbiz.myPurchase;

import androidx.lifecycle.ViewModelProvider;
import org.app.pipesdukan.data.source.PreferenceHelper;

/**
 * Both setters write package-visible fields directly. The fragment's view model factory and
 * preference helper are replaced by whatever is passed, including null.
 */
public final class PurchaseProductFragmentMembersInjector {
  public static void injectViewModelFactory(
      PurchaseProductFragment instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectPreferenceHelper(PurchaseProductFragment instance,
      PreferenceHelper preferenceHelper) {
    instance.preferenceHelper = preferenceHelper;
  }
}
