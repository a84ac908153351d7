/*
 * Dagger Android injector for HashTagFragment, created through its nested Builder, an
 * AndroidInjector.Factory.
 */
package org.app.pipesdukan.di;

import dagger.android.AndroidInjector;
import org.app.pipesdukan.ui.main.network.HashTagFragment;

public interface NetworkInviteFragmentSubcomponent extends AndroidInjector<HashTagFragment> {

    interface Builder extends AndroidInjector.Factory<HashTagFragment> {
    }
    
}
