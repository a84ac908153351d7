/*
 * Dagger Android injector for ProductResultByFilterActivity; its nested Builder is the
 * AndroidInjector.Factory that creates it.
 */
package org.app.pipesdukan.di;

import dagger.android.AndroidInjector;
import org.app.pipesdukan.ui.main.product.productResultByFilter.ProductResultByFilterActivity;

public interface ProductResultByFilterActivitySubcomponent extends AndroidInjector<ProductResultByFilterActivity> {

    interface Builder extends AndroidInjector.Factory<ProductResultByFilterActivity> {
    }
    
}
