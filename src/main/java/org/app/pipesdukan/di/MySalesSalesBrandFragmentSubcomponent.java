/*
 * Dagger Android injector for MySalesSalesBrandFragment; its nested Builder is the
 * AndroidInjector.Factory that creates it.
 */
package org.app.pipesdukan.di;

import dagger.android.AndroidInjector;
import org.app.pipesdukan.ui.main.growbiz.mySales.MySalesSalesBrandFragment;

public interface MySalesSalesBrandFragmentSubcomponent extends AndroidInjector<MySalesSalesBrandFragment> {

    interface Builder extends AndroidInjector.Factory<MySalesSalesBrandFragment> {
    }
    
}
