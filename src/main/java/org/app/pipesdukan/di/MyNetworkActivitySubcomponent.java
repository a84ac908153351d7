/*
 * Dagger Android injector for MyNetworkActivity, created through its nested Builder, an
 * AndroidInjector.Factory.
 */
package org.app.pipesdukan.di;

import dagger.android.AndroidInjector;
import org.app.pipesdukan.ui.main.network.MyNetworkActivity;

public interface MyNetworkActivitySubcomponent extends AndroidInjector<MyNetworkActivity> {

    interface Builder extends AndroidInjector.Factory<MyNetworkActivity> {
    }
    
}
