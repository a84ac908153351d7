/*
 * Dagger Android injector for FollowingFragment, created through its nested Builder, an
 * AndroidInjector.Factory.
 */
package org.app.pipesdukan.di;

import dagger.android.AndroidInjector;
import org.app.pipesdukan.ui.main.network.FollowingFragment;

public interface NetworkGroupFragmentSubcomponent extends AndroidInjector<FollowingFragment> {

    interface Builder extends AndroidInjector.Factory<FollowingFragment> {
    }
    
}
