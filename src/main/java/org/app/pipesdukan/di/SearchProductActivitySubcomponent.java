/*
 * Dagger Android injector for SearchProductActivity; its nested Builder is the
 * AndroidInjector.Factory that creates it.
 */
package org.app.pipesdukan.di;

import dagger.android.AndroidInjector;
import org.app.pipesdukan.ui.main.home.searchProduct.SearchProductActivity;

public interface SearchProductActivitySubcomponent extends AndroidInjector<SearchProductActivity> {

    interface Builder extends AndroidInjector.Factory<SearchProductActivity> {
    }
    
}
