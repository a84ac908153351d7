/*
 * Dagger Android injector for MySalesWarrantyActivity; its nested Builder is the
 * AndroidInjector.Factory that creates it.
 */
package org.app.pipesdukan.di;

import dagger.android.AndroidInjector;
import org.app.pipesdukan.ui.main.growbiz.mySales.MySalesWarrantyActivity;

public interface MySalesWarrantyActivitySubcomponent extends AndroidInjector<MySalesWarrantyActivity> {

    interface Builder extends AndroidInjector.Factory<MySalesWarrantyActivity> {
    }
    
}
