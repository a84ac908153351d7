/*
 * Dagger Android injector for SearchNetworkFragment; its nested Builder is the
 * AndroidInjector.Factory that creates it.
 */
package org.app.pipesdukan.di;

import dagger.android.AndroidInjector;
import org.app.pipesdukan.ui.main.network.SearchNetworkFragment;

public interface NetworkListItemFragmentSubcomponent extends AndroidInjector<SearchNetworkFragment> {

    interface Builder extends AndroidInjector.Factory<SearchNetworkFragment> {
    }
    
}
