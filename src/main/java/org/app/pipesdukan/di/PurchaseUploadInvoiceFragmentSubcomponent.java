/*
 * Dagger Android injector for PurchaseUploadInvoiceFragment; its nested Builder is the
 * AndroidInjector.Factory that creates it.
 */
package org.app.pipesdukan.di;

import dagger.android.AndroidInjector;
import org.app.pipesdukan.ui.main.growbiz.myPurchase.PurchaseUploadInvoiceFragment;

public interface PurchaseUploadInvoiceFragmentSubcomponent extends AndroidInjector<PurchaseUploadInvoiceFragment> {

    interface Builder extends AndroidInjector.Factory<PurchaseUploadInvoiceFragment> {
    }
    
}
