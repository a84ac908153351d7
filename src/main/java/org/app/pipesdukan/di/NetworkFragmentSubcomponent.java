/*
 * Dagger Android injector for NetworkFragment, created through its nested Builder, an
 * AndroidInjector.Factory.
 */
package org.app.pipesdukan.di;

import dagger.android.AndroidInjector;
import org.app.pipesdukan.ui.main.network.NetworkFragment;

public interface NetworkFragmentSubcomponent extends AndroidInjector<NetworkFragment> {

    interface Builder extends AndroidInjector.Factory<NetworkFragment> {
    }
    
}
