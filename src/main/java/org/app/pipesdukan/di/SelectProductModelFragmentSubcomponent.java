/*
 * Dagger Android injector for SelectProductModelFragment; its nested Builder is the
 * AndroidInjector.Factory that creates it.
 */
package org.app.pipesdukan.di;

import dagger.android.AndroidInjector;
import org.app.pipesdukan.ui.main.growbiz.sales.SelectProductModelFragment;

public interface SelectProductModelFragmentSubcomponent extends AndroidInjector<SelectProductModelFragment> {

    interface Builder extends AndroidInjector.Factory<SelectProductModelFragment> {
    }
    
}
