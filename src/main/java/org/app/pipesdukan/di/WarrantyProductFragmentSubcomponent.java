/*
 * Dagger Android injector for WarrantyProductFragment; its nested Builder is the
 * AndroidInjector.Factory that creates it.
 */
package org.app.pipesdukan.di;

import dagger.android.AndroidInjector;
import org.app.pipesdukan.ui.main.growbiz.warranty.WarrantyProductFragment;

public interface WarrantyProductFragmentSubcomponent extends AndroidInjector<WarrantyProductFragment> {

    interface Builder extends AndroidInjector.Factory<WarrantyProductFragment> {
    }
    
}
