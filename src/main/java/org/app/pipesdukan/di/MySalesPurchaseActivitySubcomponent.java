/*
 * Dagger Android injector for MySalesPurchaseActivity; its nested Builder is the
 * AndroidInjector.Factory that creates it.
 */
package org.app.pipesdukan.di;

import dagger.android.AndroidInjector;
import org.app.pipesdukan.ui.main.growbiz.mySales.MySalesPurchaseActivity;

public interface MySalesPurchaseActivitySubcomponent extends AndroidInjector<MySalesPurchaseActivity> {

    interface Builder extends AndroidInjector.Factory<MySalesPurchaseActivity> {
    }
    
}
