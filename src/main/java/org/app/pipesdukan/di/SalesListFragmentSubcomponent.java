/*
 * Dagger Android injector for SellOutFragment, created through its nested Builder, an
 * AndroidInjector.Factory.
 */
package org.app.pipesdukan.di;

import dagger.android.AndroidInjector;
import org.app.pipesdukan.ui.main.growbiz.sales.SellOutFragment;

public interface SalesListFragmentSubcomponent extends AndroidInjector<SellOutFragment> {

    interface Builder extends AndroidInjector.Factory<SellOutFragment> {
    }
    
}
