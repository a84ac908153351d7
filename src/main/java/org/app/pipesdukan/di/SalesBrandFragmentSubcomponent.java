/*
 * Dagger Android injector for SalesBrandFragment; its nested Builder is the
 * AndroidInjector.Factory that creates it.
 */
package org.app.pipesdukan.di;

import dagger.android.AndroidInjector;
import org.app.pipesdukan.ui.main.growbiz.sales.SalesBrandFragment;

public interface SalesBrandFragmentSubcomponent extends AndroidInjector<SalesBrandFragment> {

    interface Builder extends AndroidInjector.Factory<SalesBrandFragment> {
    }
    
}
