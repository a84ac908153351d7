/*
 * Dagger Android injector for WarrantyProductFragment2; its nested Builder is the
 * AndroidInjector.Factory that creates it.
 */
package org.app.pipesdukan.di;

import dagger.android.AndroidInjector;
import org.app.pipesdukan.ui.main.growbiz.mySales.WarrantyProductFragment2;

public interface MySalesFragmentSubcomponent extends AndroidInjector<WarrantyProductFragment2> {

    interface Builder extends AndroidInjector.Factory<WarrantyProductFragment2> {
    }
    
}
