/*
 * Dagger Android injector for SearchProductFragment; its nested Builder is the
 * AndroidInjector.Factory that creates it.
 */
package org.app.pipesdukan.di;

import dagger.android.AndroidInjector;
import org.app.pipesdukan.ui.main.home.searchProduct.SearchProductFragment;

public interface SearchProductFragmentSubcomponent extends AndroidInjector<SearchProductFragment> {

    interface Builder extends AndroidInjector.Factory<SearchProductFragment> {
    }
    
}
