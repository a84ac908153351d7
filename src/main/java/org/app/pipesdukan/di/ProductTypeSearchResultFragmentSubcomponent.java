/*
 * Dagger Android injector for ProductTypeSearchResultFragment; its nested Builder is the
 * AndroidInjector.Factory that creates this injector.
 */
package org.app.pipesdukan.di;

import dagger.android.AndroidInjector;
import org.app.pipesdukan.ui.main.product.productResultByFilter.ProductTypeSearchResultFragment;

public interface ProductTypeSearchResultFragmentSubcomponent extends AndroidInjector<ProductTypeSearchResultFragment> {

    interface Builder extends AndroidInjector.Factory<ProductTypeSearchResultFragment> {
    }
    
}
