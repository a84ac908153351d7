/*
 * Dagger Android injector for PurchaseBrandFragment; its nested Builder is the
 * AndroidInjector.Factory that creates it.
 */
package org.app.pipesdukan.di;

import dagger.android.AndroidInjector;
import org.app.pipesdukan.ui.main.growbiz.myPurchase.PurchaseBrandFragment;

public interface PurchaseBrandFragmentSubcomponent extends AndroidInjector<PurchaseBrandFragment> {

    interface Builder extends AndroidInjector.Factory<PurchaseBrandFragment> {
    }
    
}
