/*
 * Dagger Android injector for SearchNetworkActivity; its nested Builder is the
 * AndroidInjector.Factory that creates it.
 */
package org.app.pipesdukan.di;

import dagger.android.AndroidInjector;
import org.app.pipesdukan.ui.main.network.SearchNetworkActivity;

public interface SearchNetworkActivitySubcomponent extends AndroidInjector<SearchNetworkActivity> {

    interface Builder extends AndroidInjector.Factory<SearchNetworkActivity> {
    }
    
}
