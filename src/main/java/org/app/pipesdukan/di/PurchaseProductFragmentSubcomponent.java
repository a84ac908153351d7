/*
 * Dagger Android injector for PurchaseProductFragment; its nested Builder is the
 * AndroidInjector.Factory that creates it.
 */
package org.app.pipesdukan.di;

import dagger.android.AndroidInjector;
import org.app.pipesdukan.ui.main.growbiz.myPurchase.PurchaseProductFragment;

public interface PurchaseProductFragmentSubcomponent extends AndroidInjector<PurchaseProductFragment> {

    interface Builder extends AndroidInjector.Factory<PurchaseProductFragment> {
    }
    
}
