/*
 * Dagger Android injector for NetworkFragment2, created through its nested Builder, an
 * AndroidInjector.Factory.
 */
package org.app.pipesdukan.di;

import dagger.android.AndroidInjector;
import org.app.pipesdukan.ui.main.network.NetworkFragment2;

public interface NetworkItemFragmentSubcomponent extends AndroidInjector<NetworkFragment2> {

    interface Builder extends AndroidInjector.Factory<NetworkFragment2> {
    }
    
}
