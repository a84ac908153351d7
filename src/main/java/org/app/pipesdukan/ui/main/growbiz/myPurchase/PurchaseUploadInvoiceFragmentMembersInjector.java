package org.app.pipesdukan.ui.main.growbiz.myPurchase;

import androidx.lifecycle.ViewModelProvider;
import org.app.pipesdukan.data.source.PreferenceHelper;

/**
 * Writes the fragment's factory and preference helper fields in place. Both fields must stay
 * reachable from this package.
 */
public final class PurchaseUploadInvoiceFragmentMembersInjector {
  public static void injectViewModelFactory(
      PurchaseUploadInvoiceFragment instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectPreferenceHelper(PurchaseUploadInvoiceFragment instance,
      PreferenceHelper preferenceHelper) {
    instance.preferenceHelper = preferenceHelper;
  }
}
