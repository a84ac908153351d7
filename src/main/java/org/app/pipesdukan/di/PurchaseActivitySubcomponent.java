/*
 * Dagger Android injector for PurchaseActivity, created through its nested Builder, an
 * AndroidInjector.Factory.
 */
package org.app.pipesdukan.di;

import dagger.android.AndroidInjector;
import org.app.pipesdukan.ui.main.growbiz.myPurchase.PurchaseActivity;

public interface PurchaseActivitySubcomponent extends AndroidInjector<PurchaseActivity> {

    interface Builder extends AndroidInjector.Factory<PurchaseActivity> {
    }
    
}
