/*
 * Dagger Android injector for GrowbizFragment, created through its nested Builder, an
 * AndroidInjector.Factory.
 */
package org.app.pipesdukan.di;

import dagger.android.AndroidInjector;
import org.app.pipesdukan.ui.main.growbiz.GrowbizFragment;

public interface GrowbizFragmentSubcomponent extends AndroidInjector<GrowbizFragment> {

    interface Builder extends AndroidInjector.Factory<GrowbizFragment> {
    }
    
}
