/*
 * Dagger Android injector for MallFragment, created through its nested AndroidInjector.Factory
 * Builder.
 */
package org.app.pipesdukan.di;

import dagger.android.AndroidInjector;
import org.app.pipesdukan.ui.main.mall.MallFragment;

public interface MallFragmentSubcomponent extends AndroidInjector<MallFragment> {

    interface Builder extends AndroidInjector.Factory<MallFragment> {
    }
    
}
