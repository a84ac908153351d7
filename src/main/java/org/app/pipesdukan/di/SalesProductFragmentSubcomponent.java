/*
 * Dagger Android injector for SalesProductFragment; its nested Builder is the
 * AndroidInjector.Factory that creates it.
 */
package org.app.pipesdukan.di;

import dagger.android.AndroidInjector;
import org.app.pipesdukan.ui.main.growbiz.sales.SalesProductFragment;

public interface SalesProductFragmentSubcomponent extends AndroidInjector<SalesProductFragment> {

    interface Builder extends AndroidInjector.Factory<SalesProductFragment> {
    }
    
}
