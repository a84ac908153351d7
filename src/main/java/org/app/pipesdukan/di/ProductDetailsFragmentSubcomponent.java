/*
 * Dagger Android injector for ProductDetailsFragment; its nested Builder is the
 * AndroidInjector.Factory that creates it.
 */
package org.app.pipesdukan.di;

import dagger.android.AndroidInjector;
import org.app.pipesdukan.ui.main.home.searchProduct.ProductDetailsFragment;

public interface ProductDetailsFragmentSubcomponent extends AndroidInjector<ProductDetailsFragment> {

    interface Builder extends AndroidInjector.Factory<ProductDetailsFragment> {
    }
    
}
